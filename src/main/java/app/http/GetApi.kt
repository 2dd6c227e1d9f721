package app.http

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** GET requests of the book-source URL analyser; query values arrive already encoded. */
interface GetApi {
    @GET
    fun get(@Url url: String, @HeaderMap headers: Map<String, String>): Observable<Response<String>>

    @GET
    fun getMap(
        @Url url: String,
        @QueryMap(encoded = true) queryMap: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Observable<Response<String>>
}
