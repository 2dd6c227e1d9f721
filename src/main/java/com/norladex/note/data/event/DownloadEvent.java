/*
 * Carries a download's status code together with the book source and the book it concerns. It is
 * filled either all at once through the three-argument constructor or piece by piece through the
 * setters.
 */
package com.norladex.note.data.event;

import com.norladex.note.data.entities.Book;
import com.norladex.note.data.entities.BookSource;

public class DownloadEvent {

    /**
     * !!!可能为null BookSource*
     */
    private BookSource bookSource;

    private int status;

    /**
     * !!!可能为null Book*
     */
    private Book book;

    /**
     * Leaves status at 0 and both references null until the setters run.
     */
    public DownloadEvent() { }

    public Book getBook() {
        return book;
    }

    public BookSource getBookSource() {
        return bookSource;
    }

    public int getStatus() {
        return status;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public void setBookSource(BookSource bookSource) {
        this.bookSource = bookSource;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DownloadEvent(BookSource bookSource, int status, Book book) {
        this.bookSource = bookSource;
        this.status = status;
        this.book = book;
    }
}
