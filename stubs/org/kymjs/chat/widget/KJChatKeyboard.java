/*
 * Stand-in for org.kymjs.chat.widget.KJChatKeyboard (the KJChat input bar): a row with a face
 * button, the message box and a send button, over a panel of emoji (and face pictures from the
 * folders given to setFaceData) that the face button shows and hides. Taps are reported to the
 * OnOperationListener: send(text), selectedEmoji, selectedBackSpace, selectedFace.
 */
package org.kymjs.chat.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.kymjs.chat.OnOperationListener;
import org.kymjs.chat.bean.Emojicon;
import org.kymjs.chat.bean.Faceicon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class KJChatKeyboard extends LinearLayout {

    /**
     * The emoticon block of Unicode, U+1F600 to U+1F64F.
     */
    private static final int EMOJI_FIRST = 0x1F600;
    private static final int EMOJI_LAST = 0x1F64F;
    private static final String BACKSPACE = "\u232B";

    private final EditText mEditText;
    private final GridView mFacePanel;
    private final PanelAdapter mPanelAdapter;
    private OnOperationListener mListener;

    public KJChatKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);

        Button faceButton = new Button(context);
        faceButton.setText("表情");
        faceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFacePanel();
            }
        });
        inputRow.addView(faceButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setMaxLines(4);
        mEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mFacePanel.setVisibility(GONE);
            }
        });
        inputRow.addView(mEditText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    String content = mEditText.getText().toString();
                    mListener.send(content);
                    mEditText.setText(null);
                }
            }
        });
        inputRow.addView(sendButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mPanelAdapter = new PanelAdapter();
        for (int codePoint = EMOJI_FIRST; codePoint <= EMOJI_LAST; codePoint++) {
            mPanelAdapter.items.add(new Emojicon(new String(Character.toChars(codePoint))));
        }
        mPanelAdapter.items.add(new Emojicon(BACKSPACE));

        mFacePanel = new GridView(context);
        mFacePanel.setNumColumns(8);
        mFacePanel.setGravity(Gravity.CENTER);
        mFacePanel.setAdapter(mPanelAdapter);
        mFacePanel.setVisibility(GONE);
        mFacePanel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPanelItemClick(mPanelAdapter.items.get(position));
            }
        });
        int panelHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        addView(mFacePanel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight));
    }

    public void setOnOperationListener(OnOperationListener listener) {
        mListener = listener;
    }

    public EditText getEditTextBox() {
        return mEditText;
    }

    /**
     * Each entry is a folder of face pictures; its visible picture files are added to the panel
     * after the emoji.
     */
    public void setFaceData(List<String> faceData) {
        List<Object> items = mPanelAdapter.items;
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof Faceicon) {
                items.remove(i);
            }
        }
        if (faceData != null) {
            for (String folderPath : faceData) {
                File[] files = new File(folderPath).listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    String name = file.getName().toLowerCase();
                    if (file.isFile() && !file.isHidden()
                            && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".gif"))) {
                        items.add(new Faceicon(file.getAbsolutePath()));
                    }
                }
            }
        }
        mPanelAdapter.notifyDataSetChanged();
    }

    private void toggleFacePanel() {
        if (mFacePanel.getVisibility() == VISIBLE) {
            mFacePanel.setVisibility(GONE);
        } else {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
            }
            mFacePanel.setVisibility(VISIBLE);
        }
    }

    private void onPanelItemClick(Object item) {
        if (mListener == null) {
            return;
        }
        if (item instanceof Faceicon) {
            mListener.selectedFace((Faceicon) item);
        } else {
            Emojicon emojicon = (Emojicon) item;
            if (TextUtils.equals(BACKSPACE, emojicon.getValue())) {
                mListener.selectedBackSpace(emojicon);
            } else {
                mListener.selectedEmoji(emojicon);
            }
        }
    }

    private class PanelAdapter extends BaseAdapter {
        final List<Object> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position) instanceof Faceicon ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object item = items.get(position);
            int cellSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            if (item instanceof Faceicon) {
                ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                imageView.setLayoutParams(new AdapterView.LayoutParams(cellSize, cellSize));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2;
                Bitmap bitmap = BitmapFactory.decodeFile(((Faceicon) item).getPath(), options);
                imageView.setImageBitmap(bitmap);
                return imageView;
            }
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            textView.setLayoutParams(new AdapterView.LayoutParams(cellSize, cellSize));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            textView.setText(((Emojicon) item).getValue());
            return textView;
        }
    }
}
