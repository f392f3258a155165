// Stand-in for the Baidu Map SDK (not served): the map model behind a MapView. Keeps the status
// (centre, zoom), the overlays and the listeners. setMapStatus to a different status redraws the view
// and raises onMapStatusChangeStart/Change/Finish on the main looper; dragging the view raises them
// as the gesture goes; a tap raises onMapClick with the tapped point.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    private final MapView view;
    private MapStatus status = new MapStatus(new LatLng(39.915119, 116.403963), 12);
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private OnMapStatusChangeListener statusListener;
    private OnMapClickListener clickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus wanted = update.status;
        final MapStatus next = new MapStatus(wanted.target != null ? wanted.target : status.target,
                wanted.zoom >= 0 ? wanted.zoom : status.zoom);
        if (next.target.equals(status.target) && next.zoom == status.zoom) return;
        status = next;
        view.invalidate();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                changeStart(next);
                changing(next);
                changeFinish(next);
            }
        });
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
        view.invalidate();
    }

    public void clear() {
        overlays.clear();
        view.invalidate();
    }

    List<OverlayOptions> getOverlays() {
        return overlays;
    }

    /** A drag of the view moves the centre without the change notifications of setMapStatus. */
    void moveTo(LatLng target) {
        status = new MapStatus(target, status.zoom);
        view.invalidate();
    }

    void release() {
        overlays.clear();
        statusListener = null;
        clickListener = null;
    }

    void changeStart(MapStatus s) {
        if (statusListener != null) statusListener.onMapStatusChangeStart(s);
    }

    void changing(MapStatus s) {
        if (statusListener != null) statusListener.onMapStatusChange(s);
    }

    void changeFinish(MapStatus s) {
        if (statusListener != null) statusListener.onMapStatusChangeFinish(s);
    }

    void click(LatLng point) {
        if (clickListener != null) clickListener.onMapClick(point);
    }
}
