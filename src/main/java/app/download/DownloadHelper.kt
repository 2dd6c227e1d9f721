/*
 * Wraps every network response body of the Retrofit client in ProgressBody, so reading a download
 * drives listener. ProgressBody reports the size when its source is first requested, then a
 * percent whenever the rounded-down value changes.
 */
package app.download

import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Retrofit for file downloads from [baseUrl]; every response body reports its size and progress
 * to [listener] while it is read.
 */
class DownloadHelper(baseUrl: String, val listener: DownloadListener) {

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addNetworkInterceptor { chain ->
                    val response = chain.proceed(chain.request())
                    // A response without a body is returned as it is and reports nothing.
                    val body = response.body ?: return@addNetworkInterceptor response
                    response.newBuilder().body(ProgressBody(body, listener)).build()
                }
                .build()
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    private class ProgressBody(
        private val body: ResponseBody,
        private val listener: DownloadListener
    ) : ResponseBody() {

        // Lazy, so the size is reported once, on first access, before any progress.
        private val source: BufferedSource by lazy {
            val total = body.contentLength()
            listener.onContentLength(total)
            object : ForwardingSource(body.source()) {
                var read = 0L
                var percent = -1

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val n = super.read(sink, byteCount)
                    // End of stream returns -1, which must not lower the count.
                    if (n > 0) read += n
                    if (total > 0) {
                        // Rounded down: 2,500 of 10,000 bytes gives 25. An unknown (-1) or zero
                        // total reports no progress at all.
                        val now = (read * 100 / total).toInt()
                        // percent starts at -1, so the first read reports even 0.
                        if (now != percent) {
                            percent = now
                            listener.onProgress(now)
                        }
                    }
                    return n
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        // Always hands back the same lazily built source, so the counters carry over between
        // calls.
        override fun source(): BufferedSource = source
    }
}
