/*
 * Gives Lucene-style reader access to a SearchEngine. open keeps one reader per path string in a
 * static map, so repeated opens of a path share one engine. terms walks a field's values through
 * TermEnum, and search serves IndexSearcher. The lock checks always report unlocked, and unlock,
 * delete and close change nothing.
 */
package com.sun.kt.search.wrapper.lucene;

import com.sun.kt.search.Log;
import com.sun.kt.search.ResultSet;
import com.sun.kt.search.SearchEngine;
import com.sun.kt.search.SearchEngineException;
import com.sun.kt.search.SearchEngineFactory;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.lucene.store.Directory;

/**
 * Lucene wrapper. Doesn't actually provide index reader
 * functionality. Currently just used to get a SearchEngine
 * instance.
 */
public class IndexReader {
    protected SearchEngine engine;
    /**
     * Keyed by the path string exactly as passed, so differently spelled paths to one directory
     * get separate readers.
     */
    protected static HashMap<String, IndexReader> engines = 
        new HashMap<String, IndexReader>();

    protected static final String logTag = "IW";
    protected Log log = Log.getLog();

    protected IndexReader(String indexDir) throws IOException {
        try {
            engine = SearchEngineFactory.getSearchEngine(indexDir);
        } catch (SearchEngineException ex) {
            throw new IOException(ex.getMessage());
        }
    }

    public void close() throws IOException {
        // never close
    }

    public static boolean isLocked(Directory dir) {
        return false;
    }

    public static boolean isLocked(String indexDir) {
        return false;
    }

    public static void unlock(Directory dir) {

    }

    public TermEnum terms(Term t) {
        // given valid field name, get term enum which
        // starts at given term
        String field = t.field();
        Iterator it = engine.getFieldIterator(field);
        TermEnum e = new TermEnum(it, field);
        // the term text can be null
        if (t.text() != null && !t.text().equals("")) {
            // skipTo leaves the enum on the first value not below t, so term() is already
            // positioned, or is null if none qualifies. With null or empty text the enum sits
            // before its first value and the caller must call next().
            e.skipTo(t);
        }
        return e;
    }

    public int delete(Term t) throws IOException {
        return 1;
    }

    public static IndexReader open(File path) throws IOException {
        // The File overload keys the cache by absolute path, so it shares an entry with an open of
        // that same absolute string.
        return open(path.getAbsolutePath());
    }

    public static IndexReader open(String path) throws IOException {
        IndexReader ret = engines.get(path);
        // On a cache miss the constructor builds the engine; a failure throws IOException before
        // anything is cached.
        if (ret == null) {
            ret = new IndexReader(path);
            engines.put(path, ret);
        }
        return ret;
    }

    /**
     * Allow IndexSearcher access.
     */
    protected ResultSet search(String query) throws IOException {
        try {
            return engine.search(query, "", null, 0, 2);
        } catch (SearchEngineException e) {
            throw new IOException(e.getMessage());
        }
    }
}
