package com.sun.kt.search;

import java.io.File;

/**
 * A file to be indexed, read in the encoding it reports.
 */
public class IndexableFile extends File {
    public IndexableFile(String path) {
        super(path);
    }

    /**
     * Always UTF-8, whatever bytes the file holds.
     */
    public String getEncoding() {
        return "UTF-8";
    }
}
