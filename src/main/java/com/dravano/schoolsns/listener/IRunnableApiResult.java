package com.dravano.schoolsns.listener;

/**
 * <p> DES: 接口请求结果回调</p>
 */
public interface IRunnableApiResult<T> {

	/**
	 * 结果
	 *
	 * @param isSuccess 是否成功
	 * @param data 返回的数据
	 */
	void onResponseData(boolean isSuccess, T data);
}
