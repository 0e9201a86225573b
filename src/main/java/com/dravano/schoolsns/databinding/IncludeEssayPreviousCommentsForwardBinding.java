/*
 * Binds a CircleEssayDetailModel to a five-view layout with a like line, a topic line and a
 * like-count line, each shown or hidden by a flag on the model. Callers get an instance from
 * inflate or bind, then pass the model through setEssayModel or setVariable. That setter registers
 * for change events in observable slot 0, sets a dirty bit and asks for a rebind. executeBindings
 * later reads and clears the shared mDirtyFlags under the instance lock and updates only the views
 * whose bits are set. Change events from the model arrive through onFieldChange and map onto the
 * same bits.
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

public class IncludeEssayPreviousCommentsForwardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView idTvLike;
    @NonNull
    public final TextView idTvTopics;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private int mIndex;
    @Nullable
    private CircleEssayDetailModel mEssayModel;
    /**
     * Bit set of pending work: 1 means the model was replaced or fully changed, 4 means only field
     * 125 of the model changed, and 8 means everything must be redrawn. It starts at -1 (all
     * bits), but the constructor's invalidateAll call narrows it to 8 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public IncludeEssayPreviousCommentsForwardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot; slot 0 is the one setEssayModel registers and
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // Collects the five views, indexed 0 to 4 by their binding tags in the layout. Each tag is
        // cleared right after its cast, and the root then gets its own tag from setRootTag.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idTvLike = (TextView) bindings[3];
        this.idTvLike.setTag(null);
        this.idTvTopics = (TextView) bindings[4];
        this.idTvTopics.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views reflect a null model (all optional lines
        // hidden) even before any setter runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them; 8 is a bit that both masks 9 and 13
            // test, so the next pass refreshes every view.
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
        // Variable ids are matched against fixed values; an id matching neither returns false,
        // telling the caller this binding has no such variable. A null passed for the index id
        // fails when unboxed to int.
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
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mIndex = Index;
    }

    public int getIndex() {
        return this.mIndex;
    }

    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Moves the change listener in slot 0 to the new model, or drops it for null, so later
        // property changes on the model reach onFieldChange.
        updateRegistration(0, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized (this) {
            // Bit 1 falls inside both masks, so the next pass recomputes the texts, the
            // visibilities and the tags.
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
                // Only slot 0 exists; any other slot id returns false and causes no rebind.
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
        // Id 0 is handled like a model replacement (bit 1, full refresh). Id 125 sets bit 4, which
        // only the count text depends on: a 125 event leaves flags at 4, so 4 & 13 is nonzero but
        // 4 & 9 is zero, and only mboundView2's text is rewritten. Any other id returns false.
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
        int essayModelShowLikeRickContentViewVISIBLEViewGONE = 0;
        boolean essayModelShowCommonLikeContent = false;
        boolean essayModelShowTopic = false;
        int essayModelShowCommonLikeContentViewVISIBLEViewGONE = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CircleEssayDetailModel essayModel = this.mEssayModel;
        boolean essayModelShowLikeRickContent = false;
        CharSequence essayModelGetTopicRichText = null;
        int essayModelShowTopicViewVISIBLEViewGONE = 0;
        long essayModelUpCount = 0;
        CharSequence essayModelGetLikeRichText = null;
        String javaLangStringStringBuilderEssayModelGetUpCount = null;
        if ((13 & dirtyFlags) != 0) {
            if ((9 & dirtyFlags) != 0) {
                // With a null model every flag stays false and every text stays null, so the like,
                // topic and count lines all end up hidden.
                if (essayModel != null) {
                    essayModelShowCommonLikeContent = essayModel.showCommonLikeContent();
                    essayModelShowTopic = essayModel.showTopic();
                    essayModelShowLikeRickContent = essayModel.showLikeRickContent();
                    essayModelGetTopicRichText = essayModel.getTopicRichText();
                    essayModelGetLikeRichText = essayModel.getLikeRichText();
                }
                if ((9 & dirtyFlags) != 0) {
                    if (essayModelShowCommonLikeContent) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if ((9 & dirtyFlags) != 0) {
                    if (essayModelShowTopic) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if ((9 & dirtyFlags) != 0) {
                    if (essayModelShowLikeRickContent) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; GONE also removes the view from layout
                // so it takes no space.
                essayModelShowCommonLikeContentViewVISIBLEViewGONE = essayModelShowCommonLikeContent ? 0 : 8;
                essayModelShowTopicViewVISIBLEViewGONE = essayModelShowTopic ? 0 : 8;
                essayModelShowLikeRickContentViewVISIBLEViewGONE = essayModelShowLikeRickContent ? 0 : 8;
            }
            if (essayModel != null) {
                // The count is read outside the mask 9 block because bit 4 alone also needs it; a
                // null model leaves it at 0, giving the text 0 followed by the fixed suffix.
                essayModelUpCount = essayModel.getUpCount();
            }
            javaLangStringStringBuilderEssayModelGetUpCount = new StringBuilder().append(essayModelUpCount).append("\u4e2a\u8d5e").toString();
        }
        if ((9 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.idTvLike, essayModelGetLikeRichText);
            this.idTvLike.setVisibility(essayModelShowLikeRickContentViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.idTvTopics, essayModelGetTopicRichText);
            this.idTvTopics.setVisibility(essayModelShowTopicViewVISIBLEViewGONE);
            // The model is stored as the tag of both containers, so code holding only one of those
            // views can reach the model.
            this.mboundView0.setTag(essayModel);
            this.mboundView1.setTag(essayModel);
            this.mboundView2.setVisibility(essayModelShowCommonLikeContentViewVISIBLEViewGONE);
        }
        // mboundView2's visibility follows mask 9 but its text follows mask 13, so a field 125
        // change updates the count without touching visibility.
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringStringBuilderEssayModelGetUpCount);
        }
    }

    @NonNull
    public static IncludeEssayPreviousCommentsForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEssayPreviousCommentsForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent; DataBindingUtil creates this binding for the layout and
        // returns it.
        return (IncludeEssayPreviousCommentsForwardBinding) DataBindingUtil.inflate(inflater, R.layout.include_essay_previous_comments_forward, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeEssayPreviousCommentsForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEssayPreviousCommentsForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the root tag
        // is checked.
        return bind(inflater.inflate(R.layout.include_essay_previous_comments_forward, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeEssayPreviousCommentsForwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEssayPreviousCommentsForwardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag string; any other view, or one with no tag, raises a
        // RuntimeException naming the tag it found.
        if ("layout/include_essay_previous_comments_forward_0".equals(view.getTag())) {
            return new IncludeEssayPreviousCommentsForwardBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
