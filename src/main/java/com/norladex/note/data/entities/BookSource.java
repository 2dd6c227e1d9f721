package com.norladex.note.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;
import java.util.Objects;

import json.JsonParser;

/** A book source, keyed by its URL; two sources are equal when their URLs are. */
@Entity(tableName = "book_sources")
public class BookSource {
    @PrimaryKey
    @NonNull
    private String bookSourceUrl = "";
    private String bookSourceName = "";
    /** Group names joined by the group separator. */
    private String bookSourceGroup;
    /** Position in the user's order; lists are sorted by it. */
    private int customOrder;
    private boolean enabled = true;
    /**
     * Search page, relative to bookSourceUrl or absolute: {{key}} is the keyword (URL-encoded),
     * {{page}} the page from 1.
     */
    private String searchUrl;
    /**
     * Rules below read a page with jsoup: "css selector@value", value = text, html, ownText or an
     * attribute (href, src, ...; href/src give absolute URLs); no selector reads the element itself,
     * no @value reads its text. Values of several matches are joined by new lines.
     * <p>
     * One element per result on the search page.
     */
    private String ruleSearchList;
    private String ruleSearchName;
    private String ruleSearchAuthor;
    private String ruleSearchKind;
    private String ruleSearchIntro;
    private String ruleSearchCoverUrl;
    private String ruleSearchLastChapter;
    /** The result's book page. */
    private String ruleSearchBookUrl;
    /** On the book page; an empty rule keeps what the search found. */
    private String ruleBookName;
    private String ruleBookAuthor;
    private String ruleBookIntro;
    private String ruleBookCoverUrl;
    private String ruleBookLastChapter;
    /** The table of contents page; empty: the book page is the table of contents. */
    private String ruleTocUrl;
    /** One element per chapter on the table of contents page. */
    private String ruleChapterList;
    private String ruleChapterName;
    private String ruleChapterUrl;
    /** The chapter text on the chapter page; each match is a paragraph. */
    private String ruleContent;

    /** Parses a JSON array of sources. */
    public static List<BookSource> fromJsonArray(String json) {
        return JsonParser.parseArray(json, BookSource.class);
    }

    @NonNull
    public String getBookSourceUrl() {
        return bookSourceUrl;
    }

    public void setBookSourceUrl(@NonNull String bookSourceUrl) {
        this.bookSourceUrl = bookSourceUrl;
    }

    public String getBookSourceName() {
        return bookSourceName;
    }

    public void setBookSourceName(String bookSourceName) {
        this.bookSourceName = bookSourceName;
    }

    public String getBookSourceGroup() {
        return bookSourceGroup;
    }

    public void setBookSourceGroup(String bookSourceGroup) {
        this.bookSourceGroup = bookSourceGroup;
    }

    public int getCustomOrder() {
        return customOrder;
    }

    public void setCustomOrder(int customOrder) {
        this.customOrder = customOrder;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    public String getRuleSearchList() {
        return ruleSearchList;
    }

    public void setRuleSearchList(String ruleSearchList) {
        this.ruleSearchList = ruleSearchList;
    }

    public String getRuleSearchName() {
        return ruleSearchName;
    }

    public void setRuleSearchName(String ruleSearchName) {
        this.ruleSearchName = ruleSearchName;
    }

    public String getRuleSearchAuthor() {
        return ruleSearchAuthor;
    }

    public void setRuleSearchAuthor(String ruleSearchAuthor) {
        this.ruleSearchAuthor = ruleSearchAuthor;
    }

    public String getRuleSearchKind() {
        return ruleSearchKind;
    }

    public void setRuleSearchKind(String ruleSearchKind) {
        this.ruleSearchKind = ruleSearchKind;
    }

    public String getRuleSearchIntro() {
        return ruleSearchIntro;
    }

    public void setRuleSearchIntro(String ruleSearchIntro) {
        this.ruleSearchIntro = ruleSearchIntro;
    }

    public String getRuleSearchCoverUrl() {
        return ruleSearchCoverUrl;
    }

    public void setRuleSearchCoverUrl(String ruleSearchCoverUrl) {
        this.ruleSearchCoverUrl = ruleSearchCoverUrl;
    }

    public String getRuleSearchLastChapter() {
        return ruleSearchLastChapter;
    }

    public void setRuleSearchLastChapter(String ruleSearchLastChapter) {
        this.ruleSearchLastChapter = ruleSearchLastChapter;
    }

    public String getRuleSearchBookUrl() {
        return ruleSearchBookUrl;
    }

    public void setRuleSearchBookUrl(String ruleSearchBookUrl) {
        this.ruleSearchBookUrl = ruleSearchBookUrl;
    }

    public String getRuleBookName() {
        return ruleBookName;
    }

    public void setRuleBookName(String ruleBookName) {
        this.ruleBookName = ruleBookName;
    }

    public String getRuleBookAuthor() {
        return ruleBookAuthor;
    }

    public void setRuleBookAuthor(String ruleBookAuthor) {
        this.ruleBookAuthor = ruleBookAuthor;
    }

    public String getRuleBookIntro() {
        return ruleBookIntro;
    }

    public void setRuleBookIntro(String ruleBookIntro) {
        this.ruleBookIntro = ruleBookIntro;
    }

    public String getRuleBookCoverUrl() {
        return ruleBookCoverUrl;
    }

    public void setRuleBookCoverUrl(String ruleBookCoverUrl) {
        this.ruleBookCoverUrl = ruleBookCoverUrl;
    }

    public String getRuleBookLastChapter() {
        return ruleBookLastChapter;
    }

    public void setRuleBookLastChapter(String ruleBookLastChapter) {
        this.ruleBookLastChapter = ruleBookLastChapter;
    }

    public String getRuleTocUrl() {
        return ruleTocUrl;
    }

    public void setRuleTocUrl(String ruleTocUrl) {
        this.ruleTocUrl = ruleTocUrl;
    }

    public String getRuleChapterList() {
        return ruleChapterList;
    }

    public void setRuleChapterList(String ruleChapterList) {
        this.ruleChapterList = ruleChapterList;
    }

    public String getRuleChapterName() {
        return ruleChapterName;
    }

    public void setRuleChapterName(String ruleChapterName) {
        this.ruleChapterName = ruleChapterName;
    }

    public String getRuleChapterUrl() {
        return ruleChapterUrl;
    }

    public void setRuleChapterUrl(String ruleChapterUrl) {
        this.ruleChapterUrl = ruleChapterUrl;
    }

    public String getRuleContent() {
        return ruleContent;
    }

    public void setRuleContent(String ruleContent) {
        this.ruleContent = ruleContent;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BookSource && Objects.equals(((BookSource) obj).bookSourceUrl, bookSourceUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(bookSourceUrl);
    }
}
