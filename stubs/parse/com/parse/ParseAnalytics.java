/* Stand-in for the Parse SDK's ParseAnalytics (stubs/parse): each app open is kept as an object. */
package com.parse;

import android.content.Intent;

public class ParseAnalytics {

	public static void trackAppOpened(Intent intent) {
		new ParseObject("_AppOpened").saveInBackground();
	}
}
