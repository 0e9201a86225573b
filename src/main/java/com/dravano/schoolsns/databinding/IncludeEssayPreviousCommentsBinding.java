/*
 * Shows the first reply of an essay and its reply count in the include_essay_previous_comments
 * layout. Two variables can be set through setVariable, the essay model and an index, and each has
 * its own dirty bit. executeBindings rebuilds both text views when the model bit or the
 * invalidateAll bit is set. The first text view is hidden entirely when there is no reply to show.
 * After each pass the count view carries the current model as its tag.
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

import com.dravano.schoolsns.R;

/**
 * Latest comment of an essay in the list and its comment count.
 */
public class IncludeEssayPreviousCommentsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayDetailModel mEssayModel;
    @Nullable
    private int mIndex;

    public IncludeEssayPreviousCommentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are filled: 0 is the root LinearLayout, 1 the text view for the first reply
        // and 2 the text view for the reply count.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit reserved for invalidateAll in this class. The constructor's call
                // replaces the all-ones starting value with it.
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
        // Ids 29 and 53 are recognised and routed to their setters. Any other id returns false,
        // and a value of the wrong type fails in the cast.
        if (29 == variableId) {
            setEssayModel((com.dravano.schoolsns.model.CircleEssayDetailModel) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEssayModel(@Nullable com.dravano.schoolsns.model.CircleEssayDetailModel EssayModel) {
        this.mEssayModel = EssayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.essayModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleEssayDetailModel getEssayModel() {
        return mEssayModel;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.index);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    /**
     * The superclass was given 0 listener slots, so nothing inside the model is observed. A new
     * pass starts only from the setters or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.CircleEssayDetailModel essayModel = mEssayModel;
        int index = mIndex;
        // 0x5 is the model bit 0x1 combined with the invalidateAll bit 0x4. Both text views and
        // the tag below are refreshed together from the current mEssayModel.
        if ((dirtyFlags & 0x5L) != 0) {
            // The reply text is taken only when the model, its reply list and a non-empty list all
            // exist. Example: with three replies, the first entry's full content is shown; with a
            // null or empty list, the text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, essayModel != null && essayModel.getPartReplay() != null && !essayModel.getPartReplay().isEmpty() ? essayModel.getPartReplay().get(0).getFullContent() : null);
            // The visibility follows the same three checks as the text above. With no reply, the
            // view becomes GONE and takes no space instead of leaving an empty line.
            this.mboundView1.setVisibility((essayModel != null && essayModel.getPartReplay() != null && !essayModel.getPartReplay().isEmpty()) ? View.VISIBLE : View.GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, essayModel != null ? essayModel.getReplyCount() + " " + getRoot().getContext().getString(R.string.bind_comments) : null);
            // The constructor cleared this view's lookup tag, so the tag can now hold the current
            // model, or null. Code that has only the view can reach the essay through it.
            this.mboundView2.setTag(essayModel);
        }
    }

    @NonNull
    public static IncludeEssayPreviousCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayPreviousCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeEssayPreviousCommentsBinding>inflate(inflater, R.layout.include_essay_previous_comments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeEssayPreviousCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayPreviousCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_essay_previous_comments, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeEssayPreviousCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayPreviousCommentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check stops a view inflated from another layout from being bound here.
        if (!"layout/include_essay_previous_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeEssayPreviousCommentsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): essayModel
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
