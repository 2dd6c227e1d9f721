package app.data.rule;

import java.io.IOException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Turns one response body into one value for a subscriber. A missing body (an HTTP error) or text
 * that does not parse ends the stream with an error, so the caller's error branch runs.
 */
abstract class ResponseBodyParser<T> implements ObservableOnSubscribe<T> {
    private final String body;

    ResponseBodyParser(String body) {
        this.body = body;
    }

    /** The value the body stands for; throws when the body is not of the expected shape. */
    abstract T parse(String body) throws Exception;

    @Override
    public final void subscribe(ObservableEmitter<T> emitter) {
        T value;
        try {
            if (body == null) {
                throw new IOException("no response body");
            }
            value = parse(body);
            if (value == null) {
                throw new IOException("empty response body");
            }
        } catch (Exception e) {
            emitter.tryOnError(e);
            return;
        }
        emitter.onNext(value);
        emitter.onComplete();
    }
}
