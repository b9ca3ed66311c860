package com.sun.kt.search;

/**
 * One document found by a search.
 */
public interface Result {
    /** Returns the value of the field in this document, or null. */
    Object getSingleFieldValue(String field);
}
