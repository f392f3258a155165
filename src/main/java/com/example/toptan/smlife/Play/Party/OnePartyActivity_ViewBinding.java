/*
 * Binds a OnePartyActivity to its layout. Twenty-eight views are found by id and written into the
 * activity's fields. Nine of them forward taps through debounced listeners to one onClick(View) on
 * the activity. Those nine clickable views are also kept in private fields, because unbind nulls
 * the activity's fields first and then needs these to detach the listeners. Binding must happen
 * once the layout is in place, and unbind may run once and throws on a second call.
 */
package com.example.toptan.smlife.Play.Party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.baidu.mapapi.map.MapView;

/**
 * ButterKnife binding for OnePartyActivity: looks up the views and the click handler by id and
 * clears them on unbind.
 */
public class OnePartyActivity_ViewBinding implements Unbinder {
  private OnePartyActivity target;

  /**
   * One field per clickable view. Each is set in the constructor right after its lookup and
   * cleared at the end of unbind.
   */
  private View textView6View;
  private View llPingluncountView;
  private View tvOpenView;
  private View tvCloseView;
  private View partyBackView;
  private View tvShareView;
  private View tvBaomingView;
  private View tvJubaoView;
  private View llPeoplecountView;

  @UiThread
  public OnePartyActivity_ViewBinding(OnePartyActivity target) {
    // The decor view contains the whole window, so views from the content layout are found once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnePartyActivity_ViewBinding(final OnePartyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.party_back, "field 'partyBack' and method 'onClick'");
    // castView throws an IllegalStateException, quoting the description string, if party_back is
    // not an ImageView or a subclass.
    target.partyBack = Utils.castView(view, R.id.party_back, "field 'partyBack'", ImageView.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    partyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call this same method, so the activity distinguishes the tapped view
        // by p0.getId().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jubao, "field 'tvJubao' and method 'onClick'");
    target.tvJubao = Utils.castView(view, R.id.tv_jubao, "field 'tvJubao'", TextView.class);
    tvJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTheme = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'ivTheme'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The map view is only looked up and cast. Its lifecycle is not touched here, and unbind just
    // nulls the field.
    target.mvDitu = Utils.findRequiredViewAsType(source, R.id.mv_ditu, "field 'mvDitu'", MapView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onClick'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tvOnlineprice and tvDownprice are cast to TextView here, so an EditText in the layout would
    // also pass, since EditText extends TextView.
    target.tvOnlineprice = Utils.findRequiredViewAsType(source, R.id.tv_onlineprice, "field 'tvOnlineprice'", TextView.class);
    target.tvDownprice = Utils.findRequiredViewAsType(source, R.id.tv_downprice, "field 'tvDownprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_baoming, "field 'tvBaoming' and method 'onClick'");
    target.tvBaoming = Utils.castView(view, R.id.tv_baoming, "field 'tvBaoming'", TextView.class);
    tvBaomingView = view;
    // ButterKnife keeps one enabled flag shared by every DebouncingOnClickListener. After a tap on
    // any bound view, taps on the others are ignored until the main thread runs its queued
    // re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPeoplecount = Utils.findRequiredViewAsType(source, R.id.tv_peoplecount, "field 'tvPeoplecount'", TextView.class);
    // textView6 takes taps even though its field type is TextView, because setOnClickListener
    // makes a view clickable if it was not.
    view = Utils.findRequiredView(source, R.id.textView6, "field 'textView6' and method 'onClick'");
    target.textView6 = Utils.castView(view, R.id.textView6, "field 'textView6'", TextView.class);
    textView6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vPeoplecount is bound as a plain View with no cast, so any widget type under v_peoplecount
    // is accepted.
    target.vPeoplecount = Utils.findRequiredView(source, R.id.v_peoplecount, "field 'vPeoplecount'");
    view = Utils.findRequiredView(source, R.id.ll_peoplecount, "field 'llPeoplecount' and method 'onClick'");
    target.llPeoplecount = Utils.castView(view, R.id.ll_peoplecount, "field 'llPeoplecount'", LinearLayout.class);
    llPeoplecountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPingluncount = Utils.findRequiredViewAsType(source, R.id.tv_pingluncount, "field 'tvPingluncount'", TextView.class);
    // Like vPeoplecount, vPinglun takes the view found under its id with no type check.
    target.vPinglun = Utils.findRequiredView(source, R.id.v_pinglun, "field 'vPinglun'");
    view = Utils.findRequiredView(source, R.id.ll_pingluncount, "field 'llPingluncount' and method 'onClick'");
    target.llPingluncount = Utils.castView(view, R.id.ll_pingluncount, "field 'llPingluncount'", LinearLayout.class);
    llPingluncountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llZhubanfang is the last lookup and gets no listener, so it appears only in the
    // field-nulling part of unbind.
    target.llZhubanfang = Utils.findRequiredViewAsType(source, R.id.ll_zhubanfang, "field 'llZhubanfang'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnePartyActivity target = this.target;
    // Guards against a second unbind. target is nulled on the next line, so a repeat call always
    // ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in bind order, while listeners below are detached in a different order.
    // Each step touches one view, so either order gives the same result.
    target.partyBack = null;
    target.tvShare = null;
    target.tvJubao = null;
    target.ivTheme = null;
    target.tvTag = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.mvDitu = null;
    target.tvTime = null;
    target.tvWeek = null;
    target.tvJieshao = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tvClose = null;
    target.tvOpen = null;
    target.tvName = null;
    target.tvOnlineprice = null;
    target.tvDownprice = null;
    target.tvBaoming = null;
    target.tvPeoplecount = null;
    target.textView6 = null;
    target.vPeoplecount = null;
    target.llPeoplecount = null;
    target.tvPingluncount = null;
    target.vPinglun = null;
    target.llPingluncount = null;
    target.llZhubanfang = null;

    // Removing the listeners drops their references to the target.
    textView6View.setOnClickListener(null);
    textView6View = null;
    llPingluncountView.setOnClickListener(null);
    llPingluncountView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    partyBackView.setOnClickListener(null);
    partyBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvBaomingView.setOnClickListener(null);
    tvBaomingView = null;
    tvJubaoView.setOnClickListener(null);
    tvJubaoView = null;
    llPeoplecountView.setOnClickListener(null);
    llPeoplecountView = null;
  }
}
