/*
 * Binds and unbinds the views of one NewFriendQueenAdapter.ViewHolder row. The constructor looks
 * up each required child of the row by id and stores it, cast to its declared type, in the
 * holder's matching field. unbind later clears those same fields and the binding's own reference,
 * and it can succeed only once.
 */
package com.example.toptan.smlife.mine.AddPersonAdaptor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.R;

/**
 * Implements Unbinder so that the view references it writes into the holder can be released
 * through unbind.
 */
public class NewFriendQueenAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. It is non-null from construction until the first unbind, and
   * its being null is how a second unbind is detected.
   */
  private NewFriendQueenAdapter.ViewHolder target;

  /**
   * The annotation marks this for the UI thread, since it walks the inflated row's view tree.
   */
  @UiThread
  public NewFriendQueenAdapter$ViewHolder_ViewBinding(NewFriendQueenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view is not
    // of the given class, with the quoted field name in the message. A layout edit that drops or
    // retypes a view therefore fails here, when the holder is created, rather than later during
    // binding.
    target.itemFriendqueenMore = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_more, "field 'itemFriendqueenMore'", ImageView.class);
    target.itemFriendqueenHead = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_head, "field 'itemFriendqueenHead'", CircleImageView.class);
    target.itemFriendqueenNick = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_nick, "field 'itemFriendqueenNick'", TextView.class);
    target.itemFriendqueenData = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_data, "field 'itemFriendqueenData'", TextView.class);
    target.itemFriendqueenTime = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_time, "field 'itemFriendqueenTime'", TextView.class);
    target.itemFriendqueenContext = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_context, "field 'itemFriendqueenContext'", TextView.class);
    target.itemFriendqueenPic1 = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_pic1, "field 'itemFriendqueenPic1'", ImageView.class);
    target.itemFriendqueenPic2 = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_pic2, "field 'itemFriendqueenPic2'", ImageView.class);
    target.itemFriendqueenPic3 = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_pic3, "field 'itemFriendqueenPic3'", ImageView.class);
    target.itemFriendqueenPic4 = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_pic4, "field 'itemFriendqueenPic4'", ImageView.class);
    target.itemFriendqueenPic5 = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_pic5, "field 'itemFriendqueenPic5'", ImageView.class);
    target.itemFriendqueenPic6 = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_pic6, "field 'itemFriendqueenPic6'", ImageView.class);
    target.itemFriendqueenPic7 = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_pic7, "field 'itemFriendqueenPic7'", ImageView.class);
    target.itemFriendqueenPic8 = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_pic8, "field 'itemFriendqueenPic8'", ImageView.class);
    target.itemFriendqueenPic9 = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_pic9, "field 'itemFriendqueenPic9'", ImageView.class);
    target.itemFriendqueenZan = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_zan, "field 'itemFriendqueenZan'", ImageView.class);
    target.itemFriendqueenZanTv = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_zan_tv, "field 'itemFriendqueenZanTv'", TextView.class);
    target.itemFriendqueenCai = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_cai, "field 'itemFriendqueenCai'", ImageView.class);
    target.itemFriendqueenCaiTv = Utils.findRequiredViewAsType(source, R.id.item_friendqueen_cai_tv, "field 'itemFriendqueenCaiTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local so it can be nulled before the holder's views are cleared.
    NewFriendQueenAdapter.ViewHolder target = this.target;
    // A second call finds null here and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to its views; the views themselves are left untouched.
    target.itemFriendqueenMore = null;
    target.itemFriendqueenHead = null;
    target.itemFriendqueenNick = null;
    target.itemFriendqueenData = null;
    target.itemFriendqueenTime = null;
    target.itemFriendqueenContext = null;
    target.itemFriendqueenPic1 = null;
    target.itemFriendqueenPic2 = null;
    target.itemFriendqueenPic3 = null;
    target.itemFriendqueenPic4 = null;
    target.itemFriendqueenPic5 = null;
    target.itemFriendqueenPic6 = null;
    target.itemFriendqueenPic7 = null;
    target.itemFriendqueenPic8 = null;
    target.itemFriendqueenPic9 = null;
    target.itemFriendqueenZan = null;
    target.itemFriendqueenZanTv = null;
    target.itemFriendqueenCai = null;
    target.itemFriendqueenCaiTv = null;
  }
}
