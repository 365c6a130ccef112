/*
 * Fetches a JSON document through ProjectUtils.getJsonObject on a worker thread, turns its Data
 * object into menu structures, then signals the caller through a Handler. getMenuItems stores the
 * reward and website strings in Constants, passes the Field array to getMenuData and the emergency
 * object to getPetEmmergencyData. getMenuData appends one header map per field to menuListHeader
 * and stores each field's SubMenu items in menuHashmapContent under that header's list index. It
 * also adds fixed extra rows for certain account names; loadSubMenu builds the item lists. The
 * collections are filled off the calling thread, so they should be read only after the handler
 * receives the message.
 */
package com.telvorix.utility;

import android.content.Context;
import android.os.Handler;

import com.telvorix.constants.Constants;
import com.telvorix.constants.FileConstants;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuUtils {

	/**
	 * These tags are both JSON keys and result-map keys. The Title and Icon tags and their
	 * DATA_OBJ and EMERGENCY_OBJ aliases hold the same strings, so maps built by different methods
	 * share key names.
	 */
	public static final String TAG_EMERGENCY = "emergency";
	public static final String TAG_EMERGENCY_OBJ_TITLE = "Title";
	public static final String TAG_EMERGENCY_OBJ_ICON = "Icon";
	public static final String TAG_PHONENUMBER = "PhoneNumber";
	public static final String TAG_SUBMENU = "SubMenu";
	public static final String TAG_DATA = "Data";
	public static final String TAG_DATA_OBJ_TITLE = "Title";
	public static final String TAG_DATA_OBJ_ICON = "Icon";
	public static final String TAG_FIELD = "Field";
	public static final String TAG_ICON = "Icon";
	public static final String TAG_DATA_OBJ_VALUE = "Value";
	public static final String TAG_TITLE = "Title";

	/**
	 * Returns at once after starting a thread; the collections are appended to, never cleared. On
	 * success the handler gets message; a null document or any JSONException sends 100 instead.
	 */
	public static void getMenuItems(
			final Handler handler,
			final int message,
			final Context context,
			final ArrayList<HashMap<String, String>> menuListHeader,
			final HashMap<Integer, ArrayList<HashMap<String, String>>> menuHashmapContent,
			final HashMap<String, String> emmergencyHashMap,
			final boolean isUpdateEnabled) {
		new Thread(new Runnable() {
			@Override
			public void run() {

				JSONObject json = ProjectUtils.getJsonObject(context, FileConstants.MENU,
						Constants.MENU_URL, isUpdateEnabled);
				// Prints the whole fetched document, or null, to standard output before any check.
				System.out.println("json response :: " + json);
				if (json == null) {
					handler.sendEmptyMessage(100);
				} else {
					try {
						// Data here is a single object, not an array, so getJSONObject throws if
						// the document holds an array under that key.
						JSONObject data = json.getJSONObject(TAG_DATA);
						// reward and website are written to static Constants before the rest is
						// parsed, so they stay updated even when a later step fails and 100 is
						// sent.
						Constants.REWARD_FROM_MENUJSON = data.getString("reward");
						Constants.WEBSITE_URL = data.getString("website");
						JSONArray field = data.getJSONArray(TAG_FIELD);
						getMenuData(field, menuListHeader, menuHashmapContent,
								isUpdateEnabled);
						// The emergency object is read after the menu is built. If it is missing,
						// the menu collections are already filled, yet the handler still gets 100.
						JSONObject emergency_obj = data
								.getJSONObject(TAG_EMERGENCY);
						getPetEmmergencyData(emergency_obj, emmergencyHashMap,
								isUpdateEnabled);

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
	 * All three values are read before any put, so a missing key leaves the map untouched;
	 * existing entries under the same keys are overwritten.
	 */
	private static void getPetEmmergencyData(JSONObject emergency_obj,
			HashMap<String, String> emmergencyMenuHashMap,
			boolean isUpdateEnabled) throws JSONException {
		String str_PhoneNumber = emergency_obj.getString(TAG_PHONENUMBER);
		String str_emergency_obj_Title = emergency_obj
				.getString(TAG_EMERGENCY_OBJ_TITLE);
		String str_emergency_obj_Icon = emergency_obj
				.getString(TAG_EMERGENCY_OBJ_ICON);
		emmergencyMenuHashMap.put(TAG_DATA_OBJ_TITLE, str_emergency_obj_Title);
		emmergencyMenuHashMap.put(TAG_DATA_OBJ_ICON, str_emergency_obj_Icon);
		emmergencyMenuHashMap.put(TAG_PHONENUMBER, str_PhoneNumber);
	}

	/**
	 * Public and synchronous, and JSONException reaches its caller. Each field's SubMenu list is
	 * stored before Title, Icon and Value are read, so a field missing one of those leaves a
	 * content entry with no matching header when the exception propagates.
	 */
	public static void getMenuData(JSONArray Data,
			ArrayList<HashMap<String, String>> menuListHeader,
			HashMap<Integer, ArrayList<HashMap<String, String>>> menuHashmapContent,
			boolean isUpdateEnabled) throws JSONException {
		for (int i = 0; i < Data.length(); i++) {
			JSONObject Data_obj = Data.getJSONObject(i);
			// optJSONArray gives null when SubMenu is absent or not an array. loadSubMenu then
			// leaves contentList empty, so every field still gets a content entry.
			JSONArray SubMenu = Data_obj.optJSONArray(TAG_SUBMENU);
			ArrayList<HashMap<String, String>> contentList = new ArrayList<HashMap<String, String>>();
			loadSubMenu(SubMenu, contentList);
			// The key is the list size before this field's header is added, which is the index the
			// header is about to take. Extra rows added below get no content entry. If the first
			// field is Clinic Information for an account with two extra rows, the header and its
			// key are 0, the extras take 1 and 2, and the next field gets 3, so lookups for 1 and
			// 2 return null.
			menuHashmapContent.put(menuListHeader.size(), contentList);
			String str_Data_obj_Title = Data_obj.getString(TAG_DATA_OBJ_TITLE);
			String str_Data_obj_Icon = Data_obj.getString(TAG_DATA_OBJ_ICON);
			String str_Value = Data_obj.getString(TAG_DATA_OBJ_VALUE);
			HashMap<String, String> headerHashMap = new HashMap<String, String>();
			headerHashMap.put(TAG_DATA_OBJ_TITLE, str_Data_obj_Title);
			headerHashMap.put(TAG_DATA_OBJ_ICON, str_Data_obj_Icon);
			headerHashMap.put(TAG_DATA_OBJ_VALUE, str_Value);
			menuListHeader.add(headerHashMap);
			// Accounts with several locations get one extra entry per location
			// under "Clinic Information"
			if (str_Value.equalsIgnoreCase("Clinic Information")
					&& Constants.USER_NAME.equalsIgnoreCase("alliance")) {
				// Extra rows have an indented title, an empty icon and a Value of their own
				// instead of Clinic Information; some of these Values differ from the matched
				// USER_NAME.
				HashMap<String, String> headerHashMap1 = new HashMap<String, String>();
				headerHashMap1.put(TAG_DATA_OBJ_TITLE, "   - Maple Clinic");
				headerHashMap1.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap1.put(TAG_DATA_OBJ_VALUE, "alliance");
				menuListHeader.add(headerHashMap1);
				HashMap<String, String> headerHashMap2 = new HashMap<String, String>();
				headerHashMap2.put(TAG_DATA_OBJ_TITLE, "   - Cedar Clinic");
				headerHashMap2.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap2.put(TAG_DATA_OBJ_VALUE, "ahop");
				menuListHeader.add(headerHashMap2);
			}
			// Each account check is a separate case-insensitive if, and the names all differ, so
			// at most one block adds rows for a field. Constants.USER_NAME must be non-null
			// whenever a field's Value is Clinic Information, or calling equalsIgnoreCase on it
			// throws NullPointerException.
			if (str_Value.equalsIgnoreCase("Clinic Information")
					&& Constants.USER_NAME.equalsIgnoreCase("emvets")) {
				HashMap<String, String> headerHashMap1 = new HashMap<String, String>();
				headerHashMap1.put(TAG_DATA_OBJ_TITLE, "   - BIRCHCLINIC");
				headerHashMap1.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap1.put(TAG_DATA_OBJ_VALUE, "emvets");
				menuListHeader.add(headerHashMap1);
				HashMap<String, String> headerHashMap2 = new HashMap<String, String>();
				headerHashMap2.put(TAG_DATA_OBJ_TITLE, "   - BIRCHCLINICEAST");
				headerHashMap2.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap2.put(TAG_DATA_OBJ_VALUE, "emvetsathens");
				menuListHeader.add(headerHashMap2);
				HashMap<String, String> headerHashMap3 = new HashMap<String, String>();
				headerHashMap3.put(TAG_DATA_OBJ_TITLE, "   - DUSHORE");
				headerHashMap3.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap3.put(TAG_DATA_OBJ_VALUE, "dushore");
				menuListHeader.add(headerHashMap3);
			}
			if (str_Value.equalsIgnoreCase("Clinic Information")
					&& Constants.USER_NAME.equalsIgnoreCase("rivervalleyvet")) {
				HashMap<String, String> headerHashMap1 = new HashMap<String, String>();
				headerHashMap1.put(TAG_DATA_OBJ_TITLE, "   - Pine Creek Clinic");
				headerHashMap1.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap1.put(TAG_DATA_OBJ_VALUE, "rivervalleyvet");
				menuListHeader.add(headerHashMap1);
				HashMap<String, String> headerHashMap2 = new HashMap<String, String>();
				headerHashMap2.put(TAG_DATA_OBJ_TITLE, "   - PineCreekGB");
				headerHashMap2.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap2.put(TAG_DATA_OBJ_VALUE, "rvgb");
				menuListHeader.add(headerHashMap2);
			}
			if (str_Value.equalsIgnoreCase("Clinic Information")
					&& Constants.USER_NAME.equalsIgnoreCase("peoriavet")) {
				HashMap<String, String> headerHashMap1 = new HashMap<String, String>();
				headerHashMap1.put(TAG_DATA_OBJ_TITLE, "   - Chillicothe");
				headerHashMap1.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap1.put(TAG_DATA_OBJ_VALUE, "peoriavet");
				menuListHeader.add(headerHashMap1);
				HashMap<String, String> headerHashMap2 = new HashMap<String, String>();
				headerHashMap2.put(TAG_DATA_OBJ_TITLE, "   - Elm Clinic");
				headerHashMap2.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap2.put(TAG_DATA_OBJ_VALUE, "dunlapvet");
				menuListHeader.add(headerHashMap2);
				HashMap<String, String> headerHashMap3 = new HashMap<String, String>();
				headerHashMap3.put(TAG_DATA_OBJ_TITLE, "   - Elm Clinic II");
				headerHashMap3.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap3.put(TAG_DATA_OBJ_VALUE, "dunlapvet2");
				menuListHeader.add(headerHashMap3);
			}
			if (str_Value.equalsIgnoreCase("Clinic Information")
					&& Constants.USER_NAME.equalsIgnoreCase("primarypetcare")) {
				HashMap<String, String> headerHashMap1 = new HashMap<String, String>();
				headerHashMap1.put(TAG_DATA_OBJ_TITLE, "   - Stow");
				headerHashMap1.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap1.put(TAG_DATA_OBJ_VALUE, "primarypetcare");
				menuListHeader.add(headerHashMap1);
				HashMap<String, String> headerHashMap2 = new HashMap<String, String>();
				headerHashMap2.put(TAG_DATA_OBJ_TITLE, "   - Fairlawn");
				headerHashMap2.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap2.put(TAG_DATA_OBJ_VALUE, "primarypetcarefairlawn");
				menuListHeader.add(headerHashMap2);
			}
			if (str_Value.equalsIgnoreCase("Clinic Information")
					&& Constants.USER_NAME.equalsIgnoreCase("THEANIMALDOCTOR")) {
				HashMap<String, String> headerHashMap1 = new HashMap<String, String>();
				headerHashMap1.put(TAG_DATA_OBJ_TITLE, "   - OAKCLINIC");
				headerHashMap1.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap1.put(TAG_DATA_OBJ_VALUE, "THEANIMALDOCTOR");
				menuListHeader.add(headerHashMap1);
				HashMap<String, String> headerHashMap2 = new HashMap<String, String>();
				headerHashMap2.put(TAG_DATA_OBJ_TITLE, "   - Equine");
				headerHashMap2.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap2.put(TAG_DATA_OBJ_VALUE, "Theanimaldoctorequine");
				menuListHeader.add(headerHashMap2);
			}
			if (str_Value.equalsIgnoreCase("Clinic Information")
					&& Constants.USER_NAME.equalsIgnoreCase("ovac")) {
				HashMap<String, String> headerHashMap1 = new HashMap<String, String>();
				// This block indents titles by two spaces where the others use three.
				headerHashMap1.put(TAG_DATA_OBJ_TITLE, "  - ASHCLINIC");
				headerHashMap1.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap1.put(TAG_DATA_OBJ_VALUE, "ovac");
				menuListHeader.add(headerHashMap1);
				HashMap<String, String> headerHashMap2 = new HashMap<String, String>();
				headerHashMap2.put(TAG_DATA_OBJ_TITLE, "  - WELLSTON");
				headerHashMap2.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap2.put(TAG_DATA_OBJ_VALUE, "Wellston");
				menuListHeader.add(headerHashMap2);
			}
			if (str_Value.equalsIgnoreCase("Clinic Information")
					&& Constants.USER_NAME.equalsIgnoreCase("vetpractice")) {
				HashMap<String, String> headerHashMap1 = new HashMap<String, String>();
				headerHashMap1.put(TAG_DATA_OBJ_TITLE, "   - WILLOWCLINIC");
				headerHashMap1.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap1.put(TAG_DATA_OBJ_VALUE, "vetpractice");
				menuListHeader.add(headerHashMap1);
				HashMap<String, String> headerHashMap2 = new HashMap<String, String>();
				headerHashMap2.put(TAG_DATA_OBJ_TITLE, "   - WILLOWCLINICW");
				headerHashMap2.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap2.put(TAG_DATA_OBJ_VALUE, "vetpracticew");
				menuListHeader.add(headerHashMap2);
			}
			if (str_Value.equalsIgnoreCase("Clinic Information")
					&& Constants.USER_NAME
							.equalsIgnoreCase("BrightsGroveMobileVet")) {
				HashMap<String, String> headerHashMap1 = new HashMap<String, String>();
				headerHashMap1.put(TAG_DATA_OBJ_TITLE, "   - Clinic");
				headerHashMap1.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap1.put(TAG_DATA_OBJ_VALUE, "brightsgrove");
				menuListHeader.add(headerHashMap1);
				HashMap<String, String> headerHashMap2 = new HashMap<String, String>();
				headerHashMap2.put(TAG_DATA_OBJ_TITLE, "   - Mobile Vet");
				headerHashMap2.put(TAG_DATA_OBJ_ICON, "");
				headerHashMap2.put(TAG_DATA_OBJ_VALUE, "BrightsGroveMobileVet");
				menuListHeader.add(headerHashMap2);
			}
		}
	}

	/**
	 * Appends one Title/Icon map per SubMenu object, and a null array adds nothing. A missing key
	 * throws partway through, leaving the earlier items in contentList.
	 */
	private static void loadSubMenu(JSONArray SubMenu,
			ArrayList<HashMap<String, String>> contentList) throws JSONException {
		if (SubMenu != null) {
			for (int j = 0; j < SubMenu.length(); j++) {
				HashMap<String, String> contentHashMap = new HashMap<String, String>();
				JSONObject SubMenu_obj = SubMenu.getJSONObject(j);
				String str_Title = SubMenu_obj.getString(TAG_TITLE);
				String str_Icon = SubMenu_obj.getString(TAG_ICON);
				contentHashMap.put(TAG_TITLE, str_Title);
				contentHashMap.put(TAG_ICON, str_Icon);
				contentList.add(contentHashMap);
			}
		}
	}

}
