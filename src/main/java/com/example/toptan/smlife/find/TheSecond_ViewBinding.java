/*
 * Binds the find_serch EditText in a view to the findSerch field of a TheSecond instance, and
 * clears that field again on unbind.
 */
package com.example.toptan.smlife.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

public class TheSecond_ViewBinding implements Unbinder {
  private TheSecond target;

  @UiThread
  public TheSecond_ViewBinding(TheSecond target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not an EditText.
    target.findSerch = Utils.findRequiredViewAsType(source, R.id.find_serch, "field 'findSerch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheSecond target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findSerch = null;
  }
}
