/*
 * Sends parsed request URLs over Retrofit with RxJava 2. Every Retrofit instance shares one lazily
 * built OkHttpClient.
 */
package app.ui.listeners;

import com.norladex.note.model.old.AnalyzeUrl;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.http.CharsetConverterFactory;
import app.http.GetApi;
import app.http.PostApi;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
* APP请求客户端，所有请求共用一个OkHttpClient
*/
public class ApiClient {

    /**
     * Built once by getClient and reused afterwards; code should go through getClient, because
     * this field is null until then.
     */
    public static OkHttpClient client;

    /**
     * 构建共享的OkHttpClient
     *
     * @return OkHttpClient对象
     */
    public static synchronized OkHttpClient getClient() {
        // The method is synchronized, so concurrent first calls still build only one client.
        if (client == null) {
            // Modern TLS is listed first, then compatible TLS, then cleartext, so both HTTPS and
            // plain HTTP hosts can be reached.
            ArrayList<ConnectionSpec> specList = new ArrayList<>();
            specList.add(ConnectionSpec.MODERN_TLS);
            specList.add(ConnectionSpec.COMPATIBLE_TLS);
            specList.add(ConnectionSpec.CLEARTEXT);
            // Connect, write and read each time out after 15 seconds, and failed connections are
            // retried.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true); //错误重连
            builder.followRedirects(true)
                    .followSslRedirects(true)
                    .connectionSpecs(specList)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .addInterceptor(RequestInterceptor.INSTANCE);
            client = builder.build();
        }
        return client;
    }

    /**
     * 按请求方式构造请求
     *
     * @param url 解析后的请求地址
     * @return 响应的Observable
     */
    public Observable<Response<String>> request(AnalyzeUrl url) {
        // Switching on a null mode throws NullPointerException. Modes other than POST and GET fall
        // through to the plain GET below.
        switch (url.getUrlMode()) {
            case POST:
                PostApi apiService = createRetrofit(url.getHost(), url.getCharCode()).create(PostApi.class);
                // The query map is sent as POST fields, together with the header map.
                return apiService.postMap(url.getPath(), url.getQueryMap(), url.getHeaderMap());
            case GET:
                GetApi apiServices = createRetrofit(url.getHost(), url.getCharCode()).create(GetApi.class);
                return apiServices.getMap(url.getPath(), url.getQueryMap(),  url.getHeaderMap());
        }
        // The fallback sends only the path and headers; the query map is not sent.
        return createRetrofit(url.getHost(), url.getCharCode()).create(GetApi.class).
                get(url.getPath(), url.getHeaderMap());
    }

    /**
     * 组装Retrofit，基于共享的OkHttpClient
     *
     * @param baseUrl 请求的基础地址
     * @param charset 响应解码使用的字符集
     * @return Retrofit对象
     */
    public Retrofit createRetrofit(String baseUrl, String charset) {
        // A new Retrofit is built on every call, so the base URL and charset can differ per
        // request while the OkHttpClient stays shared.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new CharsetConverterFactory(charset))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getClient())
                .build();
    }
}
