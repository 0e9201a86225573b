/*
 * Sends question-and-answer requests: inviting users, paging a question's followers, publishing,
 * showing one item, and following or unfollowing. Each method turns its arguments into a keyed
 * map, or passes a model object, then hands the API call to addToManager and enqueues it with the
 * callback. showAnswer also reads the device location from the AppData singleton.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.AnswerApi;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.model.CirclePostEssayModel;
import com.dravano.schoolsns.model.LocationModel;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class AnswerDao extends BaseDao<AnswerApi> {

    public AnswerDao(Retrofit retrofit) {

        super(retrofit);
    }

    public void inviteUserAnswer(RetrofitCallback retrofitCallback, String questionId, List<String> idList) {
        // The id list is sent under the key "users" next to the question id.
        Map<String, Object> map = new Builder()
                .putElement("questionId", questionId)
                .putElement("users", idList)
                .builde();
        RetrofitCall call = addToManager(this.apiService.inviteUserAnswer(map));
        call.enqueue(retrofitCallback);
    }

    public void getUsersByFollowQuestionId(RetrofitCallback retrofitCallback, String questionId, int from, int size) {
        // from and size are passed to the server unchanged as the paging offset and page length.
        Map<String, Object> map = new Builder()
                .putElement("questionId", questionId)
                .putElement("from", from)
                .putElement("size", size)
                .builde();
        RetrofitCall call = addToManager(this.apiService.getUsersByFollowQuestionId(map));
        call.enqueue(retrofitCallback);
    }

    public void publishAnswer(RetrofitCallback retrofitCallback, CirclePostEssayModel modelPost) {
        // The post model goes to the API as it is, with no Builder map.
        RetrofitCall call = addToManager(this.apiService.publishAnswer(modelPost));
        call.enqueue(retrofitCallback);
    }

    public void showAnswer(RetrofitCallback retrofitCallback, String qqianId) {
        // locationModel must be set before this call; if it is null, the getLatitude call below
        // throws a NullPointerException.
        LocationModel modelLoc = AppData.getInstance().locationModel;
        // The single id is sent as "answerOrQuestionId", together with the current latitude and
        // longitude.
        Map<String, Object> map = new Builder()
                .putElement("answerOrQuestionId", qqianId)
                .putElement("latitude", modelLoc.getLatitude())
                .putElement("longitude", modelLoc.getLongitude())
                .builde();
        RetrofitCall call = addToManager(this.apiService.showAnswer(map));
        call.enqueue(retrofitCallback);
    }

    public void unFollowAnswer(RetrofitCallback retrofitCallback, String questionId) {
        // Builds the same one-entry map as followAnswer; only the endpoint differs.
        Map<String, Object> map = new Builder()
                .putElement("questionId", questionId)
                .builde();
        RetrofitCall call = addToManager(this.apiService.unFollowAnswer(map));
        call.enqueue(retrofitCallback);
    }

    public void followAnswer(RetrofitCallback retrofitCallback, String questionId) {
        Map<String, Object> map = new Builder()
                .putElement("questionId", questionId)
                .builde();
        RetrofitCall call = addToManager(this.apiService.followAnswer(map));
        call.enqueue(retrofitCallback);
    }
}
