package app.data.rule;

import com.norladex.note.data.entities.SearchBook;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public final class SearchResponseMapper implements Function<Response<String>, Observable<List<SearchBook>>> {
    public final BookRemote repository;

    public SearchResponseMapper(BookRemote repository) {
        this.repository = repository;
    }

    /**
     * Expects a Retrofit Response whose body is a String, or the cast throws. The body is handed
     * to SearchBookListParser.
     */
    @Override
    public final Observable<List<SearchBook>> apply(Response<String> obj) {
        Response response = (Response) obj;
        return Observable.create(new SearchBookListParser((String) response.body()));
    }
}
