/*
 * Connects the view fields of NewHadReceiveTaskAdapter.ViewHolder to the child views of an
 * inflated row and later clears them. The constructor looks up each field by resource id with
 * Butter Knife's findRequiredViewAsType, which throws if a view is missing or has the wrong type,
 * so the row layout must contain every id listed here. unbind nulls the same fields and may run
 * only once per binding.
 */
package com.example.toptan.smlife.mine.Task.ReceivedTask.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.R;

public class NewHadReceiveTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private NewHadReceiveTaskAdapter.ViewHolder target;

  @UiThread
  public NewHadReceiveTaskAdapter$ViewHolder_ViewBinding(NewHadReceiveTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the exception message if the lookup fails.
    target.mineItemHead = Utils.findRequiredViewAsType(source, R.id.mine_item_head, "field 'mineItemHead'", CircleImageView.class);
    target.minteItemUsername = Utils.findRequiredViewAsType(source, R.id.minte_item_username, "field 'minteItemUsername'", TextView.class);
    target.addrImage = Utils.findRequiredViewAsType(source, R.id.addr_image, "field 'addrImage'", ImageView.class);
    target.minteItemJuli = Utils.findRequiredViewAsType(source, R.id.minte_item_juli, "field 'minteItemJuli'", TextView.class);
    target.minteItemAge = Utils.findRequiredViewAsType(source, R.id.minte_item_age, "field 'minteItemAge'", TextView.class);
    target.minteItemSex = Utils.findRequiredViewAsType(source, R.id.minte_item_sex, "field 'minteItemSex'", TextView.class);
    target.minteItemHeight = Utils.findRequiredViewAsType(source, R.id.minte_item_height, "field 'minteItemHeight'", TextView.class);
    target.minteItemWeight = Utils.findRequiredViewAsType(source, R.id.minte_item_weight, "field 'minteItemWeight'", TextView.class);
    target.minteItemLike = Utils.findRequiredViewAsType(source, R.id.minte_item_like, "field 'minteItemLike'", TextView.class);
    target.minteItemFindlike = Utils.findRequiredViewAsType(source, R.id.minte_item_findlike, "field 'minteItemFindlike'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHadReceiveTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding holds no reference to
    // the holder afterwards.
    this.target = null;

    target.mineItemHead = null;
    target.minteItemUsername = null;
    target.addrImage = null;
    target.minteItemJuli = null;
    target.minteItemAge = null;
    target.minteItemSex = null;
    target.minteItemHeight = null;
    target.minteItemWeight = null;
    target.minteItemLike = null;
    target.minteItemFindlike = null;
  }
}
