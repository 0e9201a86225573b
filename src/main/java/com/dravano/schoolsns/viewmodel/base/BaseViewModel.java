/*
 * Base for view models: it holds the context, its resources, the app-wide singletons and the
 * database session, plus two listener lists. Listeners in the older list receive a single object,
 * while delegates receive a state flag plus data. Subclasses call onSuccess, onFail or onTimeout,
 * which walk the matching list and skip fragments that are not rendered and activities that are
 * destroyed; the older onFail and onFailTimeOut skip only fragments that are not rendered. The
 * paging helpers turn a result size into a flag and fire both lists. The static cache helpers keep
 * data in Hawk, with an optional timestamp key used for expiry.
 */
package com.dravano.schoolsns.viewmodel.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.greendao.DaoSession;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.listener.base.IViewModelTimeOutCallback;
import com.dravano.schoolsns.listener.base.IViewModelTimeoutDelegate;
import com.dravano.schoolsns.model.base.ApiResultBaseModel;
import com.dravano.schoolsns.model.base.CacheConfigModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 公用的成功和失败回调事件(_success 和 _fail),详见各个ViewModel
 */

public class BaseViewModel extends BaseObservable {

	/**
	 * Static, so each constructor overwrites it with the simple class name of the newest instance
	 * of any subclass.
	 */
	public static String TAG;

	protected Context mContext;
	protected Resources res;
	protected AppContext appContext; // 应用程序对象
	protected AppData appData;
	protected DaoSession daoSession;
	/**
	 * Both lists stay null until the first add; every reader guards with ObjectUtil.isEmpty before
	 * iterating.
	 */
	protected List<IViewModelCallback> callbackList;
	protected List<IViewModelDelegate> delegateList;

	/**
	 * 公用超时时间
	 */
	public int timeOut = 10;
	/** 回调成功结束标签, 公用 */
	public static final String FLAG_END_SUCCESS = "_success";
	/** 回调失败结束标签, 公用 */
	public static final String FLAG_END_FAIL = "_fail";

	public BaseViewModel(Context _context) {
		TAG = this.getClass().getSimpleName();
		this.mContext = _context;
		this.appContext = AppContext.getInstance();
		this.appData = AppData.getInstance();
		this.daoSession = AppContext.getDaoSession();
		// With a null context res stays null, and getString would then throw a
		// NullPointerException.
		if (mContext != null) {
			res = mContext.getResources();
		}
	}

	public void addViewModelListener(IViewModelCallback _viewModelCallback) {
		if (null == callbackList) {
			callbackList =
					new ArrayList<>();
		}
		// Registering the same listener twice is ignored, because contains compares with equals.
		if (!callbackList.contains(_viewModelCallback)) {
			callbackList.add(_viewModelCallback);
		}
	}

	public void addViewModelDelegate(IViewModelDelegate _viewModelDelegate) {
		if (null == delegateList) {
			delegateList =
					new ArrayList<>();
		}
		// Duplicate delegates are ignored in the same way as callbacks.
		if (!delegateList.contains(_viewModelDelegate)) {
			delegateList.add(_viewModelDelegate);
		}
	}

	/**
	 * 触发回调, 如果是碎片，要求是加入到activiy才能执行
	 */
	@Deprecated
	protected void onSuccess(Object _successData) {
		if (!ObjectUtil.isEmpty(callbackList)) {
			for (IViewModelCallback callback : callbackList) {
				
				// A fragment is called only once it is rendered, and a destroyed activity is
				// skipped; any other listener is always called.
				if(callback instanceof BaseFragment){
					BaseFragment baseFragment = (BaseFragment) callback;
					if (baseFragment.isRendered()) {
						callback.successCallback(_successData);
					}
				}else{
					if(callback instanceof Activity){
						Activity activity = (Activity) callback;
						if (activity.isDestroyed()) {
							continue;
						}
					}
					callback.successCallback(_successData);
				}
			}
		}
	}

	/**
	 * 触发成功回调, 如果是碎片，要求是加入到activiy才能执行
	 * 
	 * @param stateFlag 回调的标签，通常为_success或者_fail 结尾
	 */
	protected void onSuccess(String stateFlag, Object successData) {
		// Delegates are filtered the same way, and each one that passes receives both the flag and
		// the data.
		if (!ObjectUtil.isEmpty(delegateList)) {
			for (IViewModelDelegate delegate : delegateList) {
				if (delegate instanceof BaseFragment) {
					BaseFragment baseFragment = (BaseFragment) delegate;
					if (!baseFragment.isRendered()) {
						continue;
					}
				} else {
					if (delegate instanceof Activity) {
						Activity activity = (Activity) delegate;
						if (activity.isDestroyed()) {
							continue;
						}
					}
				}
				delegate.onSuccess(stateFlag, successData);
			}
		}
	}

