/*
 * Builds title-and-icon rows from the SubMenu argument alone, with no network call of its own.
 * Icons load through the shared ImageLoader instance with memory and disc caching and the menu
 * prefix.
 */
package com.telvorix.fragment;

import android.os.Bundle;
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
import com.telvorix.constants.FileConstants;
import com.telvorix.utility.MenuUtils;
import com.telvorix.utility.ProjectUtils;

import java.util.ArrayList;
import java.util.HashMap;

/* The SubMenu entries that the menu gives "Resources" (argument "SubMenu"): title and icon */
public class Resources extends Fragment {

	@Override
	@SuppressWarnings("unchecked")
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.resources, container, false);
		LinearLayout llResources = (LinearLayout) v.findViewById(R.id.container);
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true).build();

		// The arguments must exist and hold an ArrayList under SubMenu. A missing bundle throws
		// here and a missing key throws in the loop. This cast checks only the ArrayList type, so
		// a wrong element type fails later, when an entry is used.
		ArrayList<HashMap<String, String>> subMenu = (ArrayList<HashMap<String, String>>) getArguments()
				.getSerializable("SubMenu");
		for (HashMap<String, String> entry : subMenu) {
			// Inflated without a parent, so the row root's layout_ attributes are ignored once it
			// is added.
			View row = inflater.inflate(R.layout.submenu_item, null);
			((TextView) row.findViewById(R.id.tvSubMenuText)).setText(entry
					.get(MenuUtils.TAG_TITLE));
			// This call passes no width, unlike ChooseCategory and Gallery, so the icon is sized
			// by setImage's other overload.
			ProjectUtils.setImage(entry.get(MenuUtils.TAG_ICON),
					ImageLoader.getInstance(),
					(ImageView) row.findViewById(R.id.ivSubMenuImage), options,
					getActivity(), FileConstants.PREFIX_MENU);
			llResources.addView(row);
		}
		return v;
	}
}
