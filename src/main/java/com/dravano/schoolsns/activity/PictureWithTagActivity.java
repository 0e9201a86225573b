/*
 * Lets the user put topic tags on either one picture or every page of a multi-picture pager, then
 * hands the media, tags and topics to CirclePostActivity. onInitState reads the mode and inputs
 * from defaultBun. onInitView shows the single tag layout or the pager to match that mode.
 * onAddTagClick opens topic search, and its result adds a tag to the single layout or to the page
 * now shown. onNextClick packs everything into a bundle and closes this screen. obsStateInt is
 * shared state: every method branches on it.
 */
package com.dravano.schoolsns.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewpager.MultiImageAdapter;
import com.dravano.schoolsns.databinding.ActivityPictureWithTagBinding;
import com.dravano.schoolsns.model.ImageExtModel;
import com.dravano.schoolsns.model.ImageTagArrModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.ScreenUtils;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.widget.media.model.MediaInfoModel;
import com.dravano.widget.picturetag.PictureTagLayout;

import java.util.ArrayList;
import java.util.List;

public class PictureWithTagActivity extends BaseCircleActivity {

    /**
     * Values of the incoming "STATE" extra. Only 1 and 2 have branches here; with 3 or 4 no view
     * is shown and Next does nothing.
     */
    public static final int STATE_SELECT_IMAGE = 1;

    public static final int STATE_SELECT_MULTI_IMAGE = 2;

    public static final int STATE_SELECT_VIDEO = 3;

    public static final int STATE_SELECT_TEXT = 4;

    /**
     * Bundle keys read from defaultBun and reused as keys in the bundle passed to
     * CirclePostActivity.
     */
    public static final String STATE_MULTI_IMAGEL_JSON="state_multi_imagel_json";

    public static final String STATE_VIDEO_PHOTO_MODEL_JSON="state_video_photo_model_json";

    public static final String STATE_SELECT_MEDIA_PATH_STRING="state_select_media_path_string";


    private PictureTagLayout mTagLayout;

    private FrameLayout mFrameLayout;
    private TextView mPageIndicator;

    private ViewPager mViewPager;

    private ActivityPictureWithTagBinding mBinding;

    /**
     * Topic read from "state_default_topic" and passed on unchanged when it is not empty.
     */
    private String mDefaultTopic;

    /**
     * Pages for multi-image mode, parsed from JSON in onInitState; onNextClick stores each page's
     * tags on these models and serialises the list back out.
     */
    private List<MediaInfoModel> mMultiPhotoList;
    private MultiImageAdapter mMultiImageAdapter;
    private String mMultiPhotoListJson;
    private String selectMediaPath;


