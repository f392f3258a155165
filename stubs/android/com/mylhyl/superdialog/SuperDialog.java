// Stand-in for the SuperDialog library (not served): a support DialogFragment with a rounded card holding a title,
// a message, a list of items and the negative/positive buttons. build() shows it; an item or a button calls its
// listener and closes the dialog.
package com.mylhyl.superdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperDialog extends DialogFragment {
    private static final int LINE_COLOR = Color.parseColor("#dddddd");
    private static final int BUTTON_COLOR = Color.parseColor("#2b90f5");
    private Builder builder;

    public interface OnClickPositiveListener {
        void onClick(View v);
    }

    public interface OnClickNegativeListener {
        void onClick(View v);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Builder b = builder;
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(b.radius);
        root.setBackground(bg);

        if (b.title != null) {
            TextView title = text(b.title, 18, Color.BLACK, dp);
            title.getPaint().setFakeBoldText(true);
            root.addView(title);
        }
        if (b.message != null) {
            TextView message = text(b.message, 15, Color.DKGRAY, dp);
            root.addView(message);
        }
        if (b.items != null) {
            for (int i = 0; i < b.items.length; i++) {
                if (i > 0 || b.title != null || b.message != null) {
                    root.addView(line(dp, false));
                }
                final int position = i;
                TextView item = text(String.valueOf(b.items[i]), 16, Color.BLACK, dp);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (b.itemListener != null) {
                            b.itemListener.onItemClick(position);
                        }
                    }
                });
                root.addView(item);
            }
        }
        if (b.negativeText != null || b.positiveText != null) {
            root.addView(line(dp, false));
            LinearLayout buttons = new LinearLayout(getActivity());
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            if (b.negativeText != null) {
                TextView negative = text(b.negativeText, 16, BUTTON_COLOR, dp);
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (b.negativeListener != null) {
                            b.negativeListener.onClick(v);
                        }
                    }
                });
                buttons.addView(negative, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            if (b.negativeText != null && b.positiveText != null) {
                buttons.addView(line(dp, true));
            }
            if (b.positiveText != null) {
                TextView positive = text(b.positiveText, 16, b.positiveColor != 0 ? b.positiveColor : BUTTON_COLOR, dp);
                positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (b.positiveListener != null) {
                            b.positiveListener.onClick(v);
                        }
                    }
                });
                buttons.addView(positive, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(buttons);
        }

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(b.canceledOnTouchOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(b.gravity);
        int screen = getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = b.gravity == Gravity.BOTTOM ? screen : (int) (screen * 0.8f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    private TextView text(String s, int sp, int color, float dp) {
        TextView tv = new TextView(getActivity());
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * dp);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private View line(float dp, boolean vertical) {
        View v = new View(getActivity());
        v.setBackgroundColor(LINE_COLOR);
        int one = Math.max(1, (int) dp);
        v.setLayoutParams(vertical ? new LinearLayout.LayoutParams(one, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, one));
        return v;
    }

    public static class Builder {
        private final FragmentActivity activity;
        private int radius;
        private String title;
        private String message;
        private int gravity = Gravity.CENTER;
        private boolean canceledOnTouchOutside = true;
        private Object[] items;
        private OnItemClickListener itemListener;
        private String positiveText;
        private int positiveColor;
        private OnClickPositiveListener positiveListener;
        private String negativeText;
        private OnClickNegativeListener negativeListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setItems(Object[] items, OnItemClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickPositiveListener listener) {
            return setPositiveButton(text, 0, listener);
        }

        /** A textColor of 0 keeps the default button colour. */
        public Builder setPositiveButton(String text, int textColor, OnClickPositiveListener listener) {
            this.positiveText = text;
            this.positiveColor = textColor;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickNegativeListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /** Makes the dialog and shows it. */
        public DialogFragment build() {
            SuperDialog dialog = new SuperDialog();
            dialog.builder = this;
            dialog.show(activity.getSupportFragmentManager(), "superDialog");
            return dialog;
        }
    }
}
