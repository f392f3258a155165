/*
 * Wires each view field of a NewMarketOnePriceAdaptor.ViewHolder to the child with the matching id
 * in one inflated row, and can later release them. ButterKnife.bind looks this class up from the
 * holder's binary name with "_ViewBinding" appended, so renaming the holder means renaming this
 * class. The constructor assigns all eleven fields and unbind nulls the same eleven. Keep the two
 * lists identical when editing the holder.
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

public class NewMarketOnePriceAdaptor$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value here means the bindings were
     * already released.
     */
    private NewMarketOnePriceAdaptor.ViewHolder target;

    @UiThread
    public NewMarketOnePriceAdaptor$ViewHolder_ViewBinding(NewMarketOnePriceAdaptor.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id in the row and casts the result. A missing id
        // makes ButterKnife throw IllegalStateException with the quoted field name in the message,
        // so the failure shows up as soon as the holder is constructed.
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
        // Taking target into a local and nulling the field first means only the first unbind
        // succeeds; any later call throws.
        NewMarketOnePriceAdaptor.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the holder no longer references the row's views. Binding data
        // into this holder afterwards would meet null fields.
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
