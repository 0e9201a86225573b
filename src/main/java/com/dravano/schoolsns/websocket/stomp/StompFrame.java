package com.dravano.schoolsns.websocket.stomp;

/**
 * description: frame
 */

public class StompFrame {

    //取第一个"{"到最后一个"}"之间的内容作为消息体,并去掉反斜杠
    public String ParseMessage(String msg) {
        // Example: "MESSAGE\n{\"a\":{\"b\":1}}" keeps "{\"a\":{\"b\":1}}", since the first "{" is
        // used, not the last.
        String message = msg;
        if (message.contains("{") && message.contains("}") && message.indexOf("{") < message.lastIndexOf("}")) {
            int indexOne = message.indexOf("{");
            int indexTwo = message.lastIndexOf("}");
            message = message.substring(indexOne, indexTwo + 1);
        }
        // Without a "{" before the last "}" the whole text is returned, with only the backslashes removed.
        return message.replace("\\","");

    }


}
