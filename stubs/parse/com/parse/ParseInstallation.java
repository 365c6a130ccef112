/* Stand-in for the Parse SDK's ParseInstallation (stubs/parse): this device's one installation. */
package com.parse;

public class ParseInstallation extends ParseObject {

	private static final ParseInstallation CURRENT = new ParseInstallation();

	private ParseInstallation() {
		super("_Installation");
	}

	public static ParseInstallation getCurrentInstallation() {
		return CURRENT;
	}
}
