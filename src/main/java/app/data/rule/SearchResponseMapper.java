package app.data.rule;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public final class SearchResponseMapper implements Function {
    public final BookRemote repository;

    public SearchResponseMapper(BookRemote repository) {
        this.repository = repository;
    }

    /**
     * Expects a Retrofit Response whose body is a String, or the cast throws. The body is handed
     * to f_2.
     */
    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        return Observable.create(new androidx.camera.core.impl.f_2((String) response.body()));
    }
}