	/**
	 * 触发失败回调
	 */
	@Deprecated
	protected void onFail(Object _failData) {
		if (!ObjectUtil.isEmpty(callbackList)) {
			for (IViewModelCallback callback : callbackList) {
				// Only fragments are filtered here; activities are called whether or not they are
				// destroyed.
				if (callback instanceof BaseFragment) {
					BaseFragment baseFragment = (BaseFragment) callback;
					if (baseFragment.isRendered()) {
						callback.failCallback(_failData);
					}
				} else {
					callback.failCallback(_failData);
				}
			}
		}
	}

	/**
	 * 触发失败回调
	 * 
	 * @param stateFlag 回调的标签，通常为_success或者_fail 结尾
	 */
	protected void onFail(String stateFlag, Object failData) {
		if (!ObjectUtil.isEmpty(delegateList)) {
			for (IViewModelDelegate delegate : delegateList) {
				if (delegate instanceof BaseFragment) {
					BaseFragment baseFragment = (BaseFragment) delegate;
					if (!baseFragment.isRendered()) {
						continue;
					}
				} else {
					if (delegate instanceof Activity) {
						Activity activity = (Activity) delegate;
						if (activity.isDestroyed()) {
							continue;
						}
					}
				}
				delegate.onFail(stateFlag, failData);
			}
		}
	}

	@Deprecated
	protected void onFailTimeOut(Object _failData) {
		if (!ObjectUtil.isEmpty(callbackList)) {
			for (IViewModelCallback callback : callbackList) {
				// Only listeners that also implement the timeout interface are called, and any
				// others are passed over silently.
				if (callback instanceof IViewModelTimeOutCallback) {
					if (callback instanceof BaseFragment) {
						BaseFragment baseFragment = (BaseFragment) callback;
						if (baseFragment.isRendered()) {
							((IViewModelTimeOutCallback) callback).onTimeOut(_failData);
						}
					} else {
						((IViewModelTimeOutCallback) callback).onTimeOut(_failData);
					}
				}
			}
		}
	}

	/** 超时回调, 回调参数同成功回调一致 */
	protected void onTimeout(String stateFlag) {
		if (!ObjectUtil.isEmpty(delegateList)) {
			for (IViewModelDelegate delegate : delegateList) {
				// Only delegates that also implement IViewModelTimeoutDelegate are told, after the
				// same rendered and destroyed checks.
				if (delegate instanceof IViewModelTimeoutDelegate) {
					if (delegate instanceof BaseFragment) {
						BaseFragment baseFragment = (BaseFragment) delegate;
						if (!baseFragment.isRendered()) {
							continue;
						}
					} else {
						if (delegate instanceof Activity) {
							Activity activity = (Activity) delegate;
							if (activity.isDestroyed()) {
								continue;
							}
						}
					}
					((IViewModelTimeoutDelegate) delegate).onTimeOut(stateFlag);
				}
			}
		}
	}

	/**
	 * Returns true when nothing was ever registered, so true does not prove that this listener was
	 * removed.
	 */
	public boolean removeViewModelListener(IViewModelCallback _viewModelCallback) {
		if (ObjectUtil.isEmpty(callbackList)) {
			return true;
		}
		return callbackList.remove(_viewModelCallback);
	}

	public String getString(int resouceId) {
		return res.getString(resouceId);
	}

	public ApiResultBaseModel toastMessage(Response response) {
		ApiResultBaseModel apiResultBaseModel = null;
		// The body must be an ApiResultBaseModel, otherwise null is returned; a toast is shown
		// only when its message is non-empty.
		if (response != null && response.body() instanceof ApiResultBaseModel) {
			apiResultBaseModel = (ApiResultBaseModel) response.body();
			String message = apiResultBaseModel.getMessage();
			if (StringUtils.notEmpty(message)) {
				Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
			}
		}
		return apiResultBaseModel;
	}

