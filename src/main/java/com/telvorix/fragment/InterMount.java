/*
 * Shows one rewards program: when the view is created it binds the widgets, starts a background
 * POST for the program data if the device is online, and wires up two buttons. The data task
 * parses every record in the response's Data array into arIntermountList. DataFill then renders
 * only the first record: a header, two progress bars with dollar scale labels, a total line and an
 * optional charity block. The redeem button posts that first record's Amount in a second task and,
 * on success, opens the redeem screen; the other button opens the more-information screen.
 * mActivity is set only between onAttach and onDetach.
 */
package com.telvorix.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.R;
import com.telvorix.activity.MoreinformationActivity;
import com.telvorix.activity.RedeemActivity;
import com.telvorix.constants.Constants;
import com.telvorix.model.InterMountModel;
import com.telvorix.utility.InterMountUtilis;
import com.telvorix.utility.JSONParser;
import com.telvorix.utility.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both buttons register this fragment as their click listener in RegisterEvent, so onClick tells
 * them apart by view id.
 */
public class InterMount extends Fragment implements View.OnClickListener {

	/**
	 * Cast in onAttach and cleared in onDetach; the redeem task checks it before it shows a
	 * result.
	 */
	private FragmentActivity mActivity;
	/**
	 * Root view inflated in onCreateView; init finds every widget inside it, so init must run
	 * after inflation.
	 */
	private View v;
	private JSONParser jsonparseobject;
	private LinearLayout linearprogressbarfirst, linearprogressbarsecond,
			linearmain;
	private ImageView imgheader, imgcharity;
	private TextView txtheader, txtdescription, txtcashbackprice, txtp1t2,
			txtp1t3, txtp1t4, txtp1t5, txtp1t6, txtdonateprice, txtp2t2,
			txtp2t3, txtp2t4, txtp2t5, txtp2t6, txttotalredeem,
			txtcharityheader, txtcharitydescription;
	private Button btnredeemreward, btnmoreinformation;
	private ProgressBar progressBarfirst, progressBarsecond;
	/**
	 * Filled on the background thread by InterMountDataFromJsonAsyncTask; every renderer and the
	 * redeem request read only element 0.
	 */
	private ArrayList<InterMountModel> arIntermountList;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	/**
	 * A host that is not a FragmentActivity makes this cast throw ClassCastException.
	 */
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		mActivity = (FragmentActivity) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();

		mActivity = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		v = inflater.inflate(R.layout.fragment_intermount, container, false);

