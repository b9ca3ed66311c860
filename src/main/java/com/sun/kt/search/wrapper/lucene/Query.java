package com.sun.kt.search.wrapper.lucene;

/**
 * Lucene wrapper. Takes place of query object in previous
 * search wrapper model.
 */
public class Query {
    /**
     * Holds the raw query text; toString and getString return the same value.
     */
    protected String query;
    public Query(String query) {
        this.query = query;
    }
    public String getString() {
        return query;
    }
    @Override
    public String toString() {
        return query;
    }
}
