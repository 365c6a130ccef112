/*
 * Loads a settings JSON on a background thread and flattens its field entries into string maps in
 * the caller's list, then signals the caller through a Handler. It also reads and writes a join
 * flag in a private SharedPreferences file. getData fetches the JSON through ProjectUtils, passes
 * Data.Fields to getFieldValue, and then posts the caller's message. SharedJoinReward supplies the
 * preferences that the store and check methods take.
 */
package com.telvorix.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.telvorix.constants.Constants;
import com.telvorix.constants.FileConstants;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingUtils {

	public static final String TAG_VALUE = "Value";

	public static final String TAG_FILED_NAME = "Filed_name";

	public static final String TAG_REQUEST = "Request";

	public static final String TAG_TYPE = "type";
	
	public static final String TAG_LABEL = "Label";
	
	public static final String TAG_LOGO = "logo"; 
	
	public static final String TAG_DATA = "Data";

	public static final String TAG_FIELDS = "Fields";
	
	public static final String  JOING_REWARDPROGRAM="isjoin";
	public static final String SHAREPREFRENCE_NAME="joinreward";
	public static final String TAG_REDIRECT_PAGE = "Redirect_page";

	public static final String TAG_REDIRECT_SECTIME ="Redirect_sectime";
	
	public static final String TAG_THNKMESSAGE = "ThnkMessage";

	public static final String TAG_TOPMESSAGE = "TopMessage";
	
	public static final String TAG_BOTTOMMESSAGE = "BottomMessage";
	
	public static  void  getData(final Context context,final Handler handler,
			
			final int message,final ArrayList<HashMap<String, String>> widgetList,final boolean isUpdateEnabled){
					
		// The fetch and parse run on a worker thread, so widgetList is filled there; the caller
		// should read it only after the handler message arrives.
		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {

				JSONObject jsonObject = ProjectUtils.getJsonObject(context, FileConstants.SETTING,
						Constants.SETTING_URL+"&deviceid="+Constants.DEVICE_ID+"&devicetype=ANDROID",isUpdateEnabled);
				if (jsonObject == null)
					handler.sendEmptyMessage(100);
				else{
					try {
					
						Log.e("Setting Data", jsonObject+"");
						JSONArray  fields = jsonObject.getJSONObject(TAG_DATA).getJSONArray(TAG_FIELDS);
						getFieldValue(fields, widgetList);
						
					} catch (JSONException e) {
						// A parse failure is only printed, and the caller's message is still sent.
						// The list may then hold only the entries read before the failing one.
						e.printStackTrace();
					}
				}
				
				handler.sendEmptyMessage(message);

			}
		});
		thread.start();
		
	}
	
	
static void getFieldValue(JSONArray fields, ArrayList<HashMap<String, String>> widgetList) throws JSONException {
	
	
		
	// Clearing first means the list holds only this response's fields, never leftovers from an
	// earlier call.
	widgetList.clear();
         
          	for (int i = 0; i < fields.length(); i++) {
          		JSONObject fieldObject = fields.getJSONObject(i);
          		// getString throws JSONException if any of the five keys is missing, which ends
          		// the loop at that entry.
          		String  value = fieldObject.getString(TAG_VALUE);
          		String fieldName = fieldObject.getString(TAG_FILED_NAME);
          		String request = fieldObject.getString(TAG_REQUEST);
          		String label =fieldObject.getString(TAG_LABEL);
          		String type  =fieldObject.getString(TAG_TYPE);
          	
              
          		HashMap<String, String> hashMap = new HashMap<String, String>();
          		hashMap.put(TAG_VALUE, value);
          		hashMap.put(TAG_FILED_NAME, fieldName);
          		hashMap.put(TAG_REQUEST, request);
          		hashMap.put(TAG_LABEL, label);
          		hashMap.put(TAG_TYPE, type);
          		widgetList.add(hashMap);
          		
          	}
	
}

public static SharedPreferences  SharedJoinReward(Context context){
	 return context.getSharedPreferences(SHAREPREFRENCE_NAME, Context.MODE_PRIVATE);
}

public static void   StorevalueJoinReward(Context context,SharedPreferences sp,String value){
	
	SharedPreferences.Editor spEdit = sp.edit();
	spEdit.putString(JOING_REWARDPROGRAM, value);
	// commit writes to storage synchronously before returning.
	spEdit.commit();
	}

public static String   CheckJoinRewardprogramExit(Context context,SharedPreferences sp){
	// Returns "0" when no value has been stored yet.
	return sp.getString(JOING_REWARDPROGRAM, "0");
	}

public static String NeverJoinRewardprogramExit(Context context,SharedPreferences sp){
	// Reads the separate key "never", defaulting to "0"; no method in this class stores that key.
	return sp.getString("never", "0");
}

}
