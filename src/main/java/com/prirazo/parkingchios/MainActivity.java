/*
 * Shows one remote web page in the layout's WebView, and uses a custom client so that links open
 * inside the view and a failed main-page load is replaced by a local message page.
 */
package com.prirazo.parkingchios;

import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        webview = findViewById(R.id.webView);
        webview.getSettings();
        // The client is set before loadUrl, so errors from the very first load also reach
        // onReceivedError.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl("https://www.parking-vendor.example/parking/app");
    }

    WebView webview;

    private class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The base class returns false here, so the WebView loads each link itself rather than
            // handing it to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * This runs for each failed resource; the main-frame check keeps the current page when
         * only an image or script fails.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Replace the failed page with a local error message
            if (webview != null && request.isForMainFrame()) {
                String html = "<html><body style=\"background-color:#1c87c9;\"><div align=\"center\"><h2 style=\"color:White;\">" + getString(R.string.html_text)+ "</h2><br></body>";
                webview.loadUrl("about:blank");
                webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                webview.invalidate();
            }
            super.onReceivedError(view, request, error);
        }
    }
}
