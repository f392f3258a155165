/*
 * Shows the second-level interest choices for one parent interest and reports back whether any
 * were picked. onCreate clears the static isChange flag and reads the parent index and the prior
 * selection from the intent. When that selection is non-empty it seeds
 * FatherInterestActivity.oneStr with it, then hands the shared interest list to SonAdapteer. The
 * back button returns result code 1 if the adapter left isChange true, otherwise 0.
 */
package com.example.toptan.smlife.find.ShaiXuan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.ShaiXuan.Adapter.SonAdapteer;
import com.example.toptan.smlife.http.HttpUtils;

import java.util.List;
import java.util.Map;

public class SonInterestActivity extends BasedActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.gl_son_interest)
    GridView glSonInterest;
    private Intent intent;
    private int nameFathre;
    private SonAdapteer adapter;
    public static boolean isChange = false;//爱好是否变化
    private List<Map<String, Object>> data_list;//存放爱好名字
    private String data = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_son_interest);
        ButterKnife.bind(this);
        // Reset on every launch so a flag left over from an earlier visit does not turn into
        // result code 1.
        isChange = false;
        intent = getIntent();
        // The caller must supply the fi extra, because the default -1 would make the adapter's
        // list.get(pos) throw.
        nameFathre = intent.getIntExtra("fi", -1);
        data = intent.getStringExtra("data");
        System.out.println("nameFathre = " + nameFathre);
        Init();
    }

    private void Init() {
        if (data.length()>0){
            FatherInterestActivity.oneStr = data;
        }
        adapter = new SonAdapteer(HttpUtils.interest_list, this, nameFathre,data);
        glSonInterest.setAdapter(adapter);
    }


    @OnClick(R.id.back)
    public void onClick() {
        if (isChange == true) {
            setResult(1);
            finish();
        } else {
            setResult(0);
            finish();
        }
    }
}
