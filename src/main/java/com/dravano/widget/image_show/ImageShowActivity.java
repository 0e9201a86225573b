/*
 * Shows a set of photos full screen in a swipeable pager, with one zoomable page per photo and a
 * page counter in the header. onInitState reads the launch bundle into the header title, the photo
 * list and the start page, and returns false when it finds no photo. onInitViewModel and
 * onInitView then read those fields, so they rely on onInitState having filled them first. They
 * also rely on onCreateView having set binding and viewPager. setActivityResult turns the photos
 * back into a URL list under the same key that is used for input.
 */
package com.dravano.widget.image_show;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dravano.schoolsns.ActivityImageShowBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewImageBinding;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewpager.MyPagerAdapter;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.ArrayList;
import java.util.List;

public class ImageShowActivity extends BaseActivity {
    //state
    public static final String STATE_HEADER_TITLE_TEXT = "state_header_title_text";

    //Intent data
    public static final String DATA_IMAGE_INFO_LIST_JSON = "data_image_info_list_json";
    /**
     * The same key carries a plain URL list as input and also names the result extra written by
     * setActivityResult.
     */
    public static final String DATA_IMAGE_URL_STRING_LIST = "data_image_url_string_list";
    /**
     * Zero-based page shown first; it is passed to setCurrentItem without a range check here.
     */
    public static final String DATA_IMAGE_START_INDEX = "data_image_start_index";

    private ActivityImageShowBinding binding;

    private PhotoViewPager viewPager;

    private HeaderBarViewModel headerBarViewModel;

    private int index = 0;
    /**
     * Photos in page order; stays null until onInitState finds image data in the bundle.
     */
    private List<PhotoModel> loadPhotoModelList;

    private String headerTitleText;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_show);

        viewPager = binding.idImageShowVp;
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle(StringUtils.getChildString(headerTitleText, 0, 12, true));

        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initViewPager();
    }

    private void initViewPager(){
        viewPager.setOnPageChangeListener(new MyViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is set only when there are two or more photos; for position 1 of 3
                // it reads "2/3".
                if(loadPhotoModelList.size() > 1){
                    String value = (position + 1) + "/" + loadPhotoModelList.size();
                    headerBarViewModel.setRightText(value, null);
                }
            }
        });

        // One view per photo is built up front, so every page exists before the adapter is
        // attached.
        List<View> imageViewList = new ArrayList<>();
        for(PhotoModel photoModel : loadPhotoModelList){
            imageViewList.add(getImageItemView(photoModel));
        }

        MyPagerAdapter adapter = new MyPagerAdapter(imageViewList);

        viewPager.setAdapter(adapter);
        // Called after setAdapter so the start page refers to pages that already exist.
        viewPager.setCurrentItem(index);
    }

    private View getImageItemView(PhotoModel photoModel){
        // The root is passed only so the page gets layout params; attachToRoot is false because
        // the pager adapter adds the view itself.
        ViewImageBinding viewImageBinding = DataBindingUtil.inflate(inflater, R.layout.viewpager_image_show, (ViewGroup) binding.getRoot(), false);

        initSmoothImage(viewImageBinding.idIvPhoto, photoModel);

        return viewImageBinding.getRoot();
    }

    private void initSmoothImage(SmoothImageView smoothImageView, PhotoModel photoModel){
        // Zoom runs from 1x to 4x, with 2x as the middle step.
        smoothImageView.setMinimumScale(1F);
        smoothImageView.setMediumScale(2F);
        smoothImageView.setMaximumScale(4F);

        // A single tap anywhere on the photo closes the viewer.
        smoothImageView.setOnViewTapListener((view, x, y) -> onBackPressed());

        //此处不用使用占位图
        ImageBindAdapter.bindImageViewAll(smoothImageView, photoModel.getSrcUrl(), null, null, 0, false);
    }

    private void castUrlList(List<String> imgUrlList){
        // Converts only when the URL list is non-empty and JSON supplied no photos; for example,
        // JSON with 2 photos plus 5 URLs still yields 2 photos.
        if(ObjectUtil.notEmpty(imgUrlList) && ObjectUtil.isEmpty(loadPhotoModelList)){
            loadPhotoModelList = new ArrayList<>();
            for(String imageUrl : imgUrlList){
                PhotoModel loadPhotoModel = new PhotoModel();
                loadPhotoModel.setSrcUrl(imageUrl);

                loadPhotoModelList.add(loadPhotoModel);
            }
        }
    }

    @Override
    protected boolean onInitState(){
        boolean b = false;
        if(defaultBun != null){
            if(defaultBun.containsKey(STATE_HEADER_TITLE_TEXT)){
                headerTitleText = defaultBun.getString(STATE_HEADER_TITLE_TEXT);
            }

            if(defaultBun.containsKey(DATA_IMAGE_INFO_LIST_JSON)){

                String imageModelJsonStr = defaultBun.getString(DATA_IMAGE_INFO_LIST_JSON);
                // A string that does not start with "[" is read as one photo object and wrapped in
                // a one-item list, so both shapes end up as a list.
                if(!imageModelJsonStr.startsWith("[")){
                    loadPhotoModelList = new ArrayList<>();
                    loadPhotoModelList.add(JSON.parseObject(imageModelJsonStr, PhotoModel.class));
                }else{
                    loadPhotoModelList = JSONArray.parseArray(imageModelJsonStr, PhotoModel.class);
                }
            }

            // Read after the JSON key, so castUrlList can see whether JSON already supplied
            // photos.
            if(defaultBun.containsKey(DATA_IMAGE_URL_STRING_LIST)){
                List<String> imgUrlList = defaultBun.getStringArrayList(DATA_IMAGE_URL_STRING_LIST);
                castUrlList(imgUrlList);
            }

            if(defaultBun.containsKey(DATA_IMAGE_START_INDEX)){
                index = defaultBun.getInt(DATA_IMAGE_START_INDEX);
            }

            //没有图片数据时返回false
            if(!ObjectUtil.isEmpty(loadPhotoModelList)) b = true;
        }

        // True only when defaultBun existed and produced at least one photo.
        return b;
    }

    /**
     * Builds the result from getSrcUrl of each photo, in page order, and returns it with
     * RESULT_OK.
     */
    private void setActivityResult(){
        Intent data = new Intent();

        ArrayList<String> resultList = new ArrayList<>();

        for(PhotoModel model : loadPhotoModelList){
            resultList.add(model.getSrcUrl());
        }

        data.putStringArrayListExtra(DATA_IMAGE_URL_STRING_LIST, resultList);

        setResult(RESULT_OK, data);
    }
}
