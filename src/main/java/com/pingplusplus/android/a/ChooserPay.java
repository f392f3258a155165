/*
 * Payment page variant that reads the channel and its payment URL from a charge JSON object and
 * loads that URL through a(c, null). It also installs web view clients that let the page pick
 * images through a system chooser.
 */
package com.pingplusplus.android.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.pingplusplus.android.p;

import java.util.Objects;

import org.json.JSONObject;

public class ChooserPay extends p {
    boolean enabled = true;

    public ChooserPay(Activity activity, JSONObject chargeObject) {
        super(activity, chargeObject);
    }

    void openFileChooser(ValueCallback<Uri[]> uploadMsg) {
        // The page's callback is kept in l. The chooser offers only openable content of any image
        // type and is started with request code 2.
        l = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        b.startActivityForResult(chooserIntent, 2);
    }

    @Override
    protected void a() {
        a.setWebViewClient(new f(this, Objects.requireNonNull(a)));
        a.setWebChromeClient(new ChooserChromeClient(this, Objects.requireNonNull(a)));
    }

    @Override
    protected void a(JSONObject chargeObject) {
        h = chargeObject.optString("channel");
        JSONObject credentialJSONObject = chargeObject.optJSONObject("credential");
        // the qgbc_wap credential is an object holding the url; other channels carry the url directly
        if ("qgbc_wap".equals(h)) {
            c = credentialJSONObject.optJSONObject(h).optString("url");
        } else {
            // For other channels, the URL string is looked up directly under the channel name.
            c = credentialJSONObject.optString(h);
        }
        a(c, null);
    }
}
