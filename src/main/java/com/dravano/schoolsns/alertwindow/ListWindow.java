/*
 * Shows a bottom sheet dialog with a vertical list of strings and a cancel button. Tapping a row
 * closes the dialog and reports the row's position and string to a listener. The view and adapter
 * are built in the constructor, when strArray is still null, so rows come from later setData
 * calls. setData stores the array and pushes it to the adapter. Long presses are received but
 * ignored.
 */
package com.dravano.schoolsns.alertwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.WindowListAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class ListWindow extends Dialog implements WindowListAdapter.OnItemClickListener{

    private Context context;
    private RecyclerView recyclerView;
    private WindowListAdapter adapter;
    private Button cancel;

    private String[] strArray;

    private OnWindowListListener listener;

    public ListWindow(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
        // initDialog must run first because it finds the RecyclerView that initRecyclerView
        // configures.
        initDialog();
        initRecyclerView();
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_window_list, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.window_list_lv);
        cancel = (Button) view.findViewById(R.id.window_btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);

        Window window = getWindow();
        if (window != null) {
            // A color of 0 gives the window a fully transparent background, so only the inflated
            // layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Bottom gravity with full width and wrapped height makes the dialog a strip along the
            // bottom edge.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(wl);
        }
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.x1)
                .build(), 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // strArray is still null at this point, so the list starts with whatever the adapter does
        // for a null array.
        adapter = new WindowListAdapter(context, strArray);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    public void setWindowListener(OnWindowListListener listener) {
        this.listener = listener;
    }

    /**
     * The array is stored as well as passed to the adapter, because onItemClick looks the clicked
     * text up in this field.
     */
    public void setData(String[] array) {
        strArray = array;
        if (adapter != null) {
            adapter.refreshData(array);
        }
    }

    public RecyclerView getRecyclerView() {
        // Returns the field directly: null only if initialization has not set it.
        return recyclerView != null ? recyclerView : null;
    }

    @Override
    public void onItemClick(int position, String str) {
        // The dialog is dismissed before the listener is notified.
        dismiss();
        if (listener != null) {
            // The reported text comes from strArray at the clicked position rather than the
            // adapter's str argument, so the position must fall within the array last given to
            // setData.
            listener.onPositionClick(position, strArray[position]);
        }
    }

    @Override
    public void onItemLongClick(int position, String str) {

    }

    public interface OnWindowListListener {
        void onPositionClick(int position, String str);
    }
}
