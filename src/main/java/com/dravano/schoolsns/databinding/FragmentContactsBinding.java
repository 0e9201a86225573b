/*
 * Binds the contacts screen layout to a ContactsFragment, exposing its list, title, count and
 * follow-all views and sending a follow-all tap to the fragment. Since it observes no fields,
 * mDirtyFlags only marks a fragment change (0x1) or a full rebind (0x2). executeBindings acts only
 * on the full rebind, where it attaches the button's listener. The fragment is read at tap time,
 * so swapping it needs no view update.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.R;

public class FragmentContactsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id keep their own tags and fill slots 2–6; slots 0 and 1, the root and
        // the follow-all button, come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_relevance_book, 2);
        sViewsWithIds.put(R.id.id_ll_contact, 3);
        sViewsWithIds.put(R.id.id_ll_title, 4);
        sViewsWithIds.put(R.id.id_friend_count, 5);
        sViewsWithIds.put(R.id.id_rv_contact, 6);
    }
    // views
    @NonNull
    public final android.widget.Button idBtnFollowAll;
    @NonNull
    public final android.widget.TextView idFriendCount;
    @NonNull
    public final android.widget.LinearLayout idLlContact;
    @NonNull
    public final android.widget.LinearLayout idLlTitle;
    /**
     * Declared nullable, unlike the other views, so callers must check it before use.
     */
    @Nullable
    public final android.view.View idRelevanceBook;
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idRvContact;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.ContactsFragment mFragment;
    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback18;

    public FragmentContactsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Seven slots, indexes 0–6, each cast to the kind of view at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idBtnFollowAll = (android.widget.Button) bindings[1];
        this.idBtnFollowAll.setTag(null);
        this.idFriendCount = (android.widget.TextView) bindings[5];
        this.idLlContact = (android.widget.LinearLayout) bindings[3];
        this.idLlTitle = (android.widget.LinearLayout) bindings[4];
        this.idRelevanceBook = (android.view.View) bindings[2];
        this.idRvContact = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback18 is the only listener, so its source id 1 is not checked in
        // _internalCallbackOnClick. This call forces the first pass that attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so it alone causes the listener to be
                // attached.
                mDirtyFlags = 0x2L;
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
        // Only id 37 sets the fragment; other ids return false and leave it unchanged.
        if (37 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.ContactsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dravano.schoolsns.fragments.ContactsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, so a fragment change schedules a rebind that
            // writes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.ContactsFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock so bits marked meanwhile are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.fragments.ContactsFragment Fragment = mFragment;
        // Only a full rebind attaches the click listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.idBtnFollowAll.setOnClickListener(mCallback18);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;
        // The fragment is read once, so the null check and the call use the same object. With no
        // fragment the tap is dropped; otherwise the tapped view goes to followAllUsers.
        com.dravano.schoolsns.fragments.ContactsFragment Fragment = mFragment;


        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {


            Fragment.followAllUsers(callbackArg_0);
        }
    }
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentContactsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dravano.schoolsns.R.layout.fragment_contacts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag in bind before building the binding.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.fragment_contacts, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentContactsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentContactsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's binding tag throws a RuntimeException instead of
        // being bound.
        if (!"layout/fragment_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContactsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
