/*
 * Requests the picture categories from PET_PIX_URL through the base class's getList, with no post
 * parameters. The setData hook adds one row per array entry, showing its Name and loading its
 * Image with the home prefix at Constants.width.
 */
package com.telvorix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.constants.Constants;
import com.telvorix.constants.FileConstants;
import com.telvorix.utility.ProjectUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/* Pet Pix: the picture categories, each with its name and picture */
public class ChooseCategory extends PortalListFragment {
	private LinearLayout llChooseCategoryList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.choose_category, container, false);
		llChooseCategoryList = (LinearLayout) v
				.findViewById(R.id.llChooseCategoryList);
		getList(Constants.PET_PIX_URL, null);
		return v;
	}

	@Override
	protected void setData(JSONArray categories) {
		LayoutInflater inflater = LayoutInflater.from(mActivity);
		// Rows are appended, so a second call adds more rows after the first ones; an empty array
		// adds none.
		for (int i = 0; i < categories.length(); i++) {
			// Each entry must be a JSON object: optJSONObject returns null otherwise, and the
			// optString call below would then fail.
			JSONObject category = categories.optJSONObject(i);
			// Inflated without a parent, so the row root's layout_ attributes are dropped and
			// addView gives it the container's default parameters.
			View row = inflater.inflate(R.layout.choose_category_inflater, null);
			((TextView) row.findViewById(R.id.tvChooseCategoryName))
					.setText(category.optString("Name"));
			ProjectUtils.setImage(category.optString("Image"), imageLoader,
					(ImageView) row.findViewById(R.id.imageView1), options,
					mActivity, FileConstants.PREFIX_HOME, Constants.width);
			llChooseCategoryList.addView(row);
		}
	}
}
