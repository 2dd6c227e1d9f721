/*
 * Plain holder for one book's title, author, tag, description and cover link, read and written
 * through getters and setters; every field stays null until it is set.
 */
package com.norladex.note.data.bean;

/** A book in the bundled lists (featured, hot words, shelf picks). */
public class CustomBookBean {
    private String title;
    private String author;
    private String tag;
    private String desc;
    /** Cover image URL. */
    private String img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    /**
     * Stores the link exactly as given; nothing here checks that it is well formed or non-empty.
     */
    public void setImg(String img) {
        this.img = img;
    }
}
