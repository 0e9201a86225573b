/*
 * Stand-in for org.kymjs.chat.bean.Faceicon (KJChatKeyboard): one face picture of the keyboard's
 * face panel, read from a face folder.
 */
package org.kymjs.chat.bean;

public class Faceicon {

    private final String path;

    public Faceicon(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
