/*
 * Launches the camera app from onCreate and decodes the returned photo with ZXing's QRCodeReader.
 * A cancelled capture closes the screen. A network URL is handed to WebContent through the path
 * extra and this screen closes. Any other text, or a failed decode, stays shown in scanText.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.telvorix.R;

/*
 * The scanner: asks the camera app for a photo and reads the QR code in it. A web
 * address opens in WebContent, any other text shows here.
 */
public class QrCode extends Activity {

	private static final int TAKE_PHOTO = 1;
	private TextView scanText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qrcode);
		scanText = (TextView) findViewById(R.id.scanText);

		startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
				TAKE_PHOTO);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results for other request codes are ignored, leaving the screen as it is.
		if (requestCode != TAKE_PHOTO) {
			return;
		}
		if (resultCode != RESULT_OK) {
			finish();
			return;
		}
		// No output URI is given, so the camera returns only a small bitmap in the data extra, and
		// decoding works on that thumbnail.
		Bitmap photo = (Bitmap) data.getExtras().get("data");
		String text = decode(photo);
		if (text == null) {
			scanText.setText("No QR code found");
		} else if (URLUtil.isNetworkUrl(text)) {
			Intent intent = new Intent(this, WebContent.class);
			intent.putExtra("path", text);
			startActivity(intent);
			finish();
		} else {
			scanText.setText(text);
		}
	}

	private String decode(Bitmap photo) {
		int width = photo.getWidth(), height = photo.getHeight();
		// getPixels fills one ARGB int per pixel, row by row, which is the layout
		// RGBLuminanceSource reads; a 160 by 120 photo gives 19200 ints.
		int[] pixels = new int[width * height];
		photo.getPixels(pixels, 0, width, 0, 0, width, height);
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(width, height, pixels)));
		try {
			return new QRCodeReader().decode(bitmap).getText();
		} catch (ReaderException e) {
			return null;
		}
	}
}
