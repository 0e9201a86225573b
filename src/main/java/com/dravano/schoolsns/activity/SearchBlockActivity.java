/*
 * Lets the user pick a block from a list and returns its name to the calling activity. On start it
 * passes mDefaultBlocks to BlockViewModel.searchBlock with an empty key, and the
 * "search_block_success" callback copies that list into mSearcheBlockList, which is the list the
 * adapter shows. Typing is debounced on a single-thread scheduler: 500 ms after a change, a task
 * filters mDefaultBlocks by substring on the UI thread, while blank text restores the full list at
 * once. The adapter must exist before any callback or filter runs, and initRecyclerView in
 * onInitView creates it.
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

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ActivitySearchBlockBinding;
import com.dravano.schoolsns.listener.SearchTextRunnable;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.BlockModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.BlockViewModel;
import com.dravano.schoolsns.viewmodel.TopicViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

//搜索版块
public class SearchBlockActivity extends BaseCircleActivity implements IViewModelCallback<String> {
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private TopicViewModel mTopicViewModel;
    private BlockViewModel mBlockViewModel;
    private HeaderBarViewModel headerBarViewModel;
    private boolean mCreatTopic = false;
    public List<BlockModel> mDefaultBlocks = new ArrayList<>();
    public List<BlockModel> mSearcheBlockList = new ArrayList<>();
    public static final String STATE_SEARCH_BLOCK = "state_search_block";
    private static final int SEARCH_BLOCK_RESULT_CODE = 0x1e;
    /**
     * Holds the search text. The delayed tasks from afterTextChangedUserKey read it to tell
     * whether the text changed while they waited, and clearTextClick resets it to empty.
     */
    public ObservableField<String> obsEditText = new ObservableField<>("");
    /**
     * One background thread runs every delayed search in turn; it is shut down in
     * onBackPressed and onDestroy.
     */
    private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
    /**
     * onCreateView also assigns this field from the data binding.
     */
    @BindView(R.id.id_search_key_tv)
    EditText searchKeyView;
    @BindView(R.id.id_block_search_rv)
    RecyclerView recyclerView;
    @BindView(R.id.id_empty_view_root)
    LinearLayout llEmptyView;
    private ActivitySearchBlockBinding binding;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_block);
        binding.setActivity(this);
        searchKeyView = binding.idSearchKeyTv;
        // The keyboard's search key only hides the keyboard and returns true to consume the event;
        // other actions return false so the default handling runs.
        searchKeyView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                    KeyboardUtil.hideKeyboard(searchKeyView);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected boolean onInitState() {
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
        mBlockViewModel = new BlockViewModel(mContext);
        mBlockViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitData() {
        // Hands over mDefaultBlocks, the list filtrateBlocks later searches, with an empty key;
        // the outcome comes back through successCallback or failCallback.
        mBlockViewModel.searchBlock(mDefaultBlocks, "");
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("选择版块");
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Blank or whitespace-only text shows the full list at once; otherwise a search for the
     * trimmed text is scheduled 500 ms later. The task acts only if the field still holds the text
     * it was made for, so fast typing leaves only the last task to match: typing "ab" then "abc"
     * within 500 ms, the task for "ab" finds "abc" in the field and does nothing. Synchronized on
     * the activity, as clearTextClick is.
     */
    public synchronized void afterTextChangedUserKey(Editable s) {
        String searchViewText = s.toString().trim();
        if (StringUtils.isBlank(searchViewText)) {
            showDefault();
        } else {
            service.schedule(new SearchTextRunnable(searchViewText) {
                @Override
                public void run() {
                    if (obsEditText.get().trim().equals(getCurrentText())) {
                        final String currentText = getCurrentText();
                        // views may only be touched on the UI thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                filtrateBlocks(currentText);
                            }
                        });
                    }

                }

            }, 500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Clearing before adding every default block keeps entries from appearing twice; the empty
     * view is hidden because the full list is shown.
     */
    private void showDefault() {
        mSearcheBlockList.clear();
        mSearcheBlockList.addAll(mDefaultBlocks);
        llEmptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the shown list from each block whose name contains the key, using case-sensitive
     * String.contains. With blocks "Math" and "math club", the key "Math" keeps only "Math". When
     * mDefaultBlocks is empty nothing changes, so the list and both views stay as they were.
     */
    private void filtrateBlocks(String currentText) {
        if (!ObjectUtil.isEmpty(mDefaultBlocks)) {
            mSearcheBlockList.clear();
            for (BlockModel block : mDefaultBlocks) {
                if (block.getBlockName().contains(currentText)) {
                    mSearcheBlockList.add(block);
                }
            }
            // Swaps the list for the empty view when nothing matches; showDefault or a search
            // that finds something swaps back.
            if (ObjectUtil.isEmpty(mSearcheBlockList)) {
                llEmptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                llEmptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Cancels any pending delayed search so none reaches filtrateBlocks after the screen is
        // left; onDestroy does the same for other ways of closing.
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
     * Shows the full list straight away instead of waiting for a delayed task.
     */
    public synchronized void clearTextClick(View v) {
        obsEditText.set("");
        showDefault();
    }

    /**
     * The adapter is given mSearcheBlockList, and the rest of this class only changes that list's
     * contents and then calls notifyDataSetChanged; it never assigns a new list object.
     */
    public void initRecyclerView() {
        recyclerView.setLayoutManager(new
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.white).sizeResId(R.dimen.x20).build(), 0);
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext, mSearcheBlockList, R.layout.adapter_search_block_item);
        innerAdapter.setActivity(this);
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);

        recyclerView.setAdapter(adapter);

    }

    @Override
    public void successCallback(String success) {
        // Appends the blocks without clearing the shown list first; any other success string is
        // ignored.
        if ("search_block_success".equals(success)) {
            mSearcheBlockList.addAll(mDefaultBlocks);
            adapter.notifyDataSetChanged();
        }
    }

    public void chooseBlockAndBack(BlockModel blockModel) {
        Intent intent = new Intent();//主要是通过intent来携带东西返回
        // Callers read the chosen name from the result under STATE_SEARCH_BLOCK.
        intent.putExtra(STATE_SEARCH_BLOCK, blockModel.getBlockName());//向Activity传递基本类型数据
        setResult(-1, intent);//设置返回结果，-1表示Activity.RESULT_OK
        finish();

    }

    @Override
    public void failCallback(String fail) {
        // Only "search_topic_fail" is handled, by redrawing the list as it stands; any other
        // failure string is ignored.
        switch (fail) {
            case "search_topic_fail":
                adapter.notifyDataSetChanged();
                break;

        }
    }

}
