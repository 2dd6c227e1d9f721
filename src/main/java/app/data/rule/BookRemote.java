/*
 * Fetches remote book lists and the app config as RxJava Observables through a lazily created
 * shared instance. Each method builds a Retrofit client with a string converter and the client
 * from ApiClient, issues a GET with the common headers, and flatMaps the raw string response
 * through a mapper that parses it.
 */
package app.data.rule;

import com.norladex.note.data.bean.ConfigBean;
import com.norladex.note.data.entities.SearchBook;

import io.reactivex.Observable;

import java.util.List;

import api.RemoteApi;
import api.StringConverterFactory;
import app.ui.listeners.ApiClient;
import app.common.AppUtils;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

//远程书籍与配置数据，单例
public class BookRemote {

  public static BookRemote instance;

  /**
   * Double-checked creation: the second null check inside the lock stops a thread that waited on
   * the lock from making a second instance.
   */
  public static BookRemote getInstance() {
    if (instance == null) {
      synchronized (BookRemote.class) {
        if (instance == null) {
          instance = new BookRemote();
        }
      }
    }
    return instance;
  }

  //云端可下载书籍信息详情@根据category分类书籍query
  public Observable<List<SearchBook>> fetchCategoryBooks(
      String gender,String type,String major,String minor,int start,int limit
  ) {
    // String.format inserts the query values as given. For example, start 20 and limit 10 end the
    // URL with &start=20&limit=10.
    String url = String.format(RemoteUrls.catalogue() + "/book/by-categories?gender="
        + "%s&type=%s&major=%s&minor=%s&start=%d&limit=%d",
        gender,type,major,minor,start,limit);
    Retrofit retrofit = new Retrofit.Builder().baseUrl(RemoteUrls.catalogue())
        .addConverterFactory(new StringConverterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(ApiClient.getClient())
        .build();
    RemoteApi searchBookApi = retrofit.create(RemoteApi.class);
    return searchBookApi.get(url, AppUtils.getHeaders())
        .flatMap(new SearchResponseMapper(this));
  }

  //云端配置文件Config.json
  public Observable<ConfigBean> fetchConfig() {
    Retrofit retrofit = new Retrofit.Builder().baseUrl(RemoteUrls.config())
        .addConverterFactory(new StringConverterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(ApiClient.getClient())
        .build();
    RemoteApi searchBookApi = retrofit.create(RemoteApi.class);
    // The full URL, not just the base, is passed to get.
    String url = RemoteUrls.config() + "/hm/res/Config.json";
    return searchBookApi.get(url,AppUtils.getHeaders())
        .flatMap(new ConfigResponseMapper(this));
  }

}
