package com.sun.kt.search.wrapper.lucene;

import java.io.IOException;
import java.util.Iterator;

/**
 * Lucene wrapper. Enumerates the values of a field as terms.
 */
public class TermEnum {
    protected Iterator fieldIt;
    protected String field;
    /**
     * Null before the first next() and again once the iterator is exhausted.
     */
    protected Term currValue = null;

    /**
     * Create term enum from values iterator
     */
    public TermEnum(Iterator fieldIt) {
        this(fieldIt, "");
    }

    public TermEnum(Iterator fieldIt, String field) {
        this.fieldIt = fieldIt;
        this.field = field;
    }

    public void close() throws IOException {

    }

    public int docFreq() {
        return 0;
    }

    public boolean next() {
        // get next value from field iterator
        if (fieldIt.hasNext()) {
            Object next = fieldIt.next();
            // TODO: if values are going to be braindamaged,
            // is this the weirdest way to fix it?
            currValue = new Term(field, next.toString());
            return true;
        } else {
            currValue = null;
            return false;
        }
    }

    /**
     * Calls next() at least once, so the current term is never kept even if it equals target. It
     * stops at the first value not below target, which is the first at or above it only if values
     * arrive sorted.
     */
    public boolean skipTo(Term target) {
        // keep calling next() until current value
        // is target or greater
        while (next()) {
            if (currValue.compareTo(target) >= 0) {
                return true;
            }
        }
        return false;
    }

    public Term term() {
        return currValue;
    }

}
