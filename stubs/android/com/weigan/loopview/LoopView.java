// Stand-in for the LoopView library (not served): a small wheel picker. It shows five rows with the selected item
// in the middle; dragging moves the selection by one item per row height, a tap on another row selects that row.
// When the selection changes the listener gets the new index. The list wraps round unless setNotLoop() was called.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float rowHeight;
    private List<String> items = new ArrayList<>();
    private boolean loop = true;
    private int selected;
    private OnItemSelectedListener listener;
    private float downY;
    private int downSelected;
    private boolean dragged;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = 40 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(density);
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        this.items = items;
        selected = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (rowHeight * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, linePaint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, linePaint);
        if (items.isEmpty()) {
            return;
        }
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2; offset++) {
            int index = indexAt(selected + offset);
            if (index < 0) {
                continue;
            }
            boolean center = offset == 0;
            textPaint.setColor(center ? Color.BLACK : Color.GRAY);
            textPaint.setTextSize((center ? 20 : 16) * density);
            float y = centerY + offset * rowHeight - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(items.get(index), getWidth() / 2f, y, textPaint);
        }
    }

    /** The item index for a position that may lie outside the list: wrapped when looping, else -1. */
    private int indexAt(int position) {
        int n = items.size();
        if (loop) {
            return ((position % n) + n) % n;
        }
        return position >= 0 && position < n ? position : -1;
    }

    private void select(int position) {
        if (items.isEmpty()) {
            return;
        }
        int index = loop ? indexAt(position) : Math.max(0, Math.min(items.size() - 1, position));
        if (index != selected) {
            selected = index;
            invalidate();
            if (listener != null) {
                listener.onItemSelected(index);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downSelected = selected;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int steps = Math.round((downY - event.getY()) / rowHeight);
                if (steps != 0) {
                    dragged = true;
                }
                if (dragged) {
                    select(downSelected + steps);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    float fromCenter = event.getY() - getHeight() / 2f;
                    if (Math.abs(fromCenter) > rowHeight / 2) {
                        select(selected + (int) Math.signum(fromCenter) * Math.max(1, Math.round(Math.abs(fromCenter) / rowHeight)));
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
