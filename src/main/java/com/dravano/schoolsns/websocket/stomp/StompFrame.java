package com.dravano.schoolsns.websocket.stomp;

/**
 * description: frame
 */

public class StompFrame {

    //取最后一个"{"到最后一个"}"之间的内容作为消息体,并去掉反斜杠
    public String ParseMessage(String msg) {
        // Example: "MESSAGE\n{\"a\":{\"b\":1}}" keeps only "{\"b\":1}", since the last "{" is
        // used, not the first.
        String message = msg;
        if (message.contains("{") && message.contains("}")) {
            int indexOne = message.lastIndexOf("{");
            int indexTwo = message.lastIndexOf("}");
            message = message.substring(indexOne, indexTwo + 1);
        }
        // Without both braces the whole text is returned, with only the backslashes removed.
        return message.replace("\\","");

    }


}
