/*
 * Links BuyOnePriceDetailedListActivity to its layout. The constructor finds the back arrow and
 * the list by id, checks their types, stores them in the activity and sends back-arrow clicks to
 * onClick(). unbind nulls both fields and removes the listener, and it may be called only once.
 */
package com.example.toptan.smlife.Play.Smarket.BuyDetailedList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BuyOnePriceDetailedListActivity_ViewBinding implements Unbinder {
  private BuyOnePriceDetailedListActivity target;

  private View view2131689757;

  @UiThread
  public BuyOnePriceDetailedListActivity_ViewBinding(BuyOnePriceDetailedListActivity target) {
    // Starts lookups at the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyOnePriceDetailedListActivity_ViewBinding(final BuyOnePriceDetailedListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.onepriceDetailedlistFreshBack, "field 'onepriceDetailedlistFreshBack' and method 'onClick'");
    target.onepriceDetailedlistFreshBack = Utils.castView(view, R.id.onepriceDetailedlistFreshBack, "field 'onepriceDetailedlistFreshBack'", ImageView.class);
    // Stored so unbind can remove the back arrow's listener.
    view2131689757 = view;
    // Repeat taps in quick succession are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.xrvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrvList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyOnePriceDetailedListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onepriceDetailedlistFreshBack = null;
    target.xrvList = null;

    view2131689757.setOnClickListener(null);
    view2131689757 = null;
  }
}
