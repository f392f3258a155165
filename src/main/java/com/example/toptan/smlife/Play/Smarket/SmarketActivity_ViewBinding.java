/*
 * Connects three XRecyclerView fields of SmarketActivity to views in its layout and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the
 * search root. unbind must be called at most once, since a second call finds the target already
 * cleared and throws IllegalStateException.
 */
package com.example.toptan.smlife.Play.Smarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SmarketActivity_ViewBinding implements Unbinder {
  private SmarketActivity target;

  @UiThread
  public SmarketActivity_ViewBinding(SmarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmarketActivity_ViewBinding(SmarketActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is missing or the view is not an XRecyclerView.
    target.xrvListOneprice = Utils.findRequiredViewAsType(source, R.id.xrv_list_oneprice, "field 'xrvListOneprice'", XRecyclerView.class);
    target.xrvListOauction = Utils.findRequiredViewAsType(source, R.id.xrv_list_oauction, "field 'xrvListOauction'", XRecyclerView.class);
    target.xrvListRent = Utils.findRequiredViewAsType(source, R.id.xrv_list_rent, "field 'xrvListRent'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmarketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvListOneprice = null;
    target.xrvListOauction = null;
    target.xrvListRent = null;
  }
}
