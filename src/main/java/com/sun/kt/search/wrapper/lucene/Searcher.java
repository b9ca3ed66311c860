/*
 * Base type for searchers that turn a Query into Hits.
 */
package com.sun.kt.search.wrapper.lucene;

import java.io.IOException;

public abstract class Searcher {
    public abstract Hits search(Query q) throws IOException;
}
