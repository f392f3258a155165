package com.example.toptan.smlife.mine.MineInfo.ChangeInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.example.toptan.smlife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a list of interest names, each row a title and a checkbox; checked names are
 * collected in the shared static upSonList.
 */
public class MineInterstListViewSonAdaptor extends BaseAdapter {
    private List<String> list;
    /**
     * Static, so the selection outlives any one adapter and is read elsewhere; every adapter
     * instance adds to and clears the same list.
     */
    public static List<String> upSonList;
    private Context context;
    private List<String> init_interest_list;

    public MineInterstListViewSonAdaptor(List<String> list, Context context, List<String> init_interest_list) {
        // Created only once per process; later adapters reuse the existing list. Each adapter (one
        // category) refills it from the saved interests, entries of init_interest_list from index
        // 1 onward (index 0 is the category); rows then only add and remove what is tapped, so a
        // row drawn again keeps the selection.
        if (upSonList == null)
            upSonList = new ArrayList<String>();
        upSonList.clear();
        for (int s=1;s<init_interest_list.size();s++){
          upSonList.add(init_interest_list.get(s));
        }

        this.list = list;
        this.init_interest_list=init_interest_list;
        this.context = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
       // A row is checked while its name is in the selection; with no saved interests (one entry
       // or fewer) none starts checked.
       if (init_interest_list.size()>1){
        System.out.println("1");
        System.out.println("1"+init_interest_list);
       // A new row view is inflated on every call; the recycled view passed in is never reused.
       view = LayoutInflater.from(context).inflate(R.layout.mine_info_changeinterest_dialog_list_item, null);
       TextView textView = (TextView) view.findViewById(R.id.mine_info_changeinterest_son_title);
       CheckBox cb = (CheckBox) view.findViewById(R.id.mine_info_changeinterest_son_cb);

       textView.setText(list.get(position));
        // The check is set before the listener is attached, so this does not add the name a
        // second time.
        cb.setChecked(upSonList.contains(list.get(position)));

       cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
               if (isChecked) {
                   upSonList.add(list.get(position));
               } else {
                   // remove(Object) drops only the first equal string when there are duplicates.
                   upSonList.remove(list.get(position));

               }
           }
       });

   }else {
               System.out.println("2");
               view = LayoutInflater.from(context).inflate(R.layout.mine_info_changeinterest_dialog_list_item, null);
               TextView textView = (TextView) view.findViewById(R.id.mine_info_changeinterest_son_title);
               CheckBox cb = (CheckBox) view.findViewById(R.id.mine_info_changeinterest_son_cb);
               textView.setText(list.get(position));
               cb.setChecked(upSonList.contains(list.get(position)));
               cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                   @Override
                   public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                       if (isChecked) {
                           upSonList.add(list.get(position));

                       } else {
                           upSonList.remove(list.get(position));
                       }
                   }
               });
           }
        return view;
    }
}
