/*
 * Binds a CircleEssayDetailModel to a three-view layout: a root container tagged with the model, a
 * read-count text, and a like-count text whose visibility follows showArticleUpCount.
 * setEssayModel, called directly or through setVariable, registers for model changes in observable
 * slot 0, marks dirty bit 1 and requests a rebind. onFieldChange turns model events into bit 1 or
 * bit 4. executeBindings reads and clears the shared mDirtyFlags under the instance lock and
 * rewrites only what those bits cover.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.CircleEssayDetailModel;

public class IncludeForwardArticleReadLikeCommonCountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private int mIndex;
    @Nullable
    private CircleEssayDetailModel mEssayModel;
    /**
     * Pending-work bits: 1 for a replaced or fully changed model, 4 for a change to model field
     * 125 only, 8 for a full redraw. The initial -1 is overwritten with 8 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public IncludeForwardArticleReadLikeCommonCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, numbered 0, which setEssayModel fills and onFieldChange
        // reads.
        super(bindingComponent, root, 1);
        // Maps the three views, indexed 0 to 2 by their layout tags, and clears each tag after the
        // cast.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so with no model yet the count text is hidden and the read
        // count shows 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is tested by both masks 9 and 13, so every view is rewritten on the next pass.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A null for the index id throws on unboxing to int.
        if (53 == variableId) {
            setIndex((Integer) variable);
        } else if (29 == variableId) {
            setEssayModel((CircleEssayDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndex(int Index) {
        // Stores the value only; it sets no dirty bit, requests no rebind, and no view reads it.
        this.mIndex = Index;
    }

    public int getIndex() {
        return this.mIndex;
    }

    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Re-registers slot 0 on the new model so its property events reach onFieldChange; null
        // just unregisters.
        updateRegistration(0, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public CircleEssayDetailModel getEssayModel() {
        return this.mEssayModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeEssayModel;
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, so every other slot id returns false.
                onChangeEssayModel = onChangeEssayModel((CircleEssayDetailModel) object, fieldId);
                break;
            default:
                onChangeEssayModel = false;
                break;
        }
        return onChangeEssayModel;
    }

    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        boolean refreshRequired = true;
        // Id 0 counts as a full model change (bit 1). Id 125 sets bit 4: flags of 4 pass mask 13
        // but not mask 9, so only the like-count text is rebuilt while the read count, visibility
        // and tag stay as they were. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId == 125) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else {
            refreshRequired = false;
        }
        return refreshRequired;
    }

    protected void executeBindings() {
        long dirtyFlags;
        CircleEssayDetailModel essayModel;
        String javaLangStringStringBuilderEssayModelGetUpCount = null;
        String javaLangStringEssayModelReadCount = null;
        int essayModelReadCount = 0;
        long essayModelUpCount = 0;
        int essayModelShowArticleUpCountViewVISIBLEViewGONE = 0;
        boolean essayModelShowArticleUpCount = false;
        // Taking and zeroing the flags under the lock means updates arriving during the pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        essayModel = this.mEssayModel;
        if ((13 & dirtyFlags) != 0) {
            if ((9 & dirtyFlags) != 0) {
                // A null model leaves the read count at 0 and showArticleUpCount false, so the
                // count text view becomes GONE.
                if (essayModel != null) {
                    essayModelReadCount = essayModel.getReadCount();
                    essayModelShowArticleUpCount = essayModel.showArticleUpCount();
                }
                if ((9 & dirtyFlags) != 0) {
                    if (essayModelShowArticleUpCount) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // The read count has no bit of its own, so it is rebuilt only under mask 9; a read
                // count of 42 yields the fixed prefix followed by 42.
                javaLangStringEssayModelReadCount = new StringBuilder().append("阅读数 ").append(essayModelReadCount).toString();
                essayModelShowArticleUpCountViewVISIBLEViewGONE = essayModelShowArticleUpCount ? 0 : 8;
            }
            // Read outside the mask 9 block because a bit-4-only change must still refresh the
            // count; a null model gives 0.
            if (essayModel != null) {
                essayModelUpCount = essayModel.getUpCount();
            }
            javaLangStringStringBuilderEssayModelGetUpCount = new StringBuilder().append(essayModelUpCount).append("个赞").toString();
        }
        if ((9 & dirtyFlags) != 0) {
            // Storing the model as the root's tag lets code holding just that view recover the
            // model.
            this.mboundView0.setTag(essayModel);
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringEssayModelReadCount);
            this.mboundView2.setVisibility(essayModelShowArticleUpCountViewVISIBLEViewGONE);
        }
        // The text follows mask 13 while the visibility above follows mask 9, matching which bits
        // each value depends on.
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringStringBuilderEssayModelGetUpCount);
        }
    }

    @NonNull
    public static IncludeForwardArticleReadLikeCommonCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeForwardArticleReadLikeCommonCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeForwardArticleReadLikeCommonCountBinding) DataBindingUtil.inflate(inflater, R.layout.include_forward_article_read_like_common_count, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeForwardArticleReadLikeCommonCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeForwardArticleReadLikeCommonCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then passes through bind, which checks the root's layout tag.
        return bind(inflater.inflate(R.layout.include_forward_article_read_like_common_count, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeForwardArticleReadLikeCommonCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeForwardArticleReadLikeCommonCountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without exactly this tag string raises a RuntimeException that includes the tag
        // found.
        if ("layout/include_forward_article_read_like_common_count_0".equals(view.getTag())) {
            return new IncludeForwardArticleReadLikeCommonCountBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
