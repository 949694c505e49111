/*
 * Resolves a file name to a File inside the shared public Pictures directory of external storage.
 */
package com.norradex.cameracelebratepride;

import android.os.Environment;

import java.io.File;

/**
 * PICTURESフォルダのファイルを解決する
 */
public final class PicturesFileLocator
    extends FileLocator {

    @Override
    public File getFile(final String filename) {
        return new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES), filename);
    }
}
