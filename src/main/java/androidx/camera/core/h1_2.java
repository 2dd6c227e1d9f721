package androidx.camera.core;

import com.norladex.note.data.bean.ConfigBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import json.JsonParser;

/**
 * Parses a response body for an Observable; {@code kind} names the bean. Kind 3: the remote
 * Config.json as a ConfigBean. Unreadable text reaches the observer as an error.
 */
public final class h1_2 implements ObservableOnSubscribe<Object> {
    public final String body;
    public final int kind;

    public h1_2(String body, int kind) {
        this.body = body;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        if (kind == 3) {
            ConfigBean bean = JsonParser.parseObject(body, ConfigBean.class);
            if (bean == null) {
                emitter.onError(new IllegalStateException("empty config"));
                return;
            }
            emitter.onNext(bean);
            emitter.onComplete();
        }
    }
}
