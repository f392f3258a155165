/*
 * Binds the XRecyclerView with id xrv_list into GuanFangQiMessage.xrvList, looking it up in the
 * window's decor view unless another root view is given. unbind clears that field.
 */
package com.example.toptan.smlife.Message.GuanFangMessage.ContractMessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class GuanFangQiMessage_ViewBinding implements Unbinder {
    private GuanFangQiMessage target;

    @UiThread
    public GuanFangQiMessage_ViewBinding(GuanFangQiMessage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuanFangQiMessage_ViewBinding(GuanFangQiMessage target, View source) {
        this.target = target;

        target.xrvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrvList'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuanFangQiMessage target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrvList = null;
    }
}
