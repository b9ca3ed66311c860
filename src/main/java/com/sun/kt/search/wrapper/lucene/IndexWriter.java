package com.sun.kt.search.wrapper.lucene;

import com.sun.kt.search.Indexable;
import com.sun.kt.search.Log;
import com.sun.kt.search.SearchEngine;
import com.sun.kt.search.SearchEngineException;
import com.sun.kt.search.SearchEngineFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Field;

/**
 * Lucene wrapper. Mimics org.apache.lucene.index.IndexWriter.
 */
public class IndexWriter {
    protected SearchEngine engine;
    protected Analyzer defaultAnlz;
    /**
     * Counter behind generated keys; it belongs to one writer, so two writers both start at
     * genKey1.
     */
    protected int id = 0; // keeps track of assigned Ids

    protected static final String logTag = "IW";
    protected Log log = Log.getLog();

    public int maxFieldLength = 0;

    public IndexWriter(File path, Analyzer analyze,
            boolean create) throws IOException {
        this(path.getAbsolutePath(), analyze, create);
    }

    public IndexWriter(String path, Analyzer analyze,
            boolean create) throws IOException {
        // FIXME: create ignored!
        // FIXME: analyzer ignored!
        defaultAnlz = analyze;
        try {
            engine = SearchEngineFactory.getSearchEngine(path);
        } catch (SearchEngineException e) {
            throw new IOException(e.getMessage());
        }
    }

    public IndexWriter(File path, Analyzer analyze, boolean create,
            URL cmFile, String engineName) throws IOException {
        this(path.getAbsolutePath(), analyze, create, cmFile, engineName);
    }

    public IndexWriter(String path, Analyzer analyze, boolean create,
            URL cmFile, String engineName) throws IOException {
        defaultAnlz = analyze;
        try {
            engine = SearchEngineFactory.getSearchEngine(cmFile, path, engineName);
            // TODO: parameterize this!
            log.setStream(System.out);
        } catch (SearchEngineException e) {
            throw new IOException(e.getMessage());
        }
    }

    public void addDocument(org.apache.lucene.document.Document doc)
        throws IOException {
        addDocument(doc, defaultAnlz);
    }

    /**
     * Converts one Lucene document into an IndexableDoc and indexes it right away.
     */
    public void addDocument(org.apache.lucene.document.Document doc,
            Analyzer analyzer) throws IOException {
        // in search wrapper model, path field is reserved keyword
        // for doc id
        // get pathname; if none, generate one
        String[] paths = doc.getValues("path");
        String key = "";
        if (paths == null || paths.length < 1) {
            // generate artificial key
            key = getNextKey();
        } else {
            // Only the first path value becomes the key; the path fields are also copied below,
            // where the map keeps the last of them.
            key = paths[0];
        }

        IndexableDoc currDoc = new IndexableDoc(key);

        Enumeration fields = doc.fields();
        while (fields.hasMoreElements()) {
            Field currField = (Field)fields.nextElement();
            String fieldName = currField.name();
            // can a field be both tokenized and have a
            // string value? this is a big issue when converting
            // from a document created with string to an
            // index created with reader :(
            if (currField.isTokenized() && currField.readerValue() != null) {
                log.warn(logTag, 2, "Interpreting data from reader as string");
                BufferedReader buf =
                    new BufferedReader(currField.readerValue());
                StringBuffer strVal = new StringBuffer(512);
                String line;
                while ((line = buf.readLine()) != null) {
                    // readLine strips "\r\n" and "\r", so every line comes out ending in "\n", the
                    // last one included.
                    strVal.append(line + "\n");
                }
                currDoc.addField(fieldName, strVal.toString());
            } else {
                // Fields sharing a name overwrite each other; only the last value reaches the
                // engine.
                currDoc.addField(fieldName, currField.stringValue());
            }
        }

        try {
            engine.index(currDoc);
        } catch (SearchEngineException e) {
            throw new IOException(e.getMessage());
        }
    }

    public void optimize() {
        // DUMMY!
    }

    public void close() throws IOException {
        // TODO: discover what index writer does on close
        // as in, is writing fully synched or does writing
        // just stop when IW stops?
        try {
            // Closes the engine this writer obtained; engine errors come back as IOException
            // carrying only their message.
            engine.close();
        } catch (SearchEngineException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Return unique integer key
     */
    protected synchronized String getNextKey() {
        // Yields genKey1, genKey2 and so on; synchronized so concurrent calls never get the same
        // key.
        id++;
        return "genKey" + id;
    }

    /**
     * Encapsulates document fields in Indexable format.
     */
    class IndexableDoc implements Indexable {
        protected String key;
        protected Map<String, Object> docMap;

        public IndexableDoc(String key) {
            this.key = key;
            docMap = new HashMap<String, Object>();
        }

        public void addField(String fieldName,
                Object value) {
            docMap.put(fieldName, value);
        }

        /**
         * Returns the live map, not a copy.
         */
        public Map<String, Object> getMap() {
            return docMap;
        }

        public String getKey() {
            return key;
        }
    }
}
