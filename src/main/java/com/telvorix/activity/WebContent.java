/*
 * Loads the URL from the path extra into a WebView; the plain WebViewClient keeps followed links
 * inside this WebView instead of an outside browser.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvorix.R;

/* Shows the page that the extra "path" names */
public class WebContent extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);

		WebView webView = (WebView) findViewById(R.id.webview);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("path"));
	}
}
