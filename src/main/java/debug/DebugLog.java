package debug;

/**
 * The scanner's debug log. The calls carry no message (it was left out of this build's calls), so
 * there is nothing to write.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log() {
    }
}
