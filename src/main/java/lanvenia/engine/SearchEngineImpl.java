/*
 * Holds every document in memory as a map of field values by key, alongside a table of lower-cased
 * term counts per key built from its string fields. Indexing replaces both entries for a key.
 * Searching scores each document by summing the counts of the query terms it holds, then keeps it
 * under an all-terms or any-term rule. Only the field maps are serialized on close; the term
 * tables are rebuilt from them on construction, so both maps always hold the same keys.
 */
package lanvenia.engine;

import com.sun.kt.search.Indexable;
import com.sun.kt.search.IndexConfig;
import com.sun.kt.search.ResultSet;
import com.sun.kt.search.SearchEngine;
import com.sun.kt.search.SearchEngineException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import lanvenia.document.tokenizer.HandyTokenizer;
import lanvenia.retrieval.ResultImpl;
import lanvenia.retrieval.ResultSetImpl;

/**
 * The search engine: it keeps each document's field values by key, and the counts of the terms in
 * its string fields. The documents are written to the index directory on close and read back when
 * the directory is opened again.
 */
public class SearchEngineImpl implements SearchEngine {
    /**
     * The file index.ser inside the index directory; a missing file means an empty index.
     */
    protected File indexFile;
    /** Field values by field name, for each document key, in the order the keys came. */
    protected LinkedHashMap<String, HashMap<String, Object>> docs;
    /** Term counts for each document key; terms are lower case. */
    protected Map<String, Map<String, Integer>> terms = new HashMap<String, Map<String, Integer>>();
    protected HandyTokenizer tokenizer = new HandyTokenizer();

    @SuppressWarnings("unchecked")
    public SearchEngineImpl(IndexConfig config) throws SearchEngineException {
        indexFile = new File(config.indexDir, "index.ser");
        docs = new LinkedHashMap<String, HashMap<String, Object>>();
        if (indexFile.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(indexFile))) {
                docs = (LinkedHashMap<String, HashMap<String, Object>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new SearchEngineException("Cannot read index " + indexFile, e);
            }
        }
        for (Map.Entry<String, HashMap<String, Object>> e : docs.entrySet()) {
            terms.put(e.getKey(), countTerms(e.getValue().values()));
        }
    }

    @Override
    public synchronized void index(Indexable doc) {
        // The copy keeps later changes to the caller's map out of the index. Putting an existing
        // key replaces its fields but keeps its place in the key order, and that order decides how
        // equal scores are ranked.
        HashMap<String, Object> fields = new HashMap<String, Object>(doc.getMap());
        docs.put(doc.getKey(), fields);
        terms.put(doc.getKey(), countTerms(fields.values()));
    }

    protected Map<String, Integer> countTerms(Collection<Object> values) {
        Map<String, Integer> counts = new HashMap<String, Integer>();
        for (Object v : values) {
            if (v instanceof String) {
                // Only String values are counted, so other values are stored and returned but can
                // never be found by search. Each repeat adds one: the terms the, cat, the give
                // the=2, cat=1.
                for (String t : split((String) v)) {
                    counts.merge(t, 1, Integer::sum);
                }
            }
        }
        return counts;
    }

    protected String[] split(String s) {
        // Documents and queries are lowered the same way, so case never affects a match.
        // Locale.ROOT keeps the lowering independent of the default locale.
        return tokenizer.tokenizeToArray(s.toLowerCase(Locale.ROOT));
    }

    public ResultSet search(String query, String sortOrder) {
        // Defaults to requiring every query term.
        return search(query, sortOrder, null, 0, 2);
    }

    @Override
    public synchronized ResultSet search(String query, String sortOrder, Object options,
            int defaultOperator, int grammar) {
        String[] queryTerms = split(query);
        List<ResultImpl> results = new ArrayList<ResultImpl>();
        for (Map.Entry<String, HashMap<String, Object>> e : docs.entrySet()) {
            Map<String, Integer> counts = terms.get(e.getKey());
            int score = 0;
            int found = 0;
            for (String t : queryTerms) {
                Integer n = counts.get(t);
                if (n != null) {
                    score += n;
                    found++;
                }
            }
            // Example: a document with the=2, dog=1 and the query "the cat" gives found 1, score
            // 2, so it is kept only when the operator is not 0. A query that yields no terms
            // matches every document at score 0 under operator 0, and none otherwise.
            if (defaultOperator == 0 ? found == queryTerms.length : found > 0) {
                results.add(new ResultImpl(e.getValue(), score));
            }
        }
        // Both sort orders the callers pass, "-score" and "", put the highest score first.
        results.sort((a, b) -> Integer.compare(b.score, a.score));
        // List.sort is stable, so results with equal scores stay in key order.
        return new ResultSetImpl(results);
    }

    @Override
    public synchronized Iterator<String> getFieldIterator(String field) {
        // The TreeSet drops duplicate values and sorts them by their toString text; documents
        // without the field add nothing.
        TreeSet<String> values = new TreeSet<String>();
        for (HashMap<String, Object> fields : docs.values()) {
            Object v = fields.get(field);
            if (v != null) {
                values.add(v.toString());
            }
        }
        return values.iterator();
    }

    /** Returns every field name in the index. */
    public synchronized Collection<String> getFieldNames() {
        TreeSet<String> names = new TreeSet<String>();
        for (HashMap<String, Object> fields : docs.values()) {
            names.addAll(fields.keySet());
        }
        return names;
    }

    @Override
    public synchronized void close() throws SearchEngineException {
        // Creates the directory if needed, then writes the whole field map; the in-memory state is
        // left as it was.
        indexFile.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(indexFile))) {
            out.writeObject(docs);
        } catch (IOException e) {
            throw new SearchEngineException("Cannot write index " + indexFile, e);
        }
    }
}
