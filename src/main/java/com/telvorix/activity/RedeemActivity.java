/*
 * Posts an empty parameter list to REDEEM_URL on an AsyncTask behind a non-cancellable progress
 * dialog. On success it fills the header, description and amount views from the Data object; on
 * failure it toasts the server's Message. When the device is offline nothing is requested and the
 * views keep their layout text.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.constants.Constants;
import com.telvorix.utility.JSONParser;
import com.telvorix.utility.Utils;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/* Shows the clinic's redemption that REDEEM_URL returns */
public class RedeemActivity extends Activity {

	private TextView txtheader, txtdescription, txtamount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redeem);

		txtheader = (TextView) findViewById(R.id.txt_header);
		txtdescription = (TextView) findViewById(R.id.txt_congratulation_description);
		txtamount = (TextView) findViewById(R.id.txt_amount);

		if (Utils.isOnline(this)) {
			new RedeemDataFromJsonAsyncTask().execute();
		}
	}

	private class RedeemDataFromJsonAsyncTask extends
			AsyncTask<Void, Void, JSONObject> {
		private ProgressDialog pd = null;
		/**
		 * Set on the background thread and read in onPostExecute, which AsyncTask runs after
		 * doInBackground. It stays empty when the answer can't be read.
		 */
		private String msg = "";

		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(RedeemActivity.this);
			pd.setMessage("Please Wait...!");
			pd.setCancelable(false);
			pd.show();
		}

		@Override
		protected JSONObject doInBackground(Void... params) {
			JSONObject json = new JSONParser().post(Constants.REDEEM_URL,
					new ArrayList<NameValuePair>());
			try {
				// Only a Status of Success, in any case, returns Data. Any other status records
				// Message for the toast, and a null answer or a missing key ends in the catch with
				// msg left empty.
				if (json.getString("Status").equalsIgnoreCase("Success")) {
					return json.getJSONObject("Data");
				}
				msg = json.getString("Message");
			} catch (Exception e) {
				Log.e("Error in Redeem", e.toString());
			}
			return null;
		}

		@Override
		protected void onPostExecute(JSONObject redemption) {
			pd.dismiss();
			if (redemption == null) {
				Utils.showToast(RedeemActivity.this, msg);
				return;
			}
			txtheader.setText(redemption.optString("Title"));
			txtdescription.setText(redemption.optString("Description"));
			// Amount is shown after a dollar sign exactly as given, so 12.50 gives $12.50 and a
			// missing key gives a bare $.
			txtamount.setText("$" + redemption.optString("Amount"));
		}
	}
}
