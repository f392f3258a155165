/*
 * Supplies rows for a list widget from HadPostOneUserAllTaskInfo records, each row showing a
 * formatted date range and the task content. UpData swaps in a new backing list and triggers a
 * redraw. getView reuses recycled rows through a ViewHolder kept in the view's tag.
 */
package com.example.toptan.smlife.mine.Task.HadPostTask.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.toptan.smlife.R;

import java.util.List;

public class HadPostOneUserAllTaskListaAdapter extends BaseAdapter {

    private List<HadPostOneUserAllTaskInfo> list;
    private Context context;

    public HadPostOneUserAllTaskListaAdapter(List<HadPostOneUserAllTaskInfo> listArrayList, Context context) {
        this.list = listArrayList;
        this.context = context;
    }

    /**
     * A null argument is ignored and the previous list stays. A non-null list is stored by
     * reference, not copied.
     */
    public void UpData(List<HadPostOneUserAllTaskInfo> listArrayList){
        if(listArrayList != null){
            this.list = listArrayList;
            this.notifyDataSetChanged();
        }
    }
    /**
     * The constructor does not check its list, so a null list there makes this throw
     * NullPointerException.
     */
    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }


    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent){
        ViewHolder holder;
        // Only a new row is inflated and searched for its views. A recycled row gets its cached
        // holder back from the tag.
        if (convertView==null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_task_me_give_one_user_all_task_item,null);
            holder.time = convertView.findViewById(R.id.mine_task_me_give_one_user_all_task_item_time);
            holder.text = convertView.findViewById(R.id.mine_task_me_give_one_user_all_task_item_text);
            convertView.setTag(holder);

        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        String start = list.get(position).getStartTime();
        String end = list.get(position).getEndTime();
        // For start "20190305" this yields "2019年03月05日". Characters after the eighth are ignored,
        // and a shorter string throws StringIndexOutOfBoundsException.
        String startTime = start.substring(0,4)+"年"+start.substring(4,6)+"月"+start.substring(6,8)+"日";
        String endTime = end.substring(0,4)+"年"+end.substring(4,6)+"月"+end.substring(6,8)+"日";
        // Displayed as, e.g., "2019年03月05日 - 2019年04月01日".
        holder.time.setText( startTime +" - "+endTime);
        holder.text.setText(list.get(position).getTask_content());
        return convertView;
    }

    public class ViewHolder {
       TextView time;
        TextView text;
    }
}
