package com.dravano.schoolsns.listener.base;

/**
 * ViewModel 的代理回调, 标签 + 数据
 */
public interface IViewModelDelegate {

    /**
     * @param stateFlag 回调的标签，通常为_success结尾
     */
    void onSuccess(String stateFlag, Object successData);

    /**
     * @param stateFlag 回调的标签，通常为_fail结尾
     */
    void onFail(String stateFlag, Object failData);
}
