package com.telvorix.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.utility.ProjectUtils;
import com.telvorix.utility.Utils;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;

/* A screen that lists what the portal returns, or shows the portal's message when it has nothing */
abstract class PortalListFragment extends Fragment {
	protected Activity mActivity;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	protected DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisc(true).build();
	private ProgressDialog pd;

	/**
	 * Bound to the looper of the thread that builds the fragment, so setData and the toast run
	 * there. A what of 0 carries the Data array; any other what carries a message string.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (mActivity == null) {
				return; // the screen was left meanwhile
			}
			// getList assigns pd before its request starts, so it is set when any answer arrives.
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

	/* Asks url for the list (posting nameValuePairs when there are any) */
	protected void getList(String url, List<NameValuePair> nameValuePairs) {
		// Needs mActivity, so call this only between onAttach and onDetach.
		pd = ProgressDialog.show(mActivity, "Please wait", "Loading..");
		ProjectUtils.getList(handler, url, nameValuePairs);
	}

	protected abstract void setData(JSONArray list);
}
