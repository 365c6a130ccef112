package com.telvorix.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.R;
import com.telvorix.constants.Constants;
import com.telvorix.constants.FileConstants;
import com.telvorix.utility.ProjectUtils;
import com.telvorix.utility.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;

/* The clinic's pictures */
public class Gallery extends Fragment {
	private Activity mActivity;
	private LinearLayout llGallery;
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
		View v = inflater.inflate(R.layout.gallery, container, false);
		llGallery = (LinearLayout) v.findViewById(R.id.main_content);
		imageLoader = ImageLoader.getInstance();
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).build();

		// The gallery's URL names no clinic: the clinic is posted
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("username", Constants.USER_NAME));
		nameValuePairs.add(new BasicNameValuePair("deviceid", Constants.DEVICE_ID));
		pd = ProgressDialog.show(mActivity, "Please wait", "Loading..");
		ProjectUtils.getList(handler, Constants.GALLERY_URL, nameValuePairs);
		return v;
	}

	private void setData(JSONArray pictures) {
		LayoutInflater inflater = LayoutInflater.from(mActivity);
		for (int i = 0; i < pictures.length(); i++) {
			View row = inflater.inflate(R.layout.gallery_inflater, null);
			ProjectUtils.setImage(pictures.optJSONObject(i).optString("Image"),
					imageLoader, (ImageView) row.findViewById(R.id.ivGalleryInflater),
					options, mActivity, FileConstants.PREFIX_HOME, Constants.width);
			llGallery.addView(row);
		}
	}
}
