/*
 * Stand-in for the Parse SDK's PushService (stubs/parse): no push service reaches this
 * device, so it only keeps the activity that a notification would open.
 */
package com.parse;

import android.app.Activity;
import android.content.Context;

public class PushService {

	static Class<? extends Activity> defaultPushCallback;

	public static void setDefaultPushCallback(Context context,
			Class<? extends Activity> cls) {
		defaultPushCallback = cls;
	}
}
