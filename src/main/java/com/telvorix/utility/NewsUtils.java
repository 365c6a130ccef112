/*
 * Loads the clinic news on a worker thread through ProjectUtils.getJsonObject and copies the Data
 * object's logo and Description into the caller's map. It then tells the handler: message on
 * success, 100 when there is no answer or a key is missing.
 */
package com.telvorix.utility;

import android.content.Context;
import android.os.Handler;

import com.telvorix.constants.Constants;
import com.telvorix.constants.FileConstants;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsUtils {

	public static final String TAG_DATA = "Data";
	public static final String TAG_LOGO = "logo";
	public static final String TAG_DESCRIPTION = "Description";

	public static void getNewsData(final Handler handler, final int message,
			final HashMap<String, String> newsHashmap, final Context context,
			final boolean isUpdateEnabled) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				JSONObject json = ProjectUtils.getJsonObject(context,
						FileConstants.NEWS, Constants.NEWS_URL, isUpdateEnabled);
				if (json == null) {
					handler.sendEmptyMessage(100);
				} else {
					try {
						JSONObject data = json.getJSONObject(TAG_DATA);
						// Both puts finish before the handler is told, so the map is full when
						// message arrives; a missing Description leaves logo already put.
						newsHashmap.put(TAG_LOGO, data.getString(TAG_LOGO));
						newsHashmap.put(TAG_DESCRIPTION,
								data.getString(TAG_DESCRIPTION));
						handler.sendEmptyMessage(message);
					} catch (JSONException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(100);
					}
				}
			}
		}).start();
	}
}
