/*
 * Stand-in for org.kymjs.chat.emoji.DisplayRules (KJChatKeyboard): editing rules for text that
 * holds emoji.
 */
package org.kymjs.chat.emoji;

import android.text.Editable;
import android.widget.EditText;

public class DisplayRules {

    /**
     * Deletes what stands before the cursor (or the selection): a whole "[name]" face tag, or one
     * character, where an emoji made of a surrogate pair counts as one.
     */
    public static void backspace(EditText editText) {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < 0 || end < 0) {
            start = end = text.length();
        }
        if (start != end) {
            text.delete(Math.min(start, end), Math.max(start, end));
            return;
        }
        if (end == 0) {
            return;
        }
        int from = end - Character.charCount(Character.codePointBefore(text, end));
        if (text.charAt(end - 1) == ']') {
            int open = text.toString().lastIndexOf('[', end - 1);
            if (open >= 0 && text.toString().substring(open + 1, end - 1).indexOf(']') < 0) {
                from = open;
            }
        }
        text.delete(from, end);
    }
}
