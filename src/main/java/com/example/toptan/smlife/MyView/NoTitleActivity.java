/*
 * A base activity that unregisters itself from the default EventBus when it is destroyed.
 */
package com.example.toptan.smlife.MyView;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

public class NoTitleActivity extends Activity {
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
