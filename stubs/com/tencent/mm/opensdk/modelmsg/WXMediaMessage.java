// Stand-in for the WeChat Open SDK's WXMediaMessage (com.tencent.mm.opensdk): what a share sends.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    /** 分享的内容: 网页、文字或图片 */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
