/*
 * Feeds a RecyclerView with the posts of a feed, one item_mine_friendqueen row each, whose views
 * ButterKnife binds into ViewHolder. The row count comes from the list passed in, but
 * onBindViewHolder and every click handler read post data from the static
 * HttpUtils.friendQueenUserInfoList at the bound position. Binding fills the text, counters and
 * Zan/Cai icon states, then loads the avatar and up to nine pictures with Glide. It also attaches
 * listeners: the Zan and Cai icons send a request through caiORzan, and picture cells post a
 * LookPhotoPage event. The more icon opens InitPopUpDelet when the post's name matches the stored
 * login name, and InitPopUpJuBao otherwise.
 */
package com.example.toptan.smlife.mine.AddPersonAdaptor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.http.MineHttp.MineHttpUtils;
import com.example.toptan.smlife.mine.FriendQueen.FriendQueenUserInfo;
import com.example.zhouwei.library.CustomPopWindow;
import com.tandong.swichlayout.SwitchLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewFriendQueenAdapter extends RecyclerView.Adapter<NewFriendQueenAdapter.ViewHolder> {

    /**
     * Used only by getItemCount. Row content is read from HttpUtils.friendQueenUserInfoList at the
     * same position, so the two lists must be kept the same length and order.
     */
    private List<FriendQueenUserInfo> list;
    /**
     * Holds the last popup created by InitPopUpJuBao or InitPopUpDelet. The popup button listeners
     * read it when tapped in order to dismiss it, and it stays null until the first popup is
     * opened.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * Last report category picked in the single-choice dialog. It is shared across all rows and
     * is set to the pre-checked category each time the dialog opens, so confirming without
     * tapping an item sends the category shown as checked.
     */
    private String endData = "";
    /**
     * Used for inflating rows and popups, Glide requests, dialogs and the HTTP helper calls. The
     * preferences lookup uses App.context instead.
     */
    private Context context;

    /**
     * Stores both references as given without copying the list, so later changes the caller makes
     * to it change getItemCount.
     */
    public NewFriendQueenAdapter(List<FriendQueenUserInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * RecyclerView calls this only when it has no spare holder to recycle, so work here happens
     * once per holder, not once per bind. Inflating with the parent but attachToRoot false gives
     * the row the parent's layout params and leaves attaching to RecyclerView.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_mine_friendqueen, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // Each of the nine picture cells is sized from the screen width through
        // Utils.setWidthHeight. Because this runs at creation, recycled holders keep those sizes
        // and binding never resizes them.
        Utils.setWidthHeight(vh.itemFriendqueenPic1, Utils.getScreenWidth(context));
        Utils.setWidthHeight(vh.itemFriendqueenPic2, Utils.getScreenWidth(context));
        Utils.setWidthHeight(vh.itemFriendqueenPic3, Utils.getScreenWidth(context));
        Utils.setWidthHeight(vh.itemFriendqueenPic4, Utils.getScreenWidth(context));
        Utils.setWidthHeight(vh.itemFriendqueenPic5, Utils.getScreenWidth(context));
        Utils.setWidthHeight(vh.itemFriendqueenPic6, Utils.getScreenWidth(context));
        Utils.setWidthHeight(vh.itemFriendqueenPic7, Utils.getScreenWidth(context));
        Utils.setWidthHeight(vh.itemFriendqueenPic8, Utils.getScreenWidth(context));
        Utils.setWidthHeight(vh.itemFriendqueenPic9, Utils.getScreenWidth(context));
        return vh;
    }

    /**
     * Fills a row from HttpUtils.friendQueenUserInfoList at position, not from the adapter's own
     * list, so that static list must hold at least getItemCount() entries or get(position) throws
     * IndexOutOfBoundsException. Icons, colours and picture-cell visibility are set on every path
     * through a bind, so a recycled row does not keep them from its previous post.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // When the static list is null the whole body is skipped, and a recycled row keeps the
        // texts, icons and listeners of the post it showed before.
        if (HttpUtils.friendQueenUserInfoList != null) {
            holder.itemFriendqueenContext.setText(HttpUtils.friendQueenUserInfoList.get(position).getContext());
            holder.itemFriendqueenNick.setText(HttpUtils.friendQueenUserInfoList.get(position).getNick());
            // getData() must be at least 6 characters or substring throws. Characters 0–3, 4–5 and
            // the rest are joined with " / " and "/", so "abcdefgh" becomes "abcd / ef/gh".
            holder.itemFriendqueenData.setText(HttpUtils.friendQueenUserInfoList.get(position).getData().substring(0, 4) + " / "
                    + HttpUtils.friendQueenUserInfoList.get(position).getData().substring(4, 6) + "/" + HttpUtils.friendQueenUserInfoList.get(position).getData().substring(6));
            // getTime() must be at least 4 characters. The first two and the next two are joined
            // with a colon and anything from index 4 on is dropped, so "123456" becomes "12:34".
            holder.itemFriendqueenTime.setText(HttpUtils.friendQueenUserInfoList.get(position).getTime().substring(0, 2) + ":" + HttpUtils.friendQueenUserInfoList.get(position).getTime().substring(2, 4));
            // Appending "" makes a String so that the CharSequence form of setText is used;
            // TextView.setText(int) would treat a number as a string resource id.
            holder.itemFriendqueenCaiTv.setText(HttpUtils.friendQueenUserInfoList.get(position).getStep() + "");
            holder.itemFriendqueenZanTv.setText(HttpUtils.friendQueenUserInfoList.get(position).getPraise() + "");
            // A step result of exactly 1 selects the caimuzhi_2 icon and the opaque colour
            // 0xffd29d5f. Any other value falls to caimuzhi_1 and 0xff888788.
            if (HttpUtils.friendQueenUserInfoList.get(position).getStepresult() == 1) {
                holder.itemFriendqueenCai.setBackgroundResource(R.mipmap.caimuzhi_2);
                holder.itemFriendqueenCaiTv.setTextColor(0xffd29d5f);
            } else {
                holder.itemFriendqueenCai.setBackgroundResource(R.mipmap.caimuzhi_1);
                holder.itemFriendqueenCaiTv.setTextColor(0xff888788);
            }
            // The same two-state rule applies to the praise result on the Zan icon and its
            // counter. The two are set independently, so data with both results at 1 shows both
            // icons in their _2 state.
            if (HttpUtils.friendQueenUserInfoList.get(position).getPraiseResult() == 1) {
                System.out.println("赞了");
                holder.itemFriendqueenZan.setBackgroundResource(R.mipmap.shumuzhi_2);
                holder.itemFriendqueenZanTv.setTextColor(0xffd29d5f);
            } else {
                holder.itemFriendqueenZan.setBackgroundResource(R.mipmap.shumuzhi_1);
                holder.itemFriendqueenZanTv.setTextColor(0xff888788);
            }
            // Glide loads getHead() asynchronously, so the avatar may appear after the row is
            // already on screen.
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getHead()).into(holder.itemFriendqueenHead);
            System.out.println(HttpUtils.friendQueenUserInfoList.get(position).getHead());

            // New listeners are created on every bind, each holding the position being bound, so a
            // recycled row's buttons act on its current post. The index is fixed at bind time, so
            // items inserted or removed without a rebind leave clicks using the old index.
            holder.itemFriendqueenZan.setOnClickListener(new MyAdapterListenerZan(position));
            holder.itemFriendqueenCai.setOnClickListener(new MyAdapterListenerCai(position));
            holder.itemFriendqueenMore.setOnClickListener(new MyAdapterListenerJuBao(position));
            // The size() check runs after get(position) has already succeeded, so it can never be
            // false here. A post with no pictures, or whose first picture is "", hides all
            // picture cells.
            if (HttpUtils.friendQueenUserInfoList.get(position).getPic() != null && HttpUtils.friendQueenUserInfoList.size() > 0 && HttpUtils.friendQueenUserInfoList.get(position).getPic().size() > 0
                    && !HttpUtils.friendQueenUserInfoList.get(position).getPic().get(0).equals("")) {
                // The picture count picks the grid arrangement. For example, a post with 4
                // pictures calls setPicNum(4, ...), which fills a two-by-two block of cells.
                setPicNum(HttpUtils.friendQueenUserInfoList.get(position).getPic().size(), holder, position);
            } else {
                // Passing 0 removes all nine cells from the layout.
                setPicNum(0, holder, position);
            }
        }
    }

    /**
     * An empty list gives zero rows, so onBindViewHolder is never called.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Click handler for one row's more icon. It compares the post's getName() with the name saved
     * in preferences to decide which popup to open.
     */
    class MyAdapterListenerJuBao implements View.OnClickListener {
        private int position;

        public MyAdapterListenerJuBao(int poss) {
            position = poss;
        }

        @Override
        public void onClick(View v) {
            // Reads the isLogin preferences through App.context rather than the adapter's context.
            // An absent key yields the literal default "name".
            SharedPreferences preferences = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String name = preferences.getString("name","name");
            System.out.println(name);
            System.out.println(HttpUtils.friendQueenUserInfoList.get(position).getName());
            // equals is called on the post's name, so getName() must not return null. A match
            // opens InitPopUpDelet and a mismatch opens InitPopUpJuBao, both anchored to the
            // tapped icon.
            if (HttpUtils.friendQueenUserInfoList.get(position).getName().equals(name)) {
                InitPopUpDelet(v, position);
            } else {
                InitPopUpJuBao(v, position);
            }

        }
    }

    /**
     * Click handler for the Zan icon. It reads the current step and praise results and picks a
     * code for caiORzan: step 1 gives 0, step 0 with praise 1 gives 4, and step 0 with praise 0
     * gives 2.
     */
    class MyAdapterListenerZan implements View.OnClickListener {
        private int position;

        public MyAdapterListenerZan(int poss) {
            position = poss;
        }

        @Override
        public void onClick(View v) {
            System.out.println("所点的位置" + position);
            // The step result is checked first, so when both results are 1 this click sends code
            // 0, not 4.
            if (HttpUtils.friendQueenUserInfoList.get(position).getStepresult() == 1) {
                caiORzan(HttpUtils.friendQueenUserInfoList.get(position).getId(), 0, position);
            } else if (HttpUtils.friendQueenUserInfoList.get(position).getStepresult() == 0) {
                // Only the values 0 and 1 are handled; any other step or praise result makes the
                // click do nothing.
                if (HttpUtils.friendQueenUserInfoList.get(position).getPraiseResult() == 1) {
                    caiORzan(HttpUtils.friendQueenUserInfoList.get(position).getId(), 4, position);
                } else if (HttpUtils.friendQueenUserInfoList.get(position).getPraiseResult() == 0) {
                    caiORzan(HttpUtils.friendQueenUserInfoList.get(position).getId(), 2, position);
                }
            }
        }
    }

    /**
     * Click handler for the Cai icon, with the checks in the opposite order to the Zan handler:
     * praise 1 gives code 1; otherwise step 1 gives 5, and anything else gives 3.
     */
    class MyAdapterListenerCai implements View.OnClickListener {
        private int position;

        public MyAdapterListenerCai(int poss) {
            position = poss;
        }

        @Override
        public void onClick(View v) {
            System.out.println("所点的位置" + position);
            // The praise result is checked first here, so with both results at 1 this click sends
            // code 1.
            if (HttpUtils.friendQueenUserInfoList.get(position).getPraiseResult() == 1) {
                System.out.println("攒了踩");
                caiORzan(HttpUtils.friendQueenUserInfoList.get(position).getId(), 1, position);
            } else {
                // Unlike the Zan handler, any step value other than 1 counts as unset here and
                // sends 3.
                if (HttpUtils.friendQueenUserInfoList.get(position).getStepresult() == 1) {
                    caiORzan(HttpUtils.friendQueenUserInfoList.get(position).getId(), 5, position);
                } else {
                    caiORzan(HttpUtils.friendQueenUserInfoList.get(position).getId(), 3, position);
                }

            }
        }
    }


    /**
     * Turns a code from the Zan or Cai handler into one HttpUtils.PraiseOrStep call for post id.
     * The code is passed through as the fourth argument, along with the row position, the tag
     * "friendQueen" and the adapter's context. The checks are separate ifs, but each code matches
     * exactly one of them, and a code outside 0–5 sends nothing. Codes 0 and 1 pass 1 as the third
     * argument and codes 2–5 pass 0. So codes 1 and 4 send the same label with a different third
     * argument, as do codes 0 and 5.
     */
    private void caiORzan(String id, int setp, int postion) {
        if (setp == 0) {//取消踩
            HttpUtils.PraiseOrStep(id, "取消踩", 1, 0, postion, "friendQueen", context);
        }
        if (setp == 1) {//取消点赞
            HttpUtils.PraiseOrStep(id, "取消点赞", 1, 1, postion, "friendQueen", context);
        }
        if (setp == 2) {//点赞
            HttpUtils.PraiseOrStep(id, "点赞", 0, 2, postion, "friendQueen", context);
        }
        //踩
        if (setp == 3) {
            HttpUtils.PraiseOrStep(id, "踩", 0, 3, postion, "friendQueen", context);
        }
        //取消点赞
        if (setp == 4) {
            HttpUtils.PraiseOrStep(id, "取消点赞", 0, 4, postion, "friendQueen", context);
        }
        //取消踩
        if (setp == 5) {
            HttpUtils.PraiseOrStep(id, "取消踩", 0, 5, postion, "friendQueen", context);
        }
    }

    /**
     * Shows the InitPopUpJuBao popup beside the tapped view. The content is inflated with a null
     * parent because the popup window supplies its own container, and its button listener is
     * attached before the window is built.
     */
    private void InitPopUpJuBao(View v, int position) {
        //PopView
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_jubao, null, false);
        //处理popWindow 显示内容
        handleLogic(view, position);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .create();
        // The new window replaces whatever mCustomPopWindow held, so the button's dismiss acts on
        // this one. The negative x offset shifts it left by the width getWidth() reports.
        mCustomPopWindow.showAsDropDown(v, -mCustomPopWindow.getWidth(), 0);
        // Runs SwitchLayout's slide-from-right animation on the popup content, with no listener.
        SwitchLayout.getSlideFromRight(view, null);
    }

    /**
     * Wires the InitPopUpJuBao popup button. A tap dismisses the popup, then opens a single-choice
     * dialog of six categories whose confirm button sends the chosen one for the post at position.
     */
    private void handleLogic(View contentView, final int position) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so this dismisses whichever popup was created
                // last.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                // This listener is attached only to btn_xixi, so the default branch is not reached
                // from it.
                switch (v.getId()) {
                    case R.id.btn_xixi:
                        // A new dialog is built on every tap, so nothing from an earlier one
                        // carries over except endData, which is reset just below.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("请选择举报类别");
                        final String[] GENRES = new String[]{"色青低俗", "政治敏感", "违法", "广告", "病毒木马", "其他"};
                        // Index 1 is pre-checked, so endData starts with that category and is
                        // changed when the user taps an item.
                        endData = GENRES[1];
                        // The 1 here is the item shown as checked. Each tap on an item overwrites
                        // endData with that label; for example, tapping index 3 stores GENRES[3].
                        builder.setSingleChoiceItems(GENRES, 1,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        endData = GENRES[which];
                                    }
                                });

                        // Confirm looks the post up again by position at tap time and sends its id
                        // with endData through MineHttpUtils.JuBaoOtherUserFrineQueenInfo.
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                MineHttpUtils.JuBaoOtherUserFrineQueenInfo(context, HttpUtils.friendQueenUserInfoList.get(position).getId(), endData);
                            }
                        });
                        // The cancel handler is empty; the dialog closes from its button and
                        // nothing is sent.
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
        // Both popup layouts contain a button with the same id, btn_xixi, and it is the only view
        // given this listener.
        contentView.findViewById(R.id.btn_xixi).setOnClickListener(listener);
    }

    /**
     * Built the same way as InitPopUpJuBao, but with the layout_pop_shanchu content and the
     * handleLogicDelet wiring. It is reached only when the post's name equals the stored login
     * name.
     */
    private void InitPopUpDelet(View v, int position) {
        //PopView
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_shanchu, null, false);
        //处理popWindow 显示内容
        handleLogicDelet(view, position);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .create();
        // This overwrites mCustomPopWindow as well, so the adapter keeps a single popup reference:
        // the one opened last, from either method.
        mCustomPopWindow.showAsDropDown(v, -mCustomPopWindow.getWidth(), 0);
        SwitchLayout.getSlideFromRight(view, null);
    }

    /**
     * Wires the InitPopUpDelet popup button. A tap dismisses the popup and sends one request, with
     * no confirmation dialog in between.
     */
    private void handleLogicDelet(View contentView, final int position) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.btn_xixi:
                        // Passes the literal "friendCricle_01", the row position as a decimal
                        // string ("3" for the fourth row) and empty strings. The post id itself is
                        // not sent from here.
                        MineHttpUtils.MinejudgeUserServiceIntegral(context, "friendCricle_01", "", position + "", "");
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.btn_xixi).setOnClickListener(listener);
    }


    /**
     * Lays out the nine picture cells for num pictures and uses Glide to load each picture into
     * its cell. Each shown cell gets a listener that posts a LookPhotoPage with the cell number,
     * the row position and "friend" to the default EventBus. Every branch from 0 to 9 sets the
     * visibility of all nine cells, which overrides whatever a recycled holder showed. INVISIBLE
     * keeps a cell's space in its row while GONE removes it, so partly filled rows keep their
     * spacing and unused rows collapse. A count above 9 matches no branch and leaves the cells as
     * they were.
     */
    private void setPicNum(int num, ViewHolder viewHolder, final int position) {
        // One picture: cell 1 shows it, cells 2 and 3 stay as blank space in the first row, and
        // rows two and three collapse.
        if (num == 1) {
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "friend"));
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
            // The load starts after the cell is made visible and given its listener; Glide fills
            // the view when the image arrives.
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);

        } else if (num == 2) {
            // Two pictures fill cells 1 and 2 of the first row, cell 3 keeps its empty slot, and
            // the lower rows collapse.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setVisibility(View.INVISIBLE);
            viewHolder.itemFriendqueenPic4.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic5.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic6.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "friend"));
                }
            });
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "friend"));
                }
            });
        } else if (num == 3) {
            // Three pictures fill the whole first row, so no first-row cell is left INVISIBLE.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic5.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic6.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position, "friend"));
                }
            });
        } else if (num == 4) {

            // Four pictures form a two-by-two block: cells 1, 2, 4 and 5 show, cells 3 and 6 keep
            // their empty slots, and the third row collapses.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setVisibility(View.INVISIBLE);

            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic6.setVisibility(View.INVISIBLE);

            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "friend"));
                }
            });
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "friend"));
                }
            });
            // The third and fourth pictures (indexes 2 and 3) skip cell 3 and go into cells 4 and
            // 5.
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic4);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener posts the cell number rather than the picture's place in the
                    // list, so tapping the third picture here sends 4.
                    EventBus.getDefault().post(new LookPhotoPage(4, position, "friend"));
                }
            });
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic5);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position, "friend"));
                }
            });
        } else if (num == 5) {
            // Five pictures: the first row is full, the second row shows cells 4 and 5 with cell 6
            // left as empty space, and the third row collapses. Index i goes into cell i+1.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position, "friend"));
                }
            });

            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic6.setVisibility(View.INVISIBLE);

            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);

            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic4);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(4)).into(viewHolder.itemFriendqueenPic5);
        } else if (num == 6) {
            // Six pictures fill the first two rows completely and collapse the third.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position, "friend"));
                }
            });

            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic6.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(6, position, "friend"));
                }
            });

            // Only the third row is removed from the layout.
            viewHolder.itemFriendqueenPic7.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic8.setVisibility(View.GONE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.GONE);



            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic4);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(4)).into(viewHolder.itemFriendqueenPic5);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(5)).into(viewHolder.itemFriendqueenPic6);
        } else if (num == 7) {

            // Seven pictures fill the first two rows and cell 7 of the third row, which keeps
            // cells 8 and 9 as empty space instead of collapsing.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position, "friend"));
                }
            });

            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic6.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(6, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic7.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(7, position, "friend"));
                }
            });

            // INVISIBLE rather than GONE, so the third row keeps the space of cells 8 and 9.
            viewHolder.itemFriendqueenPic8.setVisibility(View.INVISIBLE);
            viewHolder.itemFriendqueenPic9.setVisibility(View.INVISIBLE);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic4);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(4)).into(viewHolder.itemFriendqueenPic5);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(5)).into(viewHolder.itemFriendqueenPic6);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(6)).into(viewHolder.itemFriendqueenPic7);
        } else if (num == 8) {
            // Eight pictures fill cells 1 to 8 and leave cell 9 as empty space.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position, "friend"));
                }
            });

            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic6.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(6, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic7.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(7, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic8.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(8, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic9.setVisibility(View.INVISIBLE);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic4);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(4)).into(viewHolder.itemFriendqueenPic5);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(5)).into(viewHolder.itemFriendqueenPic6);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(6)).into(viewHolder.itemFriendqueenPic7);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(7)).into(viewHolder.itemFriendqueenPic8);
        } else if (num == 9) {

            // Nine pictures fill all three rows, so every cell is VISIBLE and has a listener.
            viewHolder.itemFriendqueenPic1.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(1, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic2.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(2, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic3.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(3, position, "friend"));
                }
            });

            viewHolder.itemFriendqueenPic4.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(4, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic5.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(5, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic6.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(6, position, "friend"));
                }
            });

            viewHolder.itemFriendqueenPic7.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(7, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic8.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(8, position, "friend"));
                }
            });
            viewHolder.itemFriendqueenPic9.setVisibility(View.VISIBLE);
            viewHolder.itemFriendqueenPic9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LookPhotoPage(9, position, "friend"));
                }
            });
            // Index i goes into cell i+1, from 0 through 8, which is the largest index any branch
            // reads.
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(0)).into(viewHolder.itemFriendqueenPic1);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(1)).into(viewHolder.itemFriendqueenPic2);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(2)).into(viewHolder.itemFriendqueenPic3);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(3)).into(viewHolder.itemFriendqueenPic4);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(4)).into(viewHolder.itemFriendqueenPic5);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(5)).into(viewHolder.itemFriendqueenPic6);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(6)).into(viewHolder.itemFriendqueenPic7);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(7)).into(viewHolder.itemFriendqueenPic8);
            Glide.with(context).load(HttpUtils.friendQueenUserInfoList.get(position).getPic().get(8)).into(viewHolder.itemFriendqueenPic9);
        } else if (num == 0) {
            // No pictures: all nine cells are removed from the layout, so the picture area takes
            // no space. Listeners from an earlier bind stay attached to the hidden cells.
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

    /**
     * Holds one row's views. The fields are package-private so that the binding class can assign
     * them directly, and each annotated id must exist in the inflated row or binding throws.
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
            // Fills every @BindView field through NewFriendQueenAdapter$ViewHolder_ViewBinding.
            // The returned Unbinder is discarded here, so unbind is not called from this class.
            ButterKnife.bind(this, view);
        }
    }
}
