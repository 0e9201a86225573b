/*
 * Shows a header bar and a reason field, both added in code to the bound layout, and sends the
 * request when the header's right button is pressed. onInitState reads the association id from
 * defaultBun and reports whether it is non-empty. applyClick checks the trimmed reason, hides the
 * keyboard and calls applyAssoc. The outcome returns as a string: success shows a toast and closes
 * the page; failure shows a toast and leaves the text so it can be sent again.
 */
package com.dravano.schoolsns.module_school.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.databinding.ActivityApplyJoinBinding;
import com.dravano.schoolsns.databinding.IncludeApplyJoinHeaderBinding;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.SchoolViewModle;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * 申请加入社团: 填写申请理由后提交(标题栏右侧"提交"), 成功后关闭页面。
 * 社团编号由 state_assoc_id 传入。
 */
public class ApplyJoinActivity extends BaseActivity implements IViewModelCallback<String> {

    /**
     * Key read from defaultBun in onInitState.
     */
    public static final String STATE_ASSOC_ID = "state_assoc_id";
    /** 申请理由最多字数 */
    public static final int MAX_DESCRIBE_LENGTH = 100;

    private ActivityApplyJoinBinding binding;
    private IncludeApplyJoinHeaderBinding headerBinding;
    private HeaderBarViewModel headerBarViewModel;
    private SchoolViewModle schoolViewModle;

    /**
     * Built in code in onCreateView, so it is not part of the binding.
     */
    private EditText describeEditText;
    private String assocId;

    @Override
    protected boolean onInitState() {
        // When defaultBun is null, assocId stays null and the check below returns false.
        if (defaultBun != null) {
            assocId = defaultBun.getString(STATE_ASSOC_ID);
        }
        // False for a null or empty id.
        return StringUtils.notEmpty(assocId);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_join);
        ViewGroup root = (ViewGroup) binding.getRoot();
        headerBinding = IncludeApplyJoinHeaderBinding.inflate(inflater, root, false);
        // Both views are appended after the layout's existing children, in call order, so the
        // header sits directly above the reason field.
        root.addView(headerBinding.getRoot(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerBinding.setActivity(this);

        describeEditText = new EditText(mContext);
        describeEditText.setHint("请填写申请理由");
        describeEditText.setGravity(Gravity.TOP | Gravity.START);
        describeEditText.setMinLines(5);
        // The filter caps input at MAX_DESCRIBE_LENGTH characters; longer pasted text is cut to
        // that length.
        describeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DESCRIBE_LENGTH)});
        int padding = getSizePx(R.dimen.item_padding);
        describeEditText.setPadding(padding, padding, padding, padding);
        root.addView(describeEditText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        schoolViewModle = new SchoolViewModle(mContext);
        schoolViewModle.addViewModelListener(this);
        addViewModel(schoolViewModle);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this, headerBinding.getRoot());
        headerBarViewModel.setTitle("申请加入");
        // Both right-click overloads lead to applyClick, which does not use the view.
        headerBarViewModel.setClickListener(new HeaderBarViewModel.OnHeaderClickListenerImpl() {
            @Override
            public void onLeftClick(View item) {
                onBackPressed();
            }

            @Override
            public void onRightClick(View rightView) {
                applyClick(rightView);
            }

            @Override
            public void onRightClick(MenuItem item) {
                applyClick(null);
            }
        });
        headerBarViewModel.setRightText("提交", null);
        headerBinding.setHeaderViewModel(headerBarViewModel);
    }

    /** 提交申请 */
    public synchronized void applyClick(View view) {
        // Trimming makes a reason made only of spaces count as empty; the trimmed text is what
        // gets sent.
        String describe = describeEditText.getText().toString().trim();
        if (StringUtils.isEmpty(describe)) {
            ToastUtils.showToast(mContext, "请填写申请理由", 0);
            return;
        }
        closeSoftKeyInput();
        // The result comes back through successCallback or failCallback.
        schoolViewModle.applyAssoc(assocId, describe);
    }

    @Override
    public void successCallback(String success) {
        // Other success strings are ignored, so the page closes only after a successful
        // application.
        if (SchoolViewModle.APPLY_ADD_ASSOC_SUCCESS.equals(success)) {
            ToastUtils.showToast(mContext, "申请已提交，请等待审核", 0);
            finish();
        }
    }

    @Override
    public void failCallback(String fail) {
        if (SchoolViewModle.APPLY_ADD_ASSOC_FAIL.equals(fail)) {
            // The page stays open with its text intact, so the user can press submit again.
            ToastUtils.showToast(mContext, "申请失败，请稍后再试", 0);
        }
    }
}
