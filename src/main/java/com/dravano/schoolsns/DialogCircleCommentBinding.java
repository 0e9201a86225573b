/*
 * Binds a comment dialog, exposing its edit field, list container, recycler view and root, and
 * sets the edit field's hint from a string variable. Of the two variables, only the hint text
 * triggers work: setCommentHintText sets bit 0x2 and requests a rebind. executeBindings applies
 * the hint when bit 0x2 or the initial 0x4 is set. The view model is stored and returned, but no
 * pass reads it, and bit 0x1 from onChangeCircleViewModel lies outside the 0x6 mask.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.viewmodel.CircleViewModel;

public class DialogCircleCommentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The list container and recycler view have no binding expression, so they are found by id
        // at indexes 2 and 3.
        sViewsWithIds.put(R.id.id_comment_ll, 2);
        sViewsWithIds.put(R.id.id_comment_rv, 3);
    }
    // views
    @NonNull
    public final android.widget.EditText idCommentEd;
    @NonNull
    public final android.widget.LinearLayout idCommentLl;
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idCommentRv;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    // variables
    @Nullable
    private com.dravano.schoolsns.viewmodel.CircleViewModel mCircleViewModel;
    @Nullable
    private String mCommentHintText;

    public DialogCircleCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, is reserved, and onFieldChange maps it to the view model.
        super(bindingComponent, root, 1);
        // Index 0 is the root layout and index 1 is the tagged edit field.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idCommentEd = (android.widget.EditText) bindings[1];
        this.idCommentEd.setTag(null);
        this.idCommentLl = (android.widget.LinearLayout) bindings[2];
        this.idCommentRv = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[3];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the first pass writes the hint, even a null
                // one.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 16 are the ids for the view model and the hint text; any other id returns false.
        if (14 == variableId) {
            setCircleViewModel((CircleViewModel) variable);
        }
        else if (16 == variableId) {
            setCommentHintText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircleViewModel(@Nullable CircleViewModel CircleViewModel) {
        // Only stores the reference: it sets no dirty bit, sends no notifyPropertyChanged and
        // requests no rebind.
        this.mCircleViewModel = CircleViewModel;
    }
    @Nullable
    public CircleViewModel getCircleViewModel() {
        return mCircleViewModel;
    }
    public void setCommentHintText(@Nullable String CommentHintText) {
        this.mCommentHintText = CommentHintText;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite the hint from the stored text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public String getCommentHintText() {
        return mCommentHintText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCircleViewModel((CircleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleViewModel(CircleViewModel CircleViewModel, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true; other field ids are ignored.
        if (fieldId == BR._all) {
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
        // Copying and clearing under the lock keeps bits set during the pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentHintText = mCommentHintText;

        // Worked case: after setCommentHintText("Reply") the flags are 0x2, and 0x2 & 0x6 is
        // nonzero, so the hint becomes "Reply". A lone 0x1 gives 0x1 & 0x6 = 0, so the hint is
        // left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.idCommentEd.setHint(commentHintText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circleViewModel
        flag 1 (0x2L): commentHintText
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static DialogCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogCircleCommentBinding)android.databinding.DataBindingUtil.<DialogCircleCommentBinding>inflate(inflater, R.layout.dialog_circle_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.dialog_circle_comment, null, false), bindingComponent);
    }
    @NonNull
    public static DialogCircleCommentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCircleCommentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other or missing tag throws a
        // RuntimeException.
        if (!"layout/dialog_circle_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCircleCommentBinding(bindingComponent, view);
    }
}
