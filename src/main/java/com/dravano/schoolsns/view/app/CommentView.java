/*
 * A comment input panel that inflates its layout through data binding and sets itself as the
 * binding's view model, so the layout can read its observables. Typed text drives two things: the
 * TextWatcher shows or hides the friend list around an '@', and onTextChangedCommentText enables
 * the send button when the text is not blank. Sending reads the editor's real content and passes
 * it, with the forward flag, to the listener. The friend list gets its layout manager and adapter
 * only in setActivity, so that call must come before the list is shown.
 */
package com.dravano.schoolsns.view.app;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ViewCommentBinding;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.widget.rich_editor.RichEditor;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CommentView extends LinearLayoutCompat implements TextWatcher {
    private Context mContext;
    private ViewCommentBinding binding;

    /**
     * These three flags hold the forward toggle, the send-button enable state and the
     * forward-button visibility; the last starts true and is not changed in this class.
     */
    public ObservableBoolean obsIsForwardSelected = new ObservableBoolean(false);
    public ObservableBoolean obsCommentBtnEnable = new ObservableBoolean(false);
    public ObservableBoolean obsIsShowForwardBtn = new ObservableBoolean(true);

    private BaseActivity mActivity;
    public RichEditor commentET;
    private RecyclerView mRvFriends;
    private RecyclerItemAdapter mAdapter;
    /**
     * initData replaces this list with the one from MainActivity.getAllFriendData, and that list
     * is handed to the adapter.
     */
    private List<UserDetailModel> mFriendList = new ArrayList<>();

    private IOnCommentListener listener;

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentView(Context context,
                       AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_comment, this, true);
        binding.setVm(this);
        // initView must run after the binding exists, because it reads the editor and the list
        // from it.
        initData();
        initView();
    }

    private void initData() {
        mFriendList = MainActivity.getAllFriendData();
    }

    private void initView() {
        commentET = binding.idCommentEt;
        commentET.addTextChangedListener(this);
        mRvFriends = binding.idRcFriend;
    }

    public void showFriendList(boolean show) {
        mRvFriends.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void initRecycleView() {
        mRvFriends.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvFriends.setItemAnimator(new DefaultItemAnimator());
        // 线性列表
        mRvFriends.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.x1)
                .build(), 0);

        // The adapter is given mActivity, so setActivity must assign the activity before this
        // call, as it does.
        mAdapter = new RecyclerItemAdapter(mContext, mFriendList, R.layout.adapter_common_at_friend);
        mAdapter.setActivity(mActivity);
        mRvFriends.setAdapter(mAdapter);
    }

    public void resetView() {
        obsIsForwardSelected.set(false);
        commentET.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The guard stops charAt from reading past the end, as when text is deleted at the end.
        // Only a one-character insert of '@' shows the list: typing "hi@" gives start 2, count 1
        // and the char '@'. Pasting "a@" gives count 2 and hides the list, and any other change at
        // a valid position hides it too.
        if (!TextUtils.isEmpty(s) && s.length() > start) {
            char codePoint = s.toString().charAt(start);

            if (count == 1 && '@' == codePoint) {
                showFriendList(true);
            } else {
                showFriendList(false);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This covers a case the guard above skips: clearing all the text hides the list.
        if (TextUtils.isEmpty(s)) {
            showFriendList(false);
        }
    }


    public synchronized void onTextChangedCommentText(CharSequence s, int start, int before, int count) {
        LogUtil.i("onTextChangedCommentText==" + s.toString()
                + "--start--" + start
                + "--before--" + before
                + "--count--" + count);

        // The button is enabled only when the text is not blank; postCommentClick checks this flag
        // first.
        obsCommentBtnEnable.set(StringUtils.notBlank(s));
    }

    public void setForward(boolean forward){
        obsIsForwardSelected.set(forward);
    }

    public synchronized void clickForward(View view) {
        obsIsForwardSelected.set(!obsIsForwardSelected.get());
    }

    public synchronized void postCommentClick(View view) {
        // Even with the button enabled, empty real content only shows a toast, and with no
        // listener set nothing happens.
        if (obsCommentBtnEnable.get()) {
            String commentText = commentET.getRealContent();
            if (StringUtils.isEmpty(commentText)) {
                ToastUtils.showToast(mContext, "评论内容不能为空", 0);
            } else if (listener != null) {
                listener.onClickComment(commentText, obsIsForwardSelected.get());
            }
        }
    }

    public synchronized void addTopicClick(View view) {
        if (listener != null) {
            listener.onClickAddTopic();
        }
    }

    public void setListener(IOnCommentListener listener) {
        this.listener = listener;
    }

    public void setActivity(BaseActivity mActivity) {
        this.mActivity = mActivity;
        // Each call sets up the list's layout manager, adds a divider and creates an adapter for
        // the given activity.
        initRecycleView();
    }

    public interface IOnCommentListener {
        void onClickComment(String content, boolean isForward);

        void onClickAddTopic();
    }
}
