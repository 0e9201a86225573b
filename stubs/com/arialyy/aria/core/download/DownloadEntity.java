// Stand-in for Aria's download entity (com.arialyy.aria.core.download.DownloadEntity).
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.inf.AbsNormalEntity;

public class DownloadEntity extends AbsNormalEntity {

    public DownloadEntity(String url) {
        super(url);
    }
}
