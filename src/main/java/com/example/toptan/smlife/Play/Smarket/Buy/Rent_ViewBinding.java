/*
 * Binds the Rent screen's views to its fields. The smarket_send_back icon is the only view with a
 * listener, and it calls the activity's no-argument onClick(). The buy_rent button and nine
 * display views, including day, are bound as plain fields without listeners. The one-argument
 * constructor searches the window's decor view. unbind runs once: it nulls the target, then the
 * twelve fields, then the listener.
 */
package com.example.toptan.smlife.Play.Smarket.Buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

/**
 * ButterKnife binding for Rent: looks up the views and the click handler by id and clears them on
 * unbind.
 */
public class Rent_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null here tells unbind the binding is gone.
   */
  private Rent target;

  /**
   * This view is saved only so its listener can be removed on unbind.
   */
  private View smarketSendBackView;

  @UiThread
  public Rent_ViewBinding(Rent target) {
    // The decor view is used as the search root, so ids anywhere in the activity are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Rent_ViewBinding(final Rent target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws, and the description string names the field
    // involved.
    view = Utils.findRequiredView(source, R.id.smarket_send_back, "field 'smarketSendBack' and method 'onClick'");
    target.smarketSendBack = Utils.castView(view, R.id.smarket_send_back, "field 'smarketSendBack'", ImageView.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    smarketSendBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed along. The activity's handler serves only the back icon.
        target.onClick();
      }
    });
    target.marketBuyOnprice = Utils.findRequiredViewAsType(source, R.id.market_buy_onprice, "field 'marketBuyOnprice'", TextView.class);
    // buyRent is found and cast to Button, but this binding sets no listener on it.
    target.buyRent = Utils.findRequiredViewAsType(source, R.id.buy_rent, "field 'buyRent'", Button.class);
    target.createTaskHead = Utils.findRequiredViewAsType(source, R.id.create_task_head, "field 'createTaskHead'", ImageView.class);
    target.createTaskNick = Utils.findRequiredViewAsType(source, R.id.create_task_nick, "field 'createTaskNick'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.miaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'miaoshu'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // day is bound only in this screen's binding. The OnePrice and Oauction bindings have no such
    // field.
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Rent target = this.target;
    // The target is nulled right after this check, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Twelve fields are cleared, one for each assignment the constructor makes.
    target.smarketSendBack = null;
    target.marketBuyOnprice = null;
    target.buyRent = null;
    target.createTaskHead = null;
    target.createTaskNick = null;
    target.age = null;
    target.sex = null;
    target.weight = null;
    target.height = null;
    target.miaoshu = null;
    target.price = null;
    target.day = null;

    // Removing the listeners drops their references to the target.
    smarketSendBackView.setOnClickListener(null);
    // Dropped after its listener is removed. Reversing the two steps would leave no way to detach
    // the listener.
    smarketSendBackView = null;
  }
}
