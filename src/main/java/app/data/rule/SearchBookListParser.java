package app.data.rule;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norladex.note.data.entities.SearchBook;

import java.util.ArrayList;
import java.util.List;

import json.JsonParser;

/**
 * The books of a category: {"total": n, "books": [book...]}, each book with SearchBook's fields
 * (bookUrl, name, author, kind, coverUrl, intro, latestChapterTitle). No "books" gives an empty
 * page.
 */
public final class SearchBookListParser extends ResponseBodyParser<List<SearchBook>> {

    public SearchBookListParser(String body) {
        super(body);
    }

    @Override
    List<SearchBook> parse(String body) {
        JsonObject root = JsonParser.parseObject(body, JsonObject.class);
        JsonArray books = root.getAsJsonArray("books");
        if (books == null) {
            return new ArrayList<>();
        }
        return JsonParser.parseArray(books.toString(), SearchBook.class);
    }
}
