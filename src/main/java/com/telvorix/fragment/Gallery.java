/*
 * Posts username and deviceid to GALLERY_URL through the base class's getList. The setData hook
 * adds one image row per entry, loading each entry's Image with the home prefix at
 * Constants.width.
 */
package com.telvorix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvorix.R;
import com.telvorix.constants.Constants;
import com.telvorix.constants.FileConstants;
import com.telvorix.utility.ProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;

/* The clinic's pictures */
public class Gallery extends PortalListFragment {
	private LinearLayout llGallery;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.gallery, container, false);
		llGallery = (LinearLayout) v.findViewById(R.id.main_content);

		// The gallery's URL names no clinic: the clinic is posted
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		// These take whatever Constants holds when the view is created, so empty strings are
		// posted if the values are still unset.
		nameValuePairs.add(new BasicNameValuePair("username", Constants.USER_NAME));
		nameValuePairs.add(new BasicNameValuePair("deviceid", Constants.DEVICE_ID));
		getList(Constants.GALLERY_URL, nameValuePairs);
		return v;
	}

	@Override
	protected void setData(JSONArray pictures) {
		LayoutInflater inflater = LayoutInflater.from(mActivity);
		for (int i = 0; i < pictures.length(); i++) {
			// Inflated without a parent, so the row's own layout_ attributes are dropped when it
			// is added.
			View row = inflater.inflate(R.layout.gallery_inflater, null);
			// Each entry must be a JSON object: optJSONObject(i) is null for any other value, and
			// the chained optString would then throw. A missing Image key gives an empty path.
			ProjectUtils.setImage(pictures.optJSONObject(i).optString("Image"),
					imageLoader, (ImageView) row.findViewById(R.id.ivGalleryInflater),
					options, mActivity, FileConstants.PREFIX_HOME, Constants.width);
			llGallery.addView(row);
		}
	}
}
