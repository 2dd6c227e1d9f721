package app.download

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    /** The body is streamed, not held in memory. */
    @Streaming
    @GET
    fun download(@Url url: String): Observable<ResponseBody>
}
