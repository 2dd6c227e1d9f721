package app.data.rule;

import com.norladex.note.data.bean.ConfigBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public final class ConfigResponseMapper implements Function<Response<String>, Observable<ConfigBean>> {
    public final BookRemote repository;

    public ConfigResponseMapper(BookRemote repository) {
        this.repository = repository;
    }

    /**
     * Expects a Retrofit Response whose body is a String, or the cast throws. The body is
     * handed to ConfigParser.
     */
    @Override
    public final Observable<ConfigBean> apply(Response<String> obj) {
        Response response = (Response) obj;
        return Observable.create(new ConfigParser((String) response.body()));
    }
}
