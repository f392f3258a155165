/*
 * A list view that asks its listener for more data once it comes to rest at the bottom, and that
 * reports scroll depth through show/hide search callbacks. It adds a search header and a loading
 * footer, and both are hidden from item clicks. onScroll stores the visible range and the pixel
 * offset. onScrollStateChanged then uses that range to start one load at a time. The owner calls
 * setBack when loading finishes, which hides the footer and allows the next load.
 */
package com.example.toptan.smlife.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.example.toptan.smlife.R;

public class HolederListView extends ListView implements AbsListView.OnScrollListener {
    View view;

    View headView;

    private int lastVisibleItem;
    private int totalItemCount;
    private boolean isLoading = false;
    private boolean isShowSearch = true;
    private ILoadListener iLoadListener;
    private ShowSearch showSearch;
    private VissibleSearch vissibleSearch;
    protected int oneItemHeight = -1;

    public int getScrollHeight() {
        return ScrollHeight;
    }

    protected int ScrollHeight = -1;

    public HolederListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        InitView(context);
    }


    private void InitView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.footer_layout, null);
        headView = LayoutInflater.from(context).inflate(R.layout.layout_head_search, null);
        view.findViewById(R.id.footer_ly).setVisibility(View.GONE);
        view.findViewById(R.id.footer_ly_text).setVisibility(View.GONE);
        view.findViewById(R.id.footer_ly_progress).setVisibility(View.GONE);
        this.addFooterView(view, null, false);
        this.addHeaderView(headView, null, false);
        //设置滚动监听
        setOnScrollListener(this);
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The footer and header count in totalItemCount, so the last row is shown when first +
        // visible equals the total: for example, first 8 plus 5 visible equals 13 total.
        if (totalItemCount == lastVisibleItem && scrollState == SCROLL_STATE_IDLE) {
            if (!isLoading) {
                isLoading = true;
                // Here view is the scrolling list passed in, not the footer field, so findViewById
                // searches the list's attached children.
                view.findViewById(R.id.footer_ly).setVisibility(View.VISIBLE);
                view.findViewById(R.id.footer_ly_text).setVisibility(View.VISIBLE);
                view.findViewById(R.id.footer_ly_progress).setVisibility(View.VISIBLE);

                // setInterface must have been called before the list can come to rest at its end.
                iLoadListener.onLoad();

            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This is one past the last visible position, so it can be compared directly with the
        // total count.
        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;


        // If the list has no child yet, ScrollHeight keeps its previous value, which starts at -1
        // and so takes the show branch.
        getScrollHeight(view);
        if (ScrollHeight > 500) {
            if (vissibleSearch != null) {
                vissibleSearch.visible();
            }
            isShowSearch = false;
        }
        // A value of exactly 500 triggers neither callback, and the previous state stays.
        if (ScrollHeight < 500) {
            if (showSearch != null) {
                showSearch.show();
            }
            isShowSearch = true;
        }


    }

    //    定义加载更多接口
    public interface ILoadListener {
        void onLoad();
    }

    public void setInterface(ILoadListener iLoadListener) {
        this.iLoadListener = iLoadListener;
    }

    public interface ShowSearch {
        void show();
    }

    public interface VissibleSearch {
        void visible();
    }

    public void setOnShow(ShowSearch showSearch) {
        this.showSearch = showSearch;
    }

    public void setOnVisiable(VissibleSearch vissibleSearch) {
        this.vissibleSearch = vissibleSearch;
    }

    /**
     * This undoes the footer display and the isLoading latch that onScrollStateChanged set, so
     * scrolling to the end can load again.
     */
    public void setBack() {
        isLoading = false;
        view.findViewById(R.id.footer_ly).setVisibility(View.GONE);
        view.findViewById(R.id.footer_ly_text).setVisibility(View.GONE);
        view.findViewById(R.id.footer_ly_progress).setVisibility(View.GONE);

    }

    public void getScrollHeight(AbsListView mListView) {

        View c = mListView.getChildAt(0);//获取第一个元素
        if (c == null) {
            return;
        }
        oneItemHeight = c.getHeight(); //得到第一个Item的高度
        int firstVisiblePostion = mListView.getFirstVisiblePosition(); //可以知道当前显示的第一个元素在列表中的位置
        int top = c.getTop(); //得到item距离顶部的位置

        // Every row above is treated as the height of the first visible child, and the header
        // counts as position 0. For example, height 100, position 3 and top -40 give 40 + 300 =
        // 340.
        ScrollHeight = -top + c.getHeight() * firstVisiblePostion;

    }
}
