/*
 * Draws a QR code of the logged-in account name and shows it next to the nickname. The name comes
 * from the saved login preferences and falls back to the loaded profile map; the nickname comes
 * only from the map. The bitmap is built by encoding the name into a ZXing bit matrix and painting
 * each module black or white.
 */
package com.example.toptan.smlife.mine.ErWeiMa;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的二维码：二维码的内容是我的账号，别人在"发现"里扫一扫就能打开我的资料
 */
public class ErWeiMaActivity extends BasedActivity {

    private ImageView erweima_back, erweima_image;
    private TextView erweima_nick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_erweima);
        erweima_back = (ImageView) findViewById(R.id.erweima_back);
        erweima_image = (ImageView) findViewById(R.id.erweima_image);
        erweima_nick = (TextView) findViewById(R.id.erweima_nick);

        erweima_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The "isLogin" file and its "username" key must match what the login code writes; a
        // missing key gives an empty name.
        SharedPreferences sharedPreferences = getSharedPreferences("isLogin", Context.MODE_PRIVATE);
        String name = sharedPreferences.getString("username", "");
        // map_mineinfo may be null, or may lack the key, when the profile has not been loaded, so
        // every access is guarded.
        if (name.length() == 0 && HttpUtils.map_mineinfo != null && HttpUtils.map_mineinfo.get("name") != null) {
            name = HttpUtils.map_mineinfo.get("name").toString();
        }
        if (HttpUtils.map_mineinfo != null && HttpUtils.map_mineinfo.get("nick") != null) {
            erweima_nick.setText(HttpUtils.map_mineinfo.get("nick").toString());
        }

        // The square's side is 70% of the screen width; for example, a screen 1080 px wide gives
        // 756 px.
        int size = (int) (getResources().getDisplayMetrics().widthPixels * 0.7);
        // If neither source gives a name, the image view stays empty.
        if (name.length() > 0) {
            try {
                erweima_image.setImageBitmap(createQRCode(name, size));
            } catch (WriterException e) {
                // If encoding fails, the image view is left blank.
                e.printStackTrace();
            }
        }
    }

    //把文字画成二维码图片
    private Bitmap createQRCode(String content, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A quiet zone of one module keeps the code large within the requested size.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are indexed row by row: with width 756, module (10, 2) lands at 2 × 756 +
                // 10 = 1522.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because the array has no padding between rows.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
