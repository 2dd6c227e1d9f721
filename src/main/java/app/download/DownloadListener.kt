package app.download

/** Progress of one download. Calls come from OkHttp's thread. */
interface DownloadListener {
    /** Percent done, 0 to 100, each time it changes. */
    fun onProgress(progress: Int)

    fun onFail(message: String)

    /** Size of the body in bytes, -1 when unknown; called before the first progress. */
    fun onContentLength(length: Long)
}
