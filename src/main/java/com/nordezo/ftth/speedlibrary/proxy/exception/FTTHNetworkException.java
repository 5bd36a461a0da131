package com.nordezo.ftth.speedlibrary.proxy.exception;

/**
 * 本地网络链接异常
 */
public class FTTHNetworkException extends Exception implements FTTHException {

	/**
	 * Checked, unlike FTTHIOException, so callers must declare or catch it. This form keeps no
	 * cause.
	 */
	public FTTHNetworkException(String detailMessage) {
		super(detailMessage);
	}

	/**
	 * Constructs a new {@code Exception} with the specified detail message and
	 * cause.
	 * <p/>
	 * <p>Note that the detail message associated with {@code cause} is <i>not</i>
	 * automatically incorporated into this exception's detail message.
	 *
	 * @param message   the detail message (which is saved for later retrieval
	 *                  by the {@link #getMessage()} method).
	 * @param throwable the cause (which is saved for later retrieval by the
	 *                  {@link #getCause()} method).  (A <tt>null</tt> value
	 *                  is permitted, and indicates that the cause is
	 *                  nonexistent or unknown.)
	 */
	public FTTHNetworkException(String message, Throwable throwable) {
		// Prefer this form when wrapping a lower-level error, so its stack trace is kept as the
		// cause.
		super(message, throwable);
	}

	/**
	 * Constructs a new {@code Exception} with the specified cause and a
	 * detail message of <tt>(cause==null ? null : cause.toString())</tt>
	 * (which typically contains the class and detail message of {@code cause}).
	 * This constructor is useful for exceptions that are little more than
	 * wrappers for other throwables (for example, {@link
	 * java.security.PrivilegedActionException}).
	 *
	 * @param throwable the cause (which is saved for later retrieval by the
	 *                  {@link #getCause()} method).  (A <tt>null</tt> value is
	 *                  permitted, and indicates that the cause is nonexistent or
	 *                  unknown.)
	 */
	public FTTHNetworkException(Throwable throwable) {
		super(throwable);
	}
}
