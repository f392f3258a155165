/*
 * Binds the back button, the send text and the edit field of SendPingLun, and sends taps on the
 * first two to its onClick through debouncing listeners. unbind clears the three activity fields
 * and removes both listeners; it may run only once after construction.
 */
package com.example.toptan.smlife.Play.Party;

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
 * ButterKnife binding for SendPingLun: looks up the views and the click handler by id and clears
 * them on unbind.
 */
public class SendPingLun_ViewBinding implements Unbinder {
  private SendPingLun target;

  private View sendView;
  private View mineContractBackView;

  @UiThread
  public SendPingLun_ViewBinding(SendPingLun target) {
    // Searching from the decor view requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPingLun_ViewBinding(final SendPingLun target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mine_contract_back, "field 'mineContractBack' and method 'onClick'");
    target.mineContractBack = Utils.castView(view, R.id.mine_contract_back, "field 'mineContractBack'", ImageView.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    mineContractBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back and send both call onClick, and the tapped view p0 is what tells them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // editText has no listener; it is only found and checked to be an EditText.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPingLun target = this.target;
    // A second call finds the field already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineContractBack = null;
    target.send = null;
    target.editText = null;

    // Removing the listeners drops their references to the target.
    sendView.setOnClickListener(null);
    sendView = null;
    mineContractBackView.setOnClickListener(null);
    mineContractBackView = null;
  }
}
