/*
 * Connects MineHandBaoMingPartyAtivity's bound fields to the views in its layout and routes taps
 * on the back view to its onClick. unbind reverses both steps. The one-argument constructor
 * searches the window's decor view, so setContentView must have run before binding.
 */
package com.example.toptan.smlife.Play.Party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MineHandBaoMingPartyAtivity_ViewBinding implements Unbinder {
  private MineHandBaoMingPartyAtivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View view2131689683;

  @UiThread
  public MineHandBaoMingPartyAtivity_ViewBinding(MineHandBaoMingPartyAtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineHandBaoMingPartyAtivity_ViewBinding(final MineHandBaoMingPartyAtivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view makes this lookup throw rather than leave the field null.
    view = Utils.findRequiredView(source, R.id.party_back, "field 'partyBack' and method 'onClick'");
    target.partyBack = Utils.castView(view, R.id.party_back, "field 'partyBack'", ImageView.class);
    view2131689683 = view;
    // The debounced listener ignores further taps until the current one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.xrvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrvList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineHandBaoMingPartyAtivity target = this.target;
    // A second unbind fails here, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partyBack = null;
    target.textView7 = null;
    target.xrvList = null;

    view2131689683.setOnClickListener(null);
    view2131689683 = null;
  }
}
