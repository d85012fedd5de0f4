/*
 * Shows the privacy policy web page in a WebView that keeps link navigation inside the app, runs
 * JavaScript, and shows a loading dialog while a page loads.
 */
package com.ixlarel.postermaker.free;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PrivacyPolicyActivity extends Activity {
    WebView vb;
    String url="https://policy.example/privacy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);
        vb=(WebView) findViewById(R.id.webView1);
        startWebView(url);
    }

    private void startWebView(String url) {

        vb.setWebViewClient(new WebViewClient() {
            // One dialog shared by the page callbacks; it is null whenever no loader is showing.
            ProgressDialog progressDialog;

            // Keep link navigation inside this WebView instead of an external browser
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            //Show loader on url load
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Only one loader is created per load, even when a redirect starts the page again.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(PrivacyPolicyActivity.this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                }
            }

            public void onPageFinished(WebView view, String url) {
                // Dismissing and clearing the dialog lets the next page load show a new one; if no
                // dialog exists, the NullPointerException from isShowing is caught and printed.
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

        });
        // JavaScript is enabled before loadUrl, so it applies to the first page.
        vb.getSettings().setJavaScriptEnabled(true);
        vb.loadUrl(url);
    }
}
