/*
 * Resolves a file name to a File under the dcim folder of external storage.
 */
package com.norradex.cameracelebratepride;

import android.os.Environment;

import java.io.File;

/**
 * Dcimフォルダのファイルを解決する
 */
public final class DcimFileLocator
    extends FileLocator {

    @Override
    public File getFile(final String filename) {
        return new File(Environment.getExternalStorageDirectory() + "/dcim/" + filename);
    }
}