	public void callbackSuccessWithPage(boolean isFirstPage, int pageSize, List dataList) {
		callbackSuccessWithPage(isFirstPage, pageSize, dataList, null);
	}

	/**
	 * On the first page an empty list gives page_empty, a short list gives first_and_last, and a
	 * full list gives first; later pages check only for emptiness. Example: first page, pageSize
	 * 20, 7 items and endParm "_news" gives page_success_first_and_last_news; a later page with 0
	 * items gives page_success_nomore.
	 */
	public String getPageSuccessFlag(boolean isFirstPage, int pageSize, List dataList, String endParm) {
		if (StringUtils.isEmpty(endParm)) {
			endParm = "";
		}
		String finalPageFlag = "";

		int resultSize = ObjectUtil.getSize(dataList);

		if (isFirstPage) {
			if (resultSize == 0) {
				finalPageFlag = "page_empty";
			} else if (resultSize < pageSize) {
				finalPageFlag = "page_success_first_and_last";
			} else {
				finalPageFlag = "page_success_first";
			}

		} else {
			if (resultSize == 0) {
				finalPageFlag = "page_success_nomore";
			} else {
				finalPageFlag = "page_success";
			}
		}
		finalPageFlag = finalPageFlag + endParm;
		return finalPageFlag;
	}

	public void callbackSuccessWithPage(boolean isFirstPage, int pageSize, List dataList, String endParm) {
		String pageFlag = getPageSuccessFlag(isFirstPage, pageSize, dataList, endParm);

		// The older callbacks get the flag as their payload, while delegates get the flag plus the
		// list, so both kinds of listener hear the same event.
		onSuccess(pageFlag);
		onSuccess(pageFlag, dataList);

	}

	public void callbackFailWithPage(String endParm) {
		if (StringUtils.isEmpty(endParm)) {
			endParm = "";
		}

		// With an empty or null endParm both lists receive plain page_fail; delegates get null
		// data.
		onFail("page_fail" + endParm);
		onFail("page_fail" + endParm, null);
	}

	/** 获取元素为 clazz 的 List 的泛型类型 */
	public static <T> Type getGsonListType(Class<T> clazz) {
		// Builds the runtime type List<clazz> with TypeToken.getParameterized, so Gson can
		// deserialize a list whose element type is only known at runtime.
		return TypeToken.getParameterized(List.class, clazz).getType();
	}

	/**
	 * 尝试获取缓存数据
	 * 
	 * @return 返回null 代表没有缓存或者缓存过期或者不存在, 其他为正确缓存
	 */
	public static <T> T getCache(CacheConfigModel model) {
		T temp = null;
		long cacheTimeLong = model.getCacheTimeLong();
		// A lifetime of zero or less means the data never expires and is returned whenever it is
		// stored.
		if (cacheTimeLong <= 0) {
			temp = (T) Hawk.get(model.getCacheDataTag());
		} else {
			long nowTimeLong = System.currentTimeMillis();
			// A missing timestamp reads as 0, so the elapsed time equals the current epoch
			// milliseconds and the data counts as expired.
			long cacheTimeLastFetchExpiredTimeLong = Hawk.get(model.getCacheTimeTag(), 0L);
			long cacheTimeGuoWeiTime = (nowTimeLong - cacheTimeLastFetchExpiredTimeLong);
			// Example: with a lifetime of 60000 ms and a save at time t, a read at t+30000 returns
			// the data, while a read at t+90000 returns null.
			if (cacheTimeGuoWeiTime <= cacheTimeLong) {
				// The cast is unchecked, so a wrong stored type fails at the caller's assignment
				// rather than here.
				temp = (T) Hawk.get(model.getCacheDataTag());
			}
		}
		return temp;
	}

	/**
	 * 保存缓存设置
	 */
	public static boolean putCache(CacheConfigModel model, Object data) {
		// The timestamp is written only for caches that expire, which matches getCache reading it
		// only in that case.
		if (model.getCacheTimeLong() > 0) {
			Hawk.put(model.getCacheTimeTag(), System.currentTimeMillis());
		}
		return Hawk.put(model.getCacheDataTag(), data);
	}

	/** 删除缓存 */
	public static void deleteCache(String id) {
		// Removes both the timestamp key and the data key derived from the id, so a later getCache
		// finds nothing.
		Hawk.delete(CacheConfigModel.buildCacheTimeTag(id));
		Hawk.delete(CacheConfigModel.buildCacheDataTag(id));
	}

}
