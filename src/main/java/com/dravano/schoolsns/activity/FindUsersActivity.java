/*
 * Shows two pages of users, a recommendation page and a contacts page, under a tab strip and a
 * header bar whose right icon opens SearchFriendActivity. onCreateView binds the layout, fills
 * mFragments in initView and only then wires the pager in initViewPager, so the adapter and the
 * offscreen limit see both fragments. About 300 ms later checkPre requests the contacts permission
 * group and reports the outcome to the contacts fragment. Returning from the settings screen
 * opened by OpenContactPermissions runs that check again. Pull to refresh loads nothing and only
 * ends the spinner.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseUserListActivity;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.databinding.ActivityFindUsersBinding;
import com.dravano.schoolsns.fragments.ContactsFragment;
import com.dravano.schoolsns.fragments.RecommendUserFragment;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.RefreshLayoutForViewPager;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类描述：发现用户
 */

public class FindUsersActivity extends BaseUserListActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ActivityFindUsersBinding mBinding;
    /** for viewpager refresh */
    private RefreshLayoutForViewPager mRefreshLayoutForViewPager;
    private ViewPager mViewPager;
    /**
     * Tab titles, paired by index with mFragments: the first with the recommendation fragment, the
     * second with the contacts fragment. Their count and order must match the order in which
     * initView adds the fragments.
     */
    private String[] findTitleArr = {"推荐", "联系人"};
    private TabLayout mTabLayout;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the page last selected, written by the pager's page-change listener.
     */
    private int mSelectPosition;
    /**
     * Kept apart from mFragments so the permission callbacks can reach it directly. It is set in
     * initView, which runs before the delayed checkPre can fire.
     */
    private ContactsFragment mContactsFragment;
    private HeaderBarViewModel mHeaderBarViewModel;
    /**
     * Request code for the app settings screen; onActivityResult matches it to run the permission
     * check again.
     */
    private static final int CONTACT_REQUEST_CODE = 250;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        mBinding = (ActivityFindUsersBinding) DataBindingUtil.setContentView(this, R.layout.activity_find_users);
        mViewPager = mBinding.idFindUserVp;
        mTabLayout = mBinding.idFindUserTl;
        mRefreshLayoutForViewPager = mBinding.idFindUserSrl;
        mRefreshLayoutForViewPager.setRefreshing(false);
        // initView must run before initViewPager, because the adapter and setOffscreenPageLimit
        // read mFragments, which is empty until initView fills it.
        initView();
        initViewPager();
        // Runs the permission check 300 ms later on the app's main handler instead of inside
        // onCreateView.
        AppContext.mainHandler.postDelayed(this::checkPre, 300);
    }

    /**
     * Requests P_ContactsGroup with request code 88 and passes granted or denied to the contacts
     * fragment. On denial it also logs and shows a long toast.
     */
    private void checkPre() {
        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] perms) {
                mContactsFragment.setHasContactPermissions(true);
            }

            @Override
            public void notPermission(int requestCode, String[] perms) {
                mContactsFragment.setHasContactPermissions(false);
                LogUtil.e("error--首页定位不成功--没有定位权限");
                ToastUtils.showToast(mContext, "联系人权限获取失败,无法关联到手机联系人！", Toast.LENGTH_LONG);
            }
        }, 88, P_ContactsGroup);
    }

    @Override
    protected void onInitHeader() {
        // Builds the header and attaches it to mBinding, so onCreateView must already have set the
        // binding.
        super.onInitHeader();
        mHeaderBarViewModel = new HeaderBarViewModel(this);
        mHeaderBarViewModel.setTitle("发现用户");
        mHeaderBarViewModel.addRightIcon(R.mipmap.ic_add_user, new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Opens SearchFriendActivity with no extras; returning true marks the menu click
                // as handled.
                appContext.startActivity(FindUsersActivity.this, SearchFriendActivity.class, null);
                return true;
            }
        });
        mBinding.setHeaderViewModel(mHeaderBarViewModel);
    }

    private void initViewPager() {
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        myFragmentPagerAdapter.setTitleList(Arrays.asList(findTitleArr));
        mViewPager.setAdapter(myFragmentPagerAdapter);
        // With two fragments the limit is 2, so both pages stay created while the other is shown
        // and are not rebuilt on each swipe.
        mViewPager.setOffscreenPageLimit(mFragments.size());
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
                mFragments.get(mSelectPosition);
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Builds the tabs from the adapter's title list set above and links tab clicks and swipes
        // in both directions.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void initView() {
        // Registers this activity as the refresh listener and adds the fragments in the same order
        // as findTitleArr.
        mRefreshLayoutForViewPager.setOnRefreshListener(this);
        RecommendUserFragment recommendUserFragment = new RecommendUserFragment();
        mFragments.add(recommendUserFragment);
        mContactsFragment = new ContactsFragment();
        mFragments.add(mContactsFragment);
    }

    @Override
    public void onRefresh() {
        // Refresh reloads no data here; it only hides the spinner the user started.
        mRefreshLayoutForViewPager.setRefreshing(false);
    }

    /** 打开本应用的系统设置页，以便开启联系人权限 */
    public void OpenContactPermissions(View view) {
        Intent intent = new Intent();
        /*
         * 开关设置界面(设置模块)是Android里的一个独立apk(Settings.apk)。
         * 这个apk对应的包名是com.android.settings。
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // On API 9 and above, opens this app's details page in system settings through the
            // standard action and a package URI.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            // On API 8 and below, launches the InstalledAppDetails screen by class name and passes
            // the package name as an extra.
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        // Started for a result so onActivityResult can run checkPre again when the user comes
        // back.
        startActivityForResult(intent, CONTACT_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any result code triggers the check, because the permission state is read afresh
            // rather than taken from the returned intent.
            case CONTACT_REQUEST_CODE: {
                checkPre();
                break;
            }
        }
    }
}
