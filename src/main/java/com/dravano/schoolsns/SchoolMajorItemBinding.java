/*
 * Binds a MajorModel to a list-item layout made of a LinearLayout root, an icon ImageView, a name
 * TextView and a clear ImageView. Setting the model registers it as observable slot 0 and marks it
 * dirty. Property callbacks from the model set separate dirty bits. executeBindings then takes a
 * snapshot of the bits and refreshes only the icon group (mask 11) or the name-and-clear group
 * (mask 13). The static inflate and bind methods build instances, and bind requires the root view
 * to carry this layout's tag.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.MajorModel;
import com.dravano.schoolsns.utils.StringUtils;

public class SchoolMajorItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView idClearMajorView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private MajorModel mMajorSmall;
    /**
     * Dirty bits: 1 means the model was replaced or field 0 changed, 2 means field 52 changed, 4
     * means field 72 changed, and 8 means invalidate all. Starting at -1 marks everything dirty
     * until the constructor's invalidateAll sets the value to 8.
     */
    private long mDirtyFlags = -1L;

    public SchoolMajorItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument is the number of observable local fields, which matches the single
        // slot 0 used by updateRegistration.
        super(bindingComponent, root, 1);
        // Four views are mapped by index. The root is 0, the icon 1, the name 2 and the clear icon
        // 3.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idClearMajorView = (ImageView) bindings[3];
        this.idClearMajorView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills in every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 belongs to both masks, 11 (8|2|1) and 13 (8|4|1), so a full invalidation
            // refreshes both view groups.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 65 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (65 == variableId) {
            this.setMajorSmall((MajorModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMajorSmall(@Nullable MajorModel MajorSmall) {
        // Slot 0 swaps the property-change listener from the previous model to the new one before
        // the field is stored.
        this.updateRegistration(0, MajorSmall);
        this.mMajorSmall = MajorSmall;
        synchronized (this) {
            this.mDirtyFlags |= 1;

        }

        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public MajorModel getMajorSmall() {
        return this.mMajorSmall;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeMajorSmall;
        switch (localFieldId) {
            case 0:
                onChangeMajorSmall = this.onChangeMajorSmall((MajorModel) object, fieldId);
                break;
            default:
                onChangeMajorSmall = false;
        }

        return onChangeMajorSmall;
    }

    private boolean onChangeMajorSmall(MajorModel MajorSmall, int fieldId) {
        boolean changed = true;
        // Field 0 sets bit 1, which refreshes both groups. Field 52 sets bit 2 and reaches only
        // the icon group. Field 72 sets bit 4 and reaches only the name group. Any other id
        // reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;

            }
        } else if (fieldId == 52) {
            synchronized (this) {
                this.mDirtyFlags |= 2;

            }
        } else if (fieldId == 72) {
            synchronized (this) {
                this.mDirtyFlags |= 4;

            }
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        int idClearVisibility = 0;
        int iconVisibility = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock. A change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MajorModel majorSmall = this.mMajorSmall;
        String majorSmallNameEn = null;
        String majorSmallIcoUrl = null;
        boolean nameEnBlank, icoUrlBlank;
        // Mask 15 is the union of bits 1, 2, 4 and 8. With no bit set, nothing is read or written.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0) {

                // A null model leaves the URL null, and that null is still passed to isBlank and
                // the image adapter.
                if (majorSmall != null) {
                    // read major_small.ico_url
                    majorSmallIcoUrl = majorSmall.getIcoUrl();
                }

                icoUrlBlank = StringUtils.isBlank(majorSmallIcoUrl);
                if ((dirtyFlags & 11) != 0) {
                    if (icoUrlBlank) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }

                if (icoUrlBlank) {
                    // A value of 4 is View.INVISIBLE, which hides the icon but keeps its space in
                    // the row. A value of 0 shows it.
                    iconVisibility = 4;
                } else {
                    iconVisibility = 0;
                }
            }

            if ((dirtyFlags & 13) != 0) {
                if (majorSmall != null) {
                    // read major_small.nameEn
                    majorSmallNameEn = majorSmall.getNameEn();
                }

                // A null model leaves the name null, and that null is still checked and written to
                // the TextView.
                nameEnBlank = StringUtils.isBlank(majorSmallNameEn);
                if ((dirtyFlags & 13) != 0) {
                    if (nameEnBlank) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }

                if (nameEnBlank) {
                    // The clear icon is hidden whenever the name is blank, so it only appears next
                    // to real text.
                    idClearVisibility = 4;
                } else {
                    idClearVisibility = 0;
                }
            }
        }

        // Example: when only field 52 changed, the dirty flags equal 2. Since 2&13 is 0, the name
        // and clear icon are left alone, while 2&11 is 2, so only the icon is refreshed below.
        if ((dirtyFlags & 13) != 0) {
            this.idClearMajorView.setVisibility(idClearVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, majorSmallNameEn);
        }

        if ((dirtyFlags & 11) != 0) {
            this.mboundView1.setVisibility(iconVisibility);
            // The icon URL is passed with no placeholder, no transformation and no size option.
            ImageBindAdapter.bindImageViewAll(this.mboundView1, majorSmallIcoUrl, (Drawable) null,
                    (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }

    }

    @NonNull
    public static SchoolMajorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolMajorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SchoolMajorItemBinding) DataBindingUtil.inflate(inflater, R.layout.viewgroup_major_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SchoolMajorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolMajorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout's tag check still
        // applies.
        return bind(inflater.inflate(R.layout.viewgroup_major_item, null, false), bindingComponent);
    }

    @NonNull
    public static SchoolMajorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolMajorItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's generated root tag, so a binding is
        // never built on the wrong layout.
        if (!"layout/viewgroup_major_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SchoolMajorItemBinding(bindingComponent, view);
        }
    }
}
