package com.nordezo.ftth.speedlibrary.proxy.exception;

import org.json.JSONException;

/**
 * JSONException tagged with the FTTHException marker, so JSON failures join the rest.
 */
public class FTTHJSONException extends JSONException implements FTTHException {

	/**
	 * Constructs a JSONException with an explanatory message.
	 *
	 * @param message Detail about the reason for the exception.
	 */
	public FTTHJSONException(String message) {
		super(message);
	}
}
