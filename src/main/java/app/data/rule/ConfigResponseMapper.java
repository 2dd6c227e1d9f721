package app.data.rule;

import androidx.camera.core.h1_2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public final class ConfigResponseMapper implements Function {
    public final BookRemote repository;

    public ConfigResponseMapper(BookRemote repository) {
        this.repository = repository;
    }

    /**
     * Expects a Retrofit Response whose body is a String, or the cast throws. The body and 3 are
     * handed to h1_2.
     */
    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        return Observable.create(new h1_2((String) response.body(), 3));
    }
}
