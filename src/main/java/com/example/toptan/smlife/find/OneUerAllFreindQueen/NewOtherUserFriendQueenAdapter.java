/*
 * Binds entries from the shared static list FindHttpUtils.oneUserFreindQueenList into rows that
 * show a nickname, avatar, date, time, text, two counters with toggle icons and up to nine
 * pictures. onCreateViewHolder inflates a row and sizes its picture slots once; onBindViewHolder
 * fills the text and icons, attaches per-position click listeners and hands picture layout to
 * setPicNum. The two counter icons go through caiORzan to FindHttpUtils.FindPraiseOrStep with an
 * action code chosen from the entry's current praise and step flags. The more icon opens a popup
 * whose button leads to a category dialog that sends a report through MineHttpUtils, and picture
 * taps post LookPhotoPage events on the default EventBus. The current popup and the chosen
 * category live in fields shared by all rows.
 */
package com.example.toptan.smlife.find.OneUerAllFreindQueen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.EventbusClass.LookPhotoPage;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.FindHttp.FindHttpUtils;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.http.MineHttp.MineHttpUtils;
import com.example.toptan.smlife.mine.FriendQueen.FriendQueenUserInfo;
import com.example.zhouwei.library.CustomPopWindow;
import com.tandong.swichlayout.SwitchLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows are bound by index into FindHttpUtils.oneUserFreindQueenList rather than into the list it
 * is given, so that static list must be filled before rows are bound.
 */
public class NewOtherUserFriendQueenAdapter extends RecyclerView.Adapter<NewOtherUserFriendQueenAdapter.ViewHolder> {

    /**
     * Used only for getItemCount; every displayed value comes from
     * FindHttpUtils.oneUserFreindQueenList instead.
     */
    private List<FriendQueenUserInfo> list;
    private Context context;
    /**
     * Popup from the latest more-icon click. The report button's listener reads this field when it
     * is clicked, not when it is created, so it always dismisses the newest popup.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * Report category sent when the dialog is confirmed. It starts empty and is reset to the
     * default choice each time the dialog opens.
     */
    private String endData = "";

    /**
     * Keeps references to the given list and context; neither is copied or checked for null here.
     */
    public NewOtherUserFriendQueenAdapter(List<FriendQueenUserInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Called only when the RecyclerView needs a new holder, so the work done here is not repeated
     * when a holder is reused for another position.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_friendqueen, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        // Each of the nine picture slots is sized from the screen width through
        // Utils.setWidthHeight. Doing this once per created holder avoids resizing on every bind.
        Utils.setWidthHeight(viewHolder.itemFriendqueenPic1, Utils.getScreenWidth(context));
        Utils.setWidthHeight(viewHolder.itemFriendqueenPic2, Utils.getScreenWidth(context));
        Utils.setWidthHeight(viewHolder.itemFriendqueenPic3, Utils.getScreenWidth(context));
        Utils.setWidthHeight(viewHolder.itemFriendqueenPic4, Utils.getScreenWidth(context));
        Utils.setWidthHeight(viewHolder.itemFriendqueenPic5, Utils.getScreenWidth(context));
        Utils.setWidthHeight(viewHolder.itemFriendqueenPic6, Utils.getScreenWidth(context));
        Utils.setWidthHeight(viewHolder.itemFriendqueenPic7, Utils.getScreenWidth(context));
        Utils.setWidthHeight(viewHolder.itemFriendqueenPic8, Utils.getScreenWidth(context));
        Utils.setWidthHeight(viewHolder.itemFriendqueenPic9, Utils.getScreenWidth(context));
        return viewHolder;
    }

