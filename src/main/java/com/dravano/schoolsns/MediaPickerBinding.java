/*
 * Ties the media picker layout to one MediaPickerFragment. One TextView shows the fragment's
 * obsSelectFolderName and follows its changes. Two click listeners route taps back to the
 * fragment. Three paths mark the binding dirty and request a rebind: setFrament, a change notice
 * from the observable field, and invalidateAll. executeBindings then re-registers the observable
 * and refreshes the text, and attaches the listeners only after invalidateAll. Clicks pass through
 * _internalCallbackOnClick, which looks up the current fragment at click time, so replacing the
 * fragment needs no new listeners.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the media picker: the app bar with the preview area (image crop view and video
 * player), the folder name of MediaPickerFragment.obsSelectFolderName whose click opens the
 * folder list, the next button (to onNextClick), and the media grid.
 */
public class MediaPickerBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View ids map to slots in the bindings array. Slots 0, 3 and 4 have no entry; those are
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_app_bar, 1);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_rl_contain, 2);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_image_show, 5);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_media_rv, 6);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_video_play, 7);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout idAppBar;
    @NonNull
    public final com.yalantis.ucrop.view.UCropView idImageShow;
    @NonNull
    public final android.support.v7.widget.RecyclerView idMediaRv;
    @NonNull
    public final android.widget.RelativeLayout idRlContain;
    @NonNull
    public final cn.jzvd.JzvdStd idVideoPlay;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Source id 1; executeBindings attaches it to mboundView3, and it forwards to
     * selectFolderClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2; executeBindings attaches it to mboundView4, and it forwards to onNextClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.MediaPickerFragment mFrament;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MediaPickerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 reserves one observable slot, local field id 0, which executeBindings fills with
        // obsSelectFolderName.
        super(bindingComponent, root, 1);
        // The 8 is the size of the bindings array, slots 0 to 7, matching the indices read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idAppBar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.idImageShow = (com.yalantis.ucrop.view.UCropView) bindings[5];
        this.idMediaRv = (android.support.v7.widget.RecyclerView) bindings[6];
        this.idRlContain = (android.widget.RelativeLayout) bindings[2];
        this.idVideoPlay = (cn.jzvd.JzvdStd) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each wrapper carries its source id back to _internalCallbackOnClick on this binding;
        // they are created once and never replaced.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one that makes executeBindings attach the click listeners;
                // it also falls inside the 0x7 text mask.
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
        // Only BR.frament is accepted; other ids return false. A value that is not a
        // MediaPickerFragment throws ClassCastException at the cast.
        if (BR.frament == variableId) {
            setFrament((com.dravano.schoolsns.fragments.MediaPickerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrament(@Nullable com.dravano.schoolsns.fragments.MediaPickerFragment Frament) {
        this.mFrament = Frament;
        synchronized(this) {
            // Bit 0x1 refreshes the folder text and the observable registration but not the
            // listeners; those read mFrament on each click anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.frament);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.MediaPickerFragment getFrament() {
        return mFrament;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot executeBindings registers with obsSelectFolderName,
                // which is why the cast to ObservableField holds.
                return onChangeFramentObsSelectFolderName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFramentObsSelectFolderName(android.databinding.ObservableField<java.lang.String> FramentObsSelectFolderName, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x2 and returns true to ask for a rebind;
        // any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Zeroing under the lock means bits set by another thread during this pass survive for
            // the next rebind.
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.fragments.MediaPickerFragment frament = mFrament;
        android.databinding.ObservableField<java.lang.String> framentObsSelectFolderName = null;
        java.lang.String framentObsSelectFolderNameGet = null;

        // 0x7 covers all three bits, so a new fragment (0x1), a changed folder name (0x2) or a
        // full rebind (0x4) each re-read the text.
        if ((dirtyFlags & 0x7L) != 0) {
                if (frament != null) {
                    // read frament.obsSelectFolderName
                    framentObsSelectFolderName = frament.obsSelectFolderName;
                }
                // This moves the observer in slot 0 onto the current field and off any previous
                // one. When the fragment or its field is null, null is passed and slot 0 is
                // cleared.
                updateRegistration(0, framentObsSelectFolderName);

                if (framentObsSelectFolderName != null) {
                    // read frament.obsSelectFolderName.get()
                    framentObsSelectFolderNameGet = framentObsSelectFolderName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with no fragment set, both locals stay null, so null is passed as the text;
            // with a fragment whose field holds a name, that name is shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, framentObsSelectFolderNameGet);
        }

        // Example: after setFrament alone the flags are 0x1, and 0x1 & 0x4 is 0, so the listeners
        // attached earlier stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // frament
                com.dravano.schoolsns.fragments.MediaPickerFragment frament = mFrament;
                // frament != null
                boolean framentJavaLangObjectNull = false;
                // mFrament is read once into a local, so the null check and the call use the same
                // object even if setFrament runs in between.
                framentJavaLangObjectNull = (frament) != (null);
                if (framentJavaLangObjectNull) {
                    // A click while no fragment is set does nothing.
                    frament.selectFolderClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // frament
                com.dravano.schoolsns.fragments.MediaPickerFragment frament = mFrament;
                // frament != null
                boolean framentJavaLangObjectNull = false;
                framentJavaLangObjectNull = (frament) != (null);
                if (framentJavaLangObjectNull) {
                    // Same local-copy pattern as case 1; any source id other than 1 or 2 falls
                    // through with no action.
                    frament.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static MediaPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MediaPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_media_picker into root, attaching it if attachToRoot
        // is set, and returns this binding.
        return android.databinding.DataBindingUtil.<MediaPickerBinding>inflate(inflater, com.dravano.schoolsns.R.layout.fragment_media_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MediaPickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MediaPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then passes through bind
        // and its tag check.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.fragment_media_picker, null, false), bindingComponent);
    }
    @NonNull
    public static MediaPickerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MediaPickerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only an unbound root freshly inflated from fragment_media_picker has this tag. Any other
        // view, or one whose tag the constructor already cleared, throws a RuntimeException.
        if (!"layout/fragment_media_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MediaPickerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): frament
        flag 1 (0x2L): framentObsSelectFolderName
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
