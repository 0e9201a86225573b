/*
 * Binds the circle-post screen layout to a CirclePostActivity and a header view model, keeping the
 * views in step with observable state held on the activity. Setters and observable callbacks only
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, then refreshes only the views whose masks match. The
 * activity's observable fields are registered into numbered slots during binding, so their change
 * callbacks arrive through onFieldChange. Text typed into the essay field flows back into the
 * activity's essay model through an inverse listener, and the included header binding is updated
 * and flushed at the end of each pass.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.activity.CirclePostActivity;
import com.dravano.schoolsns.databinding.IncludeHeaderBinding;
import com.dravano.schoolsns.model.CirclePostEssayModel;
import com.dravano.schoolsns.model.custom.PositionSelectModel;
import com.dravano.schoolsns.view.CircleSingleImageView;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * Holds one final reference per bound view plus the current variables. It exposes the four views
 * with ids and keeps the rest private.
 */
public class ActivityCirclePostBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Eleven view slots are mapped. Slot 0, the root layout, contains one included layout,
        // whose binding is placed in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                11);

        sIncludes.setIncludes(0, new String[]{"include_header"},
                new int[]{9}, new int[]{R.layout.include_header});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image view has no binding expression, so it is found by its id and placed in slot
        // 10.
        sViewsWithIds.put(R.id.id_circle_essay_image, 10);
    }

    @NonNull
    public final CircleSingleImageView idCircleEssayImage;

    @NonNull
    public final EditText idImageEt;

    @NonNull
    public final LinearLayout idImageLl;

    @NonNull
    public final ImageView idMultiImageIcon;

    /**
     * Binding of the included header. Invalidation, pending checks and execution are all forwarded
     * to it.
     */
    @Nullable
    private final IncludeHeaderBinding headerBinding;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView countText;

    @NonNull
    private final TextView limitText;

    @NonNull
    private final TextView selectAliasView;

    @NonNull
    private final TextView selectDetailView;

    @NonNull
    private final ImageView selectIconView;

    @Nullable
    private HeaderBarViewModel mHeaderViewModel;

    @Nullable
    private CirclePostActivity mActivity;

    /**
     * Created on the first pass that has an activity, then reused and retargeted through setValue
     * on later passes.
     */
    private AfterTextChangedImpl mActivityOnTextInputListener;

    @Nullable
    private UserViewModel mUserViewModel;

    @Nullable
    private CircleViewModel mViewModel;

    /**
     * Two-way half of the essay field. When the EditText text changes, the new string is written
     * into the activity's essay model. That change comes back through onChangePostEssayModel as a
     * content change.
     */
    private InverseBindingListener idImageEtTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.postEssayModel.content
            String text = TextViewBindingAdapter.getTextString(idImageEt);
            CirclePostActivity activity = mActivity;
            boolean activityJavaLangObjectNull = false;
            CirclePostEssayModel activityPostEssayModel = null;
            boolean activityPostEssayModelJavaLangObjectNull = false;

            // Each hop is null-checked, so with no activity or no essay model the typed text is
            // simply dropped.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activityPostEssayModel = activity.postEssayModel;

                activityPostEssayModelJavaLangObjectNull = (activityPostEssayModel) != (null);
                if (activityPostEssayModelJavaLangObjectNull) {
                    activityPostEssayModel.setContent(text);
                }
            }
        }
    };


    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x400. Bit
     * map from the code: 0x1 state int, 0x2 header view model, 0x4 essay model, 0x8 select model,
     * 0x10 user view model, 0x20 input count, 0x40 select field, 0x80 view model, 0x100 activity,
     * 0x200 essay content, 0x400 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityCirclePostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable slots the base class tracks, matching localFieldId 0
        // to 7 in onFieldChange.
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.idCircleEssayImage = (CircleSingleImageView) bindings[10];
        this.idImageEt = (EditText) bindings[3];
        // mapBindings found these views through their tags, so each tag is cleared once the view
        // has been captured.
        this.idImageEt.setTag(null);
        this.idImageLl = (LinearLayout) bindings[1];
        this.idImageLl.setTag(null);
        this.idMultiImageIcon = (ImageView) bindings[2];
        this.idMultiImageIcon.setTag(null);
        this.headerBinding = (IncludeHeaderBinding) bindings[9];
        // Registering the include lets the base class treat the header as a child binding of this
        // one.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.limitText = (TextView) bindings[5];
        this.limitText.setTag(null);
        this.selectAliasView = (TextView) bindings[6];
        this.selectAliasView.setTag(null);
        this.selectDetailView = (TextView) bindings[7];
        this.selectDetailView.setTag(null);
        this.selectIconView = (ImageView) bindings[8];
        this.selectIconView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x400 alone is in each mask that guards a view
            // update, so it forces every view to refresh.
            mDirtyFlags = 1024L;
        }
        // The header is invalidated as well, so its views refresh in the same pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each recognised id maps to a typed setter, and the cast throws ClassCastException for an
        // object of the wrong type. Unknown ids return false, so callers can tell the variable was
        // not taken.
        if (3 == variableId) {
            setActivity((CirclePostActivity) variable);
        } else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        } else if (129 == variableId) {
            setUserViewModel((UserViewModel) variable);
        } else if (133 == variableId) {
            setViewModel((CircleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable CirclePostActivity Activity) {
        // The activity itself is not observed. Only its observable fields are registered, later,
        // inside executeBindings.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Uses the same id that setVariable accepts for the activity.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public CirclePostActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Moves slot 1's listener from any previous header model to the new one, so its
        // notifications return through onChangeHeaderViewModel.
        updateRegistration(1, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    public void setUserViewModel(@Nullable UserViewModel UserViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested by this call.
        this.mUserViewModel = UserViewModel;
    }

    @Nullable
    public UserViewModel getUserViewModel() {
        return mUserViewModel;
    }

    public void setViewModel(@Nullable CircleViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested by this call.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public CircleViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration. Returning true marks the binding
        // dirty, so the base class schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeObsStateInt((ObservableInt) object, fieldId);
            case 1:
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 2:
                return onChangePostEssayModel((CirclePostEssayModel) object, fieldId);
            case 3:
                return onChangeSelectModel((PositionSelectModel) object, fieldId);
            case 4:
                return onChangeUserViewModel((UserViewModel) object, fieldId);
            case 5:
                return onChangeCurrentInputCount((ObservableInt) object, fieldId);
            case 6:
                return onChangeSelectModelField((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModel((CircleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObsStateInt(ObservableInt ObsStateInt, int fieldId) {
        // Field id 0 means the whole object changed. Any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change sets 0x4 and a content change sets 0x200. Both lie inside mask 0x704,
     * which rereads the content.
     */
    private boolean onChangePostEssayModel(CirclePostEssayModel PostEssayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 17) {
            // content changed
            synchronized (this) {
                // 0x200 appears only in the 0x704 and 0x76d masks, so a content change refreshes
                // just the essay EditText.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectModel(PositionSelectModel SelectModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserViewModel(UserViewModel UserViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrentInputCount(ObservableInt CurrentInputCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires when the field's held model is replaced. Slot 3, by contrast, watches the held model
     * itself.
     */
    private boolean onChangeSelectModelField(ObservableField<PositionSelectModel> SelectModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CircleViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, 0 or false default unless the branch whose mask matches fills
        // it. Views are written only from values computed in this pass.
        ObservableInt activityObsStateInt = null;
        int obsStateIntValue = 0;
        String selectModelAlias = null;
        CirclePostActivity activity = mActivity;
        String currentInputCountText = null;
        String selectAliasText = null;
        String selectModelDetail = null;
        int idImageLlVisibility = 0;
        HeaderBarViewModel headerViewModel = mHeaderViewModel;
        boolean selectModelNull = false;
        CirclePostEssayModel activityPostEssayModel = null;
        int selectDetailVisibility = 0;
        int multiImageIconVisibility = 0;
        int countTextColor = 0;
        PositionSelectModel selectModel = null;
        int currentInputCountValue = 0;
        ObservableInt activityObsCurrentInputCount = null;
        TextViewBindingAdapter.AfterTextChanged activityOnTextInputListener = null;
        ObservableField<PositionSelectModel> activityMSelectModelObservableField = null;
        String idImageEtContent = null;
        Drawable selectIconDrawable = null;

        // 0x76d is the union of every mask that reads the activity's observables: 0x400, 0x200,
        // 0x100, 0x40, 0x20, 0x8, 0x4 and 0x1.
        if ((dirtyFlags & 0x76dL) != 0) {
            // Mask 0x501 covers a full refresh, a new activity, or a change of the state int.
            if ((dirtyFlags & 0x501L) != 0) {
                if (activity != null) {
                    activityObsStateInt = activity.obsStateInt;
                }
                // Registering even a null value releases whatever slot 0 held before, so a
                // replaced activity stops driving this binding.
                updateRegistration(0, activityObsStateInt);
                if (activityObsStateInt != null) {
                    obsStateIntValue = activityObsStateInt.get();
                }
                // the input area is hidden only in state 4
                boolean showTextInput = obsStateIntValue != 4;
                // the multi-image icon is shown only in state 2
                boolean showMultiImage = obsStateIntValue == 2;
                // These higher bits only record which branch was taken. The visibility values
                // below come straight from the booleans.
                if ((dirtyFlags & 0x501L) != 0) {
                    if (showTextInput) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x501L) != 0) {
                    if (showMultiImage) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Example: state 2 makes both views VISIBLE, and state 4 makes both GONE. State 0
                // shows the input area and hides the icon.
                idImageLlVisibility = ((showTextInput) ? (View.VISIBLE) : (View.GONE));
                multiImageIconVisibility = ((showMultiImage) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x704 covers a full refresh, a content change, a new activity, or a replaced
            // essay model.
            if ((dirtyFlags & 0x704L) != 0) {
                if (activity != null) {
                    activityPostEssayModel = activity.postEssayModel;
                }
                updateRegistration(2, activityPostEssayModel);
                if (activityPostEssayModel != null) {
                    idImageEtContent = activityPostEssayModel.getContent();
                }
            }
            // Mask 0x520 covers a full refresh, a new activity, or a change of the input count.
            if ((dirtyFlags & 0x520L) != 0) {
                if (activity != null) {
                    activityObsCurrentInputCount = activity.obsCurrentInputCount;
                }
                updateRegistration(5, activityObsCurrentInputCount);
                if (activityObsCurrentInputCount != null) {
                    currentInputCountValue = activityObsCurrentInputCount.get();
                }
                // Example: a count of 37 becomes the string 37.
                currentInputCountText = currentInputCountValue + "";
                // Strictly greater, so 1000 keeps the hint colour and 1001 turns the count theme
                // red, matching the fixed limit label.
                boolean overLimit = currentInputCountValue > 1000;
                if ((dirtyFlags & 0x520L) != 0) {
                    if (overLimit) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                countTextColor = ((overLimit) ? (getColorFromResource(countText, R.color.color_theme_red)) : (getColorFromResource(countText, R.color.text_color_hint)));
            }
            // Only a full refresh or a new activity reattaches the watcher. With no activity the
            // local stays null, and no after-text callback is supplied.
            if ((dirtyFlags & 0x500L) != 0 && activity != null) {
                AfterTextChangedImpl impl;
                if (mActivityOnTextInputListener == null) {
                    impl = new AfterTextChangedImpl();
                    mActivityOnTextInputListener = impl;
                } else {
                    impl = mActivityOnTextInputListener;
                }
                // Points the shared instance at the current activity and returns it, since the
                // activity here is non-null.
                activityOnTextInputListener = impl.setValue(activity);
            }
            // Mask 0x548 covers a full refresh, a new activity, a replaced selection, or a change
            // inside the selected model.
            if ((dirtyFlags & 0x548L) != 0) {
                if (activity != null) {
                    activityMSelectModelObservableField = activity.mSelectModelObservableField;
                }
                // Both the field (slot 6) and the model it holds (slot 3) are registered.
                // Replacing the selection and changing the selected model each trigger this branch
                // again.
                updateRegistration(6, activityMSelectModelObservableField);
                if (activityMSelectModelObservableField != null) {
                    selectModel = activityMSelectModelObservableField.get();
                }
                updateRegistration(3, selectModel);
                if (selectModel != null) {
                    selectModelDetail = selectModel.getDetail();
                }
                selectModelNull = selectModel == null;
                // Bit 0x800, set for a non-null selection, is what enables reading the alias
                // below. The other bits only record the branch taken.
                if ((dirtyFlags & 0x548L) != 0) {
                    if (selectModelNull) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                selectDetailVisibility = ((selectModelNull) ? (View.GONE) : (View.VISIBLE));
                // No selection hides the detail and shows the common_to_right icon. A selection
                // shows the detail and the ic_cha_cha icon.
                selectIconDrawable = ((selectModelNull) ? (getDrawableFromResource(selectIconView, R.drawable.common_to_right)) : (getDrawableFromResource(selectIconView, R.drawable.ic_cha_cha)));
            }
        }
        // The alias is read only when a selection exists. Otherwise selectModelAlias stays null
        // and the fixed literal is used.
        if ((dirtyFlags & 0x800L) != 0) {
            if (selectModel != null) {
                selectModelAlias = selectModel.getAlias();
            }
        }

        if ((dirtyFlags & 0x548L) != 0) {
            // Example: with no selection the alias view shows the fixed literal. With one it shows
            // getAlias(), which may itself be null.
            selectAliasText = ((selectModelNull) ? ("添加地点") : (selectModelAlias));
        }
        if ((dirtyFlags & 0x704L) != 0) {
            // On the first pass this runs before any watcher is attached, so the initial text does
            // not call back into the activity or the inverse listener.
            TextViewBindingAdapter.setText(this.idImageEt, idImageEtContent);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Only the after-text and inverse callbacks are supplied. The inverse listener pushes
            // each edit into the essay model.
            TextViewBindingAdapter.setTextWatcher(this.idImageEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, activityOnTextInputListener, idImageEtTextAttrChanged);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.idImageLl.setVisibility(idImageLlVisibility);
            this.idMultiImageIcon.setVisibility(multiImageIconVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Mask 0x402 covers a full refresh or a change or replacement of the header view
            // model.
            this.headerBinding.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            TextViewBindingAdapter.setText(this.countText, currentInputCountText);
            this.countText.setTextColor(countTextColor);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Constant label, so only the full-refresh bit rewrites it.
            TextViewBindingAdapter.setText(this.limitText, " / 1000");
        }
        if ((dirtyFlags & 0x548L) != 0) {
            TextViewBindingAdapter.setText(this.selectAliasView, selectAliasText);
            TextViewBindingAdapter.setText(this.selectDetailView, selectModelDetail);
            this.selectDetailView.setVisibility(selectDetailVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.selectIconView, selectIconDrawable);
        }
        // Runs after this binding's own views, so the header picks up the model set just above in
        // the same pass.
        executeBindingsOn(headerBinding);
    }

    @NonNull
    public static ActivityCirclePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCirclePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCirclePostBinding) DataBindingUtil.<ActivityCirclePostBinding>inflate(inflater, R.layout.activity_circle_post, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCirclePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCirclePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the root directly, so bind's tag check applies to
        // it.
        return bind(inflater.inflate(R.layout.activity_circle_post, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCirclePostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCirclePostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or none, fails at once with a
        // RuntimeException.
        if (!"layout/activity_circle_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCirclePostBinding(bindingComponent, view);
    }

    /**
     * Forwards after-text events to the activity it was last pointed at. One instance is kept per
     * binding and retargeted on each rebind.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private CirclePostActivity value;

        public AfterTextChangedImpl setValue(CirclePostActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller supply no after-text callback at
            // all.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.onTextInputListener(arg0);
        }
    }
}
