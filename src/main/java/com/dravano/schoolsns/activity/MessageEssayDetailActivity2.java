/*
 * Shows a message above the essay it refers to. onInitState parses the message from JSON in the
 * start bundle and returns false unless it has a message id. onCreateView adds a header, a text
 * view and a list to the bound root. onInitData asks MessageViewModel to fill messageEssays for
 * that id. When successCallback receives GET_ESSAY_MESSAGE_SUCCESS, the essays are wrapped into
 * one list item and passed through CircleViewModel.handEssayItemList. The adapter is then
 * refreshed.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dravano.schoolsns.ActivityMessageEssayDetail2Binding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.CircleAdapter;
import com.dravano.schoolsns.databinding.IncludeHeaderBinding;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.MessageDetailModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.MessageViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息对应的新鲜事详情: 上方显示消息内容(谁对新鲜事做了什么), 下方显示这条新鲜事(按消息id向服务器查询)。
 * 消息由 state_message_model_json_string 以 JSON 传入。
 */
public class MessageEssayDetailActivity2 extends BaseCircleActivity {

    public static final String STATE_MESSAGE_MODEL_JSON_STRING = "state_message_model_json_string";

    private ActivityMessageEssayDetail2Binding binding;
    private IncludeHeaderBinding headerBinding;
    private HeaderBarViewModel headerBarViewModel;

    private TextView messageTextView;
    private RecyclerView recyclerView;
    private CircleAdapter adapter;

    private MessageDetailModel messageModel;
    /**
     * essayList backs the adapter and is reset to a single wrapper item on each successful load.
     * messageEssays is the list handed to the view model.
     */
    private List<CircleEssayItemModel> essayList = new ArrayList<>();
    private List<CircleEssayDetailModel> messageEssays = new ArrayList<>();

    @Override
    protected boolean onInitState() {
        // Returns false for a missing bundle, blank JSON, a parse failure or a model without a
        // message id. onInitView and onInitData read messageModel directly, so they depend on
        // these checks.
        if (defaultBun == null) {
            return false;
        }
        String json = defaultBun.getString(STATE_MESSAGE_MODEL_JSON_STRING);
        if (StringUtils.isBlank(json)) {
            return false;
        }
        try {
            // Gson can return null, for example for the JSON literal null, so the null test below
            // is still needed.
            messageModel = new Gson().fromJson(json, MessageDetailModel.class);
        } catch (Exception e) {
            LogUtil.e("error--消息解析失败--" + json);
            return false;
        }
        return messageModel != null && StringUtils.notEmpty(messageModel.getMessageId());
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail2);
        ViewGroup root = (ViewGroup) binding.getRoot();
        // The header is inflated with attachToRoot false and added by hand. addView appends, so
        // header, message text and list follow in this order after any children the layout already
        // has.
        headerBinding = IncludeHeaderBinding.inflate(inflater, root, false);
        root.addView(headerBinding.getRoot(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageTextView = new TextView(mContext);
        int padding = getSizePx(R.dimen.item_padding);
        messageTextView.setPadding(padding, padding, padding, padding);
        // 15sp follows the user's font scale.
        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        root.addView(messageTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(mContext);
        root.addView(recyclerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this, headerBinding.getRoot());
        headerBarViewModel.setTitle("消息详情");
        headerBinding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // 消息中的用户名可以点击进入用户空间
        messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Taps on clickable spans in this text only reach their handlers because the movement
        // method above is set.
        messageTextView.setText(messageModel.getMsgContentSpan());

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CircleAdapter(mContext, essayList, R.layout.adapter_circle_essay);
        adapter.setActivity(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        MessageViewModel messageViewModel = new MessageViewModel(mContext);
        messageViewModel.addViewModelListener(this);
        // This activity is registered as the listener, so the result comes back as a string
        // through successCallback.
        messageViewModel.getEssayByMessageIdV2(messageModel.getMessageId(), messageEssays);
    }

    @Override
    public void successCallback(String success) {
        super.successCallback(success);
        if (MessageViewModel.GET_ESSAY_MESSAGE_SUCCESS.equals(success)) {
            CircleEssayItemModel item = new CircleEssayItemModel();
            // The item gets a copy of messageEssays, not the list the view model writes into.
            item.setQqians(new ArrayList<>(messageEssays));
            // Clearing first keeps exactly one wrapper item even if the success arrives again.
            essayList.clear();
            essayList.add(item);
            CircleViewModel.handEssayItemList(essayList);
        }
        // This runs for every success string, not only the essay one. It is skipped if a callback
        // arrives before onInitView has created the adapter.
        if (adapter != null) {
            if (!essayList.isEmpty()) {
                // currentEssayModel is taken from the single wrapper's original essay, and only
                // when the list has an item.
                currentEssayModel = essayList.get(0).getOriginalEssayModel();
            }
            adapter.notifyDataSetChanged();
        }
    }
}
