package com.norladex.note.data.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A rule applied to chapter text: pattern becomes replacement. A block rule hides what it matches
 * (the "forbidden" tab); the others replace it.
 */
@Entity(tableName = "replace_rules")
public class ReplaceRule {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name = "";
    private String pattern = "";
    private String replacement = "";
    /** Book names or sources the rule is limited to; empty is every book. */
    private String scope;
    private boolean enabled = true;
    private boolean regex;
    private boolean block;
    private int order;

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

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getReplacement() {
        return replacement;
    }

    public void setReplacement(String replacement) {
        this.replacement = replacement;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isRegex() {
        return regex;
    }

    public void setRegex(boolean regex) {
        this.regex = regex;
    }

    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
