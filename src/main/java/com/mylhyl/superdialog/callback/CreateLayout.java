/*
 * Contract for building a pop-up dialog's view, head, and single or multiple body and footer, plus
 * finding each body view.
 */
package com.mylhyl.superdialog.callback;

import android.view.View;

/**
 * 弹出式对话框layout对象创建接口
 */

public interface CreateLayout {
    View buildView();

    void buildHead();

    void buildSingleBody();

    void buildSingleFooter();

    void buildMultipleBody();

    void buildMultipleFooter();

    View findSingleBody();

    View findMultipleBody();
}
