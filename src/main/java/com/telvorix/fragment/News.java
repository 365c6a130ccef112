/*
 * Shows a news page made of a logo image and an HTML description. onCreateView shows a progress
 * dialog and asks NewsUtils.getNewsData to fill a fresh map and then message the handler. On code
 * 0 the handler reads "logo" and "Description" from that map, closes the dialog and calls setData,
 * which fills the header image and the WebView. On code 100 it shows an alert instead. mActivity
 * is set in onAttach and cleared in onDetach, and the handler ignores messages that arrive while
 * it is null.
 */
package com.telvorix.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.R;
import com.telvorix.activity.LibMainActivity;
import com.telvorix.constants.Constants;
import com.telvorix.constants.FileConstants;
import com.telvorix.utility.NewsUtils;
import com.telvorix.utility.ProjectUtils;
import com.telvorix.utility.Utils;

import java.util.HashMap;

public class News extends Fragment {
	private Activity mActivity;
	private WebView wv;
	private String str_logo = "";
	private String str_Description = "";
	private HashMap<String, String> newsHashmap;
	private ProgressDialog pd;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	private ImageView imgHome;
	private LinearLayout mainLayout;
	private View v;
	/**
	 * A no-argument Handler binds to the looper of the thread that constructs the fragment, so
	 * handleMessage runs there and may touch views.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (mActivity == null) {
				return; // the screen was left meanwhile
			}
			// 0 is the code passed as the second argument to getNewsData, so the map must already
			// hold both keys by the time this branch runs.
			if (msg.what == 0) {
				str_logo = newsHashmap.get("logo");
				str_Description = newsHashmap.get("Description");
				pd.dismiss();
				// Drops the reference once the dialog has been dismissed.
				pd = null;
				setData();
			} else if (msg.what == 100) {
				pd.dismiss();
				Utils.showAlert(mActivity, "Alert", "Invalid data");
			}
		};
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
		v = inflater.inflate(R.layout.news, container, false);
		mainLayout = (LinearLayout) v.findViewById(R.id.mainlayout);
		wv = (WebView) v.findViewById(R.id.webView1);
		imgHome = (ImageView) v.findViewById(R.id.imgMainHome);
		imageLoader = ImageLoader.getInstance();
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loading).cacheInMemory(true)
				.cacheOnDisc(true).build();

		// The dialog is shown before the request starts so that the handler has one to dismiss;
		// mActivity is valid here because onAttach runs before onCreateView.
		pd = ProgressDialog.show(mActivity, "Please wait", "Loading..");
		// A new map is made for each view creation; the utility writes into it and the handler
		// reads from it.
		newsHashmap = new HashMap<String, String>();
		/* Load the news data; the handler shows it once it arrives */
		NewsUtils.getNewsData(handler, 0, newsHashmap, mActivity, false);
		return v;
	}

	private void setData() {
		
		ProjectUtils.setImage(str_logo, imageLoader, imgHome, options,
				mActivity, FileConstants.PREFIX_NEWS, Constants.width);

		// "&nbsp;" is turned into plain spaces first. Html.fromHtml then parses the rest, and
		// toString() keeps only its text, so markup that arrives entity-encoded, such as
		// "&lt;p&gt;", becomes a real "<p>" tag that the WebView renders.
		wv.loadData(
				Html.fromHtml(str_Description.replaceAll("&nbsp;", " "))
						.toString(), "text/html", null);
		
		// isNewsClicked is a static flag on LibMainActivity; the "get menu" broadcast is sent only
		// while it is false.
		if (!LibMainActivity.isNewsClicked) {
			Utils.startBroadcast(mActivity,"get menu");
		}
	}
}
