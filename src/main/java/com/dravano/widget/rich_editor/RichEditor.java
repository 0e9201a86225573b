/*
 * Keeps tokens as InsertSpan colour spans inside the editable text, each carrying its InsertModel,
 * so the text and the token data stay together. Three hooks keep them consistent: a TextWatcher
 * deletes any token whose text no longer matches, onSelectionChanged moves the caret out of a
 * token, and getRealContent walks the spans in order to build the outgoing string. Insertion and
 * the watcher share the fixing flag, so the class's own edits are not treated as damage.
 */
package com.dravano.widget.rich_editor;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import java.util.Arrays;
import java.util.Comparator;

/**
 * 评论输入框 with @users and #topics: insertSpecialStr puts a coloured token at the caret; a token
 * is deleted as a whole, the caret never stops inside one, and getRealContent returns the text
 * with every token replaced by its real text (e.g. "@amy" becomes "@amy&lt;42&gt;").
 */
public class RichEditor extends AppCompatEditText {

    /**
     * True while this class edits the text itself. afterTextChanged fires during those edits, and
     * without the flag the watcher would inspect half-made changes and could delete again from
     * inside its own delete.
     */
    private boolean fixing = false;

    public RichEditor(Context context) {
        super(context);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                removeBrokenTokens(s);
            }
        });
    }

    /**
     * 插入特殊文本 at the caret, followed by a space.
     */
    public void insertSpecialStr(InsertModel model) {
        if (model == null || model.getShowText() == null || model.getShowText().length() == 0) {
            return;
        }
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        // The selection is -1 when there is no caret, so it is clamped to 0. A backward selection
        // is swapped so replace gets start before end.
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        if (start > end) {
            int t = start;
            start = end;
            end = t;
        }
        String show = model.getShowText();
        fixing = true;
        // For example, caret 5 and "@amy" give a span from 5 to 9, the space at 9 and the caret at
        // 10. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
        editable.replace(start, end, show + " ");
        editable.setSpan(new InsertSpan(model), start, start + show.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fixing = false;
        setSelection(Math.min(start + show.length() + 1, editable.length()));
    }

    /**
     * 获取真实内容, with tokens replaced by their real text.
     */
    public String getRealContent() {
        Editable editable = getText();
        if (editable == null) {
            return "";
        }
        InsertSpan[] spans = editable.getSpans(0, editable.length(), InsertSpan.class);
        // getSpans does not promise text order, so the spans are sorted by start before the text
        // is walked.
        Arrays.sort(spans, new Comparator<InsertSpan>() {
            @Override
            public int compare(InsertSpan a, InsertSpan b) {
                return editable.getSpanStart(a) - editable.getSpanStart(b);
            }
        });
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (InsertSpan span : spans) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            // A span starting before the end of the last one copied overlaps it and is skipped.
            if (start < index) {
                continue;
            }
            // Copies the plain text up to the token, then the real text, or the show text if there
            // is none. For example, "hi @amy ok" with a span from 3 to 7 gives "hi " + real + "
            // ok".
            sb.append(editable, index, start);
            String real = span.model.getRealText();
            sb.append(real != null ? real : span.model.getShowText());
            index = end;
        }
        sb.append(editable, index, editable.length());
        return sb.toString();
    }

    /**
     * A token whose text was changed in part is removed entirely.
     */
    private void removeBrokenTokens(Editable s) {
        if (fixing) {
            return;
        }
        InsertSpan[] spans = s.getSpans(0, s.length(), InsertSpan.class);
        for (InsertSpan span : spans) {
            // Positions are read afresh for each span, because a delete earlier in the loop shifts
            // later spans. A value of -1 means the span is no longer in the text.
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            if (start < 0 || end < 0) {
                continue;
            }
            String current = s.subSequence(start, end).toString();
            // Any partial edit breaks the match. For example, deleting one character of "@amy"
            // leaves "@am" under the span, and then the rest of the token is deleted too.
            if (!current.equals(span.model.getShowText())) {
                fixing = true;
                s.removeSpan(span);
                s.delete(start, end);
                fixing = false;
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable editable = getText();
        // Only a collapsed caret is moved; a selection that covers text is left alone.
        if (editable == null || selStart != selEnd) {
            return;
        }
        // The caret jumps to the end of a token it lands in.
        InsertSpan[] spans = editable.getSpans(selStart, selEnd, InsertSpan.class);
        for (InsertSpan span : spans) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            // Only a caret strictly inside moves, so the edges stay reachable: with a span from 3
            // to 7, caret 5 moves to 7 while 3 and 7 stay put. The new caret sits on an edge, so
            // the call that setSelection triggers makes no further move.
            if (selStart > start && selStart < end) {
                setSelection(end);
                return;
            }
        }
    }

    /**
     * Colour span that carries its InsertModel.
     */
    static class InsertSpan extends ForegroundColorSpan {
        /**
         * Read by getRealContent and removeBrokenTokens to map the span back to its token.
         */
        final InsertModel model;

        InsertSpan(InsertModel model) {
            super(parseColor(model.getInsertColor()));
            this.model = model;
        }

        private static int parseColor(String color) {
            try {
                // A null or unreadable colour string throws, and the fixed default colour is used
                // instead.
                return Color.parseColor(color);
            } catch (Exception e) {
                return Color.parseColor("#3897f5");
            }
        }
    }
}
