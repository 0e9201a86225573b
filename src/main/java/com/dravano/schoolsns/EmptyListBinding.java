/*
 * Shows an image and a text line taken from an EmptyViewListModel, hiding each view when its value
 * is missing. setEmptyModel registers the model as observed field 0, sets dirty bit 0x1 and
 * requests a rebind; a later all-properties notification from the model arrives through
 * onFieldChange and sets the same bit. executeBindings snapshots the flags. When bit 0x1 or the
 * invalidate-all bit 0x2 is set, it reads tipsImage and tipsText and pushes the drawable, the text
 * and a GONE or VISIBLE state to the two child views. With a null model the drawable is null, so
 * the image view is hidden.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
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

import com.dravano.schoolsns.model.custom.EmptyViewListModel;
import com.dravano.schoolsns.utils.StringUtils;

public class EmptyListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id table means all three slots come from the binding tags on the root and its two
     * children.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout idEmptyViewRoot;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private EmptyViewListModel mEmptyModel;

    private long mDirtyFlags = -1;
    public EmptyListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observed field, the model registered in setEmptyModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idEmptyViewRoot = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, so the three views end with no plain
        // tag.
        this.idEmptyViewRoot.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // executeBindings tests 0x3, so this bit alone recomputes both views even when the
            // model bit 0x1 is clear.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the emptyModel variable's id; other ids return false.
        if (26 == variableId) {
            setEmptyModel((EmptyViewListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyModel(@Nullable EmptyViewListModel EmptyModel) {
        // Moves the slot-0 listener from any previous model to this one, so onFieldChange hears
        // only the current model; a null model leaves the slot unobserved.
        updateRegistration(0, EmptyModel);
        this.mEmptyModel = EmptyModel;
        synchronized(this) {
            // The bit is set under the lock so a binding pass running at the same time cannot lose
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 26 changed.
        notifyPropertyChanged(26);
        // Schedules executeBindings, which will see bit 0x1 and refresh both views.
        super.requestRebind();
    }
    @Nullable
    public EmptyViewListModel getEmptyModel() {
        return mEmptyModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyModel((EmptyViewListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyModel(EmptyViewListModel EmptyModel, int fieldId) {
        // Only an all-properties notification marks the model dirty; a notification for one
        // property returns false and leaves the views unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults match a null model: no drawable, no text and the flags at false.
        boolean emptyModelTipsImageJavaLangObjectNull = false;
        Drawable emptyModelTipsImage = null;
        int emptyModelTipsImageJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String emptyModelTipsText = null;
        int stringUtilsIsBlankEmptyModelTipsTextViewGONEViewVISIBLE = 0;
        boolean stringUtilsIsBlankEmptyModelTipsText = false;
        EmptyViewListModel emptyModel = mEmptyModel;

        // 0x3 covers the model bit and the invalidate-all bit; with neither set, nothing is read
        // and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (emptyModel != null) {
                        // read emptyModel.tipsImage
                        emptyModelTipsImage = emptyModel.getTipsImage();
                        // read emptyModel.tipsText
                        emptyModelTipsText = emptyModel.getTipsText();
                    }


                    // read (emptyModel.tipsImage) == (null)
                    emptyModelTipsImageJavaLangObjectNull = (emptyModelTipsImage) == (null);
                    // read StringUtils.isBlank(emptyModel.tipsText)
                    stringUtilsIsBlankEmptyModelTipsText = StringUtils.isBlank(emptyModelTipsText);
                // 0x8 marks a missing image and 0x4 a present one; they are set only on the local
                // copy, so they last for this pass alone.
                if((dirtyFlags & 0x3L) != 0) {
                    if(emptyModelTipsImageJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // In the same way, 0x20 marks blank text and 0x10 text that is not blank.
                if((dirtyFlags & 0x3L) != 0) {
                    if(stringUtilsIsBlankEmptyModelTipsText) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (emptyModel.tipsImage) == (null) ? View.GONE : View.VISIBLE
                    emptyModelTipsImageJavaLangObjectNullViewGONEViewVISIBLE = ((emptyModelTipsImageJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                    // read StringUtils.isBlank(emptyModel.tipsText) ? View.GONE : View.VISIBLE
                    stringUtilsIsBlankEmptyModelTipsTextViewGONEViewVISIBLE = ((stringUtilsIsBlankEmptyModelTipsText) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: a model holding a drawable and the text "No posts" sets and shows the image,
        // and shows the text when StringUtils.isBlank returns false; a model with no drawable
        // hides the image while the text follows its own check.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, emptyModelTipsImage);
            // The visibility comes from the same snapshot as the drawable, so the image is hidden
            // exactly when the drawable just applied is null.
            this.mboundView1.setVisibility(emptyModelTipsImageJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView2, emptyModelTipsText);
            this.mboundView2.setVisibility(stringUtilsIsBlankEmptyModelTipsTextViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static EmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EmptyListBinding)DataBindingUtil.<EmptyListBinding>inflate(inflater, R.layout.view_empty_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EmptyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_empty_list, null, false), bindingComponent);
    }
    @NonNull
    public static EmptyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged with anything other than layout/view_empty_list_0, including no tag,
        // throws before any binding is built.
        if (!"layout/view_empty_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyListBinding(bindingComponent, view);
    }
}
