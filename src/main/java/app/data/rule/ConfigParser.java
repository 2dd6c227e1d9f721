package app.data.rule;

import com.norladex.note.data.bean.ConfigBean;

import json.JsonParser;

/** The remote Config.json, its keys named as ConfigBean's fields. */
public final class ConfigParser extends ResponseBodyParser<ConfigBean> {

    public ConfigParser(String body) {
        super(body);
    }

    @Override
    ConfigBean parse(String body) {
        return JsonParser.parseObject(body, ConfigBean.class);
    }
}
