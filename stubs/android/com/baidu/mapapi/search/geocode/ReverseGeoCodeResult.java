// Stand-in for the Baidu Map search SDK (not served): the description of a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private final String address;
    private final String sematicDescription;
    private final LatLng location;

    ReverseGeoCodeResult(ERRORNO error, String address, String sematicDescription, LatLng location) {
        this.error = error;
        this.address = address;
        this.sematicDescription = sematicDescription;
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }

    public LatLng getLocation() {
        return location;
    }
}
