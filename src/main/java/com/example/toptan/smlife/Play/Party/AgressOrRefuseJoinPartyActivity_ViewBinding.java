/*
 * Binds an AgressOrRefuseJoinPartyActivity to its layout. The constructor finds each required view
 * by id and stores it in a field of the target. Three of those views get debouncing click
 * listeners that all forward to target.onClick, and those views are also kept here. unbind clears
 * the target's fields and removes the listeners, and it may run only once.
 */
package com.example.toptan.smlife.Play.Party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.example.toptan.smlife.MyView.CircleImageView;

/**
 * ButterKnife binding for AgressOrRefuseJoinPartyActivity: looks up the views and the click
 * handler by id and clears them on unbind.
 */
public class AgressOrRefuseJoinPartyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private AgressOrRefuseJoinPartyActivity target;

  /**
   * These views are kept so unbind can remove their listeners.
   */
  private View partyBackView;
  private View cancelView;
  private View okView;

  @UiThread
  public AgressOrRefuseJoinPartyActivity_ViewBinding(AgressOrRefuseJoinPartyActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgressOrRefuseJoinPartyActivity_ViewBinding(final AgressOrRefuseJoinPartyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type, so a layout change shows up here at bind time.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.know = Utils.findRequiredViewAsType(source, R.id.know, "field 'know'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.intrduice = Utils.findRequiredViewAsType(source, R.id.intrduice, "field 'intrduice'", TextView.class);
    target.llPartyMineInfo = Utils.findRequiredViewAsType(source, R.id.ll_party_mine_info, "field 'llPartyMineInfo'", LinearLayout.class);
    target.partyMineInfoHead = Utils.findRequiredViewAsType(source, R.id.party_mine_info_head, "field 'partyMineInfoHead'", CircleImageView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.ivBackgroun = Utils.findRequiredViewAsType(source, R.id.iv_backgroun, "field 'ivBackgroun'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // Found as a plain View first, because the same View gets both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so target.onClick can tell ok, cancel and back apart.
        target.onClick(p0);
      }
    });
    // Same steps as for ok: field, stored view, then a debounced listener to target.onClick.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same steps again for the back image.
    view = Utils.findRequiredView(source, R.id.party_back, "field 'partyBack' and method 'onClick'");
    target.partyBack = Utils.castView(view, R.id.party_back, "field 'partyBack'", ImageView.class);
    partyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field only, with no listener.
    target.rlMineBackground = Utils.findRequiredViewAsType(source, R.id.rl_mine_background, "field 'rlMineBackground'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgressOrRefuseJoinPartyActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the state is already marked cleared.
    this.target = null;

    // Nulling the target's view fields keeps the activity from holding on to the views.
    target.ll1 = null;
    target.ll2 = null;
    target.know = null;
    target.name = null;
    target.intrduice = null;
    target.llPartyMineInfo = null;
    target.partyMineInfoHead = null;
    target.textView7 = null;
    target.ivBackgroun = null;
    target.phone = null;
    target.ok = null;
    target.cancel = null;
    target.partyBack = null;
    target.rlMineBackground = null;

    // Removing the listeners drops their references to the target.
    partyBackView.setOnClickListener(null);
    partyBackView = null;
    // Cancel and ok are handled the same way as back.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
