/*
 * Fills the @BindView fields of a NewMineFriendQueenAdapter.ViewHolder from an inflated row view,
 * and clears them again later. The constructor looks up nineteen views by id in source and stores
 * each one on the holder, cast to its field type. unbind nulls the same nineteen fields and
 * forgets the holder. Construction must come before unbind. unbind works once per instance: a
 * second call finds target already null and throws.
 */
package com.example.toptan.smlife.mine.FriendQueen.MineAllFreindQueen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.R;

public class NewMineFriendQueenAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is kept so unbind can reach the same object, and unbind sets it to
   * null so that a repeated unbind is detected.
   */
  private NewMineFriendQueenAdapter.ViewHolder target;

  @UiThread
  public NewMineFriendQueenAdapter$ViewHolder_ViewBinding(NewMineFriendQueenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup takes the view with the given id from source and casts it to the field type. A
    // missing id or a view of another type makes the call fail with an exception whose message
    // uses the quoted field description, so the row layout must contain all nineteen ids.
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
    // Reading target into a local before clearing the field lets the rest of the method null the
    // holder's views while this binding already counts as unbound. A second call then sees null
    // and throws.
    NewMineFriendQueenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nineteen assignments the holder keeps no reference to any view it was bound to.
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
