/* Stand-in for the Parse SDK's ParseException (stubs/parse). */
package com.parse;

public class ParseException extends Exception {

	public static final int OBJECT_NOT_FOUND = 101;

	private final int code;

	public ParseException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
