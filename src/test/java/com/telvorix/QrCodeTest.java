/*
 * Feeds generated photos to the QR scanner activity and checks what it does with the decoded text.
 * openScanner must run first: it follows the Scanner menu entry into a built QrCode activity,
 * keeps that activity in the shared field, and returns the camera intent it requested. takePhoto
 * answers that request with a bitmap, qrCode draws a real code, and scanText reads the result
 * label.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telvorix.activity.LibMainActivity;
import com.telvorix.activity.QrCode;
import com.telvorix.activity.WebContent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QrCodeTest extends ClinicTestBase {

	private QrCode scanner;

	/* The scanner from the menu, and the camera app that it asked for a photo */
	private Intent openScanner() throws Exception {
		LibMainActivity main = startApp();
		chooseMenuItem(main, "Scanner");
		// setup carries the scanner through its start, during which it asks for a photo, so the
		// camera request is already queued on the next line.
		scanner = Robolectric.buildActivity(QrCode.class, shadowOf(main).getNextStartedActivity()).setup().get();
		Intent camera = shadowOf(scanner).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		return camera;
	}

	/* The camera app's answer: a photo of what it saw */
	private void takePhoto(Intent camera, Bitmap photo) {
		// The bitmap rides in the "data" extra, the thumbnail form that ACTION_IMAGE_CAPTURE
		// results use when no output file is given.
		shadowOf(scanner).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
	}

	private static Bitmap qrCode(String text) throws Exception {
		BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
		Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 200; x++) {
			for (int y = 0; y < 200; y++) {
				// A true cell is a dark module and becomes black, everything else white; the 200
				// by 200 size gives one pixel per matrix cell.
				photo.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
			}
		}
		return photo;
	}

	private String scanText() {
		return ((TextView) scanner.findViewById(R.id.scanText)).getText().toString();
	}

	@Test
	public void aWebAddressInTheCodeOpensInWebContent() throws Exception {
		takePhoto(openScanner(), qrCode("http://www.fensadex.example/offer"));

		Intent web = shadowOf(scanner).getNextStartedActivity();
		assertEquals(WebContent.class.getName(), web.getComponent().getClassName());
		assertEquals("http://www.fensadex.example/offer", web.getStringExtra("path"));
		assertTrue(scanner.isFinishing());
	}

	@Test
	public void plainTextInTheCodeIsShown() throws Exception {
		takePhoto(openScanner(), qrCode("Rex: vaccination due in May"));

		assertEquals("Rex: vaccination due in May", scanText());
		assertFalse(scanner.isFinishing());
	}

	@Test
	public void aPhotoWithoutACodeSaysSoAndACancelledPhotoClosesTheScanner() throws Exception {
		Intent camera = openScanner();
		Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		// An all-white image has no finder patterns, so no code can be decoded from it.
		blank.eraseColor(Color.WHITE);
		takePhoto(camera, blank);
		assertEquals("No QR code found", scanText());

		// A cancelled photo comes back with no data intent at all.
		shadowOf(scanner).receiveResult(camera, Activity.RESULT_CANCELED, null);
		assertTrue(scanner.isFinishing());
	}
}
