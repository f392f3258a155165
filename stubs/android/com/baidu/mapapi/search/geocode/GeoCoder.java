// Stand-in for the Baidu Map search SDK (not served): a geocoding service without map data.
// Answers arrive on the main looper.
// - reverseGeoCode(point): the point itself, its address = the simulated device's city and district
//   (LocationClient.simulatedLocation) when the point lies within 0.5 degrees of the device, and a
//   description of its coordinates ("北纬.. 东经..附近"). No point -> RESULT_NOT_FOUND.
// - geocode(city, address): the given address, at a point derived from the text (a fixed offset of up
//   to 0.05 degrees from the simulated device position, computed from city + address). Empty text ->
//   RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Locale;

public class GeoCoder {

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final OnGetGeoCoderResultListener l = listener;
        if (l == null || option == null) return false;
        String text = (option.city == null ? "" : option.city) + (option.address == null ? "" : option.address);
        final GeoCodeResult result;
        if (text.trim().isEmpty()) {
            result = new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, option.address, null);
        } else {
            BDLocation base = device();
            // There is no network lookup here, unlike the real GeoCoder. The same text always
            // gives the same point; for example, low hash bits 0 give -0.05 degrees of latitude
            // and 0xffff gives +0.05.
            int h = text.hashCode();
            double dLat = ((h & 0xffff) / 65535.0 - 0.5) * 0.1;
            double dLng = (((h >>> 16) & 0xffff) / 65535.0 - 0.5) * 0.1;
            result = new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR, option.address,
                    new LatLng(base.getLatitude() + dLat, base.getLongitude() + dLng));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final OnGetGeoCoderResultListener l = listener;
        if (l == null || option == null) return false;
        final ReverseGeoCodeResult result;
        LatLng p = option.location;
        if (p == null) {
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null, null);
        } else {
            BDLocation base = device();
            String area = "";
            // Points beyond 0.5 degrees of the device get an empty address, whereas the real
            // service names the actual area.
            if (Math.abs(p.latitude - base.getLatitude()) <= 0.5 && Math.abs(p.longitude - base.getLongitude()) <= 0.5) {
                area = (base.getCity() == null ? "" : base.getCity()) + (base.getDistrict() == null ? "" : base.getDistrict());
            }
            String description = String.format(Locale.US, "%s%.5f %s%.5f附近",
                    p.latitude >= 0 ? "北纬" : "南纬", Math.abs(p.latitude),
                    p.longitude >= 0 ? "东经" : "西经", Math.abs(p.longitude));
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, area, description, p);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static BDLocation device() {
        BDLocation setting = LocationClient.simulatedLocation;
        return setting != null && setting.getLocType() != BDLocation.TypeServerError ? setting : LocationClient.defaultLocation();
    }
}
