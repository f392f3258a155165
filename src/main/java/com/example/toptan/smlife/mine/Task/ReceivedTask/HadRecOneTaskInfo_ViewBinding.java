/*
 * Connects six of HadRecOneTaskInfo's view fields to views in its layout by id, casting each to
 * the field's type, and nulls them again on unbind. No click listeners are set here, so unbind
 * only has the target's fields to clear.
 */
package com.example.toptan.smlife.mine.Task.ReceivedTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;

/**
 * ButterKnife binding for HadRecOneTaskInfo: looks up the views by id and clears them on unbind.
 */
public class HadRecOneTaskInfo_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a second unbind then throws.
   */
  private HadRecOneTaskInfo target;

  @UiThread
  public HadRecOneTaskInfo_ViewBinding(HadRecOneTaskInfo target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HadRecOneTaskInfo_ViewBinding(HadRecOneTaskInfo target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // naming the field in the message; the back image is bound as a field only, with no click
    // handling here.
    target.ivSounds = Utils.findRequiredViewAsType(source, R.id.iv_sounds, "field 'ivSounds'", ImageView.class);
    target.mineTaskHadrecttaskOneInfoActivityWenben = Utils.findRequiredViewAsType(source, R.id.mine_task_hadrecttask_one_info_activity_wenben, "field 'mineTaskHadrecttaskOneInfoActivityWenben'", LinearLayout.class);
    target.mineTaskHadrecttaskOneInfoActivityPic = Utils.findRequiredViewAsType(source, R.id.mine_task_hadrecttask_one_info_activity_pic, "field 'mineTaskHadrecttaskOneInfoActivityPic'", LinearLayout.class);
    target.mineTaskHadrecttaskOneInfoActivityYuyin = Utils.findRequiredViewAsType(source, R.id.mine_task_hadrecttask_one_info_activity_yuyin, "field 'mineTaskHadrecttaskOneInfoActivityYuyin'", LinearLayout.class);
    target.svScroler = Utils.findRequiredViewAsType(source, R.id.sv_scroler, "field 'svScroler'", ScrollView.class);
    target.mineTaskHadrecttaskOneInfoActivityBack = Utils.findRequiredViewAsType(source, R.id.mine_task_hadrecttask_one_info_activity_back, "field 'mineTaskHadrecttaskOneInfoActivityBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HadRecOneTaskInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSounds = null;
    target.mineTaskHadrecttaskOneInfoActivityWenben = null;
    target.mineTaskHadrecttaskOneInfoActivityPic = null;
    target.mineTaskHadrecttaskOneInfoActivityYuyin = null;
    target.svScroler = null;
    target.mineTaskHadrecttaskOneInfoActivityBack = null;
  }
}
