/*
 * Links BuyOauctionDetailedListActivity to its layout. The constructor looks up the back arrow,
 * top bar and list by id, stores them in the activity's fields and routes back-arrow clicks to the
 * activity's onClick, and unbind reverses all of this. Each lookup throws with the given
 * description if the view is absent or of another type.
 */
package com.example.toptan.smlife.Play.Smarket.BuyDetailedList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BuyOauctionDetailedListActivity_ViewBinding implements Unbinder {
  private BuyOauctionDetailedListActivity target;

  private View view2131689757;

  @UiThread
  public BuyOauctionDetailedListActivity_ViewBinding(BuyOauctionDetailedListActivity target) {
    // With no view given, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyOauctionDetailedListActivity_ViewBinding(final BuyOauctionDetailedListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.onepriceDetailedlistFreshBack, "field 'onepriceDetailedlistFreshBack' and method 'onClick'");
    target.onepriceDetailedlistFreshBack = Utils.castView(view, R.id.onepriceDetailedlistFreshBack, "field 'onepriceDetailedlistFreshBack'", ImageView.class);
    // The back arrow is kept here so unbind can remove its listener.
    view2131689757 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", RelativeLayout.class);
    target.xrvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrvList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyOauctionDetailedListActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onepriceDetailedlistFreshBack = null;
    target.topbar = null;
    target.xrvList = null;

    view2131689757.setOnClickListener(null);
    view2131689757 = null;
  }
}
