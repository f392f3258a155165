package com.example.toptan.smlife.find.ShaiXuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

/**
 * ButterKnife binding for SonInterestActivity: looks up the views and the click handler by id and
 * clears them on unbind.
 */
public class SonInterestActivity_ViewBinding implements Unbinder {
  private SonInterestActivity target;

  /**
   * This view is kept only so unbind can remove its listener.
   */
  private View backView;

  @UiThread
  public SonInterestActivity_ViewBinding(SonInterestActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SonInterestActivity_ViewBinding(final SonInterestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This onClick takes no argument, and back is the only click bound here.
        target.onClick();
      }
    });
    // The lookup order does not matter, because each lookup throws on its own if its id is absent.
    target.glSonInterest = Utils.findRequiredViewAsType(source, R.id.gl_son_interest, "field 'glSonInterest'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SonInterestActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the activity from holding views after unbind.
    target.back = null;
    target.glSonInterest = null;

    // Removing the listeners drops their references to the target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
