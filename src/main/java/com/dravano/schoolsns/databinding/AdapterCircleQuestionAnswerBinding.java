/*
 * Binds one circle question-answer list row to a CircleEssayDetailModel and a flag string. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and refreshes just the views tied to them. The item and its image,
 * creator and owner are watched in observer slots 0 to 3. A pass that reads one of those children
 * registers it again, because the item may now return a different object. The flag alone decides
 * the container's top padding, while the item supplies the title, owner line, creator line, count
 * and thumbnail.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.StringUtils;

public class AdapterCircleQuestionAnswerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView idQuestionTitle;
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final TextView mCreatorText;
    @NonNull
    private final TextView mCountText;
    @NonNull
    private final TextView mOwnerText;
    @NonNull
    private final ImageView mImage;
    /**
     * Pending-change bits: 0x1 item, 0x2 item's image, 0x4 item's creator, 0x8 item's owner, 0x20
     * flag, 0x40 full refresh. Bits from 0x80 up are set only on the local copy inside
     * executeBindings, to record which branch was taken. Starting at -1 sets every bit, so the
     * binding reads as pending until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private CircleEssayDetailModel mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private String mFlag;

    public AdapterCircleQuestionAnswerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observer slots 0 to 3, matching the ids that updateRegistration and
        // onFieldChange use for the item, image, creator and owner.
        super(bindingComponent, root, 4);
        // Collects the layout's 6 tagged views into an array indexed by each view's binding tag
        // number; the casts below depend on that order, and each view's tag is then set to null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idQuestionTitle = (TextView) bindings[2];
        this.idQuestionTitle.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mOwnerText = (TextView) bindings[1];
        this.mOwnerText.setTag(null);
        this.mCreatorText = (TextView) bindings[3];
        this.mCreatorText.setTag(null);
        this.mImage = (ImageView) bindings[4];
        this.mImage.setTag(null);
        this.mCountText = (TextView) bindings[5];
        this.mCountText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests, so it forces every view
                // to refresh. It replaces any earlier bits instead of ORing them in, because a
                // full refresh covers them anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass has not run yet; executeBindings resets the field to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that this layout does not declare that
        // variable. A null value for id 53 throws NullPointerException when it is unboxed to int,
        // and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((CircleEssayDetailModel) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (31 == variableId) {
            setFlag((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CircleEssayDetailModel Item) {
        // Moves the slot 0 observer to the new item, and null removes it, so a later change
        // notification from the item reaches onFieldChange as slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getItem() {
        return mItem;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setFlag(@Nullable String Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            // A flag change sets only 0x20, which drives just the padding branch; the title, texts
            // and image are not recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public String getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 item, 1 image, 2 creator, 3
        // owner. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleEssayDetailModel) object, fieldId);
            case 1 :
                return onChangeItemImage((PhotoModel) object, fieldId);
            case 2 :
                return onChangeItemCreator((CircleUserSimpleModel) object, fieldId);
            case 3 :
                return onChangeItemOwner((CircleUserSimpleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        // Only fieldId 0, the whole-object change notification, marks the item dirty. A change to
        // any single named property returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImage(PhotoModel ItemImage, int fieldId) {
        // Same rule as onChangeItem, recorded in bit 0x2 so that only the thumbnail URL and image
        // are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCreator(CircleUserSimpleModel ItemCreator, int fieldId) {
        // Bit 0x4 recomputes just the creator line's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOwner(CircleUserSimpleModel ItemOwner, int fieldId) {
        // Bit 0x8 recomputes just the owner line's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CircleEssayDetailModel item = mItem;
        float containerPaddingTop = 0.0f;
        PhotoModel itemImage = null;
        String itemQuestionAnswerDisplayContent = null;
        String itemTitle = null;
        String ownerText = null;
        boolean itemIsPicture = false;
        int countTextVisibility = 0;
        boolean isForwardOriginalEssay = false;
        CircleUserSimpleModel itemCreator = null;
        boolean isFriendRelationForwardOriginal = false;
        String itemImageThumbUrl = null;
        String creatorText = null;
        String itemQuestionAnswerDisplayCount = null;
        CircleUserSimpleModel itemOwner = null;
        String itemDisplayMessage = null;
        int creatorTextVisibility = 0;
        int imageVisibility = 0;
        String flag = mFlag;
        String itemCreatorDisplayName = null;
        String itemOwnerDisplayName = null;
        // 0x4f covers the item, its three children and a full refresh, so a flag-only change
        // (0x20) skips the whole item section.
        if ((dirtyFlags & 0x4fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                if (item != null) {
                    itemImage = item.getImage();
                }
                // Runs even when the item or its image is null. Registering null drops the old
                // image's observer, so a replaced image stops notifying through slot 1.
                updateRegistration(1, itemImage);
                if (itemImage != null) {
                    itemImageThumbUrl = itemImage.getThumbUrl();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (item != null) {
                    itemQuestionAnswerDisplayContent = item.getQuestionAnswerDisplayContent();
                    itemCreator = item.getCreator();
                }
                updateRegistration(2, itemCreator);
                if ((dirtyFlags & 0x41L) != 0) {
                    // A blank answer hides the creator line. The 0x4000 and 0x2000 bits only mark
                    // the branch taken, and only on the local copy.
                    boolean isContentBlank = StringUtils.isBlank(itemQuestionAnswerDisplayContent);
                    if ((dirtyFlags & 0x41L) != 0) {
                        if (isContentBlank) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    creatorTextVisibility = isContentBlank ? View.GONE : View.VISIBLE;
                }
                if (itemCreator != null) {
                    itemCreatorDisplayName = itemCreator.getDisplayName();
                }
                // String concatenation turns a null name or null content into the text "null". For
                // name "A" and content "B" the result is "A: B".
                String creatorPrefix = itemCreatorDisplayName + ": ";
                creatorText = creatorPrefix + itemQuestionAnswerDisplayContent;
            }
            // The title, picture flag and count depend only on the item, so they are recomputed
            // only for bit 0x1 or a full refresh. With a null item the title stays null and the
            // image is GONE.
            if ((dirtyFlags & 0x41L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemIsPicture = item.isPicture();
                    itemQuestionAnswerDisplayCount = item.getQuestionAnswerDisplayCount();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemIsPicture) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                imageVisibility = itemIsPicture ? View.VISIBLE : View.GONE;
                boolean isCountBlank = StringUtils.isBlank(itemQuestionAnswerDisplayCount);
                if ((dirtyFlags & 0x41L) != 0) {
                    if (isCountBlank) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                countTextVisibility = isCountBlank ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    itemOwner = item.getOwner();
                    itemDisplayMessage = item.getDisplayMessage();
                }
                updateRegistration(3, itemOwner);
                if (itemOwner != null) {
                    itemOwnerDisplayName = itemOwner.getDisplayName();
                }
                // The owner name and the message are joined with no separator, and a null part
                // becomes "null".
                ownerText = itemOwnerDisplayName + itemDisplayMessage;
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Calling equals on the literal keeps a null flag from throwing. A null flag matches
            // neither value, so it gets the circle_essay_top_margin padding.
            isForwardOriginalEssay = "flag_forward_original_essay".equals(flag);
            if ((dirtyFlags & 0x60L) != 0) {
                if (isForwardOriginalEssay) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // the second flag is only checked when the first one did not match
        if ((dirtyFlags & 0x80L) != 0) {
            isFriendRelationForwardOriginal = "flag_friend_relation_forward_original".equals(flag);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Worked case: the flag "flag_friend_relation_forward_original" fails the first test,
            // which sets 0x80; it then passes the second test, so isForwarded is true and the x0
            // dimension is used. Any other string falls through to circle_essay_top_margin.
            boolean isForwarded = isForwardOriginalEssay ? true : isFriendRelationForwardOriginal;
            if ((dirtyFlags & 0x60L) != 0) {
                if (isForwarded) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // forwarded essays get no top padding
            containerPaddingTop = isForwarded
                    ? mContainer.getResources().getDimension(R.dimen.x0)
                    : mContainer.getResources().getDimension(R.dimen.circle_essay_top_margin);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.idQuestionTitle, itemTitle);
            // Hands the current item, or null, to ViewBindAdapter.bindViewTag for the container.
            ViewBindAdapter.bindViewTag(this.mContainer, item);
            this.mCreatorText.setVisibility(creatorTextVisibility);
            this.mImage.setVisibility(imageVisibility);
            this.mCountText.setVisibility(countTextVisibility);
            TextViewBindingAdapter.setText(this.mCountText, itemQuestionAnswerDisplayCount);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Padding is applied only for a flag change or a full refresh, so item changes leave
            // the current padding in place.
            ViewBindingAdapter.setPaddingTop(this.mContainer, containerPaddingTop);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mOwnerText, ownerText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mCreatorText, creatorText);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Passes the thumbnail URL as is, even when it is null, with null for every option
            // after it and false for the last argument.
            ImageBindAdapter.bindImageViewAll(this.mImage, itemImageThumbUrl, (Drawable) null,
                    (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
    }
    @NonNull
    public static AdapterCircleQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which returns this binding for the layout; root and
        // attachToRoot behave as they do in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCircleQuestionAnswerBinding)DataBindingUtil.<AdapterCircleQuestionAnswerBinding>inflate(inflater, R.layout.adapter_circle_question_answer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCircleQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root view is detached, then checks and binds it
        // through bind.
        return bind(inflater.inflate(R.layout.adapter_circle_question_answer, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCircleQuestionAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleQuestionAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag. An untagged view or the root of another layout
        // throws RuntimeException before any binding object is built.
        if (!"layout/adapter_circle_question_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCircleQuestionAnswerBinding(bindingComponent, view);
    }
}
