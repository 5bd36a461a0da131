package com.nordezo.ftth.speedlibrary.proxy.exception;

import java.io.IOException;

/**
 * An IOException that also carries the FTTHException marker. It still fits methods declared to
 * throw IOException, and callers can tell it apart from plain IO errors.
 */
public class FTTHIOException extends IOException implements FTTHException {

	/**
	 * Constructs an {@code IOException} with {@code null} as its error detail
	 * message.
	 */
	public FTTHIOException() {
	}

	/**
	 * Constructs an {@code IOException} with the specified detail message.
	 * 
	 * @param message
	 *            The detail message (which is saved for later retrieval by the
	 *            {@link #getMessage()} method)
	 */
	public FTTHIOException(String message) {
		super(message);
	}

	/**
	 * Constructs an {@code IOException} with the specified detail message and
	 * cause.
	 * <p/>
	 * <p> Note that the detail message associated with {@code cause} is
	 * <i>not</i> automatically incorporated into this exception's detail
	 * message.
	 *
	 * @param message The detail message (which is saved for later retrieval
	 *                by the {@link #getMessage()} method)
	 * @param cause   The cause (which is saved for later retrieval by the
	 *                {@link #getCause()} method).  (A null value is permitted,
	 *                and indicates that the cause is nonexistent or unknown.)
	 */
	public FTTHIOException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructs an {@code IOException} with the specified cause and a
	 * detail message of {@code (cause==null ? null : cause.toString())}
	 * (which typically contains the class and detail message of {@code cause}).
	 * This constructor is useful for IO exceptions that are little more
	 * than wrappers for other throwables.
	 *
	 * @param cause The cause (which is saved for later retrieval by the
	 *              {@link #getCause()} method).  (A null value is permitted,
	 *              and indicates that the cause is nonexistent or unknown.)
	 */
	public FTTHIOException(Throwable cause) {
		// Use this form when wrapping another error without adding text.
		super(cause);
	}
}
