/*
 * Shows one school's home screen. The school is parsed from the launch bundle and titles the
 * header; its univ id drives a single details request. When successCallback receives
 * "get_single_univ_success", it fills the first topic, the moderator list, the linked and hot user
 * lists and the linked topic tags from obsSingleUnivModel. mSchoolModel is set only in
 * onInitState, and onInitData, onCreateView and onInitHeader each dereference it. Following the
 * first topic, opening a user's home and opening a topic page all start from click handlers.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ActivitySchoolHomeBinding;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.SingleUnivModel;
import com.dravano.schoolsns.model.UnivDetailModel;
import com.dravano.schoolsns.model.UserModel;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity;
import com.dravano.schoolsns.reactnative.AddTagRNActivity;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.SubjectViewModel;
import com.dravano.schoolsns.viewmodel.TopicViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.line_layout.LineBreakLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SchoolHomeActivity extends BaseCircleActivity {

    private List<TopicModel> mModelList = new ArrayList<>();
    private HeaderBarViewModel mHeaderBarViewModel;
    private SchoolModel mSchoolModel;

    private String mSchool_json;
    /**
     * Bundle key whose value is the school as a JSON string; onInitState parses it into
     * mSchoolModel.
     */
    public final static String STATE_SCHOOL_MODEL_JSON = "state_school_model_json";

    /**
     * Holds the school details. The same instance is handed to getSingleUnivInfo and read by every
     * init method after the success flag.
     */
    public ObservableField<SingleUnivModel> obsSingleUnivModel = new ObservableField<>();
    /**
     * First topic of the school, set by initTopic; it stays unset when the school has no topics.
     */
    public ObservableField<TopicModel> obsTopicModel = new ObservableField<>();
    public SingleUnivModel mSingleUnivModel = new SingleUnivModel();

    private TopicViewModel mTopicViewModel;
    private ActivitySchoolHomeBinding mBinding;
    private SubjectViewModel mSubjectViewModel;
    private LineBreakLayout mLineBreakLayout;
    private RecyclerItemAdapter mAdapter;
    private RecyclerView mUserRecycleView;
    private RecyclerView mHotUserRecycleView;
    private RecyclerView mLinkUserRecycleView;


    @Override
    protected boolean onInitState() {
        // Returns true only when the bundle holds a non-empty JSON string under the key. A null
        // bundle, a missing key or an empty string leaves mSchoolModel null and returns false.
        if (defaultBun != null && defaultBun.containsKey(STATE_SCHOOL_MODEL_JSON)) {
            mSchool_json = defaultBun.getString(STATE_SCHOOL_MODEL_JSON);
            if (!StringUtils.isEmpty(mSchool_json)) {
                mSchoolModel = new Gson().fromJson(mSchool_json, SchoolModel.class);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Requests details by the parsed school's univ id; successCallback reacts to the
        // "get_single_univ_success" flag.
        mSubjectViewModel.getSingleUnivInfo(obsSingleUnivModel, mSchoolModel.getUnivId());
    }

    @Override
    public void onClick(View v) {

    }

    public void onAddTagClick(View view) {
        appContext.startActivity(this, AddTagRNActivity.class, null);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Both view models are registered with this activity as listener, which is how
        // successCallback sees their flags.
        mSubjectViewModel = new SubjectViewModel(mContext);
        mSubjectViewModel.addViewModelListener(this);
        mTopicViewModel = new TopicViewModel(mContext);
        mTopicViewModel.addViewModelListener(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_school_home);
        // Binds the school parsed in onInitState; the fetched details go to the observable fields
        // instead.
        mBinding.setSchoolModel(mSchoolModel);
        mBinding.setActivity(this);

        mUserRecycleView = mBinding.idRcvUsers;
        mLinkUserRecycleView = mBinding.idRcvLinkUsers;
        mHotUserRecycleView = mBinding.idRcvHotUsers;
        mLineBreakLayout = mBinding.idLinebeakLayout;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
    }

    private void initUserRecycleView() {
        // Builds a horizontal list with one adapter_moderator_item row per user and keeps its
        // adapter in mAdapter. Unlike the hot and linked lists, this list is not checked for
        // emptiness, and its container is never hidden.
        List<UserModel> mainUsers = obsSingleUnivModel.get().getUniv().getUsers();
        mUserRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new RecyclerItemAdapter(mContext, mainUsers, R.layout.adapter_moderator_item);
        mAdapter.setActivity(this);
        mUserRecycleView.setAdapter(mAdapter);
    }

    private void initHotUserRecycleView() {
        List<UserModel> hotUsers = obsSingleUnivModel.get().getUniv().getHotUsers();
        // When ObjectUtil.isEmpty reports no hot users, the whole idLlHotUsers block is hidden
        // rather than showing an empty list.
        if (ObjectUtil.isEmpty(hotUsers)) {
            mBinding.idLlHotUsers.setVisibility(View.GONE);
        } else {
            mBinding.idLlHotUsers.setVisibility(View.VISIBLE);
            mHotUserRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            RecyclerItemAdapter adapter = new RecyclerItemAdapter(mContext, hotUsers, R.layout.adapter_hot_link_user_item);
            adapter.setActivity(this);
            mHotUserRecycleView.setAdapter(adapter);
        }

    }

    private void initLinkUserRecycleView() {
        List<UserModel> linkUsers = obsSingleUnivModel.get().getUniv().getLinkUsers();
        // Same pattern as the hot users: an empty list hides idLlLinkUsers, otherwise a horizontal
        // list shares the hot-user row layout.
        if (ObjectUtil.isEmpty(linkUsers)) {
            mBinding.idLlLinkUsers.setVisibility(View.GONE);
        } else {
            mBinding.idLlLinkUsers.setVisibility(View.VISIBLE);
            mLinkUserRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            RecyclerItemAdapter adapter = new RecyclerItemAdapter(mContext, linkUsers, R.layout.adapter_hot_link_user_item);
            adapter.setActivity(this);
            mLinkUserRecycleView.setAdapter(adapter);
        }

    }

    private void initLinkTopics() {
        List<TopicModel> linkTopics = obsSingleUnivModel.get().getUniv().getLinkTopics();
        if (ObjectUtil.isEmpty(linkTopics)) {
            mBinding.idLlLinkTopics.setVisibility(View.GONE);
        } else {
            mBinding.idLlLinkTopics.setVisibility(View.VISIBLE);
            for (TopicModel linkTopic : linkTopics) {
                // Creates one TextView per topic; its text and its tag are both "#" + name + three
                // spaces. For example, topic Art shows "#Art   ", and the trailing spaces keep
                // neighbouring tags apart in the line-break layout.
                TextView tv_topic = (TextView) inflater.inflate(R.layout.item_textview, null);
                tv_topic.setTextColor(getResources().getColor(R.color.text_color_dark));
                tv_topic.setTag("#" + linkTopic.getTopicName() + "   ");
                tv_topic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bun = new Bundle();
                        // The click opens TopicHomePageActivity by name, passing the topic name
                        // under "state_topic_name_string".
                        bun.putString("state_topic_name_string", linkTopic.getTopicName());
                        appContext.startActivity(mContext, TopicHomePageActivity.class, bun);
                    }
                });
                tv_topic.setText("#" + linkTopic.getTopicName() + "   ");
                mLineBreakLayout.addView(tv_topic);
            }
        }
    }

    public void initTopic() {
        UnivDetailModel univ = obsSingleUnivModel.get().getUniv();
        // Only the first topic is used: with topics [A, B], obsTopicModel becomes A. notifyChange
        // runs even when nothing was set, so bindings refresh either way.
        if (univ != null && !ObjectUtil.isEmpty(univ.getTopics())) {
            obsTopicModel.set(univ.getTopics().get(0));
        }
        obsTopicModel.notifyChange();
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        mHeaderBarViewModel = new HeaderBarViewModel(this);
        mHeaderBarViewModel.setTitle(mSchoolModel.getName());
        mHeaderBarViewModel.setIsShowLeft(true);
        mBinding.setHeaderViewModel(mHeaderBarViewModel);
    }

    public void followTopics() {
        // Follows only the first topic, sent as a one-element array of its name; when there are no
        // topics, no request is made.
        if (obsSingleUnivModel.get() != null && !ObjectUtil.isEmpty(obsSingleUnivModel.get().getUniv().getTopics())) {
            TopicModel mTopicModel = obsSingleUnivModel.get().getUniv().getTopics().get(0);
            String[] topid = new String[]{mTopicModel.getTopicName()};
            mTopicViewModel.followTopic(topid);
        }
    }

    public void toUserHome(View view) {
        // The clicked view's tag must hold a UserModel; a blank user id skips navigation.
        UserModel userModel = (UserModel) view.getTag();
        if (!StringUtils.isBlank(userModel.getUserId())) {
            Bundle bun = new Bundle();
            bun.putString("state_load_userid_string", userModel.getUserId());
            appContext.startActivity(mContext, PersonalHomeActivity.class, bun);
        }
    }

    @Override
    public void successCallback(String success) {
        // The details have arrived, so bindings are notified and each section is then built from
        // obsSingleUnivModel.
        if ("get_single_univ_success".equals(success)) {
            obsSingleUnivModel.notifyChange();
            initTopic();
            initUserRecycleView();
            initLinkUserRecycleView();
            initHotUserRecycleView();
            initLinkTopics();
        } else if ("follow_topic_success".equals(success)) {
            // After a follow, it posts refresh_user_topic_event to EventBus subscribers. It then
            // marks the first topic followed locally, matching the single topic that followTopics
            // sent.
            EventBus.getDefault().post(new BaseEvent("refresh_user_topic_event"));
            obsSingleUnivModel.get().getUniv().getTopics().get(0).setFollow(true);
            obsSingleUnivModel.notifyChange();
        }
    }

    @Override
    public void failCallback(String fail) {
        super.failCallback(fail);
    }
}
