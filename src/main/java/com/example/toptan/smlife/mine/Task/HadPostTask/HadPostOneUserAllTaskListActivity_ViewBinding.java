/*
 * Connects HadPostOneUserAllTaskListActivity's xrvList field to the XRecyclerView with id
 * xrv_list, and clears that field again on unbind. Binding happens in a constructor, and unbind
 * may run only once per instance.
 */
package com.example.toptan.smlife.mine.Task.HadPostTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HadPostOneUserAllTaskListActivity_ViewBinding implements Unbinder {
  private HadPostOneUserAllTaskListActivity target;

  @UiThread
  public HadPostOneUserAllTaskListActivity_ViewBinding(HadPostOneUserAllTaskListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HadPostOneUserAllTaskListActivity_ViewBinding(HadPostOneUserAllTaskListActivity target,
      View source) {
    this.target = target;

    // Fails with an exception if the layout has no view with this id, instead of leaving the field
    // null.
    target.xrvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrvList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HadPostOneUserAllTaskListActivity target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvList = null;
  }
}
