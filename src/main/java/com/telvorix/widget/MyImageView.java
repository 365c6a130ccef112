package com.telvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

/* An ImageView that the screens size as a square of a given side. */
public class MyImageView extends ImageView {

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLayoutParams(int size) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		lp.width = size;
		lp.height = size;
		setLayoutParams(lp);
	}
}