		// Order matters: init must create the list and find the buttons before LoadData starts the
		// task that fills the list and before RegisterEvent attaches the listeners.
		init();
		LoadData();
		RegisterEvent();
		return v;
	}

	private void init() {
		// Recreated on each onCreateView, so a rebuilt view starts with an empty list before the
		// task appends new records.
		arIntermountList = new ArrayList<InterMountModel>();
		jsonparseobject = new JSONParser();

		linearprogressbarfirst = (LinearLayout) v
				.findViewById(R.id.linear_progressbarfirst);
		linearprogressbarsecond = (LinearLayout) v
				.findViewById(R.id.linear_progressbarsecond);
		linearmain = (LinearLayout) v.findViewById(R.id.linear_main);
		imgheader = (ImageView) v.findViewById(R.id.img_header);
		txtheader = (TextView) v.findViewById(R.id.txt_header);
		txtdescription = (TextView) v.findViewById(R.id.txt_description);
		progressBarfirst = (ProgressBar) v.findViewById(R.id.progressBar_first);
		txtcashbackprice = (TextView) v.findViewById(R.id.txt_cashback_price);
		txtp1t2 = (TextView) v.findViewById(R.id.txt_p1_t2);
		txtp1t3 = (TextView) v.findViewById(R.id.txt_p1_t3);
		txtp1t4 = (TextView) v.findViewById(R.id.txt_p1_t4);
		txtp1t5 = (TextView) v.findViewById(R.id.txt_p1_t5);
		txtp1t6 = (TextView) v.findViewById(R.id.txt_p1_t6);
		txtdonateprice = (TextView) v.findViewById(R.id.txt_donate_price);
		progressBarsecond = (ProgressBar) v
				.findViewById(R.id.progressBar_second);
		txtp2t2 = (TextView) v.findViewById(R.id.txt_p2_t2);
		txtp2t3 = (TextView) v.findViewById(R.id.txt_p2_t3);
		txtp2t4 = (TextView) v.findViewById(R.id.txt_p2_t4);
		txtp2t5 = (TextView) v.findViewById(R.id.txt_p2_t5);
		txtp2t6 = (TextView) v.findViewById(R.id.txt_p2_t6);
		imgcharity = (ImageView) v.findViewById(R.id.img_charity);
		txttotalredeem = (TextView) v.findViewById(R.id.txt_totalredeem);
		txtcharityheader = (TextView) v.findViewById(R.id.txt_charityheader);
		txtcharitydescription = (TextView) v
				.findViewById(R.id.txt_charitydescription);
		btnredeemreward = (Button) v.findViewById(R.id.btn_redeemaward);
		btnmoreinformation = (Button) v.findViewById(R.id.btn_moreinformation);

		imageLoader = ImageLoader.getInstance();
		// Shared by the header and charity image loads: images are cached in memory and on disc,
		// and the target view is cleared before each load so an old image does not linger while
		// the new one loads.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).resetViewBeforeLoading(true).build();

	}

	private void LoadData() {
		// When offline no request is made and no renderer runs, so none of the data views get
		// filled.
		if (Utils.isOnline(mActivity)) {
			new InterMountDataFromJsonAsyncTask().execute();
		}
	}

	private void RegisterEvent() {
		btnredeemreward.setOnClickListener(this);
		btnmoreinformation.setOnClickListener(this);
	}

	/**
	 * Each renderer below wraps its own work in try/catch, so a bad field, such as an unparsable
	 * amount, stops only that section while the later sections still render.
	 */
	private void DataFill() {
		SetBorder(linearprogressbarfirst);
		SetBorder(linearprogressbarsecond);
		SetProgramData();
		SetProgressbarfirstData();
		SetProgressbarsecondData();
		SetTotalCharityData();
		SetFundData();
	}

	private void SetProgramData() {
		try {
			linearmain.setVisibility(View.VISIBLE);
			// Title, information text and header image path go into static fields of
			// InterMountUtilis, state that outlives this fragment; they are set only after data
			// has loaded.
			InterMountUtilis.TITLE_MOREINFORMAITON = arIntermountList.get(0)
					.getTitle();
			InterMountUtilis.INFORMATIONTEXT_INFORMATION = arIntermountList
					.get(0).getInformation_text();
			InterMountUtilis.HEADER_INTERMOUNT_PATH = arIntermountList.get(0)
					.getProgramHeaderImagePath();
			Utils.SetHeaderLogo(mActivity, imageLoader, options, arIntermountList.get(0)
					.getProgramHeaderImagePath(), imgheader, Constants.width);
			txtheader.setText(arIntermountList.get(0).getProgram_title());
			txtdescription.setText(arIntermountList.get(0)
					.getProgram_description());
		} catch (Exception e) {
			Log.e("Error SetTopData", e.toString());
		}

	}

	private void SetProgressbarfirstData() {
		try {
			// Progressbar one
			float progressbarvaluemax = Utils
					.roundToNearestHundred(Float.parseFloat(arIntermountList
							.get(0).getAmount()));

			// The bar's max is Utils.roundToNearestHundred of the parsed Amount, while the label
			// shows the raw Amount string; a non-numeric Amount throws NumberFormatException
			// before this line, and the catch leaves the bar unchanged.
			txtcashbackprice.setText("$" + arIntermountList.get(0).getAmount());
			progressBarfirst.setMax((int) progressbarvaluemax);
			// The cast truncates toward zero, so an Amount of "37.9" gives progress 37.
			progressBarfirst.setProgress((int) Float.parseFloat(arIntermountList.get(0).getAmount()));
			// cash_bar holds hex digits without the leading '#'. An empty value keeps the
			// drawable's own colour. A malformed one makes parseColor throw
			// IllegalArgumentException, which also skips the scale labels.
			if (!arIntermountList.get(0).getCash_bar().isEmpty()) {
				int colorprogressbarfirst = Color.parseColor("#"
						+ arIntermountList.get(0).getCash_bar());
				// LIGHTEN keeps, per channel, the lighter of the filter colour and the drawable's
				// own pixel.
				progressBarfirst.getProgressDrawable().setColorFilter(
						colorprogressbarfirst, PorterDuff.Mode.LIGHTEN);
			}
			// The scale labels come from the same max, so they span the bar's range.
			progressbarbelowvalue(progressbarvaluemax);
		} catch (Exception e) {
			Log.e("Error First Progress Bar", e.toString());
		}

	}

	private void SetProgressbarsecondData() {
		// Second Progressbar
		try {
			// Mirrors the first bar but uses Donation and charity_bar; the same parse and colour
			// failures end this method early.
			float progressbarvaluemax = Utils.roundToNearestHundred(Float.parseFloat(arIntermountList
					.get(0).getDonation()));

			txtdonateprice
					.setText("$" + arIntermountList.get(0).getDonation());

			progressBarsecond.setMax((int) progressbarvaluemax);
			progressBarsecond.setProgress((int) Float.parseFloat(arIntermountList.get(0).getDonation()));

			if (!arIntermountList.get(0).getCharity_bar().isEmpty()) {
				int colorprogressbarSecond = Color.parseColor("#"
						+ arIntermountList.get(0).getCharity_bar());
				progressBarsecond.getProgressDrawable().setColorFilter(
						colorprogressbarSecond, PorterDuff.Mode.LIGHTEN);
			}

			progressbarSecondbelowvalue(progressbarvaluemax);

		} catch (Exception e) {
			Log.e("Error Second Progress Bar", e.toString());
		}
	}

	private void SetTotalCharityData() {

		// Total cash and charity

		try {
			// total_bar uses the same hex-without-'#' format; TotalAmount is shown as is, so a
			// value of 250 reads "Total of $250 Redeemed".
			if (!arIntermountList.get(0).getTotal_bar().isEmpty()) {
				txttotalredeem.setBackgroundColor(Color.parseColor("#"
						+ arIntermountList.get(0).getTotal_bar()));
			}

			txttotalredeem.setText("Total of $"
					+ arIntermountList.get(0).getTotalAmount() + " Redeemed");
		} catch (Exception e) {
			Log.e("Error SetBottomData", e.toString());
		}

	}

	private void SetFundData() {

		try {
			// Only a charity_pr of exactly "0" hides the charity image, title and description; any
			// other string, including "0.0" or an empty one, shows them.
			if (!arIntermountList.get(0).getCharity_pr().equals("0")) {

				// The charity image is requested at a quarter of Constants.width, while the header
				// uses the full width.
				Utils.SetHeaderLogo(mActivity, imageLoader, options, arIntermountList.get(0)
						.getCharityPhotoImagePath(), imgcharity, Constants.width / 4);

				txtcharityheader.setText(arIntermountList.get(0)
						.getCharity_title());
				txtcharitydescription.setText(arIntermountList.get(0)
						.getCharity_description());

			} else {
				imgcharity.setVisibility(View.GONE);
				txtcharityheader.setVisibility(View.GONE);
				txtcharitydescription.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			Log.e("SetFunddata", e.toString());
		}
	}

	/**
	 * Replaces the layout's background with a drawable that has a 1-pixel grey stroke.
	 */
	private void SetBorder(LinearLayout layout) {

		GradientDrawable gd = new GradientDrawable();
		gd.setStroke(1, Color.parseColor("#a8a8a8"));
		layout.setBackground(gd);
	}

	/**
	 * Splits max into five equal whole-dollar steps for the labels under the first bar. The cast
	 * applies to max before the integer division, so 500 gives $100 through $500. A max of 249.9
	 * gives 249/5 = 49, so the labels run $49 through $245.
	 */
	private void progressbarbelowvalue(float max) {
		int divided = (int) max / 5;
		txtp1t2.setText("$" + (divided * 1));
		txtp1t3.setText("$" + (divided * 2));
		txtp1t4.setText("$" + (divided * 3));
		txtp1t5.setText("$" + (divided * 4));
		txtp1t6.setText("$" + (divided * 5));

	}

	/**
	 * Same five-step labels for the second bar; any max below 5 makes every label $0.
	 */
	private void progressbarSecondbelowvalue(float max) {
		int divided = (int) max / 5;
		txtp2t2.setText("$" + (divided * 1));
		txtp2t3.setText("$" + (divided * 2));
		txtp2t4.setText("$" + (divided * 3));
		txtp2t5.setText("$" + (divided * 4));
		txtp2t6.setText("$" + (divided * 5));

	}

	@Override
	public void onClick(View v) {
		// Redeem goes ahead only when online, the list holds a record and its Amount is not the
		// string "0"; an offline tap does nothing, with no toast.
		if (v.getId() == R.id.btn_redeemaward) {
			if (Utils.isOnline(mActivity)) {
				if (!arIntermountList.isEmpty() && !arIntermountList.get(0).getAmount()
						.equalsIgnoreCase("0")) {
					new AddRedeemDataFromJsonAsyncTask().execute();

				} else {
					Toast.makeText(mActivity, "No Redeem Found",
							Toast.LENGTH_SHORT).show();
				}

			}
		} else if (v.getId() == R.id.btn_moreinformation) {
			OnMoreinformationButtonClicked();
		}
	}

	/**
	 * Called only from the redeem task after a Success status.
	 */
	private void OnRedeemAwardButtonClicked() {
		Intent intent = new Intent(mActivity, RedeemActivity.class);
		getActivity().startActivity(intent);

	}

	private void OnMoreinformationButtonClicked() {
		Intent intent = new Intent(mActivity, MoreinformationActivity.class);
		getActivity().startActivity(intent);

	}

	private class InterMountDataFromJsonAsyncTask extends
			AsyncTask<Void, Void, Void> {
		private ProgressDialog pd = null;
		private JSONObject json;
		/**
		 * Toasted when loading fails; it keeps this default unless the server answers with a
		 * non-success Message.
		 */
		private String msg = "Invalid data";
		/**
		 * Set true once a non-empty Data array is seen; an exception during parsing sets it back
		 * to false.
		 */
		private boolean isavil = false;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The non-cancelable dialog blocks input until onPostExecute dismisses it.
			pd = new ProgressDialog(getActivity());
			pd.setMessage("Please Wait...!");
			pd.setCancelable(false);
			pd.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			// The program request sends no form fields.
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

			json = jsonparseobject.post(Constants.INTERMOUNT_URL,
					nameValuePairs);

			// A null response skips parsing, which leaves isavil false and msg at its default.
			if (json != null) {
				try {
					// Status is compared case-insensitively; any other value takes the Message
					// branch.
					if (json.getString("Status").equalsIgnoreCase(
							"Success")) {

						JSONArray jsarray = json.getJSONArray("Data");

						// An empty Data array leaves isavil false, so the default "Invalid data"
						// toast appears.
						if (jsarray.length() > 0) {
							isavil = true;
							for (int i = 0; i < jsarray.length(); i++) {

								JSONObject jso = jsarray.getJSONObject(i);
								InterMountModel inModel = new InterMountModel();
								// Every key is read with getString, which throws JSONException
								// when the key is missing. The catch then sets isavil false, but
								// records already added stay in the list.
								inModel.setReward_id(jso
										.getString("reward_id"));
								inModel.setUser_id(jso
										.getString("user_id"));
								inModel.setCash_back_pr(jso
										.getString("cash_back_pr"));
								inModel.setCharity_pr(jso
										.getString("charity_pr"));
								inModel.setProgram_header_image(jso
										.getString("program_header_image"));
								inModel.setProgram_title(jso
										.getString("program_title"));
								inModel.setProgram_description(jso
										.getString("program_description"));
								inModel.setCharity_image(jso
										.getString("charity_image"));
								inModel.setCharity_title(jso
										.getString("charity_title"));
								inModel.setCharity_description(jso
										.getString("charity_description"));
								inModel.setTitle(jso
										.getString("title"));
								inModel.setInformation_text(jso
										.getString("information_text"));
								inModel.setCash_bar(jso
										.getString("cash_bar"));
								inModel.setCharity_bar(jso
										.getString("charity_bar"));
								inModel.setTotal_bar(jso
										.getString("total_bar"));
								inModel.setProgramHeaderImagePath(jso
										.getString("ProgramHeaderImagePath"));
								inModel.setCharityPhotoImagePath(jso
										.getString("CharityPhotoImagePath"));
								inModel.setAmount(jso
										.getString("Amount"));
								inModel.setTotalAmount(jso
										.getString("TotalAmount"));
								inModel.setDonation(jso
										.getString("Donation"));
								inModel.setRedemptionAmount(jso
										.getString("RedemptionAmount"));
								arIntermountList.add(inModel);

							}
						}

					} else {
						msg = json.getString("Message");
						Log.e("Message", msg);
						isavil = false;
					}

				} catch (Exception e) {
					isavil = false;
					Log.e("Error in Gallery From Json", e.toString());
				}
			}

			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// getActivity() is null once the fragment is detached, and this returns before the
			// dialog or any view is touched.
			if (getActivity() == null) {
				return; // the screen was left meanwhile
			}
			// Results are acted on only while the dialog still shows; DataFill is posted through
			// runOnUiThread.
			if (pd.isShowing()) {

				pd.dismiss();

				if (!isavil) {
					Utils.showToast(getActivity(), msg);
				} else {
					getActivity().runOnUiThread(new Runnable() {

						@Override
						public void run() {
							DataFill();

						}
					});
				}
			}
		}
	}

	private class AddRedeemDataFromJsonAsyncTask extends
			AsyncTask<Void, Void, Void> {
		private ProgressDialog pd = null;
		private JSONObject json,jsobject;
		private String status="",msg="Invalid data";
		private boolean isavil = false;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new ProgressDialog(mActivity);
			pd.setMessage("Please Wait...!");
			pd.setCancelable(false);
			pd.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			// Sends the first record's Amount as EarnedReward; onClick starts this task only when
			// the list is non-empty.
			nameValuePairs.add(new BasicNameValuePair("EarnedReward",
					arIntermountList.get(0).getAmount()));

			json = jsonparseobject.post(
					Constants.ADDREDEEM_URL, nameValuePairs);

			try {
				// Status and Message sit inside a Data object. A null json or a missing key
				// throws, the exception is caught, and isavil stays false with msg "Invalid data".
				jsobject = json.getJSONObject("Data");
				if(jsobject!=null){
					// Both branches take the server's Message as the toast text; only Success
					// marks the redeem as done.
					status=jsobject.getString("Status");
					if (status.equalsIgnoreCase("Success")) {
						msg=jsobject.getString("Message");
						isavil=true;					
					}else{
						msg=jsobject.getString("Message");
						isavil=false;
					}
				}
				
			} catch (Exception e) {
				isavil = false;
				Log.e("Exeception AddReddeem", e.toString());
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// mActivity is set to null in onDetach, so a detached fragment shows nothing.
			if (mActivity == null) {
				return; // the screen was left meanwhile
			}
			if (pd.isShowing()) {
				pd.dismiss();
				// The message is toasted for both outcomes, and a successful redeem then opens
				// RedeemActivity.
				Utils.showToast(mActivity, msg);
				if (isavil) {
					OnRedeemAwardButtonClicked();
				}

			}
		}
	}

}
