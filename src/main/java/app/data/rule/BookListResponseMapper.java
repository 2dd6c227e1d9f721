package app.data.rule;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import retrofit2.Response;

public final class BookListResponseMapper implements Function<Response<String>, ObservableSource<String>> {
    public final BookRemote repository;

    public BookListResponseMapper(BookRemote repository) {
        this.repository = repository;
    }

    /**
     * The response's String body is handed to DrainageParser.
     */
    @Override
    public final ObservableSource<String> apply(Response<String> response) {
        return Observable.create(new DrainageParser(response.body()));
    }
}
