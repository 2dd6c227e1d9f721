/*
 * A single shared, stateless FileFilter that accepts only directories and rejects a null path
 * instead of throwing.
 */
package app.util2;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {
    public static final DirectoryFilter INSTANCE = new DirectoryFilter();
    @Override
    public final boolean accept(File pathname) {
        return pathname == null ? false : pathname.isDirectory();
    }
}
