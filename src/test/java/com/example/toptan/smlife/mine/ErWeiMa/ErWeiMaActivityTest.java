package com.example.toptan.smlife.mine.ErWeiMa;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import backend.User;
import com.example.toptan.smlife.FlashActivity.FlashMain;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.main.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

/** J14: "my QR code", opened from the mine tab, holds my account for others to scan. */
public class ErWeiMaActivityTest extends Harness {

    @Test
    public void myQrCodeHoldsMyAccount() throws Exception {
        grantAll();
        prefs("isFirstUse").edit().putBoolean("value", false).commit();
        User me = loggedIn("小林");
        me.birth = "1995-06-15";
        me.area = "北京市";
        me.title = backend.url() + "images/Front/icons/chat_03.png";
        launch(FlashMain.class);
        MainActivity main = next(MainActivity.class);
        settle(100);
        click(main, R.id.image_mine);
        waitUntil(() -> HttpUtils.map_mineinfo != null);
        click(main, R.id.erweima);
        ErWeiMaActivity code = next(ErWeiMaActivity.class);
        assertEquals("小林", text(code, R.id.erweima_nick));

        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.erweima_image)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        assertEquals(me.name, read);
    }
}
