/*
 * Topic home screen. It reads a topic name and an optional JSON TopicModel from the start bundle,
 * shows one TopicListFragment tab per TopicZoneEssayTypeEnum value, and offers follow and
 * unfollow, publishing, a browse-mode switch and related topics. TopicViewModel reports results as
 * string codes through successCallback and failCallback, which update the follow flag, post
 * refresh events, fill the related-topic strip or set the loaded topic. mTopicModel and
 * obsTopicModel are kept pointing at the same topic. onInitViewModel must run before onInitView
 * and onInitData, because those use the view models it creates.
 */
package com.dravano.schoolsns.module_tag.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.alertwindow.ActionSheetDialog;
import com.dravano.schoolsns.databinding.ActivityTopicHomePageBinding;
import com.dravano.schoolsns.enums.TopicEnums;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.module_tag.fragment.TopicListFragment;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.TopicViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.media.piker.MediaPickerMainActivity;
import com.dravano.widget.media.piker.PickerConfigModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopicHomePageActivity extends BaseCircleActivity {
    private ActivityTopicHomePageBinding mBinding;

    private HeaderBarViewModel mHeaderBarViewModel;
    private TopicViewModel mTopicViewModel;
    private CircleViewModel mCircleViewModel;

    /**
     * Filled by getTopicByName; on search success its first entry becomes the current topic.
     */
    private List<TopicModel> mTopicModelList = new ArrayList<>();
    private String mTopicName;
    private String mTopicJson;

    private List<TopicListFragment> mFragments = new ArrayList<>();
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private int mSelectPosition;

    private LinearLayout mLlExtTopics;
    /**
     * Related topics filled by getExtTopic and drawn into mLlExtTopics by showExtTopics.
     */
    private List<TopicModel> mExtTopicList=new ArrayList<>();

    /**
     * Bundle keys: the name key is required, the JSON key is optional.
     */
    public static final String STATE_TOPIC_MODEL_JSON = "state_topic_model_json";
    public static final String STATE_TOPIC_NAME_STRING = "state_topic_name_string";

    private TopicModel mTopicModel;
    /**
     * Tab titles and fragments are both built from this array in the same order, so fragment i
     * matches title i.
     */
    TopicEnums.TopicZoneEssayTypeEnum[] essayTypeEnums = TopicEnums.TopicZoneEssayTypeEnum.values();
    /**
     * Reused between dialog openings and cleared each time.
     */
    private List<ActionSheetDialog.SheetItem> mSheetItems;

    public ObservableField<TopicModel> obsTopicModel =new ObservableField<>();
    /**
     * Browse-mode flag toggled by switchBrowse; starts true.
     */
    public ObservableBoolean mObservableSuduku = new ObservableBoolean(true);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_topic_home_page);
        mBinding.setTopicModel(obsTopicModel.get());
        mBinding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        // Returns true only when the bundle has a non-empty topic name; non-blank JSON is parsed
        // but not required.
        boolean initState = false;
        if(defaultBun != null && defaultBun.containsKey(STATE_TOPIC_NAME_STRING)){
            mTopicName = defaultBun.getString(STATE_TOPIC_NAME_STRING);
            mTopicJson = defaultBun.getString(STATE_TOPIC_MODEL_JSON);
            if(!StringUtils.isBlank(mTopicJson)){
                // Gson throws if the string is not valid JSON for TopicModel.
                mTopicModel = new Gson().fromJson(mTopicJson,TopicModel.class);
                obsTopicModel.set(mTopicModel);
            }
            if (!StringUtils.isEmpty(mTopicName)){
                initState = true;
            }
        }
        return initState;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        mTabLayout = mBinding.idTopicTl;
        mViewPager = mBinding.idTopicVp;
        mLlExtTopics = mBinding.idLlExtTopics;

        initFragments();
        initViewpager();

    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // Looks the topic up by name when the bundle gave no model, or gave one whose
        // getQqianCount() is 0; the answer comes back as search_essay_topic_by_name_success.
        if(mTopicModel == null || mTopicModel.getQqianCount() == 0){
            String[] topicName = new String[]{mTopicName};
            mTopicViewModel.getTopicByName(mTopicModelList,topicName);
        }

        // Always requested; on success successCallback calls showExtTopics.
        mTopicViewModel.getExtTopic(mExtTopicList,mTopicName);
    }


    private void initViewpager() {

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter<>(getSupportFragmentManager(),mFragments);

        // Titles are each enum's value string, in the same order as mFragments, which
        // initFragments must fill first.
        Object[] descEnums = ObjectUtil.mapGroup(essayTypeEnums,String.class,item->item.value);
        myFragmentPagerAdapter.setTitleList(Arrays.asList(descEnums));
        mViewPager.setAdapter(myFragmentPagerAdapter);
        //设置默认的值
        mViewPager.setCurrentItem(0);
        // Keeps every tab's fragment alive, so switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Stores the index of the current tab.
                mSelectPosition = position;
                mViewPager.setCurrentItem(mSelectPosition);
            }
        });

        // 同步tab和viewPager切换
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab selection moves the pager; setupWithViewPager below links the two in both
                // directions as well.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        mTabLayout.setupWithViewPager(mViewPager);
    }


    private void initFragments() {
        for (TopicEnums.TopicZoneEssayTypeEnum itemEnum : essayTypeEnums) {
            // One fragment per essay type, each given the shared CircleViewModel and the topic
            // name, so mCircleViewModel must already exist.
            TopicListFragment fragment = new TopicListFragment();
            fragment.setCircleViewModel(mCircleViewModel);
            fragment.setTopicType(itemEnum,mTopicName);
            mFragments.add(fragment);
        }
    }


    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();

        mCircleViewModel = new CircleViewModel(mContext);
        mTopicViewModel = new TopicViewModel(this);
        // Registers this activity to receive successCallback and failCallback.
        mTopicViewModel.addViewModelListener(this);
    }


    @Override
    protected void onInitHeader() {
        super.onInitHeader();

        mHeaderBarViewModel = new HeaderBarViewModel(this);
        // The title is "#" plus the name, e.g. "#music".
        mHeaderBarViewModel.setTitle("#"+mTopicName);
        mHeaderBarViewModel.setIsShowLeft(true);
        mHeaderBarViewModel.addRightIcon(R.mipmap.common_dot_action, new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Returning true marks the menu click as handled.
                showActionDialog();
                return true;
            }
        });

        mBinding.setHeaderViewModel(mHeaderBarViewModel);
    }

    public void toPublishEssay(){
        // Does nothing until a topic model is loaded; otherwise it opens the media picker with the
        // camera on and the topic name as title.
        if (mTopicModel != null){
            //跳入到创建动态页面
            Bundle bun = new Bundle();
            PickerConfigModel configModel = new PickerConfigModel();
            configModel.setOpenCamera(true);
            bun.putSerializable("state_video_config_model", configModel);
            bun.putString("state_topic_title",mTopicModel.getTopicName());
            appContext.startActivity(mContext , MediaPickerMainActivity.class , bun);
        }

    }

    public void switchBrowse(){
        // Flips the flag, e.g. true becomes false; notifyChange then signals bound views again.
        if (mObservableSuduku.get()){
            mObservableSuduku.set(false);
        }else {
            mObservableSuduku.set(true);
        }
        mObservableSuduku.notifyChange();
    }


    public void followTopics(){

        // Sends a request only when not yet followed; the follow flag changes later, in
        // successCallback.
        if (!mTopicModel.follow){
            String[] topid = new String[]{mTopicModel.getTopicName()};
            mTopicViewModel.followTopic(topid);
        }
    }




    private void showActionDialog() {

        // the topic could not be loaded: there is nothing to follow
        if (mTopicModel == null) {
            return;
        }
        if (mSheetItems == null) {
            mSheetItems = new ArrayList<>();
        }

        // Holds a single item chosen by the current follow flag, so the sheet offers the opposite
        // action.
        mSheetItems.clear();
        if (mTopicModel.follow){
            mSheetItems.add(new ActionSheetDialog.SheetItem("取消关注", ActionSheetDialog.SheetItemColor.Blue));
        }else {
            mSheetItems.add(new ActionSheetDialog.SheetItem("关注", ActionSheetDialog.SheetItemColor.Blue));
        }

        new ActionSheetDialog(mContext).addSheetItems(mSheetItems, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which, String content) {

                // Matches by label text, so these strings must equal the labels added above.
                if ("关注".equals(content)) {
                    followTopics();
                } else if ("取消关注".equals(content)) {
                    mTopicViewModel.removeUserTopic(mTopicModel.getTopicName());
                }
            }
        }).show();
    }



    public void showExtTopics(){

        if(ObjectUtil.isEmpty(mExtTopicList)){
            return;
        }

        // Copies the current topic's picture onto each related topic, then appends a bold label:
        // "#" plus the name, padded with two spaces on each side.
        for (TopicModel topicModel : mExtTopicList){

            if (mTopicModel != null){
                topicModel.setPicture(mTopicModel.getPicture());
            }
            TextView textView = new TextView(mContext);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setText("  " + "#" + topicModel.getTopicName() + "  ");
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each label's handler captures its own topicModel.
                    toTopicPageClick(topicModel);
                }
            });
            mLlExtTopics.addView(textView);
        }
    }


    @Override
    public void successCallback(String success) {

        // Both follow results post refresh_user_topic_event, then set the follow flag on the model
        // held by obsTopicModel.
        if("follow_topic_success".equals(success)){

            EventBus.getDefault().post(new BaseEvent("refresh_user_topic_event"));
            obsTopicModel.get().setFollow(true);
        }else if("cancle_follow_topic_success".equals(success)){//取消关注
            EventBus.getDefault().post(new BaseEvent("refresh_user_topic_event"));
            obsTopicModel.get().setFollow(false);
        }else if("get_ext_topic_success".equals(success)){
            showExtTopics();
        }else if("search_essay_topic_by_name_success".equals(success)){
            // The first search result becomes the current topic in both fields; notifyChange
            // refreshes the bindings.
            mTopicModel = mTopicModelList.get(0);
            obsTopicModel.set(mTopicModelList.get(0));
            obsTopicModel.notifyChange();
        }
    }


    @Override
    public void failCallback(String fail) {

        // Only the two follow failures show a toast; the other two codes do nothing.
        switch (fail){
            case "follow_topic_fail":
                ToastUtils.showToast(mContext, "关注失败", Toast.LENGTH_SHORT);
                break;
            case "cancle_follow_topic_fail":
                ToastUtils.showToast(mContext, "取消关注失败", Toast.LENGTH_SHORT);
                break;
            case "get_ext_topic_fail":
            case "search_essay_topic_by_name_fail":
        }
    }
}
