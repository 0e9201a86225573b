/*
 * Public share payload with the image carried as a Base64 string and type preset to 2.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;

public class QianChatShareModel extends BaseModel {
    public String shareUrl;
    public String shareImageBase64;

    public int categry;
    public String title;
    public String content;

    public int type = 2;
}
