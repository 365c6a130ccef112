/*
 * Sends one request to a portal URL and turns the whole answer into a JSONObject. getJSONFromUrl
 * and post both go through request, which sends a form-encoded POST when a pair list is given and
 * a plain GET when it is null. Every failure is logged and gives null: a failed connect or read,
 * an error status, or text that is not JSON. readText is also used to read a kept copy back from a
 * file.
 */
package com.telvorix.utility;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/* Asks the portal and reads its JSON answer; null when there is none or it is not JSON */
public class JSONParser {

	public JSONObject getJSONFromUrl(String url) {
		return request(url, null);
	}

	public JSONObject post(String url, List<NameValuePair> nameValuePairs) {
		return request(url, nameValuePairs);
	}

	private JSONObject request(String url, List<NameValuePair> nameValuePairs) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			// An empty but non-null list still sets doOutput, so the request goes out as a POST
			// with an empty body.
			if (nameValuePairs != null) {
				StringBuilder body = new StringBuilder();
				for (NameValuePair pair : nameValuePairs) {
					if (body.length() > 0)
						body.append('&');
					// Pairs are joined as name=value with '&' and each side is URL-encoded, so a
					// value "Ann Lee" is sent as "Ann+Lee".
					body.append(URLEncoder.encode(pair.getName(), "UTF-8"))
							.append('=')
							.append(URLEncoder.encode(String.valueOf(pair.getValue()), "UTF-8"));
				}
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				try {
					out.write(body.toString().getBytes("UTF-8"));
				} finally {
					out.close();
				}
			}
			// For a 4xx or 5xx status getInputStream throws IOException, so such answers end in
			// null too.
			return new JSONObject(readText(connection.getInputStream()));
		} catch (IOException e) {
			Log.e("JSONParser", url + " " + e);
		} catch (JSONException e) {
			Log.e("JSONParser", url + " " + e);
		} finally {
			if (connection != null)
				connection.disconnect();
		}
		return null;
	}

	static String readText(InputStream in) throws IOException {
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// Reads until read returns -1 at the end of the stream.
		for (int n; (n = in.read(buffer)) > 0;) {
			text.write(buffer, 0, n);
		}
		in.close();
		return text.toString("UTF-8");
	}
}
