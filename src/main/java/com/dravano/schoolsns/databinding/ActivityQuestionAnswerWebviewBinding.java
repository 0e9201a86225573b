/*
 * Connects the activity_question_answer_webview layout, a root LinearLayout holding an included
 * header and a ProgressWebView, to a header view model. Setting that model, or a change it
 * reports, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then clears the
 * bits, hands the model to the included header binding and runs that binding's pending work.
 * invalidateAll sets 0x4 and also invalidates the include, so the first pass after construction
 * fills everything.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.QuestionAnswerWebViewActivity;
import com.dravano.schoolsns.view.ProgressWebView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivityQuestionAnswerWebviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views: the root at index 0, the included header binding at 1, and the web view,
        // found by its id, at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_not_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_header_not_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_web_view, 2);
    }
    // views
    @NonNull
    public final ProgressWebView idWebView;
    @Nullable
    private final IncludeHeaderNotToolbarBinding mHeaderBinding;
    @NonNull
    private final LinearLayout mRootLayout;
    // variables
    @Nullable
    private QuestionAnswerWebViewActivity mActivity;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    /**
     * Bits: 0x1 header view model changed, 0x4 everything. The constructor's invalidateAll
     * replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityQuestionAnswerWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by the header view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idWebView = (ProgressWebView) bindings[2];
        this.mHeaderBinding = (IncludeHeaderNotToolbarBinding) bindings[1];
        // Registers the include as a child so its pending work counts in hasPendingBindings and
        // runs with this binding.
        setContainedBinding(this.mHeaderBinding);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first; the include is asked only when this binding
        // has none pending.
        if (mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 3 and 47 are the only ones taken. Any other id returns false, and a value
        // of the wrong type fails the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((QuestionAnswerWebViewActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable QuestionAnswerWebViewActivity Activity) {
        this.mActivity = Activity;
    }
    @Nullable
    public QuestionAnswerWebViewActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // The slot 0 listener moves to the new model so its later notifications reach
        // onChangeHeaderViewModel.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Field id 0 is the whole-object notification; notifications for any other field return
        // false and leave the views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a change arriving mid-pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // 0x5 joins the header bit and the all-changed bit, so the header model is forwarded after
        // either setHeaderViewModel or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

                this.mHeaderBinding.setHeaderViewModel(headerViewModel);
        }
        // Flushes the include after it has received the model, so the header updates in the same
        // pass.
        executeBindingsOn(mHeaderBinding);
    }
    @NonNull
    public static ActivityQuestionAnswerWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionAnswerWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityQuestionAnswerWebviewBinding)DataBindingUtil.<ActivityQuestionAnswerWebviewBinding>inflate(inflater, R.layout.activity_question_answer_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuestionAnswerWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionAnswerWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_question_answer_webview, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityQuestionAnswerWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionAnswerWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root view carries the expected tag; any other view makes bind throw.
        if (!"layout/activity_question_answer_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionAnswerWebviewBinding(bindingComponent, view);
    }
}
