/*
 * Checks the Lucene-style wrapper end to end. Documents go in through IndexWriter with a stored
 * untokenized path and tokenized contents; IndexSearcher and QueryParser then search them, and
 * TermEnum walks the path terms. A second test opens the writer with a configuration URL and
 * checks how hits are ordered by score.
 */
package com.sun.kt.search.wrapper.lucene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.StringReader;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Field;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The wrapper as the example program uses it.
 */
public class WrapperTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds a document the way the example program does, with a StringReader in place of a file.
     */
    static void add(IndexWriter w, String path, String contents) throws Exception {
        org.apache.lucene.document.Document d = new org.apache.lucene.document.Document();
        d.add(new Field("path", path, Field.Store.YES, Field.Index.UN_TOKENIZED));
        d.add(new Field("contents", new StringReader(contents)));
        w.addDocument(d);
    }

    static List<String> paths(Hits hits) throws Exception {
        List<String> got = new ArrayList<String>();
        for (int i = 0; i < hits.length(); i++) {
            got.add(hits.doc(i).get("path"));
        }
        return got;
    }

    @Test
    public void indexedFilesAreFoundAndTheirPathsListed() throws Exception {
        String dir = tmp.newFolder().getPath();
        IndexWriter w = new IndexWriter(dir, new StandardAnalyzer(), true);
        add(w, "c.txt", "the cat sat\n");
        add(w, "a.txt", "a dog\n");
        add(w, "b.txt", "the cat and the dog\n");
        w.close();

        IndexReader r = IndexReader.open(dir);
        IndexSearcher s = new IndexSearcher(r);
        QueryParser qp = new QueryParser("contents", new StandardAnalyzer());
        // Both c.txt and b.txt hold cat once, so with equal scores the expected order is the order
        // they were added; a.txt has no cat.
        assertEquals(List.of("c.txt", "b.txt"), paths(s.search(qp.parse("cat"))));
        assertEquals(0, s.search(qp.parse("zebra")).length());

        TermEnum terms = r.terms(new Term("path", ""));
        List<String> listed = new ArrayList<String>();
        while (terms.next()) {
            listed.add(terms.term().text());
        }
        // The walk from the empty text is expected to yield every path in ascending order, not in
        // the order they were added.
        assertEquals(List.of("a.txt", "b.txt", "c.txt"), listed);

        // Positioning at "b" lands on the first path at or after it, and no path sorts at or after
        // "d".
        TermEnum from = r.terms(new Term("path", "b"));
        assertEquals("b.txt", from.term().text());
        assertFalse(from.skipTo(new Term("path", "d")));
    }

    @Test
    public void writerOpensAnEngineFromAConfigurationUrlAndHitsFetchPastTheFirstBatch() throws Exception {
        File props = tmp.newFile("engine.properties");
        Files.write(props.toPath(), "name=test\n".getBytes("UTF-8"));
        URL url = props.toURI().toURL();
        String dir = tmp.newFolder().getPath();
        IndexWriter w = new IndexWriter(new File(dir), new StandardAnalyzer(), true, url, "test");
        for (int i = 0; i < 25; i++) {
            // Document i holds "word" i+1 times, so scores rise with i and hit k is path 24-k: hit
            // 12 is "12", hit 0 is "24", hit 24 is "00".
            add(w, String.format("%02d", i), "word " + "word ".repeat(i));
        }
        w.close();

        Hits hits = new IndexSearcher(IndexReader.open(new File(dir))).search(new Query("word"));
        assertEquals(25, hits.length());
        assertEquals("12", hits.doc(12).get("path"));
        assertEquals("24", hits.doc(0).get("path"));
        assertEquals("00", hits.doc(24).get("path"));
    }
}
