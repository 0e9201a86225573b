/*
 * Binds the activity_test layout, a LinearLayout root with one TextView, to a set of variables and
 * keeps the TextView's text equal to the view model's obsTest field. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the instance lock, and copies the current text only when a view-model-related
 * bit is set. The view model is observed in slot 2 and its obsTest field in slot 1, and the slot-1
 * registration is redone on each rebind so that it follows the current view model. The static
 * inflate and bind methods build instances, and bind refuses views whose tag names another layout.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.model.TestModel;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.viewmodel.TestViewModel;

public class TestBinding extends ViewDataBinding {
    /**
     * mDirtyFlags starts at -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows it to 0x80. Bits 0x1, 0x2 and 0x4 mark the item, obsTest
     * and view model as changed. sIncludes and sViewsWithIds are null, so both views are located
     * only through their tags.
     */
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null; @Nullable private static final SparseIntArray sViewsWithIds = null; private long mDirtyFlags = -1; @NonNull private final LinearLayout mboundView0; private TestModel mItem; @NonNull private final TextView mboundView1; private int mIndex; private MainActivity mActivity; private Fragment mFragment; private String mFlag; private TestViewModel mViewModel; public TestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
                // Three listener slots, numbered 0 to 2, matching the cases in onFieldChange.
                super(bindingComponent, root, 3);
                // Two bound views: index 0 is the root LinearLayout and index 1 is the TextView.
                Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view's tag once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
                // Marks everything dirty so that the first executeBindings fills the TextView.
                invalidateAll();;
    }
    public void invalidateAll()
    {
                synchronized(this) {
                // 0x80 is the full-refresh bit and is part of the 0x86 mask in executeBindings, so
                // the next pass always rewrites the text.
                this.mDirtyFlags = 0x80L;
            }
                requestRebind();;
    }
    public boolean hasPendingBindings()
    {
                synchronized(this) {
                        // Any set bit, including the initial -1, counts as pending.
                        return this.mDirtyFlags != 0;
                }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
                boolean variableSet = true;
                // Each known variable id goes to its typed setter, and an object of the wrong type
                // throws ClassCastException. Unknown ids leave variableSet false.
                if (60 == variableId) {
            setItem((TestModel) variable);
        }
        else if (53 == variableId) {
            // Unboxing means a null value throws NullPointerException here.
            setIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setActivity((MainActivity) variable);
        }
        else if (37 == variableId) {
            setFragment((Fragment) variable);
        }
        else if (31 == variableId) {
            setFlag((String) variable);
        }
        else if (133 == variableId) {
            setViewModel((TestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setItem(@Nullable TestModel Item)
    {
        // Only stores the reference: no dirty bit or rebind is set, and executeBindings does not
        // read mItem.
        this.mItem = Item;
    }
    @Nullable
    public TestModel getItem() {
        return mItem;
    }
    public void setIndex(int Index)
    {
        this.mIndex = Index;
    }
    public int getIndex() {
        return mIndex;
    }
    public void setActivity(@Nullable MainActivity Activity)
    {
        this.mActivity = Activity;
    }
    @Nullable
    public MainActivity getActivity() {
        return mActivity;
    }
    public void setFragment(@Nullable Fragment Fragment)
    {
        this.mFragment = Fragment;
    }
    @Nullable
    public Fragment getFragment() {
        return mFragment;
    }
    public void setFlag(@Nullable String Flag)
    {
        this.mFlag = Flag;
    }
    @Nullable
    public String getFlag() {
        return mFlag;
    }
    public void setViewModel(@Nullable TestViewModel ViewModel)
    {
        // Registers the new view model in slot 2, so its changes come back through onFieldChange
        // case 2.
        updateRegistration(2, ViewModel);;
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0x86 mask, so the next executeBindings rereads obsTest from
            // the new view model.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the view model variable changed.
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Nullable
    public TestViewModel getViewModel() {
        return mViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TestModel) object, fieldId);
            case 1 :
                return onChangeViewModelObsTest((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((TestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TestModel Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty, and any other field id
        // returns false. Bit 0x1 is outside the 0x86 mask, so on its own it never updates the
        // TextView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTest(ObservableField<String> ViewModelObsTest, int fieldId) {
        // Bit 0x2 is inside the mask, so the next rebind copies the new string into the TextView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TestViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change flagged after this
        // point stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObsTestGet = null;
        com.dravano.schoolsns.viewmodel.TestViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelObsTest = null;

        // 0x86 combines the full-refresh, view-model and obsTest bits. For example, a dirty value
        // of 0x4 gives 0x4 & 0x86 = 0x4, so the text is rebound, while 0x1 alone gives 0 and the
        // text is left as it is.
        if ((dirtyFlags & 0x86L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsTest
                    viewModelObsTest = viewModel.obsTest;
                }
                // Runs even when viewModelObsTest is null, so after the view model is cleared or
                // replaced the slot-1 listener follows the current field.
                updateRegistration(1, viewModelObsTest);

                if (viewModelObsTest != null) {
                    // read viewModel.obsTest.get()
                    viewModelObsTestGet = viewModelObsTest.get();
                }
        }

        if ((dirtyFlags & 0x86L) != 0) {
            // A null view model or obsTest leaves viewModelObsTestGet null, and that null is what
            // is passed to the TextView.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelObsTestGet);
        }
    }
    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TestBinding)DataBindingUtil.<TestBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so that the tag check
        // still applies.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_test, null, false), bindingComponent);
    }
    @NonNull
    public static TestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag includes the layout (with underscores) and the version
        if ("layout/activity_test_0".equals(view.getTag())) {
            return new TestBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
