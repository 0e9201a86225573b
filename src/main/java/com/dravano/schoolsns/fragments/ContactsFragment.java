/*
 * Shows which phone contacts are registered users once contact permission is granted, and lets the
 * user follow them all at once. Creating the view sets up data binding and a FollowViewModel that
 * reports back through string-keyed success callbacks. When permission is set, the view model
 * fills the phone-number list. The fragment then asks it to look those numbers up into the user
 * list, and refreshes the adapter when that lookup reports success. Following all marks each
 * loaded user as a friend locally before sending one batch request.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.FragmentContactsBinding;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.FollowViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends BaseFragment implements IViewModelCallback<String> {

    /**
     * Starts false, so init does nothing until setHasContactPermissions(true) is called.
     */
    private boolean mHasContactPermissions;

    private FragmentContactsBinding mBinding;

    private View mRelevanceContactView;

    private LinearLayout mllContact;

    private RecyclerView mRcyContact;

    private RecyclerItemAdapter mAdapter;


    private FollowViewModel mFollowViewModel;

    /**
     * The same list object is given to the adapter and to searchUserByPhone, and the address-book
     * success callback redraws the adapter from it.
     */
    private List<UserDetailModel> mLoadUserDetailList = new ArrayList<>();

    /**
     * Passed to getPhoneContacts and read back as an array once the phone-number success key
     * arrives.
     */
    private List<String> mPhonesNumberList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contacts, container, false);

        mBinding.setFragment(this);

        mRelevanceContactView = mBinding.idRelevanceBook;

        mllContact = mBinding.idLlContact;

        mRcyContact = mBinding.idRvContact;

        mFollowViewModel = new FollowViewModel(mContext);

        mFollowViewModel.addViewModelListener(this);

        init();

        return mBinding.getRoot();
    }

    /**
     * 初始化
     */
    private void init() {
        // Without permission the relevance view keeps its layout state and no loading starts.
        if (mHasContactPermissions) {
            mRelevanceContactView.setVisibility(View.GONE);
            mllContact.setVisibility(View.VISIBLE);
            initView();
            initData();
        }
    }

    /**
     * 初始化
     */
    private void initView() {

        mRcyContact.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL,false));

        mRcyContact.setItemAnimator(new DefaultItemAnimator());

        mRcyContact.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.x46)
                .build(), 0);

         mAdapter = new RecyclerItemAdapter(mContext,mLoadUserDetailList,R.layout.adapter_address_book_friend_item);
         mAdapter.setFragment(this);
         mRcyContact.setAdapter(mAdapter);

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 获取手机联系人
        mFollowViewModel.getPhoneContacts(mPhonesNumberList);
    }

    /**
     * Calls init right away, so each call with true re-runs the list setup and contact loading.
     */
    public void setHasContactPermissions(boolean hasContactPermissions){
        mHasContactPermissions = hasContactPermissions;
        init();
    }

    private void showContactTitle(){

        // For example, three loaded users show the title with the text "3位联系人", while an empty
        // list hides the title.
        if (mLoadUserDetailList != null && mLoadUserDetailList.size()>0){

            mBinding.idLlTitle.setVisibility(View.VISIBLE);
            mBinding.idFriendCount.setText(mLoadUserDetailList.size()+"位联系人");

        }else{
            mBinding.idLlTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when no users are loaded; the View parameter lets it serve as a click handler
     * bound through setFragment.
     */
    public void followAllUsers(View v){

        if (ObjectUtil.notEmpty(mLoadUserDetailList)){

            // Slot i holds the id of user i, so two users give an array of length two sent in one
            // request.
            String[] ids = new String[mLoadUserDetailList.size()];

            for (int i = 0 ; i < mLoadUserDetailList.size() ; i++){

                UserDetailModel userDetailModel = mLoadUserDetailList.get(i);
                ids[i] = userDetailModel.getUserId();
                userDetailModel.setFollowType(FriendStatusEnum.FS_FRIEND.getCode());
            }
            // 批量关注
            mFollowViewModel.sendFollowsRequest(ids,null);
        }
    }

    @Override
    public void successCallback(String success) {
        // Dispatches on the key string from the view model, and any key not matched here is
        // ignored.
        if (success.equals("get_phone_number_success")){

            // The numbers gathered by getPhoneContacts are copied into an array for the user
            // search.
            String[] PhoneNumberArray = mPhonesNumberList.toArray(new String[mPhonesNumberList.size()]);

            mFollowViewModel.searchUserByPhone(mLoadUserDetailList,PhoneNumberArray);
        }
        else if (success.equals("get_address_book_success")){
            showContactTitle();
            mAdapter.notifyDataSetChanged();
        }
        else if (success.equals("send_follows_success")){
            Toast.makeText(appContext, "批量关注成功", Toast.LENGTH_SHORT).show();
            // The button is hidden only after the batch request reports success.
            mBinding.idBtnFollowAll.setVisibility(View.GONE);
        }
    }

    /**
     * Failures are ignored and leave the screen unchanged.
     */
    @Override
    public void failCallback(String fail) {

    }
}
