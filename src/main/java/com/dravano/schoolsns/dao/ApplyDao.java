/*
 * Sends friend-application requests: applying, agreeing, listing received and sent applications,
 * listing essays exchanged with one user, and removing entries. Each method builds a map with
 * BaseDao.Builder, or uses BaseDao's defaultObj when there are no arguments. It then passes the
 * API call through addToManager and enqueues it with the untyped callback. The receive and send
 * variants send the same key; only the endpoint tells them apart.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.ApplyApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;

import java.util.Map;

import retrofit2.Retrofit;

public class ApplyDao extends BaseDao<ApplyApi> {
    public ApplyDao(Retrofit retrofit) {
        super(retrofit);
    }


    public void applyAddFriend(RetrofitCallback retrofitCallback, String qqian, String replyId) {
        // The qqian argument is sent under "qqianId", next to the reply id.
        Map<String, Object> map = new Builder()
                .putElement("qqianId", qqian)
                .putElement("replyId", replyId)
                .builde();
        RetrofitCall call = addToManager(this.apiService.applyAddFriend(map));
        call.enqueue(retrofitCallback);
    }

    public void applyAgreeFriend(RetrofitCallback retrofitCallback, String targetUserId, String qqianId, String replyId) {
        // targetUserId is sent under the key "friendId", not "userId".
        Map<String, Object> map = new Builder()
                .putElement("friendId", targetUserId)
                .putElement("qqianId", qqianId)
                .putElement("replyId", replyId)
                .builde();
        RetrofitCall call = addToManager(this.apiService.applyAgreeFriend(map));
        call.enqueue(retrofitCallback);
    }

    public void getApplyUserListReceive(RetrofitCallback retrofitCallback) {
        // No arguments are taken, so BaseDao's defaultObj is sent in place of a built map.
        RetrofitCall call = addToManager(this.apiService.getApplyUserListReceive(defaultObj));
        call.enqueue(retrofitCallback);
    }

    public void getApplyUserListSend(RetrofitCallback retrofitCallback) {
        // This is the sent-side twin of the call above and also sends defaultObj.
        RetrofitCall call = addToManager(this.apiService.getApplyUserListSend(defaultObj));
        call.enqueue(retrofitCallback);
    }

    public void getEssayListReceive(RetrofitCallback retrofitCallback, String fromUser) {
        // fromUser is sent as "userId"; the endpoint alone selects the received list.
        Map<String, Object> map = new Builder()
                .putElement("userId", fromUser)
                .builde();
        RetrofitCall call = addToManager(this.apiService.getEssayListReceive(map));
        call.enqueue(retrofitCallback);
    }

    public void removeApplyReceiveByUserId(RetrofitCallback retrofitCallback, String targetUserId) {
        // The user id is sent as "userId"; removal covers received applications for that user.
        Map<String, Object> map = new Builder()
                .putElement("userId", targetUserId)
                .builde();
        RetrofitCall call = addToManager(this.apiService.removeApplyReceiveByUserId(map));
        call.enqueue(retrofitCallback);
    }

    public void getEssayListSend(RetrofitCallback retrofitCallback, String toUser) {
        // toUser is sent under the same "userId" key as the received-side method above.
        Map<String, Object> map = new Builder()
                .putElement("userId", toUser)
                .builde();
        RetrofitCall call = addToManager(this.apiService.getEssayListSend(map));
        call.enqueue(retrofitCallback);


    }

    public void removeApplySendByUserId(RetrofitCallback retrofitCallback, String fromUserId) {
        // This is the sent-side removal, again keyed "userId".
        Map<String, Object> map = new Builder()
                .putElement("userId", fromUserId)
                .builde();
        RetrofitCall call = addToManager(this.apiService.removeApplySendByUserId(map));
        call.enqueue(retrofitCallback);
    }
}
