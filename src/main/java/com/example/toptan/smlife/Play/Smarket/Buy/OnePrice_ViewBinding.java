/*
 * Binds the OnePrice screen's views to its fields. Only the smarket_onrprice_back icon gets a
 * listener, and it calls the activity's no-argument onClick(), so that handler never learns which
 * view was tapped. The buy_onprice button and eight display views are bound as plain fields, and
 * this binding attaches no listener to the button. unbind nulls the target, then all eleven
 * fields, then the one listener, and throws if called again.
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
 * ButterKnife binding for OnePrice: looks up the views and the click handler by id and clears them
 * on unbind.
 */
public class OnePrice_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and that null marks the binding as cleared.
   */
  private OnePrice target;

  /**
   * The only clickable view, kept so unbind can detach its listener.
   */
  private View smarketOnrpriceBackView;

  @UiThread
  public OnePrice_ViewBinding(OnePrice target) {
    // Looks up ids from the decor view, which is the root of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnePrice_ViewBinding(final OnePrice target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description, which names the field and the method.
    view = Utils.findRequiredView(source, R.id.smarket_onrprice_back, "field 'smarketOnrpriceBack' and method 'onClick'");
    target.smarketOnrpriceBack = Utils.castView(view, R.id.smarket_onrprice_back, "field 'smarketOnrpriceBack'", ImageView.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    smarketOnrpriceBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is forwarded without the view, because one icon is the only view routed here.
        target.onClick();
      }
    });
    target.marketBuyOnprice = Utils.findRequiredViewAsType(source, R.id.market_buy_onprice, "field 'marketBuyOnprice'", TextView.class);
    // buyOnprice is cast to Button but gets no listener from this binding.
    target.buyOnprice = Utils.findRequiredViewAsType(source, R.id.buy_onprice, "field 'buyOnprice'", Button.class);
    target.createTaskHead = Utils.findRequiredViewAsType(source, R.id.create_task_head, "field 'createTaskHead'", ImageView.class);
    target.createTaskNick = Utils.findRequiredViewAsType(source, R.id.create_task_nick, "field 'createTaskNick'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.miaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'miaoshu'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    // The lookup order has no effect on the result. Each id is found on its own from the source
    // view.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnePrice target = this.target;
    // Since the target is nulled next, a second unbind stops here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Eleven fields are cleared, matching the eleven assignments in the constructor.
    target.smarketOnrpriceBack = null;
    target.marketBuyOnprice = null;
    target.buyOnprice = null;
    target.createTaskHead = null;
    target.createTaskNick = null;
    target.sex = null;
    target.weight = null;
    target.height = null;
    target.miaoshu = null;
    target.age = null;
    target.price = null;

    // Removing the listeners drops their references to the target.
    smarketOnrpriceBackView.setOnClickListener(null);
    // The listener is detached before the reference is dropped, because this field is the only
    // handle on that view.
    smarketOnrpriceBackView = null;
  }
}
