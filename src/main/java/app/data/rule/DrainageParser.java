/*
 * Parses a response body into a DrainageBean for ResponseBodyParser, which emits it, or an error
 * on a null result or a parse exception.
 */
package app.data.rule;

import com.norladex.note.data.bean.DrainageBean;

import json.JsonParser;

/** The remote Drainage.json: {"version", "title", "content"}. */
public final class DrainageParser extends ResponseBodyParser<DrainageBean> {

    public DrainageParser(String body) {
        super(body);
    }

    @Override
    DrainageBean parse(String body) {
        return JsonParser.parseObject(body, DrainageBean.class);
    }
}
