/*
 * Marker interface with no members, shared by the library's exception types.
 */
package com.nordezo.ftth.speedlibrary.proxy.exception;

public interface FTTHException {
}
