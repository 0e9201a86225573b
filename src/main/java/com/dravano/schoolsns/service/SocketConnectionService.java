/*
 * Keeps a websocket connection open for the logged-in user as a background service that cannot be
 * bound, linking EventBus to two view models. onCreate builds the view models only when AppData
 * holds a non-empty user id. onStartCommand then asks the socket view model to connect, and every
 * later handler checks mSocketViewModel, so a service started without a user does nothing. The
 * view models report back through successCallback. EventBus subscribers send outgoing messages,
 * trigger offline-message loads and handle disconnect requests, and onDestroy releases the
 * connection and unregisters.
 */
package com.dravano.schoolsns.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.db.MessageEntity;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.model.event.FlagWithEventState;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.IMViewModel;
import com.dravano.schoolsns.viewmodel.SocketViewModel;
import com.dravano.schoolsns.websocket.SocketState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.client.WebSocketClient;

public class SocketConnectionService extends Service implements IViewModelCallback<Object> {

    private Context mContext;
    /**
     * Stays null when no user was known at creation; every handler and callback uses it as the
     * guard.
     */
    private SocketViewModel mSocketViewModel;
    WebSocketClient mWebSocketClient;
    IMViewModel mIMViewModel;
    /**
     * Builds the "person:" receiver key that marks messages addressed to this user.
     */
    private String mUserId;


    @Override
    public void onCreate() {
        super.onCreate();
        mContext = SocketConnectionService.this;
        UserDetailModel userInfoModel = AppData.getInstance().userInfoModel;
        if (userInfoModel != null && !StringUtils.isEmpty(userInfoModel.getUserId())){
            mUserId = AppData.getInstance().userInfoModel.getUserId();
            init();
        }
        // Registration happens even without a user, so subscribers still fire but find
        // mSocketViewModel null and return.
        EventBus.getDefault().register(this);
    }

    private void init() {
        mSocketViewModel = new SocketViewModel(mContext);
        mIMViewModel = new IMViewModel(mContext);
        // Both view models report to this service's successCallback and failCallback.
        mIMViewModel.addViewModelListener(this);
        mSocketViewModel.addViewModelListener(this);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can start this service but not bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mSocketViewModel != null){
            // The connect attempt runs on each start request, not in onCreate.
            mSocketViewModel.initSocketConnect();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendMessageEvent(MessageEntity event){
            // messages addressed to the current user are not sent back out
            if (mSocketViewModel != null && event != null && !("person:" + mUserId).equals(event.getReceiver())){
                if (event != null && mSocketViewModel != null){
                    mSocketViewModel.sendMessage(event);
                }
            }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEvent(BaseEvent baseEvent){
        if("refresh_off_linemsg_event".equals(baseEvent.getFlag())){
            if (mSocketViewModel != null){
                mSocketViewModel.loadOfflineMessage();
            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisConnectSocket(BaseEvent baseEvent){
        // Every BaseEvent reaches both onReceiverEvent and this handler, so each one checks its
        // own flag and ignores the rest.
        if("dis_connect_event".equals(baseEvent.getFlag())){
            if (mSocketViewModel != null){
                mSocketViewModel.disConnectSocket();
                // CLOSE is set only when a view model exists to disconnect.
                SocketState.getInstance().setState(SocketState.CLOSE);

            }
        }
    }

    @Override
    public void successCallback(Object s) {
        if (mSocketViewModel == null)return;
        if (s instanceof String){
            switch (((String) s)){
                case "on_socket_open":
                    // On open, the connect message is sent first. Then the message count is
                    // queried from the "last_time" preference, and null is passed through when no
                    // time has been saved.
                    mSocketViewModel.sendConnect();
                    String lastTime = null;
                    lastTime = (String) AppData.getInstance().spUtilForApp.get("last_time", lastTime);
                    mIMViewModel.queryMsgCount(lastTime);

                    break;
                case "on_socket_erro":

                    break;
                case "on_socket_connected":
                    break;

            }
        }else if (s instanceof MessageEntity){

            // Messages from the socket are reposted on EventBus, where onSendMessageEvent also
            // receives them; the receiver check there keeps the current user's incoming messages
            // from being sent again. The offline fetch then stores them and renews their sessions.
            EventBus.getDefault().post(s);
            EventBus.getDefault().post(new BaseEvent(FlagWithEventState.FLAG_REFRESH_OFF_LINEMSG_EVENT));
        }
    }

    @Override
    public void failCallback(Object message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSocketViewModel != null){
            mSocketViewModel.release();
        }
        EventBus.getDefault().unregister(this);
    }
}
