/*
 * Base Activity that adds window-title removal and dp-to-pixel conversion. On destroy it
 * unregisters from EventBus, but only when this activity is registered, so subclasses that never
 * register pass through unaffected.
 */
package com.example.toptan.smlife.MyView;

import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Window;

import org.greenrobot.eventbus.EventBus;

/**
 * 大部分界面的基类。子类自己注册EventBus，销毁时在这里注销。
 */
public class BasedActivity extends FragmentActivity {

    //去标题，要在setContentView之前调用
    public void CancelTitle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Example: on a density of 2.0, 13 dp gives 26 px; the cast truncates fractions.
     */
    public int dp2px(int dp) {
        // Applies the screen density from the current resources.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked first, so activities that never registered are skipped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
