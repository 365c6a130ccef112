/*
 * Builds a settings form from a field list the server describes, submits it, and lets the user
 * join or leave a reward program. SettingUtils.getData fills widgetList and sends code 1; setData
 * then adds one EditText per "textbox" entry plus a Submit button. Submitting posts every field
 * from a background thread, records "isformsubmit" in preferences on success, and sends code 0 so
 * the handler shows the status and message. The reward checkbox appears only when
 * Constants.REWARD_FROM_MENUJSON is "0". Toggling it posts JoinRewards through
 * SetRedeemFromJsonAsyncTask, and joining requires an earlier successful submit. While the
 * fragment exists, the header settings icon is hidden.
 */
package com.telvorix.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.activity.LibMainActivity;
import com.telvorix.constants.Constants;
import com.telvorix.utility.JSONParser;
import com.telvorix.utility.SettingUtils;
import com.telvorix.utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class Settings extends Fragment implements OnClickListener {

	private Activity mActivity;
	private View v;
	private LinearLayout llSettingMain, llZip;
	private Button btnSettingsUpdate;
	private ProgressDialog pd;
	/**
	 * Each map is read with the keys "type", "Label", "Filed_name" and "Value".
	 */
	private ArrayList<HashMap<String, String>> widgetList;
	/**
	 * message and status are written by background work in submitData and
	 * SetRedeemFromJsonAsyncTask, and handler code 0 displays them.
	 */
	private String message = "";
	private String status = "";
	/**
	 * Holds the server's zip_code value, which is posted again when the user leaves that field
	 * blank.
	 */
	private String zipcode = "";
	private boolean issubmitform = false;
	private JSONParser jsonparseobject;
	private String value = "";
	/**
	 * Preferences file "Settingupdateform"; the key "isformsubmit" remembers a successful submit
	 * across launches, and onClick checks it.
	 */
	private SharedPreferences shared;
	private Context context;
	private CheckBox checkRewardProgram;
	private LinearLayout linearRewardProgram;

	/**
	 * Fields are kept in the order of the textbox entries in widgetList; onClick reaches into this
	 * list by position.
	 */
	private ArrayList<EditText> edittextArrayList;

	/**
	 * Codes: 0 after a submit, 1 when getData has filled widgetList, 100 when loading failed.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (mActivity == null) {
				return; // the screen was left meanwhile
			}
			if (msg.what == 0) {
				// The worker thread in submitData has already dismissed the dialog, so this branch
				// only shows the alert.
				Utils.showAlert(mActivity, status, message);
			} else if (msg.what == 1) {
				pd.dismiss();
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
		v = inflater.inflate(R.layout.settings, container, false);

		jsonparseobject = new JSONParser();
		shared = mActivity.getSharedPreferences("Settingupdateform", Context.MODE_PRIVATE);
		// Dialogs and the AsyncTask's progress dialog are built with this context.
		context = container.getContext();
		checkRewardProgram = (CheckBox) v
				.findViewById(R.id.checkbox_setting_joinrewardprogram);
		llSettingMain = (LinearLayout) v.findViewById(R.id.llSettingMain);
		linearRewardProgram = (LinearLayout) v
				.findViewById(R.id.linear_rewardprogram);
		widgetList = new ArrayList<HashMap<String, String>>();
		edittextArrayList = new ArrayList<EditText>();
		// Hidden for the life of the fragment; onDestroy shows it again.
		LibMainActivity.ivHeaderSettings.setVisibility(View.GONE);
		pd = ProgressDialog.show(mActivity, "Please wait", "Loading..");

		SettingUtils.getData(mActivity, handler, 1, widgetList, false);
		checkRewardProgram.setOnClickListener(this);
		// Sets the checkbox from the stored value right away, without waiting for the form data.
		JoinRewardButtonOnOff();

		return v;
	}

	private void JoinRewardButtonOnOff() {
		if (Constants.REWARD_FROM_MENUJSON.equalsIgnoreCase("0")) {
			linearRewardProgram.setVisibility(View.VISIBLE);
			// A stored value of "1" means the user has already joined.
			value = SettingUtils.CheckJoinRewardprogramExit(mActivity,
					SettingUtils.SharedJoinReward(mActivity));
			if (value.equals("1")) {
				checkRewardProgram.setChecked(true);
			} else {
				checkRewardProgram.setChecked(false);
			}
		} else {
			linearRewardProgram.setVisibility(View.GONE);
		}
	}

	/**
	 * Yes replaces the content of llMain with InterMount; No just closes the dialog.
	 */
	private void CheckOnDialog() {
		final Dialog dialog = new Dialog(context);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(true);
		// requestWindowFeature must come before setContentView, or Android throws an
		// AndroidRuntimeException.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_setting);

		Button btnyes = (Button) dialog.findViewById(R.id.btn_yes);
		btnyes.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				FragmentTransaction fragmentTransaction = getFragmentManager()
						.beginTransaction();
				InterMount fragment = new InterMount();
				fragmentTransaction.replace(R.id.llMain, fragment);
				fragmentTransaction.commit();
				dialog.dismiss();
			}
		});

		Button btnno = (Button) dialog.findViewById(R.id.btn_No);
		btnno.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();

	}

	@Override
	public void onDestroy() {
		// Restores the header icon that onCreateView hid.
		LibMainActivity.ivHeaderSettings.setVisibility(View.VISIBLE);
		super.onDestroy();
	}

	/* To set Data on Layout */
	private void setData() {
		// Clearing first keeps a repeated call from stacking a second copy of the views.
		llSettingMain.removeAllViews();
		for (int i = 0; i < widgetList.size(); i++) {
			if (widgetList.get(i).get("type").equalsIgnoreCase("textbox")) {
				addEditText(widgetList.get(i));
			}
		}

		// The Submit button is always added after every field.
		btnSettingsUpdate = new Button(mActivity);
		btnSettingsUpdate.setText("Submit");
		llSettingMain.addView(btnSettingsUpdate);
		btnSettingsUpdate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The update runs only when Utils.isOnline reports true.
				if (Utils.isOnline(mActivity)) {
					onUpdateClicked();
				}
			}
		});
	}

	/*
	 * To Dynamically Add EditText According to responce data
	 */
	private void addEditText(HashMap<String, String> hashMap) {
		EditText editText = new EditText(mActivity);
		editText.setHint(hashMap.get("Label"));
		// "Filed_name" is the key as the data spells it; the tag becomes the POST parameter name
		// in setEditTextValue.
		String fieldName = hashMap.get("Filed_name");
		editText.setTag(fieldName);
		editText.setSingleLine();
		// Prefill skips an empty value, the literal "null" and the zip_code field. For example,
		// Value "null" leaves only the hint showing; zip_code's value is kept in zipcode instead.
		if (!hashMap.get("Value").equalsIgnoreCase("")
				&& !hashMap.get("Value").equalsIgnoreCase("null")
				&& !fieldName.equalsIgnoreCase("zip_code")) {
			editText.setText(Utils.decodeString(hashMap.get("Value")));
		}

		// These five fields get a separate red "*" TextView added just above them.
		if (fieldName.equalsIgnoreCase("firstname")
				|| fieldName.equalsIgnoreCase("lastname")
				|| fieldName.equalsIgnoreCase("cellnumber")
				|| fieldName.equalsIgnoreCase("phonenumber")
				|| fieldName.equalsIgnoreCase("emailaddress")) {
			LayoutParams lp1 = new LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			TextView textasteriskSign = new TextView(mActivity);
			textasteriskSign.setText("*");
			textasteriskSign.setTextColor(Color.RED);
			llSettingMain.addView(textasteriskSign, lp1);
		}

		if (fieldName.equalsIgnoreCase("cellnumber")
				|| fieldName.equalsIgnoreCase("phonenumber")) {
			editText.setInputType(InputType.TYPE_CLASS_PHONE);
		} else {
			if (fieldName.equalsIgnoreCase("cellnumber")) {
				editText.setInputType(InputType.TYPE_CLASS_NUMBER);
			} else if (fieldName.equalsIgnoreCase("emailaddress")) {
				editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
						| InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
						| InputType.TYPE_CLASS_TEXT);
			} else
				editText.setInputType(InputType.TYPE_CLASS_TEXT);

		}
		// Zero width with weight .5 gives each of the two fields in llZip half of the row.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
				LayoutParams.WRAP_CONTENT, .5f);

		// "zip" starts a new row and "zip_code" joins it, so a "zip" entry must come before
		// "zip_code" in widgetList; llZip is created only in the "zip" branch.
		if (fieldName.equalsIgnoreCase("zip")) {
			llZip = new LinearLayout(mActivity);
			llZip.addView(editText, lp);
			llSettingMain.addView(llZip);
		} else if (fieldName.equalsIgnoreCase("zip_code")) {
			llZip.addView(editText, lp);
			zipcode = hashMap.get("Value");
		} else
			llSettingMain.addView(editText);
		edittextArrayList.add(editText);
	}

	/*
	 * Submit button click handler; submits the entered information if any field is filled
	 */
	protected void onUpdateClicked() {
		// One non-empty field is enough to submit.
		boolean isAnyFieldFilled = false;
		for (int i = 0; i < edittextArrayList.size(); i++) {
			if (validateBlankField(edittextArrayList.get(i))) {
				isAnyFieldFilled = true;
			}
		}
		if (isAnyFieldFilled) {
			submitData();
		} else {
			Utils.showToast(mActivity, "Please fill the information");
		}
	}

	/* To validate editText is Blank or filled */
	private boolean validateBlankField(EditText et) {
		// Whitespace counts as filled: " " returns true.
		if (!et.getText().toString().equals("")) {
			return true;
		} else {
			return false;
		}
	}

	/*
	 * Web service call on thread to submit the setting details to the server
	 */

	private void submitData() {
		// Shown on the main thread before the worker starts.
		pd = ProgressDialog.show(mActivity, "", "Loading..");
		new Thread(new Runnable() {

			@Override
			public void run() {

				// username and deviceid come first, followed by one pair per field.
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
				nameValuePairs.add(new BasicNameValuePair("username",
						Constants.USER_NAME));
				nameValuePairs.add(new BasicNameValuePair("deviceid",
						Constants.DEVICE_ID));
				setEditTextValue(nameValuePairs);

				JSONParser jsonParser = new JSONParser();
				System.out.println("URL :: " + Constants.SET_DETAIL_URL);
				JSONObject jsonObject = jsonParser.post(
						Constants.SET_DETAIL_URL, nameValuePairs);
				System.out.println("json string :: " + jsonObject);
				// Expects {"Data":{"Message":…,"Status":…}}. Any status other than "Failed" counts
				// as success and stores isformsubmit "yes". A null response or a missing key lands
				// in the catch, which sets "Alert"/"Invalid data".
				try {
					jsonObject = jsonObject.getJSONObject("Data");
					message = jsonObject.getString("Message");
					status = jsonObject.getString("Status");

					if (!status.equalsIgnoreCase("Failed")) {
						issubmitform = true;
						SharedPreferences.Editor edit = shared.edit();
						edit.putString("isformsubmit", "yes");
						edit.commit();
					}

				} catch (Exception e) {
					issubmitform = false;
					status = "Alert";
					message = "Invalid data";
					Log.e("Error Submit data from Setting", e.toString());
				}
				pd.dismiss();

				handler.sendEmptyMessage(0);

			}
		}).start();

	}

	/**
	 * Values are passed through Utils.encodeString. If zip_code is blank, the earlier value is
	 * sent: a server value "12345" with a cleared field still posts "12345", while a typed value
	 * replaces zipcode.
	 */
	private void setEditTextValue(List<NameValuePair> nameValuePairs) {
		for (int i = 0; i < edittextArrayList.size(); i++) {
			String text = edittextArrayList.get(i).getText().toString();
			String tag = edittextArrayList.get(i).getTag().toString();
			text = Utils.encodeString(text);
			if (tag.equalsIgnoreCase("zip_code")) {
				if (!text.equals("")) {
					zipcode = text;
				}

				nameValuePairs.add(new BasicNameValuePair(tag, zipcode));
			} else
				nameValuePairs.add(new BasicNameValuePair(tag, text));
			Log.e("KEY", tag);
			Log.e("Value", text);
		}
	}

	@Override
	public void onClick(View v) {
		if (checkRewardProgram.isChecked()) {
			if (Utils.isOnline(mActivity)) {

				if (shared.getString("isformsubmit", "")
						.equalsIgnoreCase("yes")) {
					// With six fields this tests indices 0, 1, 4 and 5.
					if (validateBlankField(edittextArrayList.get(0))
							&& validateBlankField(edittextArrayList.get(1))
							&& validateBlankField(edittextArrayList
									.get(edittextArrayList.size() - 2))
							&& validateBlankField(edittextArrayList
									.get(edittextArrayList.size() - 1))) {
						if (Utils.isOnline(context)) {
							new SetRedeemFromJsonAsyncTask("1").execute();
						}

					} else {
						checkRewardProgram.setChecked(false);
						Utils.showToast(mActivity, "Please fill  the information");
					}
				} else {
					checkRewardProgram.setChecked(false);
					Utils.showToast(mActivity, "Please submit  the form");
				}
			}
		} else if (!checkRewardProgram.isChecked()) {
			if (Utils.isOnline(mActivity)) {
				new SetRedeemFromJsonAsyncTask("0").execute();
			}
		}

	}

	/**
	 * Posts the JoinRewards choice; msg and isavil carry the outcome from doInBackground to
	 * onPostExecute.
	 */
	private class SetRedeemFromJsonAsyncTask extends
			AsyncTask<Void, Void, Void> {
		private ProgressDialog pd = null;
		private String msg = "";
		private boolean isavil = false;
		private JSONObject json;
		private String JoinRewardsvalue = "0";

		public SetRedeemFromJsonAsyncTask(String valueForJoinreward) {
			this.JoinRewardsvalue = valueForJoinreward;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pd = new ProgressDialog(context);
			pd.setMessage("Please Wait...!");
			pd.setCancelable(false);
			pd.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("username",
					Constants.USER_NAME));
			nameValuePairs.add(new BasicNameValuePair("deviceid",
					Constants.DEVICE_ID));
			nameValuePairs.add(new BasicNameValuePair("JoinRewards",
					JoinRewardsvalue));

			json = jsonparseobject.post(Constants.SETREDEEM_URL_SETTING,
					nameValuePairs);

			// A null response leaves msg "" and isavil false, so the toast is empty and nothing is
			// stored.
			if (json != null) {
				try {
					JSONObject jobject = json.getJSONObject("Data");
					// This writes the fragment's shared status field.
					status = jobject.getString("Status");
					if (!status.equalsIgnoreCase("Failed")) {
						msg = jobject.getString("Message");
						isavil = true;
					} else {
						msg = jobject.getString("Message");
						isavil = false;
					}
				} catch (Exception e) {
					Log.e("Error in Set Redeem ", e.toString());
					isavil = false;
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Returns before the dialog is touched when the fragment has already been detached.
			if (mActivity == null) {
				return; // the screen was left meanwhile
			}
			if (pd.isShowing()) {
				pd.dismiss();
			}

			Utils.showToast(mActivity, msg);

			if (isavil) {

				// Stored under the key from SharedJoinReward, which is where JoinRewardButtonOnOff
				// reads it back the next time the view is built.
				SettingUtils.StorevalueJoinReward(mActivity,
						SettingUtils.SharedJoinReward(mActivity),JoinRewardsvalue);
				// Only a successful join opens the InterMount dialog; leaving shows just the
				// toast.
				if (JoinRewardsvalue.equalsIgnoreCase("1")) {
					CheckOnDialog();
				}
			}
		}
	}
}
