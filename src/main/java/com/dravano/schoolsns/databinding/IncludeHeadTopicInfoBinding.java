/*
 * Fills a topic header with the topic's thumbnail picture, its name and a count from the
 * TopicModel. setTopicModel marks a dirty bit and requests a rebind. executeBindings then writes
 * all three views in one pass, passing null values when the model or its picture is missing. The
 * constructor locates the four views, clears their lookup tags and forces an initial pass through
 * invalidateAll. The static inflate and bind methods are how instances are created from the
 * include_head_topic_info layout.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * Topic head: picture, name and essay count.
 */
public class IncludeHeadTopicInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.custom.TopicModel mTopicModel;

    public IncludeHeadTopicInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are filled: 0 is the root LinearLayout, 1 the RoundedImageView, and 2 and 3
        // the text views for name and count.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidateAll bit here. Writing it over the all-ones starting value
                // leaves exactly one pending bit for the first pass.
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
        // Only id 120 is accepted. Other ids return false and leave mTopicModel as it was.
        if (120 == variableId) {
            setTopicModel((com.dravano.schoolsns.model.custom.TopicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicModel(@Nullable com.dravano.schoolsns.model.custom.TopicModel TopicModel) {
        this.mTopicModel = TopicModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.topicModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.TopicModel getTopicModel() {
        return mTopicModel;
    }

    /**
     * No observable fields are tracked, because the superclass was given 0 slots. Edits inside a
     * TopicModel show only after setTopicModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a setter running during the
            // view updates schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.custom.TopicModel topicModel = mTopicModel;
        // 0x3 is the model bit 0x1 together with the invalidateAll bit 0x2. Either one refreshes
        // the image and both texts at once.
        if ((dirtyFlags & 0x3L) != 0) {
            // The thumbnail URL is passed only when both the model and its picture exist;
            // otherwise null is passed. The common_default drawable resource is passed with it in
            // either case.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, topicModel != null && topicModel.getPicture() != null ? topicModel.getPicture().getThumbUrl() : null, getDrawableFromResource(this.mboundView1, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicModel != null ? topicModel.getTopicName() : null);
            // The count is converted with String.valueOf before being set as text. Example: a
            // count of 12 shows as "12". A null model sets the text to null, not to a string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, topicModel != null ? java.lang.String.valueOf(topicModel.getQqianCount()) : null);
        }
    }

    @NonNull
    public static IncludeHeadTopicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHeadTopicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeHeadTopicInfoBinding>inflate(inflater, R.layout.include_head_topic_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeHeadTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHeadTopicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_head_topic_info, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeHeadTopicInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHeadTopicInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding a view that lacks the include_head_topic_info layout tag throws a
        // RuntimeException naming the tag it found.
        if (!"layout/include_head_topic_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeadTopicInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicModel
        flag 1 (0x2L): null
    flag mapping end*/
}
