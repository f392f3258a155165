/*
 * Binds and clears the ivSound field of HadPostOneTaskInfo for ButterKnife: a constructor looks up
 * R.id.iv_sound in a source view, or in the window's decor view when given only the activity, and
 * unbind releases it.
 */
package com.example.toptan.smlife.mine.Task.HadPostTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

public class HadPostOneTaskInfo_ViewBinding implements Unbinder {
  private HadPostOneTaskInfo target;

  @UiThread
  public HadPostOneTaskInfo_ViewBinding(HadPostOneTaskInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HadPostOneTaskInfo_ViewBinding(HadPostOneTaskInfo target, View source) {
    this.target = target;

    target.ivSound = Utils.findRequiredViewAsType(source, R.id.iv_sound, "field 'ivSound'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HadPostOneTaskInfo target = this.target;
    // Target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSound = null;
  }
}
