/*
 * Shows a school's tabbed page: SchoolIntroduceFragment, SchoolHotEssayFragment,
 * SchoolNewEssayFragment and SchoolAssocListFragment sit in a ViewPager tied to a TabLayout, which
 * opens on the third tab. The school parsed from the launch bundle supplies the header title and
 * the univ id used by every fragment and by the details request. The reply reaches onSuccess,
 * which stores it in obsSingleUnivModel and hands it to the introduction fragment. Pull-to-refresh
 * is enabled only while the app bar is fully expanded and the current page shows its first item,
 * and it refreshes just that page. A header share icon builds an image-and-text share card from
 * the fetched details once storage permission is granted.
 */
package com.dravano.schoolsns.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewShareSchoolInfoBinding;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.alertwindow.PWShareBoard;
import com.dravano.schoolsns.databinding.ActivitySchoolHomePageBinding;
import com.dravano.schoolsns.enums.MediaTypeEnum;
import com.dravano.schoolsns.fragments.SchoolAssocListFragment;
import com.dravano.schoolsns.fragments.SchoolHotEssayFragment;
import com.dravano.schoolsns.fragments.SchoolIntroduceFragment;
import com.dravano.schoolsns.fragments.SchoolNewEssayFragment;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.fragments.abs.AbsFragment;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.SingleUnivModel;
import com.dravano.schoolsns.model.UnivDetailModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.NoScrollViewPager;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.SchoolViewModle;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.platform_share_login.model.ShareModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SchoolHomePageActivity extends BaseCircleActivity implements SwipeRefreshLayout.OnRefreshListener, IViewModelDelegate {

    private ActivitySchoolHomePageBinding mBinding;
    private HeaderBarViewModel mHeaderBarViewModel;
    private SchoolModel mSchoolModel;
    private NoScrollViewPager mViewPager;
    private int mSelectPosition;
    private TabLayout mTabLayout;
    /**
     * List order fixes the tab order: index i matches title schoolArr[i] and is the page index
     * used by refresh and by the offset listener.
     */
    private List<AbsDynamicFragment> mFragmentList = new ArrayList<>();
    private MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    private SchoolIntroduceFragment schoolIntroduceFragment;
    private SchoolHotEssayFragment schoolHotEssayFragment;
    private SchoolNewEssayFragment schoolNewEssayFragment;
    private SchoolAssocListFragment schoolAssocListFragment;
    private String mSchool_json;
    /**
     * Tab titles, one per fragment, in mFragmentList order.
     */
    private String[] schoolArr = {"简介", "最热", "最新", "社团"};
    /**
     * Set by onSuccess; it stays null until the details arrive, which the share icon checks.
     */
    public ObservableField<SingleUnivModel> obsSingleUnivModel = new ObservableField<>();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private AppBarLayout mAppBarLayout;
    public final static String STATE_SCHOOL_MODEL_JSON = "state_school_model_json";

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_school_home_page);
        mBinding.setActivity(this);
        mAppBarLayout = mBinding.idAppBar;
        mViewPager = mBinding.idSchoolVp;
        mTabLayout = mBinding.idSchoolTl;
        mSwipeRefreshLayout = mBinding.idSwipeRefresh;
    }

    @Override
    protected void onInitHeader() {
        mHeaderBarViewModel = new HeaderBarViewModel(this);
        mHeaderBarViewModel.setIsShowLeft(true);
        mHeaderBarViewModel.setTitle(mSchoolModel.getName());
        // The share icon passes the details through the header view's tag. Before the details
        // arrive the tag is null, and toShareSchoolInfoClick then does nothing.
        mHeaderBarViewModel.addRightIcon(R.drawable.ic_share, new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                LinearLayout rootHeaderView = mHeaderBarViewModel.getRootHeaderView();
                SingleUnivModel singleUnivModel = obsSingleUnivModel.get();
                rootHeaderView.setTag(singleUnivModel == null ? null : singleUnivModel.getUniv());
                toShareSchoolInfoClick(rootHeaderView);
                return true;
            }
        });
        mBinding.setHeaderViewModel(mHeaderBarViewModel);
    }

    @Override
    protected void onInitView() {
        initFragments();
        initViewPager();
        initSwipeRefresh();
    }

    private void initSwipeRefresh() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // This cast requires every page in mFragmentList to be an AbsFragment.
                AbsFragment fragment = (AbsFragment) mFragmentList.get(mViewPager.getCurrentItem());
                // verticalOffset is 0 when the app bar is fully expanded and negative as it
                // collapses. Refresh is therefore enabled only at full expansion and only when the
                // current fragment reports its first item visible.
                if (verticalOffset >= 0 && fragment.FirstItemvisible()) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected boolean onInitState() {
        // Returns true only for a non-empty JSON string under the key; otherwise mSchoolModel
        // stays null and it returns false.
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
    protected void onInitEvents() {
        super.onInitEvents();
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // mSchoolViewModle comes from the base class; registering this delegate routes its results
        // to onSuccess and onFail.
        mSchoolViewModle.addViewModelDelegate(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // onSuccess handles the "get_single_univ" flag for this request.
        mSchoolViewModle.getUnivInfo(obsSingleUnivModel, mSchoolModel.getUnivId());
    }

    private void initFragments() {
        schoolIntroduceFragment = new SchoolIntroduceFragment();
        schoolHotEssayFragment = new SchoolHotEssayFragment();
        // The hot fragment gets the univ id here and again in the loop below.
        schoolHotEssayFragment.setUnivId(mSchoolModel.getUnivId());
        schoolNewEssayFragment = new SchoolNewEssayFragment();
        schoolAssocListFragment = new SchoolAssocListFragment();

        mFragmentList.add(schoolIntroduceFragment);
        mFragmentList.add(schoolHotEssayFragment);
        mFragmentList.add(schoolNewEssayFragment);
        mFragmentList.add(schoolAssocListFragment);

        // Each fragment gets its own fresh CircleViewModel and SchoolViewModle rather than a
        // shared instance, plus the school's univ id.
        for (AbsDynamicFragment fragment : mFragmentList) {
            CircleViewModel circleViewModel = new CircleViewModel(mContext);
            fragment.setCircleViewModel(circleViewModel);
            SchoolViewModle schoolViewModle = new SchoolViewModle(mContext);
            fragment.setSchoolViewModle(schoolViewModle);
            fragment.setUnivId(mSchoolModel.getUnivId());
        }

    }

    private void initViewPager() {
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mMyFragmentPagerAdapter.setTitleList(Arrays.asList(schoolArr));
        mViewPager.setAdapter(mMyFragmentPagerAdapter);
        // Opens on index 2, the third tab, which holds SchoolNewEssayFragment.
        mViewPager.setCurrentItem(2);
        // A limit equal to the page count (4) keeps every fragment attached while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Records the selected page in mSelectPosition.
                mSelectPosition = position;
                mViewPager.setCurrentItem(mSelectPosition);
            }
        });
        // setupWithViewPager takes the tab titles from the adapter; the extra listener also moves
        // the pager when a tab is selected.
        mTabLayout.setupWithViewPager(mViewPager);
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
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onRefresh() {
        // Only the visible page refreshes. The spinner is cleared after a fixed 1500 ms, whether
        // or not loading has finished.
        mFragmentList.get(mViewPager.getCurrentItem()).onRefresh();
        appContext.getMainHandler().postDelayed(new Runnable() {

            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

        }, 1500);
    }

    @Override
    protected void onDestroy() {
        if (mViewPager != null) {
            // Removes the pager's page views before the base teardown.
            mViewPager.removeAllViews();
        }
        super.onDestroy();
    }

    ////////////////////share schoolinfo to sns/////////////////////
    public void toShareSchoolInfoClick(final View view) {
        // The tag is set by the header share icon. A null tag means the details have not loaded,
        // so no share board is shown.
        final UnivDetailModel univDetailModel = (UnivDetailModel) view.getTag();
        if (univDetailModel != null) {
            getPermission(new ActivityPermissionHandle.IPermissionCallback() {
                @Override
                public void hasPermission(int requestCode, String[] permissions) {
                    PWShareBoard shareBoard = new PWShareBoard(SchoolHomePageActivity.this);
                    final ShareModel shareModel = new ShareModel();
                    // The share payload is typed as image-and-text.
                    shareModel.mediaTypeEnum = MediaTypeEnum.MEDIA_IMAGE_TEXT.getCode();
                    // The card is inflated with attachToRoot false against the board's hidden
                    // scroll view, then added explicitly through addHideView.
                    ViewShareSchoolInfoBinding shareBinding = DataBindingUtil.inflate(inflater, R.layout.viewgroup_share_school_info, shareBoard.getHideScrollView(), false);
                    shareBinding.setShoolModel(univDetailModel);
                    // The background falls back to school_bg_default while loading and on error.
                    Glide.with((Context) mContext)
                            .load(univDetailModel.getBgUrl())
                            .placeholder(R.drawable.school_bg_default)
                            .error(R.drawable.school_bg_default)
                            .into(shareBinding.idSchoolBg);
                    shareBoard.addHideView(shareBinding.getRoot());
                    shareBoard.setItemDelayedTime(1000);
                    // On a share item click, the card's root view is saved into shareModel under
                    // the name "schoolInfo.jpg".
                    shareBoard.setShareItemClickListener(v -> saveShareViewToModel(shareBinding.getRoot(), shareModel, "schoolInfo.jpg"));
                    shareBoard.setShareData(shareModel);
                    shareBoard.show(view);
                }

                @Override
                public void notPermission(int requestCode, String[] permissions) {
                    // Shown when storage permission is denied; nothing is shared.
                    ToastUtils.showToast(mContext, "请打开应用存储权限再进行分享操作！", Toast.LENGTH_SHORT);
                }
            }, 86, P_Strorage);
        }
    }

    @Override
    public void onSuccess(String flag, Object data) {
        // Stores the details for the share icon and passes them to the introduction fragment;
        // other flags are ignored.
        if ("get_single_univ".equals(flag)) {
            SingleUnivModel model = (SingleUnivModel) data;
            obsSingleUnivModel.set(model);
            schoolIntroduceFragment.setSchoolModel(model);
        }
    }

    @Override
    public void onFail(String flag, Object data) {

    }
}
