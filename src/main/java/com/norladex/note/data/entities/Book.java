/*
 * Holds one shelf book as a Room row in the books table, with its source, display details,
 * update-check state and reading position. The shelf queries in BookDao filter rows by origin,
 * type and the group bit mask kept here, and sort them by durChapterTime. The static delete
 * removes the row and then the book's chapters, both through the app database. toSearchBook copies
 * the source-side fields into a SearchBook and leaves user-set fields such as the custom cover,
 * group and position behind.
 */
package com.norladex.note.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.norladex.note.data.AppDatabaseKt;

/** A book on the shelf, keyed by its URL. */
@Entity(tableName = "books")
public class Book {
    /** The origin of a book imported from a local file. */
    public static final String LOCAL_ORIGIN = "loc_book";
    /**
     * Values for type; flowAudio in BookDao filters on TYPE_AUDIO, and a new book starts as
     * TYPE_TEXT.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_AUDIO = 1;

    /**
     * The primary key: inserting a book whose URL is already stored replaces that row, and
     * chapters are tied to the book by this value.
     */
    @PrimaryKey
    @NonNull
    private String bookUrl = "";
    /**
     * Where the table of contents is read from; it is copied into the search result.
     */
    private String tocUrl = "";
    /** The book source URL it came from, or LOCAL_ORIGIN. */
    private String origin = "";
    /**
     * The source's display name, kept next to origin and copied to search results.
     */
    private String originName = "";
    private String name = "";
    private String author = "";
    /**
     * User overrides sit beside the source values; getDisplayCover prefers customCoverUrl when it
     * is non-empty, while customIntro and customTag are only stored here.
     */
    private String customTag;
    private String coverUrl;
    private String customCoverUrl;
    private String intro;
    private String customIntro;
    private int type = TYPE_TEXT;
    /** Sum of the ids (powers of two) of the groups the book is in; 0 is no group. */
    private long group;
    private String latestChapterTitle;
    private long latestChapterTime;
    private long lastCheckTime;
    /** New chapters found by the last update check. */
    private int lastCheckCount;
    private int totalChapterNum;
    private String durChapterTitle;
    /**
     * The reading position: durChapterIndex matches a chapter's index in the chapters table, and
     * durChapterPos is a position inside that chapter.
     */
    private int durChapterIndex;
    private int durChapterPos;
    /** When the book was last read. */
    private long durChapterTime;
    private boolean canUpdate = true;
    /** Custom position on the shelf. */
    private int order;
    private boolean useReplaceRule = true;
    /**
     * Opaque text carried unchanged into the search result.
     */
    private String variable;
    private String ttsEngine;
    /** A pick shown on an empty shelf; such books are never stored. */
    @Ignore
    private boolean recommend;

    /** Deletes the book and its chapters; a null book does nothing. */
    public static void delete(Book book) {
        // Lets a caller pass getBook's result straight in, which is null when no row has that URL.
        if (book == null) {
            return;
        }
        // The row is deleted by its primary key bookUrl; the chapters are then removed by that
        // same URL, which is indexed in the chapters table.
        AppDatabaseKt.getAppDb().getBookDao().delete(book);
        AppDatabaseKt.getAppDb().getBookChapterDao().delByBook(book.getBookUrl());
    }

    /** The custom cover if set, else the source's cover. */
    public String getDisplayCover() {
        // A null or zero-length custom cover falls back to coverUrl, which may itself be null.
        return customCoverUrl == null || customCoverUrl.isEmpty() ? coverUrl : customCoverUrl;
    }

    public boolean isLocalBook() {
        // Calling equals on the constant means a null origin gives false instead of throwing.
        return LOCAL_ORIGIN.equals(origin);
    }

    /** The book as a search result of its source, found now. */
    public SearchBook toSearchBook() {
        // Copies the source-side identity, type, name, author, cover, intro, latest chapter and
        // variable; reading position, groups and user overrides stay on the Book.
        SearchBook searchBook = new SearchBook();
        searchBook.setBookUrl(bookUrl);
        searchBook.setTocUrl(tocUrl);
        searchBook.setOrigin(origin);
        searchBook.setOriginName(originName);
        searchBook.setType(type);
        searchBook.setName(name);
        searchBook.setAuthor(author);
        searchBook.setCoverUrl(coverUrl);
        searchBook.setIntro(intro);
        searchBook.setLatestChapterTitle(latestChapterTitle);
        searchBook.setVariable(variable);
        // Marks the result as found now; SearchBookDao's clearExpired later deletes results older
        // than a cut-off by this time.
        searchBook.setTime(System.currentTimeMillis());
        return searchBook;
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

    public String getCustomTag() {
        return customTag;
    }

    public void setCustomTag(String customTag) {
        this.customTag = customTag;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCustomCoverUrl() {
        return customCoverUrl;
    }

    public void setCustomCoverUrl(String customCoverUrl) {
        this.customCoverUrl = customCoverUrl;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCustomIntro() {
        return customIntro;
    }

    public void setCustomIntro(String customIntro) {
        this.customIntro = customIntro;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getGroup() {
        return group;
    }

    /**
     * Takes the full mask, not a single group id: groups 1 and 4 together give 5, and flowByGroup
     * finds the book through a bitwise AND with either id.
     */
    public void setGroup(long group) {
        this.group = group;
    }

    public String getLatestChapterTitle() {
        return latestChapterTitle;
    }

    public void setLatestChapterTitle(String latestChapterTitle) {
        this.latestChapterTitle = latestChapterTitle;
    }

    public long getLatestChapterTime() {
        return latestChapterTime;
    }

    public void setLatestChapterTime(long latestChapterTime) {
        this.latestChapterTime = latestChapterTime;
    }

    public long getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public int getLastCheckCount() {
        return lastCheckCount;
    }

    public void setLastCheckCount(int lastCheckCount) {
        this.lastCheckCount = lastCheckCount;
    }

    public int getTotalChapterNum() {
        return totalChapterNum;
    }

    public void setTotalChapterNum(int totalChapterNum) {
        this.totalChapterNum = totalChapterNum;
    }

    public String getDurChapterTitle() {
        return durChapterTitle;
    }

    public void setDurChapterTitle(String durChapterTitle) {
        this.durChapterTitle = durChapterTitle;
    }

    public int getDurChapterIndex() {
        return durChapterIndex;
    }

    public void setDurChapterIndex(int durChapterIndex) {
        this.durChapterIndex = durChapterIndex;
    }

    public int getDurChapterPos() {
        return durChapterPos;
    }

    public void setDurChapterPos(int durChapterPos) {
        this.durChapterPos = durChapterPos;
    }

    public long getDurChapterTime() {
        return durChapterTime;
    }

    public void setDurChapterTime(long durChapterTime) {
        // Sets shelf order: the shelf Flows in BookDao sort by this value, newest first, so a
        // newer time moves the book to the top on the next emission.
        this.durChapterTime = durChapterTime;
    }

    public boolean getCanUpdate() {
        return canUpdate;
    }

    public void setCanUpdate(boolean canUpdate) {
        this.canUpdate = canUpdate;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean getUseReplaceRule() {
        return useReplaceRule;
    }

    public void setUseReplaceRule(boolean useReplaceRule) {
        this.useReplaceRule = useReplaceRule;
    }

    public String getVariable() {
        return variable;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public String getTtsEngine() {
        return ttsEngine;
    }

    public void setTtsEngine(String ttsEngine) {
        this.ttsEngine = ttsEngine;
    }

    /**
     * Not a column, so a book read back from the database has false here.
     */
    public boolean getRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }
}
