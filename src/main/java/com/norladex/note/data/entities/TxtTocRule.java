/*
 * Room row for the txtTocRules table. It pairs a name with a pattern string, and both default to
 * empty.
 */
package com.norladex.note.data.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A named regular expression that finds chapter titles in a local text file. */
@Entity(tableName = "txtTocRules")
public class TxtTocRule {
    /**
     * Generated by Room. A value of 0 lets the insert assign a new id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name = "";
    private String rule = "";

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
