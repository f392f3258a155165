// Type stand-in for an obfuscated internal of the Ping++ SDK (not served), so that the first commit's
// patch class com.pingplusplus.android.a.ChooserPay compiles: the payment page's web view client.
// Pages stay in the web view; other schemes (a payment app's) are handed to the system.
package com.pingplusplus.android.a;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pingplusplus.android.WebViewEx;
import com.pingplusplus.android.p;

public class f extends WebViewClient {
    protected final p payment;
    protected final WebViewEx webView;

    public f(p payment, WebViewEx webView) {
        this.payment = payment;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) return false;
        payment.b.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
