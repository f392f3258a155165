/*
 * Binds the views of PartyActivity into its fields and sends taps on five of them to its onClick.
 * The constructor finds each view by id under the source view, checks its type and writes it into
 * the activity. Each clickable view is also kept in a field here, so unbind can take its listener
 * off again. unbind may run only once after the constructor: it clears the activity's fields, then
 * detaches the listeners.
 */
package com.example.toptan.smlife.Play.Party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * ButterKnife binding for PartyActivity: looks up the views and the click handler by id and clears
 * them on unbind.
 */
public class PartyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; a null value here marks the bindings
   * as already released.
   */
  private PartyActivity target;

  /**
   * These five views are the ones that got a click listener, and they are kept only so unbind can
   * remove those listeners.
   */
  private View partyBackView;
  private View tvMineinfoView;
  private View tvSamecityView;
  private View tvDifferentycityView;
  private View ivCreateView;

  @UiThread
  public PartyActivity_ViewBinding(PartyActivity target) {
    // The decor view is the search root, so any id in the whole window can be found; this must run
    // after setContentView, or the required views are not there yet and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyActivity_ViewBinding(final PartyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field and method names when the id is absent, and
    // castView throws when the view is not an ImageView, so a layout change fails at bind time
    // rather than as a null later.
    view = Utils.findRequiredView(source, R.id.party_back, "field 'partyBack' and method 'onClick'");
    target.partyBack = Utils.castView(view, R.id.party_back, "field 'partyBack'", ImageView.class);
    // Debouncing drops rapid repeat taps, so one tap runs the handler once.
    partyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, and the tapped view p0 is the only thing
        // telling it which one was hit.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mineinfo, "field 'tvMineinfo' and method 'onClick'");
    target.tvMineinfo = Utils.castView(view, R.id.tv_mineinfo, "field 'tvMineinfo'", TextView.class);
    tvMineinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_samecity, "field 'tvSamecity' and method 'onClick'");
    target.tvSamecity = Utils.castView(view, R.id.tv_samecity, "field 'tvSamecity'", TextView.class);
    tvSamecityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vSamecity and vDifferentcity are kept as plain View, with no cast and no listener.
    target.vSamecity = Utils.findRequiredView(source, R.id.v_samecity, "field 'vSamecity'");
    view = Utils.findRequiredView(source, R.id.tv_differentycity, "field 'tvDifferentycity' and method 'onClick'");
    target.tvDifferentycity = Utils.castView(view, R.id.tv_differentycity, "field 'tvDifferentycity'", TextView.class);
    tvDifferentycityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vDifferentcity = Utils.findRequiredView(source, R.id.v_differentcity, "field 'vDifferentcity'");
    // This activity field named view is looked up by R.id.view and has nothing to do with the
    // local variable view used above.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.iv_create, "field 'ivCreate' and method 'onClick'");
    target.ivCreate = Utils.castView(view, R.id.iv_create, "field 'ivCreate'", ImageView.class);
    ivCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xrvSameCityList = Utils.findRequiredViewAsType(source, R.id.xrv_sameCityList, "field 'xrvSameCityList'", XRecyclerView.class);
    target.llPartyInterest = Utils.findRequiredViewAsType(source, R.id.ll_party_interest, "field 'llPartyInterest'", LinearLayout.class);
    target.xrvSameInterestList = Utils.findRequiredViewAsType(source, R.id.xrv_sameInterestList, "field 'xrvSameInterestList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyActivity target = this.target;
    // The field is copied to a local and nulled before anything is cleared, so a second unbind
    // throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partyBack = null;
    target.tvMineinfo = null;
    target.tvSamecity = null;
    target.vSamecity = null;
    target.tvDifferentycity = null;
    target.vDifferentcity = null;
    target.view = null;
    target.ivCreate = null;
    target.xrvSameCityList = null;
    target.llPartyInterest = null;
    target.xrvSameInterestList = null;

    // Removing the listeners drops their references to the target.
    partyBackView.setOnClickListener(null);
    partyBackView = null;
    tvMineinfoView.setOnClickListener(null);
    tvMineinfoView = null;
    tvSamecityView.setOnClickListener(null);
    tvSamecityView = null;
    tvDifferentycityView.setOnClickListener(null);
    tvDifferentycityView = null;
    ivCreateView.setOnClickListener(null);
    ivCreateView = null;
  }
}
