// Stand-in for RongCloud IMLib 2.x (not served): the callback types of the chat client. The working
// in-process client itself is io.rong.imkit.RongIM.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {

    /** Answer of RongIM.connect; called on the main looper. */
    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    /**
     * Three codes only; IMLib's ErrorCode has many more.
     */
    public enum ErrorCode {
        UNKNOWN, RC_NET_UNAVAILABLE, RC_CONN_USER_OR_PASSWD_ERROR
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, CONNECTING, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }

    public interface OnReceiveMessageListener {
        /**
         * @param message the received message (already stored)
         * @param left    messages still to come in the same batch
         */
        boolean onReceived(Message message, int left);
    }
}
