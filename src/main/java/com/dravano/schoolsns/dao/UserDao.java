/*
 * Builds request parameters for the user-account endpoints and sends each call asynchronously, so
 * every outcome reaches the caller's RetrofitCallback rather than a return value. Most methods
 * pack their arguments into a map through BaseDao.Builder, which silently drops null values. They
 * pass the map to the matching UserApi method on the proxy that BaseDao created, wrap the call
 * with addToManager and enqueue it. A few send a model object as the body instead. The reflective
 * helper turns the custom update model into a map holding only its set fields.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.UserApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.enums.VerifyEnum;
import com.dravano.schoolsns.model.AllSchoolModel;
import com.dravano.schoolsns.model.AreaInfoModel;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.UserSettingModel;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.utils.LogUtil;

import java.lang.reflect.Field;
import java.util.Map;

import retrofit2.Retrofit;

public class UserDao extends BaseDao<UserApi> {

    /**
     * The Retrofit instance is used once, by BaseDao, to create the UserApi proxy held in
     * apiService.
     */
    public UserDao(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Because the builder skips nulls, a caller binding only an email can pass null phone fields,
     * and the request then carries just email and verifyCode.
     */
    public void bind(RetrofitCallback callback, String email, String phoneCode, String phoneNumber, String verifyCode) {
        Map<String, Object> map = new Builder()
                .putElement("email", email)
                .putElement("phoneCode", phoneCode)
                .putElement("phoneNumber", phoneNumber)
                .putElement("verifyCode", verifyCode)
                .builde();
        addToManager(apiService.bind(map))
                .enqueue(callback);
    }

    /**
     * Sends the same four keys as bind; any null argument is left out of the map rather than sent
     * as null.
     */
    public void unbind(RetrofitCallback callback, String email, String phoneCode, String phoneNumber, String verifyCode) {
        Map<String, Object> map = new Builder()
                .putElement("email", email)
                .putElement("phoneCode", phoneCode)
                .putElement("phoneNumber", phoneNumber)
                .putElement("verifyCode", verifyCode)
                .builde();
        addToManager(apiService.unbind(map))
                .enqueue(callback);
    }

    /**
     * Converts the custom model through getUserUpdatePostModelPostJson, so only non-null fields
     * and positive integers reach the server; the overload below sends the post model object
     * unchanged.
     */
    public void completeUser(RetrofitCallback callback, UserUpdatePostModel registerInfoPostModel) {
        addToManager(apiService.completeUser(getUserUpdatePostModelPostJson(registerInfoPostModel)))
                .enqueue(callback);
    }

    public void completeUser(RetrofitCallback callback, com.dravano.schoolsns.model.post.UserUpdatePostModel updatePostModel) {
        addToManager(apiService.completeUser(updatePostModel))
                .enqueue(callback);
    }

    /**
     * Applies the same reflective filtering as the custom-model overload of completeUser.
     */
    public void updateUser(RetrofitCallback callback, UserUpdatePostModel registerInfoPostModel) {
        addToManager(apiService.updateUser(getUserUpdatePostModelPostJson(registerInfoPostModel)))
                .enqueue(callback);
    }

    public void updateUser(RetrofitCallback callback, com.dravano.schoolsns.model.post.UserUpdatePostModel updatePostModel) {
        addToManager(apiService.updateUser(updatePostModel))
                .enqueue(callback);
    }

    public void updateUserAccount(RetrofitCallback callback, String username) {
        Map<String, Object> map = new Builder()
                .putElement("username", username)
                .builde();
        addToManager(apiService.updateUserAccount(map))
                .enqueue(callback);
    }

    /**
     * defaultObj is the shared placeholder from BaseDao, passed where the endpoint takes no
     * arguments.
     */
    public void getUser(RetrofitCallback callback) {
        addToManager(apiService.getUser(defaultObj))
                .enqueue(callback);
    }

    public void getOtherUser(RetrofitCallback callback, String userId) {
        Map<String, Object> map = new Builder()
                .putElement("userId", userId)
                .builde();
        addToManager(apiService.getOtherUser(map))
                .enqueue(callback);
        // The log line runs right after enqueuing, before any response exists.
        LogUtil.d("请求用户" + userId);
    }

    public void getUserSetting(RetrofitCallback callback) {
        addToManager(apiService.getUserSetting(defaultObj))
                .enqueue(callback);
    }

    public void updateUserSetting(RetrofitCallback callback, UserSettingModel userSettingModel) {
        addToManager(apiService.updateUserSetting(userSettingModel))
                .enqueue(callback);
    }

    public void updatePassword(RetrofitCallback callback, String newPassword, String oldPassword) {
        Map<String, Object> map = new Builder()
                .putElement("newPassword", newPassword)
                .putElement("oldPassword", oldPassword)
                .builde();
        addToManager(apiService.updatePassword(map))
                .enqueue(callback);
    }

    public void updateUserSign(RetrofitCallback callback, String userSign) {
        Map<String, Object> map = new BaseDao.Builder()
                .putElement("sign", userSign)
                .builde();
        addToManager(apiService.updateUserSign(map))
                .enqueue(callback);
    }

    /**
     * The model must not be null, since its getters are called while building the map; null
     * coordinates or address are dropped by the builder.
     */
    public void saveUserLocation(RetrofitCallback callback, LocationModel model) {
        Map<String, Object> map = new BaseDao.Builder()
                .putElement("address", model.getAddress())
                .putElement("latitude", model.getLatitude())
                .putElement("longitude", model.getLongitude())
                .builde();
        addToManager(apiService.saveUserLocation(map))
                .enqueue(callback);
    }

    public void reportUser(RetrofitCallback callback, String reportMessage, int reportType, String reportUserId) {
        Map<String, Object> map = new BaseDao.Builder()
                .putElement("type", reportType)
                .putElement("userId", reportUserId)
                .putElement("message", reportMessage)
                .builde();
        addToManager(apiService.reportUser(map))
                .enqueue(callback);
    }

    public void suggest(RetrofitCallback callback,  int type, String message) {
        Map<String, Object> map = new BaseDao.Builder()
                .putElement("type", type)
                .putElement("message", message)
                .builde();
        addToManager(apiService.suggest(map))
                .enqueue(callback);
    }

    public void sendVerifyCode(RetrofitCallback callback, VerifyEnum verifyEnum
            , String email, String phoneCode, String phoneNumber) {
        // A null verifyEnum throws here because getCode is called directly; verifyCodeSize is
        // always sent as 4, and whichever of email or phone is null is omitted.
        Map<String, Object> map = new Builder()
                .putElement("category", verifyEnum.getCode())
                .putElement("email", email)
                .putElement("phoneCode", phoneCode)
                .putElement("phoneNumber", phoneNumber)
                .putElement("verifyCodeSize", 4)
                .builde();
        addToManager(apiService.sendVerifyCode(map))
                .enqueue(callback);
    }

    public void updateAllUniv(RetrofitCallback callback, AllSchoolModel allSchoolModel) {
        addToManager(apiService.updateAllUniv(allSchoolModel))
                .enqueue(callback);
    }


    /**
     * 获取 UserUpdatePostModel 中非空字段的 POST 请求键值对
     */
    private Map<String, Object> getUserUpdatePostModelPostJson(UserUpdatePostModel postModel) {
        // Reads the fields declared by the custom UserUpdatePostModel class itself (superclass
        // fields are not visited) and copies each usable value under its field name. Field.get
        // boxes primitive int fields to Integer, so an int field holding 0 is skipped by the check
        // below; for example, fields holding 0, 5 and null yield a map with only the 5.
        BaseDao.Builder mapBuilder = new BaseDao.Builder();
        Field[] fieldArr = UserUpdatePostModel.class.getDeclaredFields();
        for (Field field : fieldArr) {
            field.setAccessible(true);
            String fieldName = field.getName();
            try {
                // An IllegalAccessException is only printed and that field is left out, so the map
                // still carries the remaining fields.
                Object fieldValue = field.get(postModel);
                if (fieldValue instanceof Integer) {
                    if ((int) fieldValue <= 0) {
                        // 认定为该字段是数字且值为0或者负数，为非正常的条件，忽略不操作
                        continue;
                    }
                }
                if (fieldValue != null) {
                    mapBuilder.putElement(fieldName, fieldValue);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Returns the builder's own map; an object with no usable fields yields an empty map.
        return mapBuilder.builde();
    }

    public void queryUserArea(RetrofitCallback<AreaInfoModel> callback) {
        // This call is enqueued directly rather than through addToManager, so it is not wrapped in
        // RetrofitCall.
        apiService.getUserArea(defaultObj).enqueue(callback);
    }

    /**
     * 隐藏用户
     */
    public void hideUser(RetrofitCallback<Object> callback, String userId) {
        // A null userId is dropped by the builder, leaving an empty map.
        Map<String, Object> map = new BaseDao.Builder()
                .putElement("userId", userId)
                .builde();
        addToManager(apiService.hideUser(map))
                .enqueue(callback);
    }

    /**
     * 移除隐藏用户
     */
    public void removeHideUser(RetrofitCallback<Object> callback, String userId) {
        Map<String, Object> map = new BaseDao.Builder()
                .putElement("userId", userId)
                .builde();
        addToManager(apiService.removeHideUser(map))
                .enqueue(callback);
    }

    /**
     * 获取隐藏用户列表
     */
    public void searchHideUsers(RetrofitCallback callback, int from, int size) {
        // Both ints are always sent, since primitives box to non-null values and pass the
        // builder's null check.
        Map<String, Object> map = new BaseDao.Builder()
                .putElement("from", from)
                .putElement("size", size)
                .builde();
        addToManager(apiService.searchHideUsers(map))
                .enqueue(callback);
    }


}
