package com.telvorix.utility;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FormUtils {

	/*
	 * Loads a form (kept under fileName, fetched from url): its fields into
	 * widgetList, its messages and redirect into messageHashMap.
	 */
	public static void getData(final Context context, final Handler handler,
			final int message,
			final ArrayList<HashMap<String, String>> widgetList,
			final boolean isUpdateEnabled, final String fileName,
			final String url, final HashMap<String, String> messageHashMap) {
		// The fetch and the file work run off the caller's thread. The result reaches the handler
		// only as a message what.
		new Thread(new Runnable() {

			@Override
			public void run() {
				JSONObject json = ProjectUtils.getJsonObject(context, fileName,
						url, isUpdateEnabled);
				if (json == null) {
					// 100 means there is no form: the fetch failed and there was no usable kept
					// copy, or a fresh copy was required.
					handler.sendEmptyMessage(100);
				} else {
					try {
						JSONObject data = json.getJSONObject(SettingUtils.TAG_DATA);
						SettingUtils.getFieldValue(
								data.getJSONArray(SettingUtils.TAG_FIELDS), widgetList);
						String[] tags = { SettingUtils.TAG_TOPMESSAGE,
								SettingUtils.TAG_BOTTOMMESSAGE,
								SettingUtils.TAG_THNKMESSAGE,
								SettingUtils.TAG_REDIRECT_PAGE,
								SettingUtils.TAG_REDIRECT_SECTIME };
						for (String tag : tags) {
							// getString throws when a tag is absent, so the catch may find only
							// the earlier tags in messageHashMap.
							messageHashMap.put(tag, data.getString(tag));
						}
						// widgetList and messageHashMap are filled before the handler hears of it.
						handler.sendEmptyMessage(message);
					} catch (JSONException e) {
						e.printStackTrace();
						// a clinic without this form gets no Data, and its first run goes on
						handler.sendEmptyMessage(json.has(SettingUtils.TAG_DATA) ? 100
								: message);
					}
				}
			}
		}).start();
	}
}
