/*
 * Binds a CreateParty activity to its layout. Twenty-six views are found by id and written into
 * the activity's fields. Ten of them forward taps to onClick(View), while the root view passed in
 * forwards taps to a separate onClick() with no argument. Every clickable view is held twice, in
 * the activity's field and in a private ...View field here. That lets unbind null the activity's
 * fields and still reach the views to detach all eleven listeners. Binding must happen after the
 * layout is set, and unbind works once.
 */
package com.example.toptan.smlife.Play.Party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.example.toptan.smlife.MyView.MyGridView;

/**
 * ButterKnife binding for CreateParty: looks up the views and the click handler by id and clears
 * them on unbind.
 */
public class CreateParty_ViewBinding implements Unbinder {
  private CreateParty target;

  /**
   * The root view from the constructor. It is held only so unbind can clear the listener set on
   * it.
   */
  private View viewSource;
  private View creatypartyBackView;
  private View tvSendView;
  private View ivStyleView;
  private View llStarttmeView;
  private View llEndtimeView;
  private View llCityaddressView;
  private View llStyleView;
  private View lJieshaoView;
  private View sSwitchView;
  private View tvJieshaoView;

  @UiThread
  public CreateParty_ViewBinding(CreateParty target) {
    // With this constructor the root is the window's decor view, so the no-argument onClick()
    // fires for taps that no clickable view inside the window consumes.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateParty_ViewBinding(final CreateParty target, View source) {
    this.target = target;

    View view;
    // These plain lookups throw an IllegalStateException that names the field if the layout lacks
    // the id or holds a different widget type there.
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_starttme, "field 'llStarttme' and method 'onClick'");
    target.llStarttme = Utils.castView(view, R.id.ll_starttme, "field 'llStarttme'", LinearLayout.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    llStarttmeView = view;
    // Each clickable view gets its own listener instance, but all of them call the same
    // target.onClick(View), which has to branch on p0.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_endtime, "field 'llEndtime' and method 'onClick'");
    target.llEndtime = Utils.castView(view, R.id.ll_endtime, "field 'llEndtime'", LinearLayout.class);
    llEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCityaddress = Utils.findRequiredViewAsType(source, R.id.tv_cityaddress, "field 'tvCityaddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cityaddress, "field 'llCityaddress' and method 'onClick'");
    target.llCityaddress = Utils.castView(view, R.id.ll_cityaddress, "field 'llCityaddress'", LinearLayout.class);
    llCityaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // MyGridView is a custom class. It is located and cast like the others but gets no listener
    // here.
    target.mgvTag = Utils.findRequiredViewAsType(source, R.id.mgv_tag, "field 'mgvTag'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_jieshao, "field 'tvJieshao' and method 'onClick'");
    target.tvJieshao = Utils.castView(view, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    tvJieshaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPartyjieshao = Utils.findRequiredViewAsType(source, R.id.tv_partyjieshao, "field 'tvPartyjieshao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.l_jieshao, "field 'lJieshao' and method 'onClick'");
    target.lJieshao = Utils.castView(view, R.id.l_jieshao, "field 'lJieshao'", LinearLayout.class);
    lJieshaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv1, iv2 and iv3 are bound only as fields, and nothing here makes them clickable.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // For a Switch, a tap toggles the checked state before the click listener runs, so onClick
    // already sees the new value in isChecked().
    view = Utils.findRequiredView(source, R.id.s_switch, "field 'sSwitch' and method 'onClick'");
    target.sSwitch = Utils.castView(view, R.id.s_switch, "field 'sSwitch'", Switch.class);
    sSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOnlineprice = Utils.findRequiredViewAsType(source, R.id.ll_onlineprice, "field 'llOnlineprice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_style, "field 'ivStyle' and method 'onClick'");
    target.ivStyle = Utils.castView(view, R.id.iv_style, "field 'ivStyle'", ImageView.class);
    ivStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPartstyle = Utils.findRequiredViewAsType(source, R.id.tv_partstyle, "field 'tvPartstyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_style, "field 'llStyle' and method 'onClick'");
    target.llStyle = Utils.castView(view, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
    llStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSend is wrapped in the same debounce as every other clickable view here. ButterKnife
    // shares that debounce across all DebouncingOnClickListener instances until the next
    // main-thread frame, so a tap on any bound view briefly blocks taps on the others.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvDownprice and tvOnlineprice are cast to EditText here, so the layout must place an
    // EditText or a subclass under each of these ids.
    target.tvDownprice = Utils.findRequiredViewAsType(source, R.id.tv_downprice, "field 'tvDownprice'", EditText.class);
    target.llDownprice = Utils.findRequiredViewAsType(source, R.id.ll_downprice, "field 'llDownprice'", LinearLayout.class);
    target.tvOnlineprice = Utils.findRequiredViewAsType(source, R.id.tv_onlineprice, "field 'tvOnlineprice'", EditText.class);
    // creatyparty_back is the same id that CreatPartyStyleActivity binds. Each activity finds it
    // in its own layout.
    view = Utils.findRequiredView(source, R.id.creatyparty_back, "field 'creatypartyBack' and method 'onClick'");
    target.creatypartyBack = Utils.castView(view, R.id.creatyparty_back, "field 'creatypartyBack'", ImageView.class);
    creatypartyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A bare @OnClick has no id, so it is bound to the root view passed in.
    viewSource = source;
    // Setting a listener makes the root clickable. This listener calls the parameterless onClick
    // overload, so the activity needs both onClick methods.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateParty target = this.target;
    // A second call finds target already null and throws, since the views were released by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are detached. The private ...View fields still hold the
    // clickable views, so the detach steps below do not depend on these fields.
    target.ivName = null;
    target.tvStarttime = null;
    target.textView4 = null;
    target.llStarttme = null;
    target.tvEndtime = null;
    target.llEndtime = null;
    target.tvCityaddress = null;
    target.llCityaddress = null;
    target.mgvTag = null;
    target.tvJieshao = null;
    target.tvPartyjieshao = null;
    target.lJieshao = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.etName = null;
    target.sSwitch = null;
    target.llOnlineprice = null;
    target.ivStyle = null;
    target.tvPartstyle = null;
    target.llStyle = null;
    target.tvSend = null;
    target.tvDownprice = null;
    target.llDownprice = null;
    target.tvOnlineprice = null;
    target.creatypartyBack = null;

    // Removing the listeners drops their references to the target.
    viewSource.setOnClickListener(null);
    viewSource = null;
    // Detach order differs from bind order, but each step touches one independent view, so the
    // order has no effect.
    creatypartyBackView.setOnClickListener(null);
    creatypartyBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivStyleView.setOnClickListener(null);
    ivStyleView = null;
    llStarttmeView.setOnClickListener(null);
    llStarttmeView = null;
    llEndtimeView.setOnClickListener(null);
    llEndtimeView = null;
    llCityaddressView.setOnClickListener(null);
    llCityaddressView = null;
    llStyleView.setOnClickListener(null);
    llStyleView = null;
    lJieshaoView.setOnClickListener(null);
    lJieshaoView = null;
    sSwitchView.setOnClickListener(null);
    sSwitchView = null;
    tvJieshaoView.setOnClickListener(null);
    tvJieshaoView = null;
  }
}
