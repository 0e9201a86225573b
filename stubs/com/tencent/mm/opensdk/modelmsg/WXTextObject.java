// Stand-in for the WeChat Open SDK's WXTextObject (com.tencent.mm.opensdk): a shared text.
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {

    public String text;

    public WXTextObject(String text) {
        this.text = text;
    }
}
