package com.example.toptan.smlife.mine.Task.HadPostTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds HadCreateTaskActivity's xrvList field to the view with id xrv_list. The one-argument
 * constructor searches the window's decor view, and unbind clears the field. A second call to
 * unbind throws.
 */
public class HadCreateTaskActivity_ViewBinding implements Unbinder {
  private HadCreateTaskActivity target;

  @UiThread
  public HadCreateTaskActivity_ViewBinding(HadCreateTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HadCreateTaskActivity_ViewBinding(HadCreateTaskActivity target, View source) {
    this.target = target;

    // Fails at bind time if no view with that id is found or it is not an XRecyclerView.
    target.xrvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrvList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HadCreateTaskActivity target = this.target;
    // The target is set to null on the first unbind, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvList = null;
  }
}
