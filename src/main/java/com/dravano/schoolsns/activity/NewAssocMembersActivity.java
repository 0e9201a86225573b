/*
 * Lists requests to join an association page by page and lets the user approve one. loadPage
 * passes applyModelList to SchoolViewModle along with the pageFrom offset. successCallback then
 * sets pageFrom to the list size and decides from the result's prefix whether more pages remain.
 * It also copies each request's user into showUserList for the adapter. Scrolling down to the last
 * row loads the next page, gated by isLoading and hasMore. Tapping a row opens an action sheet
 * with one entry that approves that request; on success the request is removed locally.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.alertwindow.ActionSheetDialog;
import com.dravano.schoolsns.databinding.ActivityNewAssocMembersBinding;
import com.dravano.schoolsns.databinding.IncludeHeaderBinding;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.AssocApplyModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.SchoolViewModle;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 社团的新成员申请: 分页列出申请加入的用户, 点击一个申请可以通过。
 * 社团编号由 state_assoc_id 传入。
 */
public class NewAssocMembersActivity extends BaseActivity implements IViewModelCallback<String> {

    public static final String STATE_ASSOC_ID = "state_assoc_id";
    /**
     * Rows asked for per request. pageFrom counts rows, not pages.
     */
    private static final int PAGE_SIZE = 20;

    private ActivityNewAssocMembersBinding binding;
    private IncludeHeaderBinding headerBinding;
    private HeaderBarViewModel headerBarViewModel;
    private SchoolViewModle schoolViewModle;

    private RecyclerView recyclerView;
    private RecyclerItemAdapter<UserDetailModel> adapter;

    private String assocId;
    /** 申请列表(接口返回) */
    private List<AssocApplyModel> applyModelList = new ArrayList<>();
    /** 显示的申请用户, 与 applyModelList 一一对应 */
    private List<UserDetailModel> showUserList = new ArrayList<>();
    /**
     * Offset of the next page, kept equal to applyModelList.size() after each page result or
     * approval. After two full pages it is 40.
     */
    private int pageFrom = 0;
    private boolean hasMore = true;
    /**
     * Set while a page request is in flight so repeated scroll events send no duplicates. It is
     * cleared by a page_ success or a page_fail result.
     */
    private boolean isLoading;
    /** 正在处理的申请 */
    private int passingIndex = -1;

    @Override
    protected boolean onInitState() {
        if (defaultBun != null) {
            assocId = defaultBun.getString(STATE_ASSOC_ID);
        }
        // True only for a non-empty id taken from the start bundle.
        return StringUtils.notEmpty(assocId);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_assoc_members);
        ViewGroup root = (ViewGroup) binding.getRoot();
        headerBinding = IncludeHeaderBinding.inflate(inflater, root, false);
        root.addView(headerBinding.getRoot(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(mContext);
        root.addView(recyclerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        schoolViewModle = new SchoolViewModle(mContext);
        // As the listener, this activity gets every result string in successCallback and
        // failCallback below.
        schoolViewModle.addViewModelListener(this);
        addViewModel(schoolViewModle);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this, headerBinding.getRoot());
        headerBarViewModel.setTitle("新成员申请");
        headerBinding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerItemAdapter<>(mContext, showUserList, R.layout.adapter_new_member);
        adapter.setActivity(this);
        // The row's position comes from its id_item_index tag and is unboxed to int for
        // onApplyItemClick.
        adapter.setItemClickListener(v -> onApplyItemClick((Integer) v.getTag(R.id.id_item_index)));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // 滑到最后一条时加载下一页
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadPage(false);
                }
            }
        });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        loadPage(true);
    }

    private void loadPage(boolean refresh) {
        // A refresh still waits for an in-flight request. Only non-refresh loads are stopped by
        // hasMore.
        if (isLoading || (!refresh && !hasMore)) {
            return;
        }
        if (refresh) {
            pageFrom = 0;
            hasMore = true;
            // A refresh starts over at offset 0 with an empty request list.
            applyModelList.clear();
        }
        isLoading = true;
        schoolViewModle.queryApplyAssocUsers(applyModelList, assocId, pageFrom, PAGE_SIZE);
    }

    private void refreshShowList() {
        // showUserList is rebuilt from applyModelList each time, so the two lists stay
        // index-aligned and an adapter position is also an index into applyModelList.
        showUserList.clear();
        for (AssocApplyModel applyModel : applyModelList) {
            showUserList.add(applyModel.getUser());
        }
        adapter.notifyDataSetChanged();
    }

    private void onApplyItemClick(final int index) {
        // Ignores positions outside the current request list.
        if (index < 0 || index >= applyModelList.size()) {
            return;
        }
        List<ActionSheetDialog.SheetItem> items = new ArrayList<>();
        items.add(new ActionSheetDialog.SheetItem("通过申请", ActionSheetDialog.SheetItemColor.Blue));
        new ActionSheetDialog(mContext)
                .addSheetItems(items, (which, content) -> {
                    // The index is kept because the pass result is only a status string; the
                    // success handler removes this entry.
                    passingIndex = index;
                    schoolViewModle.applyAssocPass(applyModelList.get(index).getApplyId());
                })
                .show();
    }

    @Override
    public void successCallback(String success) {
        // Page results are recognised by prefix. Any page_ string ends the load and resyncs
        // pageFrom. The nomore, first_and_last and empty variants also stop further paging.
        if (success.startsWith("page_")) {
            isLoading = false;
            // If the first page returns 7 rows, pageFrom becomes 7 and hasMore stays true unless
            // the prefix says otherwise.
            pageFrom = applyModelList.size();
            if (success.startsWith("page_success_nomore") || success.startsWith("page_success_first_and_last")
                    || success.startsWith("page_empty")) {
                hasMore = false;
            }
            refreshShowList();
        } else if (SchoolViewModle.ASSOC_PASS_SUCCESS.equals(success)) {
            ToastUtils.showToast(mContext, "已通过", 0);
            // The index is checked again because a refresh may have cleared applyModelList since
            // the tap.
            if (passingIndex >= 0 && passingIndex < applyModelList.size()) {
                applyModelList.remove(passingIndex);
                // pageFrom follows the list size. With 40 loaded and one approved, the next page
                // is requested from 39.
                pageFrom = applyModelList.size();
                refreshShowList();
            }
            passingIndex = -1;
        }
    }

    @Override
    public void failCallback(String fail) {
        // Only page_fail clears isLoading; hasMore is unchanged, so the next scroll to the end
        // tries again.
        if (fail.startsWith("page_fail")) {
            isLoading = false;
        } else if (SchoolViewModle.ASSOC_PASS_FAIL.equals(fail)) {
            // Resetting passingIndex means a later success for this request removes nothing.
            passingIndex = -1;
            ToastUtils.showToast(mContext, "操作失败，请稍后再试", 0);
        }
    }
}
