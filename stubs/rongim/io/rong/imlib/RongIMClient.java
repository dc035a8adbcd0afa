// Stand-in for the unserved RongIM SDK (io.rong): the chat (IM) service is not available here.
package io.rong.imlib;

import io.rong.imlib.model.Message;

/** The callback and listener types of the IM client. */
public class RongIMClient {

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT,
        /** The IM service cannot be reached from here. */
        RC_CONN_SERVICE_UNAVAILABLE
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS,
        DATABASE_OPEN_ERROR
    }

    public abstract static class ConnectCallback {

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public interface OnReceiveMessageListener {

        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {

        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            UNCONNECTED,
            KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }
}
