// Stand-in for the Baidu Map SDK (not served): a simple map renderer. Draws a grid around the map
// centre, the marker overlays at their projected places and the centre's coordinates (no tiles).
// Dragging moves the centre (status-change callbacks), a tap reports the tapped point (onMapClick).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class MapView extends FrameLayout {

    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;
    private boolean paused;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClickable(true);
        map = new BaiduMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    /**
     * Pausing only blocks touches here, and drawing goes on on each invalidate, whereas the real
     * MapView halts its rendering in onPause.
     */
    public void onPause() {
        paused = true;
    }

    public void onDestroy() {
        map.release();
    }

    /** Degrees per pixel at the current zoom (256-pixel world at zoom 0). */
    private double degreesPerPixel() {
        // One linear scale serves both latitude and longitude here, so this view lacks the
        // north-south stretch of the Mercator projection the real Baidu map uses; markers far from
        // the centre land off from where the SDK draws them.
        return 360.0 / (256.0 * Math.pow(2, map.getMapStatus().zoom));
    }

    private LatLng toLatLng(float x, float y) {
        LatLng c = map.getMapStatus().target;
        double dpp = degreesPerPixel();
        return new LatLng(c.latitude - (y - getHeight() / 2f) * dpp, c.longitude + (x - getWidth() / 2f) * dpp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFF2EFE9);
        paint.setColor(0xFFD8D4CC);
        paint.setStrokeWidth(1);
        for (int x = 0; x < getWidth(); x += 64) canvas.drawLine(x, 0, x, getHeight(), paint);
        for (int y = 0; y < getHeight(); y += 64) canvas.drawLine(0, y, getWidth(), y, paint);
        LatLng c = map.getMapStatus().target;
        double dpp = degreesPerPixel();
        for (OverlayOptions o : map.getOverlays()) {
            if (!(o instanceof MarkerOptions)) continue;
            MarkerOptions m = (MarkerOptions) o;
            if (m.getPosition() == null) continue;
            int px = (int) (getWidth() / 2f + (m.getPosition().longitude - c.longitude) / dpp);
            int py = (int) (getHeight() / 2f - (m.getPosition().latitude - c.latitude) / dpp);
            Drawable icon = m.getIcon() == null ? null : getContext().getDrawable(m.getIcon().resourceId);
            if (icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 48;
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 48;
                icon.setBounds(px - w / 2, py - h, px + w / 2, py);
                icon.draw(canvas);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(px, py, 12, paint);
            }
        }
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(3);
        canvas.drawLine(getWidth() / 2f - 16, getHeight() / 2f, getWidth() / 2f + 16, getHeight() / 2f, paint);
        canvas.drawLine(getWidth() / 2f, getHeight() / 2f - 16, getWidth() / 2f, getHeight() / 2f + 16, paint);
        paint.setTextSize(28);
        canvas.drawText(String.format(Locale.US, "%.6f, %.6f  z%.0f", c.latitude, c.longitude, map.getMapStatus().zoom),
                12, getHeight() - 12, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (paused) return false;
        // Only one-finger drags and taps are handled, so pinch zoom and rotation, which the real
        // MapView supports, do nothing, and zoom changes only through setMapStatus.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    map.changeStart(map.getMapStatus());
                }
                if (dragging) {
                    double dpp = degreesPerPixel();
                    LatLng c = map.getMapStatus().target;
                    map.moveTo(new LatLng(c.latitude + (event.getY() - lastY) * dpp, c.longitude - (event.getX() - lastX) * dpp));
                    map.changing(map.getMapStatus());
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.changeFinish(map.getMapStatus());
                } else {
                    performClick();
                    map.click(toLatLng(event.getX(), event.getY()));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.changeFinish(map.getMapStatus());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
