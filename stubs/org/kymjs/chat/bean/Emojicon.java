/*
 * Stand-in for org.kymjs.chat.bean.Emojicon (KJChatKeyboard): one emoji of the keyboard's emoji
 * panel; its value is the text inserted into the message.
 */
package org.kymjs.chat.bean;

public class Emojicon {

    private final String value;

    public Emojicon(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
