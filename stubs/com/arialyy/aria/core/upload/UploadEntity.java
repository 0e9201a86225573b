// Stand-in for Aria's upload entity (com.arialyy.aria.core.upload.UploadEntity).
package com.arialyy.aria.core.upload;

import com.arialyy.aria.core.inf.AbsNormalEntity;

public class UploadEntity extends AbsNormalEntity {

    public UploadEntity(String url) {
        super(url);
    }
}
