/*
 * Connects the other-user essay layout to a CircleUserEssaysActivity2 and a UserOtherInfoModel.
 * Each setter stores its variable, raises that variable's dirty bit and requests a rebind.
 * executeBindings then copies the model's name into the title text and attaches the two click
 * listeners, but only when the full-invalidate bit is set. The model is observed through slot 0,
 * so a notification for all of its fields re-sets the name. Clicks pass through
 * _internalCallbackOnClick, which reads the current activity at click time and does nothing if
 * none is set.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds another user's essay page: the status bar space, the title bar with back and
 * right buttons (to CircleUserEssaysActivity2.toBackClick and rightClick) and the user's name,
 * and the essay list.
 */
public class ActivityOtherUserEssayBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so the includes table is null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids place the list, header and status bar view at indices 1 to 3; indices 0 and 4
        // to 6 are the root and the three views that have bindings but no id.
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_other_user_essay_rv, 1);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_other_user_essay_header, 2);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_status_bar_view, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout idOtherUserEssayHeader;
    @NonNull
    public final android.support.v7.widget.RecyclerView idOtherUserEssayRv;
    @NonNull
    public final android.view.View idStatusBarView;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * mCallback1 and mCallback2 carry source ids 1 and 2, which _internalCallbackOnClick turns
     * into toBackClick and rightClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.CircleUserEssaysActivity2 mActivity;
    /**
     * Registered for change notifications in observable slot 0 by setUserModel.
     */
    @Nullable
    private com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel mUserModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOtherUserEssayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 is the number of observable slots; only userModel uses one.
        super(bindingComponent, root, 1);
        // Seven entries: the root, the three views with ids and the three views bound below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idOtherUserEssayHeader = (android.widget.LinearLayout) bindings[2];
        this.idOtherUserEssayRv = (android.support.v7.widget.RecyclerView) bindings[1];
        this.idStatusBarView = (android.view.View) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each listener calls back into this binding with its source id, so the two views need no
        // separate listener classes.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks "no variable" and stands for a full rebind. Because executeBindings
                // tests the name against 0x6, 0x4 & 0x6 = 0x4 re-sets the name as well as the
                // listeners.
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
        // Variables are matched by BR id. An unknown id returns false, and an object of the wrong
        // type throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.dravano.schoolsns.activity.CircleUserEssaysActivity2) variable);
        }
        else if (BR.userModel == variableId) {
            setUserModel((com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.CircleUserEssaysActivity2 Activity) {
        // The activity is not observed and no view reads bit 0x1, so this setter changes nothing
        // on screen. The click handlers simply pick up the new value from mActivity on the next
        // click.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.CircleUserEssaysActivity2 getActivity() {
        return mActivity;
    }

    public void setUserModel(@Nullable com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel UserModel) {
        // Moves slot-0 observation from the previous model to this one, so notifications from the
        // old model stop arriving.
        updateRegistration(0, UserModel);
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel getUserModel() {
        return mUserModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object; any other slot is ignored.
                return onChangeUserModel((com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserModel(com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel UserModel, int fieldId) {
        // Only a notification for all fields marks the name dirty. A notification for a single
        // field returns false, and the view is left unchanged.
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
            // Snapshot and reset are done under the lock so that a setter running during this pass
            // sets its bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass working on one activity and one model even if a setter
        // replaces them meanwhile.
        com.dravano.schoolsns.activity.CircleUserEssaysActivity2 activity = mActivity;
        com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel userModel = mUserModel;
        java.lang.String userModelName = null;

        // Bit 0x2 (model changed) or 0x4 (full rebind) refreshes the name. A null model leaves
        // userModelName null, so the title text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (userModel != null) {
                    // read userModel.name
                    userModelName = userModel.getName();
                }
        }
        // Listeners are attached only on a full rebind, as after the constructor's invalidateAll;
        // setting variables later does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userModelName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the left image view (back) and source 2 is the right image view, matching
        // the ids given to mCallback1 and mCallback2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.CircleUserEssaysActivity2 activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // A missing activity is tolerated: the click is dropped instead of throwing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.CircleUserEssaysActivity2 activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.rightClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityOtherUserEssayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtherUserEssayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityOtherUserEssayBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_other_user_essays, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOtherUserEssayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtherUserEssayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the root tag.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_other_user_essays, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOtherUserEssayBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtherUserEssayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from activity_other_user_essays, with the actual tag in
        // the message.
        if (!"layout/activity_other_user_essays_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOtherUserEssayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): userModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
