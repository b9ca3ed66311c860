package com.sun.kt.search;

import java.util.Properties;

/**
 * What an engine is opened with: its index directory and the properties of its configuration
 * file, empty where none was given.
 */
public class IndexConfig {
    public final String indexDir;
    /**
     * Never replaced after construction; the factory gives empty properties, not null, when there
     * is no configuration file.
     */
    public final Properties properties;

    public IndexConfig(String indexDir, Properties properties) {
        this.indexDir = indexDir;
        this.properties = properties;
    }
}
