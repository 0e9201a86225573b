/*
 * Shows a vertical list of schools, one data-bound row per SchoolModel, and reports which row was
 * tapped. setSchoolList clears and re-inflates all rows and tags each row root with its model. The
 * view itself is the click handler for every row and passes the tagged model on to stateListener.
 */
package com.dravano.schoolsns.module_setting.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.databinding.SettingZoneEditSchoolItemViewBinding;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;

import java.util.List;

public class SchoolViewForZoneEdit extends LinearLayout implements View.OnClickListener {

    /**
     * Optional; when null, a click is only logged.
     */
    public OnItemClickListener stateListener ;

    public SchoolViewForZoneEdit(Context context) {

        this(context, null);
    }

    public SchoolViewForZoneEdit(Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public SchoolViewForZoneEdit(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Set after super, so it overrides any orientation given in the XML attributes and keeps
        // rows stacked.
        this.setOrientation(VERTICAL);
    }

    public void setSchoolList(List<SchoolModel> schoolList){

        // Cleared on every call, so a null or empty list leaves the view blank.
        removeAllViews();
        if(ObjectUtil.notEmpty(schoolList)){

            LayoutInflater inflater = LayoutInflater.from(getContext());
            for(SchoolModel itemSchool : schoolList){

                // attachToRoot is false: the row gets layout params from this parent but joins it
                // only through addView below.
                SettingZoneEditSchoolItemViewBinding binding = DataBindingUtil.inflate(inflater , R.layout.setting_zone_edit_school_item_view , this , false);
                binding.setItemSchool(itemSchool);
                View itemView = binding.getRoot();
                itemView.setTag(itemSchool);
                itemView.setOnClickListener(this);
                addView(itemView);
            }
        }
    }

    @Override
    public void onClick(View v) {

        // The tag set in setSchoolList identifies the row's school.
        SchoolModel itemSchool = (SchoolModel) v.getTag();
        LogUtil.i("clickItemSchool=" + itemSchool);
        if(stateListener != null){
            stateListener.onItemClick(itemSchool);
        }
    }


    public interface OnItemClickListener{

        void onItemClick(SchoolModel clickSchool);
    }
}
