/*
 * Shows one friend's latest essays as a vertical stack of data-bound views. The friend's user
 * model arrives as JSON in the start bundle and is parsed in onInitState. onInitData asks
 * circleViewModel to fill ignoreEssayList and friendEssayModel. When the
 * "get_essay_list_friend_success" callback arrives, loadContentView rebuilds scrollRootView from
 * those two sources. It adds a time header, the first item, then an ignore header with the
 * remaining items, each followed by a divider line.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivityFriendRelationBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewFriendRelationEssayBinding;
import com.dravano.schoolsns.ViewFriendRelationEssayForwardBinding;
import com.dravano.schoolsns.ViewFriendRelationIgnoreBinding;
import com.dravano.schoolsns.ViewFriendRelationPlatformBinding;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.databinding.ViewgroupFriendRelationTimeBinding;
import com.dravano.schoolsns.enums.CircleContentTypeEnum;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.ArrayList;
import java.util.List;

public class FriendEssaysActivityV2 extends BaseCircleActivity implements IViewModelCallback<String> {

    /**
     * Friend whose essays are shown; parsed from the bundle and bound into the essay cards as the
     * friend detail model.
     */
    public UserDetailModel stateUserModel;
    /**
     * Filled in place by circleViewModel.getEssayListFriend; it is empty until the success
     * callback, so an empty list skips the ignore section.
     */
    public List<CircleEssayItemModel> ignoreEssayList = new ArrayList<>();

    /**
     * The first item, set by the view model; loadContentView reads it without a null check, so it
     * must be set before the success callback.
     */
    public ObservableField<CircleEssayItemModel> friendEssayModel = new ObservableField<>();

    public static final String STATE_FRIEND_USER_JSON_STRING = "state_friend_user_json_string";

    private ActivityFriendRelationBinding binding;
    private HeaderBarViewModel headerBarViewModel;
    /**
     * Container that loadContentView clears and refills; the matching _ViewBinding class assigns
     * it from R.id.id_root_ll.
     */
    @BindView(R.id.id_root_ll)
    LinearLayout scrollRootView;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_relation_essays);
    }

    @Override
    protected boolean onInitState() {
        // defaultBun is the start bundle held by the base activity; without the JSON key there is
        // no user to show, so false is returned.
        if (defaultBun.containsKey(STATE_FRIEND_USER_JSON_STRING)) {
            stateUserModel = JSON.parseObject(defaultBun.getString(STATE_FRIEND_USER_JSON_STRING), UserDetailModel.class);
            return true;
        }

        return false;
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    public synchronized void toUserCircleActivityByState(View view) {
        // Opens the user's own circle page only when the shown friend is not the logged-in user;
        // tapping on yourself does nothing.
        if (!stateUserModel.getUserId().equals(appData.userInfoModel.getUserId())) {
            Bundle bun = new Bundle();
            bun.putString("state_load_userid_string", stateUserModel.getUserId());
            appContext.startActivity(mContext, CircleUserEssaysActivity2.class, bun);
        }
    }

    private void loadContentView() {
        // Clearing first makes repeated success callbacks rebuild the list instead of appending
        // duplicates.
        scrollRootView.removeAllViews();

        int lineMargin = res.getDimensionPixelSize(R.dimen.x10);

        CircleEssayItemModel firstEssayItemModel = friendEssayModel.get();
        // This local shadows the field of the same name and holds the newest essay of the first
        // item, which supplies the time header.
        CircleEssayDetailModel friendEssayModel = firstEssayItemModel.getLastEssayModel();

        // Inflating against the binding root with attachToRoot false only supplies layout params;
        // the view is added to scrollRootView by hand.
        ViewgroupFriendRelationTimeBinding friendTimeBinding = DataBindingUtil.inflate(inflater, R.layout.viewgroup_friend_relation_time, (ViewGroup) binding.getRoot(), false);
        friendTimeBinding.setEssayModel(friendEssayModel);
        LinearLayout.LayoutParams friendTimeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        friendTimeLp.bottomMargin = res.getDimensionPixelSize(R.dimen.x20);
        scrollRootView.addView(friendTimeBinding.getRoot(), friendTimeLp);

        // The first item sits directly under the time header and, unlike the ignored items, gets
        // no divider after it.
        handlerFriendEssayItemModel(firstEssayItemModel);

        if (ObjectUtil.notEmpty(ignoreEssayList)) {
            ViewFriendRelationIgnoreBinding friendRelationIgnoreBinding = DataBindingUtil.inflate(inflater, R.layout.viewgroup_friend_relation_ignore, (ViewGroup) binding.getRoot(), false);
            LinearLayout.LayoutParams friendIgnoreLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            friendIgnoreLp.bottomMargin = res.getDimensionPixelSize(R.dimen.x20);
            scrollRootView.addView(friendRelationIgnoreBinding.getRoot(), friendIgnoreLp);

            // Each ignored item is followed by a line one x1 dimension high with x10 margins above
            // and below, so the last item also ends with a divider.
            for (CircleEssayItemModel essayItemModel : ignoreEssayList) {
                handlerFriendEssayItemModel(essayItemModel);

                View lineView = new View(mContext);
                lineView.setBackgroundResource(R.color.line_color);
                LinearLayout.LayoutParams lineLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, res.getDimensionPixelSize(R.dimen.x1));
                lineLp.topMargin = lineMargin;
                lineLp.bottomMargin = lineMargin;
                scrollRootView.addView(lineView, lineLp);
            }
        }
    }

    private void handlerFriendEssayItemModel(CircleEssayItemModel essayItemModel) {
        CircleEssayDetailModel friendEssayModel = essayItemModel.getLastEssayModel();
        // A forwarded item first gets a forward card bound to its latest essay, placed above the
        // card for the original essay.
        if (essayItemModel.isForward()) {
            ViewFriendRelationEssayForwardBinding friendEssayForwardBinding = DataBindingUtil.inflate(inflater, R.layout.viewgroup_friend_relation_essay_forward, (ViewGroup) binding.getRoot(), false);
            friendEssayForwardBinding.setItem(friendEssayModel);
            friendEssayForwardBinding.setFriendDetailModel(stateUserModel);
            friendEssayForwardBinding.setFlag("flag_follow_each_other");
            scrollRootView.addView(friendEssayForwardBinding.getRoot());
        }

        CircleEssayDetailModel originalEssayModel = essayItemModel.getOriginalEssayModel();
        // The original essay always gets a card: the platform layout when its content type equals
        // the CONTENT_ARTICLE code, otherwise the essay layout, which also receives the friend
        // model.
        if (CircleContentTypeEnum.CONTENT_ARTICLE.getCode() == originalEssayModel.getContentType()) {
            ViewFriendRelationPlatformBinding articleBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.viewgroup_friend_relation_platform, (ViewGroup) binding.getRoot(), false);
            articleBinding.setItem(originalEssayModel);
            articleBinding.setFlag("flag_follow_each_other");
            scrollRootView.addView(articleBinding.getRoot());
        } else {
            ViewFriendRelationEssayBinding essayBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.viewgroup_friend_relation_essay, (ViewGroup) binding.getRoot(), false);
            essayBinding.setItem(originalEssayModel);
            essayBinding.setFriendDetailModel(stateUserModel);
            essayBinding.setFlag("flag_follow_each_other");
            scrollRootView.addView(essayBinding.getRoot());
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Results come back through successCallback and failCallback, so nothing is drawn here.
        circleViewModel.getEssayListFriend(stateUserModel.getUserId(), ignoreEssayList, friendEssayModel);
    }

    @Override
    public void successCallback(String success) {
        switch (success) {
            case "get_essay_list_friend_success":
                loadContentView();
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "get_essay_list_commend_friend_fail":
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
