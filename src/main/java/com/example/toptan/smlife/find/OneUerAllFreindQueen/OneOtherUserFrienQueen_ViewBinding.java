/*
 * Binds OneOtherUserFrienQueen's xrList field to the XRecyclerView with id xr_list and clears it
 * on unbind. The lookup runs in the activity window's decor view, or in a given view when one is
 * passed. ButterKnife.bind(this) in the activity's onCreate goes through this binding, so xrList
 * is set before getID configures it.
 */
package com.example.toptan.smlife.find.OneUerAllFreindQueen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OneOtherUserFrienQueen_ViewBinding implements Unbinder {
  private OneOtherUserFrienQueen target;

  @UiThread
  public OneOtherUserFrienQueen_ViewBinding(OneOtherUserFrienQueen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneOtherUserFrienQueen_ViewBinding(OneOtherUserFrienQueen target, View source) {
    this.target = target;

    target.xrList = Utils.findRequiredViewAsType(source, R.id.xr_list, "field 'xrList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneOtherUserFrienQueen target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrList = null;
  }
}
