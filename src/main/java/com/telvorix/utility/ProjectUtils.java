package com.telvorix.utility;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.apache.http.NameValuePair;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectUtils {

	/*
	 * Fetches url and keeps the answer in the app's external files under
	 * fileName. When the fetch fails the kept copy is returned, unless
	 * isUpdateEnabled asks for a fresh one; null when there is none.
	 */
	public static JSONObject getJsonObject(Context context, String fileName,
			String url, boolean isUpdateEnabled) {
		File file = new File(context.getExternalFilesDir(null), fileName);
		JSONObject json = new JSONParser().getJSONFromUrl(url);
		if (json != null) {
			try {
				// A successful fetch always overwrites the kept copy. A failed write is only
				// logged, and the fresh answer is still returned.
				FileOutputStream out = new FileOutputStream(file);
				try {
					// Stored as the parsed object written out again, so key order and spacing may
					// differ from the portal's bytes.
					out.write(json.toString().getBytes("UTF-8"));
				} finally {
					out.close();
				}
			} catch (IOException e) {
				Log.e("Save " + fileName, e.toString());
			}
			return json;
		}
		// For example, when the fetch fails, isUpdateEnabled true gives null even if the file
		// exists, and false with no file also gives null.
		if (isUpdateEnabled || !file.exists()) {
			return null;
		}
		try {
			// A kept file that is not JSON gives null, the same as no file.
			return new JSONObject(JSONParser.readText(new FileInputStream(file)));
		} catch (IOException e) {
			Log.e("Read " + fileName, e.toString());
		} catch (JSONException e) {
			Log.e("Read " + fileName, e.toString());
		}
		return null;
	}

	/*
	 * Asks url for a list, {"Status":"Success","Data":[..]}, on a thread (posting
	 * nameValuePairs when there are any) and sends the handler 0 with the Data
	 * array, or 100 with the portal's Message.
	 */
	public static void getList(final Handler handler, final String url,
			final List<NameValuePair> nameValuePairs) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				JSONParser jsonParser = new JSONParser();
				JSONObject json = nameValuePairs == null ? jsonParser
						.getJSONFromUrl(url) : jsonParser.post(url, nameValuePairs);
				// Sent when the answer is missing or not JSON, or lacks Status, Data or Message.
				String message = "Invalid data";
				if (json != null) {
					try {
						// The comparison ignores case, so "success" also counts.
						if (json.getString("Status").equalsIgnoreCase("Success")) {
							// A Success without a Data array throws here and falls through to 100
							// with "Invalid data".
							handler.obtainMessage(0, json.getJSONArray("Data"))
									.sendToTarget();
							// Returning here means the handler gets exactly one message per
							// request.
							return;
						}
						message = json.getString("Message");
					} catch (JSONException e) {
						Log.e("List " + url, e.toString());
					}
				}
				handler.obtainMessage(100, message).sendToTarget();
			}
		}).start();
	}

	/* Shows the image at url in imageView; prefix names the screen it belongs to */
	public static void setImage(String url, ImageLoader imageLoader,
			ImageView imageView, DisplayImageOptions options, Context context,
			String prefix) {
		// The shared loader is initialised on first use with the application context, so it holds
		// no activity.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(context
					.getApplicationContext()));
		}
		imageLoader.displayImage(url, imageView, options);
	}

	/* The same, scaled to at most width pixels */
	public static void setImage(String url, ImageLoader imageLoader,
			ImageView imageView, DisplayImageOptions options, Context context,
			String prefix, int width) {
		// maxWidth only takes effect with adjusted view bounds, and the aspect ratio is kept.
		imageView.setAdjustViewBounds(true);
		imageView.setMaxWidth(width);
		setImage(url, imageLoader, imageView, options, context, prefix);
	}
}
