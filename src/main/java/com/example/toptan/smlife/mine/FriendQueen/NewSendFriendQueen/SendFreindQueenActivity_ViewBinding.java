/*
 * Binds the send button, back button and text field of SendFreindQueenActivity by id, sends both
 * buttons' clicks to the activity's onClick, and undoes all of it in unbind. The views that have
 * listeners are also kept in their own fields, so unbind can detach those listeners after the
 * target's fields are cleared.
 */
package com.example.toptan.smlife.mine.FriendQueen.NewSendFriendQueen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

/**
 * ButterKnife binding for SendFreindQueenActivity: looks up the views and the click handler by id
 * and clears them on unbind.
 */
public class SendFreindQueenActivity_ViewBinding implements Unbinder {
  private SendFreindQueenActivity target;

  private View sendView;
  private View mineBackView;

  @UiThread
  public SendFreindQueenActivity_ViewBinding(SendFreindQueenActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendFreindQueenActivity_ViewBinding(final SendFreindQueenActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_back, "field 'mineBack' and method 'onClick'");
    target.mineBack = Utils.castView(view, R.id.mine_back, "field 'mineBack'", ImageView.class);
    mineBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text field gets no listener, so it needs no stored view for unbind.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendFreindQueenActivity target = this.target;
    // Unbinding a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.send = null;
    target.mineBack = null;
    target.text = null;

    // Removing the listeners drops their references to the target.
    sendView.setOnClickListener(null);
    sendView = null;
    mineBackView.setOnClickListener(null);
    mineBackView = null;
  }
}
