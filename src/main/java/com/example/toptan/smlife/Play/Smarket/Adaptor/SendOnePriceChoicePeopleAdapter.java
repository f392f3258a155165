/*
 * Lists people in a ListView so the user can pick several of them. Each row shows a nick and a
 * checkbox. The checkbox state mirrors membership in the static MarketSendActivty.list, which
 * other screens can read. Checking a row adds its item to that shared list, and unchecking removes
 * matching entries. When a row is bound, its tag is cleared first, the checked state is restored,
 * and then the position is stored again, so restoring state never changes the list. upData swaps
 * in a new list and redraws.
 */
package com.example.toptan.smlife.Play.Smarket.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.toptan.smlife.Play.Smarket.Send.MarketSendActivty;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.FindPersonValue;

import java.util.ArrayList;
import java.util.List;

public class SendOnePriceChoicePeopleAdapter extends BaseAdapter {
    Context context;

    public SendOnePriceChoicePeopleAdapter(List<FindPersonValue> list,Context context) {
        this.list = list;
        this.context =context;
    }
    List<FindPersonValue> list;
    /**
     * Replaces the backing list and asks the ListView to redraw every visible row from it.
     */
    public void upData(List<FindPersonValue> list){
        this.list=list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows zero rows instead of failing.
        return list!=null?list.size():0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            viewHolder=new ViewHolder();
            // Inflated with a null parent, so the item's root layout parameters are not applied
            // against the ListView.
            convertView= LayoutInflater.from(context).inflate(R.layout.activity_market_send_choice_people_item,null);
            viewHolder.ischeck=(CheckBox) convertView.findViewById(R.id.create_task_ischeck);
            viewHolder.nick=(TextView)convertView.findViewById(R.id.create_task_nick);
            viewHolder.head_piture=(ImageView)convertView.findViewById(R.id.create_task_head);
            // The listener is created once per new row and reads the current position from the
            // checkbox tag, which is set on every bind.
            viewHolder.ischeck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Object tag = buttonView.getTag();
                    if (tag == null){
                        return;
                    }
                    int pos = (Integer) tag;
                    // The shared selection list is created on the first check or uncheck if
                    // nothing has created it yet.
                    if (MarketSendActivty.list == null){
                        MarketSendActivty.list = new ArrayList<>();
                    }
                    if (isChecked){
                        System.out.println("------1");
                        // The item itself is added, with no check for one that is already present.
                        MarketSendActivty.list.add(list.get(pos));
                        System.out.println("------5" + MarketSendActivty.list.size());
                    }else{
                        // Unchecking removes every entry whose name equals the row item's name.
                        for (int i =0; i < MarketSendActivty.list.size(); i++){
                            if (list.get(pos).getName().equals(MarketSendActivty.list.get(i).getName())){
                                MarketSendActivty.list.remove(i);
                                System.out.println("------5" + MarketSendActivty.list.size());
                            }
                        }
                    }
                }
            });
            // The holder travels with the recycled view, so the findViewById lookups run only once
            // per row view.
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // With the tag null, the listener returns early during the setChecked below, so restoring
        // a recycled row's state adds or removes nothing.
        viewHolder.ischeck.setTag(null);
        // A row counts as selected when any shared entry has the same nick; unchecking, by
        // contrast, matches entries by name.
        boolean checked = false;
        if (MarketSendActivty.list != null) {
            for(int i =0 ; i < MarketSendActivty.list.size();i ++) {
                // Each entry's nick is compared to the item's nick.
                if (list.get(position).getNick().equals(MarketSendActivty.list.get(i).getNick())){
                    checked = true;
                }
            }
        }
        viewHolder.ischeck.setChecked(checked);
        // The tag is set only after the state is restored, so later taps by the user reach the
        // listener with the current position.
        viewHolder.ischeck.setTag(position);
        viewHolder.nick.setText(list.get(position).getNick());
        return convertView;
    }
    /**
     * Per-row view cache kept as the convertView's tag.
     */
    public class ViewHolder{
        CheckBox ischeck;
        TextView nick;
        ImageView head_piture;
    }
}
