/*
 * A field-and-text pair ordered by field, then text. equals and hashCode cover both, so terms can
 * key hash maps.
 */
package com.sun.kt.search.wrapper.lucene;

/**
 * Lucene wrapper
 */
public class Term {
    protected String field;
    protected String value;

    public Term(String field, String value) {
        this.field = field;
        this.value = value;
    }

    /**
     * The argument is cast without a check, so a non-Term throws ClassCastException, and a null
     * field or value throws NullPointerException.
     */
    public int compareTo(Object other) {
        Term o = (Term)other;
        int cmp = field.compareTo(o.field);
        if (cmp == 0) {
            // Field decides first: every author term sorts before every title term, and
            // title:apple sorts before title:beta.
            return value.compareTo(o.value);
        } else {
            return cmp;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Term) {
            Term o = (Term)other;
            if (o.field.equals(field) &&
                o.value.equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return field.hashCode() + value.hashCode();
    }

    public String field() {
        return field;
    }

    public String text() {
        return value;
    }

    @Override
    public String toString() {
        return field + ":" + value;
    }
}
