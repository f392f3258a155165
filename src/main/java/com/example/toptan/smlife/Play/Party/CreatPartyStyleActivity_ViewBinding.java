/*
 * Attaches a CreatPartyStyleActivity to its layout by finding a back image and two linear layouts
 * by id. Taps on all three go to the activity's onClick(View). Each clickable view is also kept in
 * a private field, because unbind nulls the activity's fields first and then still needs the views
 * to remove the listeners. The handler receives the tapped view, so it must compare its id against
 * creatyparty_back, ll_samecitycreate and ll_differentcitycreate.
 */
package com.example.toptan.smlife.Play.Party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

/**
 * ButterKnife binding for CreatPartyStyleActivity: looks up the views and the click handler by id
 * and clears them on unbind.
 */
public class CreatPartyStyleActivity_ViewBinding implements Unbinder {
  private CreatPartyStyleActivity target;

  private View creatypartyBackView;
  private View llSamecitycreateView;
  private View llDifferentcitycreateView;

  @UiThread
  public CreatPartyStyleActivity_ViewBinding(CreatPartyStyleActivity target) {
    // The one-argument form is for an activity. The two-argument form takes any root view that
    // contains the three ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatPartyStyleActivity_ViewBinding(final CreatPartyStyleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.creatyparty_back, "field 'creatypartyBack' and method 'onClick'");
    target.creatypartyBack = Utils.castView(view, R.id.creatyparty_back, "field 'creatypartyBack'", ImageView.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    creatypartyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same local view is reused for every lookup. Its value must be copied into the matching
    // ...View field before the next lookup replaces it, or unbind could not reach the earlier
    // view.
    view = Utils.findRequiredView(source, R.id.ll_samecitycreate, "field 'llSamecitycreate' and method 'onClick'");
    // castView checks that the found view is a LinearLayout or a subclass, and throws an
    // IllegalStateException otherwise.
    target.llSamecitycreate = Utils.castView(view, R.id.ll_samecitycreate, "field 'llSamecitycreate'", LinearLayout.class);
    llSamecitycreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_differentcitycreate, "field 'llDifferentcitycreate' and method 'onClick'");
    target.llDifferentcitycreate = Utils.castView(view, R.id.ll_differentcitycreate, "field 'llDifferentcitycreate'", LinearLayout.class);
    llDifferentcitycreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatPartyStyleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind single-use. Any later call hits the check above.
    this.target = null;

    target.creatypartyBack = null;
    target.llSamecitycreate = null;
    target.llDifferentcitycreate = null;

    // Removing the listeners drops their references to the target.
    creatypartyBackView.setOnClickListener(null);
    creatypartyBackView = null;
    llSamecitycreateView.setOnClickListener(null);
    llSamecitycreateView = null;
    llDifferentcitycreateView.setOnClickListener(null);
    llDifferentcitycreateView = null;
  }
}
