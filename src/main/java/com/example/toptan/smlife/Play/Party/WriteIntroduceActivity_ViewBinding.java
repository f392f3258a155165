/*
 * Connects WriteIntroduceActivity's view fields to the views of its layout and sends taps on the
 * back icon, the OK text and the add-picture row to the activity's single onClick(View). The
 * one-argument constructor searches the activity's whole decor view, and the two-argument one
 * searches whatever root it is given. Binding happens once in the constructor. unbind must come
 * after it and may run only once, because it clears the target before anything else and throws on
 * a second call.
 */
package com.example.toptan.smlife.Play.Party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

/**
 * ButterKnife binding for WriteIntroduceActivity: looks up the views and the click handler by id
 * and clears them on unbind.
 */
public class WriteIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is what marks this binding as
   * already cleared.
   */
  private WriteIntroduceActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners. They are the same
   * objects stored in the activity's fields.
   */
  private View ivBackView;
  private View tvOkView;
  private View llAddpicView;

  @UiThread
  public WriteIntroduceActivity_ViewBinding(WriteIntroduceActivity target) {
    // The decor view is the window's root, so any id anywhere in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteIntroduceActivity_ViewBinding(final WriteIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method that needed it. Every id looked up here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws with the description if it is
    // some other type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // evText has no click handler, so lookup and cast happen in one call and no view is kept for
    // unbind.
    target.evText = Utils.findRequiredViewAsType(source, R.id.ev_text, "field 'evText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_addpic, "field 'llAddpic' and method 'onClick'");
    target.llAddpic = Utils.castView(view, R.id.ll_addpic, "field 'llAddpic'", LinearLayout.class);
    llAddpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three image slots are plain fields with no listener. They are looked up by their own ids
    // in a fixed order.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteIntroduceActivity target = this.target;
    // Because the target is nulled on the next line, this check makes a repeated unbind fail at
    // once instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references. After this, any use of them
    // in the activity dereferences null.
    target.ivBack = null;
    target.tvOk = null;
    target.evText = null;
    target.llAddpic = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;

    // Removing the listeners drops their references to the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    llAddpicView.setOnClickListener(null);
    llAddpicView = null;
  }
}
