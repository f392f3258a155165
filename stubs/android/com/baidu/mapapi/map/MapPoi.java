// Stand-in for the Baidu Map SDK (not served): a named point of interest on the map. The stand-in
// map has no point-of-interest data, so onMapPoiClick is never raised by it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {
    private final String name;
    private final LatLng position;

    public MapPoi(String name, LatLng position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public LatLng getPosition() {
        return position;
    }
}
