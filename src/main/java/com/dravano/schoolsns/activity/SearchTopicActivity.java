/*
 * Lets the user type a topic name, searches topics after a 500 ms pause in typing, and lists the
 * results in a RecyclerView backed by mSearcheTopicList. On each search the view model is handed
 * that same list, and it reports back through successCallback or failCallback, which refresh the
 * adapter and switch between the list and the empty view. An intent flag chooses the mode. In
 * plain search mode, tapping a topic opens its home page. In creation mode, the typed text is
 * offered as a new topic, and tapping any entry returns "#name " to the caller as the activity
 * result.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ActivitySearchTopicBinding;
import com.dravano.schoolsns.listener.SearchTextRunnable;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.TopicViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SearchTopicActivity extends BaseCircleActivity implements IViewModelCallback<String> {

    /**
     * Result extra key under which creatTopicAndBack returns the chosen topic as "#name ".
     */
    public static final String STATE_ADD_TOPIC_NAME = "state_add_topic_name";

    /**
     * Intent extra key holding a boolean; true switches the screen into creation mode.
     */
    public static final String STATE_CREAT_TOPIC = "state_creat_topic";

    private static final int CREAT_TOPIC_RESULT_CODE = 20;

    //是否为创建标签模式
    private boolean mCreatTopic = false;

    private TopicViewModel mTopicViewModel;
    private ActivitySearchTopicBinding binding;
    private HeaderBarViewModel headerBarViewModel;
    /**
     * Wrapper adapter set on the RecyclerView; it stays null until initRecyclerView runs, and
     * every refresh in this class goes through it.
     */
    private HeaderAndFooterRecyclerViewAdapter adapter;

    /**
     * These three fields are assigned by SearchTopicActivity_ViewBinding; searchKeyView is set
     * again from the data binding in onCreateView.
     */
    @BindView(R.id.id_search_key_tv)
    EditText searchKeyView;
    @BindView(R.id.id_topic_search_rv)
    RecyclerView recyclerView;
    @BindView(R.id.id_empty_view_root)
    LinearLayout llEmptyView;

    //用于搜索话题的集合，也用于创建新的标签
    public List<TopicModel> mSearcheTopicList = new ArrayList<>();

    //EditText 的内容
    public ObservableField<String> obsEditText = new ObservableField<>("");

    /**
     * A single background thread runs the delayed searches, so scheduled tasks run one at a time
     * and off the UI thread.
     */
    private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_topic);
        binding.setActivity(this);

        // Taken from the data binding so the editor listener can be attached right away in
        // onCreateView.
        searchKeyView = binding.idSearchKeyTv;
        searchKeyView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard and consumes the event, since searching
                // is driven by text changes; any other action returns false so the EditText
                // handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(searchKeyView);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected boolean onInitState() {
        Bundle bundle = getIntent().getExtras();
        // Without this extra, mCreatTopic stays false and the screen runs in plain search mode.
        if (bundle != null && bundle.containsKey(STATE_CREAT_TOPIC)) {
            mCreatTopic = bundle.getBoolean(STATE_CREAT_TOPIC);
        }
        return super.onInitState();
    }


    @Override
    protected void onInitView() {
        super.onInitView();
        initRecyclerView();
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        mTopicViewModel = new TopicViewModel(mContext);
        // Registers this activity so the results of searchTopic arrive in successCallback and
        // failCallback.
        mTopicViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("搜索标签");
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * EditText 内容发生改变时调用
     *
     * @param s
     */
    public synchronized void afterTextChangedUserKey(Editable s) {
        String searchViewText = s.toString().trim();
        // Blank or whitespace-only input schedules no search; the adapter is only redrawn with
        // whatever mSearcheTopicList holds now.
        if (StringUtils.isBlank(searchViewText)) {
            adapter.notifyDataSetChanged();
            return;
        }
        // Each text change schedules its own task 500 ms later on the single thread, built with
        // the trimmed text of that moment.
        service.schedule(new SearchTextRunnable(searchViewText) {
            @Override
            public void run() {
                // The search runs only when the trimmed field text still equals getCurrentText().
                // With that holding the text given at scheduling, typing "ab" then "abc" within
                // 500 ms leaves the "ab" task doing nothing, and only "abc" is searched.
                if (obsEditText.get().trim().equals(getCurrentText())) {
                    // The untrimmed field value is passed along with the shared list, and the
                    // outcome comes back through the callbacks below.
                    mTopicViewModel.searchTopic(mSearcheTopicList, obsEditText.get());
                }
            }
        }, 500, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onBackPressed() {
        // shutdownNow drops any pending delayed search, so none reaches the view model after
        // leaving; the second call in onDestroy has no further effect.
        service.shutdownNow();
        KeyboardUtil.hideKeyboard(searchKeyView);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        service.shutdownNow();
        super.onDestroy();
    }

    /**
     * 清空文本框中的内容
     *
     * @param v
     */
    public synchronized void clearTextClick(View v) {
        // Because tasks are scheduled only for non-blank text, an empty field makes any still
        // pending search task see a mismatch and skip.
        obsEditText.set("");
    }

    /**
     * 初始化 RecyclerView
     */
    public void initRecyclerView() {

        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));

        //设置增加或删除条目的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //设置 RecyclerView 的分割线
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.white)
                        .sizeResId(R.dimen.x20)
                        .build(), 0);

        // The inner adapter is built on mSearcheTopicList, the same list the view model and
        // upDataTopicList change, so changing that list and calling notifyDataSetChanged is how
        // results reach the screen.
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext,
                mSearcheTopicList, R.layout.adapter_search_topic_item);
        innerAdapter.setActivity(this);

        // The header-and-footer wrapper is what the RecyclerView sees, so refreshes are sent to it
        // rather than to the inner adapter.
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void successCallback(String success) {
        // The keys are string constants sent by the view model; any other key is ignored.
        switch (success) {
            case "get_user_topic_success":

                adapter.notifyDataSetChanged();
                break;
            case "search_topic_success":
                //如果是创建标签
                if (mCreatTopic) {
                    // In creation mode, the typed text is merged into the results as a creatable
                    // entry instead of the view only being redrawn.
                    upDataTopicList();
                } else {
                    // A previous failed search may have hidden the list, so the list is shown and
                    // the empty view hidden again.
                    llEmptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void toTopicPageClick(TopicModel topicModel) {
        //如果不是创建标签
        if (!mCreatTopic) {
            // Plain search mode: the topic page receives the topic name and the whole model
            // serialized to JSON with Gson.
            Bundle bun = new Bundle();
            bun.putString("state_topic_name_string", topicModel.getTopicName());
            bun.putString("state_topic_model_json", new Gson().toJson(topicModel));

            appContext.startActivity(mContext, TopicHomePageActivity.class, bun);
        } else {
            creatTopicAndBack(topicModel);
        }
    }

    /**
     * 创建一个标签并返回
     *
     * @param topicModel
     */
    private void creatTopicAndBack(TopicModel topicModel){
        Intent intent = new Intent();
        // The name is prefixed with '#' and followed by one space, so "travel" comes back as
        // "#travel ".
        intent.putExtra(STATE_ADD_TOPIC_NAME, "#" +topicModel.getTopicName() + " ");
        // RESULT_OK and the intent go to whichever activity started this one for a result; finish
        // then closes the screen.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 更新话题列表
     */
    private void upDataTopicList() {
        boolean contain = false;
        // An empty result list gets the typed text as its only entry, marked as a topic to create.
        if (mSearcheTopicList.size() == 0) {
            TopicModel topicModel = new TopicModel();
            topicModel.setTopicName(obsEditText.get());
            topicModel.setCreatTopic(true);
            mSearcheTopicList.add(topicModel);
            adapter.notifyDataSetChanged();
        } else {
            // Otherwise the typed text is added only if no result has exactly the same name, and
            // it is inserted at index 0 so it appears first. For example, results "java" and
            // "javaee" with the text "jav" become "jav", "java", "javaee", while the text "java"
            // adds nothing.
            for (TopicModel topicModel : mSearcheTopicList) {
                if (obsEditText.get().equals(topicModel.getTopicName())) {
                    contain = true;
                }
            }
            if (!contain) {
                TopicModel topicModel = new TopicModel();
                topicModel.setTopicName(obsEditText.get());
                topicModel.setCreatTopic(true);
                mSearcheTopicList.add(0, topicModel);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "search_topic_fail":
                // Refreshing first makes the adapter match mSearcheTopicList as it stands after
                // the failed search.
                adapter.notifyDataSetChanged();

                //如果是普通的搜索操作
                if (!mCreatTopic) {
                    // In plain search, no results means the empty view is shown instead of the
                    // list.
                    llEmptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }//如果是创建新的标签
                else {
                    // Creation mode keeps the list visible so the typed text can still be picked
                    // as a new topic.
                    llEmptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    upDataTopicList();
                }
                break;
        }
    }
}
