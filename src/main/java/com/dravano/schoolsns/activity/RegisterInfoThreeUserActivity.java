/*
 * Runs the third step of completing a registration, and also renames the user when the bundle's
 * STATE is 1. In registration mode it reuses the UserViewModel held by
 * RegisterInfoOnePhotoActivity, so the name, home city and abroad city go into the same post model
 * as the photo and sex. checkStep3 turns the button on once the names pass their regexes, plus a
 * picked city when registering. Pressing it first asks the server to check the surname. That
 * success opens a confirm dialog, and confirming calls updateUser or completeUser. The results
 * then chain through successCallback to fetch user details and open the next screens. Typing a
 * Chinese surname schedules a pinyin lookup that fills the English surname field.
 */
package com.dravano.schoolsns.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dravano.schoolsns.ActivityInfoUserBinding;
import com.dravano.schoolsns.DialogTipsTwoBtnBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.alertwindow.DefaultDialog;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.listener.SearchTextRunnable;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.base.RegexModel;
import com.dravano.schoolsns.model.custom.DialogTipsBtnModel;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.utils.DoubleClickUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.ResourcesViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.widget.xml_parser.ChinaAddressParser;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 注册完善用户信息 第三步 用户名字有两种情况
 * 1.注册完善
 * 2.修改名字
 */
public class RegisterInfoThreeUserActivity extends BaseActivity implements IViewModelCallback<String> {
	
	/**
	 * 从设置进入修改用户名的 int
	 */
	public  static final int          STATE_UPDATE_USER_NAME_INT = 1;
	/**
	 * 类型判断，0：从完善进入，1：修改名字
	 */
	public        int                stateInt                   = 0;
	/**
	 * 使用的viewModel
	 */
	private       UserViewModel      userViewModel;
	/**
	 * 地址选择
	 */
	private       OptionsPickerView  pwOptions;
	/**
	 * Built along with the picker; its provinceList, cityList and zipCodeList share indices with
	 * the picker's options.
	 */
	private       ChinaAddressParser parser;
	/**
	 * 保存用户输入的信息 最终提交给接口
	 */
	public        UserUpdatePostModel  registerModel;
	/**
	 * The city name from the picker; it must be non-empty to pass checkStep3 in registration mode.
	 */
	public        ObservableField<String> obsAddress              = new ObservableField<>();
	/**
	 * Display only; checkStep3 does not read it.
	 */
	public        ObservableField<String> obsAbroadAddress        = new ObservableField<>();
	public        ObservableBoolean       obsEnableBtn            = new ObservableBoolean(false);
	private       CircleViewModel    circleViewModel;
	private ResourcesViewModel resourcesViewModel;
	
	/**
	 * Created on first use by initDialog, then kept for reuse.
	 */
	private DialogTipsTwoBtnBinding tipsTwoBtnBinding;
	private ActivityInfoUserBinding binding;
	private DefaultDialog              tipsDialog;
	/**
	 * Created on the first non-blank surname change and shut down in onDestroy.
	 */
	private ScheduledExecutorService   service = null;
	/**
	 * 是否马上发一条头像动态
	 */
	private boolean postEssayByPhoto  = false;
	
