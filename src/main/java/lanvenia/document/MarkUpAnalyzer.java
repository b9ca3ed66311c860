package lanvenia.document;

import com.sun.kt.search.IndexableFile;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

import lanvenia.pipeline.Stage;

/**
 * Reads a document and sends its text to a pipeline stage; subclasses know the markup of one
 * document type.
 */
public abstract class MarkUpAnalyzer {
    /** The document being read. */
    protected Reader r;
    /** The number of characters read so far. */
    protected int pos;

    /**
     * pos is the character count at which r is handed over: 0 for a fresh reader.
     */
    public MarkUpAnalyzer(Reader r, int pos, String documentType) {
        this.r = r;
        this.pos = pos;
    }

    public MarkUpAnalyzer(String filename, String documentType) {
        this(open(filename), 0, documentType);
    }

    /**
     * A constructor cannot catch around this(...), so a missing file comes out as
     * UncheckedIOException.
     */
    private static Reader open(String filename) {
        try {
            return new FileReader(filename);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }

    public abstract void analyze(Stage s) throws IOException;

    /**
     * Returns the analyzer for a document; plain text is the only type there is.
     */
    public static MarkUpAnalyzer getMarkUpAnalyzer(IndexableFile f, Reader r, String key) {
        // Neither f nor key picks the analyzer; every document gets the plain-text one, which
        // reads r from position 0.
        return new MarkUpAnalyzer_txt(r, 0, "text");
    }
}
