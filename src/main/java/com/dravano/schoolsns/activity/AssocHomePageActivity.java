/*
 * Shows one association's home page: a header with a share button, four tabbed fragments in a
 * pager, and a pull-to-refresh wrapper. The association arrives as JSON in the start bundle.
 * onInitState parses it into mAssocModel, whose ids then seed every fragment and the fetch in
 * onInitData. That fetch returns through onSuccess, which fills mObsAssocModel and hands the full
 * SchoolAssocModel to each fragment. The share, apply-join and new-members actions read
 * mObsAssocModel, so they only act once that result has arrived, and a refresh goes to the visible
 * fragment, which reports back through onRefreshComplete.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewShareAssocInfoBinding;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.alertwindow.PWShareBoard;
import com.dravano.schoolsns.databinding.ActivityHomePageAssocBinding;
import com.dravano.schoolsns.enums.MediaTypeEnum;
import com.dravano.schoolsns.fragments.AssocHotEssayFragment;
import com.dravano.schoolsns.fragments.AssocIntroduceFragment;
import com.dravano.schoolsns.fragments.AssocMembersFragment;
import com.dravano.schoolsns.fragments.AssocNewEssayFragment;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.fragments.abs.AbsFragment;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.AssocModel;
import com.dravano.schoolsns.model.SchoolAssocModel;
import com.dravano.schoolsns.module_school.activity.ApplyJoinActivity;
import com.dravano.schoolsns.utils.ObjectUtil;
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

public class AssocHomePageActivity extends BaseCircleActivity implements SwipeRefreshLayout.OnRefreshListener, AbsFragment.onRefreshListener, IViewModelDelegate {
    /**
     * Bundle key under which onInitState looks for the association JSON.
     */
    public static String STATE_ASSOC_MODEL_JSON = "state_assoc_model_json";

    private ActivityHomePageAssocBinding mBinding;
    private NoScrollViewPager mViewPager;
    private TabLayout mTabLayout;
    private AppBarLayout mAppBarLayout;
    /**
     * Last page index reported by onPageSelected.
     */
    private int mSelectPosition;

    /**
     * Parsed from the start bundle. Its assoc and univ ids are read by onInitData and
     * initFragments, so it must be non-null before either runs.
     */
    private AssocModel mAssocModel;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private AssocIntroduceFragment assocIntroduceFragment;
    private AssocHotEssayFragment assocHotEssayFragment;
    private AssocNewEssayFragment assocNewEssayFragment;
    private AssocMembersFragment assocMembersFragment;
    /**
     * Holds the four pages in tab order. Indexes here match pager positions, which onRefresh and
     * the app bar listener rely on.
     */
    private List<AbsDynamicFragment> mFragmentList = new ArrayList<>();

    private HeaderBarViewModel mHeaderBarViewModel;
    private String mAssoc_json;
    /**
     * Tab titles, one per fragment in mFragmentList and in the same order.
     */
    private String[] assocArr = new String[]{"简介", "最热","最新","成员"};

    /**
     * Filled by onSuccess and exposed to the layout through setActivity.
     */
    public ObservableField<SchoolAssocModel> mObsAssocModel = new ObservableField<>();


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_page_assoc);
        mBinding.setActivity(this);
        mAppBarLayout = mBinding.idAppBar;
        mViewPager = mBinding.idAssocVp;
        mTabLayout = mBinding.idAssocTl;
        mSwipeRefreshLayout = mBinding.idRefresh;
    }

    @Override
    protected boolean onInitState() {
        boolean hasState = false;
        // hasState is true only when the bundle holds a non-empty JSON string under
        // STATE_ASSOC_MODEL_JSON. An absent or empty value leaves mAssocModel null.
        if (defaultBun != null) {
            if (defaultBun.containsKey(STATE_ASSOC_MODEL_JSON)) {
                mAssoc_json = defaultBun.getString(STATE_ASSOC_MODEL_JSON);

                if (!StringUtils.isEmpty(mAssoc_json)) {
                    mAssocModel = new Gson().fromJson(mAssoc_json, AssocModel.class);
                    hasState = true;
                }
            }
        }
        return hasState;
    }

    @Override
    protected void onInitHeader() {
        mHeaderBarViewModel = new HeaderBarViewModel(this);
        mHeaderBarViewModel.setIsShowLeft(true);
        mHeaderBarViewModel.setTitle("社团");
        // The share icon tags the header root with the loaded association's univAssoc, because
        // toShareAssocInfoClick takes its data from the view's tag.
        mHeaderBarViewModel.addRightIcon(R.drawable.ic_share, new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                LinearLayout rootHeaderView = mHeaderBarViewModel.getRootHeaderView();
                // mObsAssocModel is filled only by onSuccess. A tap on share before the fetch
                // returns finds get() null here and does nothing.
                SchoolAssocModel assocModel = mObsAssocModel.get();
                if (assocModel == null) {
                    return true;
                }
                rootHeaderView.setTag(assocModel.getUnivAssoc());
                toShareAssocInfoClick(rootHeaderView);

                return true;
            }
        });

        mBinding.setHeaderViewModel(mHeaderBarViewModel);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Registers for onSuccess and onFail, so the result of getSingleUnivAssoc comes back here.
        mSchoolViewModle.addViewModelDelegate(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Fetches the full association record into mObsAssocModel. The result is signalled through
        // onSuccess with flag "get_single_assoc".
        mSchoolViewModle.getSingleUnivAssoc(mObsAssocModel, mAssocModel.getAssocId());
    }

    @Override
    protected void onInitView() {
        initFragments();
        initViewPager();
        initSwipeRefresh();
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Reads the AssocModel from the view's tag and does nothing when the tag is null. Storage
     * permission is requested first, with request code 86. If it is denied, only a toast is shown.
     */
    public void toShareAssocInfoClick(View view) {
        final AssocModel assocModel = (AssocModel) view.getTag();

        if (assocModel != null) {

            getPermission(new ActivityPermissionHandle.IPermissionCallback() {
                @Override
                public void hasPermission(int requestCode, String[] permissions) {
                    final PWShareBoard shareBoard = new PWShareBoard(AssocHomePageActivity.this);
                    final ShareModel shareModel = new ShareModel();

                    shareModel.mediaTypeEnum = MediaTypeEnum.MEDIA_IMAGE_TEXT.getCode();

                    // Inflated without attaching to the board's hidden scroll view. addHideView
                    // then adds its root so the board holds it off screen for capture.
                    final ViewShareAssocInfoBinding shareBinding = DataBindingUtil.inflate(inflater, R.layout.viewgroup_share_assoc_info, shareBoard.getHideScrollView(), false);
                    shareBinding.setAssocModel(assocModel);

                    // The default school background is shown while loading and on failure, so the
                    // shared card always has a background.
                    Glide.with((Context) mContext)
                            .load(assocModel.getBgUrl())
                            .placeholder(R.drawable.school_bg_default)
                            .error(R.drawable.school_bg_default)
                            .into(shareBinding.idSchoolBg);

                    shareBoard.addHideView(shareBinding.getRoot());
                    shareBoard.setItemDelayedTime(1000);
                    // Each share tap saves the hidden card's rendering as assocInfo.jpg into
                    // shareModel.
                    shareBoard.setShareItemClickListener(v -> {
                        saveShareViewToModel(shareBinding.getRoot(), shareModel, "assocInfo.jpg");
                    });
                    shareBoard.setShareData(shareModel);
                    shareBoard.show(view);
                }

                @Override
                public void notPermission(int requestCode, String[] permissions) {
                    ToastUtils.showToast(mContext, "请打开应用存储权限再进行分享操作！", 0);
                }
            }, 86, P_Strorage);
        }
    }

    private void initFragments() {
        assocIntroduceFragment = new AssocIntroduceFragment();
        assocHotEssayFragment = new AssocHotEssayFragment();
        assocNewEssayFragment = new AssocNewEssayFragment();
        assocMembersFragment = new AssocMembersFragment();

        mFragmentList.add(assocIntroduceFragment);
        mFragmentList.add(assocHotEssayFragment);
        mFragmentList.add(assocNewEssayFragment);
        mFragmentList.add(assocMembersFragment);

        // Each fragment gets its own new CircleViewModel and SchoolViewModle. It also gets the ids
        // from mAssocModel and this activity as its refresh-complete listener.
        for (AbsDynamicFragment fragment : mFragmentList) {
            CircleViewModel circleViewModel = new CircleViewModel(mContext);
            fragment.setCircleViewModel(circleViewModel);

            SchoolViewModle schoolViewModle = new SchoolViewModle(mContext);
            fragment.setSchoolViewModle(schoolViewModle);

            fragment.setAssocId(mAssocModel.getAssocId());
            fragment.setUnivId(mAssocModel.getUnivId());
            fragment.setOnRefreshListener(this);
        }
    }

    private void initViewPager() {
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        myFragmentPagerAdapter.setTitleList(Arrays.asList(assocArr));
        mViewPager.setAdapter(myFragmentPagerAdapter);
        // Opens on position 2, the third tab in assocArr.
        mViewPager.setCurrentItem(2);
        // A limit equal to the list size (4) keeps every page alive, so a page keeps its loaded
        // data when the user switches tabs.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                mSelectPosition = position;
                mViewPager.setCurrentItem(mSelectPosition);
            }
        });

        // setupWithViewPager builds the tabs from the adapter, so the labels come from the title
        // list set above.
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

    private void initSwipeRefresh() {
        // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0 or more)
        // and the current page reports its first item visible. For example, an offset of -40
        // disables it even when the list is at its top.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                AbsFragment fragment = mFragmentList.get(mViewPager.getCurrentItem());

                if (verticalOffset >= 0 && fragment.FirstItemvisible()) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }
        });

        // Swipes land in onRefresh below.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    public void onApplyJoin() {
        // Opens the join form only when the association has loaded, its accType is 0 and it
        // carries a univAssoc. In any other case the method does nothing.
        if (mObsAssocModel.get() != null && mObsAssocModel.get().getAccType() == 0 && ObjectUtil.notNull(mObsAssocModel.get().getUnivAssoc())) {
            Bundle bun = new Bundle();
            bun.putString("state_assoc_id", mObsAssocModel.get().getUnivAssoc().getAssocId());
            appContext.startActivity(mContext, ApplyJoinActivity.class, bun);
        }
    }

    public void onNewMembers() {
        // Precondition: onSuccess has already filled mObsAssocModel with a model whose univAssoc
        // is set.
        Bundle bun = new Bundle();
        bun.putString("state_assoc_id", mObsAssocModel.get().getUnivAssoc().getAssocId());
        appContext.startActivity(mContext, NewAssocMembersActivity.class, bun);
    }

    @Override
    public void onRefresh() {
        // Position 0 is AssocIntroduceFragment, so the spinner is stopped at once. Other pages run
        // their own refresh and call onRefreshComplete when done.
        if (mViewPager.getCurrentItem() == 0) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            mFragmentList.get(mViewPager.getCurrentItem()).onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewPager != null) {
            // Runs after super.onDestroy and is skipped if onCreateView never bound the pager.
            mViewPager.removeAllViews();
        }

    }

    @Override
    public void onRefreshComplete() {
        // Called by fragments when their refresh ends. The isRefreshing check makes a repeated or
        // unrequested completion do nothing.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onSuccess(String flag, Object data) {
        // Only the single-association result is handled. Other flags, and onFail, are ignored.
        if ("get_single_assoc".equals(flag)) {
            SchoolAssocModel model = (SchoolAssocModel) data;
            mObsAssocModel.set(model);
            // notifyChange is also called, so bindings update even when set() receives the same
            // model instance again.
            mObsAssocModel.notifyChange();

            for (AbsDynamicFragment fragment : mFragmentList) {
                // Copies the association's accType into the shared user info in appData, then
                // passes the model to each page.
                appData.userInfoModel.setAccType(model.getAccType());
                fragment.setAssocModel(model);
            }
        }
    }

    @Override
    public void onFail(String flag, Object data) {

    }
}
