// Stand-in for the CustomPopWindow library (not served): a builder over android.widget.PopupWindow.
// Without size() the window takes the measured size of its content view.
package com.example.zhouwei.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private final PopupWindow popupWindow;
    private final int width;

    private CustomPopWindow(PopupWindowBuilder builder) {
        View view = builder.view;
        int w = builder.width;
        int h = builder.height;
        if (w == 0 || h == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (w == 0) {
                w = view.getMeasuredWidth();
            }
            if (h == 0) {
                h = view.getMeasuredHeight();
            }
        }
        popupWindow = new PopupWindow(view, w == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : w,
                h == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : h, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        width = w;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public int getWidth() {
        return width;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private View view;
        private int width;
        private int height;

        /**
         * The context argument is ignored in this stub, so the popup's content can only come from
         * setView(View), while the library's builder keeps the context.
         */
        public PopupWindowBuilder(Context context) {
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
