/*
 * Picks one title icon for an ImageView by comparing an int message type against MessageEnum
 * codes. setMessageTypeInt or setVariable stores the int, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes the bits under the object lock
 * and walks a chain that checks comment first, then at, then forward, and falls back to like.
 * Along the way it adds local bits 0x4 and 0x10 so that each later check runs only when the
 * earlier ones miss. The chosen drawable is then applied to the ImageView.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.enums.MessageEnum;

public class ViewgroupMessageSectionBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Starts at 0 until a type is set, and executeBindings compares whatever value is held.
     */
    private int mMessageTypeInt;
    private long mDirtyFlags = -1L;

    public ViewgroupMessageSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, because the only variable is a plain int. mapBindings returns 2
        // views: the LinearLayout root at index 0 and the ImageView at index 1.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, forcing the whole drawable chain to run on the
            // next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 67 is handled. The value is cast to Integer and unboxed, so a null throws
        // NullPointerException and a non-Integer throws ClassCastException. Other ids return
        // false.
        if (67 == variableId) {
            setMessageTypeInt((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessageTypeInt(int MessageTypeInt) {
        // There is no updateRegistration here, because an int raises no change notices, so only
        // this setter and invalidateAll trigger rebinds.
        this.mMessageTypeInt = MessageTypeInt;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public int getMessageTypeInt() {
        return mMessageTypeInt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable commentOrOtherDrawable = null;
        Drawable atOrOtherDrawable = null;
        Drawable forwardOrLikeDrawable = null;
        boolean messageMsgComment = false;
        boolean messageMsgAt = false;
        int messageTypeInt = mMessageTypeInt;

        if ((dirtyFlags & 0x3L) != 0) {

            // read MessageEnum.MSG_COMMENT.getCode() == messageTypeInt
            messageMsgComment = MessageEnum.MSG_COMMENT.getCode() == messageTypeInt;
            // A comment match sets local bit 0x8 and a miss sets 0x4. Only 0x4 lets the at check
            // below run, so nothing further is evaluated for a comment.
            if ((dirtyFlags & 0x3L) != 0) {
                if (messageMsgComment) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only when the type is not the comment code. An at miss sets 0x10, which gates
        // the forward check.
        if ((dirtyFlags & 0x4L) != 0) {

            // read MessageEnum.MSG_AT.getCode() == messageTypeInt
            messageMsgAt = MessageEnum.MSG_AT.getCode() == messageTypeInt;
            if ((dirtyFlags & 0x4L) != 0) {
                if (messageMsgAt) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached only when neither comment nor at matched. Any type matching none of the three
        // codes ends up with the like drawable.
        if ((dirtyFlags & 0x10L) != 0) {

            // read MessageEnum.MSG_FORWARD.getCode() == messageTypeInt
            boolean messageMsgForward = MessageEnum.MSG_FORWARD.getCode() == messageTypeInt;
            if ((dirtyFlags & 0x10L) != 0) {
                if (messageMsgForward) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // forward ? @drawable/message_title_forward : @drawable/message_title_like
            forwardOrLikeDrawable = messageMsgForward ?
                    getDrawableFromResource(mboundView1, R.drawable.message_title_forward) : getDrawableFromResource(mboundView1, R.drawable.message_title_like);
        }
        // Example: for a type equal to MSG_AT's code, 0x4 is set, 0x20 is added and 0x10 is not,
        // so forwardOrLikeDrawable stays null and this picks message_title_at.
        if ((dirtyFlags & 0x4L) != 0) {
            // at ? @drawable/message_title_at : forward or like drawable
            atOrOtherDrawable = messageMsgAt ?
                    getDrawableFromResource(mboundView1, R.drawable.message_title_at) : forwardOrLikeDrawable;
        }
        // On a comment match the at and forward values were never computed and stay null, and
        // message_title_comment is chosen directly.
        if ((dirtyFlags & 0x3L) != 0) {
            // comment ? @drawable/message_title_comment : at, forward or like drawable
            commentOrOtherDrawable = messageMsgComment ?
                    getDrawableFromResource(mboundView1, R.drawable.message_title_comment) : atOrOtherDrawable;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied when 0x1 or 0x2 is pending, so an unchanged type is not reapplied.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, commentOrOtherDrawable);
        }
    }

    @NonNull
    public static ViewgroupMessageSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupMessageSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewgroupMessageSectionBinding>inflate(inflater, R.layout.viewgroup_message_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewgroupMessageSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupMessageSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached so that bind can verify the root tag before wrapping the view.
        return bind(inflater.inflate(R.layout.viewgroup_message_section, null, false), bindingComponent);
    }

    @NonNull
    public static ViewgroupMessageSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupMessageSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of viewgroup_message_section is accepted. Any other tag
        // throws RuntimeException.
        if (!"layout/viewgroup_message_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewgroupMessageSectionBinding(bindingComponent, view);
    }
}
