// Stand-in for the CanEffect library (not served): a background drawable that paints a soft shadow around a
// white (rounded) card. The card sits inside the view's bounds by the four offsets; the shadow fades out over
// shadowRange around it.
package com.canyinghao.caneffect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CanShadowDrawable extends Drawable {
    private static final int STEPS = 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Builder b;

    private CanShadowDrawable(Builder builder) {
        this.b = builder;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        RectF card = new RectF(bounds.left + b.offsetLeft, bounds.top + b.offsetTop,
                bounds.right - b.offsetRight, bounds.bottom - b.offsetBottom);
        int alpha = Color.alpha(b.shadowColor);
        paint.setStyle(Paint.Style.FILL);
        for (int i = STEPS; i >= 1; i--) {
            float grow = b.shadowRange * i / STEPS;
            RectF r = new RectF(card.left - grow, card.top - grow, card.right + grow, card.bottom + grow);
            paint.setColor(b.shadowColor);
            paint.setAlpha(alpha * (STEPS + 1 - i) / (STEPS * 6));
            canvas.drawRoundRect(r, b.radius + grow, b.radius + grow, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(card, b.radius, b.radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private final View view;
        private float radius;
        private int shadowColor = Color.BLACK;
        private float shadowRange;
        private float offsetTop;
        private float offsetBottom;
        private float offsetLeft;
        private float offsetRight;

        private Builder(View view) {
            this.view = view;
        }

        public static Builder on(View view) {
            return new Builder(view);
        }

        public Builder radius(float radius) {
            this.radius = radius;
            return this;
        }

        public Builder shadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder shadowRange(float shadowRange) {
            this.shadowRange = shadowRange;
            return this;
        }

        public Builder offsetTop(float offsetTop) {
            this.offsetTop = offsetTop;
            return this;
        }

        public Builder offsetBottom(float offsetBottom) {
            this.offsetBottom = offsetBottom;
            return this;
        }

        public Builder offsetLeft(float offsetLeft) {
            this.offsetLeft = offsetLeft;
            return this;
        }

        public Builder offsetRight(float offsetRight) {
            this.offsetRight = offsetRight;
            return this;
        }

        /** Makes the drawable and sets it as the view's background. */
        public CanShadowDrawable create() {
            CanShadowDrawable drawable = new CanShadowDrawable(this);
            view.setBackground(drawable);
            return drawable;
        }
    }
}
