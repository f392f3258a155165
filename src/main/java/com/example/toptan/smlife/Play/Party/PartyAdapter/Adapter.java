/*
 * Supplies grid cells for a list of category names: each position maps to one name, and recycled
 * cells reuse their TextView through a holder stored in the view's tag.
 */
package com.example.toptan.smlife.Play.Party.PartyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.toptan.smlife.R;

import java.util.List;

/**
 * 创建聚会时选择聚会类别的网格: one cell per category name of JX.partyInterestList. The position of a
 * cell is the index into that list.
 */
public class Adapter extends BaseAdapter {

    private List<String> list;
    private Context context;

    public Adapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid asks for no cells and getItem and getView are
        // not called with it.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the root's layout_ attributes from the XML are
            // not applied to the cell.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_party_fennei, null);
            holder.text = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            // A recycled cell already carries its holder, so findViewById runs once per inflated
            // cell.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(list.get(position));
        return convertView;
    }

    public class ViewHolder {
        TextView text;
    }
}
