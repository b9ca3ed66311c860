package com.sun.kt.search;

import java.util.Iterator;

/**
 * A search engine over one index. Queries are plain words; the engine has no other query form, so
 * search consults neither its options argument nor its grammar.
 */
public interface SearchEngine {
    /** Adds a document, or replaces the one with the same key. */
    void index(Indexable doc) throws SearchEngineException;

    /**
     * Finds the documents that hold every word of the query (defaultOperator 0) or any of them
     * (any other value), highest score first.
     */
    ResultSet search(String query, String sortOrder, Object options, int defaultOperator,
            int grammar) throws SearchEngineException;

    /** Returns the distinct values of a field over all documents, in ascending order. */
    Iterator<String> getFieldIterator(String field);

    /** Writes the index to its directory. */
    void close() throws SearchEngineException;
}
