/*
 * A FileFilter that accepts regular files whose names match a pattern.
 */
package app.util2;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexFileFilter implements FileFilter {
    public final Pattern pattern;

    public RegexFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    /**
     * Directories and null are rejected. A null pattern accepts every file, and find() matches
     * anywhere in the name, so the pattern "txt" accepts "notes.txt.bak".
     */
    @Override
    public final boolean accept(File file) {
        boolean accepted = false;
        if (file != null && !file.isDirectory()) {
            accepted = true;
            if (pattern != null) {
                Matcher matcher = pattern.matcher(file.getName());
                if (matcher != null) {
                    accepted = matcher.find();
                }
            }
        }
        return accepted;
    }
}
