// Type stand-in for an obfuscated internal of the Ping++ SDK (not served), so that the first commit's
// patch class com.pingplusplus.android.a.ChooserPay compiles: a web (wap) payment. The constructor
// builds the web view (a), lets a() attach its clients, then a(JSONObject) reads the charge and
// loads the channel's page through a(String, Map).
//   a: the web view; b: the paying activity; c: the page address; h: the channel; l: file-chooser callback.
package com.pingplusplus.android;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.Map;

public class p {
    protected WebViewEx a;
    public Activity b;
    protected String c;
    protected String h;
    protected ValueCallback<Uri[]> l;

    public p(Activity activity, JSONObject chargeObject) {
        b = activity;
        a = new WebViewEx(activity);
        a();
        a(chargeObject);
    }

    /** Attaches the web view's clients. */
    protected void a() {
        a.setWebViewClient(new WebViewClient());
        a.setWebChromeClient(new WebChromeClient());
    }

    /** Reads channel and page address from the charge and loads the page. */
    protected void a(JSONObject chargeObject) {
        h = chargeObject.optString("channel");
        JSONObject credential = chargeObject.optJSONObject("credential");
        c = credential == null ? null : credential.optString(h);
        a(c, null);
    }

    /** Loads url in the web view, with extra headers when given. */
    protected void a(String url, Map<String, String> headers) {
        if (url == null || url.isEmpty()) return;
        if (headers == null) {
            a.loadUrl(url);
        } else {
            a.loadUrl(url, headers);
        }
    }
}
