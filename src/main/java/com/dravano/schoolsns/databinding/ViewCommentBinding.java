/*
 * Binds a comment-entry layout of seven views to a CommentView: a rich text editor capped at 125
 * characters, a post button, a forward button and an add-topic link. setVm or setVariable stores
 * the CommentView and marks it dirty, and three ObservableBoolean fields on it are watched through
 * slots 0 to 2, so each change sets its own bit in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, then updates only the views whose inputs changed: post colour,
 * forward colour and visibility, and the click and text listeners. The forward button uses one
 * fixed listener that reads the current CommentView when clicked.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.R;

public class ViewCommentBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag: the friend list goes to binding index
     * 5 and the inner layout to index 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_rc_friend, 5);
        sViewsWithIds.put(R.id.id_comment_ll, 6);
    }
    // views
    @NonNull
    public final com.dravano.widget.rich_editor.RichEditor idCommentEt;
    @NonNull
    public final android.widget.LinearLayout idCommentLl;
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idRcFriend;
    @NonNull
    public final android.widget.TextView idTvAddTopic;
    @NonNull
    private final android.widget.LinearLayout mRootLl;
    @NonNull
    private final android.widget.TextView mForwardTv;
    @NonNull
    private final android.widget.TextView mPostTv;
    // variables
    @Nullable
    private com.dravano.schoolsns.view.app.CommentView mVm;
    // listeners
    private OnClickListenerImpl mVmPostCommentClickListener;
    private OnTextChangedImpl mVmOnTextChangedListener;
    private OnClickListenerImpl1 mVmAddTopicClickListener;
    /**
     * Bit layout: 0x1 comment-enable changed, 0x2 forward-selected changed, 0x4 show-forward
     * changed, 0x8 CommentView replaced, 0x10 full rebind. It starts at -1 (every bit set) until
     * the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1;

    public ViewCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots passed to updateRegistration, matching cases 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3);
        // Seven views in all: indexes 0 to 4 are located through their layout tags, and 5 and 6
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idCommentEt = (com.dravano.widget.rich_editor.RichEditor) bindings[3];
        // Each tagged view has its tag cleared once it has been mapped, and the root then gets
        // this binding as its tag through setRootTag.
        this.idCommentEt.setTag(null);
        this.idCommentLl = (android.widget.LinearLayout) bindings[6];
        this.idRcFriend = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[5];
        this.idTvAddTopic = (android.widget.TextView) bindings[1];
        this.idTvAddTopic.setTag(null);
        this.mRootLl = (android.widget.LinearLayout) bindings[0];
        this.mRootLl.setTag(null);
        this.mForwardTv = (android.widget.TextView) bindings[2];
        this.mForwardTv.setTag(null);
        this.mPostTv = (android.widget.TextView) bindings[4];
        this.mPostTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Schedules the first full bind, so the views are filled even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is in every mask tested in
                // executeBindings, so this single bit already makes every branch run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including changes recorded but not yet applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 135 belongs to this layout. Any other id is left alone and reported as
        // false so the caller knows it was not used.
        if (135 == variableId) {
            setVm((com.dravano.schoolsns.view.app.CommentView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.dravano.schoolsns.view.app.CommentView Vm) {
        // The CommentView itself is not registered for changes. Only replacing it, or one of its
        // three watched observables firing, leads to a rebind.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.view.app.CommentView getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 comment-enable, 1
        // forward-selected, 2 show-forward. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObsCommentBtnEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmObsIsForwardSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmObsIsShowForwardBtn((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObsCommentBtnEnable(android.databinding.ObservableBoolean VmObsCommentBtnEnable, int fieldId) {
        // ObservableBoolean reports field id 0 when its value is set. Other ids return false,
        // meaning no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObsIsForwardSelected(android.databinding.ObservableBoolean VmObsIsForwardSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObsIsShowForwardBtn(android.databinding.ObservableBoolean VmObsIsShowForwardBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean vmObsCommentBtnEnable = null;
        int PostTvColorPostCommonUnclickedPostTvColorPostCommonClicked = 0;
        boolean VmObsCommentBtnEnableGet = false;
        android.databinding.ObservableBoolean vmObsIsForwardSelected = null;
        int ForwardTvColorTextColorDarkForwardTvColorTipsColor = 0;
        boolean VmObsIsForwardSelectedGet = false;
        android.databinding.ObservableBoolean vmObsIsShowForwardBtn = null;
        int ForwardTvVISIBLEForwardTvGONE = 0;
        boolean VmObsIsShowForwardBtnGet = false;
        com.dravano.schoolsns.view.app.CommentView vm = mVm;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged VmOnTextChangedListener = null;
        android.view.View.OnClickListener VmPostCommentClickListener = null;
        android.view.View.OnClickListener VmAddTopicClickListener = null;

        // 0x1f covers all five dirty bits, so values are only read when at least one of them is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                // With a null CommentView all three listener locals stay null, and the views below
                // are given null listeners.
                if (vm != null) {
                    // read vm::postCommentClick
                    VmPostCommentClickListener = (((mVmPostCommentClickListener == null) ? (mVmPostCommentClickListener = new OnClickListenerImpl()) : mVmPostCommentClickListener).setValue(vm));
                    // read vm::onTextChangedCommentText
                    VmOnTextChangedListener = (((mVmOnTextChangedListener == null) ? (mVmOnTextChangedListener = new OnTextChangedImpl()) : mVmOnTextChangedListener).setValue(vm));
                    // read vm::addTopicClick
                    VmAddTopicClickListener = (((mVmAddTopicClickListener == null) ? (mVmAddTopicClickListener = new OnClickListenerImpl1()) : mVmAddTopicClickListener).setValue(vm));
                }
            }
            // 0x19 means comment-enable changed, CommentView replaced, or full rebind. For
            // example, setVm alone gives 0x8, and 0x8 & 0x19 = 0x8, so the observable is read
            // again from the new CommentView.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.obsCommentBtnEnable
                    vmObsCommentBtnEnable = vm.obsCommentBtnEnable;
                }
                // Watches whichever observable the current CommentView holds in slot 0, replacing
                // any earlier one. With a null CommentView this passes null, so nothing is
                // watched.
                updateRegistration(0, vmObsCommentBtnEnable);


                // A missing observable leaves the flag false, so the post button gets the
                // color_post_common_clicked colour.
                if (vmObsCommentBtnEnable != null) {
                    // read vm.obsCommentBtnEnable.get()
                    VmObsCommentBtnEnableGet = vmObsCommentBtnEnable.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(VmObsCommentBtnEnableGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.obsCommentBtnEnable.get() ? @color/color_post_common_unclicked : @color/color_post_common_clicked
                PostTvColorPostCommonUnclickedPostTvColorPostCommonClicked = ((VmObsCommentBtnEnableGet) ? (getColorFromResource(mPostTv, R.color.color_post_common_unclicked)) : (getColorFromResource(mPostTv, R.color.color_post_common_clicked)));
            }
            // 0x1a adds bit 0x2. A change to forward-selected alone (0x2) runs only this branch
            // and then only the forward colour update below.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.obsIsForwardSelected
                    vmObsIsForwardSelected = vm.obsIsForwardSelected;
                }
                // Slot 1 must match case 1 in onFieldChange, or changes to this observable would
                // set the wrong dirty bit.
                updateRegistration(1, vmObsIsForwardSelected);


                if (vmObsIsForwardSelected != null) {
                    // read vm.obsIsForwardSelected.get()
                    VmObsIsForwardSelectedGet = vmObsIsForwardSelected.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(VmObsIsForwardSelectedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read vm.obsIsForwardSelected.get() ? @color/text_color_dark : @color/tips_color
                ForwardTvColorTextColorDarkForwardTvColorTipsColor = ((VmObsIsForwardSelectedGet) ? (getColorFromResource(mForwardTv, R.color.text_color_dark)) : (getColorFromResource(mForwardTv, R.color.tips_color)));
            }
            // 0x1c adds bit 0x4. If the show-forward flag is missing or false, the forward button
            // ends up GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.obsIsShowForwardBtn
                    vmObsIsShowForwardBtn = vm.obsIsShowForwardBtn;
                }
                updateRegistration(2, vmObsIsShowForwardBtn);


                if (vmObsIsShowForwardBtn != null) {
                    // read vm.obsIsShowForwardBtn.get()
                    VmObsIsShowForwardBtnGet = vmObsIsShowForwardBtn.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(VmObsIsShowForwardBtnGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read vm.obsIsShowForwardBtn.get() ? View.VISIBLE : View.GONE
                ForwardTvVISIBLEForwardTvGONE = ((VmObsIsShowForwardBtnGet) ? View.VISIBLE : View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

                // Reached only when the 0x19 branch above computed the colour, since both tests
                // use the same mask.
                this.mPostTv.setTextColor(PostTvColorPostCommonUnclickedPostTvColorPostCommonClicked);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.mForwardTv.setTextColor(ForwardTvColorTextColorDarkForwardTvColorTipsColor);
        }
        // Listener objects only change when the CommentView is replaced or on a full rebind.
        // Observable changes alone leave them in place.
        if ((dirtyFlags & 0x18L) != 0) {

                this.idTvAddTopic.setOnClickListener(VmAddTopicClickListener);
                this.mPostTv.setOnClickListener(VmPostCommentClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                this.mForwardTv.setVisibility(ForwardTvVISIBLEForwardTvGONE);
        }
        // Runs only on a full rebind. The 125-character limit and the forward click callback do
        // not depend on which CommentView is set.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.idCommentEt, 125);
            this.mForwardTv.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the on-text-changed callback is supplied, and before, after and inverse
            // callbacks are null. When the CommentView is null this passes a null callback as
            // well.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCommentEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)VmOnTextChangedListener, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is cached in the binding and given the new CommentView on each rebind.
         * setValue returns null for a null value, so the view gets no listener rather than one
         * that would fail on click.
         */
        private com.dravano.schoolsns.view.app.CommentView value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.view.app.CommentView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue hands back
            // null otherwise.
            this.value.postCommentClick(arg0); 
        }
    }
    /**
     * Forwards every text change in the editor to the CommentView with the same four arguments. It
     * is installed only when a CommentView was present at bind time.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dravano.schoolsns.view.app.CommentView value;
        public OnTextChangedImpl setValue(com.dravano.schoolsns.view.app.CommentView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChangedCommentText(arg0  ,arg1  ,arg2  ,arg3  ); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but routes clicks on the add-topic text to
     * addTopicClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.view.app.CommentView value;
        public OnClickListenerImpl1 setValue(com.dravano.schoolsns.view.app.CommentView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addTopicClick(arg0); 
        }
    }
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * sourceId is not checked because only one callback (id 1) exists. mVm is read at click time,
     * so a CommentView set after the last bind is used straight away, and a click with no
     * CommentView does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.dravano.schoolsns.view.app.CommentView vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.clickForward(callbackArg_0);
        }
    }
    @NonNull
    public static ViewCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_comment under the optional parent and returns this binding
        // type.
        return (ViewCommentBinding)android.databinding.DataBindingUtil.<ViewCommentBinding>inflate(inflater, R.layout.view_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then binds
        // through the tag check below.
        return bind(inflater.inflate(R.layout.view_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ViewCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCommentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted. Any other view, or one with no
        // tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/view_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCommentBinding(bindingComponent, view);
    }
}
