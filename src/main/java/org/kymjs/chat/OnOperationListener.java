/*
 * Callbacks for chat input actions: sending text, choosing an emoji, face or numbered function,
 * voice, backspace and a finished recording.
 */
package org.kymjs.chat;

import org.kymjs.chat.bean.Emojicon;
import org.kymjs.chat.bean.Faceicon;

public interface OnOperationListener {

    void send(String content);

    void selectedEmoji(Emojicon emoji);

    void selectedFace(Faceicon emoji);

    void selectedFunction(int index);

    void selectedVoice();

    void selectedBackSpace(Emojicon emoji);

    void recordFinish(float seconds, String filePath);
}
