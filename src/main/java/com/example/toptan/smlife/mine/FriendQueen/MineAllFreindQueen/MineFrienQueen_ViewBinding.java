/*
 * Binds the view with id xrv_list to MineFrienQueen.xrvList, by default searching the activity's
 * decor view. findRequiredViewAsType throws if the view is missing or of the wrong type. unbind
 * nulls the field and throws IllegalStateException if called a second time.
 */
package com.example.toptan.smlife.mine.FriendQueen.MineAllFreindQueen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MineFrienQueen_ViewBinding implements Unbinder {
  private MineFrienQueen target;

  @UiThread
  public MineFrienQueen_ViewBinding(MineFrienQueen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFrienQueen_ViewBinding(MineFrienQueen target, View source) {
    this.target = target;

    target.xrvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrvList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFrienQueen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvList = null;
  }
}
