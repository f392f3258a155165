/*
 * Wires an AllPingLunActivity to its layout. The constructor looks up four views by id and stores
 * them in the activity's fields. Taps on the back and send views go to the activity's single
 * onClick(View). unbind later nulls those fields and detaches both listeners. Binding must run
 * after the layout is set, and unbind may run only once.
 */
package com.example.toptan.smlife.Play.Party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.example.toptan.smlife.MyView.PersonListView;

/**
 * ButterKnife binding for AllPingLunActivity: looks up the views and the click handler by id and
 * clears them on unbind.
 */
public class AllPingLunActivity_ViewBinding implements Unbinder {
  private AllPingLunActivity target;

  /**
   * Kept so unbind can still detach the listener after it has already nulled the activity's back
   * field.
   */
  private View backView;
  private View sendView;

  @UiThread
  public AllPingLunActivity_ViewBinding(AllPingLunActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    // Otherwise findRequiredView throws an IllegalStateException that names the missing field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllPingLunActivity_ViewBinding(final AllPingLunActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // PersonListView is a custom class. The cast throws an IllegalStateException if the view under
    // this id is of another type, and neither this view nor srShuxing gets a listener.
    target.lvPinglunItem = Utils.findRequiredViewAsType(source, R.id.lv_pinglun_item, "field 'lvPinglunItem'", PersonListView.class);
    target.srShuxing = Utils.findRequiredViewAsType(source, R.id.sr_shuxing, "field 'srShuxing'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPingLunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.send = null;
    target.lvPinglunItem = null;
    target.srShuxing = null;

    // Removing the listeners drops their references to the target.
    backView.setOnClickListener(null);
    backView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
