/*
 * A view that paints one dark filled circle with a soft black shadow around it. The radius is
 * 160dp and the centre is offset from the top-left by 160dp.
 */
package com.example.toptan.smlife.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

//阴影
public class MySharder extends View {
    public MySharder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MySharder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySharder(Context context) {
        super(context);
    }
    Paint paint3;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint3 = new Paint();
        paint3.setColor(0xff2E2C2D);
        // Shadow layers on shapes other than text are drawn only on a software layer, so the layer
        // type is switched before drawing.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // 设置模糊效果
        paint3.setShadowLayer(40, 0, 0, Color.BLACK);
        System.out.print(dp2px(getPaddingLeft()) + "-----" + dp2px(getPaddingRight()));
        // The padding pixel values are passed through dp2px as if they were dp. With density 2 and
        // zero padding, the centre is (320, 320) and the radius is 320px.
        canvas.drawCircle(dp2px(getPaddingLeft()) + dp2px(160), dp2px(getPaddingRight()) + dp2px(160), dp2px(160), paint3);

    }




    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int dp2px(int dp) {
        // Scales by the display density, and the cast truncates the result, so 1.5 × 3 = 4.5
        // becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
