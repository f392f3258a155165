/*
 * A list view that asks its listener for more data once it comes to rest at the bottom, and that
 * reports scroll depth through show/hide search callbacks. It has only a loading footer, added
 * with the default call that leaves the footer selectable. onScroll records the range and the
 * offset, onScrollStateChanged starts one load at a time, and setBack ends it.
 */
package com.example.toptan.smlife.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.example.toptan.smlife.R;

public class PersonListView extends ListView implements AbsListView.OnScrollListener {
    View view;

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

    public PersonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        InitView(context);
    }


    private void InitView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.footer_layout, null);

        view.findViewById(R.id.footer_ly).setVisibility(View.GONE);
        view.findViewById(R.id.footer_ly_text).setVisibility(View.GONE);
        view.findViewById(R.id.footer_ly_progress).setVisibility(View.GONE);
        this.addFooterView(view);
        //设置滚动监听
        setOnScrollListener(this);
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The footer is part of totalItemCount, so this holds only when the footer row itself is
        // within the visible range.
        if (totalItemCount == lastVisibleItem && scrollState == SCROLL_STATE_IDLE) {
            if (!isLoading) {
                isLoading = true;
                view.findViewById(R.id.footer_ly).setVisibility(View.VISIBLE);
                view.findViewById(R.id.footer_ly_text).setVisibility(View.VISIBLE);
                view.findViewById(R.id.footer_ly_progress).setVisibility(View.VISIBLE);
                // isLoading is set before this call, so repeated idle events at the bottom do
                // nothing until setBack runs. A listener must be set first.
                iLoadListener.onLoad();

            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This is one past the last visible position, which matches totalItemCount exactly when
        // the end is visible.
        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;


        getScrollHeight(view);
        if (ScrollHeight > 500) {
            if (vissibleSearch != null) {
                vissibleSearch.visible();
            }
            isShowSearch = false;
        }
        // ScrollHeight begins at -1, so show fires until a first child has been measured. Exactly
        // 500 fires neither callback.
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
     * The owner calls this after a load completes. It hides the footer and clears the latch so the
     * next bottom stop loads again.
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

        // The pixel offset assumes uniform rows: rows above × first child height, plus how far
        // that child is scrolled past the top. For example, 2 × 80 + 30 = 190.
        ScrollHeight = -top + c.getHeight() * firstVisiblePostion;

    }
}
