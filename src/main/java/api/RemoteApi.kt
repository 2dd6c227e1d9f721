package api

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

/** Fetches a whole URL as text. */
interface RemoteApi {
    @GET
    fun get(@Url url: String, @HeaderMap headers: Map<String, String>): Observable<Response<String>>
}
