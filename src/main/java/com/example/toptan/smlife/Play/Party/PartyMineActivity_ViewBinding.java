/*
 * Binds five views into PartyMineActivity's fields and sends taps on back, llHadjoin and
 * llHadBaoming to its onClick. The constructor looks each view up under the source view, checks
 * its type and writes it into the activity, and keeps the three clickable views here for unbind.
 * unbind may run only once: it clears the activity fields and then removes the three listeners.
 */
package com.example.toptan.smlife.Play.Party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

/**
 * ButterKnife binding for PartyMineActivity: looks up the views and the click handler by id and
 * clears them on unbind.
 */
public class PartyMineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the bindings as released.
   */
  private PartyMineActivity target;

  private View backView;
  private View llHadjoinView;
  private View llHadBaomingView;

  @UiThread
  public PartyMineActivity_ViewBinding(PartyMineActivity target) {
    // The decor view covers the whole window, so this must run after setContentView for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyMineActivity_ViewBinding(final PartyMineActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong class in castView, throws with the quoted text, so a
    // layout change fails at bind time.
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
    // tvHadJoin and tvHadBaoming only display text: each is found and type-checked in one call and
    // gets no listener.
    target.tvHadJoin = Utils.findRequiredViewAsType(source, R.id.tv_hadJoin, "field 'tvHadJoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hadjoin, "field 'llHadjoin' and method 'onClick'");
    target.llHadjoin = Utils.castView(view, R.id.ll_hadjoin, "field 'llHadjoin'", LinearLayout.class);
    llHadjoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHadBaoming = Utils.findRequiredViewAsType(source, R.id.tv_hadBaoming, "field 'tvHadBaoming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hadBaoming, "field 'llHadBaoming' and method 'onClick'");
    target.llHadBaoming = Utils.castView(view, R.id.ll_hadBaoming, "field 'llHadBaoming'", LinearLayout.class);
    llHadBaomingView = view;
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
    PartyMineActivity target = this.target;
    // The null check on the local copy makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvHadJoin = null;
    target.llHadjoin = null;
    target.tvHadBaoming = null;
    target.llHadBaoming = null;

    // Removing the listeners drops their references to the target.
    backView.setOnClickListener(null);
    backView = null;
    llHadjoinView.setOnClickListener(null);
    llHadjoinView = null;
    llHadBaomingView.setOnClickListener(null);
    llHadBaomingView = null;
  }
}
