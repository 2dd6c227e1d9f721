package app.data.rule;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public final class CategoryResponseMapper implements Function {
    public final BookRemote repository;

    public CategoryResponseMapper(BookRemote repository) {
        this.repository = repository;
    }

    /**
     * Expects a Retrofit Response whose body is a String, or the cast throws. The body is handed
     * to a_2.
     */
    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        return Observable.create(new androidx.camera.view.a_2((String) response.body()));
    }
}
