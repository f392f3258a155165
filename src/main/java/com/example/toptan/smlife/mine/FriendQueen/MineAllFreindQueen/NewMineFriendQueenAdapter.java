/*
 * Binds posts into RecyclerView rows: content, nick, date, time, like and step counts and states,
 * an avatar, and a grid of up to nine pictures. onCreateViewHolder inflates a row and sizes its
 * picture views once. onBindViewHolder reads the post at each position from the static
 * MineHttpUtils.mineFreindQueenList, while getItemCount counts the constructor's list, so the two
 * must line up. Like and step taps go through caiORzan to MineHttpUtils.MinePraiseOrStep with an
 * action code. Picture taps post LookPhotoPage events on the default EventBus. The more button
 * opens a popup whose button calls MineHttpUtils.MinejudgeUserServiceIntegral.
 */
package com.example.toptan.smlife.mine.FriendQueen.MineAllFreindQueen;

import android.content.Context;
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
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.http.MineHttp.MineHttpUtils;
import com.example.toptan.smlife.mine.FriendQueen.FriendQueenUserInfo;
import com.example.zhouwei.library.CustomPopWindow;
import com.tandong.swichlayout.SwitchLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewMineFriendQueenAdapter extends RecyclerView.Adapter<NewMineFriendQueenAdapter.ViewHolder> {

    /**
     * Only getItemCount reads this list; every row's content comes from
     * MineHttpUtils.mineFreindQueenList instead. This list must therefore have no more entries
     * than the static one, or get(position) there goes out of range.
     */
    private List<FriendQueenUserInfo> list;
    /**
     * Used to inflate rows and the popup, to read the screen width, as Glide's context, and passed
     * on to the MineHttpUtils requests.
     */
    private Context context;
    private String endData = "";
    /**
     * The most recently opened popup. The popup button's listener reads it at click time to
     * dismiss it, and each new popup replaces it.
     */
    private CustomPopWindow mCustomPopWindow;

    /**
     * Stores both references as given without copying, so later changes to the caller's list
     * change what getItemCount reports.
     */
    public NewMineFriendQueenAdapter(List<FriendQueenUserInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row root the parent's layout
        // params, while RecyclerView itself attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_friendqueen, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Picture sizing depends only on the screen width, so it runs once per created holder
        // rather than on every bind. All nine picture views receive the same screen width through
        // Utils.setWidthHeight.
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

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // When the static list is null nothing is bound, so a recycled holder keeps whatever text,
        // images and listeners the previous row left in it.
        if (MineHttpUtils.mineFreindQueenList != null) {
            // Every value below is read from the static list at this adapter position, not from
            // this.list.
            viewHolder.itemFriendqueenContext.setText(MineHttpUtils.mineFreindQueenList.get(position).getContext());
            // The date and time lines below cut their strings by position. The date needs at least
            // 6 characters: "abcdefgh" becomes "abcd / ef/gh", with spaces only around the first
            // slash. The time needs at least 4 characters: "1234" becomes "12:34". Shorter strings
            // make substring throw StringIndexOutOfBoundsException.
            viewHolder.itemFriendqueenNick.setText(MineHttpUtils.mineFreindQueenList.get(position).getNick());
            //替换日期的格式
            viewHolder.itemFriendqueenData.setText(MineHttpUtils.mineFreindQueenList.get(position).getData().substring(0, 4) +
                    " / " + MineHttpUtils.mineFreindQueenList.get(position).getData().
                    substring(4, 6) + "/" + MineHttpUtils.mineFreindQueenList.get(position).getData().substring(6));
            //替换时间格式
            viewHolder.itemFriendqueenTime.setText(MineHttpUtils.mineFreindQueenList.get(position).getTime().
                    substring(0, 2) + ":" + MineHttpUtils.mineFreindQueenList.get(position).getTime().substring(2, 4));
            // Prepending an empty string turns the counts into text. An int passed straight to
            // setText would be looked up as a string resource id instead.
            viewHolder.itemFriendqueenCaiTv.setText("" + MineHttpUtils.mineFreindQueenList.get(position).getStep());
            viewHolder.itemFriendqueenZanTv.setText("" + MineHttpUtils.mineFreindQueenList.get(position).getPraise());
            // A step state of exactly 1 shows caimuzhi_2 with one text colour. Any other value,
            // not only 0, shows caimuzhi_1 with the other colour.
            if (MineHttpUtils.mineFreindQueenList.get(position).getStepresult() == 1) {
                //已踩背景
                viewHolder.itemFriendqueenCai
                        .setBackgroundResource(R.mipmap.caimuzhi_2);
                viewHolder.itemFriendqueenCaiTv.setTextColor(0xffd29d5f);
            } else {
                //未踩背景
                viewHolder.itemFriendqueenCai
                        .setBackgroundResource(R.mipmap.caimuzhi_1);
                viewHolder.itemFriendqueenCaiTv.setTextColor(0xff887788);
            }

            // The like state mirrors the step state: 1 shows shumuzhi_2 and the same text colour a
            // stepped post uses, and any other value shows shumuzhi_1.
            if (MineHttpUtils.mineFreindQueenList.get(position).getPraiseResult() == 1) {
                //已赞背景
                System.out.println("赞了");
                viewHolder.itemFriendqueenZan
                        .setBackgroundResource(R.mipmap.shumuzhi_2);
                viewHolder.itemFriendqueenZanTv.setTextColor(0xffd29d5f);
            } else {
                //未赞背景
                viewHolder.itemFriendqueenZan
                        .setBackgroundResource(R.mipmap.shumuzhi_1);
                viewHolder.itemFriendqueenZanTv.setTextColor(0xff887788);
            }

            // Glide loads the avatar from getHead() asynchronously into the circular view.
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getHead()).into(viewHolder.itemFriendqueenHead);
            System.out.println(MineHttpUtils.mineFreindQueenList.get(position).getHead());

            //实现listview中控件的点击事件（点赞,踩）
            viewHolder.itemFriendqueenZan.setOnClickListener(new NewMineFriendQueenAdapter.MyAdapterListenerZan(position));
            // Each bind attaches fresh listeners for like (just above), step and more, each
            // holding this bind's position. They read the static list again when tapped, so they
            // act on whatever item sits at that index at tap time.
            viewHolder.itemFriendqueenCai.setOnClickListener(new NewMineFriendQueenAdapter.MyAdapterListenerCai(position));
            viewHolder.itemFriendqueenMore.setOnClickListener(new NewMineFriendQueenAdapter.MyAdapterListenerJuBao(position));

            //实现pic图片的九宫格样式
            //先隐藏复用条目中残留的图片
            setPicNum(0, viewHolder, position);
            // setPicNum(0) just before this hides all nine picture views, because a recycled
            // holder may still show the grid of an earlier post. The grid is then shown only when
            // four things hold: the picture list is non-null, the static list is non-empty, the
            // picture list has entries, and its first entry is not an empty string. A picture list
            // holding a single "" therefore stays hidden.
            if (MineHttpUtils.mineFreindQueenList.get(position).getPic() != null) {
                if (MineHttpUtils.mineFreindQueenList.size() > 0) {
                    if (MineHttpUtils.mineFreindQueenList.get(position).getPic().size() > 0) {
                        if (!MineHttpUtils.mineFreindQueenList.get(position).getPic().get(0).equals("")) {
                            // The picture count picks the grid layout. Counts above 9 match no
                            // branch in setPicNum, so a post with 10 URLs keeps all nine views
                            // GONE from the reset above.
                            int num = MineHttpUtils.mineFreindQueenList.get(position).getPic().size();
                            setPicNum(num, viewHolder, position);
                        }
                    }
                }
            }
        }
    }

    /**
     * The row count comes from the constructor list, not from the static list the rows are filled
     * from.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the nineteen views of one row. The fields are package-private so the generated
     * ViewBinding class in the same package can assign them.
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


        ViewHolder(View view) {
            super(view);
            // Fills every @BindView field through
            // NewMineFriendQueenAdapter$ViewHolder_ViewBinding. This must finish before
            // onCreateViewHolder touches the picture fields.
            ButterKnife.bind(this, view);
        }
    }

    //赞
    class MyAdapterListenerZan implements View.OnClickListener {
        /**
         * Fixed when the listener is created during a bind. onClick uses it as an index into the
         * static list, not the holder's current adapter position.
         */
        private int position;

        public MyAdapterListenerZan(int poss) {
            position = poss;
        }

        /**
         * Chooses the like action from the item's current states. A stepped post sends code 0. A
         * post that is not stepped but liked sends 4. A post that is neither sends 2. A step or
         * like state other than 0 or 1 sends nothing. For example, step 0 with like 1 gives
         * caiORzan(id, 4, position, "mineFriendQueen").
         */
        @Override
        public void onClick(View v) {
            System.out.println("所点的位置" + position);
            // The step state is checked before the like state, so a post with both states at 1
            // counts as stepped and gets code 0.
            if (MineHttpUtils.mineFreindQueenList.get(position).getStepresult() == 1) {
                caiORzan(MineHttpUtils.mineFreindQueenList.get(position).getId(), 0, position
                        , "mineFriendQueen");
            } else if (MineHttpUtils.mineFreindQueenList.get(position).getStepresult() == 0) {//没有踩
                if (MineHttpUtils.mineFreindQueenList.get(position).getPraiseResult() == 1) {//已赞
                    caiORzan(MineHttpUtils.mineFreindQueenList.get(position).getId(), 4, position
                            , "mineFriendQueen");
                } else if (MineHttpUtils.mineFreindQueenList.get(position).getPraiseResult() == 0) {
                    //执行点赞
                    caiORzan(MineHttpUtils.mineFreindQueenList.get(position).getId(), 2, position
                            , "mineFriendQueen");
                }
            }
        }
    }

    //踩
    class MyAdapterListenerCai implements View.OnClickListener {
        private int position;

        public MyAdapterListenerCai(int poss) {
            position = poss;
        }

        /**
         * Mirrors the like listener with a different fallback. A liked post sends code 1.
         * Otherwise a stepped post sends 5, and anything else sends 3.
         */
        @Override
        public void onClick(View v) {
            System.out.println("所点的位置" + position);
            // Here the like state is checked first, so both states at 1 give code 1. Because every
            // path ends in a call, an unexpected step state such as 2 with like 0 still sends 3.
            if (MineHttpUtils.mineFreindQueenList.get(position).getPraiseResult() == 1) {
                System.out.println("攒了踩");
                caiORzan(MineHttpUtils.mineFreindQueenList.get(position).getId(), 1, position
                        , "mineFriendQueen");
            } else {
                if (MineHttpUtils.mineFreindQueenList.get(position).getStepresult() == 1) {
                    caiORzan(MineHttpUtils.mineFreindQueenList.get(position).getId(), 5, position
                            , "mineFriendQueen");
                } else {
                    caiORzan(MineHttpUtils.mineFreindQueenList.get(position).getId(), 3, position
                            , "mineFriendQueen");
                }
            }
        }
    }

    //举报
    class MyAdapterListenerJuBao implements View.OnClickListener {
        private int position;

        public MyAdapterListenerJuBao(int poss) {
            position = poss;
        }

        /**
         * Opens the delete popup only for posts whose name equals the name stored under "name" in
         * the private "isLogin" preferences. With nothing stored, the comparison uses the literal
         * default "name". Taps on other posts do nothing.
         */
        @Override
        public void onClick(View v) {
            String name = App.context.getSharedPreferences("isLogin", App.context.MODE_PRIVATE).
                    getString("name", "name");
            System.out.println(name);
            System.out.println(MineHttpUtils.mineFreindQueenList.get(position).getName());
            if (MineHttpUtils.mineFreindQueenList.get(position).getName().equals(name)) {
                InitPopUpDelet(v, position);
            }
        }
    }

    //点赞与踩
    private void caiORzan(String id, int setp, int postion, String activityName) {
        /**
         * 0:请求服务器取消踩
         */
        if (setp == 0) {
            // Turns an action code into a single MinePraiseOrStep request. The request carries the
            // item id, a label, a flag, the same code, the position, the caller name and the
            // context. The codes are mutually exclusive, so at most one request goes out, and a
            // code outside 0 to 5 sends none.
            MineHttpUtils.MinePraiseOrStep(id, "取消踩", 1, 0, postion, activityName, context);
        }
        /**
         * 1:请求服务器取消点赞
         */
        if (setp == 1) {
            // The third argument is 1 only for codes 0 and 1. These are the two cases where the
            // tapped button is the opposite of the active state: like tapped while stepped, or
            // step tapped while liked. Codes 2 to 5 pass 0. Codes 1 and 4 share a label, as do 0
            // and 5, so only the flag and the code tell them apart.
            MineHttpUtils.MinePraiseOrStep(id, "取消点赞", 1, 1, postion, activityName, context);
        }
        /**
         * 2:请求服务器赞
         */
        if (setp == 2) {
            MineHttpUtils.MinePraiseOrStep(id, "点赞", 0, 2, postion, activityName, context);


        }
        /**
         * 3:请求服务器踩
         */
        if (setp == 3) {
            MineHttpUtils.MinePraiseOrStep(id, "踩", 0, 3, postion, activityName, context);


        }
        /**
         * 4:请求服务器取消点赞
         */
        if (setp == 4) {
            MineHttpUtils.MinePraiseOrStep(id, "取消点赞", 0, 4, postion, activityName, context);


        }
        /**
         * 5:请求服务器取消踩
         */
        if (setp == 5) {
            MineHttpUtils.MinePraiseOrStep(id, "取消踩", 0, 5, postion, activityName, context);


        }
    }

    //自定义弹出框
    private void InitPopUpDelet(View v, int position) {
        // With a null root and attachToRoot false, the inflated popup content has no parent when
        // it is handed to the window builder.
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.layout_pop_shanchu, null, false);

        // The button listener is wired before the window exists. It reads mCustomPopWindow only
        // when clicked, by which time the assignment below has run.
        handleLogicDelet(contentView, position);

        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .create();
        // The x offset is minus the width the window reports, so the drop-down opens that far to
        // the left of the anchor's left edge, just below the more button.
        mCustomPopWindow.showAsDropDown(v, -mCustomPopWindow.getWidth(), 0);

        // The slide effect is applied to the content view after the window has been shown.
        SwitchLayout.getSlideFromRight(contentView, null);
    }

    //弹出窗口的逻辑
    private void handleLogicDelet(View contentView, final int position) {
        // One listener serves the popup. It first dismisses the open window, then acts on the id
        // of the tapped view; only btn_xixi leads to a request.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.btn_xixi:{
                        // The row position is sent as a decimal string, so position 3 becomes "3".
                        // It goes beside the fixed key "friendCricle_01", with empty strings
                        // filling the remaining arguments.
                        MineHttpUtils.MinejudgeUserServiceIntegral(context, "friendCricle_01", "", ""+position, "");
                        break;}
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.btn_xixi).setOnClickListener(listener);
    }

    //九宫格的效果的逻辑
    private void setPicNum(int num, ViewHolder viewHolder, final int position) {
        // Shows exactly num picture slots and loads getPic().get(0) through get(num - 1) into them
        // in order. Each visible slot is wired to post a LookPhotoPage with its slot number, the
        // row position and "mine". num must not exceed the size of the picture list. num 0 only
        // hides the views, and values outside 0 to 9 change nothing.
        if (num == 1) {
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position
                            , "mine"));
                }
            });
            // INVISIBLE keeps the empty slots 2 and 3 occupying layout space next to slot 1, while
            // GONE removes slots 4 to 9 from the layout entirely.
            viewHolder.itemFriendqueenPic2.setVisibility(View.INVISIBLE);
            viewHolder.itemFriendqueenPic3.setVisibility(View.INVISIBLE);
            viewHolder.itemFriendqueenPic4.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic5.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic6.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
        } else if (num == 2) {
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setVisibility(View.INVISIBLE);
            viewHolder.itemFriendqueenPic4.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic5.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic6.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position
                            , "mine"));
                }
            });
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position
                            , "mine"));
                }
            });
        } else if (num == 3) {
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);

            viewHolder.itemFriendqueenPic4.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic5.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic6.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);

            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    EventBus.getDefault().post(new LookPhotoPage(3, position
                            , "mine"));
                }
            });
        } else if (num == 4) {
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            // Four pictures fill slots 1, 2, 4 and 5, leaving 3 and 6 INVISIBLE. This gives two
            // pairs in separate groups rather than slots 1 to 4 in sequence.
            viewHolder.itemFriendqueenPic3.setVisibility(View.INVISIBLE);

            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic6.setVisibility(View.INVISIBLE);

            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);

            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position
                            , "mine"));
                }
            });
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position
                            , "mine"));
                }
            });
            // Here picture index 2 goes into slot 4 and index 3 into slot 5. This is the only
            // branch where list index and slot number are not offset by exactly one.
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic4);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event carries the slot number, not the list index. Tapping slot 4 of a
                    // four-picture post posts 4, while that slot shows getPic().get(2).
                    EventBus.getDefault().post(new LookPhotoPage(4, position
                            , "mine"));
                }
            });
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic5);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position
                            , "mine"));
                }
            });
        } else if (num == 5) {
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position
                            , "mine"));
                }
            });
            // Five pictures leave slot 6 INVISIBLE so it keeps its space beside slots 4 and 5,
            // while slots 7 to 9 are GONE.
            viewHolder.itemFriendqueenPic6.setVisibility(View.INVISIBLE);

            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);

            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic4);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(4)).into(viewHolder.itemFriendqueenPic5);

        } else if (num == 6) {
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic6.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(6, position
                            , "mine"));
                }
            });

            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);

            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic4);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(4)).into(viewHolder.itemFriendqueenPic5);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(5)).into(viewHolder.itemFriendqueenPic6);
        } else if (num == 7) {
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic6.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(6, position
                            , "mine"));
                }
            });

            viewHolder.itemFriendqueenPic7.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(7, position
                            , "mine"));
                }
            });

            // From seven pictures up, the unused slots 8 and 9 are GONE rather than INVISIBLE,
            // unlike the unused slots in the first two groups for smaller counts.
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);

            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic4);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(4)).into(viewHolder.itemFriendqueenPic5);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(5)).into(viewHolder.itemFriendqueenPic6);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(6)).into(viewHolder.itemFriendqueenPic7);
        } else if (num == 8) {
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic6.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(6, position
                            , "mine"));
                }
            });

            viewHolder.itemFriendqueenPic7.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(7, position
                            , "mine"));
                }
            });

            viewHolder.itemFriendqueenPic8.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(8, position
                            , "mine"));
                }
            });

            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);

            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic4);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(4)).into(viewHolder.itemFriendqueenPic5);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(5)).into(viewHolder.itemFriendqueenPic6);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(6)).into(viewHolder.itemFriendqueenPic7);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(7)).into(viewHolder.itemFriendqueenPic8);
        } else if (num == 9) {
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position
                            , "mine"));
                }
            });
            viewHolder.itemFriendqueenPic6.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(6, position
                            , "mine"));
                }
            });

            viewHolder.itemFriendqueenPic7.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(7, position
                            , "mine"));
                }
            });

            viewHolder.itemFriendqueenPic8.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(8, position
                            , "mine"));
                }
            });

            viewHolder.itemFriendqueenPic9.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(9, position
                            , "mine"));
                }
            });

            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic4);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(4)).into(viewHolder.itemFriendqueenPic5);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(5)).into(viewHolder.itemFriendqueenPic6);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(6)).into(viewHolder.itemFriendqueenPic7);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(7)).into(viewHolder.itemFriendqueenPic8);
            Glide.with(context).load(MineHttpUtils.mineFreindQueenList.get(position).getPic().get(8)).into(viewHolder.itemFriendqueenPic9);
        } else if (num == 0) {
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
