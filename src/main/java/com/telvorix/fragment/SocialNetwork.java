/*
 * Fetches the network list from SOCIAL_URL through the base class's getList, with no post
 * parameters. The setData hook adds one clickable row per entry, showing its Icon and Name; a tap
 * passes the entry's Link to WebContent in the path extra.
 */
package com.telvorix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.activity.WebContent;
import com.telvorix.constants.Constants;
import com.telvorix.constants.FileConstants;
import com.telvorix.utility.ProjectUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/* The clinic's social networks, each with its icon and name; a tap opens its link */
public class SocialNetwork extends PortalListFragment {
	private LinearLayout llSocialWeb;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.social, container, false);
		llSocialWeb = (LinearLayout) v.findViewById(R.id.llSocialWeb);
		getList(Constants.SOCIAL_URL, null);
		return v;
	}

	@Override
	protected void setData(JSONArray networks) {
		LayoutInflater inflater = LayoutInflater.from(mActivity);
		for (int i = 0; i < networks.length(); i++) {
			// Final so the click listener can capture it; each row holds its own entry, so a tap
			// opens the matching link.
			final JSONObject network = networks.optJSONObject(i);
			View row = inflater.inflate(R.layout.social_menu, null);
			// Icons use the menu prefix and no width, like the submenu icons in Resources.
			ProjectUtils.setImage(network.optString("Icon"), imageLoader,
					(ImageView) row.findViewById(R.id.ivSocialMenu), options,
					mActivity, FileConstants.PREFIX_MENU);
			((TextView) row.findViewById(R.id.txt_socialName)).setText(network
					.optString("Name"));
			row.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// An entry without Link passes an empty string, which WebContent then loads as
					// its URL.
					Intent intent = new Intent(mActivity, WebContent.class);
					intent.putExtra("path", network.optString("Link"));
					startActivity(intent);
				}
			});
			llSocialWeb.addView(row);
		}
	}
}