    /**
     * Reads everything for this row from FindHttpUtils.oneUserFreindQueenList at position. Because
     * rows are recycled, every view set here is set on both branches, so nothing shown for an
     * earlier entry survives.
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // When the shared list is null nothing is bound at all, so a reused row keeps whatever its
        // previous bind put into it.
        if (FindHttpUtils.oneUserFreindQueenList != null) {
            viewHolder.itemFriendqueenContext.setText(FindHttpUtils.oneUserFreindQueenList.get(position).getContext());
            viewHolder.itemFriendqueenNick.setText(FindHttpUtils.oneUserFreindQueenList.get(position).getNick());
            // getData needs at least six characters, or substring throws
            // StringIndexOutOfBoundsException. For example, "20180315" becomes "2018" + " / " +
            // "03" + "/" + "15", which reads "2018 / 03/15"; the first separator has spaces and
            // the second does not.
            viewHolder.itemFriendqueenData.setText(FindHttpUtils.oneUserFreindQueenList.get(position).getData().substring(0, 4) + " / "
                    + FindHttpUtils.oneUserFreindQueenList.get(position).getData().substring(4, 6) + "/"
                    + FindHttpUtils.oneUserFreindQueenList.get(position).getData().substring(6));
            // getTime needs at least four characters, and anything after the fourth is dropped.
            // For example, "093015" becomes "09:30".
            viewHolder.itemFriendqueenTime.setText(FindHttpUtils.oneUserFreindQueenList.get(position).getTime().substring(0, 2) + ":" +
                    FindHttpUtils.oneUserFreindQueenList.get(position).getTime().substring(2, 4));
            // Prefixing "" turns the count into a String so setText shows the number as text. The
            // praise count on the next line is handled the same way.
            viewHolder.itemFriendqueenCaiTv.setText("" + FindHttpUtils.oneUserFreindQueenList.get(position).getStep());
            viewHolder.itemFriendqueenZanTv.setText("" + FindHttpUtils.oneUserFreindQueenList.get(position).getPraise());
            // Only a step flag of exactly 1 selects the active icon and color; 0 or any other
            // value shows the inactive look.
            if (FindHttpUtils.oneUserFreindQueenList.get(position).getStepresult() == 1) {
                viewHolder.itemFriendqueenCai.setBackgroundResource(R.mipmap.caimuzhi_2);
                // The same two color values are used for the praise counter below, so both
                // counters look alike in each state.
                viewHolder.itemFriendqueenCaiTv.setTextColor(-2974369);
            } else {
                viewHolder.itemFriendqueenCai.setBackgroundResource(R.mipmap.caimuzhi_1);
                viewHolder.itemFriendqueenCaiTv.setTextColor(-7829624);
            }

            // Praise follows the same rule: only 1 counts as active, and both branches set both
            // the icon and the text color.
            if (FindHttpUtils.oneUserFreindQueenList.get(position).getPraiseResult() == 1) {
                System.out.println("赞了");
                viewHolder.itemFriendqueenZan.setBackgroundResource(R.mipmap.shumuzhi_2);
                viewHolder.itemFriendqueenZanTv.setTextColor(-2974369);
            } else {
                viewHolder.itemFriendqueenZan.setBackgroundResource(R.mipmap.shumuzhi_1);
                viewHolder.itemFriendqueenZanTv.setTextColor(-7829624);
            }
            // Glide loads the avatar asynchronously into the circular view. Starting a new load
            // into a reused view replaces the request that view had before.
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getHead()).into(viewHolder.itemFriendqueenHead);
            System.out.println(FindHttpUtils.oneUserFreindQueenList.get(position).getHead());
            // New listeners are created on every bind and capture this position, so a recycled
            // holder never acts on the entry it showed before. The captured index stays fixed
            // until the row is bound again.
            viewHolder.itemFriendqueenZan.setOnClickListener(new MyAdapterListenerZan(position));
            viewHolder.itemFriendqueenCai.setOnClickListener(new MyAdapterListenerCai(position));
            viewHolder.itemFriendqueenMore.setOnClickListener(new MyAdapterListenerJuBao(position));

            // 通过获取的图片路径集合，给图片设置地址
            if (FindHttpUtils.oneUserFreindQueenList.get(position).getPic() != null && FindHttpUtils.oneUserFreindQueenList.size() > 0
                    && FindHttpUtils.oneUserFreindQueenList.get(position).getPic().size() > 0 && !FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(0).equals("")) {
                // Pictures are laid out only when the picture list is non-null, non-empty and its
                // first URL is not "". The full list size is passed on, so sizes 1 to 9 get a
                // layout, while a larger size matches no branch in setPicNum and leaves the slots
                // as they were.
                setPicNum(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().size(), viewHolder, position);
            } else {
                // 没有图片时隐藏复用视图中残留的图片
                setPicNum(0, viewHolder, position);
            }
        }
    }

    /**
     * The RecyclerView asks for positions 0 to this count minus one, and each of them is then
     * looked up in the shared static list.
     */
    @Override
    public int getItemCount() {
        // The count comes from the constructor's list, but binding indexes
        // FindHttpUtils.oneUserFreindQueenList, so every position below this count must also exist
        // in that shared list.
        return list.size();
    }

