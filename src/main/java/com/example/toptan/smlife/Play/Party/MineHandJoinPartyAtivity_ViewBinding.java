/*
 * Attaches MineHandJoinPartyAtivity's back view and list to its fields and sends back-view taps to
 * onClick; unbind detaches both again. When only the activity is given, lookups start at its decor
 * view, so its content must be set before binding.
 */
package com.example.toptan.smlife.Play.Party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MineHandJoinPartyAtivity_ViewBinding implements Unbinder {
  private MineHandJoinPartyAtivity target;

  /**
   * Held only to remove the listener during unbind.
   */
  private View view2131689683;

  @UiThread
  public MineHandJoinPartyAtivity_ViewBinding(MineHandJoinPartyAtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineHandJoinPartyAtivity_ViewBinding(final MineHandJoinPartyAtivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this view instead of binding null.
    view = Utils.findRequiredView(source, R.id.party_back, "field 'partyBack' and method 'onClick'");
    target.partyBack = Utils.castView(view, R.id.party_back, "field 'partyBack'", ImageView.class);
    view2131689683 = view;
    // Debouncing discards taps that follow too closely on one still being handled.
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
    MineHandJoinPartyAtivity target = this.target;
    // Guards against unbinding twice, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partyBack = null;
    target.xrvList = null;

    view2131689683.setOnClickListener(null);
    view2131689683 = null;
  }
}
