// Stand-in for the ShareSDK framework (not served): sharing goes through Android's own chooser
// (see OnekeyShare), so there is no share service to set up.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    /**
     * Empty here, whereas the real ShareSDK.initSDK sets up the SDK before any sharing.
     */
    public static void initSDK(Context context) {
    }
}
