/*
 * Wraps a ResultSet as Lucene-style hits. It turns results into Document objects only when doc(i)
 * asks for them, and caches them in docs so each batch is fetched once.
 */
package com.sun.kt.search.wrapper.lucene;

import com.sun.kt.search.Result;
import com.sun.kt.search.ResultSet;
import com.sun.kt.search.SearchEngineException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lucene wrapper. Encapsulates search results.
 */
public class Hits {
    protected ResultSet rs;
    protected ArrayList<Document> docs = new ArrayList<Document>();
    public Hits(ResultSet rs) {
        this.rs = rs;
    }
    public int length() {
        return rs.size();
    }
    public Document doc(int i) throws IOException {
        try {
            if (docs.size() <= i) {
                // fetch at least up to and including index i
                int numToFetch = i - docs.size() + 1;
                // Fetches are batched at no fewer than ten. With docs empty and i = 3, four are
                // needed but ten are requested starting at index 0. If fewer come back than
                // needed, docs.get(i) throws IndexOutOfBoundsException.
                numToFetch = Math.max(numToFetch, 10);
                List results = rs.getResults(docs.size(), numToFetch);
                Iterator it = results.iterator();
                while (it.hasNext()) {
                    docs.add(new Document((Result)it.next()));
                }
            }
            return docs.get(i);
        } catch (SearchEngineException e) {
            throw new IOException(e.getMessage());
        }
    }
}
