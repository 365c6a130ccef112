/*
 * Fetches a JSON document through ProjectUtils.getJsonObject on a worker thread, unpacks it into
 * collections the caller passes in, then signals the caller through a Handler. getData hands each
 * element of the document's Data array to getDataValue. getDataValue gives the BottomLink,
 * RightBox, Contact, LeftBox and Header arrays to one helper each and writes the last CompanyName
 * into the shared static Constants.COMPANY_NAME. Bottom and right items become one map per item,
 * appended to two lists; contact, left-box and header fields all go into one flat map keyed by the
 * TAG constants. The collections are filled off the calling thread, so callers should read them
 * only after the handler receives the message.
 */
package com.telvorix.utility;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.telvorix.constants.Constants;
import com.telvorix.constants.FileConstants;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeUtils {
	/**
	 * Each TAG constant is both a JSON key read from the document and the key its value is stored
	 * under in the result maps. Several share a string (TAG_ICON, TAG_LEFT_DRAWABLE and
	 * TAG_RIGHTBOX_OBJ_ICON are all "icon"), so either name reaches the same entry.
	 */
	public static final String TAG_SMS = "sms";
	public static final String TAG_ICON = "icon";
	public static final String TAG_FORM = "form";
	public static final String TAG_BACKGROUND = "background";
	public static final String TAG_LABEL = "label";
	public static final String TAG_EMAIL_LINK = "email_link";
	public static final String TAG_EMAIL_ICON = "email_icon";
	public static final String TAG_WEB_LINK = "web_link";
	public static final String TAG_GOOGLE_MAP_URL = "google_map_url";
	public static final String TAG_EMAIL = "Email";
	public static final String TAG_EMERGENCY_PAGE = "emergency_page";
	public static final String TAG_PHONEICON = "PhoneIcon";
	public static final String TAG_BUISNESS_HOUR_PAGE = "buisness_hour_page";
	public static final String TAG_COMPANYNAME = "CompanyName";
	public static final String TAG_PHONENUMBER = "PhoneNumber";
	public static final String TAG_GOOGLE_MAP_ICON = "google_map_icon";
	public static final String TAG_DESCRIPTION = "Description";
	public static final String TAG_PIC = "Pic";
	public static final String TAG_TOPTITLE = "TopTitle";
	public static final String TAG_LEFT_DRAWABLE = "icon";
	public static final String TAG_HEADERCOLOR = "HeaderColor";
	public static final String TAG_FRAMECOLOR = "FrameColor";
	public static final String TAG_BACKGROUNDIMAGE = "BackgroundImage";
	public static final String TAG_HEADRELOGO = "HeadreLogo";
	public static final String TAG_DATA = "Data";
	public static final String TAG_BOTTOMLINK = "BottomLink";
	/**
	 * These RightBox aliases equal TAG_EMAIL_LINK, TAG_FORM and TAG_WEB_LINK, which is why
	 * getRightArrayList can read with one name and store with the other.
	 */
	public static final String TAG_RIGHTBOX_OBJ_EMAIL_LINK = "email_link";
	public static final String TAG_RIGHTBOX_OBJ_FORM = "form";
	public static final String TAG_RIGHTBOX_OBJ_WEB_LINK = "web_link";
	public static final String TAG_RIGHTBOX_OBJ_ICON = "icon";
	public static final String TAG_RIGHTBOX = "RightBox";
	public static final String TAG_LEFTBOX = "LeftBox";
	public static final String TAG_HEADER = "Header";
	public static final String TAG_COMPANY = "Company";
	public static final String TAG_CONTACT = "Contact";

	/**
	 * Starts a new thread on each call and returns at once. The lists and map are appended to,
	 * never cleared, so two calls with the same collections duplicate list items. On success the
	 * handler gets message; a null document or any missing required key sends 100 instead, and
	 * items parsed before the failure stay in the collections.
	 */
	public static void getData(final Context context, final Handler handler,
			final int message,
			final ArrayList<HashMap<String, String>> bottomArrayList,
			final ArrayList<HashMap<String, String>> rightArrayList,
			final HashMap<String, String> otherDetailHashMap,
			final boolean isUpdateEnabled) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				JSONObject json = ProjectUtils.getJsonObject(context,
						FileConstants.HOME,
						Constants.HOME_URL,
						isUpdateEnabled);
				if (json == null) {
					handler.sendEmptyMessage(100);
				} else {
					try {
						JSONArray data = json.getJSONArray(TAG_DATA);
						// List items accumulate across Data elements while map keys and
						// COMPANY_NAME are overwritten. With two elements holding three BottomLink
						// items each, the bottom list grows by six, but only the second element's
						// Contact values remain.
						for (int Data_i = 0; Data_i < data.length(); Data_i++) {
							JSONObject data_obj = data.getJSONObject(Data_i);
							getDataValue(data_obj, bottomArrayList,
									rightArrayList, otherDetailHashMap,
									isUpdateEnabled);
						}
						// Sent only after every Data element has parsed, so receiving message
						// means the collections are complete.
						handler.sendEmptyMessage(message);
					} catch (JSONException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(100);
					}
				}
			}
		}).start();
	}

	/**
	 * Arrays are read in a fixed order: bottom, right, contact, left, header, company.
	 * getJSONArray throws on the first missing one, so a missing Contact array, for example,
	 * leaves the bottom and right lists already extended.
	 */
	private static void getDataValue(JSONObject data_obj,
			ArrayList<HashMap<String, String>> bottomArrayList,
			ArrayList<HashMap<String, String>> rightArrayList,
			HashMap<String, String> otherDetailHashMap, boolean isUpdateEnabled)
			throws JSONException {
		JSONArray bottomArray = data_obj.getJSONArray(TAG_BOTTOMLINK);
		getBottomArrayList(bottomArray, bottomArrayList, isUpdateEnabled);
		JSONArray rightArray = data_obj.getJSONArray(TAG_RIGHTBOX);
		getRightArrayList(rightArray, rightArrayList, isUpdateEnabled);
		JSONArray contactArray = data_obj.getJSONArray(TAG_CONTACT);
		getContactInfo(contactArray, otherDetailHashMap, isUpdateEnabled);
		JSONArray leftBox = data_obj.getJSONArray(TAG_LEFTBOX);
		getLeftData(leftBox, otherDetailHashMap, isUpdateEnabled);
		JSONArray header = data_obj.getJSONArray(TAG_HEADER);
		getHeaderValue(header, otherDetailHashMap, isUpdateEnabled);
		JSONArray company = data_obj.getJSONArray(TAG_COMPANY);
		// With several Company objects only the last CompanyName is kept, and an empty array
		// leaves COMPANY_NAME unchanged.
		for (int i = 0; i < company.length(); i++) {
			JSONObject company_obj = company.getJSONObject(i);
			Constants.COMPANY_NAME = company_obj.getString(TAG_COMPANYNAME);
		}
	}

	/**
	 * Copies HeadreLogo from each Header object into the shared map; the last object wins, and an
	 * empty array writes nothing.
	 */
	private static void getHeaderValue(JSONArray Header,
			HashMap<String, String> otherDetailHashMap, boolean isUpdateEnabled)
			throws JSONException {
		for (int Header_i = 0; Header_i < Header.length(); Header_i++) {
			JSONObject header_obj = Header.getJSONObject(Header_i);
			String str_HeadreLogo = header_obj.getString(TAG_HEADRELOGO);
			otherDetailHashMap.put(TAG_HEADRELOGO, str_HeadreLogo);
		}
	}

	/**
	 * Later LeftBox objects overwrite earlier ones. A missing key throws after that object's
	 * preceding keys were already stored.
	 */
	private static void getLeftData(JSONArray LeftBox,
			HashMap<String, String> otherDetailHashMap, boolean isUpdateEnabled)
			throws JSONException {
		for (int LeftBox_i = 0; LeftBox_i < LeftBox.length(); LeftBox_i++) {
			JSONObject left_obj = LeftBox.getJSONObject(LeftBox_i);
			String str_Description = left_obj.getString(TAG_DESCRIPTION);
			otherDetailHashMap.put(TAG_DESCRIPTION, str_Description);
			String str_TopTitle = left_obj.getString(TAG_TOPTITLE);
			otherDetailHashMap.put(TAG_TOPTITLE, str_TopTitle);
			String str_Pic = left_obj.getString(TAG_PIC);
			otherDetailHashMap.put(TAG_PIC, str_Pic);
		}

	}

	/**
	 * These six contact fields share one map with the header and left-box values, so key names
	 * must stay distinct across the three helpers or one would overwrite another.
	 */
	private static void getContactInfo(JSONArray contact,
			HashMap<String, String> otherDetailHashMap, boolean isUpdateEnabled)
			throws JSONException {
		for (int i = 0; i < contact.length(); i++) {
			JSONObject contact_obj = contact.getJSONObject(i);
			String str_google_map_url = contact_obj.getString(TAG_GOOGLE_MAP_URL);
			otherDetailHashMap.put(TAG_GOOGLE_MAP_URL, str_google_map_url);
			String str_Email = contact_obj.getString(TAG_EMAIL);
			otherDetailHashMap.put(TAG_EMAIL, str_Email);
			String str_PhoneIcon = contact_obj.getString(TAG_PHONEICON);
			otherDetailHashMap.put(TAG_PHONEICON, str_PhoneIcon);
			String str_email_icon = contact_obj.getString(TAG_EMAIL_ICON);
			otherDetailHashMap.put(TAG_EMAIL_ICON, str_email_icon);
			String str_PhoneNumber = contact_obj.getString(TAG_PHONENUMBER);
			otherDetailHashMap.put(TAG_PHONENUMBER, str_PhoneNumber);
			String str_google_map_icon = contact_obj.getString(TAG_GOOGLE_MAP_ICON);
			otherDetailHashMap.put(TAG_GOOGLE_MAP_ICON, str_google_map_icon);
		}
	}

	/**
	 * All seven keys are read before the map is built and appended, so an object missing any of
	 * them adds nothing to the list before the exception.
	 */
	private static void getRightArrayList(JSONArray rightBox,
			ArrayList<HashMap<String, String>> rightArrayList,
			boolean isUpdateEnabled) throws JSONException {
		for (int i = 0; i < rightBox.length(); i++) {
			JSONObject jsonObject = rightBox.getJSONObject(i);
			String str_RightBox_obj_icon = jsonObject.getString(TAG_ICON);
			Log.e("ICON---", rightBox.getJSONObject(i).toString());
			String str_RightBox_obj_form = jsonObject.getString(TAG_FORM);
			String str_buisness_hour_page = jsonObject
					.getString(TAG_BUISNESS_HOUR_PAGE);
			String str_RightBox_obj_web_link = jsonObject
					.getString(TAG_RIGHTBOX_OBJ_WEB_LINK);
			String str_emergency_page = jsonObject.getString(TAG_EMERGENCY_PAGE);
			String str_sms = jsonObject.getString(TAG_SMS);

			String str_RightBox_obj_email_link = jsonObject
					.getString(TAG_RIGHTBOX_OBJ_EMAIL_LINK);
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put(TAG_ICON, str_RightBox_obj_icon);
			hashMap.put(TAG_FORM, str_RightBox_obj_form);
			hashMap.put(TAG_BUISNESS_HOUR_PAGE, str_buisness_hour_page);
			hashMap.put(TAG_WEB_LINK, str_RightBox_obj_web_link);
			hashMap.put(TAG_EMERGENCY_PAGE, str_emergency_page);
			hashMap.put(TAG_EMAIL_LINK, str_RightBox_obj_email_link);
			hashMap.put(TAG_SMS, str_sms);
			rightArrayList.add(hashMap);
		}
	}

	/**
	 * Unlike getRightArrayList, each key is put as soon as it is read, but the map is appended
	 * only at the end, so a failing object still never reaches the list.
	 */
	private static void getBottomArrayList(JSONArray bottomArray,
			ArrayList<HashMap<String, String>> bottomArrayList,
			boolean isUpdateEnabled) throws JSONException {
		for (int i = 0; i < bottomArray.length(); i++) {
			HashMap<String, String> hashMap = new HashMap<String, String>();
			JSONObject jsonObject = bottomArray.getJSONObject(i);
			String str_icon = jsonObject.getString(TAG_ICON);
			hashMap.put(TAG_ICON, str_icon);
			String str_form = jsonObject.getString(TAG_FORM);
			hashMap.put(TAG_FORM, str_form);
			String str_background = jsonObject.getString(TAG_BACKGROUND);
			hashMap.put(TAG_BACKGROUND, str_background);
			String str_web_link = jsonObject.getString(TAG_WEB_LINK);
			hashMap.put(TAG_WEB_LINK, str_web_link);
			String str_label = jsonObject.getString(TAG_LABEL);
			hashMap.put(TAG_LABEL, str_label);
			String str_email_link = jsonObject.getString(TAG_EMAIL_LINK);
			hashMap.put(TAG_EMAIL_LINK, str_email_link);
			bottomArrayList.add(hashMap);
		}
	}

}
