package com.sun.kt.search;

import java.util.Map;

/**
 * A document to index: its key, and its field values by field name.
 */
public interface Indexable {
    String getKey();

    /**
     * The engine copies this map when indexing and splits only its String values into terms.
     */
    Map<String, Object> getMap();
}
