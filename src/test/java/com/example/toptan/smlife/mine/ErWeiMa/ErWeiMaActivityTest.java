/*
 * Opens "my QR code" from the mine tab and checks the nickname shown. It then reads the displayed
 * bitmap's pixels, decodes them with ZXing's QRCodeReader and expects exactly my account name.
 */
package com.example.toptan.smlife.mine.ErWeiMa;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.example.toptan.smlife.R;
import com.example.toptan.smlife.mine.MineTab;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

/** "My QR code", opened from the mine tab, holds my account for others to scan. */
public class ErWeiMaActivityTest extends MineTab {

    @Test
    public void myQrCodeHoldsMyAccount() throws Exception {
        openMineTab();
        click(main, R.id.erweima);
        ErWeiMaActivity code = next(ErWeiMaActivity.class);
        assertEquals("小林", text(code, R.id.erweima_nick));

        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.erweima_image)).getDrawable()).getBitmap();
        // One ARGB int per pixel; getPixels is given the bitmap's width as the stride, so the rows
        // lie back to back.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // RGBLuminanceSource turns the pixels into luminance and HybridBinarizer turns that into
        // black and white; decode throws if no code is found, which fails the test.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        assertEquals(me.name, read);
    }
}
