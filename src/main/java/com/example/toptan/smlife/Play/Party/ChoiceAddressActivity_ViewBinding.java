/*
 * Connects a ChoiceAddressActivity to its layout by filling the back, search, btSer and querry
 * fields from the view tree. Taps on back, btSer and querry go to the activity's onClick(View),
 * which has to tell them apart by view id. The search field is only stored. unbind reverses all of
 * this once, and a second call throws.
 */
package com.example.toptan.smlife.Play.Party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

/**
 * ButterKnife binding for ChoiceAddressActivity: looks up the views and the click handler by id
 * and clears them on unbind.
 */
public class ChoiceAddressActivity_ViewBinding implements Unbinder {
  private ChoiceAddressActivity target;

  private View backView;
  private View querryView;
  private View btSerView;

  @UiThread
  public ChoiceAddressActivity_ViewBinding(ChoiceAddressActivity target) {
    // Delegates with the decor view as root, so the lookup only succeeds after setContentView has
    // inflated a layout that holds all four ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceAddressActivity_ViewBinding(final ChoiceAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is absent, and the description
    // string given here is placed in that message.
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
    // Found and cast in one call. No listener is attached, so unbind only has to null the field.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_ser, "field 'btSer' and method 'onClick'");
    target.btSer = Utils.castView(view, R.id.bt_ser, "field 'btSer'", Button.class);
    btSerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.querry, "field 'querry' and method 'onClick'");
    target.querry = Utils.castView(view, R.id.querry, "field 'querry'", TextView.class);
    querryView = view;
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
    ChoiceAddressActivity target = this.target;
    // Guards against a second unbind. target is nulled just below, so repeat calls end here
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.search = null;
    target.btSer = null;
    target.querry = null;

    // Removing the listeners drops their references to the target.
    backView.setOnClickListener(null);
    backView = null;
    querryView.setOnClickListener(null);
    querryView = null;
    btSerView.setOnClickListener(null);
    btSerView = null;
  }
}
