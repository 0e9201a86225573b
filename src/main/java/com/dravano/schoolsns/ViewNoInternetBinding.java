/*
 * Binds a layout made of a clickable root LinearLayout and two TextViews to one observable
 * InternetErrorModel, copying the model's first and second text and its click listener onto those
 * views. Setters and change callbacks only set bits in a shared dirty mask under the instance lock
 * and ask for a rebind; executeBindings later takes and clears that mask and writes all three
 * views when either bit is set. Instances come from the static inflate and bind helpers, and bind
 * rejects any view whose tag does not name this layout.
 */
package com.dravano.schoolsns;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dravano.schoolsns.model.custom.InternetErrorModel;

public class ViewNoInternetBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the model changed and 0x2 means refresh everything; the starting -1 is
     * replaced by 0x2 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private InternetErrorModel mInternetErrorModel;

    public ViewNoInternetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 1);
        // Collects the 3 bound views by index: 0 is the root layout, 1 and 2 are the text views;
        // their tags are cleared once they are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views are written even if no model is ever set; with no
        // model the texts and the click listener are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether model or full refresh, counts as work still to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted; any other id returns false and changes nothing, while a
        // value of the wrong type fails at the cast.
        if (55 == variableId) {

            setInternetErrorModel((com.dravano.schoolsns.model.custom.InternetErrorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInternetErrorModel(@Nullable InternetErrorModel InternetErrorModel) {
        // Registers the model as observable under local id 0 before storing it, so its
        // notifications reach onFieldChange.
        updateRegistration(0, InternetErrorModel);
        this.mInternetErrorModel = InternetErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public InternetErrorModel getInternetErrorModel() {
        return mInternetErrorModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInternetErrorModel((com.dravano.schoolsns.model.custom.InternetErrorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternetErrorModel(com.dravano.schoolsns.model.custom.InternetErrorModel InternetErrorModel, int fieldId) {
        // Only a whole-object notification marks the model dirty; a notification for a single
        // property id returns false and does not refresh the views.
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
            // Reads and clears the mask under one lock, so a bit set by a concurrent setter lands
            // in this pass or the next one and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String internetErrorModelSecondText = null;
        java.lang.String internetErrorModelFirstText = null;
        com.dravano.schoolsns.model.custom.InternetErrorModel internetErrorModel = mInternetErrorModel;
        android.view.View.OnClickListener internetErrorModelClickListener = null;

        // Mask 0x3 covers both bits, so either a model swap or a full refresh rereads all three
        // values; a null model leaves them null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (internetErrorModel != null) {
                    // read internetErrorModel.secondText
                    internetErrorModelSecondText = internetErrorModel.getSecondText();
                    // read internetErrorModel.firstText
                    internetErrorModelFirstText = internetErrorModel.getFirstText();
                    // read internetErrorModel.clickListener
                    internetErrorModelClickListener = internetErrorModel.getClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes any earlier click handler from the root.
            this.mboundView0.setOnClickListener(internetErrorModelClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, internetErrorModelFirstText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, internetErrorModelSecondText);
        }
    }
    public static ViewNoInternetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewNoInternetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewNoInternetBinding>inflate(inflater, com.dravano.schoolsns.R.layout.view_no_internet, root, attachToRoot, bindingComponent);
    }
    public static ViewNoInternetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewNoInternetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag through bind, so a mismatched layout
        // fails at once.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.view_no_internet, null, false), bindingComponent);
    }
    public static ViewNoInternetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewNoInternetBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout it was inflated from; a view from any other layout throws
        // instead of being cast.
        if (!"layout/view_no_internet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNoInternetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): internetErrorModel
        flag 1 (0x2L): null
    flag mapping end*/
}
