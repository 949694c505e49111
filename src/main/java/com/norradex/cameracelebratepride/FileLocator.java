/*
 * Maps a file name to a File; each subclass picks the directory.
 */
package com.norradex.cameracelebratepride;

import java.io.File;

abstract class FileLocator {

    public abstract File getFile(final String filename);
}
