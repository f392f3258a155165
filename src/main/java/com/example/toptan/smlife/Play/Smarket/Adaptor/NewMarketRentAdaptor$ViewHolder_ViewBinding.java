/*
 * Connects a NewMarketRentAdaptor.ViewHolder to its row layout. The constructor looks up each
 * required child of the source view by id, casts it to the field's type and stores it on the
 * holder. unbind later sets those same fields back to null. The constructor must run first, and
 * unbind may succeed only once per binding.
 */
package com.example.toptan.smlife.Play.Smarket.Adaptor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.R;

public class NewMarketRentAdaptor$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays non-null from construction until the first unbind, which is how
   * a repeated unbind is detected.
   */
  private NewMarketRentAdaptor.ViewHolder target;

  @UiThread
  public NewMarketRentAdaptor$ViewHolder_ViewBinding(NewMarketRentAdaptor.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the source view or has another
    // type; the quoted field name appears in that error message.
    target.layoutMarketListItemHead = Utils.findRequiredViewAsType(source, R.id.layout_market_list_item_head, "field 'layoutMarketListItemHead'", CircleImageView.class);
    target.layoutMarketListItemTitle = Utils.findRequiredViewAsType(source, R.id.layout_market_list_item_title, "field 'layoutMarketListItemTitle'", TextView.class);
    target.layoutMarketListItemPrice = Utils.findRequiredViewAsType(source, R.id.layout_market_list_item_price, "field 'layoutMarketListItemPrice'", TextView.class);
    target.layoutMarketListItemName = Utils.findRequiredViewAsType(source, R.id.layout_market_list_item_name, "field 'layoutMarketListItemName'", TextView.class);
    target.layoutMarketListItemJuli = Utils.findRequiredViewAsType(source, R.id.layout_market_list_item_juli, "field 'layoutMarketListItemJuli'", TextView.class);
    target.shaixuanly = Utils.findRequiredViewAsType(source, R.id.shaixuanly, "field 'shaixuanly'", LinearLayout.class);
    target.layoutMarketListItemAge = Utils.findRequiredViewAsType(source, R.id.layout_market_list_item_age, "field 'layoutMarketListItemAge'", TextView.class);
    target.layoutMarketListItemSex = Utils.findRequiredViewAsType(source, R.id.layout_market_list_item_sex, "field 'layoutMarketListItemSex'", TextView.class);
    target.layoutMarketListItemHeight = Utils.findRequiredViewAsType(source, R.id.layout_market_list_item_height, "field 'layoutMarketListItemHeight'", TextView.class);
    target.layoutMarketListItemWeight = Utils.findRequiredViewAsType(source, R.id.layout_market_list_item_weight, "field 'layoutMarketListItemWeight'", TextView.class);
    target.layoutMarketListItemBuy = Utils.findRequiredViewAsType(source, R.id.layout_market_list_item_buy, "field 'layoutMarketListItemBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    NewMarketRentAdaptor.ViewHolder target = this.target;
    // A second unbind finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to views of a layout that may no
    // longer be shown.
    target.layoutMarketListItemHead = null;
    target.layoutMarketListItemTitle = null;
    target.layoutMarketListItemPrice = null;
    target.layoutMarketListItemName = null;
    target.layoutMarketListItemJuli = null;
    target.shaixuanly = null;
    target.layoutMarketListItemAge = null;
    target.layoutMarketListItemSex = null;
    target.layoutMarketListItemHeight = null;
    target.layoutMarketListItemWeight = null;
    target.layoutMarketListItemBuy = null;
  }
}
