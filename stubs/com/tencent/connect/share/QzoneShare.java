// Stand-in for the QQ Open SDK's QzoneShare (com.tencent.connect.share): Qzone share types.
package com.tencent.connect.share;

public class QzoneShare {

    public static final int SHARE_TO_QZONE_TYPE_IMAGE_TEXT = 1;
}
