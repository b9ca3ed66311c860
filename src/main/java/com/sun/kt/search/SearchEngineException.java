package com.sun.kt.search;

/**
 * An error in the search engine.
 */
public class SearchEngineException extends Exception {
    public SearchEngineException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying I/O or class error as the cause, so its stack trace reaches the caller.
     */
    public SearchEngineException(String message, Throwable cause) {
        super(message, cause);
    }
}
