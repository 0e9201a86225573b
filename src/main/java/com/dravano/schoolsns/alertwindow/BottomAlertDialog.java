/*
 * Shows a full-width dialog at the bottom listing the given option strings, one row each,
 * separated by horizontal dividers. The dialog closes after a row is picked. The adapter receives
 * this dialog and routes row clicks back to onItemClick, which passes the row's text and position
 * to the callback and then dismisses. Everything is built in the constructor, so the options are
 * fixed at creation.
 */
package com.dravano.schoolsns.alertwindow;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.utils.LogUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Arrays;
import java.util.List;

/********************************
 * @Title :   底部选项对话框
 * 列表参数采用Recycler 管理
 *******************************/

public class BottomAlertDialog extends Dialog {

    private Context mContent;
    private View rootView;
    private RecyclerView recyclerView;
    private List<String> optionList;
    private IOnItemClickCallback itemClickCallback;


    /**
     * @param context        当前上下文
     * @param optionArr      数据选项
     * @param itemClickBack  每个Item的回调
     */
    public BottomAlertDialog(@NonNull Context context, String[] optionArr, IOnItemClickCallback itemClickBack) {
        super(context, R.style.ActionSheetDialogStyle);
        mContent = context;
        itemClickCallback = itemClickBack;
        // Arrays.asList gives a fixed-size list backed by the caller's array, so later writes into
        // that array show up in the rows.
        optionList = Arrays.asList(optionArr);
        initView();
        setCanceledOnTouchOutside(true);//表示可以由触摸退出
        setCancelable(true);//表示可以由返回键取消.
    }


    private void initView() {
        rootView = LayoutInflater.from(mContent).inflate(R.layout.dialog_bottom_alert, null);
        // The content is set before the window attributes are changed. The width, height and
        // gravity set below then apply to the window that holds this layout.
        setContentView(rootView);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        recyclerView = (RecyclerView) findViewById(R.id.id_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContent, LinearLayoutManager.VERTICAL, false));
        // The divider decoration is inserted at index 0, ahead of any other decorations.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContent)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.x1)
                .build(), 0);
        RecyclerView.Adapter itemAdapter = new RecyclerItemAdapter(mContent, optionList, R.layout.adapter_dialog_bottom_alert);
        ((RecyclerItemAdapter) itemAdapter).setDialog(this);
        recyclerView.setAdapter(itemAdapter);

    }

    /**
     * The callback runs before dismiss. A null callback still closes the dialog.
     */
    public void onItemClick(View view, String content, int position) {
        if (itemClickCallback != null) {
            itemClickCallback.onItemClick(content, position);
        }
        dismiss();
    }

    public interface IOnItemClickCallback {
        public void onItemClick(String content, int position);
    }

    /**
     * Adds a log entry on every dismissal, including touch-outside and back-key cancels.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        LogUtil.i("dismiss");
    }
}
