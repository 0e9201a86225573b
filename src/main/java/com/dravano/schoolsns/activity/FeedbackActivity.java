/*
 * Collects a feedback type and text through two observable fields bound to the layout and sends
 * them through UserViewModel. The type is the tapped position, turned into a FeedbackEnum by code
 * when submitting. When the view model reports "feed_back_success", a toast is shown and the
 * screen closes 600 ms later.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dravano.schoolsns.ActivityFeedbackBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.FeedbackEnum;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class FeedbackActivity extends BaseActivity implements IViewModelCallback<String> {

    private ActivityFeedbackBinding binding;
    private HeaderBarViewModel headerBarViewModel;
    private UserViewModel userViewModel;

    /**
     * Exposed to the layout through binding.setActivity; the type starts at 0 until a type is
     * tapped.
     */
    public ObservableField<String> obsFeedbackText  = new ObservableField<>();
    public ObservableInt obsFeedbackType  = new ObservableInt(0);


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.setActivity(this);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Registers this activity so the view model's result flags reach successCallback and
        // failCallback.
        userViewModel = new UserViewModel(this);
        userViewModel.addViewModelListener(this);
    }

    /**
     * Stores the tapped position as the type code that toFeedbackClick converts into a
     * FeedbackEnum.
     */
    public synchronized void feedbackTypeClick(View view, int position) {
        obsFeedbackType.set(position);
    }

    public synchronized void toFeedbackClick(View view) {
        // Type positions are 1-based, as the codes; with no type chosen yet the view model asks for one.
        userViewModel.feedback(FeedbackEnum.getEnumByCode(obsFeedbackType.get()), obsFeedbackText.get());
    }

    @Override
    public void successCallback(String success) {
        if ("feed_back_success".equals(success)) {
            ToastUtils.showToast(mContext, "反馈成功!", Toast.LENGTH_LONG);

            // The delay lets the toast appear before onBackPressed runs on the main handler.
            AppContext.mainHandler.postDelayed(() -> onBackPressed(), 600);
        }
    }

    /**
     * Failures show nothing here.
     */
    @Override
    public void failCallback(String fail) {

    }
}
