/*
 * Draws the image as a circle. onDraw gets a bitmap, either straight from a BitmapDrawable or by
 * rendering the drawable into a new bitmap. It scales that bitmap to cover the padded content area
 * and fills a centred circle with it through a shader. With no usable bitmap it falls back to
 * normal ImageView drawing, and the view's scale type is not applied on the circle path.
 */
package com.example.toptan.smlife.MyView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose picture is drawn as a circle (used for head pictures).
 */
public class CircleImageView extends ImageView {

    /**
     * The paint and matrix are reused on every draw; the shader is rebuilt each time.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = getBitmap(getDrawable());
        if (bitmap == null) {
            super.onDraw(canvas);
            return;
        }
        // Content area inside the padding.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the shorter side, so a 200 by 150 content area gives a radius of 75.
        float radius = Math.min(width, height) / 2f;
        //把图片按中心裁剪的方式缩放到视图大小，再画成圆
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The larger ratio makes the image cover the area. For a 200 by 200 area and a 400 by 100
        // bitmap, max(0.5, 2) gives 2, so the bitmap is scaled to 800 by 200.
        float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        matrix.reset();
        matrix.setScale(scale, scale);
        // Centres the scaled bitmap. In that example x is (200-800)/2 = -300, so equal parts are
        // cut from left and right.
        matrix.postTranslate(getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2f,
                getPaddingTop() + (height - bitmap.getHeight() * scale) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // The circle is centred in the content area, and only this circle is painted.
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, paint);
    }

    private Bitmap getBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is used; nothing is drawn into a new bitmap.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as a plain colour, report -1 and take the
        // view's size instead.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        if (w <= 0 || h <= 0) {
            // Before layout the view may be 0 by 0; null then sends onDraw to super.
            return null;
        }
        // A new ARGB bitmap is made on every draw for non-bitmap drawables.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
