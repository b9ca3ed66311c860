/*
 * Runs a Query by passing its string to the IndexReader's search and wrapping the ResultSet in
 * Hits.
 */
package com.sun.kt.search.wrapper.lucene;

import com.sun.kt.search.ResultSet;

import java.io.IOException;

/**
 * Lucene wrapper. Mimics Lucene's IndexSearcher.
 */
public class IndexSearcher extends Searcher {
    protected IndexReader reader;
    public IndexSearcher(IndexReader r) {
        reader = r;
    }

    @Override
    public Hits search(Query q) throws IOException {
        ResultSet rs = reader.search(q.getString());
        return new Hits(rs);
    }
}
