/*
 * Shows a row of removable city chips built from a list of CityModel. setCityModelList stores the
 * list and calls refreshView, which clears every child and adds one ItemCityView per entry, with
 * the model as that chip's tag. Clicking a chip removes its model from the shared list in place,
 * tells stateRemoveListener, then rebuilds the row. Each ItemCityView is a FrameLayout: a text
 * label sized to the measured width of the name, with a delete icon overlapping the label's
 * top-right corner.
 */
package com.dravano.schoolsns.module_setting.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.CityModel;
import com.dravano.schoolsns.utils.ConvertUtils;
import com.dravano.schoolsns.utils.ObjectUtil;

import java.util.List;

public class CityViewForZoneEdit extends LinearLayout{
    /**
     * Held by reference, so removals made on click also change the caller's list.
     */
    private List<CityModel> cityModelList ;

    /**
     * Optional callback; it fires after the clicked model has already been removed from
     * cityModelList.
     */
    public OnCityRemoveListener stateRemoveListener;

    public CityViewForZoneEdit(Context context) {

        this(context , null);
    }

    public CityViewForZoneEdit(Context context, @Nullable AttributeSet attrs) {

        this(context, attrs , 0);
    }

    public CityViewForZoneEdit(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the list and rebuilds right away; a null or empty list leaves the view with no
     * children.
     */
    public void setCityModelList(List<CityModel> cityModelList) {

        this.cityModelList = cityModelList;
        refreshView();
    }

    public void refreshView(){
        // Clearing first means each call rebuilds from the current list, so calling it after a
        // removal drops the clicked chip.
        this.removeAllViews();

        if(ObjectUtil.isEmpty(cityModelList)){

            return;
        }

        for(int i = 0 ; i < cityModelList.size() ; i++){

            CityModel itemCityModel = cityModelList.get(i);

            ItemCityView itemView = new ItemCityView(getContext());
            itemView.setTag(itemCityModel);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tag identifies the chip's model; List.remove uses equals, so if two
                    // equal models are present only the first match is dropped.
                    CityModel tagModel = (CityModel) v.getTag();
                    if(ObjectUtil.notEmpty(cityModelList)){

                        cityModelList.remove(tagModel);
                    }
                    if(stateRemoveListener != null){

                        stateRemoveListener.onRemove(tagModel);
                    }
                    // Runs even when no listener is set, so the row always reflects the shortened
                    // list; every chip and its handler are re-created.
                    refreshView();
                }
            });

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            // Margins apply only between chips: with two or more items, every chip but the first
            // gets a left margin of dimen x40, and a lone chip gets none.
            if(cityModelList.size() > 1){

                if(i == 0){
                    // 第一个
                }else {

                    lp.leftMargin = this.getResources().getDimensionPixelSize(R.dimen.x40);
                }
            }
            this.addView(itemView , lp);
            // Bound after addView; setCityModel clears the chip and re-adds its label and icon.
            itemView.setCityModel(itemCityModel);
        }
    }

    public class ItemCityView extends FrameLayout{

        public ItemCityView(Context context) {
            super(context);

            // setOnClickListener, called in refreshView, makes the view clickable again, so chips
            // still receive clicks.
            setClickable(false);
        }

        /**
         * Rebuilds the chip's children; a null model leaves it empty.
         */
        public void setCityModel(CityModel cityModel){

            this.removeAllViews();
            if(cityModel != null){

                TextView cityNameView = new TextView(getContext());
                cityNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX   , this.getResources().getDimensionPixelSize(R.dimen.x32));
                cityNameView.setTextColor(this.getResources().getColor(R.color.text_color_dark));
                cityNameView.setText(cityModel.getName());

                // The explicit width, rather than WRAP_CONTENT, gives the text's right edge a
                // known x so the icon can be placed on it.
                int width = (int) ConvertUtils.getStringWidth(cityModel.getName() , cityNameView.getTextSize());
                int height = this.getResources().getDimensionPixelSize(R.dimen.x44);
                LayoutParams nameLP = new LayoutParams(width , height);
                nameLP.gravity = Gravity.CENTER_VERTICAL;
                this.addView(cityNameView , nameLP);

                ImageView deleteView = new ImageView(getContext());
                deleteView.setImageResource(R.drawable.setting_city_delete_red);
                int size = this.getResources().getDimensionPixelSize(R.dimen.x32);
                LayoutParams deleteViewLP = new LayoutParams(size , size);
                deleteViewLP.gravity = Gravity.CENTER_VERTICAL ;
                // Centres the icon on the label's right edge: with width 100 px and size 32 px,
                // leftMargin is 100 - 16 = 84. The top margin lifts it by half the label height,
                // e.g. 44 / 2 = 22 px.
                deleteViewLP.leftMargin = width - size / 2 ;
                deleteViewLP.topMargin = -(height / 2);
                deleteView.setLayoutParams(deleteViewLP);
                this.addView(deleteView);
            }
        }
    }


    /**
     * Implemented by the owner to learn which city a click removed.
     */
    public interface OnCityRemoveListener{
        void onRemove(CityModel cityModel);
    }
}
