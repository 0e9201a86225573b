/*
 * Binds the personal-letter layout to a PersonalLetterFragment. It finds the layout's views once
 * and exposes the ones with ids as public fields. On each rebind it shows the clear image
 * (mboundView1) only while the fragment's obsEditText is not blank. Setting the fragment, or a
 * change reported by the watched text field, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and applies only the updates
 * they select. Clicks on the clear image reach the fragment's clearTextClick, and clicks on
 * idTvUnfamiliarMsg reach onStrangerMessageClick.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.fragments.PersonalLetterFragment;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * Implementing the callback listener lets clicks on idTvUnfamiliarMsg come back into
 * _internalCallbackOnClick.
 */
public class FragmentPersonalLetterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {

        // Maps layout ids to slots 3 to 7 of the array that mapBindings fills. Slots 0 to 2 hold
        // the root, the clear image and the unfamiliar-message text, whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.id_friend_header_appbar, 3);
        sViewsWithIds.put(R.id.id_search_ic, 4);
        sViewsWithIds.put(R.id.id_search_key_tv, 5);
        sViewsWithIds.put(R.id.id_iv_blue_point, 6);
        sViewsWithIds.put(R.id.id_conversation_rc, 7);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView idConversationRc;
    @NonNull
    public final android.support.design.widget.AppBarLayout idFriendHeaderAppbar;
    @NonNull
    public final android.widget.ImageView idIvBluePoint;
    @NonNull
    public final android.widget.ImageView idSearchIc;
    @NonNull
    public final android.widget.EditText idSearchKeyTv;
    @NonNull
    public final android.widget.TextView idTvUnfamiliarMsg;
    // variables
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private PersonalLetterFragment mFragment;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mFragmentClearTextClickAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback235;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentPersonalLetterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots match localFieldId 0 (obsEditText) and 1 (the header view model) in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // The array holds 8 slots, numbered 0 to 7, covering every slot used by the id map and the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idConversationRc = (android.support.v7.widget.RecyclerView) bindings[7];
        this.idFriendHeaderAppbar = (android.support.design.widget.AppBarLayout) bindings[3];
        this.idIvBluePoint = (android.widget.ImageView) bindings[6];
        this.idSearchIc = (android.widget.ImageView) bindings[4];
        this.idSearchKeyTv = (android.widget.EditText) bindings[5];
        this.idTvUnfamiliarMsg = (android.widget.TextView) bindings[2];
        this.idTvUnfamiliarMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback235 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8. That flag passes all three masks in executeBindings (0xd, 0x8, 0xc), so
        // the first pass attaches every listener and sets the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending bits, but 0x8 alone already selects
                // every block of executeBindings.
                mDirtyFlags = 0x8L;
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
        // 47 goes to the header model and 37 to the fragment; any other id returns false so the
        // caller knows it was not handled.
        if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else if (37 == variableId) {
            setFragment((PersonalLetterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    /**
     * Flag 0x4 makes the next pass re-read obsEditText and rebuild the clear-image listener.
     * notifyPropertyChanged(37) tells observers of this binding that the fragment changed.
     */
    public void setFragment(@Nullable PersonalLetterFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public PersonalLetterFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the fragment's text field
        // and 1 is the header model.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentObsEditText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentObsEditText(android.databinding.ObservableField<java.lang.String> FragmentObsEditText, int fieldId) {
        // Only fieldId 0 marks the text as dirty (0x1); other field ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means a change made during binding sets fresh
            // bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int FragmentObsEmptyGoneViewVISIBLEViewGONE = 0;
        java.lang.String FragmentObsEditTextGet = null;
        android.databinding.ObservableField<java.lang.String> FragmentObsEditText = null;
        boolean FragmentObsEmpty = false;
        android.view.View.OnClickListener FragmentClearTextClickAndroidViewViewOnClickListener = null;
        com.dravano.schoolsns.fragments.PersonalLetterFragment Fragment = mFragment;

        // 0xd is 0x1 | 0x4 | 0x8: a text change, a new fragment or a full invalidate. For example,
        // setFragment leaves 0x4, and 0x4 & 0xd is not 0, so the visibility is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Fragment != null) {
                    // read Fragment.obsEditText
                    FragmentObsEditText = Fragment.obsEditText;
                }
            // Points observer slot 0 at the current fragment's obsEditText, or at nothing when
            // there is no fragment. Later set() calls on that field then reach
            // onChangeFragmentObsEditText.
            updateRegistration(0, FragmentObsEditText);


                if (FragmentObsEditText != null) {
                    // read Fragment.obsEditText.get()
                    FragmentObsEditTextGet = FragmentObsEditText.get();
                }


                // read StringUtils.isBlank(Fragment.obsEditText.get())
                FragmentObsEmpty = com.dravano.schoolsns.utils.StringUtils.isBlank(FragmentObsEditTextGet);
            // Records the blank or non-blank outcome in bits 0x20 and 0x10 of the local copy only;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0xdL) != 0) {
                // When isBlank returns true the clear image gets View.GONE; otherwise it gets
                // View.VISIBLE.
                if(FragmentObsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read StringUtils.isBlank(Fragment.obsEditText.get()) ? View.GONE : View.VISIBLE
                FragmentObsEmptyGoneViewVISIBLEViewGONE = ((FragmentObsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The stranger-message callback depends on no variable, so it is attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.idTvUnfamiliarMsg.setOnClickListener(mCallback235);
        }
        // 0xc is a fragment change or a full invalidate; a text change alone keeps the existing
        // clear listener.
        if ((dirtyFlags & 0xcL) != 0) {

                // With no fragment the local listener stays null, and setOnClickListener(null)
                // removes any earlier handler.
                if (Fragment != null) {
                    // read (Fragment)::clearTextClick
                    if (mFragmentClearTextClickAndroidViewViewOnClickListener == null) {
                        // One listener object is created lazily and reused, with only its target
                        // fragment swapped.
                        mFragmentClearTextClickAndroidViewViewOnClickListener  = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null fragment and null
                    // otherwise.
                    FragmentClearTextClickAndroidViewViewOnClickListener = mFragmentClearTextClickAndroidViewViewOnClickListener.setValue(Fragment);
                }


            this.mboundView1.setOnClickListener(FragmentClearTextClickAndroidViewViewOnClickListener);
        }
        // Uses the same 0xd mask as the computation above, so the visibility is written only after
        // it has been computed.
        if ((dirtyFlags & 0xdL) != 0) {

                // read StringUtils.isBlank(Fragment.obsEditText.get()) ? View.GONE : View.VISIBLE


            this.mboundView1.setVisibility(FragmentObsEmptyGoneViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;
        // Fragment
        com.dravano.schoolsns.fragments.PersonalLetterFragment Fragment = mFragment;

        // A click with no fragment set does nothing.
        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {



            Fragment.onStrangerMessageClick();
        }
    }
    /**
     * Forwards view clicks to a PersonalLetterFragment's clearTextClick. The binding holds one
     * instance and re-targets it on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.fragments.PersonalLetterFragment value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.fragments.PersonalLetterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This instance is only installed by executeBindings after setValue with a non-null
            // fragment, so value is set when a click arrives.
            this.value.clearTextClick(arg0); 
        }
    }
    @NonNull
    public static FragmentPersonalLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and can attach it to root.
        return (FragmentPersonalLetterBinding)DataBindingUtil.<FragmentPersonalLetterBinding>inflate(inflater, com.dravano.schoolsns.R.layout.fragment_personal_letter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonalLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.fragment_personal_letter, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPersonalLetterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalLetterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, or one with no tag, throws
        // RuntimeException.
        if (!"layout/fragment_personal_letter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalLetterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Fragment.obsEditText
        flag 1 (0x2L): HeaderViewModel
        flag 2 (0x4L): Fragment
        flag 3 (0x8L): null
        flag 4 (0x10L): !(StringUtils.isBlank(Fragment.obsEditText.get()))
        flag 5 (0x20L): StringUtils.isBlank(Fragment.obsEditText.get())
    flag mapping end*/
}
