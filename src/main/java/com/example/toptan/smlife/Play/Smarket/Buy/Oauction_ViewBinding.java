/*
 * Binds the Oauction screen's views to its fields. The smarket_send_back icon and the buy_oauction
 * button both send taps to the activity's onClick(View), which gets the tapped view to tell them
 * apart. The other nine views, the head image and the text fields, are bound without listeners for
 * the activity to fill in. The one-argument constructor searches the activity's decor view. unbind
 * clears the target, then every field, then both listeners, and throws if it runs again.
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
 * ButterKnife binding for Oauction: looks up the views and the click handler by id and clears them
 * on unbind.
 */
public class Oauction_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here means the binding has already been cleared.
   */
  private Oauction target;

  /**
   * The two clickable views are kept only to remove their listeners in unbind.
   */
  private View smarketSendBackView;
  private View buyOauctionView;

  @UiThread
  public Oauction_ViewBinding(Oauction target) {
    // Searching from the decor view covers the activity's whole content area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Oauction_ViewBinding(final Oauction target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names the field and the
    // method that needed it.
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
    // Display-only views are found and cast in one call, and no reference is kept for unbind.
    target.marketBuyOnprice = Utils.findRequiredViewAsType(source, R.id.market_buy_onprice, "field 'marketBuyOnprice'", TextView.class);
    target.createTaskHead = Utils.findRequiredViewAsType(source, R.id.create_task_head, "field 'createTaskHead'", ImageView.class);
    target.createTaskNick = Utils.findRequiredViewAsType(source, R.id.create_task_nick, "field 'createTaskNick'", TextView.class);
    target.miaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'miaoshu'", TextView.class);
    // The buy button also goes to onClick(View), so the handler must check the id to know whether
    // back or buy was tapped.
    view = Utils.findRequiredView(source, R.id.buy_oauction, "field 'buyOauction' and method 'onClick'");
    target.buyOauction = Utils.castView(view, R.id.buy_oauction, "field 'buyOauction'", Button.class);
    buyOauctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description lines must stay in step with the ids. They appear only in error messages
    // when a lookup fails.
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Oauction target = this.target;
    // The next line nulls the target, so this check stops a repeated unbind from clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven bound fields are cleared, both the clickable views and the display-only ones.
    target.smarketSendBack = null;
    target.marketBuyOnprice = null;
    target.createTaskHead = null;
    target.createTaskNick = null;
    target.miaoshu = null;
    target.buyOauction = null;
    target.sex = null;
    target.age = null;
    target.height = null;
    target.weight = null;
    target.price = null;

    // Removing the listeners drops their references to the target.
    smarketSendBackView.setOnClickListener(null);
    // Each listener is detached before its saved view is dropped, since the saved view is the only
    // handle left to it.
    smarketSendBackView = null;
    buyOauctionView.setOnClickListener(null);
    buyOauctionView = null;
  }
}
