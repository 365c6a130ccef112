/*
 * Builds a form screen from a field list loaded by FormUtils.getData, posts the filled fields to
 * FORM_SUBMIT_URL and hands a redirect back to the caller. Control runs through the one handler:
 * code 0, the what passed to getData, builds the fields; code 1, sent by the submit thread, shows
 * the thank-you or an alert; code 100 shows an invalid-data alert. Each code dismisses pd, so a
 * ProgressDialog.show must come before each message.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.constants.Constants;
import com.telvorix.utility.FormUtils;
import com.telvorix.utility.JSONParser;
import com.telvorix.utility.SettingUtils;
import com.telvorix.utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/*
 * A clinic form (extras type, form_url, file_name): its fields, its submit to
 * FORM_SUBMIT_URL, then its thank-you and the redirect that it hands back.
 */
public class Form extends Activity {

	private LinearLayout llFormMain;
	private ProgressDialog pd;
	private String type;
	/**
	 * Both are written by the submit thread and read by the handler only after message 1, and
	 * every parse outcome overwrites them.
	 */
	private String status = "";
	private String message = "";
	private ArrayList<HashMap<String, String>> widgetList;
	private HashMap<String, String> messageHashMap;
	private ArrayList<EditText> edittextArrayList;

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			pd.dismiss();
			if (msg.what == 0) {
				setData();
			} else if (msg.what == 1) {
				if (status.equalsIgnoreCase("Success")) {
					showThankYou();
				} else {
					Utils.showAlert(Form.this, status, message);
				}
			} else if (msg.what == 100) {
				Utils.showAlert(Form.this, "Alert", "Invalid data");
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form);
		llFormMain = (LinearLayout) findViewById(R.id.llFormMain);
		type = getIntent().getStringExtra("type");
		widgetList = new ArrayList<HashMap<String, String>>();
		messageHashMap = new HashMap<String, String>();
		edittextArrayList = new ArrayList<EditText>();

		pd = ProgressDialog.show(this, "Please wait", "Loading..");
		FormUtils.getData(this, handler, 0, widgetList, false, getIntent()
				.getStringExtra("file_name"), getIntent().getStringExtra(
				"form_url"), messageHashMap);
	}

	private void setData() {
		addText(messageHashMap.get(SettingUtils.TAG_TOPMESSAGE));
		for (HashMap<String, String> widget : widgetList) {
			// Only widgets whose type equals textbox, ignoring case, become fields. Every widget
			// needs a type entry, because a missing one makes this call throw.
			if (widget.get(SettingUtils.TAG_TYPE).equalsIgnoreCase("textbox")) {
				EditText editText = new EditText(this);
				editText.setHint(widget.get(SettingUtils.TAG_LABEL));
				// The field name in the tag becomes this box's parameter name in submitData.
				editText.setTag(widget.get(SettingUtils.TAG_FILED_NAME));
				editText.setSingleLine();
				llFormMain.addView(editText);
				edittextArrayList.add(editText);
			}
		}
		addText(messageHashMap.get(SettingUtils.TAG_BOTTOMMESSAGE));

		Button btnSubmit = new Button(this);
		btnSubmit.setText("Submit");
		llFormMain.addView(btnSubmit);
		btnSubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Utils.isOnline(Form.this)) {
					onSubmitClicked();
				}
			}
		});
	}

	private void addText(String text) {
		TextView textView = new TextView(this);
		textView.setText(text);
		llFormMain.addView(textView);
	}

	private void onSubmitClicked() {
		// One filled box is enough: if any box has text, the whole form is submitted with empty
		// boxes included. The toast shows only when every box is empty, so with three boxes and
		// only the second filled, all three are sent.
		for (EditText editText : edittextArrayList) {
			if (!editText.getText().toString().equals("")) {
				submitData();
				return;
			}
		}
		Utils.showToast(this, "Please fill the information");
	}

	private void submitData() {
		final List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("username", Constants.USER_NAME));
		nameValuePairs.add(new BasicNameValuePair("deviceid", Constants.DEVICE_ID));
		nameValuePairs.add(new BasicNameValuePair("type", type));
		// Every box adds a pair after username, deviceid and type, so boxes tagged name and phone
		// give five pairs.
		for (EditText editText : edittextArrayList) {
			nameValuePairs.add(new BasicNameValuePair(editText.getTag()
					.toString(), editText.getText().toString()));
		}

		pd = ProgressDialog.show(this, "", "Loading..");
		new Thread(new Runnable() {

			@Override
			public void run() {
				JSONObject jsonObject = new JSONParser().post(
						Constants.FORM_SUBMIT_URL, nameValuePairs);
				try {
					// The answer must wrap Status and Message in a Data object. A null answer, a
					// missing key or a parse failure falls to the catch, which sets the Alert /
					// Invalid data pair that the handler shows.
					jsonObject = jsonObject.getJSONObject("Data");
					status = jsonObject.getString("Status");
					message = jsonObject.getString("Message");
				} catch (Exception e) {
					status = "Alert";
					message = "Invalid data";
					Log.e("Error Submit form", e.toString());
				}
				handler.sendEmptyMessage(1);
			}
		}).start();
	}

	/* Thanks, then after Redirect_sectime seconds hands Redirect_page back */
	private void showThankYou() {
		setContentView(R.layout.thankyou);
		((TextView) findViewById(R.id.tvThankyou)).setText(messageHashMap
				.get(SettingUtils.TAG_THNKMESSAGE));
		// Redirect_sectime must hold an integer string, or parseInt throws; a value of 3 becomes a
		// 3000 millisecond delay below.
		int seconds = Integer.parseInt(messageHashMap
				.get(SettingUtils.TAG_REDIRECT_SECTIME));
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				Intent data = new Intent();
				data.putExtra("redirect",
						messageHashMap.get(SettingUtils.TAG_REDIRECT_PAGE));
				setResult(RESULT_OK, data);
				finish();
			}
		}, seconds * 1000);
	}
}
