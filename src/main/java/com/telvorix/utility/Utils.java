/*
 * Small helpers shared by the screens: network and storage checks, dialogs and toasts, URL
 * encoding of text, header logo display, and a usage counter kept in Parse under the clinic's user
 * name. Each helper stands alone, and only updateParseColumn works in the background.
 */
package com.telvorix.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.telvorix.constants.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class Utils {

	/* What the first run's download needs at least on the external storage */
	private static final long MIN_FREE_SPACE = 1024 * 1024;

	/* Counts one more "column" for the clinic in the Parse class "className" */
	public static void updateParseColumn(final String className, final String column) {
		// Looks up the first row whose username is this clinic's account.
		ParseQuery<ParseObject> query = ParseQuery.getQuery(className);
		query.whereEqualTo("username", Constants.USER_NAME);
		query.getFirstInBackground(new GetCallback<ParseObject>() {
			@Override
			public void done(ParseObject object, ParseException e) {
				// OBJECT_NOT_FOUND means there is no row yet, so the code goes on and creates one;
				// any other error skips the count.
				if (e != null && e.getCode() != ParseException.OBJECT_NOT_FOUND) {
					return; // Parse could not be asked; the row may well be there
				}
				if (object == null) {
					object = new ParseObject(className);
					object.put("username", Constants.USER_NAME);
				}
				// A new row has no value in the column, so its first increment stores 1.
				object.increment(column);
				object.saveInBackground();
			}
		});
	}

	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// With no active network the call gives null, which counts as offline.
		return netInfo != null && netInfo.isConnected();
	}

	public static boolean isMediaMounted(Context context) {
		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}

	public static boolean isSpaceAvailable(Context context) {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());
		// The cast to long keeps the product from int overflow; 256 available blocks of 4096 bytes
		// give 1,048,576, exactly MIN_FREE_SPACE, which passes.
		return (long) stat.getAvailableBlocks() * stat.getBlockSize() >= MIN_FREE_SPACE;
	}

	public static void showAlert(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show();
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void startBroadcast(Context context, String action) {
		context.sendBroadcast(new Intent(action));
	}

	/* The portal keeps what the user typed URL-encoded */
	public static String encodeString(String text) {
		try {
			// URLEncoder turns spaces into '+' and reserved characters into %XX, so "Ann & Rex"
			// becomes "Ann+%26+Rex".
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

	public static String decodeString(String text) {
		try {
			// Reverses encodeString, so '+' becomes a space again and "Ann+%26+Rex" gives back
			// "Ann & Rex".
			return URLDecoder.decode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

	public static void SetHeaderLogo(Context context, ImageLoader imageLoader,
			DisplayImageOptions options, String path, ImageView imageView,
			int width) {
		// Passes an empty prefix, and the logo is scaled to at most width pixels.
		ProjectUtils.setImage(path, imageLoader, imageView, options, context,
				"", width);
	}

	/* Rounds up to the next hundred: 240 gives 300, 300 stays 300 */
	public static float roundToNearestHundred(float value) {
		// For negative values ceil moves toward zero, so -240 gives -200.
		return (float) (Math.ceil(value / 100) * 100);
	}
}
