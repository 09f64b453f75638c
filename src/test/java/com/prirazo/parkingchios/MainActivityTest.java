/*
 * Robolectric tests that start MainActivity through its launcher intent and check its title, the
 * first URL its WebView loads, that links stay inside the WebView, and that only main-frame load
 * failures swap in the bundled error page. Each test builds a fresh activity through launch(), and
 * the error test calls the WebView client's callbacks directly.
 */
package com.prirazo.parkingchios;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Resolving the launcher intent first makes the test fail early if the manifest no longer
        // routes the launcher entry to MainActivity.
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // setup() takes the activity through create, start and resume, so the WebView is
        // configured and its first URL loaded.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void launchShowsNameAndLoadsVendorApp() {
        MainActivity activity = launch();
        assertEquals("Parking Chios", activity.getSupportActionBar().getTitle());
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://www.parking-vendor.example/parking/app", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void linksStayInTheWebView() {
        WebView webView = launch().webview;
        // A false result means the WebView loads the URL itself instead of handing it off.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://elsewhere.example/"));
    }

    @Test
    public void failedLoadShowsErrorPage() {
        MainActivity activity = launch();
        WebView webView = activity.webview;
        // A subframe failure must leave the page alone, so no data load is recorded.
        webView.getWebViewClient().onReceivedError(webView, request(false), null);
        assertNull(shadowOf(webView).getLastLoadDataWithBaseURL());
        webView.getWebViewClient().onReceivedError(webView, request(true), new WebResourceError() {
            public int getErrorCode() { return 0; }
            public CharSequence getDescription() { return ""; }
        });
        // A main-frame failure should clear the view to about:blank and then load the error string
        // as UTF-8 HTML.
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        var page = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertTrue(page.data.contains(activity.getString(R.string.html_text)));
        assertEquals("text/html UTF-8", page.mimeType + " " + page.encoding);
    }

    private static WebResourceRequest request(boolean mainFrame) {
        // The proxy returns Uri.EMPTY for getUrl and the flag for every other call, including
        // isForMainFrame.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.EMPTY : mainFrame);
    }
}
