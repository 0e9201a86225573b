/*
 * Lets the user attach a phone number with a country code other than "86" and send it as a user
 * update. toSelectPhoneCodeClick opens PhoneCodeListActivity with request code 4101.
 * onActivityResult copies the chosen country and code into the observables. afterChangePhoneAbroad
 * checks the typed number against the international rule. updateClick packs the code and number
 * into a UserUpdatePostModel for UserViewModel. A success callback closes the screen, onSkipClick
 * closes it without sending, and a failure leaves it open.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.dravano.schoolsns.ActivityUpdateOtherBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.module_common.activity.PhoneCodeListActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel;

public class UpdateOtherActivity extends BaseActivity implements IViewModelCallback<String> {

    /**
     * Set once in onCreateView and read by onInitViewModel, so onCreateView has to run first.
     */
    private ActivityUpdateOtherBinding binding;
    private UserViewModel userViewModel;
    private RegexCheckViewModel checkViewModel;

    //国家
    public ObservableField<String> obsPhoneCountryName = new ObservableField<>();
    //是否已选择国别号
    public ObservableBoolean obsPhoneCodeNonNull = new ObservableBoolean(false);
    //手机国别号
    public ObservableField<String> obsPhoneCode = new ObservableField<>("");
    //手机号
    public ObservableField<String> obsPhoneNum = new ObservableField<>("");

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_update);
        // Makes this activity the layout's variable, so binding expressions can reach the public
        // observables and handler methods.
        binding.setActivity(this);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();

        userViewModel = new UserViewModel(mContext);
        // Registers for results from updateUser; they come back as the strings handled in
        // successCallback and failCallback.
        userViewModel.addViewModelListener(this);

        checkViewModel = new RegexCheckViewModel(mContext);
        // Gives the layout the checker whose state afterChangePhoneAbroad updates.
        binding.setCheckViewModel(checkViewModel);
    }

    /**
     * Re-checks the whole text after every edit, always with the international rule. Its outcome
     * stays in checkViewModel; updateClick does not consult it.
     */
    public synchronized void afterChangePhoneAbroad(Editable text) {
        String userName = text.toString();
        checkViewModel.checkInternationPhone(userName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Matches the request code toSelectPhoneCodeClick passes, so only the country picker's
            // result is handled here.
            case 4101:
                // A cancelled pick returns before data is read, so any earlier selection stays.
                if (resultCode != RESULT_OK) return;
                String phoneCode = data.getStringExtra("result_phone_code_string");
                // A returned "86" is dropped: country name, code and obsPhoneCodeNonNull keep
                // their previous values. Any other code replaces all three and sets the flag to
                // true.
                if (!"86".equals(phoneCode)) {
                    obsPhoneCountryName.set(data.getStringExtra("result_country_name_string"));
                    obsPhoneCode.set(phoneCode);
                    obsPhoneCodeNonNull.set(true);
                }
                break;
        }
    }

    public synchronized void toSelectPhoneCodeClick(View view) {
        startActivityForResult(PhoneCodeListActivity.class, 4101, null);
    }


    public synchronized void onSkipClick(View view) {
        finish();
    }

    public synchronized void updateClick(View view) {

        // The post model is built only when StringUtils.isEmptyOr returns false for the code and
        // number. obsPhoneCode starts as "" until a picker result sets it.
        if (!StringUtils.isEmptyOr(obsPhoneCode.get(), obsPhoneNum.get())) {
            UserUpdatePostModel updatePostModel = new UserUpdatePostModel();
            updatePostModel.setPhoneCode(obsPhoneCode.get());
            updatePostModel.setPhoneNumber(obsPhoneNum.get());
            // No result is read here; the outcome arrives later through successCallback or
            // failCallback.
            userViewModel.updateUser(updatePostModel, false);
        }
    }

    @Override
    public void successCallback(String success) {
        switch (success) {
            // Only this result string closes the screen; any other success string is ignored.
            case "update_user_info_success":
                finish();
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            // A failed update does nothing, so the screen stays open with the entered values.
            case "update_user_info_fail":
                break;
        }
    }
}
