// Stand-in for the GalleryPick library (com.yancy.gallerypick, not served): the callback through
// which the picker reports its start, the chosen image paths, a cancel, an error and its end.
package com.yancy.gallerypick.inter;

import java.util.List;

public interface IHandlerCallBack {

    void onStart();

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}
