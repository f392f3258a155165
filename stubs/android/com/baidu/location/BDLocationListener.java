// Stand-in for the Baidu Location SDK (not served): receives the positions LocationClient reports.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
