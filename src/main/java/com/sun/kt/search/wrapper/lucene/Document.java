package com.sun.kt.search.wrapper.lucene;

import com.sun.kt.search.Result;

/**
 * Lucene wrapper. Abstracts search engine results.
 * Note: the document numbers returned by search are ignored;
 *     there's no way to access documents from a search via
 *     document number.
 */
public class Document {
    protected Result r;
    public Document(Result r) {
        this.r = r;
    }
    /**
     * Stored values must be Strings or null; any other type makes this cast throw
     * ClassCastException.
     */
    public String get(String fieldName) {
        return (String)r.getSingleFieldValue(fieldName);
    }
}
