/* Stand-in for the Parse SDK's SaveCallback (stubs/parse). */
package com.parse;

public interface SaveCallback {
	void done(ParseException e);
}
