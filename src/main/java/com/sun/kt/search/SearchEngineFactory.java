/*
 * Turns an index directory and an optional configuration file or URL into an open engine. Each
 * public entry loads the properties, which are empty when there is no file, and hands them with
 * the directory to open. Open rejects a null directory before it constructs the engine. Read
 * failures become SearchEngineExceptions that name the configuration.
 */
package com.sun.kt.search;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import lanvenia.engine.SearchEngineImpl;

/**
 * Opens search engines on index directories.
 */
public class SearchEngineFactory {
    public static SearchEngine getSearchEngine(String indexDir) throws SearchEngineException {
        return open(new Properties(), indexDir);
    }

    /**
     * Opens the engine with the properties of a configuration file, where configFile is not null.
     */
    public static SearchEngine getSearchEngine(String configFile, String indexDir)
            throws SearchEngineException {
        // A null file means no configuration, the same as the one-argument form.
        if (configFile == null) {
            return getSearchEngine(indexDir);
        }
        // Load reads the stream fully before open runs, and the stream is closed afterwards. A
        // SearchEngineException from open is not an IOException, so it passes through unwrapped.
        try (InputStream in = new FileInputStream(configFile)) {
            return open(load(in), indexDir);
        } catch (IOException e) {
            throw new SearchEngineException("Cannot read configuration " + configFile, e);
        }
    }

    public static SearchEngine getSearchEngine(URL configFile, String indexDir, String engineName)
            throws SearchEngineException {
        try (InputStream in = configFile.openStream()) {
            return open(load(in), indexDir);
        } catch (IOException e) {
            throw new SearchEngineException("Cannot read configuration " + configFile, e);
        }
    }

    private static Properties load(InputStream in) throws IOException {
        Properties props = new Properties();
        props.load(in);
        return props;
    }

    private static SearchEngine open(Properties props, String indexDir)
            throws SearchEngineException {
        if (indexDir == null) {
            throw new SearchEngineException("No index directory given");
        }
        return new SearchEngineImpl(new IndexConfig(indexDir, props));
    }
}
