/*
 * Links BuyOauctionOneListMoreActivity to its layout. The constructor finds each field's view by
 * id, checks its type and stores it in the activity. Clicks on both the back arrow and the more
 * icon go to the activity's single onClick(View), which switches on the view's id. unbind clears
 * every field and both listeners, and it may run only once.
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

public class BuyOauctionOneListMoreActivity_ViewBinding implements Unbinder {
  private BuyOauctionOneListMoreActivity target;

  /**
   * Kept so unbind can detach the back arrow's click listener.
   */
  private View view2131689757;

  /**
   * Kept so unbind can detach the more icon's click listener.
   */
  private View view2131689763;

  @UiThread
  public BuyOauctionOneListMoreActivity_ViewBinding(BuyOauctionOneListMoreActivity target) {
    // Lookups start from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyOauctionOneListMoreActivity_ViewBinding(final BuyOauctionOneListMoreActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.onepriceDetailedlistFreshBack, "field 'onepriceDetailedlistFreshBack' and method 'onClick'");
    target.onepriceDetailedlistFreshBack = Utils.castView(view, R.id.onepriceDetailedlistFreshBack, "field 'onepriceDetailedlistFreshBack'", ImageView.class);
    view2131689757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onClick tell the two icons apart by id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType throws with the field description if the id is absent or the view is
    // not a CircleImageView, so a layout change shows up here rather than later as a null field.
    target.buyonepriceHead = Utils.findRequiredViewAsType(source, R.id.buyoneprice_head, "field 'buyonepriceHead'", CircleImageView.class);
    target.buyonepriceName = Utils.findRequiredViewAsType(source, R.id.buyoneprice_name, "field 'buyonepriceName'", TextView.class);
    target.buyonepricePrice = Utils.findRequiredViewAsType(source, R.id.buyoneprice_price, "field 'buyonepricePrice'", TextView.class);
    target.buyonepriceIfbuy = Utils.findRequiredViewAsType(source, R.id.buyoneprice_ifbuy, "field 'buyonepriceIfbuy'", TextView.class);
    target.buyonpricelistBuyname = Utils.findRequiredViewAsType(source, R.id.buyonpricelist_buyname, "field 'buyonpricelistBuyname'", TextView.class);
    target.buyonpricelistId = Utils.findRequiredViewAsType(source, R.id.buyonpricelist_id, "field 'buyonpricelistId'", TextView.class);
    target.buyonpricelistTime = Utils.findRequiredViewAsType(source, R.id.buyonpricelist_time, "field 'buyonpricelistTime'", TextView.class);
    // The more icon follows the back arrow's pattern: required lookup, cast, stored view and
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.onepriceDetailedlistFreshMore, "field 'onepriceDetailedlistFreshMore' and method 'onClick'");
    target.onepriceDetailedlistFreshMore = Utils.castView(view, R.id.onepriceDetailedlistFreshMore, "field 'onepriceDetailedlistFreshMore'", ImageView.class);
    view2131689763 = view;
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
    BuyOauctionOneListMoreActivity target = this.target;
    // A second unbind throws because the first one cleared target.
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

    // Listeners are removed as well, since each one captures the activity through the final target
    // parameter.
    view2131689757.setOnClickListener(null);
    view2131689757 = null;
    view2131689763.setOnClickListener(null);
    view2131689763 = null;
  }
}
