/*
 * Declares Retrofit calls for the friend-request flow; received and sent requests are handled by
 * parallel endpoint pairs under friendApply/user.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.base.ApiResultBaseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApplyApi {
    //申请添加朋友
    @POST("friendApply/apply")
    Call<ApiResultBaseModel> applyAddFriend(@Body Map param);

    //申请添加朋友同意
    @POST("friendApply/agree")
    Call<ApiResultBaseModel> applyAgreeFriend(@Body Map param);

    /**
     * The body is typed Object, so any value the converter can serialize may be passed, not only a
     * map.
     */
    @POST("friendApply/user/receive")
    Call<ApiResultBaseModel> getApplyUserListReceive(@Body Object param);

    @POST("friendApply/user/send")
    Call<ApiResultBaseModel> getApplyUserListSend(@Body Object param);

    @POST("friendApply/user/send/remove")
    Call<ApiResultBaseModel> removeApplySendByUserId(@Body Map param);

    @POST("friendApply/user/receive/remove")
    Call<ApiResultBaseModel> removeApplyReceiveByUserId(@Body Map userId);

    /**
     * The query variants post their map to the receive/query and send/query subpaths, in the same
     * received/sent pairing as the list and remove endpoints above.
     */
    @POST("friendApply/user/receive/query")
    Call<ApiResultBaseModel> getEssayListReceive(@Body Map param);

    @POST("friendApply/user/send/query")
    Call<ApiResultBaseModel> getEssayListSend(@Body Map userId);
}
