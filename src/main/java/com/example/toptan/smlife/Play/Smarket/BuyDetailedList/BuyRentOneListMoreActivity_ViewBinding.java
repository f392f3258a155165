/*
 * Binds the views of a BuyRentOneListMoreActivity layout into the activity's fields and sends
 * clicks on two image views to the activity's onClick method. The constructor looks up each view
 * by id in the source view, which is the window's decor view by default, and casts it to the
 * field's type. The two clickable views are also kept in this binding's own fields, so that unbind
 * can detach their listeners later. unbind may run only once per binding, because a second call
 * throws.
 */
package com.example.toptan.smlife.Play.Smarket.BuyDetailedList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.R;

public class BuyRentOneListMoreActivity_ViewBinding implements Unbinder {
  private BuyRentOneListMoreActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on the back image.
   */
  private View onepriceDetailedlistFreshBackView;

  private View onepriceDetailedlistFreshMoreView;

  @UiThread
  public BuyRentOneListMoreActivity_ViewBinding(BuyRentOneListMoreActivity target) {
    // Binds against the decor view, so the activity's content view must already be set. Otherwise
    // the required lookups find no views and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyRentOneListMoreActivity_ViewBinding(final BuyRentOneListMoreActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.onepriceDetailedlistFreshBack, "field 'onepriceDetailedlistFreshBack' and method 'onClick'");
    target.onepriceDetailedlistFreshBack = Utils.castView(view, R.id.onepriceDetailedlistFreshBack, "field 'onepriceDetailedlistFreshBack'", ImageView.class);
    onepriceDetailedlistFreshBackView = view;
    // The debouncing listener ignores a repeated click that arrives before it re-enables itself on
    // the main thread, so a quick double tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These seven views only get a typed lookup and have no listener, so unbind just nulls them.
    target.buyonepriceHead = Utils.findRequiredViewAsType(source, R.id.buyoneprice_head, "field 'buyonepriceHead'", CircleImageView.class);
    target.buyonepriceName = Utils.findRequiredViewAsType(source, R.id.buyoneprice_name, "field 'buyonepriceName'", TextView.class);
    target.buyonepricePrice = Utils.findRequiredViewAsType(source, R.id.buyoneprice_price, "field 'buyonepricePrice'", TextView.class);
    target.buyonepriceIfbuy = Utils.findRequiredViewAsType(source, R.id.buyoneprice_ifbuy, "field 'buyonepriceIfbuy'", TextView.class);
    target.buyonpricelistBuyname = Utils.findRequiredViewAsType(source, R.id.buyonpricelist_buyname, "field 'buyonpricelistBuyname'", TextView.class);
    target.buyonpricelistId = Utils.findRequiredViewAsType(source, R.id.buyonpricelist_id, "field 'buyonpricelistId'", TextView.class);
    target.buyonpricelistTime = Utils.findRequiredViewAsType(source, R.id.buyonpricelist_time, "field 'buyonpricelistTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onepriceDetailedlistFreshMore, "field 'onepriceDetailedlistFreshMore' and method 'onClick'");
    target.onepriceDetailedlistFreshMore = Utils.castView(view, R.id.onepriceDetailedlistFreshMore, "field 'onepriceDetailedlistFreshMore'", ImageView.class);
    onepriceDetailedlistFreshMoreView = view;
    // Uses the same onClick as the back image, so the activity has to tell the two apart by view
    // id.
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
    BuyRentOneListMoreActivity target = this.target;
    // Because target is cleared before the fields, a second unbind fails here and does not run
    // over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onepriceDetailedlistFreshBack = null;
    target.buyonepriceHead = null;
    target.buyonepriceName = null;
    target.buyonepricePrice = null;
    target.buyonepriceIfbuy = null;
    target.buyonpricelistBuyname = null;
    target.buyonpricelistId = null;
    target.buyonpricelistTime = null;
    target.onepriceDetailedlistFreshMore = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable after unbind.
    onepriceDetailedlistFreshBackView.setOnClickListener(null);
    onepriceDetailedlistFreshBackView = null;
    onepriceDetailedlistFreshMoreView.setOnClickListener(null);
    onepriceDetailedlistFreshMoreView = null;
  }
}
