package app.data.rule;

import org.json.JSONObject;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Reads the drainage notice (Drainage.json: version, title, content) and emits its content text.
 * Text that is no JSON object is an error.
 */
public final class DrainageParser implements ObservableOnSubscribe<String> {
    private final String body;

    public DrainageParser(String body) {
        this.body = body;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        JSONObject json = new JSONObject(body == null ? "" : body);
        emitter.onNext(json.optString("content"));
        emitter.onComplete();
    }
}
