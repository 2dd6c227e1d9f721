package app.data.rule;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public final class BookListResponseMapper implements Function {
    public final BookRemote repository;

    public BookListResponseMapper(BookRemote repository) {
        this.repository = repository;
    }

    /**
     * Expects a Retrofit Response whose body is a String, or the cast throws. The body and 6 are
     * handed to j_2.
     */
    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        return Observable.create(new androidx.camera.core.impl.j_2((String) response.body(), 6));
    }
}
