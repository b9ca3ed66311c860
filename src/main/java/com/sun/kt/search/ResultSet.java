package com.sun.kt.search;

import java.util.List;

/**
 * The documents found by a search, best first.
 */
public interface ResultSet {
    /**
     * The count of all results, not just those in one getResults batch.
     */
    int size();

    /** Returns at most n Results from start on; empty when start is past the end. */
    List<Result> getResults(int start, int n) throws SearchEngineException;
}
