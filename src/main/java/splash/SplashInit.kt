package splash

import logging.AppLogger

/**
 * Start-up step for the splash ad source picked by AppConfig.getSplashAdType(): 1 is the primary
 * source (the GDT splash, weight table type 1), 2 the secondary (the Baidu splash, type 2). The
 * ad SDKs here need no set-up of their own, so each step records itself in the app log and returns
 * that line.
 */
object SplashInit {

    @JvmStatic
    fun initPrimary(step: String): String? = record("$step: GDT splash")

    @JvmStatic
    fun initSecondary(step: String): String? = record("$step: Baidu splash")

    private fun record(line: String): String {
        AppLogger.put(line)
        return line
    }
}
