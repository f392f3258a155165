/*
 * Backs a checkbox list of people for choosing who a task goes to. The shared static
 * CreateTask.list holds the choice, not this adapter. Checking a row adds that person's name to
 * the list, unchecking removes it, and each row's check mark is rebuilt from that list whenever
 * the row is bound. The list is created on the first check or uncheck, and every change shows a
 * short toast with the new size.
 */
package com.example.toptan.smlife.mine.Task.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.FindPersonValue;
import com.example.toptan.smlife.mine.Task.PostTask.CreateTask;

import java.util.ArrayList;
import java.util.List;

public class TaskChoicePeopleAdaptor extends BaseAdapter {
    /**
     * May be null; getCount then reports 0 rows.
     */
    List<FindPersonValue> list = null;
    Context context;

    public TaskChoicePeopleAdaptor(List<FindPersonValue> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Swaps in a new person list and rebinds the rows. Their check marks still come from
     * CreateTask.list, so names already chosen stay ticked if they appear in the new list.
     */
    public void upData(List<FindPersonValue> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Every row gives null here and 0 as its id, so rows are reached only by position in the
        // list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_create_task_dialog_people_item, null);
            viewHolder.ischeck = convertView.findViewById(R.id.create_task_ischeck);
            viewHolder.nick = convertView.findViewById(R.id.create_task_nick);
            viewHolder.head_piture = convertView.findViewById(R.id.create_task_head);
            // The listener is set once, when the row view is first inflated, and reads the row's
            // current position from the checkbox tag, which is set on every bind.
            viewHolder.ischeck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A null tag means the change comes from the setChecked call made while
                    // binding, so the shared list is left alone.
                    if (buttonView.getTag() == null) {
                        return;
                    }
                    int position = (Integer) buttonView.getTag();
                    Toast.makeText(context, isChecked + "", Toast.LENGTH_SHORT).show();
                    if (CreateTask.list == null) {
                        CreateTask.list = new ArrayList<>();
                    }
                    if (isChecked) {

                        // the first chosen name is stored plain, later ones with a leading "@"
                        if (CreateTask.list.size() == 0) {
                            // Example: checking A and then B gives ["A", "@B"].
                            CreateTask.list.add(list.get(position).getName());
                            // Each toast shows the new size followed by a digit naming the branch
                            // that ran, e.g. "22" after the second add.
                            Toast.makeText(context, CreateTask.list.size() + "1", Toast.LENGTH_SHORT).show();
                        } else {

                            CreateTask.list.add("@" + list.get(position).getName());
                            Toast.makeText(context, CreateTask.list.size() + "2", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Removal looks for the plain name or the "@" form, as the entry was stored.
                        for (int i = 0; i < CreateTask.list.size(); i++) {

                            // Example: unchecking B in ["A", "@B"] matches "@B" and leaves ["A"].
                            // Unchecking A instead leaves ["@B"], and a later check then adds
                            // "@C", since the list is no longer empty.
                            if (!CreateTask.list.get(i).startsWith("@")) {
                                if (list.get(position).getName().equals(CreateTask.list.get(i))) {
                                    CreateTask.list.remove(i);
                                    Toast.makeText(context, CreateTask.list.size() + "3", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                if (("@" + list.get(position).getName()).equals(CreateTask.list.get(i))) {
                                    CreateTask.list.remove(i);
                                    Toast.makeText(context, CreateTask.list.size() + "4", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
            });
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The nick and the check state are rebound on reuse; the tag is cleared while the state is set.
        viewHolder.nick.setText(list.get(position).getNick());
        String name = list.get(position).getName();
        viewHolder.ischeck.setTag(null);
        // A row counts as chosen if either stored form of its name is present.
        viewHolder.ischeck.setChecked(CreateTask.list != null && (CreateTask.list.contains(name) || CreateTask.list.contains("@" + name)));
        // The position is set only after the state, so taps the user makes from now on find this
        // row's person.
        viewHolder.ischeck.setTag(position);
        return convertView;
    }

    /**
     * Caches the row's views on the row's tag, so they are looked up only on first inflation.
     */
    public class ViewHolder {
        CheckBox ischeck;
        TextView nick;
        ImageView head_piture;

    }
}
