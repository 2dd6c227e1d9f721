/*
 * Parses the category JSON into a CategoryListBean for the ResponseBodyParser stream, filling an
 * absent male or female list with an empty one.
 */
package app.data.rule;

import com.norladex.note.data.bean.CategoryListBean;

import json.JsonParser;

/** The categories: {"male": [{"name": ...}...], "female": [...]}. */
public final class CategoryListParser extends ResponseBodyParser<CategoryListBean> {

    public CategoryListParser(String body) {
        super(body);
    }

    @Override
    CategoryListBean parse(String body) {
        // A null bean is returned as is, and the base class then ends the stream with an error.
        CategoryListBean bean = JsonParser.parseObject(body, CategoryListBean.class);
        // an absent list stays empty rather than null
        if (bean != null && bean.male == null) {
            bean.male = new java.util.ArrayList<>();
        }
        if (bean != null && bean.female == null) {
            bean.female = new java.util.ArrayList<>();
        }
        return bean;
    }
}
