/*
 * Indexes the files named on the command line, searches their contents with the query, prints the
 * matching paths, then lists every path held in the index. Each file becomes a document whose path
 * is stored as one untokenized value and whose contents are read as text. The writer is closed
 * before the reader is opened on the same directory, and that one reader serves both the search
 * and the term listing.
 */
import com.sun.kt.search.wrapper.lucene.Hits;
import com.sun.kt.search.wrapper.lucene.IndexReader;
import com.sun.kt.search.wrapper.lucene.IndexSearcher;
import com.sun.kt.search.wrapper.lucene.IndexWriter;
import com.sun.kt.search.wrapper.lucene.QueryParser;
import com.sun.kt.search.wrapper.lucene.Term;
import com.sun.kt.search.wrapper.lucene.TermEnum;

import java.io.File;
import java.io.FileReader;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;

/**
 * Indexes text files through the Lucene-style wrapper, searches them and lists their paths.
 * Usage: WrapperExample <index dir> <query> <file>...
 */
public class WrapperExample {
    public static void main(String[] args) throws Exception {
        // Needs the directory, the query and at least one file.
        if (args.length < 3) {
            System.out.println("Usage: WrapperExample <index dir> <query> <file>...");
            return;
        }
        String indexDir = args[0];

        IndexWriter writer = new IndexWriter(indexDir, new StandardAnalyzer(), true);
        // Files begin at args[2], since args[1] is the query.
        for (int i = 2; i < args.length; i++) {
            Document doc = new Document();
            doc.add(new Field("path", args[i], Field.Store.YES, Field.Index.UN_TOKENIZED));
            doc.add(new Field("contents", new FileReader(new File(args[i]))));
            writer.addDocument(doc);
        }
        writer.close();

        IndexReader reader = IndexReader.open(indexDir);
        QueryParser parser = new QueryParser("contents", new StandardAnalyzer());
        Hits hits = new IndexSearcher(reader).search(parser.parse(args[1]));
        System.out.println(hits.length() + " hits for " + args[1]);
        for (int i = 0; i < hits.length(); i++) {
            System.out.println("  " + hits.doc(i).get("path"));
        }

        System.out.println("Paths in the index:");
        // The empty text sorts before every path, so the walk starts at the first path term.
        TermEnum terms = reader.terms(new Term("path", ""));
        while (terms.next()) {
            System.out.println("  " + terms.term().text());
        }
        terms.close();
        reader.close();
    }
}
