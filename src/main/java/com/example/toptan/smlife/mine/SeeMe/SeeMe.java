/*
 * Shows the "seeme" entries cached in HttpUtils.map_mineinfo as a list, with a back icon that
 * closes the screen. getID finds the views, reads the cached list and binds it through
 * ToSeeAndMeSeeAdaptor; no request is made here, so the entries must already be in that map when
 * the screen opens.
 */
package com.example.toptan.smlife.mine.SeeMe;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.FindPersonValue;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.mine.AddPersonAdaptor.ToSeeAndMeSeeAdaptor;

import java.util.ArrayList;
import java.util.List;

public class SeeMe extends BasedActivity {

    private List<FindPersonValue> list;
    private ListView tome_list;
    private ImageView mine_item_seeme_back;
    private ToSeeAndMeSeeAdaptor adaptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tome);
        getID();
    }

    private void getID() {
        tome_list = (ListView) findViewById(R.id.tome_list);
        mine_item_seeme_back = (ImageView) findViewById(R.id.mine_item_seeme_back);
        list = new ArrayList<>();
        // The unchecked cast assumes the "seeme" entry holds FindPersonValue items, and the
        // adaptor receives that object as is.
        list = (List<FindPersonValue>) HttpUtils.map_mineinfo.get("seeme");

        mine_item_seeme_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        adaptor = new ToSeeAndMeSeeAdaptor(list, SeeMe.this);
        tome_list.setAdapter(adaptor);

    }

}
