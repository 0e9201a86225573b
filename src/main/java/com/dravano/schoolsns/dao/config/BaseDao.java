/*
 * Gives each data-access subclass a Retrofit proxy of its API interface, resolved from the
 * subclass's type argument, plus helpers to wrap calls and build parameter maps that omit nulls.
 */
package com.dravano.schoolsns.dao.config;

import com.dravano.schoolsns.dao.RetrofitCall;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * @description: 数据访问对象的基类
 */
public class BaseDao<T> {

    public T apiService;
    public static String TAG;

    protected Class<T> apiClass;
    public static final Object defaultObj= new Object();

    public BaseDao(Retrofit retrofit) {
        TAG = this.getClass().getSimpleName();
        Type genType = this.getClass().getGenericSuperclass();
        // The subclass must extend BaseDao directly with a concrete interface type, as UserDao
        // extends BaseDao<UserApi>; otherwise the generic superclass is not a ParameterizedType
        // and this cast throws ClassCastException.
        apiClass = (Class<T>) ((ParameterizedType) genType).getActualTypeArguments()[0];
        apiService = retrofit.create(apiClass);
    }

    /**
     * 添加到请求管理器
     */
    protected RetrofitCall addToManager(Call call) {
        // A call that is already a RetrofitCall is returned as is, so wrapping never nests.
        return call instanceof RetrofitCall ? (RetrofitCall) call : new RetrofitCall(call);
    }

    /**
     * Dao 用于参数转换的静态内部类
     */
    public static class Builder {

        private Map<String, Object> map;

        public Builder() {
            map = new HashMap<>();
        }

        public BaseDao.Builder putElement(String key, Object value) {
            if (value != null) {
                map.put(key, value);
            }
            return this;
        }

        public Map<String, Object> builde() {
            // Returns the live map, so later putElement calls still change it.
            return map;
        }
    }

}
