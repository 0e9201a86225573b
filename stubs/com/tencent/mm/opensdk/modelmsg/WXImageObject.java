// Stand-in for the WeChat Open SDK's WXImageObject (com.tencent.mm.opensdk): a shared local image.
package com.tencent.mm.opensdk.modelmsg;

public class WXImageObject implements WXMediaMessage.IMediaObject {

    public String imagePath;
}
