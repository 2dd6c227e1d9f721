// Stand-in for CameraX (not served here): option-set types the merged callback code names.
package androidx.camera.core.impl;

public interface Config {
    interface Option<T> {
    }

    interface OptionMatcher {
        boolean onOptionMatched(Option<?> option);
    }
}
