/*
 * Shows the alumni of one school level as a searchable, tag-grouped list with a side index bar.
 * The level number arrives in the launch bundle under STATE_ALUMNI_LEVEL_ENUM_INT, and the
 * inherited friendsViewModel loads the alumni into allFriendList, reporting through
 * successCallback. showAlumniList is one instance shared by the item adapter, the suspension
 * decoration and the index bar, so it is always refilled in place. After each load or search,
 * refreshViewByData notifies the adapter, puts the visible count in the title and rebuilds the
 * index bar, in that order.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;

import butterknife.BindView;

import com.dravano.schoolsns.ActivityFriendAlumniUserListBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.enums.SchoolLevelEnum;
import com.dravano.schoolsns.model.AlumniModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.indexbar.IndexBarView;
import com.dravano.widget.indexbar.suspension.SuspensionDecoration;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FriendAlumniUserListActivity extends BaseCircleActivity {

    private ActivityFriendAlumniUserListBinding binding;
    @BindView(R.id.id_alumni_rv)
    RecyclerView recyclerView;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    @BindView(R.id.id_alumni_index_bar)
    IndexBarView indexBarView;
    private LinearLayoutManager layoutManager;
    private HeaderBarViewModel headerBarViewModel;
    private SuspensionDecoration decoration;

    /**
     * Bundle key under which callers put the level's number.
     */
    public static final String STATE_ALUMNI_LEVEL_ENUM_INT ="state_alumni_level_enum_int";
    private SchoolLevelEnum stateSchoolLevelEnum;

    /**
     * Shared by the adapter, the decoration and the index bar; reassigning it would detach all
     * three.
     */
    private List<AlumniModel> showAlumniList = new ArrayList<>();
    private List<AlumniModel> allFriendList = new ArrayList<>();

    public ObservableField<String> obsEditText = new ObservableField<>("");
    public List<AlumniModel> searchFriendList = new ArrayList<>();

    /**
     * Distinct tag strings of the shown entries, in first-seen order, fed to the index bar.
     */
    private List<String> indexList = new ArrayList<>();


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_alumni_list);
        binding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        boolean init = false;
        // True only when the key is present and its number maps to a known level; onInitHeader and
        // setHeaderTitle read stateSchoolLevelEnum without a null check.
        if (defaultBun != null && defaultBun.containsKey(STATE_ALUMNI_LEVEL_ENUM_INT)) {
            stateSchoolLevelEnum = SchoolLevelEnum.getEnumByNum(defaultBun.getInt(STATE_ALUMNI_LEVEL_ENUM_INT));
            if (stateSchoolLevelEnum != null) init = true;
        }
        return init;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // friendsViewModel is not declared here but inherited from BaseCircleActivity, and the
        // loaded alumni are read from allFriendList when the success tag arrives.
        friendsViewModel.getAlumniFriendList(stateSchoolLevelEnum, allFriendList);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();

        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle(stateSchoolLevelEnum.getNameCn() + "校友");
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecyclerView();

        // The suspension decoration is added after the divider, which was inserted at index 0.
        initDecoration();
    }

    @Override
    public void onClick(View view) {
    }

    private void setHeaderTitle() {
        // Shows the current visible count, so a search with three hits ends the title with "(3)".
        headerBarViewModel.setTitle(stateSchoolLevelEnum.getNameCn() + "校友" + "(" + showAlumniList.size() + ")");
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line_color).sizeResId(R.dimen.x1).margin(res.getDimensionPixelSize(R.dimen.x110), res.getDimensionPixelSize(R.dimen.x20)).build(), 0);

        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext, showAlumniList, R.layout.adapter_friend_alumni2);
        innerAdapter.setActivity(this);
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        recyclerView.setAdapter(adapter);
    }

    private void initDecoration(){
        // Built once over the shared list instance; the margins inset the title background and
        // indent its text by twice the left padding.
        if (decoration == null){
            decoration = new SuspensionDecoration(mContext, showAlumniList);
            decoration.setColorTitleBg(res.getColor(R.color.main_bg_color));
            decoration.setBgLeftMargin(res.getDimensionPixelSize(R.dimen.activity_padding_left));
            decoration.setBgRightMargin(res.getDimensionPixelSize(R.dimen.activity_padding_right));
            decoration.setTextLeftMargin(res.getDimensionPixelSize(R.dimen.activity_padding_left) * 2);
        }

        recyclerView.addItemDecoration(decoration);
    }

    private void initIndexBar(){
        indexList.clear();
        // Tags are collected in list order and duplicates are skipped, so entries tagged A, A, B,
        // A, C give [A, B, C].
        for (AlumniModel model : showAlumniList) {
            if (!indexList.contains(model.getTagStr()))
                indexList.add(model.getTagStr());
        }

        // The bar appears only for more than ten entries: 10 shown items hide it, and 11 show it.
        indexBarView.setVisibility(showAlumniList.size() <= 10 ? View.GONE : View.VISIBLE);

        if (indexBarView.getVisibility() == View.VISIBLE) {
            // Configured only while visible, with the layout manager to scroll, the text view for
            // the current tag, the shared list and the tag list.
            indexBarView.setLayoutManager(layoutManager).setShowTextView(binding.idMainTagText).setSourceList(showAlumniList).setIndexTagList(indexList);
        }
    }

    /**
     * Trims and lower-cases the input, then keeps the entries whose search text contains it; a
     * blank query restores the full list once one has loaded.
     */
    public synchronized void afterTextChangedUserKey(Editable s) {
        String filterStr = s.toString().trim().toLowerCase();
        if (StringUtils.isBlank(filterStr)) {
            if (ObjectUtil.notEmpty(allFriendList)) {
                showAlumniList.clear();
                showAlumniList.addAll(allFriendList);
            }
            refreshViewByData();
        } else {
            // 有关键字
            searchFriendList.clear();
            for (AlumniModel alumniModel : allFriendList) {
                if (alumniModel.getSearchText().contains(filterStr)) {
                    searchFriendList.add(alumniModel);
                }
            }
            showAlumniList.clear();
            // With no hits the list stays empty, the title shows (0), and the index bar is hidden.
            if (searchFriendList.size() > 0) showAlumniList.addAll(searchFriendList);
            refreshViewByData();
        }
    }

    /**
     * The index bar is rebuilt last, so it reads the same refilled list the adapter has just been
     * notified about.
     */
    private void refreshViewByData(){
        adapter.notifyDataSetChanged();
        setHeaderTitle();
        initIndexBar();
    }

    public synchronized void clearTextClick(View v) {
        obsEditText.set("");
    }

    @Override
    public void successCallback(String actionTag) {
        // The base class handles the tag first; the load-success tag then copies allFriendList
        // into the shown list and refreshes.
        super.successCallback(actionTag);
        switch (actionTag) {
            case "get_alumni_friend_list_success":
                showAlumniList.clear();
                showAlumniList.addAll(allFriendList);

                refreshViewByData();
                break;
        }
    }

    @Override
    public void failCallback(String actionTag) {
        super.failCallback(actionTag);
        switch (actionTag) {
            case "get_alumni_friend_list_fail":

                break;
        }
    }

}
