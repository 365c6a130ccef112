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
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.R;
import com.telvorix.constants.Constants;
import com.telvorix.constants.FileConstants;
import com.telvorix.utility.ProjectUtils;
import com.telvorix.utility.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/* Pet Pix: the picture categories, each with its name and picture */
public class ChooseCategory extends Fragment {
	private Activity mActivity;
	private LinearLayout llChooseCategoryList;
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
		View v = inflater.inflate(R.layout.choose_category, container, false);
		llChooseCategoryList = (LinearLayout) v
				.findViewById(R.id.llChooseCategoryList);
		imageLoader = ImageLoader.getInstance();
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).build();

		pd = ProgressDialog.show(mActivity, "Please wait", "Loading..");
		ProjectUtils.getList(handler, Constants.PET_PIX_URL, null);
		return v;
	}

	private void setData(JSONArray categories) {
		LayoutInflater inflater = LayoutInflater.from(mActivity);
		for (int i = 0; i < categories.length(); i++) {
			JSONObject category = categories.optJSONObject(i);
			View row = inflater.inflate(R.layout.choose_category_inflater, null);
			((TextView) row.findViewById(R.id.tvChooseCategoryName))
					.setText(category.optString("Name"));
			ProjectUtils.setImage(category.optString("Image"), imageLoader,
					(ImageView) row.findViewById(R.id.imageView1), options,
					mActivity, FileConstants.PREFIX_HOME, Constants.width);
			llChooseCategoryList.addView(row);
		}
	}
}
