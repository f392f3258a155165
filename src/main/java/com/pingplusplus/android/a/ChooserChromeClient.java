/*
 * Chrome client for the payment web view. It passes the page's file-picker requests to ChooserPay,
 * and when the page closes its window it destroys the view and calls onBackPressed on the
 * payment's b.
 */
package com.pingplusplus.android.a;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pingplusplus.android.WebViewEx;
import com.pingplusplus.android.y;

import java.util.Objects;

class ChooserChromeClient extends y {
    final ChooserPay payment;

    ChooserChromeClient(ChooserPay payment, WebViewEx webViewEx) {
        super(Objects.requireNonNull(webViewEx));
        this.payment = payment;
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        window.destroy();
        payment.b.onBackPressed();
    }

    @Override
    public boolean onShowFileChooser(
            WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        payment.openFileChooser(filePathCallback);
        // Returning true takes ownership of the callback, so WebView waits for it to be answered.
        return true;
    }
}
