/*
 * Binds PlayFragment's five rows, play_item1 to play_item5, as LinearLayout fields. A tap on any
 * of them goes to the fragment's one onClick(View), which must tell the rows apart by the view it
 * receives. Only the constructor that takes a source view is present, so the caller passes the
 * root to search, such as the fragment's inflated layout. unbind clears the target first, then the
 * five fields, then the listeners, and calling it a second time throws.
 */
package com.example.toptan.smlife.Play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

/**
 * ButterKnife binding for PlayFragment: looks up the views and the click handler by id and clears
 * them on unbind.
 */
public class PlayFragment_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run. The null-check in unbind relies on it.
   */
  private PlayFragment target;

  /**
   * One saved view per clickable row, held only so unbind can remove its listener.
   */
  private View playItem1View;
  private View playItem2View;
  private View playItem3View;
  private View playItem4View;
  private View playItem5View;

  @UiThread
  public PlayFragment_ViewBinding(final PlayFragment target, View source) {
    // The target is stored before any lookup. If a required id is missing partway, the views found
    // so far are already assigned.
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.play_item1, "field 'playItem1' and method 'onClick'");
    // castView throws if play_item1 is not a LinearLayout, which keeps the field's declared type
    // true.
    target.playItem1 = Utils.castView(view, R.id.play_item1, "field 'playItem1'", LinearLayout.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    playItem1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Rows 2 to 5 repeat the same steps. Adding a row needs a new id here, a field on the
    // fragment, a saved view and the matching clean-up in unbind.
    view = Utils.findRequiredView(source, R.id.play_item2, "field 'playItem2' and method 'onClick'");
    target.playItem2 = Utils.castView(view, R.id.play_item2, "field 'playItem2'", LinearLayout.class);
    playItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_item3, "field 'playItem3' and method 'onClick'");
    target.playItem3 = Utils.castView(view, R.id.play_item3, "field 'playItem3'", LinearLayout.class);
    playItem3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_item4, "field 'playItem4' and method 'onClick'");
    target.playItem4 = Utils.castView(view, R.id.play_item4, "field 'playItem4'", LinearLayout.class);
    playItem4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_item5, "field 'playItem5' and method 'onClick'");
    target.playItem5 = Utils.castView(view, R.id.play_item5, "field 'playItem5'", LinearLayout.class);
    playItem5View = view;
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
    PlayFragment target = this.target;
    // The next line nulls the target, so a second unbind fails here rather than nulling everything
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the fragment must not touch the rows until a new binding is made.
    target.playItem1 = null;
    target.playItem2 = null;
    target.playItem3 = null;
    target.playItem4 = null;
    target.playItem5 = null;

    // Removing the listeners drops their references to the target.
    playItem1View.setOnClickListener(null);
    // The saved views are dropped after their listeners, so the order of each pair matters.
    // Nulling first would lose the reference needed to detach.
    playItem1View = null;
    playItem2View.setOnClickListener(null);
    playItem2View = null;
    playItem3View.setOnClickListener(null);
    playItem3View = null;
    playItem4View.setOnClickListener(null);
    playItem4View = null;
    playItem5View.setOnClickListener(null);
    playItem5View = null;
  }
}
