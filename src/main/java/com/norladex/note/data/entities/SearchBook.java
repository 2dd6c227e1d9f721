/*
 * Room row for the searchBooks table. It holds one result of a search or catalogue list, keyed by
 * book URL, with the source that found it and the book's descriptive fields. getOrigins builds a
 * set of sources lazily. trimIntro flattens the intro for display. toBook copies the fields into a
 * new Book.
 */
package com.norladex.note.data.entities;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.LinkedHashSet;

/** A book found by a search or a catalogue list, keyed by its URL. */
@Entity(tableName = "searchBooks")
public class SearchBook {
    /**
     * Two results with the same book URL share one row.
     */
    @PrimaryKey
    @NonNull
    private String bookUrl = "";
    private String tocUrl = "";
    /** The book source URL that found it. */
    private String origin = "";
    private String originName = "";
    /**
     * New results default to the text type until setType says otherwise.
     */
    private int type = Book.TYPE_TEXT;
    private String name = "";
    private String author = "";
    /**
     * These fields have no default and stay null until set.
     */
    private String kind;
    private String coverUrl;
    private String intro;
    private String latestChapterTitle;
    private String variable;
    /** When it was found; old rows are cleared by time. */
    private long time = System.currentTimeMillis();
    /** Every source that found the same book, its own origin first. */
    @Ignore
    private LinkedHashSet<String> origins;

    public LinkedHashSet<String> getOrigins() {
        if (origins == null) {
            origins = new LinkedHashSet<>();
            // A null or empty origin leaves the set empty instead of adding a blank entry.
            if (origin != null && !origin.isEmpty()) {
                origins.add(origin);
            }
        }
        return origins;
    }

    /** The intro on one line: runs of white space, full-width spaces included, become one space. */
    public String trimIntro(Context context) {
        // A missing intro gives an empty string rather than null.
        if (intro == null) {
            return "";
        }
        return intro.replaceAll("[\\s\\u3000]+", " ").trim();
    }

    /** The result as a book, not yet on the shelf. */
    public Book toBook() {
        // The new Book gets the URL, origin, type, name, author, cover, intro, latest chapter and
        // variable. The kind, the time and the origins set are not copied.
        Book book = new Book();
        book.setBookUrl(bookUrl);
        book.setTocUrl(tocUrl);
        book.setOrigin(origin);
        book.setOriginName(originName);
        book.setType(type);
        book.setName(name);
        book.setAuthor(author);
        book.setCoverUrl(coverUrl);
        book.setIntro(intro);
        book.setLatestChapterTitle(latestChapterTitle);
        book.setVariable(variable);
        return book;
    }

    @NonNull
    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(@NonNull String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public String getTocUrl() {
        return tocUrl;
    }

    public void setTocUrl(String tocUrl) {
        this.tocUrl = tocUrl;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLatestChapterTitle() {
        return latestChapterTitle;
    }

    public void setLatestChapterTitle(String latestChapterTitle) {
        this.latestChapterTitle = latestChapterTitle;
    }

    public String getVariable() {
        return variable;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
