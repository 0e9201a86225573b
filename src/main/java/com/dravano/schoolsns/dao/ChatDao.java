package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.ChatApi;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * Sends chat queries for message counts and a user's messages, paged by from and size from a start
 * date. getUserMsgCount takes the user id from the AppData singleton, while queryMsgOfUser takes
 * the sender from its caller. Both requests go through addToManager and are enqueued with the
 * untyped callback.
 */
public class ChatDao extends BaseDao<ChatApi> {
    public ChatDao(Retrofit retrofit) {
        super(retrofit);
    }

    public void getUserMsgCount(RetrofitCallback retrofitCallback, String date, int from, int size) {
        // userInfoModel must be set before this call, or reading the user id throws a
        // NullPointerException; the id is sent under "user".
        String sender = AppData.getInstance().userInfoModel.getUserId();
        Map<String, Object> map = new Builder()
                .putElement("date", date)
                .putElement("from", from)
                .putElement("user", sender)
                .putElement("size", size)
                .builde();
        RetrofitCall call = addToManager(this.apiService.getUserMsgCount(map));
        call.enqueue(retrofitCallback);
    }

    public void queryMsgOfUser(RetrofitCallback retrofitCallback, String startTime, int from, String sender, String type, String size) {
        // startTime is sent under "date", and size arrives as a String and is sent unchanged.
        Map<String, Object> map = new Builder()
                .putElement("date", startTime)
                .putElement("from", from)
                .putElement("sender", sender)
                .putElement("size", size)
                .builde();
        RetrofitCall call = addToManager(this.apiService.queryMsgOfUser(map));
        call.enqueue(retrofitCallback);
    }
}
