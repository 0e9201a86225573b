/*
 * A settings row whose layout is inflated with data binding and bound to the view itself, so its
 * public observable fields are the state the layout shows. The constructor first copies the XML
 * attributes into those fields and only then inflates and binds. executePendingBindings applies
 * them at once rather than on the next frame, and later each setter changes a field and the
 * binding updates the row.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewItemEntranceBinding;

/**
 * 设置页的入口条目: icon, title, description and a right arrow. The view is its own binding model
 * (view_item_entrance binds viewModel to this), so the setters below update the row at once.
 * obsChecked switches between the unchecked and checked icon and the title/description colours.
 */
public class ItemEntranceView extends FrameLayout {

    /**
     * Field initializers run before the constructor body, so these fields exist when the
     * attributes are read.
     */
    public final ObservableField<String> obsTitle = new ObservableField<>();
    public final ObservableField<String> obsDescription = new ObservableField<>();
    public final ObservableField<Drawable> obsUncheckedDrawable = new ObservableField<>();
    public final ObservableField<Drawable> obsCheckedDrawable = new ObservableField<>();
    /**
     * Starts as checked, matching the attribute default, so a row without XML attributes counts as
     * checked.
     */
    public final ObservableBoolean obsChecked = new ObservableBoolean(true);
    /**
     * The right arrow is shown unless turned off.
     */
    public final ObservableBoolean obsVisibleRightIcon = new ObservableBoolean(true);

    private ViewItemEntranceBinding binding;

    public ItemEntranceView(Context context) {
        this(context, null);
    }

    public ItemEntranceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemEntranceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // defStyleAttr is passed on so a theme style can supply defaults for these attributes.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemEntranceView, defStyleAttr, 0);
            obsTitle.set(a.getString(R.styleable.ItemEntranceView_entranceTitle));
            obsDescription.set(a.getString(R.styleable.ItemEntranceView_entranceDescription));
            Drawable icon = a.getDrawable(R.styleable.ItemEntranceView_entranceIcon);
            Drawable checkedIcon = a.getDrawable(R.styleable.ItemEntranceView_entranceCheckedIcon);
            obsUncheckedDrawable.set(icon);
            // Without a separate checked icon, both states use the same icon.
            obsCheckedDrawable.set(checkedIcon != null ? checkedIcon : icon);
            obsVisibleRightIcon.set(a.getBoolean(R.styleable.ItemEntranceView_entranceShowRightIcon, true));
            obsChecked.set(a.getBoolean(R.styleable.ItemEntranceView_entranceChecked, true));
            a.recycle();
        }
        // attachToRoot true adds the inflated layout as this FrameLayout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_item_entrance, this, true);
        binding.setViewModel(this);
        binding.executePendingBindings();
    }

    public ViewItemEntranceBinding getBinding() {
        return binding;
    }

    public void setTitle(String title) {
        obsTitle.set(title);
    }

    public String getTitle() {
        return obsTitle.get();
    }

    public void setDescription(String description) {
        obsDescription.set(description);
    }

    public String getDescription() {
        return obsDescription.get();
    }

    public void setChecked(boolean checked) {
        obsChecked.set(checked);
    }

    public void setVisibleRightIcon(boolean visible) {
        obsVisibleRightIcon.set(visible);
    }

    public void setIcon(Drawable unchecked, Drawable checked) {
        // Unlike the XML path there is no fallback here: a null checked drawable is stored as it
        // is.
        obsUncheckedDrawable.set(unchecked);
        obsCheckedDrawable.set(checked);
    }
}
