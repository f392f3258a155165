/*
 * Connects four views of MyMarketActiviyt to its fields and sends taps on all four to the
 * activity's single onClick, which must branch on the view it receives. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set, or
 * the required lookups throw. Each clickable view is also kept in a private field so that unbind
 * can detach its listener. unbind nulls the activity fields and listeners and may run only once.
 */
package com.example.toptan.smlife.Play.Smarket.MyMarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

/**
 * ButterKnife binding for MyMarketActiviyt: looks up the views and the click handler by id and
 * clears them on unbind.
 */
public class MyMarketActiviyt_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, where null marks the binding as already
   * released.
   */
  private MyMarketActiviyt target;

  /**
   * These keep private references to the same views as the activity fields, because unbind nulls
   * the activity fields first and still needs the views to remove their listeners.
   */
  private View smarketSendBackView;
  private View smarketSendMaiView;
  private View smarketSendBuyView;
  private View smarketSendRentoutView;

  @UiThread
  public MyMarketActiviyt_ViewBinding(MyMarketActiviyt target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMarketActiviyt_ViewBinding(final MyMarketActiviyt target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // in the message, so a broken layout fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.smarket_send_back, "field 'smarketSendBack' and method 'onClick'");
    // castView checks that the view is an ImageView, so a different widget under this id fails
    // here.
    target.smarketSendBack = Utils.castView(view, R.id.smarket_send_back, "field 'smarketSendBack'", ImageView.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    smarketSendBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smarket_send_mai, "field 'smarketSendMai' and method 'onClick'");
    // This target and the two after it are RelativeLayout containers, so the whole layout takes
    // the tap, not only one child.
    target.smarketSendMai = Utils.castView(view, R.id.smarket_send_mai, "field 'smarketSendMai'", RelativeLayout.class);
    smarketSendMaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smarket_send_buy, "field 'smarketSendBuy' and method 'onClick'");
    target.smarketSendBuy = Utils.castView(view, R.id.smarket_send_buy, "field 'smarketSendBuy'", RelativeLayout.class);
    smarketSendBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smarket_send_rentout, "field 'smarketSendRentout' and method 'onClick'");
    target.smarketSendRentout = Utils.castView(view, R.id.smarket_send_rentout, "field 'smarketSendRentout'", RelativeLayout.class);
    smarketSendRentoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMarketActiviyt target = this.target;
    // A second unbind throws instead of silently doing nothing, which makes a double release
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smarketSendBack = null;
    target.smarketSendMai = null;
    target.smarketSendBuy = null;
    target.smarketSendRentout = null;

    // Removing the listeners drops their references to the target.
    smarketSendBackView.setOnClickListener(null);
    smarketSendBackView = null;
    smarketSendMaiView.setOnClickListener(null);
    smarketSendMaiView = null;
    smarketSendBuyView.setOnClickListener(null);
    smarketSendBuyView = null;
    smarketSendRentoutView.setOnClickListener(null);
    smarketSendRentoutView = null;
  }
}
