package app.ui.listeners

import okhttp3.Interceptor
import okhttp3.Response

/** Gives every request a User-Agent (the system's default) when it has none. */
object RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val agent = System.getProperty("http.agent")
        if (request.header("User-Agent") != null || agent.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("User-Agent", agent).build())
    }
}
