/*
 * Lets the user edit their profile fields: nickname, gender, tag, find-tag, birth date, weight,
 * height and area. Each field row opens its own dialog. On confirm, the picked value is written
 * into that row's TextView and passed to MineHttpUtils.MinejudgeUserServiceIntegral with an update
 * type and a short key. Two sticky EventBus subscriptions, delivered on the main thread, drive the
 * rest: one either sends a change directly or first asks the user to confirm a points cost, and
 * the other refreshes a row or reports the result of the full submit. The shared builder and alert
 * fields always hold the most recently opened dialog, and every button handler dismisses through
 * alert.
 */
package com.example.toptan.smlife.mine.MineInfo.ChangeInfo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.example.toptan.smlife.EventbusClass.NewUserLoadEventBus;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.ChangeMineInfoNeedHowMach;
import com.example.toptan.smlife.http.MineHttp.MineHttpUtils;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mlxy.utils.T;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeInfoActivity extends BasedActivity {


	/**
	 * Clickable row containers. Each one is routed by view id in MyClickListener to the editor for
	 * its field.
	 */
	private LinearLayout username, usersex, like, findlike, bird, weight, height, addr;
	/**
	 * These TextViews show the current values and are also the only source the submit button reads
	 * from; newuser_post is that submit button.
	 */
	private TextView addr_tv, username_tv, usersex_tv, like_tv, findlike_tv, bird_tv, weight_tv, height_tv, newuser_post;
	/**
	 * Reassigned every time a dialog opens. The OK and cancel handlers dismiss whatever alert
	 * refers to at the moment they are clicked.
	 */
	private AlertDialog alert = null;
	private AlertDialog.Builder builder = null;
	/**
	 * Kept as fields so that the tag-row listeners, which are created in a loop, and the find-tag
	 * OK handler can read the current radio selection. radioButton3 is the "(均可)" choice,
	 * radioButton4 is "(男)" and radioButton5 is "(女)".
	 */
	RadioButton radioButton3, radioButton4, radioButton5;
	/**
	 * Filled only by the date picker's change listener, through Utils.getConstellation. If the
	 * user confirms the birth dialog without moving the picker, the value passed along is whatever
	 * it held before, initially "".
	 */
	private String xinzuo = "";
	/**
	 * The target TextView and unit of the open number picker. They are fields because the picker's
	 * listeners read them, and opening a second picker overwrites both.
	 */
	private TextView mtextView;
	private String mDanWei = "";
	private Toast toast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chenge_info_mine_activity);
		// The subscriptions are sticky, so registering also delivers the most recent
		// already-posted event of each subscribed type.
		EventBus.getDefault().register(this);
		findID();

	}

	//赋值
	private void setValue() {
		// Each value is concatenated with "", so a key missing from map_mineinfo appears as the
		// text "null" rather than failing. The birth date is read from the key "birsd".
		username_tv.setText(HttpUtils.map_mineinfo.get("nick") + "");
		usersex_tv.setText(HttpUtils.map_mineinfo.get("sex") + "");
		like_tv.setText(HttpUtils.map_mineinfo.get("tags") + "");
		findlike_tv.setText(HttpUtils.map_mineinfo.get("findtag") + "");
		bird_tv.setText(HttpUtils.map_mineinfo.get("birsd") + "");
		weight_tv.setText(HttpUtils.map_mineinfo.get("weight") + "");
		height_tv.setText(HttpUtils.map_mineinfo.get("height") + "");
		addr_tv.setText(HttpUtils.map_mineinfo.get("addr") + "");
	}

	private void findID() {
		// One listener instance serves every row, the submit button and the back button, and
		// dispatches on the clicked view's id.
		MyClickListener myClickListener = new MyClickListener();

		username = (LinearLayout) findViewById(R.id.username);
		usersex = (LinearLayout) findViewById(R.id.usersex);
		like = (LinearLayout) findViewById(R.id.like);
		findlike = (LinearLayout) findViewById(R.id.findlike);
		weight = (LinearLayout) findViewById(R.id.weight);
		height = (LinearLayout) findViewById(R.id.height);
		bird = (LinearLayout) findViewById(R.id.bird);
		addr = (LinearLayout) findViewById(R.id.addr);
		newuser_post = (TextView) findViewById(R.id.newuser_post);
		username_tv = (TextView) findViewById(R.id.username_tv);
		usersex_tv = (TextView) findViewById(R.id.usersex_tv);
		like_tv = (TextView) findViewById(R.id.like_tv);
		findlike_tv = (TextView) findViewById(R.id.findlike_tv);
		weight_tv = (TextView) findViewById(R.id.weight_tv);
		height_tv = (TextView) findViewById(R.id.height_tv);
		bird_tv = (TextView) findViewById(R.id.bird_tv);
		addr_tv = (TextView) findViewById(R.id.addr_tv);
		username.setOnClickListener(myClickListener);
		usersex.setOnClickListener(myClickListener);
		like.setOnClickListener(myClickListener);
		findlike.setOnClickListener(myClickListener);
		weight.setOnClickListener(myClickListener);
		height.setOnClickListener(myClickListener);
		bird.setOnClickListener(myClickListener);
		addr.setOnClickListener(myClickListener);
		newuser_post.setOnClickListener(myClickListener);
		findViewById(R.id.change_info_mine_back).setOnClickListener(myClickListener);
		// Must run after the lookups above, because it writes into the TextViews they assign.
		setValue();
	}

	/**
	 * 参数：连接服务器回传的
	 * @param newUserLoadEventBus
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEventMainThread(NewUserLoadEventBus newUserLoadEventBus) {
		new Toast(this);
		Log.e("aaa","返回结果是"+ newUserLoadEventBus.getA());
		// 0 means the submit succeeded, so the profile is refreshed and the screen closes. 2 is
		// the "incomplete" code that the submit button posts itself. Any other value is shown as a
		// failure.
		if (newUserLoadEventBus.getA() == 0) {
			HttpUtils.RefreshMineInfo();
			finish();
			Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
		} else if (newUserLoadEventBus.getA() == 2) {
			toast = Toast.makeText(this, "未填写完成", Toast.LENGTH_SHORT);
			toast.show();
		} else {
			toast = Toast.makeText(this, "注册失败", Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ChangeMineInfoNeedHowMach event) {
		//a==0：根据type判断修改的是哪一项，积分为0直接修改，否则弹出确认对话框
		if (event.getA() == 0) {
			// Every case does the same thing with a different Chinese label. A price of 0 sends
			// the change at once with the event's information, type2 and star. Any other price
			// opens initDialog, which asks the user to accept the cost first. A type that is not
			// listed is ignored.
			switch (event.getType()) {
				case "usernick_update":
					switch (event.getPrice()) {
						case 0:
							MineHttpUtils.MineChangeInfoServiceIntegral(this, event.getInfomation(), event.getType2(), event.getStar());
							break;
						default:
							initDialog(event, "姓名", this);
							break;
					}
					break;
				case "usergender_update":
					switch (event.getPrice()) {
						case 0:
							MineHttpUtils.MineChangeInfoServiceIntegral(this, event.getInfomation(), event.getType2(), event.getStar());
							break;
						default:
							initDialog(event, "性别", this);
							break;
					}
					break;
				case "usertag_update":
					switch (event.getPrice()) {
						case 0:
							MineHttpUtils.MineChangeInfoServiceIntegral(this, event.getInfomation(), event.getType2(), event.getStar());
							break;
						default:
							initDialog(event, "属性", this);
							break;
					}
					break;
				case "userfindtag_update":
					switch (event.getPrice()) {
						case 0:
							MineHttpUtils.MineChangeInfoServiceIntegral(this, event.getInfomation(), event.getType2(), event.getStar());
							break;
						default:
							initDialog(event, "寻找属性", this);
							break;
					}
					break;
				case "userbirth_update":
					switch (event.getPrice()) {
						case 0:
							MineHttpUtils.MineChangeInfoServiceIntegral(this, event.getInfomation(), event.getType2(), event.getStar());
							break;
						default:
							initDialog(event, "出生日期", this);
							break;
					}
					break;
				case "userweight_update":
					switch (event.getPrice()) {
						case 0:
							MineHttpUtils.MineChangeInfoServiceIntegral(this, event.getInfomation(), event.getType2(), event.getStar());
							break;
						default:
							initDialog(event, "体重", this);
							break;
					}
					break;
				case "userheight_update":
					switch (event.getPrice()) {
						case 0:
							MineHttpUtils.MineChangeInfoServiceIntegral(this, event.getInfomation(), event.getType2(), event.getStar());
							break;
						default:
							initDialog(event, "身高", this);
							break;
					}
					break;
				case "userarea_update":
					switch (event.getPrice()) {
						case 0:
							MineHttpUtils.MineChangeInfoServiceIntegral(this, event.getInfomation(), event.getType2(), event.getStar());
							break;
						default:
							initDialog(event, "地区", this);
							break;
					}
					break;
			}
		} else if (event.getA() == 1) {//a==1代表应该刷新界面，然后根据switch中的type2判断需要显示哪一个界面
			// The type2 keys match the last argument that each editor passes to
			// MinejudgeUserServiceIntegral. Each key chooses which row shows the new information.
			switch (event.getType2()) {
				case "nick":
					username_tv.setText(event.getInfomation());
					Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
					break;
				case "gender":
					usersex_tv.setText(event.getInfomation());
					Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
					break;
				case "tag":
					like_tv.setText(event.getInfomation());
					Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
					break;
				case "findtag":
					findlike_tv.setText(event.getInfomation());
					Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
					break;
				case "birth":
					bird_tv.setText(event.getInfomation());
					Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
					break;
				case "weight":
					weight_tv.setText(event.getInfomation());
					Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
					break;
				case "height":
					height_tv.setText(event.getInfomation());
					Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
					break;
				case "area":
					addr_tv.setText(event.getInfomation());
					Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
					break;
			}
		} else if (event.getA() == 2) {//a==2不做处理

		}
	}

	//修改需要消耗积分时的确认对话框
	private void initDialog(final ChangeMineInfoNeedHowMach event, String infomation, final Context context) {
		// Overwrites the shared builder and alert fields. The two buttons dismiss through alert,
		// so they close this dialog only as long as no other dialog has been opened since.
		builder = new AlertDialog.Builder(this);
		// For example, a price of 10 with the label 身高 produces the message "请求修改,身高需要10积分".
		alert = builder.setIcon(R.mipmap.icon).setTitle("请求修改" + infomation).setMessage("请求修改," + infomation + "需要" + event.getPrice() + "积分")
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Toast.makeText(context, "你点击了取消按钮~", Toast.LENGTH_SHORT).show();
						alert.dismiss();
					}
				}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Sends the same three values that the price-0 path sends directly, but
						// only after the user accepts the cost.
						MineHttpUtils.MineChangeInfoServiceIntegral(context, event.getInfomation(), event.getType2(), event.getStar());
						alert.dismiss();
					}
				}).create();
		alert.show();
	}

	//用户选择对话框
	private void initPopWindow(Context mContext, TextView textView, int mine, int max, String danwei) {
		// Saves the text as it was before the picker opened. Scrolling writes into the TextView
		// immediately, so cancel needs this value to restore it.
		final String s = textView.getText().toString();
		mtextView = textView;
		mDanWei = danwei;
		final View view = LayoutInflater.from(this).inflate(R.layout.layout_numberpic, null);
		TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
		TextView ok = (TextView) view.findViewById(R.id.tv_ok);
		final List<String> item = new ArrayList<String>();
		LoopView loopView = (LoopView) view.findViewById(R.id.loopView);
		// The range includes mine but not max. Height 150 to 250 gives 100 items, from "150cm" to
		// "249cm"; weight gives "30kg" to "249kg".
		for (int i = mine; i < max; i++) {
			item.add(i + danwei);
		}
		// 设置是否循环播放
		loopView.setNotLoop();
		// 滚动监听
		loopView.setListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				// Removes the unit so that the row holds only the number, for example "172cm"
				// becomes "172".
				mtextView.setText(item.get(index).replace(mDanWei, ""));
			}
		});
		// 初始化数据
		loopView.setItems(item);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alert.dismiss();
				//判断修改的是体重还是身高，然后进行网络请求
				if (mDanWei.equals("cm")) {
					MineHttpUtils.MinejudgeUserServiceIntegral(ChangeInfoActivity.this, "userheight_update", mtextView.getText().toString(), "", "height");
				} else {
					MineHttpUtils.MinejudgeUserServiceIntegral(ChangeInfoActivity.this, "userweight_update", mtextView.getText().toString(), "", "weight");
				}


			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mtextView.setText(s);
				alert.dismiss();
			}
		});
		// show() both creates and displays the dialog. The result is stored in alert for the OK
		// and cancel handlers above.
		builder = new AlertDialog.Builder(mContext).setView(view);
		alert = builder.show();
	}

	public class MyClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.height:
					// Height rows are offered from 150 to 249 cm, and weight rows from 30 to 249
					// kg.
					initPopWindow(ChangeInfoActivity.this, height_tv, 150, 250, "cm");
					break;
				case R.id.weight:
					Toast.makeText(ChangeInfoActivity.this, "weight", Toast.LENGTH_SHORT).show();
					initPopWindow(ChangeInfoActivity.this, weight_tv, 30, 250, "kg");
					break;
				case R.id.change_info_mine_back:
					// The profile is refreshed before the screen closes, on back as well as after
					// a successful submit.
					HttpUtils.RefreshMineInfo();
					finish();
					break;
				case R.id.newuser_post:
					// The submit is sent from the main thread (it shows the progress dialog), and
					// its results are reported only through EventBus posts.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The token comes from the "isLogin" preferences and falls back to
							// "---" when it has never been stored.
							SharedPreferences mySharePreferences = getSharedPreferences("isLogin", MODE_PRIVATE);
							String token = mySharePreferences.getString("token", "---");
							String nick = username_tv.getText().toString();
							String bird = bird_tv.getText().toString();
							String height = height_tv.getText().toString();
							String weight = weight_tv.getText().toString();
							String birth = bird_tv.getText().toString();
							String area = addr_tv.getText().toString();
							String tag = like_tv.getText().toString();
							String findtag = findlike_tv.getText().toString();
							String gender = usersex_tv.getText().toString();
							// If any required row still shows the placeholder "未填写", code 2 is
							// posted instead of submitting. The NewUserLoadEventBus handler turns
							// that code into the "未填写完成" message.
							if (nick.equals("未填写") || gender.equals("未填写") || findtag.equals("未填写") || tag.equals("未填写") || area.equals("未填写") || birth.equals("未填写") || weight.equals("未填写") || height.equals("未填写")) {
								EventBus.getDefault().post(new NewUserLoadEventBus(2));
							} else {//信息已填写完整，提交
								String xinzuo;
								// The birth text must have at least three "/"-separated integer
								// parts, for example "1995/7/23", which gives month 7 and day 23
								// for Utils.getConstellation. Any other text throws here, outside
								// the try below.
								String[] split_bird = bird.split("/");
								int month = Integer.valueOf(split_bird[1]);
								int day = Integer.valueOf(split_bird[2]);
								xinzuo = Utils.getConstellation(month, day);
								// Requires a "head" entry in map_mineinfo, because toString() is
								// called on it directly.
								String title=HttpUtils.map_mineinfo.get("head").toString();
								// An exception from NewUserLoad is only printed; no event is
								// posted for it.
								try {
									HttpUtils.NewUserLoad(ChangeInfoActivity.this, token, xinzuo, nick, gender, tag, findtag, birth, weight, height, area,title);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

						}
					});
					break;
				case R.id.username:
					// The text field is prefilled with the current nickname.
					final View view1 = LayoutInflater.from(ChangeInfoActivity.this).inflate(R.layout.newuser_item_username, null);
					final EditText editText = (EditText) view1.findViewById(R.id.username_et);
					editText.setText(username_tv.getText().toString());
					TextView cancle0 = (TextView) view1.findViewById(R.id.cancle);
					TextView ok0 = (TextView) view1.findViewById(R.id.ok);
					builder = new AlertDialog.Builder(ChangeInfoActivity.this).setView(view1);
					alert = builder.show();
					Window dialogWindow = alert.getWindow();
					WindowManager.LayoutParams lp = dialogWindow.getAttributes();
					dialogWindow.setGravity(Gravity.CENTER);
					dialogWindow.setAttributes(lp);
					// The dialog is sized against the screen. On a 1080×1920 screen this is 972
					// wide and 768 high.
					int width0 = (int) (Utils.getScreenWidth(ChangeInfoActivity.this) * 0.9);
					int height0 = (int) (Utils.getScreenHeight(ChangeInfoActivity.this) * 0.4);
					alert.getWindow().setLayout(width0, height0);
					ok0.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Empty input leaves the dialog open and sends nothing.
							if (editText.getText().toString().length() != 0) {
								// The row shows the new name before the request is sent; a later
								// event with a == 1 and the key "nick" sets it again.
								username_tv.setText(editText.getText().toString());
								MineHttpUtils.MinejudgeUserServiceIntegral(ChangeInfoActivity.this, "usernick_update", editText.getText().toString(), "", "nick");
								alert.dismiss();
							}

						}
					});
					cancle0.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							alert.dismiss();
						}
					});
					break;
				case R.id.usersex:
					final View view2 = LayoutInflater.from(ChangeInfoActivity.this).inflate(R.layout.newuser_item_sex, null);
					RadioGroup rg = (RadioGroup) view2.findViewById(R.id.rg);
					final RadioButton radioButton1 = (RadioButton) rg.getChildAt(0);
					final RadioButton radioButton2 = (RadioButton) rg.getChildAt(1);
					// Any text other than "男", including the placeholder "未填写", preselects the
					// second button.
					if (usersex_tv.getText().toString().equals("男")) {
						radioButton1.setChecked(true);
						radioButton2.setChecked(false);
					} else {
						radioButton1.setChecked(false);
						radioButton2.setChecked(true);
					}
					TextView cancel1 = (TextView) view2.findViewById(R.id.cancle);
					TextView ok1 = (TextView) view2.findViewById(R.id.ok);
					builder = new AlertDialog.Builder(ChangeInfoActivity.this).setView(view2);
					alert = builder.show();

					int width1 = (int) (Utils.getScreenWidth(ChangeInfoActivity.this) * 0.9);
					int height1 = (int) (Utils.getScreenHeight(ChangeInfoActivity.this) * 0.4);
					alert.getWindow().setLayout(width1, height1);
					ok1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The first radio button always means "男", and anything else is sent
							// as "女".
							if (radioButton1.isChecked()) {
								usersex_tv.setText("男");
								MineHttpUtils.MinejudgeUserServiceIntegral(ChangeInfoActivity.this, "usergender_update", "男", "", "gender");
								alert.dismiss();
							} else {
								Toast.makeText(ChangeInfoActivity.this, "1", Toast.LENGTH_LONG).show();
								usersex_tv.setText("女");
								MineHttpUtils.MinejudgeUserServiceIntegral(ChangeInfoActivity.this, "usergender_update", "女", "", "gender");
								alert.dismiss();
							}

						}
					});
					cancel1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							alert.dismiss();
						}
					});
					break;
				case R.id.like:
					// The available tags are stored as one "-"-separated string. An empty or
					// absent value splits into a single empty tag, which gives one blank row.
					SharedPreferences mySharePreferences = App.context.getSharedPreferences("isLogin", MODE_PRIVATE);
					final String alltag = mySharePreferences.getString("alltag", "");
					final String[] tags = alltag.split("-");
					final View view3 = LayoutInflater.from(ChangeInfoActivity.this).inflate(R.layout.newuser_item_like, null);
					final LinearLayout aaa = (LinearLayout) view3.findViewById(R.id.aaa);
					for (int i = 0; i < tags.length; i++) {
						// Every row must have a RelativeLayout as its child 0, holding a TextView
						// at index 0 and an ImageView at index 1; the casts below depend on this
						// structure.
						LinearLayout danxuan = (LinearLayout) LayoutInflater.from(ChangeInfoActivity.this).inflate(R.layout.newuser_item_like_singlecheck, null);
						RelativeLayout linearLayout = (RelativeLayout) danxuan.getChildAt(0);
						TextView textView = (TextView) linearLayout.getChildAt(0);
						textView.setText(tags[i]);
						// Only the row whose text equals the current tag starts with the checked
						// icon.
						if (like_tv.getText().toString().equals(tags[i])) {
							ImageView imageView = (ImageView) linearLayout.getChildAt(1);
							imageView.setImageResource(R.drawable.danxuancheck);
						} else {
							ImageView imageView = (ImageView) linearLayout.getChildAt(1);
							imageView.setImageResource(R.drawable.danxuanuncheck);
						}
						aaa.addView(danxuan);
						danxuan.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// A click first resets every row's icon to unchecked. It then
								// finds the clicked row by identity among the children of aaa,
								// checks it, and copies its text into like_tv straight away.
								for (int j = 0; j < tags.length; j++) {
									for (int k = 0; k < tags.length; k++) {
										LinearLayout childAt1 = (LinearLayout) aaa.getChildAt(j);
										RelativeLayout childAt = (RelativeLayout) childAt1.getChildAt(0);
										ImageView imageView = (ImageView) childAt.getChildAt(1);
										imageView.setImageResource(R.drawable.danxuanuncheck);
									}
									if (v == aaa.getChildAt(j)) {
										LinearLayout childAt1 = (LinearLayout) aaa.getChildAt(j);
										RelativeLayout childAt = (RelativeLayout) childAt1.getChildAt(0);
										ImageView imageView = (ImageView) childAt.getChildAt(1);
										TextView textView1 = (TextView) childAt.getChildAt(0);
										imageView.setImageResource(R.drawable.danxuancheck);
										like_tv.setText(textView1.getText().toString());
									}
								}
							}
						});
					}
					TextView cancle2 = (TextView) view3.findViewById(R.id.cancle);
					TextView ok2 = (TextView) view3.findViewById(R.id.ok);
					builder = new AlertDialog.Builder(ChangeInfoActivity.this).setView(view3);
					alert = builder.show();
					ok2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Sends like_tv as it is. A row click has already updated it, which is
							// also why cancel leaves any tag picked in the meantime on screen.
							MineHttpUtils.MinejudgeUserServiceIntegral(ChangeInfoActivity.this, "usertag_update", like_tv.getText().toString(), "", "tag");
							alert.dismiss();
						}
					});
					cancle2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							alert.dismiss();
						}
					});
					break;
				case R.id.findlike:
					SharedPreferences mySharePreferences1 = App.context.getSharedPreferences("isLogin", MODE_PRIVATE);
					final String alltag1 = mySharePreferences1.getString("alltag", "");
					String findtags = "";
					final String[] tags1 = alltag1.split("-");
					Log.e("aaa", "点击" + tags1.length);
					final View view4 = LayoutInflater.from(ChangeInfoActivity.this).inflate(R.layout.newuser_item_findlike, null);
					RadioGroup rg_1 = (RadioGroup) view4.findViewById(R.id.rg_1);
					radioButton3 = (RadioButton) rg_1.getChildAt(0);
					radioButton4 = (RadioButton) rg_1.getChildAt(1);
					radioButton5 = (RadioButton) rg_1.getChildAt(2);
					// The stored find-tag is a gender prefix followed by a tag, for example
					// "(男)running". The prefix selects the radio button and is stripped so the
					// matching tag row can be checked. "(男)" and "(女)" are 3 characters long and
					// "(均可)" is 4.
					if (!findlike_tv.getText().toString().equals("未填写")) {
						if (findlike_tv.getText().toString().startsWith("(男)")) {
							findtags = findlike_tv.getText().toString().substring(3);
							radioButton4.setChecked(true);
						} else if (findlike_tv.getText().toString().startsWith("(女)")) {
							findtags = findlike_tv.getText().toString().substring(3);
							radioButton5.setChecked(true);
						} else if (findlike_tv.getText().toString().startsWith("(均可)")) {
							findtags = findlike_tv.getText().toString().substring(4);
							radioButton3.setChecked(true);
						}
					}

					final LinearLayout aaa1 = (LinearLayout) view4.findViewById(R.id.aaa);
					for (int i = 0; i < tags1.length; i++) {
						LinearLayout danxuan = (LinearLayout) LayoutInflater.from(ChangeInfoActivity.this).inflate(R.layout.newuser_item_like_singlecheck, null);
						RelativeLayout linearLayout = (RelativeLayout) danxuan.getChildAt(0);
						TextView textView = (TextView) linearLayout.getChildAt(0);
						textView.setText(tags1[i]);
						if (findtags.equals(tags1[i])) {
							ImageView imageView = (ImageView) linearLayout.getChildAt(1);
							imageView.setImageResource(R.drawable.danxuancheck);
						} else {
							ImageView imageView = (ImageView) linearLayout.getChildAt(1);
							imageView.setImageResource(R.drawable.danxuanuncheck);
						}
						aaa1.addView(danxuan);
						danxuan.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								for (int j = 0; j < tags1.length; j++) {
									for (int k = 0; k < tags1.length; k++) {
										LinearLayout childAt1 = (LinearLayout) aaa1.getChildAt(j);
										RelativeLayout childAt = (RelativeLayout) childAt1.getChildAt(0);
										ImageView imageView = (ImageView) childAt.getChildAt(1);
										imageView.setImageResource(R.drawable.danxuanuncheck);
									}
									if (v == aaa1.getChildAt(j)) {
										LinearLayout childAt1 = (LinearLayout) aaa1.getChildAt(j);
										RelativeLayout childAt = (RelativeLayout) childAt1.getChildAt(0);
										ImageView imageView = (ImageView) childAt.getChildAt(1);
										imageView.setImageResource(R.drawable.danxuancheck);
										TextView textView1 = (TextView) childAt.getChildAt(0);
										// With no gender chosen the row shows the bare tag;
										// otherwise it shows the chosen gender's prefix in front
										// of the tag.
										if (!radioButton3.isChecked() && !radioButton4.isChecked() && !radioButton5.isChecked()) {
											findlike_tv.setText("未填写");
											findlike_tv.setText(textView1.getText().toString());
										} else {
											if (radioButton3.isChecked()) {
												findlike_tv.setText("(均可)" + textView1.getText().toString());
											}
											if (radioButton4.isChecked()) {
												findlike_tv.setText("(男)" + textView1.getText().toString());
											}
											if (radioButton5.isChecked()) {
												findlike_tv.setText("(女)" + textView1.getText().toString());
											}
										}

									}
								}
							}
						});
					}
					TextView cancle3 = (TextView) view4.findViewById(R.id.cancle);
					TextView ok3 = (TextView) view4.findViewById(R.id.ok);
					builder = new AlertDialog.Builder(ChangeInfoActivity.this).setView(view4);
					alert = builder.show();
					ok3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Example: "(男)running" with radioButton5 checked gives likestr
							// "running", so "(女)running" is shown and sent. If no radio button is
							// checked, nothing is sent and the dialog stays open.
							String likestr = findlike_tv.getText().toString();
							if (likestr.startsWith("(男)") || likestr.startsWith("(女)") || likestr.startsWith("(均可)")) {
								likestr = likestr.substring(likestr.indexOf(")") + 1);
								findlike_tv.setText(likestr);
							}
							// A known gender prefix is removed above, so the current radio prefix
							// is added in front of the bare tag. Other text that starts with "("
							// but does not end with ")" is sent as is.
							if (radioButton3.isChecked()) {
								Toast.makeText(ChangeInfoActivity.this, "1" + likestr, Toast.LENGTH_SHORT).show();
								if (findlike_tv.getText().toString().startsWith("(") && !findlike_tv.getText().toString().endsWith(")")) {
									MineHttpUtils.MinejudgeUserServiceIntegral(ChangeInfoActivity.this, "userfindtag_update", findlike_tv.getText().toString(), "", "findtag");
									alert.dismiss();
								} else {
									findlike_tv.setText("(均可)" + likestr);
									MineHttpUtils.MinejudgeUserServiceIntegral(ChangeInfoActivity.this, "userfindtag_update", "(均可)" + likestr, "", "findtag");
									alert.dismiss();
								}
							}
							if (radioButton4.isChecked()) {
								Toast.makeText(ChangeInfoActivity.this, "2" + likestr, Toast.LENGTH_SHORT).show();
								if (findlike_tv.getText().toString().startsWith("(") && !findlike_tv.getText().toString().endsWith(")")) {
									MineHttpUtils.MinejudgeUserServiceIntegral(ChangeInfoActivity.this, "userfindtag_update", findlike_tv.getText().toString(), "", "findtag");
									alert.dismiss();
								} else {
									findlike_tv.setText("(男)" + likestr);
									MineHttpUtils.MinejudgeUserServiceIntegral(ChangeInfoActivity.this, "userfindtag_update", "(男)" + likestr, "", "findtag");
									alert.dismiss();
								}
							}
							if (radioButton5.isChecked()) {
								Toast.makeText(ChangeInfoActivity.this, "3" + likestr, Toast.LENGTH_SHORT).show();
								if (findlike_tv.getText().toString().startsWith("(") && !findlike_tv.getText().toString().endsWith(")")) {
									MineHttpUtils.MinejudgeUserServiceIntegral(ChangeInfoActivity.this, "userfindtag_update", findlike_tv.getText().toString(), "", "findtag");
									alert.dismiss();
								} else {
									findlike_tv.setText("(女)" + likestr);
									MineHttpUtils.MinejudgeUserServiceIntegral(ChangeInfoActivity.this, "userfindtag_update", "(女)" + likestr, "", "findtag");
									alert.dismiss();
								}
							}
							// This runs whether or not a request was sent, and shows the three
							// radio states together with the stripped tag.
							Toast.makeText(ChangeInfoActivity.this, "4" + radioButton3.isChecked() + radioButton4.isChecked() + radioButton5.isChecked() + likestr, Toast.LENGTH_SHORT).show();
						}
					});
					cancle3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							alert.dismiss();
						}
					});
					break;
				case R.id.bird:
					View view5 = LayoutInflater.from(ChangeInfoActivity.this).inflate(R.layout.newuser_item_birsd, null);
					DatePicker datePicker = (DatePicker) view5.findViewById(R.id.datapicker);

					TextView cancel5 = (TextView) view5.findViewById(R.id.cancel_5);
					TextView ok5 = (TextView) view5.findViewById(R.id.ok_5);
					// The current date serves as both the fallback initial value and the latest
					// date the picker allows.
					Calendar ca = Calendar.getInstance();    //获取当前日期
					int year, monthOfYear, dayOfMonth;
					try {
						// Expects the text as "year/month/day". Placeholder or malformed text
						// falls into the catch below, which uses today's date instead.
						year = Integer.valueOf(bird_tv.getText().toString().split("/")[0]);
						monthOfYear = Integer.valueOf(bird_tv.getText().toString().split("/")[1]);
						dayOfMonth = Integer.valueOf(bird_tv.getText().toString().split("/")[2]);
					} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
						//生日未填写时以当前日期为初始值
						year = ca.get(Calendar.YEAR);
						monthOfYear = ca.get(Calendar.MONTH) + 1;
						dayOfMonth = ca.get(Calendar.DAY_OF_MONTH);
					}
					// The maximum is now, so no future birth date can be picked.
					datePicker.setMaxDate(ca.getTime().getTime());
					// DatePicker months run from 0 to 11, while the row stores months from 1 to
					// 12. So "1990/3/5" opens as init(1990, 2, 5), and picking March writes 3
					// back.
					datePicker.init(year, monthOfYear - 1, dayOfMonth, new DatePicker.OnDateChangedListener() {
						@Override
						public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
							bird_tv.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
							xinzuo = Utils.getConstellation((monthOfYear + 1), dayOfMonth);
						}
					});
					builder = new AlertDialog.Builder(ChangeInfoActivity.this).setView(view5);
					alert = builder.show();
					ok5.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The constellation goes in the star argument, alongside the date
							// text.
							MineHttpUtils.MinejudgeUserServiceIntegral(ChangeInfoActivity.this, "userbirth_update", bird_tv.getText().toString(), xinzuo, "birth");
							alert.dismiss();
						}
					});

					cancel5.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							alert.dismiss();
						}
					});
					break;
				case R.id.addr:
					Log.e("aaa", "点击");
					BottomDialog mBottomDialog = new BottomDialog(ChangeInfoActivity.this);
					mBottomDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
						@Override
						public void onAddressSelected(Province province, City city, County county, Street street) {
							// The selected parts are joined with "/", and null parts are skipped.
							// A province A and city B with no county or street give "A/B/"; when a
							// street is present it ends the text with no trailing "/".
							String addrr = (province == null ? "" : province.name + "/")
									+ (city == null ? "" : city.name + "/")
									+ (county == null ? "" : county.name + "/")
									+ (street == null ? "" : street.name);
							addr_tv.setText(addrr);
							T.showShort(ChangeInfoActivity.this, addrr);
							// The row is updated and the request sent as soon as an address is
							// picked; there is no separate OK step.
							MineHttpUtils.MinejudgeUserServiceIntegral(ChangeInfoActivity.this, "userarea_update", addrr, "", "area");
							mBottomDialog.dismiss();
						}
					});
					mBottomDialog.show();
					break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering stops events from being delivered to the destroyed activity.
		EventBus.getDefault().unregister(this);
	}
}
