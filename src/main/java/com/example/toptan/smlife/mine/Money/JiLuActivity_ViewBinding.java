/*
 * Binds JiLuActivity's back button and record list from a view tree, wires the back button to
 * target.onClick, and undoes all of it in unbind. The one-argument constructor uses the window's
 * decor view as the tree. unbind can run once only, because it clears target and throws on a
 * second call.
 */
package com.example.toptan.smlife.mine.Money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class JiLuActivity_ViewBinding implements Unbinder {
  private JiLuActivity target;

  private View smarketSendBackView;

  @UiThread
  public JiLuActivity_ViewBinding(JiLuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiLuActivity_ViewBinding(final JiLuActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a missing view throws with the field and method named instead of
    // leaving a null.
    view = Utils.findRequiredView(source, R.id.smarket_send_back, "field 'smarketSendBack' and method 'onClick'");
    target.smarketSendBack = Utils.castView(view, R.id.smarket_send_back, "field 'smarketSendBack'", ImageView.class);
    smarketSendBackView = view;
    // The debouncing listener forwards taps to onClick and drops rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.xrList = Utils.findRequiredViewAsType(source, R.id.xr_list, "field 'xrList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiLuActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smarketSendBack = null;
    target.xrList = null;

    // The listener is removed so the view no longer references the activity.
    smarketSendBackView.setOnClickListener(null);
    smarketSendBackView = null;
  }
}
