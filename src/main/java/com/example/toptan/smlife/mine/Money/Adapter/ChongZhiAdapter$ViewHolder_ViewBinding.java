/*
 * Binds the three price TextViews of a ChongZhiAdapter.ViewHolder from a row view and clears them
 * again. The constructor looks each one up by resource id and fails if a view is absent or has the
 * wrong type. unbind then nulls those fields.
 */
package com.example.toptan.smlife.mine.Money.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

public class ChongZhiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChongZhiAdapter.ViewHolder target;

  @UiThread
  public ChongZhiAdapter$ViewHolder_ViewBinding(ChongZhiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvJin = Utils.findRequiredViewAsType(source, R.id.tv_jin, "field 'tvJin'", TextView.class);
    target.tvOldprice = Utils.findRequiredViewAsType(source, R.id.tv_oldprice, "field 'tvOldprice'", TextView.class);
    target.tvNewprice = Utils.findRequiredViewAsType(source, R.id.tv_newprice, "field 'tvNewprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChongZhiAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJin = null;
    target.tvOldprice = null;
    target.tvNewprice = null;
  }
}
