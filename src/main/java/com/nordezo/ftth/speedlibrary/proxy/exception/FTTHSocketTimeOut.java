package com.nordezo.ftth.speedlibrary.proxy.exception;

import java.net.SocketTimeoutException;

/**
 * Extends SocketTimeoutException, so existing timeout and IOException catch blocks still match it.
 */
public class FTTHSocketTimeOut extends SocketTimeoutException implements FTTHException {

    /**
     * Constructs a new {@code FTTHSocketTimeOut} with the given message.
     *
     * @param message the detail message
     */
    public FTTHSocketTimeOut(String message) {
        super(message);
    }
}
