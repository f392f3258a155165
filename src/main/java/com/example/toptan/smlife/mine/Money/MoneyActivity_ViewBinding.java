/*
 * Connects MoneyActivity's fields to the views in its layout and wires its clicks. The constructor
 * finds each view by id, casts it to the field's type and stores it in the activity. Five of those
 * views also get a listener that forwards to the single target.onClick(View); it receives the
 * tapped view, so it can tell them apart by id. unbind undoes all of this and may be called only
 * once; afterwards the activity's view fields are null.
 */
package com.example.toptan.smlife.mine.Money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

/**
 * ButterKnife binding for MoneyActivity: looks up the views and the click handler by id and clears
 * them on unbind.
 */
public class MoneyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it also serves as the flag that makes a second unbind throw.
   */
  private MoneyActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to remove the listeners after those fields are nulled.
   */
  private View smarketSendBackView;
  private View llQiandaoView;
  private View llChongzhiView;
  private View llChongzhijiluView;
  private View llJiaoyijiluView;

  @UiThread
  public MoneyActivity_ViewBinding(MoneyActivity target) {
    // Searches the window's decor view, so setContentView must have run first or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and the
    // method in its message; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.smarket_send_back, "field 'smarketSendBack' and method 'onClick'");
    target.smarketSendBack = Utils.castView(view, R.id.smarket_send_back, "field 'smarketSendBack'", ImageView.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    smarketSendBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // topbar and tvMoney are bound as fields only and get no click handling.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_qiandao, "field 'llQiandao' and method 'onClick'");
    target.llQiandao = Utils.castView(view, R.id.ll_qiandao, "field 'llQiandao'", LinearLayout.class);
    llQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onClick'");
    target.llChongzhi = Utils.castView(view, R.id.ll_chongzhi, "field 'llChongzhi'", LinearLayout.class);
    llChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chongzhijilu, "field 'llChongzhijilu' and method 'onClick'");
    target.llChongzhijilu = Utils.castView(view, R.id.ll_chongzhijilu, "field 'llChongzhijilu'", LinearLayout.class);
    llChongzhijiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiaoyijilu, "field 'llJiaoyijilu' and method 'onClick'");
    target.llJiaoyijilu = Utils.castView(view, R.id.ll_jiaoyijilu, "field 'llJiaoyijilu'", LinearLayout.class);
    llJiaoyijiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached first, so any later unbind call hits the exception above.
    this.target = null;

    target.smarketSendBack = null;
    target.topbar = null;
    target.llQiandao = null;
    target.llChongzhi = null;
    target.llChongzhijilu = null;
    target.llJiaoyijilu = null;
    target.tvMoney = null;

    // Removing the listeners drops their references to the target.
    smarketSendBackView.setOnClickListener(null);
    smarketSendBackView = null;
    llQiandaoView.setOnClickListener(null);
    llQiandaoView = null;
    llChongzhiView.setOnClickListener(null);
    llChongzhiView = null;
    llChongzhijiluView.setOnClickListener(null);
    llChongzhijiluView = null;
    llJiaoyijiluView.setOnClickListener(null);
    llJiaoyijiluView = null;
  }
}
