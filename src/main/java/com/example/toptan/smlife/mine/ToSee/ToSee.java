/*
 * Shows the "want to see" list. onCreate first tints the status and navigation bars, then inflates
 * the layout and binds the views. The list is not fetched here: it is read ready-made from the
 * shared HttpUtils.map_mineinfo under the "tosee" key and handed to a ToSeeAndMeSeeAdaptor. The
 * back image just finishes the activity.
 */
package com.example.toptan.smlife.mine.ToSee;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.FindPersonValue;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.mine.AddPersonAdaptor.ToSeeAndMeSeeAdaptor;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

/*
 * 我要看的界面
 **/

public class ToSee extends Activity {

    private ListView tosee_list;
    private List<FindPersonValue> list;
    private ToSeeAndMeSeeAdaptor adaptor;
    private ImageView mine_item_tosee_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CancelLoaderTitle();
        setContentView(R.layout.activity_tosee);
        getID();
    }

    private void getID() {
        tosee_list = (ListView) findViewById(R.id.tosee_list);
        mine_item_tosee_back = (ImageView) findViewById(R.id.mine_item_tosee_back);
        mine_item_tosee_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        list = new ArrayList<>();
        // Replaces the empty list made above. The "tosee" entry must exist before this activity
        // opens, or list is null and the size call below throws.
        list = (List) HttpUtils.map_mineinfo.get("tosee");
        System.out.print("aaa" + list.size());
        adaptor = new ToSeeAndMeSeeAdaptor(list, ToSee.this);
        tosee_list.setAdapter(adaptor);
    }

    /**
     * 此方法表示设置透明状态栏
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // OR sets only the translucent-status bit, and the else branch clears only that bit by
            // ANDing with its complement, so other window flags stay unchanged.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 此方法表示加载颜色
     */
    public void CancelLoaderTitle() {

        // The translucent status flag exists only from API 19, so older devices skip it and get
        // only the tint.
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(ToSee.this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setTintColor(Color.parseColor("#000000"));
    }


}
