/*
 * Shows one topic's page: onInitState reads the topic name and an optional JSON model from the
 * start bundle, and the page only opens when the name is non-empty. Two TopicListFragment pages,
 * latest then hot, sit in a ViewPager that is linked to a TabLayout. onInitData asks
 * TopicViewModel for the full topic when it is missing or has a zero count, and it always asks for
 * related topics. The view model answers through string keys in successCallback and failCallback.
 * Those keys update the observed model, post a RefreshUserTopicEvent, or add clickable labels for
 * the related topics. The fragments receive mCircleViewModel, so onInitViewModel must run before
 * onInitView.
 */
package com.dravano.schoolsns.activity;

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

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.alertwindow.ActionSheetDialog;
import com.dravano.schoolsns.databinding.ActivityTopicHomePageBinding;
import com.dravano.schoolsns.fragments.TopicListFragment;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.model.event.RefreshUserTopicEvent;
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
    /**
     * onInitState requires this key with a non-empty value. The JSON key is optional, and a blank
     * value leaves mTopicModel null.
     */
    public static final String STATE_TOPIC_NAME_STRING = "state_topic_name_string"; //传递 话题名称
    public static final String STATE_TOPIC_MODEL_JSON = "state_topic_model_json";
    private ActivityTopicHomePageBinding mBinding;
    private HeaderBarViewModel mHeaderBarViewModel;
    private CircleViewModel mCircleViewModel;
    private TopicViewModel mTopicViewModel;
    /**
     * Both places that set this also set mTopicModel to the same instance. So setFollow on
     * obsTopicModel.get() also changes the follow flag that showActionDialog and followTopics
     * read.
     */
    public ObservableField<TopicModel> obsTopicModel = new ObservableField<>();
    /**
     * Handed to getExtTopic, and read by showExtTopics once get_ext_topic_success arrives.
     */
    private List<TopicModel> mExtTopicList = new ArrayList<>();
    /**
     * Receives the results of getTopicByName. Only the first element is used, on
     * search_essay_topic_by_name_success.
     */
    private List<TopicModel> mTopicModelList = new ArrayList<>();
    private TopicModel mTopicModel;
    private LinearLayout mLlExtTopics;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<TopicListFragment> mFragments = new ArrayList<>();    //多个fragment
    private int mSelectPosition; //选中的
    /**
     * Type codes handed to each fragment. Page 0 gets TOPIC_TYPE_LASTER and page 1 gets
     * TOPIC_TYPE_HOT.
     */
    public final static int TOPIC_TYPE_HOT = 1, TOPIC_TYPE_LASTER = 2;
    private String mTopicName;
    private String mTopicJson;
    private List<ActionSheetDialog.SheetItem> mSheetItems;
    /**
     * Tab titles indexed by page. The order must match initFragments: index 0 is latest and index
     * 1 is hot.
     */
    private String[] topicArr = {"最新", "热门"};
    /**
     * 宫格浏览模式
     **/
    public ObservableBoolean mObservableSuduku = new ObservableBoolean(true);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_topic_home_page);
        // The binding receives the value obsTopicModel holds at this moment, not the observable
        // itself.
        mBinding.setTopicModel(obsTopicModel.get());
        mBinding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        // Returns true only when the bundle has the name key and the name is not empty. For
        // example, an empty name returns false.
        boolean result = false;
        if (defaultBun != null && defaultBun.containsKey(STATE_TOPIC_NAME_STRING)) {
            mTopicName = defaultBun.getString(STATE_TOPIC_NAME_STRING);
            mTopicJson = defaultBun.getString(STATE_TOPIC_MODEL_JSON);
            // A blank JSON string leaves mTopicModel null, so onInitData will look the topic up by
            // name.
            if (StringUtils.isBlank(mTopicJson)) {
            } else {
                mTopicModel = new Gson().fromJson(mTopicJson, TopicModel.class);
                obsTopicModel.set(mTopicModel);
            }
            result = !StringUtils.isEmpty(mTopicName);
        }
        return result;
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
        // Looks the topic up by name when no model was passed or its count is 0. The result comes
        // back as search_essay_topic_by_name_success. Related topics are requested in every case.
        if (mTopicModel == null || mTopicModel.getQqianCount() == 0) {
            String[] topicName = new String[]{mTopicName};
            mTopicViewModel.getTopicByName(mTopicModelList, topicName);

        }
        mTopicViewModel.getExtTopic(mExtTopicList, mTopicName);
    }


    /**
     * 初始化 viewpager
     */
    private void initViewpager() {
        // The title order here must match the fragment order in initFragments: index 0 gets topic
        // type TOPIC_TYPE_LASTER and "最新", index 1 gets type TOPIC_TYPE_HOT and "热门".
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        myFragmentPagerAdapter.setTitleList(Arrays.asList(topicArr));
        mViewPager.setAdapter(myFragmentPagerAdapter);
        // Starts on page 0, the latest list.
        mViewPager.setCurrentItem(0);
        //设置缓存fragment的个数
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // Records the selected page in mSelectPosition and sets the same item again.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mSelectPosition = position;
                mViewPager.setCurrentItem(mSelectPosition);
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Links the tabs to the pager, so titles come from the adapter's title list.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * 初始化多个fragmnet
     */
    private void initFragments() {
        //创建多个fragment
        for (int i = 0; i < 2; i++) {
            TopicListFragment topicListFragment = new TopicListFragment();
            topicListFragment.setCircleViewModel(mCircleViewModel);
            topicListFragment.setTopicType(i == 0 ? TOPIC_TYPE_LASTER : TOPIC_TYPE_HOT, mTopicName);
            mFragments.add(topicListFragment);
        }
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // This instance is passed to the fragments in initFragments, so it must exist before
        // onInitView runs.
        mCircleViewModel = new CircleViewModel(mContext);
        mTopicViewModel = new TopicViewModel(this);
        // Registers the activity so it receives the topic view model's successCallback and
        // failCallback keys.
        mTopicViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        mHeaderBarViewModel = new HeaderBarViewModel(this);
        // The title is the topic name with a leading "#", for example "#music".
        mHeaderBarViewModel.setTitle("#" + mTopicName);
        mHeaderBarViewModel.setIsShowLeft(true);
        mHeaderBarViewModel.addRightIcon(R.mipmap.common_dot_action, new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                showActionDialog();
                return true;
            }
        });
        mBinding.setHeaderViewModel(mHeaderBarViewModel);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 当前用户的没关注
     */
    public void toPublishEssay() {
        // Runs only while the follow flag is false. It opens the media picker with the camera
        // enabled and passes the topic name as the title.
        if (!mTopicModel.follow) {
            Bundle bun = new Bundle();
            PickerConfigModel configModel = new PickerConfigModel();
            configModel.setOpenCamera(true);
            bun.putSerializable("state_video_config_model", configModel);
            bun.putString("state_topic_title", mTopicModel.getTopicName());
            appContext.startActivity(mContext, MediaPickerMainActivity.class, bun);
        }
    }

    /**
     * 切换宫格/列表浏览
     */
    public void switchBrowse() {
        // Flips the mode, notifies the layout, then applies the same value to every fragment so
        // both pages match.
        if (mObservableSuduku.get()) {
            mObservableSuduku.set(false);
        } else {
            mObservableSuduku.set(true);
        }
        mObservableSuduku.notifyChange();
        for (TopicListFragment fragment : mFragments) {
            fragment.setShowSudoku(mObservableSuduku.get());  //数独样式
        }
    }

    /**
     * 关注话题
     */
    public void followTopics() {
        if (!mTopicModel.follow) {
            // The topic is sent as a one-element array of names. Success arrives as
            // follow_topic_success.
            String[] topid = {mTopicModel.getTopicName()};
            mTopicViewModel.followTopic(topid);
        }
    }

    /**
     * 显示动作菜单
     */
    private void showActionDialog() {
        // The menu label depends on the follow flag, so there is no menu without a model.
        if (mTopicModel == null) {
            return;
        }
        if (mSheetItems == null) {
            mSheetItems = new ArrayList<ActionSheetDialog.SheetItem>();
        }
        // The list is reused but cleared each time, so the sheet always holds exactly one item.
        mSheetItems.clear();
        if (mTopicModel.follow) {
            mSheetItems.add(new ActionSheetDialog.SheetItem("取消关注", ActionSheetDialog.SheetItemColor.Blue));
        } else {
            mSheetItems.add(new ActionSheetDialog.SheetItem("关注", ActionSheetDialog.SheetItemColor.Blue));
        }
        new ActionSheetDialog(mContext)
                .addSheetItems(mSheetItems, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, String content) {
                        // The click is dispatched by comparing label text. These strings must stay
                        // identical to the labels added above.
                        if ("关注".equals(content)) {
                            followTopics();
                        } else if ("取消关注".equals(content)) {
                            //取消关注话题
                            mTopicViewModel.removeUserTopic(mTopicModel.getTopicName());
                        }
                    }
                }).show();
    }

    /**
     * 显示扩展topic
     */
    public void showExtTopics() {
        // Appends one bold TextView per related topic into mLlExtTopics and copies the current
        // topic's picture onto each one. Views added earlier are not removed, so each success adds
        // more labels.
        if (!ObjectUtil.isEmpty(mExtTopicList)) {
            for (final TopicModel topicModel : mExtTopicList) {
                if (mTopicModel != null) {
                    topicModel.setPicture(mTopicModel.getPicture());
                }
                TextView textView = new TextView(mContext);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));   //设置粗体文字
                textView.setText("  #" + topicModel.getTopicName() + "  ");
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a label opens that topic through toTopicPageClick.
                        toTopicPageClick(topicModel);
                    }
                });
                mLlExtTopics.addView(textView);
            }
        }
    }


    @Override
    public void successCallback(String success) {
        if ("follow_topic_success".equals(success)) {
            // Tells other screens that the user's topic list changed, then marks the shared model
            // as followed.
            EventBus.getDefault().post(new RefreshUserTopicEvent());
            TopicModel topicModel = obsTopicModel.get();
            topicModel.setFollow(true);
        } else if ("cancle_follow_topic_success".equals(success)) {
            EventBus.getDefault().post(new RefreshUserTopicEvent());
            TopicModel topicModel = obsTopicModel.get();
            topicModel.setFollow(false);
        } else if ("get_ext_topic_success".equals(success)) {
            showExtTopics();
        } else if ("search_essay_topic_by_name_success".equals(success)) {
            // Takes the first match and assigns it to both fields, keeping them on the same
            // instance. This expects the list to be non-empty.
            mTopicModel = mTopicModelList.get(0);
            obsTopicModel.set(mTopicModelList.get(0));
            obsTopicModel.notifyChange();

        }
    }

    @Override
    public void failCallback(String fail) {
        // Follow failures show a toast. The related-topic and name-search failures are ignored.
        switch (fail) {
            case "follow_topic_fail":
                ToastUtils.showToast(mContext, "关注失败", 0);    //关注失败
                break;
            case "cancle_follow_topic_success":
                ToastUtils.showToast(mContext, "取消关注失败", 0);    //取消关注失败
                break;
            case "get_ext_topic_fail":
                break;
            case "search_essay_topic_by_name_fail":
                break;
        }
    }

}
