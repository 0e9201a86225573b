/*
 * Sends a verification code to a phone number or an email address and reports the result to the
 * listeners held by BaseViewModel. The constructor picks the data-access object once: for
 * registration a TokenDao on a Retrofit built without a signature, otherwise a UserDao on the
 * default Retrofit. Each send method checks its input, builds a RetrofitCallback that shows server
 * errors as a toast, and calls sendVerifyCode on whichever object was chosen. Every outcome is
 * reported twice: to delegates with the bare tag and null data, and to the older callback list
 * with the tag ending in _success or _fail. Only the phone path changes obsVerifyState, which the
 * bound button reads.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.dravano.schoolsns.dao.TokenDao;
import com.dravano.schoolsns.dao.UserDao;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.enums.VerifyEnum;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import retrofit2.Response;

public class VerifyViewModel extends BaseViewModel {
	public static final int VERIFY_BTN_ENABLE_TRUE = 0;
	public static final int VERIFY_BTN_ENABLE_FALSE = 1;
	public static final int VERIFY_BTN_TIMING = 2;

	public static final int MAX_TIME_INT = 60;
	public static final String VERIFY_TEXT_REPEATE = "重新请求";
	public static final String VERIFY_TEXT_ONCE = "获取验证码";

	// -- 对应下面onSuccess的状态 --

	/**
	 * 标签 发送验证码到手机号
	 */
	public static final String SEND_VERIFY_TO_PHONE = "send_verify_to_phone";
	public static final String SEND_VERIFY_TO_PHONE_SUCCESS = "send_verify_to_phone_success";
	public static final String SEND_VERIFY_TO_PHONE_FAIL = "send_verify_to_phone_fail";
	/**标签 发送验证码到邮箱*/
	public static final String SEND_VERIFY_TO_EMAIL = "send_verify_to_email";
	public static final String SEND_VERIFY_TO_EMAIL_SUCCESS = "send_verify_to_email_success";
	public static final String SEND_VERIFY_TO_EMAIL_FAIL = "send_verify_to_email_fail";

	/**
	 * Holds either a TokenDao or a UserDao; the send methods cast it according to isRegister, so
	 * the two must stay in step.
	 */
	BaseDao dao;

	private boolean isRegister;
	// 验证码按钮状态
	public ObservableInt obsVerifyState = new ObservableInt(VERIFY_BTN_ENABLE_TRUE);

	public ObservableField<String> obsTimeText = new ObservableField<>(VERIFY_TEXT_ONCE); // 验证码按钮文本

	/**
	 * isRegister is set only here, so the choice of data-access object and the later casts cannot
	 * drift apart after construction.
	 */
	public VerifyViewModel(Context _context, boolean _isRegister) {
		super(_context);
		this.isRegister = _isRegister;
		if (_isRegister) {
			dao = new TokenDao(new RetrofitBuilder(mContext).setNeedSignature(false).build());
		} else {
			dao = new UserDao(RetrofitBuilder.getDefaultRetrofit(mContext));
		}
	}

	/**
	 * 发送验证码到手机
	 */
	public void sendVerifyCodeToPhone(VerifyEnum _verifyEnum, String _countryCode, String _phone) {
		// Invalid input is only logged: no callback fires and the button state is left as it was,
		// so listeners hear nothing about the attempt.
		if (_verifyEnum == null || StringUtils.isEmptyOr(_countryCode, _phone)) {
			LogUtil.e("error--发送验证码到手机号--有信息为空--" + _countryCode + _phone);
			return;
		}
		// The button is disabled before the request starts, and only the failure path turns it
		// back on, so after a success it stays disabled.
		obsVerifyState.set(VERIFY_BTN_ENABLE_FALSE);
		RetrofitCallback callback = new RetrofitCallback() {

			@Override
			public void onSuccessEvent(Response response, Object successData) {
				// Delegates get the bare tag with null data; the older callbacks get the _success
				// tag string itself as their payload.
				VerifyViewModel.this.onSuccess(SEND_VERIFY_TO_PHONE, null);
				VerifyViewModel.this.onSuccess(SEND_VERIFY_TO_PHONE_SUCCESS);
			}

			@Override
			public void onFailEvent(Response response, Object failData) {
				// Re-enables the button so the user can ask again after a failed request.
				obsVerifyState.set(VERIFY_BTN_ENABLE_TRUE);
				VerifyViewModel.this.onFail(SEND_VERIFY_TO_PHONE, null);
				VerifyViewModel.this.onFail(SEND_VERIFY_TO_PHONE_FAIL);
			}

		}.setToastServerError(true);

		// The email argument is null on this path, and both phone parts are trimmed before they
		// are sent.
		if (isRegister) {
			((TokenDao) dao).sendVerifyCode(callback, _verifyEnum, null, _countryCode.trim(), _phone.trim());
		} else {
			((UserDao) dao).sendVerifyCode(callback, _verifyEnum, null, _countryCode.trim(), _phone.trim());
		}
	}

	/**
	 * 发送验证码到邮箱
	 */
	public void sendVerifyCodeToEmail(VerifyEnum _verifyEnum, String _email) {
		if (_verifyEnum == null || StringUtils.isBlank(_email)) {
			LogUtil.e("error--发送验证码到邮箱--有信息为空--" + _email);
			return;
		}

		// Unlike the phone path, this request never touches obsVerifyState, so the email button's
		// state is up to the caller.
		RetrofitCallback callback = new RetrofitCallback() {

			@Override
			public void onSuccessEvent(Response response, Object successData) {
				VerifyViewModel.this.onSuccess(SEND_VERIFY_TO_EMAIL, null);
				VerifyViewModel.this.onSuccess(SEND_VERIFY_TO_EMAIL_SUCCESS);
			}

			@Override
			public void onFailEvent(Response response, Object failData) {
				VerifyViewModel.this.onFail(SEND_VERIFY_TO_EMAIL, null);
				VerifyViewModel.this.onFail(SEND_VERIFY_TO_EMAIL_FAIL);
			}

		}.setToastServerError(true);

		// Only the trimmed email is sent; both phone arguments are null.
		if (isRegister) {
			((TokenDao) dao).sendVerifyCode(callback, _verifyEnum, _email.trim(), null, null);
		} else {
			((UserDao) dao).sendVerifyCode(callback, _verifyEnum, _email.trim(), null, null);
		}

	}

}
