/*
 * Binds one entrance row layout (a title, a description, a left icon and a right icon) to the
 * observable fields of an ItemEntranceView model. Each model observable is registered in its own
 * slot, numbered 0 to 5. A change sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings later reads only the fields whose bits are set and writes them into the views.
 * The checked flag chooses the left icon's drawable and the text colours, and an empty description
 * or a null checked drawable hides its view. Instances come from the static inflate and bind
 * factories, which require the root view's layout tag.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.ItemEntranceView;

public class ViewItemEntranceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView idItemDescription;
    @NonNull
    public final ImageView idItemIcon;
    @NonNull
    public final LinearLayout idItemIconRightLl;
    @NonNull
    public final ImageView idItemRightIcon;
    @NonNull
    public final TextView idItemTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit set of pending work: 1 description, 2 unchecked drawable, 4 checked drawable, 8 checked
     * flag, 16 title, 32 right-icon visibility, 64 view model replaced, 128 full rebind. Every
     * read or write of it happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private ItemEntranceView mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the right-icon LinearLayout is looked up through this id table, into slot 5 of the
        // six-entry bindings array.
        sViewsWithIds.put(R.id.id_item_icon_right_ll, 5);
    }

    public ViewItemEntranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        this.mDirtyFlags = -1;
        // mapBindings fills slots 0 to 5 from the root view, and the casts below depend on that
        // slot order matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idItemDescription = (TextView) bindings[4];
        // Each view is taken from its slot and its tag is cleared; the LinearLayout in slot 5
        // comes from the id table and keeps its tag.
        this.idItemDescription.setTag(null);
        this.idItemIcon = (ImageView) bindings[1];
        this.idItemIcon.setTag(null);
        this.idItemIconRightLl = (LinearLayout) bindings[5];
        this.idItemRightIcon = (ImageView) bindings[3];
        this.idItemRightIcon.setTag(null);
        this.idItemTitle = (TextView) bindings[2];
        this.idItemTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass treat every field as changed, so the views are
        // filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 128 is part of every mask tested
            // in executeBindings and so rewrites all views whatever other bits were set.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even a single field change, counts as a pending binding.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only variable id 133 is accepted and routed to setViewModel, and a value of another
            // type fails the cast with a ClassCastException. Other ids return false so the caller
            // knows this layout has no such variable.
            case 133:
                setViewModel((ItemEntranceView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(@Nullable ItemEntranceView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 64 is in every mask, so the next pass re-reads all six observables from the new
            // model and moves each registration to it. A null model registers null in every slot
            // and leaves null text and a null left-icon drawable.
            this.mDirtyFlags |= 64;
        }
        // Listeners on this binding hear about property 133 before the rebind is requested.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Nullable
    public ItemEntranceView getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObsDescription((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelObsUncheckedDrawable((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelObsCheckedDrawable((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelObsChecked((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelObsTitle((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelObsVisibleRightIcon((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelObsDescription(ObservableField<String> ObservableDescription, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, sets the bit. A true result
        // tells the base class a rebind is needed, while false ignores the event.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelObsUncheckedDrawable(ObservableField<Drawable> ObservableUncheckedDrawable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelObsCheckedDrawable(ObservableField<Drawable> ObservableCheckedDrawable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelObsChecked(ObservableBoolean ObservableChecked, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 drives the left-icon choice as well as both text colours.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelObsTitle(ObservableField<String> ObservableTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelObsVisibleRightIcon(ObservableBoolean ObservableVisibleRightIcon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int descriptionVis = 0;
        String description = null;
        boolean viewModelObsChecked = false;
        boolean visibleRightIcon = false;
        Drawable viewModelObsUncheckedDrawable = null;
        int iconRightVis = 0;
        Drawable iconContentImg = null;
        ObservableField<String> ObservableDescription = null;
        ObservableField<Drawable> ObservableUncheckedDrawable = null;
        ObservableField<Drawable> ObservableCheckedDrawable = null;
        Drawable viewModelObsCheckedDrawable = null;
        int iconVis = 0;
        ObservableBoolean ObservableChecked = null;
        ObservableField<String> ObservableTitle = null;
        String title = null;
        ObservableBoolean ObservableVisibleRightIcon = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits and causes another pass rather than being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once here, and every observable below comes from this reference; a
        // null model leaves every observable local null.
        ItemEntranceView viewModel = this.mViewModel;
        // 255 covers the eight real change bits, while the larger bits set below only record which
        // branch a value took.
        if ((255 & dirtyFlags) != 0) {
            // 193 = 128 + 64 + 1, so this runs for a full rebind, a new model or a description
            // change.
            if ((193 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ObservableDescription = viewModel.obsDescription;
                }
                updateRegistration(0, ObservableDescription);
                if (ObservableDescription != null) {
                    description = ObservableDescription.get();
                }
                boolean descriptionIsEmpty = StringUtils.isEmpty(description);
                if ((193 & dirtyFlags) != 0) {
                    if (descriptionIsEmpty) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so an empty description hides its
                // TextView.
                descriptionVis = descriptionIsEmpty ? 8 : 0;
            }
            // 196 = 128 + 64 + 4. The checked drawable is read here even in the unchecked state,
            // because its presence alone decides whether the left icon is shown.
            if ((196 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ObservableCheckedDrawable = viewModel.obsCheckedDrawable;
                }
                updateRegistration(2, ObservableCheckedDrawable);
                if (ObservableCheckedDrawable != null) {
                    viewModelObsCheckedDrawable = ObservableCheckedDrawable.get();
                }
                boolean checkedDrawableIsNull = viewModelObsCheckedDrawable == null;
                if ((196 & dirtyFlags) != 0) {
                    if (checkedDrawableIsNull) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                if (checkedDrawableIsNull) {
                    iconVis = 8;
                }
            }
            // 206 = 128 + 64 + 8 + 4 + 2, so the checked flag is re-read when it or either
            // drawable changes, since all three decide which image the left icon shows.
            if ((206 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ObservableChecked = viewModel.obsChecked;
                }
                updateRegistration(3, ObservableChecked);
                if (ObservableChecked != null) {
                    viewModelObsChecked = ObservableChecked.get();
                }
                // 200 = 128 + 64 + 8, which limits colour work to changes of the checked flag
                // itself.
                if ((200 & dirtyFlags) != 0) {
                    if (viewModelObsChecked) {
                        dirtyFlags = (dirtyFlags | 2048) | 8192;
                    } else {
                        dirtyFlags = (dirtyFlags | 1024) | 4096;
                    }
                }
                // Bit 131072 marks the checked branch and 65536 the unchecked one, and they select
                // which drawable is read below.
                if ((206 & dirtyFlags) != 0) {
                    if (viewModelObsChecked) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
            }
            // 208 = 128 + 64 + 16. For example, a title-only change gives dirtyFlags 16, which
            // matches only this mask, so the title alone is read and set and every other view is
            // left untouched.
            if ((208 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ObservableTitle = viewModel.obsTitle;
                }
                updateRegistration(4, ObservableTitle);
                if (ObservableTitle != null) {
                    title = ObservableTitle.get();
                }
            }
            // 224 = 128 + 64 + 32.
            if ((224 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ObservableVisibleRightIcon = viewModel.obsVisibleRightIcon;
                }
                updateRegistration(5, ObservableVisibleRightIcon);
                if (ObservableVisibleRightIcon != null) {
                    visibleRightIcon = ObservableVisibleRightIcon.get();
                }
                if ((224 & dirtyFlags) != 0) {
                    if (visibleRightIcon) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // The right icon is visible only when its flag is true. A false flag, or a missing
                // observable, gives GONE.
                iconRightVis = visibleRightIcon ? 0 : 8;
            }
        }
        // The unchecked drawable is read, and slot 1 re-registered, only in the unchecked branch.
        // While checked, that registration stays as the last unchecked pass left it.
        if ((65536 & dirtyFlags) != 0) {
            if (viewModel != null) {
                ObservableUncheckedDrawable = viewModel.obsUncheckedDrawable;
            }
            updateRegistration(1, ObservableUncheckedDrawable);
            if (ObservableUncheckedDrawable != null) {
                viewModelObsUncheckedDrawable = ObservableUncheckedDrawable.get();
            }
        }
        // The checked drawable is read again here because the 196 block may have been skipped. For
        // example, a change of the checked flag alone (bit 8) does not match 196.
        if ((131072 & dirtyFlags) != 0) {
            if (viewModel != null) {
                ObservableCheckedDrawable = viewModel.obsCheckedDrawable;
            }
            updateRegistration(2, ObservableCheckedDrawable);
            if (ObservableCheckedDrawable != null) {
                viewModelObsCheckedDrawable = ObservableCheckedDrawable.get();
            }
        }
        // When checked, the checked drawable is shown, and otherwise the unchecked one. For
        // example, checked=true with a checked drawable set shows that drawable, and checked=false
        // with no unchecked observable gives null.
        if ((206 & dirtyFlags) != 0) {
            if (viewModelObsChecked) {
                viewModelObsUncheckedDrawable = viewModelObsCheckedDrawable;
            }
            iconContentImg = viewModelObsUncheckedDrawable;
        }
        if ((193 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.idItemDescription, description);
            this.idItemDescription.setVisibility(descriptionVis);
        }
        if ((200 & dirtyFlags) != 0) {
            // When checked, the description uses color_74 and the title text_color_dark; when
            // unchecked, both use text_color_hint.
            this.idItemDescription.setTextColor(viewModelObsChecked ? getColorFromResource(this.idItemDescription, R.color.color_74) : getColorFromResource(this.idItemDescription, R.color.text_color_hint));
            this.idItemTitle.setTextColor(viewModelObsChecked ? getColorFromResource(this.idItemTitle, R.color.text_color_dark) : getColorFromResource(this.idItemTitle, R.color.text_color_hint));
        }
        if ((206 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.idItemIcon, iconContentImg);
        }
        if ((196 & dirtyFlags) != 0) {
            // Visibility depends only on whether the checked drawable exists, even when the
            // unchecked drawable is the one displayed.
            this.idItemIcon.setVisibility(iconVis);
        }
        if ((224 & dirtyFlags) != 0) {
            this.idItemRightIcon.setVisibility(iconRightVis);
        }
        if ((dirtyFlags & 208) != 0) {
            TextViewBindingAdapter.setText(this.idItemTitle, title);
        }
    }

    @NonNull
    public static ViewItemEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_item_entrance into root, attaching it only when
        // attachToRoot is true, and returns this binding type.
        return (ViewItemEntranceBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_entrance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, so no parent layout params apply;
        // it then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.view_item_entrance, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemEntranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemEntranceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag, and any other tag, including null, throws.
        if ("layout/view_item_entrance_0".equals(view.getTag())) {
            return new ViewItemEntranceBinding(bindingComponent, view);
        }
        // The message includes the actual tag, which shows which view was passed in.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
