/*
 * Connects a JoinPartyPhone activity to its layout. The back image and the join button send taps
 * to the activity's onClick(View), while the two EditText fields under et_phone and
 * pary_mine_jieshao are only located and stored. unbind clears all four fields and both listeners,
 * and may be called only once.
 */
package com.example.toptan.smlife.Play.Party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

/**
 * ButterKnife binding for JoinPartyPhone: looks up the views and the click handler by id and
 * clears them on unbind.
 */
public class JoinPartyPhone_ViewBinding implements Unbinder {
  private JoinPartyPhone target;

  private View backView;
  private View btJoinView;

  @UiThread
  public JoinPartyPhone_ViewBinding(JoinPartyPhone target) {
    // Uses the decor view as root, so binding must come after setContentView. A missing id throws
    // an IllegalStateException that quotes the description string.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinPartyPhone_ViewBinding(final JoinPartyPhone target, View source) {
    this.target = target;

    View view;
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
    // Both text inputs must be an EditText or a subclass in the layout, otherwise castView throws.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.paryMineJieshao = Utils.findRequiredViewAsType(source, R.id.pary_mine_jieshao, "field 'paryMineJieshao'", EditText.class);
    // btJoin is cast to Button, so the layout must hold a Button at bt_join. The activity's
    // onClick receives it as p0 and tells it apart from back by its id.
    view = Utils.findRequiredView(source, R.id.bt_join, "field 'btJoin' and method 'onClick'");
    target.btJoin = Utils.castView(view, R.id.bt_join, "field 'btJoin'", Button.class);
    btJoinView = view;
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
    JoinPartyPhone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etPhone = null;
    target.paryMineJieshao = null;
    target.btJoin = null;

    // Removing the listeners drops their references to the target.
    backView.setOnClickListener(null);
    backView = null;
    btJoinView.setOnClickListener(null);
    btJoinView = null;
  }
}
