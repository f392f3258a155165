/*
 * Shows and hides one full-screen loading overlay through static methods. Each ShowAlertDialog
 * call builds a new dialog and keeps it in a single static field, so DismissAlertDialog closes
 * only the most recent one. The overlay is the http_request_style_layout view with its loading
 * indicator started.
 */
package com.example.toptan.smlife.MyUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.toptan.smlife.R;
import com.wang.avi.AVLoadingIndicatorView;

public class HttpAlertDialog {
    private static AlertDialog alert = null;
    private static AnimationDrawable animationDrawable;

    public static void ShowAlertDialog(Context context) {
        alert = new AlertDialog.Builder(context, R.style.dialog)
                .create();
        View view = LayoutInflater.from(context).inflate(R.layout.http_request_style_layout, null);
        AVLoadingIndicatorView avi = (AVLoadingIndicatorView) view.findViewById(R.id.indicator);
        avi.show();
        // setCancelable(false) runs afterwards, and Dialog cancels on an outside touch only while
        // cancelable, so neither back nor outside touches close the overlay.
        alert.setCanceledOnTouchOutside(true);
        alert.setCancelable(false);
        alert.show();
        // The content view goes on the window after show(), once the dialog window is built, so it
        // replaces the default alert layout; the next line stretches the window to fill the
        // screen.
        alert.getWindow().setContentView(view);
        alert.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

    }

    /**
     * Does nothing when no dialog was ever shown or the last one is already closed.
     */
    public static void DismissAlertDialog() {
        if (alert != null && alert.isShowing()) {
            alert.dismiss();
        }
    }
}
