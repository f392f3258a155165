/*
 * Connects HadJoinPartyPeopleActivity's views to its fields. It looks up party_back and xrv_list
 * under a root view and gives the back view a debounced click that calls target.onClick(). unbind
 * undoes all of this.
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

public class HadJoinPartyPeopleActivity_ViewBinding implements Unbinder {
  private HadJoinPartyPeopleActivity target;

  private View view2131689683;

  @UiThread
  public HadJoinPartyPeopleActivity_ViewBinding(HadJoinPartyPeopleActivity target) {
    // Uses the window's decor view as root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HadJoinPartyPeopleActivity_ViewBinding(final HadJoinPartyPeopleActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.party_back, "field 'partyBack' and method 'onClick'");
    target.partyBack = Utils.castView(view, R.id.party_back, "field 'partyBack'", ImageView.class);
    view2131689683 = view;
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
    HadJoinPartyPeopleActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partyBack = null;
    target.xrvList = null;

    // Removing the listener stops the stored view from calling back into the activity.
    view2131689683.setOnClickListener(null);
    view2131689683 = null;
  }
}
