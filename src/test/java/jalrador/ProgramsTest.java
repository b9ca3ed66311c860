/*
 * Runs the command-line programs through their main methods against small files in a temporary
 * folder and checks what they print or write. Output is captured by swapping System.out for a
 * buffer around each run. FileList writes two text files plus a list of their paths for the
 * programs that read file lists, and doc builds an Indexable from a key and fields so an index can
 * be filled through the factory.
 */
package jalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.kt.search.Indexable;
import com.sun.kt.search.SearchEngine;
import com.sun.kt.search.SearchEngineFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import lanvenia.document.tokenizer.UniversalTokenizer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The command-line programs, run through their main methods on files written here.
 */
public class ProgramsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    interface Main {
        void run() throws Exception;
    }

    static String output(Main main) throws Exception {
        // The old stream is restored in finally, so a failing run does not leave System.out
        // pointing at the buffer for later tests.
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush is on and UTF-8 is used both ways, so the bytes decode back to the same text.
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            main.run();
        } finally {
            System.setOut(old);
        }
        return buf.toString("UTF-8");
    }

    File write(String name, String text) throws Exception {
        File f = new File(tmp.getRoot(), name);
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f;
    }

    String fileList() throws Exception {
        File a = write("a.txt", "Hello, world.\n");
        File b = write("b.txt", "The U.S.A. and 日本語\n");
        return write("list.txt", a + "\n" + b + "\n").getPath();
    }

    @Test
    public void docSpeedPrintsFiguresOrUsage() throws Exception {
        String list = fileList();
        String out = output(() -> DocSpeed.main(new String[] {list}));
        assertTrue(out, out.contains("Documents: 2\n"));
        // Hello world The U.S.A. and, then the grams 日本 本語 and the end gram of 語
        assertTrue(out, out.contains("Tokens: 8\n"));
        // 39 is the UTF-8 size of both files: 14 bytes for a.txt, and 15 + 9 + 1 for b.txt, since
        // each character of 日本語 takes three bytes.
        assertTrue(out, out.contains("Bytes: 39\n"));
        assertTrue(output(() -> DocSpeed.main(new String[0])).startsWith("Usage: DocSpeed"));
    }

    @Test
    public void universalTokenizerPrintsTokensWithPositions() throws Exception {
        String list = fileList();
        String out = output(() -> UniversalTokenizer.main(new String[] {list}));
        String[] lines = out.split("\n");
        assertEquals("1\tHello\t0\t5", lines[0]);
        assertEquals("2\tworld\t7\t12", lines[1]);
        // Positions restart with each file, so U.S.A. starts at 4 after "The ", but word numbers
        // run on across files: Hello 1, world 2, The 3.
        assertEquals("4\tU.S.A.\t4\t10", lines[3]);
        // Only the number and the two characters are checked; "and" is word 5, so the overlapping
        // grams are words 6 and 7.
        assertEquals("6\t日本", lines[5].substring(0, 4));
        assertEquals("7\t本語", lines[6].substring(0, 4));
    }

    @Test
    public void reutersGrapherWritesDataAndPlot() throws Exception {
        String rows = "Level: 50\nname x x x x x r p f1\n";
        File r1 = write("r1.txt", "head\n" + rows + "acq 1 2 3 4 5 80.0 90.0 84.7\nearn 1 2 3 4 5 70 60 64\nMacro Average\nzzz 1 2 3 4 5 1 1 1\n");
        File r2 = write("r2.txt", rows + "acq 1 2 3 4 5 81.0 91.0 85.7\nMacro Average\n");
        ReutersGrapher g = new ReutersGrapher(new String[] {r1.getPath(), r2.getPath()});
        g.dataFileName = new File(tmp.getRoot(), "reut.dat").getPath();
        g.plotFileName = new File(tmp.getRoot(), "reut.plot").getPath();
        g.run();
        String data = new String(Files.readAllBytes(new File(g.dataFileName).toPath()), "UTF-8");
        // The x value is the report's position in the argument list, so acq gets one point per
        // report, and earn's integer 70 comes back as 70.0.
        assertTrue(data, data.contains("# Data for acq\n#\n# Recall:\n0 80.0\n1 81.0\n\n\n# Precision:\n0 90.0\n1 91.0\n"));
        assertTrue(data, data.contains("# Data for earn\n#\n# Recall:\n0 70.0\n\n\n"));
        // Rows after Macro Average are expected to be left out of the data.
        assertTrue(data, !data.contains("zzz"));
        String plot = new String(Files.readAllBytes(new File(g.plotFileName).toPath()), "UTF-8");
        // Gnuplot counts blocks split by two blank lines from 0, so index 3 places earn's recall
        // after three blocks of acq.
        assertTrue(plot, plot.contains("set label 1 'earn' at graph 0.05, graph 0.9\nplot \"" + g.dataFileName
                + "\" index 3 title 'Recall'"));
    }

    @Test
    public void fieldStoreTesterCountsFieldsOrPrintsUsage() throws Exception {
        String dir = tmp.newFolder("index").getPath();
        SearchEngine engine = SearchEngineFactory.getSearchEngine(dir);
        engine.index(doc("1", "the cat", "x"));
        // Document 2 has no tag, so only two tag values exist.
        engine.index(doc("2", "the dog", null));
        engine.index(doc("3", "a bird", "y"));
        engine.close();

        String out = output(() -> FieldStoreTester.main(new String[] {"-d", dir}));
        assertTrue(out, out.startsWith("Reads done, reading took "));
        assertTrue(out, out.contains("contents: 2 values\n"));
        assertTrue(out, out.contains("tag: 2 values\n"));
        assertTrue(out, out.endsWith("Total field values retrieved: 4\n"));

        // Without -d, the test expects an opening error followed by the usage text.
        out = output(() -> FieldStoreTester.main(new String[] {"-l", "3"}));
        assertTrue(out, out.contains("Error opening collection"));
        assertTrue(out, out.contains("Usage: java IndexTest"));
        assertTrue(output(() -> FieldStoreTester.main(new String[0])).startsWith("Usage: java IndexTest"));
    }

    public static Indexable doc(String key, String contents, String tag) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("contents", contents);
        // When there is no tag, the key is left out rather than mapped to null.
        if (tag != null) {
            map.put("tag", tag);
        }
        return new Indexable() {
            public String getKey() {
                return key;
            }

            public Map<String, Object> getMap() {
                return map;
            }
        };
    }
}
