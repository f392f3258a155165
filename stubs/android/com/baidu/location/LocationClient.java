// Stand-in for the Baidu Location SDK (not served): a simulated location device.
// start() delivers one BDLocation, a copy of the setting LocationClient.simulatedLocation, to the
// registered listeners on the main looper. The launcher/tests may replace simulatedLocation; null
// means the device cannot locate (a location with getLocType() == BDLocation.TypeServerError is
// delivered). Default: a position in Beijing (Dongcheng).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static volatile BDLocation simulatedLocation = defaultLocation();

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public static BDLocation defaultLocation() {
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setLatitude(39.915119);
        location.setLongitude(116.403963);
        location.setProvince("北京市");
        location.setCity("北京市");
        location.setDistrict("东城区");
        location.setAddrStr("中国北京市东城区东长安街");
        return location;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * This delivers one fix whatever the scan span, whereas the real client keeps reporting every
     * scanSpan milliseconds when it is 1000 or more.
     */
    public void start() {
        started = true;
        BDLocation setting = simulatedLocation;
        final BDLocation fix = setting == null ? new BDLocation() : new BDLocation(setting);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        started = false;
    }
}