	@Override
	protected void onCreateView(Bundle savedInstanceState) {
		setStatusBarBackColorRes(R.color.white);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_info_step_three_user);
	}
	
	@Override
	protected boolean onInitState() {
		// A missing bundle or key leaves stateInt at 0, which means registration mode.
		if (defaultBun != null && defaultBun.containsKey("STATE")) {
			stateInt = defaultBun.getInt("STATE", 0);
		}
		return true;
	}
	
	@Override
	protected void onInitViewModel() {
		super.onInitViewModel();
		// Rename mode starts from a fresh view model. Registration mode requires
		// RegisterInfoOnePhotoActivity to still be held by appManager, since its view model is
		// used directly.
		if (stateInt == STATE_UPDATE_USER_NAME_INT) {
			userViewModel = new UserViewModel(mContext);
			registerModel = userViewModel.registerInfoPostModel;
		} else {
			userViewModel = appManager.getActivity(RegisterInfoOnePhotoActivity.class).getViewModel(UserViewModel.class);
			registerModel = userViewModel.registerInfoPostModel;
		}
		// Added in both branches, so results from completeUser, updateUser and getUserDetail all
		// reach successCallback and failCallback.
		userViewModel.addViewModelListener(this);
		
		circleViewModel = new CircleViewModel(mContext);
		circleViewModel.addViewModelListener(this);
		
		resourcesViewModel = new ResourcesViewModel(mContext);
		resourcesViewModel.addViewModelListener(this);
		
		// The binding gets the activity only after registerModel is assigned, so layout
		// expressions that read it find it set.
		binding.setActivity(this);
	}
	
	/**
	 * 显示核对信息的弹窗
	 */
	private void showTipsDialog() {
		initDialog();
		String fullNameCN = registerModel.getFullNameCn();
		//输入名字的过程中 防止英文名改不回空字段
		setFullNameEn();
		// Read after setFullNameEn so the dialog shows the normalized English name, or no English
		// line when the name is null.
		String fullNameEN = registerModel.getFullNameEn();
		//自定义弹窗
		tipsTwoBtnBinding.setModel(new DialogTipsBtnModel(
			v -> {
				// Guards against double taps, closes the dialog, then submits by mode: updateUser
				// in rename mode, completeUser when registering.
				if (!DoubleClickUtils.isDoubleClick()) {
					tipsDialog.dismiss();
					if (stateInt == STATE_UPDATE_USER_NAME_INT) {
						userViewModel.updateUser(registerModel, true);
					} else {
						userViewModel.completeUser();
					}
				}
			},
			"请确认姓名", "中文名：" + fullNameCN, fullNameEN != null ? "英文名：" + fullNameEN : null
		));
		tipsDialog.show();
	}
	
	/**
	 * 设置英文名
	 */
	private void setFullNameEn() {
		if (StringUtils.isBlank(registerModel.getFirstNameEn())) {
			registerModel.setLastNameEn("");
			registerModel.setMiddleNameEn("");
		} else {
			// The English surname is taken from the edit text, which the pinyin lookup fills; the
			// first and middle names go through getFirstUpperWord.
			registerModel.setLastNameEn(binding.idRegisterUserLastNameEn.getText().toString());
			registerModel.setMiddleNameEn(StringUtils.getFirstUpperWord(registerModel.getMiddleNameEn()));
			registerModel.setFirstNameEn(StringUtils.getFirstUpperWord(registerModel.getFirstNameEn()));
		}
	}
	
	/**
	 * 初始化弹窗
	 */
	private void initDialog() {
		// Only the first call inflates and builds the dialog; later calls reuse it and
		// showTipsDialog sets a new model.
		if (tipsDialog == null) {
			tipsTwoBtnBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_tips_two_btn, (ViewGroup) binding.getRoot(), false);
			tipsDialog = new DefaultDialog(
				mContext,
				tipsTwoBtnBinding.getRoot(),
				res.getDimensionPixelSize(R.dimen.x540),
				res.getDimensionPixelSize(R.dimen.x340),
				R.style.AppThemeDialog, false
			);
		}
	}
	
	/**
	 * 完成注册
	 */
	public synchronized void toCompleteUserClick(View view) {
		// Starts only the server check of the surname; the flow continues in
		// check_last_name_success or stops with a toast on check_last_name_fail.
		if (!DoubleClickUtils.isDoubleClick()) {
			if (stateInt == STATE_UPDATE_USER_NAME_INT) {
				UserDetailModel userInfoModel = appData.userInfoModel;
			}
			resourcesViewModel.checkLastName(registerModel.getLastName());
		}
	}
	
	/**
	 * 初始化地址选择器
	 */
	private void initAddressPiker() {
		// The picker and parser are built once; the address XML is read only the first time the
		// picker opens.
		if (pwOptions == null) {
			pwOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
				@Override
				public void onOptionsSelect(int options1, int options2, int options3, View v) {
					// options1 indexes provinces and options2 the city inside that province;
					// options3 is ignored because only two lists are set.
					String province = parser.provinceList.get(options1);
					String city = parser.cityList.get(options1).get(options2);
					//地区显示到二级
					obsAddress.set(city);
					// The zip code at the same two indices becomes the home city id sent with the
					// model.
					String zipCode = parser.zipCodeList.get(options1).get(options2);
					registerModel.setHomeCityId(zipCode);
					LogUtil.i(province + city + "---" + zipCode);
					checkStep3();
				}
			})
				.setCyclic(false, false, false)
				.setOutSideCancelable(true)
				.build();
			parser = new ChinaAddressParser();
			parser.readAdressXML(mContext);
			// Two levels only, matching the city-level display in obsAddress.
			pwOptions.setPicker(parser.provinceList, parser.cityList);
		}
	}
	
	/**
	 * 选择家庭地址
	 */
	public synchronized void toSelectAddressClick(View view) {
		initAddressPiker();
		pwOptions.show();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 4112 is the request code used by toSelectAbroadCityClick; other results are ignored.
		if (resultCode == Activity.RESULT_OK && requestCode == 4112) {
			String abroadCityId = data.getStringExtra("result_abroad_city_id_string");
			String abroadCityName = data.getStringExtra("result_abroad_city_name_string");
			obsAbroadAddress.set(abroadCityName);
			// No checkStep3 call is needed, because the abroad city is not one of its conditions.
			registerModel.setAbroadCityId(abroadCityId);
		}
	}
	
	/**
	 * 去选择国外国别
	 */
	public synchronized void toSelectAbroadCityClick(View view) {
		Bundle bun = new Bundle();
		bun.putInt("STATE", 1);
		startActivityForResult(SettingAbroadActivity.class, 4112, bun);
	}
	
	/**
	 * 名字改变
	 */
	public synchronized void onTextChangedText(Editable s) {
		checkStep3();
	}
	
	/**
	 * 输入了中文姓
	 */
	public synchronized void onLastNameCnChangedText(Editable s) {
		//自动获取姓的拼音
		if(StringUtils.notBlank(registerModel.getLastName())) {
			// Single-threaded, so scheduled lookups run one at a time.
			if (service == null) {
				service = Executors.newSingleThreadScheduledExecutor();
			}
			service.schedule(
				new SearchTextRunnable(registerModel.getLastName()) {
					@Override
					public void run() {
						// Each task keeps the surname it was scheduled with and queries only if
						// that still equals the current surname after 800 ms. Example: typing one
						// character and then a second within 800 ms makes the first task see a
						// different surname and skip, so only the second sends a request.
						if (getCurrentText().equals(StringUtils.getNonNullStr(registerModel.getLastName()))) {
							resourcesViewModel.getLastNamePinyin(registerModel.getLastName());
						}
					}
				},
				800, TimeUnit.MILLISECONDS);
		}else{
			// A blank surname clears the English surname at once, and no lookup is scheduled.
			binding.idRegisterUserLastNameEn.setText("");
		}
		checkStep3();
	}
	
	/**
	 * 判断进入
	 */
	private void checkStep3() {
		// Example: surname and given name both match their regexes and the English first name is
		// blank, so result is true. In registration mode the button still stays off until
		// obsAddress holds a city.
		boolean    result;
		//判断名字
		boolean necessityBoolean = RegexModel.checkText(registerModel.getLastName(), RegexModel.REGEX_USER_LAST_NAME)
			&& RegexModel.checkText(registerModel.getFirstName(), RegexModel.REGEX_USER_FIRST_NAME);
		if (necessityBoolean) {
			//英文名输入了需要校验
			if (StringUtils.notBlank(registerModel.getFirstNameEn())) {
				// A non-blank English first name must match REGEX_USER_NAME_EN; a blank one is
				// accepted.
				result = RegexModel.checkText(registerModel.getFirstNameEn(), RegexModel.REGEX_USER_NAME_EN);
			} else {
				result = true;
			}
		} else {
			result = false;
		}
		if (stateInt == STATE_UPDATE_USER_NAME_INT) {
			//修改用户名，只需要验证名字
			obsEnableBtn.set(result);
		} else {
			//完善用户信息，还需要验证地址
			obsEnableBtn.set(result && StringUtils.notEmpty(obsAddress.get()));
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN runs the keyboard check and the superclass dispatch. Other actions go
		// straight to the window, then to onTouchEvent if the window did not consume them.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// 获得当前得到焦点的View
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					// v is non-null here, because isShouldHideInput returns false for null.
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(ev);
		}
		return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
	}
	
	/**
	 * Returns true only when the focused view is an EditText and the touch falls outside its
	 * window bounds.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = {0, 0};
			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left   = leftTop[0];
			int top    = leftTop[1];
			int bottom = top + v.getHeight();
			// Example: a field at (100, 200) of size 300×80 spans x 100–400 and y 200–280. A touch
			// at (150, 250) is inside, so the keyboard stays; (50, 250) is outside, so it hides. A
			// touch exactly on an edge counts as outside.
			int right  = left + v.getWidth();
			return !(event.getX() > left && event.getX() < right
				&& event.getY() > top && event.getY() < bottom);
		}
		return false;
	}
	
	public synchronized void toBackClick(View view) {
		onBackPressed();
	}
	
	@Override
	protected void onDestroy() {
		if (service != null) {
			// shutdownNow also drops any pending pinyin task, so none runs after the activity is
			// gone.
			service.shutdownNow();
		}
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		// In rename mode, back is blocked with a toast; the update success path sets stateInt to 0
		// before calling onBackPressed so the activity can close.
		if (stateInt == 0) {
			super.onBackPressed();
		} else {
			ToastUtils.showToast(mContext, "请先将名字改成真名后再继续使用!", 1);
		}
	}
	
	@Override
	public void successCallback(String success) {
		switch (success) {
			case "complete_user_info_success":
				if (!postEssayByPhoto) {}
				// After completing, user details and settings are fetched;
				// get_user_info_detail_success decides where to go next.
				userViewModel.getUserDetail();
				//进入首页后更新配置信息
				userViewModel.getUserSetting();
				break;
			case "get_user_info_detail_success":
				hideLoading();
				// Either opens CircleSelectEssayTypeActivity or opens MainActivity with the guide
				// flag set.
				if (userViewModel.isNeedPostEssay()) {
					//需要补发之前的动态
					appContext.startActivity(mContext, CircleSelectEssayTypeActivity.class, null);
				} else {
					//真正进入首页
					Bundle bun = new Bundle();
					bun.putBoolean("state_guide_post_essay_complete_boolean", true);
					appContext.startActivity(mContext, MainActivity.class, bun);
					//没有国外手机号时补充国外信息
					if(StringUtils.isBlank(appData.userInfoModel.getPhoneAbroad())) {
						appContext.startActivity(mContext, UpdateOtherActivity.class, null);
					}
				}
				break;
			case "update_user_info_success":
				ToastUtils.showToast(mContext, "修改成功!", 1);
				// The cached user copy gets the new names before updateUserInfoModel is called.
				appData.userInfoModel.setFullName(registerModel.getFullNameCn());
				appData.userInfoModel.setFullNameEn(registerModel.getFullNameEn());
				userViewModel.updateUserInfoModel();
				//设置成功回调 修改了用户信息
				appData.successFlagSet.add(SuccessAction.SA_ERROR_TIPS_DIALOG_DISMISS);
				appData.successFlagSet.add(SuccessAction.SA_USER_UPDATE);
				// When appData still has error info, the error activity opens and this one
				// finishes; otherwise RESULT_OK is set and back is allowed.
				if (appData.hasErrorInfo()) {
					toErrorActivity(null);
					finish();
				} else {
					stateInt = 0;
					setResult(Activity.RESULT_OK);
					onBackPressed();
				}
				break;
			case "check_last_name_success":
				//显示核对姓名对话框
				showTipsDialog();
				break;
			case "get_last_name_pinyin_success":
				// The pinyin is applied only if the current surname is non-blank and equals the
				// surname the response was for, so late replies for older text are dropped.
				if(StringUtils.notBlank(registerModel.getLastName())&&registerModel.getLastName().equals(resourcesViewModel.pinyinLastNameModel.getLastName())) {
					binding.idRegisterUserLastNameEn.setText(resourcesViewModel.pinyinLastNameModel.getPinyin());
				}
				break;
			case "create_post_success":
			default:
				break;
		}
	}
	
	@Override
	public void failCallback(String fail) {
		// Loading is hidden on every failure, before the flag is checked.
		hideLoading();
		switch (fail) {
			case "complete_user_info_fail":
				LogUtil.e("error--完善信息资料失败");
				break;
			case "get_user_info_detail_fail":
				LogUtil.e("error--获取个人信息失败");
				break;
			case "update_user_info_fail":
				LogUtil.e("error--修改个人信息失败");
				break;
			case "check_last_name_fail":
				// A rejected surname shows a toast and no dialog, so nothing is submitted.
				ToastUtils.showToast(mContext, "请输入真实姓名!", 1);
				break;
			case "get_last_name_pinyin_fail":
				// A failed lookup clears the English surname instead of keeping an older result.
				binding.idRegisterUserLastNameEn.setText("");
				break;
			default:
				break;
		}
	}
}
