package app.data.rule;

import com.norladex.note.data.bean.DrainageBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public final class BookListResponseMapper implements Function<Response<String>, Observable<DrainageBean>> {
    public final BookRemote repository;

    public BookListResponseMapper(BookRemote repository) {
        this.repository = repository;
    }

    /**
     * Expects a Retrofit Response whose body is a String, or the cast throws. The body is
     * handed to DrainageParser.
     */
    @Override
    public final Observable<DrainageBean> apply(Response<String> obj) {
        Response response = (Response) obj;
        return Observable.create(new DrainageParser((String) response.body()));
    }
}