    /**
     * Current mode, bound to the layout through setActivity; it is single image until onInitState
     * sets the value it was sent.
     */
    public ObservableInt obsStateInt=new ObservableInt(STATE_SELECT_IMAGE);


    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_picture_with_tag);
        mBinding.setActivity(this);
        mTagLayout = mBinding.idPictureTagLayout;
        mViewPager = mBinding.idViewPager;
        mPageIndicator = mBinding.idPage;
        mFrameLayout = mBinding.idFlImage;

        // Drawable.createFromPath decodes the file at selectMediaPath; it gives null for a null
        // path, which leaves the tag layout with no background.
        Drawable drawable = Drawable.createFromPath(selectMediaPath);
        mTagLayout.setBackground(drawable);
    }


    @Override
    protected boolean onInitState() {
        // Stays false when there is no bundle or no STATE key, or when single-image mode has a
        // blank path; otherwise the base class's result is returned.
        boolean isInitSuccess=false;
        if(defaultBun!=null && defaultBun.containsKey("STATE")){

            obsStateInt.set(defaultBun.getInt("STATE"));

            if(obsStateInt.get()==STATE_SELECT_IMAGE){
                selectMediaPath = defaultBun.getString(STATE_SELECT_MEDIA_PATH_STRING);
                // A blank path returns before the default topic is read and before
                // super.onInitState runs.
                if(StringUtils.isBlank(selectMediaPath)) return isInitSuccess;
            }else if(obsStateInt.get()==STATE_SELECT_MULTI_IMAGE){
                mMultiPhotoListJson=defaultBun.getString(STATE_MULTI_IMAGEL_JSON);
                selectMediaPath=defaultBun.getString(STATE_SELECT_MEDIA_PATH_STRING);
                // The TypeToken keeps the generic element type, so Gson builds MediaInfoModel
                // items rather than maps; a null JSON string gives a null list.
                mMultiPhotoList = new Gson().fromJson(mMultiPhotoListJson, new TypeToken<List<MediaInfoModel>>() {}.getType());
            }
            mDefaultTopic=defaultBun.getString("state_default_topic");
            isInitSuccess=super.onInitState();
        }
        return isInitSuccess;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        //初始化高度
        ViewGroup.LayoutParams lp = mFrameLayout.getLayoutParams();
        // The frame is made as tall as the screen is wide, so the image area is square: a 1080 px
        // wide screen gives a 1080 px tall frame.
        lp.height= ScreenUtils.getScreenWidth(mContext);
        mFrameLayout.setLayoutParams(lp);
        if(STATE_SELECT_IMAGE==obsStateInt.get()){
            mTagLayout.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the indicator's space in the layout.
            mPageIndicator.setVisibility(View.INVISIBLE);
        }else if(STATE_SELECT_MULTI_IMAGE==obsStateInt.get()){
            mTagLayout.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
            mPageIndicator.setVisibility(View.VISIBLE);
            // The adapter is only created in multi-image mode, so mMultiImageAdapter stays null in
            // single mode; the other methods use it only in their multi-image branch.
            setUpViewPager();
        }
    }



    public void onAddTagClick(View view) {
        Bundle bun=new Bundle();
        // Asks the search screen to allow creating a topic; request code 4119 is the one
        // onActivityResult checks.
        bun.putBoolean("state_creat_topic",true);
        startActivityForResult(SearchTopicActivity.class,4119,bun);
    }

    public void onNextClick(View view) {
        Bundle bun=new Bundle();
        //根据状态参数组装数据保存到bundle进行传递
        if(STATE_SELECT_IMAGE==obsStateInt.get()){
            //根据selectMediaPath生成对应的MediaInfoModel
            MediaInfoModel mediaInfoModel = new MediaInfoModel();
            mediaInfoModel.setMediaPath(selectMediaPath);

            ImageExtModel extModel = new ImageExtModel();
            //获取到标签tag信息的数据结构
            ImageTagArrModel imageTagArrModel = mTagLayout.getImageTagArrModel();
            // Tag JSON and topics are only added when the layout holds at least one tag; otherwise
            // the bundle carries just the path, state and default topic.
            if(ObjectUtil.notNull(imageTagArrModel) && ObjectUtil.notEmpty(imageTagArrModel.getTagInfoArr())){
                ArrayList<ImageTagArrModel> tagArrModels = new ArrayList<>();
                tagArrModels.add(imageTagArrModel);
                extModel.setImageTagArr(tagArrModels);
                bun.putString("state_image_ext_json", new Gson().toJson(extModel));
                //将话题信息取出装保存到话题信息
                bun.putStringArrayList("state_topic_list",(ArrayList<String>)imageTagArrModel.getTopics());
            }

            bun.putInt("STATE",CirclePostActivity.STATE_SELECT_IMAGE);
            if(StringUtils.notEmpty(mDefaultTopic)){
                bun.putString("state_default_topic",mDefaultTopic);
            }
            bun.putString(STATE_SELECT_MEDIA_PATH_STRING,selectMediaPath);
            // The post screen is started and this one finished, so going back from the post does
            // not return here.
            appContext.startActivity(mContext, CirclePostActivity.class, bun);
            finish();
        }else if(STATE_SELECT_MULTI_IMAGE==obsStateInt.get()){
            // For each index below the pager's child count, the adapter's tag data for that
            // position is stored on the matching model. A null result leaves that model as it was.
            // Topics from all pages are joined in page order, and duplicates are kept.
            int childCount = mViewPager.getChildCount();
            List<String> topics=new ArrayList<>();
            for(int i=0; i<childCount; i++){
                ImageTagArrModel tagArrModle = mMultiImageAdapter.getTagArrModle(i);
                if(ObjectUtil.notNull(tagArrModle)){
                    mMultiPhotoList.get(i).setImageTagArrModel(tagArrModle);
                    topics.addAll(tagArrModle.getTopics());
                }
            }
            bun.putString(STATE_MULTI_IMAGEL_JSON,new Gson().toJson(mMultiPhotoList));
            // The cast holds because topics was created as an ArrayList above.
            bun.putStringArrayList("state_topic_list", (ArrayList<String>) topics);
            bun.putInt("STATE", CirclePostActivity.STATE_SELECT_MULTI_IMAGE);
            if(!StringUtils.isEmpty(mDefaultTopic)){
                bun.putString("state_default_topic",mDefaultTopic);
            }
            bun.putString(STATE_SELECT_MEDIA_PATH_STRING,selectMediaPath);
            appContext.startActivity(mContext, CirclePostActivity.class, bun);
            finish();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Matches only the request started by onAddTagClick.
            if (requestCode == 4119) {
                //返回的是一话题，有#号
                String topicName = data.getStringExtra("state_add_topic_name");
                if(STATE_SELECT_IMAGE==obsStateInt.get()){
                    Log.d("backtopicName","返回的标签名："+topicName);
                    // substring(1) drops the leading '#', so "#art" becomes "art"; the name must
                    // be non-null and at least one character long.
                    mTagLayout.addData(null, topicName.substring(1,topicName.length()),"");
                }else if(STATE_SELECT_MULTI_IMAGE==obsStateInt.get()){
                    // In multi-image mode the tag goes to the page the pager is showing, found
                    // through the adapter's primary item view.
                    PictureTagLayout tagLayout = (PictureTagLayout) mMultiImageAdapter.getPrimaryItem().findViewById(R.id.id_picture_tag_view);
                    tagLayout.addData(null, topicName.substring(1,topicName.length()),"");
                }
            }
        }
    }


    private void setUpViewPager() {
        mMultiImageAdapter = new MultiImageAdapter(mMultiPhotoList, mContext);
        mViewPager.setAdapter(mMultiImageAdapter);
        // The indicator starts at the first page, e.g. "1/3" for three images.
        mPageIndicator.setText("1/"+mMultiPhotoList.size());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //当前页的下标
                int currentIndex = mViewPager.getCurrentItem();
                //记录当前页下标并更新页数标签
                mViewPager.setTag(currentIndex);
                // Positions are shown 1-based: position 2 of three pages shows "3/3".
                mPageIndicator.setText((position+1)+"/"+mMultiPhotoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }



    /**
     * Closes without passing anything on.
     */
    public void onPageFinishClick(View view) {
        finish();
    }
}
