/*
 * Stand-in for org.kymjs.kjframe.utils.FileUtils (KJFrame): the app's folder on the external
 * storage.
 */
package org.kymjs.kjframe.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * Returns the folder of that name on the external storage, creating it when it is missing.
     */
    public static File getSaveFolder(String folderName) {
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + folderName + File.separator);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }
}
