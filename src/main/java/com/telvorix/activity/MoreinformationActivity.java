/*
 * Shows the reward program's title and description, read from static fields of InterMountUtilis,
 * and loads the header image at Constants.width through Utils.SetHeaderLogo. Those fields must be
 * set before this screen opens, since they are read only once, in onCreate.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.R;
import com.telvorix.constants.Constants;
import com.telvorix.utility.InterMountUtilis;
import com.telvorix.utility.Utils;

/* The reward program's more information, as InterMount keeps it in InterMountUtilis */
public class MoreinformationActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_moreinformation);

		((TextView) findViewById(R.id.txt_title))
				.setText(InterMountUtilis.TITLE_MOREINFORMAITON);
		((TextView) findViewById(R.id.txt_description))
				.setText(InterMountUtilis.INFORMATIONTEXT_INFORMATION);
		// With memory and disc caching, the header image is reused on later visits without another
		// download.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true).build();
		Utils.SetHeaderLogo(this, ImageLoader.getInstance(), options,
				InterMountUtilis.HEADER_INTERMOUNT_PATH,
				(ImageView) findViewById(R.id.img_header), Constants.width);
	}
}
