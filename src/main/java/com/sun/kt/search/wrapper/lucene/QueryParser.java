package com.sun.kt.search.wrapper.lucene;

import org.apache.lucene.analysis.Analyzer;

/**
 * Lucene wrapper. Mimics org.apache.lucene.queryParser.QueryParser
 * Of course, the initial configuration data is ignored:
 * field name and analyzer. Specified by protocol instead.
 */
public class QueryParser {
    public static final int DEFAULT_OPERATOR_AND = 0;

    public QueryParser(String defField, Analyzer anlz) {
        // do something with defField, anlz? ignore for now
    }
    public void setOperator(int op) {
        // do nothing for now
    }
    /**
     * Returns query serialized as string.
     */
    public Query parse(String query) {
        return new Query(query);
    }
}
