/*
 * Binds OneOtherUserInfoActivity's bottomSharder view and llbottomSharder LinearLayout from a view
 * tree and clears both fields on unbind. The one-argument constructor searches the activity
 * window's decor view. unbind works once only, because a second call finds target already null and
 * throws IllegalStateException.
 */
package com.example.toptan.smlife.find.OneOtherUserInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

public class OneOtherUserInfoActivity_ViewBinding implements Unbinder {
  private OneOtherUserInfoActivity target;

  @UiThread
  public OneOtherUserInfoActivity_ViewBinding(OneOtherUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneOtherUserInfoActivity_ViewBinding(OneOtherUserInfoActivity target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from source, naming the field in its message.
    target.bottomSharder = Utils.findRequiredView(source, R.id.bottomSharder, "field 'bottomSharder'");
    target.llbottomSharder = Utils.findRequiredViewAsType(source, R.id.llbottomSharder, "field 'llbottomSharder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneOtherUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSharder = null;
    target.llbottomSharder = null;
  }
}
