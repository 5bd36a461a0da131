/*
 * Holds int codes for three locate states: locating, failed and success.
 */
package com.nordezo.ftth.speedlibrary.selectcity.model;

public class LocateState {
    public static final int LOCATING = 111;
    public static final int FAILED = 666;
    public static final int SUCCESS = 888;

}
