/*
 * Fills the task message list view, one freshly inflated row per position. getCount and getItem
 * read the list given to the constructor or to UpData. getView reads the row data from the static
 * HttpUtils.message_task at the same position, so both must be the same list, as TaskActivity
 * arranges. Each row shows the sender image, nickname, a year-month-day date and the message
 * content.
 */
package com.example.toptan.smlife.Message.GuanFangMessage.Task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TaskAdapter extends BaseAdapter{
    /**
     * Raw list used only for the row count and getItem; getView reads HttpUtils.message_task
     * instead.
     */
    private List list;
    private Context context;
    public TaskAdapter(List list,Context context){
        this.list=list;
        this.context=context;
    }
    /**
     * A null argument is ignored and the previous list is kept. Otherwise the reference is
     * replaced and the view is told to redraw.
     */
    public void UpData(List list){
        if(list!=null){
            this.list=list;
            notifyDataSetChanged();
        }
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // 每次都重新创建条目视图
        convertView= LayoutInflater.from(context).inflate(R.layout.message_guanfang_task_item,null);
        viewHolder=new ViewHolder();
        viewHolder.headPic=(ImageView)convertView.findViewById(R.id.message_guanfang_task_item_head);
        viewHolder.name=(TextView)convertView.findViewById(R.id.message_guanfang_task_item_name);
        viewHolder.time=(TextView)convertView.findViewById(R.id.message_guanfang_task_item_time);
        viewHolder.islook=(TextView)convertView.findViewById(R.id.message_guanfang_task_item_islook);
        convertView.setTag(viewHolder);
        // The sender title value is handed to Picasso as the image location, and the bitmap is
        // resized to 150 by 150 pixels.
        Picasso.with(context).load(HttpUtils.message_task.get(position).getChat_send_user_title()).resize(150, 150).into(viewHolder.headPic);
        viewHolder.name.setText(HttpUtils.message_task.get(position).getChat_send_user_nick());
        // chat_time must have at least 8 characters, read as 4 year, 2 month and 2 day digits. For
        // example, "12345678" shows as 1234年56月78日; a shorter string throws
        // StringIndexOutOfBoundsException.
        viewHolder.time.setText(HttpUtils.message_task.get(position).getChat_time().substring(0,4)+"年"+HttpUtils.message_task.get(position).getChat_time().substring(4,6)+"月"+HttpUtils.message_task.get(position).getChat_time().substring(6,8)+"日");
        viewHolder.islook.setText(HttpUtils.message_task.get(position).getChat_content());
        return convertView;
    }
    public class ViewHolder{
        ImageView headPic;
        TextView name;
        TextView time;
        TextView islook;
    }
}
