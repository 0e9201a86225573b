package com.dravano.widget.richEditor;

import android.content.Context;
import android.util.AttributeSet;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Rich text editor of the post screen, adding a line break command to the library editor.
 */
public class CustomRichEditor extends RichEditor {

    public CustomRichEditor(Context context) {
        super(context);
    }

    public CustomRichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 换行: inserts a new paragraph at the caret, e.g. after an inserted image.
     */
    public void setNewLine() {
        // prepareInsert runs first, as for the library's own inserts; the two br tags then start a
        // new line.
        exec("javascript:RE.prepareInsert();");
        exec("javascript:RE.insertHTML('<br><br>');");
    }
}
