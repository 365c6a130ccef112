package com.telvorix.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.R;
import com.telvorix.activity.WebContent;
import com.telvorix.constants.Constants;
import com.telvorix.constants.FileConstants;
import com.telvorix.utility.ProjectUtils;
import com.telvorix.utility.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/* The clinic's social networks, each with its icon and name; a tap opens its link */
public class SocialNetwork extends Fragment {
	private Activity mActivity;
	private LinearLayout llSocialWeb;
	private ProgressDialog pd;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			pd.dismiss();
			if (msg.what == 0) {
				setData((JSONArray) msg.obj);
			} else {
				Utils.showToast(mActivity, (String) msg.obj);
			}
		}
	};

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mActivity = activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		this.mActivity = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.social, container, false);
		llSocialWeb = (LinearLayout) v.findViewById(R.id.llSocialWeb);
		imageLoader = ImageLoader.getInstance();
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).build();

		pd = ProgressDialog.show(mActivity, "Please wait", "Loading..");
		ProjectUtils.getList(handler, Constants.SOCIAL_URL, null);
		return v;
	}

	private void setData(JSONArray networks) {
		LayoutInflater inflater = LayoutInflater.from(mActivity);
		for (int i = 0; i < networks.length(); i++) {
			final JSONObject network = networks.optJSONObject(i);
			View row = inflater.inflate(R.layout.social_menu, null);
			ProjectUtils.setImage(network.optString("Icon"), imageLoader,
					(ImageView) row.findViewById(R.id.ivSocialMenu), options,
					mActivity, FileConstants.PREFIX_MENU);
			((TextView) row.findViewById(R.id.txt_socialName)).setText(network
					.optString("Name"));
			row.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mActivity, WebContent.class);
					intent.putExtra("path", network.optString("Link"));
					startActivity(intent);
				}
			});
			llSocialWeb.addView(row);
		}
	}
}
