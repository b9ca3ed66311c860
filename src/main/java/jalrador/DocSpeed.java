/*
 * Reads a list of file paths, one per line, from the file named by the first argument and pushes
 * each file through a markup analyzer into a UniversalTokenizer whose downstream stage is a
 * StatStage. For each path the tokenizer is told a document starts, the file is opened in its own
 * encoding, analyzed and closed, and then the document is ended with the file's length. When the
 * list runs out, the tokenizer is shut down.
 */
package jalrador;

import com.sun.kt.search.IndexableFile;
import com.sun.kt.search.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import lanvenia.document.MarkUpAnalyzer;
import lanvenia.document.tokenizer.UniversalTokenizer;
import lanvenia.pipeline.Stage;
import lanvenia.pipeline.StatStage;

public class DocSpeed {
    public static void main(String[] args) throws IOException {
        if (args.length == 0) {
            System.out.println("Usage: DocSpeed < file list>");
            return;
        }

        BufferedReader input = new BufferedReader(new InputStreamReader(new FileInputStream(args[0])));

        Stage stat = new StatStage();

        UniversalTokenizer tok = new UniversalTokenizer(stat, false, true);
        String l;
        Log.getLog();
        Log.setStream(System.out);
        Log.setLevel(3);

        while ((l = input.readLine()) != null) {
            tok.startDocument(l);

            IndexableFile f = new IndexableFile(l);
            FileInputStream fis = new FileInputStream(f);
            InputStreamReader isr = new InputStreamReader(fis, f.getEncoding());

            MarkUpAnalyzer mua = MarkUpAnalyzer.getMarkUpAnalyzer(f, isr, l);
            try {
                mua.analyze(tok);
            } finally {
                isr.close();
                fis.close();
            }
            // This runs only if analyze returned normally; an exception leaves the finally block
            // and propagates out of main.
            tok.endDocument(f.length());
        }
        input.close();

        tok.shutdown(null);
    }
}
