package api

/**
 * The reader's AI assistant. No AI backend ships with the app, so it is never available and the
 * reading menu keeps its AI item hidden.
 */
object AiService {
    @JvmStatic
    fun isAvailable(): Boolean = false
}
