/*
 * Lets the user pick people, a date range and task text, then sends a create-task request. Tapping
 * the people row fetches the contracted people through HttpUtils. The reply comes as a QiMessage
 * event that opens a picker dialog, whose rows fill the static list through
 * TaskChoicePeopleAdaptor. The two date rows open DatePickerDialogs that set startDay and endDay,
 * and the end day can only be picked after a start day. submit checks all three inputs and calls
 * HttpUtils.CreateTask; the outcome returns as a CreatTaskResult event that either closes the
 * screen or keeps it open for another try.
 */
package com.example.toptan.smlife.mine.Task.PostTask;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.toptan.smlife.EventbusClass.CreatTaskResult;
import com.example.toptan.smlife.EventbusClass.QiMessage;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.mine.Task.Adaptor.TaskChoicePeopleAdaptor;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布任务: give a task to one or more of the people contracted to me (HttpUtils.hasContractPeopleInfo,
 * read by getMineContractServants), with a start and an end day and the task text.
 */
public class CreateTask extends BasedActivity implements View.OnClickListener {

    /**
     * The user names picked in TaskChoicePeopleAdaptor: the first plain, the others with a leading
     * "@", so joined they give the rec_user value "name1@name2".
     */
    public static List<String> list;

    private ImageView create_task_back;
    private TextView create_task_people;
    private TextView create_task_starttime;
    private TextView create_task_endtime;
    private EditText create_task_content;
    private Button create_task_submit;
    private AlertDialog peopleDialog;
    private TaskChoicePeopleAdaptor adaptor;
    /**
     * The chosen days as yyyyMMdd, "" while not chosen.
     */
    private String startDay = "";
    private String endDay = "";
    /**
     * Midnight of the chosen start day, used as the earliest day the end-date picker allows; null
     * until a start day is picked.
     */
    private Calendar startCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_task_create_task_activity_new);
        // Registering is what lets both onEventMainThread methods receive the people reply and the
        // create result.
        EventBus.getDefault().register(this);
        // list is static and outlives any one screen, so it is cleared here and a new screen
        // starts with nobody picked.
        list = null;
        getID();
    }

    /**
     * Every tappable view is routed to this activity's onClick, which tells them apart by id.
     */
    private void getID() {
        create_task_back = (ImageView) findViewById(R.id.create_task_back);
        create_task_people = (TextView) findViewById(R.id.create_task_people);
        create_task_starttime = (TextView) findViewById(R.id.create_task_starttime);
        create_task_endtime = (TextView) findViewById(R.id.create_task_endtime);
        create_task_content = (EditText) findViewById(R.id.create_task_content);
        create_task_submit = (Button) findViewById(R.id.create_task_submit);
        create_task_back.setOnClickListener(this);
        create_task_people.setOnClickListener(this);
        create_task_starttime.setOnClickListener(this);
        create_task_endtime.setOnClickListener(this);
        create_task_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_task_back:
                finish();
                break;
            case R.id.create_task_people:
                // The reply fills HttpUtils.hasContractPeopleInfo and posts QiMessage(100).
                HttpUtils.getMineContractServants(this);
                break;
            case R.id.create_task_starttime:
                choiceDay(true);
                break;
            case R.id.create_task_endtime:
                // This check also makes sure startCalendar is set before choiceDay(false) reads
                // it.
                if (startDay.length() == 0) {
                    Toast.makeText(this, "请先选择开始的时间", Toast.LENGTH_SHORT).show();
                } else {
                    choiceDay(false);
                }
                break;
            case R.id.create_task_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void choiceDay(final boolean isStart) {
        // The picker opens at today's date, whichever row was tapped.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from zero, hence month + 1: picking 15 March 2024
                // arrives as month 2 and gives 20240315 and 2024-03-15.
                String day = String.format("%04d%02d%02d", year, month + 1, dayOfMonth);
                String show = String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth);
                if (isStart) {
                    startDay = day;
                    startCalendar = Calendar.getInstance();
                    startCalendar.set(year, month, dayOfMonth, 0, 0, 0);
                    create_task_starttime.setText(show);
                    // A new start day asks for the end day again.
                    endDay = "";
                    create_task_endtime.setText("选择结束的时间");
                } else {
                    endDay = day;
                    create_task_endtime.setText(show);
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // A task starts today at the earliest and ends no earlier than it starts.
        if (isStart) {
            dialog.getDatePicker().setMinDate(c.getTimeInMillis() - 1000);
        } else {
            // startCalendar is midnight of the start day, so the end may fall on the same day as
            // the start.
            dialog.getDatePicker().setMinDate(startCalendar.getTimeInMillis());
        }
        dialog.show();
    }

    private void submit() {
        // The checks run in the order people, dates, text, and only the first one that fails is
        // reported.
        if (list == null || list.size() == 0) {
            Toast.makeText(this, "请选择执行任务的人", Toast.LENGTH_SHORT).show();
        } else if (startDay.length() == 0 || endDay.length() == 0) {
            Toast.makeText(this, "请选择任务的时间", Toast.LENGTH_SHORT).show();
        } else if (create_task_content.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请填写任务内容", Toast.LENGTH_SHORT).show();
        } else {
            StringBuilder rec_user = new StringBuilder();
            // No separator is added here, because each later entry already starts with @.
            for (int i = 0; i < list.size(); i++) {
                rec_user.append(list.get(i));
            }
            // Times go as yyyyMMddHHmmss: the start day from its first second, the end day to its
            // last, e.g. 20240315000000 and 20240320235959.
            HttpUtils.CreateTask(rec_user.toString(), startDay + "000000", endDay + "235959",
                    create_task_content.getText().toString(), this);
        }
    }

    /**
     * The people contracted to me arrived: 100 shows them in the picker, 99 means the reply was an
     * error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QiMessage event) {
        if (event.getI() == 100) {
            showPeopleDialog();
        } else if (event.getI() == 99) {
            Toast.makeText(this, "获取签约的人失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void showPeopleDialog() {
        // The dialog is built from the shared HttpUtils.hasContractPeopleInfo as it stands when
        // the event arrives.
        if (HttpUtils.hasContractPeopleInfo == null || HttpUtils.hasContractPeopleInfo.size() == 0) {
            Toast.makeText(this, "你还没有签约的人", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new round of picking starts from nothing, as the rows start unchecked; leaving without
        // confirming (the back arrow, the back key or a tap outside) gives the earlier choice back.
        final List<String> earlier = list;
        list = null;
        View view = LayoutInflater.from(this).inflate(R.layout.layout_create_task_people_dialog, null);
        ImageView back = (ImageView) view.findViewById(R.id.mine_item_task_activity_back);
        TextView ok = (TextView) view.findViewById(R.id.y_test);
        ListView lv = (ListView) view.findViewById(R.id.create_task_listview_people);
        // A new adaptor is made for each dialog; picking rows in it adds to the static list, which
        // was just cleared.
        adaptor = new TaskChoicePeopleAdaptor(HttpUtils.hasContractPeopleInfo, this);
        lv.setAdapter(adaptor);
        peopleDialog = new AlertDialog.Builder(this).setView(view).create();
        // cancel() fires this listener but dismiss() does not, so only the confirm path keeps the
        // new picks.
        peopleDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                list = earlier;
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                peopleDialog.cancel();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nobody picked only shows a toast and leaves the dialog open.
                if (list == null || list.size() < 1) {
                    Toast.makeText(getApplicationContext(), "没有选择执行任务的人", Toast.LENGTH_SHORT).show();
                } else {
                    showChoicePeople();
                    peopleDialog.dismiss();
                }
            }
        });
        peopleDialog.show();
    }

    /**
     * Shows the nicks of the picked people, found by user name in the contracted list.
     */
    private void showChoicePeople() {
        StringBuilder nicks = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // The leading @ is dropped so the name can be compared with getName().
            String name = list.get(i).startsWith("@") ? list.get(i).substring(1) : list.get(i);
            // Every matching entry adds its nick: a name listed twice among the contracted people
            // shows twice, and a name with no match shows nothing. For example, ["alice", "@bob"]
            // with nicks A and B shows A、B.
            for (int j = 0; j < HttpUtils.hasContractPeopleInfo.size(); j++) {
                if (name.equals(HttpUtils.hasContractPeopleInfo.get(j).getName())) {
                    if (nicks.length() > 0) {
                        nicks.append("、");
                    }
                    nicks.append(HttpUtils.hasContractPeopleInfo.get(j).getNick());
                }
            }
        }
        create_task_people.setText(nicks.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CreatTaskResult event) {
        // 0 means success; any other value leaves the screen and its inputs in place, so the user
        // can submit again.
        if (event.getI() == 0) {
            Toast.makeText(this, "发布任务成功", Toast.LENGTH_SHORT).show();
            // Cleared so the static picks do not carry over to the next use of this screen.
            list = null;
            finish();
        } else {
            Toast.makeText(this, "发布任务失败", Toast.LENGTH_SHORT).show();
        }
    }
}