    /**
     * Holds the nineteen views of one row. The fields are package-private because ButterKnife's
     * binding assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_friendqueen_more)
        ImageView itemFriendqueenMore;
        @BindView(R.id.item_friendqueen_head)
        CircleImageView itemFriendqueenHead;
        @BindView(R.id.item_friendqueen_nick)
        TextView itemFriendqueenNick;
        @BindView(R.id.item_friendqueen_data)
        TextView itemFriendqueenData;
        @BindView(R.id.item_friendqueen_time)
        TextView itemFriendqueenTime;
        @BindView(R.id.item_friendqueen_context)
        TextView itemFriendqueenContext;
        @BindView(R.id.item_friendqueen_pic1)
        ImageView itemFriendqueenPic1;
        @BindView(R.id.item_friendqueen_pic2)
        ImageView itemFriendqueenPic2;
        @BindView(R.id.item_friendqueen_pic3)
        ImageView itemFriendqueenPic3;
        @BindView(R.id.item_friendqueen_pic4)
        ImageView itemFriendqueenPic4;
        @BindView(R.id.item_friendqueen_pic5)
        ImageView itemFriendqueenPic5;
        @BindView(R.id.item_friendqueen_pic6)
        ImageView itemFriendqueenPic6;
        @BindView(R.id.item_friendqueen_pic7)
        ImageView itemFriendqueenPic7;
        @BindView(R.id.item_friendqueen_pic8)
        ImageView itemFriendqueenPic8;
        @BindView(R.id.item_friendqueen_pic9)
        ImageView itemFriendqueenPic9;
        @BindView(R.id.item_friendqueen_zan)
        ImageView itemFriendqueenZan;
        @BindView(R.id.item_friendqueen_zan_tv)
        TextView itemFriendqueenZanTv;
        @BindView(R.id.item_friendqueen_cai)
        ImageView itemFriendqueenCai;
        @BindView(R.id.item_friendqueen_cai_tv)
        TextView itemFriendqueenCaiTv;

        /**
         * view is the inflated row from onCreateViewHolder, and all nineteen ids are looked up
         * beneath it.
         */
        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills every @BindView field from view. A missing id or a mismatched
            // view type fails here, when the holder is created, rather than later during binding.
            ButterKnife.bind(this, view);
        }

    }

    // 给点赞的监听
    class MyAdapterListenerZan implements View.OnClickListener {

        /**
         * Index into FindHttpUtils.oneUserFreindQueenList, fixed when the row was bound.
         */
        private int position;

        /**
         * Called from onBindViewHolder once per bind, so each holder always carries a listener for
         * its current position.
         */
        public MyAdapterListenerZan(int poss) {
            position = poss;
        }

        @Override
        public void onClick(View v) {
            System.out.println("所点的位置" + position);
            // Chooses the action code from both flags. If a step is set (1), it is cancelled with
            // code 0; with no step (0), praise 1 sends code 4 and praise 0 sends code 2. For
            // example, step 0 and praise 0 sends 2. Flag values other than 0 or 1 send nothing.
            if (FindHttpUtils.oneUserFreindQueenList.get(position).getStepresult() == 1) {
                caiORzan(FindHttpUtils.oneUserFreindQueenList.get(position).getId(), 0, position, "otherFriendQueen");
            } else if (FindHttpUtils.oneUserFreindQueenList.get(position).getStepresult() == 0) {
                if (FindHttpUtils.oneUserFreindQueenList.get(position).getPraiseResult() == 1) {
                    caiORzan(FindHttpUtils.oneUserFreindQueenList.get(position).getId(), 4, position, "otherFriendQueen");
                } else if (FindHttpUtils.oneUserFreindQueenList.get(position).getPraiseResult() == 0) {
                    caiORzan(FindHttpUtils.oneUserFreindQueenList.get(position).getId(), 2, position, "otherFriendQueen");
                }
            }
        }

    }

    // 给踩的监听
    class MyAdapterListenerCai implements View.OnClickListener {

        private int position;

        /**
         * Created on every bind like the praise listener, so its position always matches the row's
         * current entry.
         */
        public MyAdapterListenerCai(int poss) {
            position = poss;
        }

        @Override
        public void onClick(View v) {
            System.out.println("所点的位置" + position);

            // Checks praise before step. Praise 1 sends code 1; otherwise step 1 sends code 5;
            // otherwise code 3 is sent. For example, praise 0 and step 0 sends 3. Unlike the
            // praise listener, any unexpected flag value ends up as code 3.
            if (FindHttpUtils.oneUserFreindQueenList.get(position).getPraiseResult() == 1) {
                System.out.println("攒了踩");
                caiORzan(FindHttpUtils.oneUserFreindQueenList.get(position).getId(), 1, position, "otherFriendQueen");
            } else if (FindHttpUtils.oneUserFreindQueenList.get(position).getStepresult() == 1) {
                caiORzan(FindHttpUtils.oneUserFreindQueenList.get(position).getId(), 5, position, "otherFriendQueen");
            } else {
                caiORzan(FindHttpUtils.oneUserFreindQueenList.get(position).getId(), 3, position, "otherFriendQueen");
            }
        }

    }

    // 给举报的监听
    class MyAdapterListenerJuBao implements View.OnClickListener {

        private int position;

        /**
         * Captures the row position that the report dialog later uses to look up the entry id.
         */
        public MyAdapterListenerJuBao(int poss) {
            position = poss;
        }

        /**
         * v is the more icon, which is used as the popup's anchor.
         */
        @Override
        public void onClick(View v) {

            InitPopUpJuBao(v, position);
        }

    }

    /**
     * Maps the action code to a label string and a 0 or 1 flag, then forwards the id, label, flag,
     * code, position, screen name and context to FindHttpUtils.FindPraiseOrStep. Only codes 0 and
     * 1 pass flag 1. The ifs are independent, but each tests a different value, so at most one
     * fires, and codes outside 0 to 5 send no request.
     */
    private void caiORzan(String id, int setp, int postion, String activityName) {
        if (setp == 0) {
            // Code 0 comes from the praise icon when a step is already set.
            FindHttpUtils.FindPraiseOrStep(id, "取消踩", 1, 0, postion, activityName, context);
        }
        if (setp == 1) {
            // Code 1 comes from the step icon while praise is set.
            FindHttpUtils.FindPraiseOrStep(id, "取消点赞", 1, 1, postion, activityName, context);
        }
        if (setp == 2) {
            // Code 2 comes from the praise icon when neither flag is set.
            FindHttpUtils.FindPraiseOrStep(id, "点赞", 0, 2, postion, activityName, context);
        }
        if (setp == 3) {
            // Code 3 is the step icon's fallback when neither of its two checks matched.
            FindHttpUtils.FindPraiseOrStep(id, "踩", 0, 3, postion, activityName, context);
        }
        if (setp == 4) {
            // Code 4 comes from the praise icon when the entry is already praised and not stepped.
            FindHttpUtils.FindPraiseOrStep(id, "取消点赞", 0, 4, postion, activityName, context);
        }
        if (setp == 5) {
            // Code 5 comes from the step icon when a step is set and praise is not.
            FindHttpUtils.FindPraiseOrStep(id, "取消踩", 0, 5, postion, activityName, context);
        }
    }

    /**
     * Builds a new popup on every click and stores it in mCustomPopWindow, replacing the earlier
     * reference.
     */
    private void InitPopUpJuBao(View v, int position) {
        // 获取举报弹窗布局的视图
        View mContentView = LayoutInflater.from(context).inflate(R.layout.layout_pop_jubao, null, false);

        // The listener is attached before the popup exists. That works because it reads
        // mCustomPopWindow only when clicked, and by then the assignment below has run.
        handleLogic(mContentView, position);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(mContentView)
                .create();

        // A negative x offset equal to the popup's width shifts it left relative to the anchor.
        // For example, a 300 px wide popup starts 300 px to the left of the icon's left edge.
        mCustomPopWindow.showAsDropDown(v, -mCustomPopWindow.getWidth(), 0);

        // Called on the content view only after the popup has been shown.
        SwitchLayout.getSlideFromRight(mContentView, null);
    }

    /**
     * One listener serves the popup's buttons and switches on the clicked view's id. Only btn_xixi
     * is registered, so only the report case runs; the default branch does nothing beyond the
     * dismissal.
     */
    private void handleLogic(View contentView, final int position) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the popup first so it is gone before the dialog appears; the check
                // skips dismissal if no popup has been stored.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.btn_xixi:
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("请选择举报类别");
                        // Category labels. The pre-checked index passed to setSingleChoiceItems
                        // and the index used for endData's default must point at the same entry.
                        final String[] GENRES = {"色青低俗", "政治敏感", "违法", "广告", "病毒木马", "其他"};
                        // 与默认选中项保持一致
                        endData = GENRES[1];
                        // Index 1 is pre-checked to match the endData assignment above; changing
                        // one without the other would report a category other than the one shown
                        // as selected.
                        builder.setSingleChoiceItems(GENRES, 1, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the tapped row, from 0 to 5, so it always falls within
                                // GENRES.
                                endData = GENRES[which];// 获取选中项的值
                            }
                        });
                        // Confirming sends whatever endData holds at that moment: either the last
                        // tapped category or the default.
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The report id is read from the same list used to bind the row.
                                MineHttpUtils.JuBaoOtherUserFrineQueenInfo(context, FindHttpUtils.oneUserFreindQueenList.get(position).getId(), endData);
                            }

                        });
                        // Cancel only closes the dialog. endData keeps its value, but the next
                        // opening resets it anyway.
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        builder.show();
                        break;

                    default:
                        break;
                }
            }
        };
        // Only btn_xixi in the popup layout is wired, so taps elsewhere in the popup do nothing.
        contentView.findViewById(R.id.btn_xixi).setOnClickListener(listener);


    }


    /**
     * Shows, hides and fills the nine picture slots for a picture count from 0 to 9. Each shown
     * slot gets a click that posts LookPhotoPage with its slot number, the row position and
     * "other". Every branch sets the visibility of all nine slots, so a recycled row keeps none of
     * the previous layout. INVISIBLE keeps a slot's space while GONE removes it, and URLs are read
     * from the entry at position, which must hold at least num of them.
     */
    private void setPicNum(int num, ViewHolder viewHolder, final int position) {

        // One picture fills slot 1. Slots 2 and 3 become INVISIBLE so they keep their space, and
        // slots 4 to 9 collapse.
        if (num == 1) {
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Slot numbers are 1-based; each slot's listener posts its own number together
                    // with this row's position.
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.INVISIBLE);
            viewHolder.itemFriendqueenPic3.setVisibility(View.INVISIBLE);
            viewHolder.itemFriendqueenPic4.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic5.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic6.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);
            // URL index 0 always goes to slot 1.
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
        } else if (num == 2) {
            // Two pictures fill slots 1 and 2, slot 3 stays INVISIBLE to hold its space, and the
            // rest collapse.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setVisibility(View.INVISIBLE);
            viewHolder.itemFriendqueenPic4.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic5.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic6.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "other"));
                }
            });
            // URL index 1 goes to slot 2, whose click reports 2.
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "other"));
                }
            });
        } else if (num == 3) {
            // Three pictures fill slots 1 to 3 in list order. Visibility is set in the order 1, 3,
            // 2, which makes no difference to the result.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic5.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic6.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            // URL indexes 0, 1 and 2 go to slots 1, 2 and 3 in order.
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position, "other"));
                }
            });
        } else if (num == 4) {
            // Four pictures skip slot 3. URL indexes 0 to 3 go to slots 1, 2, 4 and 5, with slots
            // 3 and 6 INVISIBLE, so LookPhotoPage carries slot numbers 1, 2, 4 and 5 rather than 1
            // to 4.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setVisibility(View.INVISIBLE);
            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic6.setVisibility(View.INVISIBLE);
            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "other"));
                }
            });
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "other"));
                }
            });
            // The third URL (index 2) goes into slot 4, and its click reports 4, not 3.
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic4);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position, "other"));
                }
            });
            // The fourth URL (index 3) goes into slot 5, and its click reports 5.
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic5);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position, "other"));
                }
            });
        } else if (num == 5) {
            // Five pictures fill slots 1 to 5 in order. Slot 6 is INVISIBLE to keep its space, and
            // slots 7 to 9 collapse.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic6.setVisibility(View.INVISIBLE);
            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);
            // Slot n gets URL index n - 1, for example slot 5 gets index 4.
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic4);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(4)).into(viewHolder.itemFriendqueenPic5);
        } else if (num == 6) {
            // Six pictures fill slots 1 to 6, and slots 7 to 9 collapse.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic6.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(6, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);
            // Loads start only after all six slots are visible and have listeners; each slot n
            // gets URL index n - 1.
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic4);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(4)).into(viewHolder.itemFriendqueenPic5);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(5)).into(viewHolder.itemFriendqueenPic6);
        } else if (num == 7) {
            // Seven pictures fill slots 1 to 7, and slots 8 and 9 collapse.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic6.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(6, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic7.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(7, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);
            // Loads URL indexes 0 to 6, so the entry must have at least seven URLs.
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic4);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(4)).into(viewHolder.itemFriendqueenPic5);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(5)).into(viewHolder.itemFriendqueenPic6);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(6)).into(viewHolder.itemFriendqueenPic7);
        } else if (num == 8) {
            // Eight pictures fill slots 1 to 8, and slot 9 collapses.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic6.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(6, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic7.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(7, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic8.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(8, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);
            // Loads URL indexes 0 to 7, so the entry must have at least eight URLs.
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic4);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(4)).into(viewHolder.itemFriendqueenPic5);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(5)).into(viewHolder.itemFriendqueenPic6);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(6)).into(viewHolder.itemFriendqueenPic7);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(7)).into(viewHolder.itemFriendqueenPic8);
        } else if (num == 9) {
            // Nine pictures show every slot; slot n gets URL index n - 1 and reports n when
            // tapped.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic6.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(6, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic7.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(7, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic8.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(8, position, "other"));
                }
            });
            viewHolder.itemFriendqueenPic9.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(9, position, "other"));
                }
            });
            // Loads URL indexes 0 to 8; a list longer than nine never reaches this branch.
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic4);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(4)).into(viewHolder.itemFriendqueenPic5);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(5)).into(viewHolder.itemFriendqueenPic6);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(6)).into(viewHolder.itemFriendqueenPic7);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(7)).into(viewHolder.itemFriendqueenPic8);
            Glide.with(context).load(FindHttpUtils.oneUserFreindQueenList.get(position).getPic().get(8)).into(viewHolder.itemFriendqueenPic9);
        } else if (num == 0) {
            // Every slot collapses. onBindViewHolder passes 0 when there is no usable picture
            // list, which hides any pictures left from a recycled row.
            viewHolder.itemFriendqueenPic1.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic2.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic3.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic4.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic5.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic6.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);
        }
    }
}
