// Stand-in for the okhttputils library (not served): the callback a RequestCall reports to.
// parseNetworkResponse runs on the network thread; the other methods run on the main looper.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    /** Download progress (0..1) of a reply body; called by FileCallBack. */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
