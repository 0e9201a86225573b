/*
 * Row view for one major within a school level: it inflates a data-bound layout, binds its own
 * majorModelSmall to it, and forwards clicks to an IMajorViewListener with the level and position
 * stored by setSchoolLevelEnum. setMajorModelSmall hands new data to setMajorModel on the kept
 * instance instead of replacing the reference, so the binding still holds the same object. The
 * clear icon empties that model before telling the listener.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.SchoolMajorItemBinding;
import com.dravano.schoolsns.enums.SchoolLevelEnum;
import com.dravano.schoolsns.model.MajorModel;

public class SchoolMajorItemView extends LinearLayout {
    private Context mContext;
    private SchoolMajorItemBinding binding;
    /**
     * Bound to the layout once in initView; reassigning this field would leave the binding showing
     * the old object.
     */
    private MajorModel majorModelSmall = new MajorModel();

    private SchoolLevelEnum schoolLevelEnum;
    //当前View所在学校等级的位置
    private int currentPosition;

    @BindView(R.id.id_clear_major_view)
    ImageView clearMajorView;

    public SchoolMajorItemView(Context context) {
        this(context, null);
    }

    public SchoolMajorItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchoolMajorItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initEvents();
    }

    private void initView() {
        // attachToRoot true adds the inflated layout as a child of this LinearLayout.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.viewgroup_major_item, this, true);
        this.binding.setMajorSmall(this.majorModelSmall);
        // Must run after inflation, since it looks up clearMajorView among the children just
        // added; initEvents needs that field set.
        ButterKnife.bind(this);
    }

    private void initEvents() {
        this.clearMajorView.setOnClickListener(v -> {
            //清空专业数据
            majorModelSmall.clear();
            if(listener != null){
                // Level and position are whatever setSchoolLevelEnum last stored; before that call
                // they are null and 0.
                listener.onMajorViewClearClick(schoolLevelEnum,currentPosition);
            }
        });

        // The clear icon has its own click listener above, so this one fires for clicks on the
        // rest of the row.
        this.setOnClickListener(v -> {
            if(listener != null){
                listener.onMajorViewItemClick(schoolLevelEnum,currentPosition);
            }
        });
    }

    private IMajorViewListener listener;

    public void setListener(IMajorViewListener listener) {
        this.listener = listener;
    }

    public void setMajorModelSmall(MajorModel majorModelSmall) {
        this.majorModelSmall.setMajorModel(majorModelSmall);
    }

    public void setSchoolLevelEnum(SchoolLevelEnum schoolLevelEnum, int currentPosition) {
        this.schoolLevelEnum = schoolLevelEnum;
        this.currentPosition = currentPosition;
    }

    public MajorModel getMajorModelSmall() {
        return majorModelSmall;
    }

    public SchoolLevelEnum getSchoolLevelEnum() {
        return schoolLevelEnum;
    }

    public interface IMajorViewListener{
        void onMajorViewClearClick(SchoolLevelEnum schoolLevelEnum, int currentPosition);
        void onMajorViewItemClick(SchoolLevelEnum schoolLevelEnum, int currentPosition);
    }
}
