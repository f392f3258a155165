/*
 * Binds the activity's grid and its ok and back views, and sends taps on ok and back to a single
 * onClick that receives the tapped view. The one-argument constructor searches the decor view, so
 * the layout must already be set. unbind clears the three fields and both listeners, and throws if
 * it is called twice.
 */
package com.example.toptan.smlife.find.ShaiXuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

/**
 * ButterKnife binding for FatherInterestActivity: looks up the views and the click handler by id
 * and clears them on unbind.
 */
public class FatherInterestActivity_ViewBinding implements Unbinder {
  private FatherInterestActivity target;

  private View okView;
  private View backView;

  @UiThread
  public FatherInterestActivity_ViewBinding(FatherInterestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FatherInterestActivity_ViewBinding(final FatherInterestActivity target, View source) {
    this.target = target;

    View view;
    // The grid is bound without a listener, so it needs no private view field, and unbind only
    // nulls the activity field.
    target.glFatherInterest = Utils.findRequiredViewAsType(source, R.id.gl_father_interest, "field 'glFatherInterest'", GridView.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    // ok must be a TextView and back an ImageView. A different widget type under either id fails
    // the cast at bind time.
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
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
    FatherInterestActivity target = this.target;
    // A null target means unbind has already run, so the binding cannot be released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.glFatherInterest = null;
    target.ok = null;
    target.back = null;

    // Removing the listeners drops their references to the target.
    okView.setOnClickListener(null);
    okView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
