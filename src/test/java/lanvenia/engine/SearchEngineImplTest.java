/*
 * Tests for the search engine: each test builds an engine on a fresh temporary folder and indexes
 * three documents whose first argument serves as a key. Searches are checked by the order of the
 * documents' tag values. Other tests check that indexing an existing key replaces that document,
 * that an index survives close and reopen, that tag values are listed in sorted order, and that a
 * missing configuration fails.
 */
package lanvenia.engine;

import static jalrador.ProgramsTest.doc;
import static org.junit.Assert.assertEquals;

import com.sun.kt.search.Result;
import com.sun.kt.search.ResultSet;
import com.sun.kt.search.SearchEngine;
import com.sun.kt.search.SearchEngineException;
import com.sun.kt.search.SearchEngineFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SearchEngineImplTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Collects the tag field of each of the results returned by getResults(0, 100), keeping their
     * order.
     */
    static List<Object> keys(ResultSet rs) throws SearchEngineException {
        List<Object> tags = new ArrayList<Object>();
        for (Result r : rs.getResults(0, 100)) {
            tags.add(r.getSingleFieldValue("tag"));
        }
        return tags;
    }

    SearchEngine engine() throws Exception {
        // The index lives in the per-test temporary folder, so each test starts empty.
        SearchEngine e = SearchEngineFactory.getSearchEngine(tmp.getRoot().getPath());
        e.index(doc("1", "Red fish", "one"));
        e.index(doc("2", "blue fish, red fish, RED", "two"));
        e.index(doc("3", "blue sky", "three"));
        return e;
    }

    @Test
    public void andNeedsEveryTermOrAnyTermAndTheHighestScoreComesFirst() throws Exception {
        SearchEngine e = engine();
        // With 0 only documents that have both words match, in any case. Document two ranks first
        // since it holds "red" three times.
        assertEquals(List.of("two", "one"), keys(e.search("red FISH", "", null, 0, 2)));
        // With 1 any word suffices, so "sky" brings in document three as well.
        assertEquals(List.of("two", "one", "three"), keys(e.search("red sky", "", null, 1, 2)));
        // No document contains "green", so even with the "-score" sort the list is empty.
        assertEquals(List.of(), keys(e.search("green", "-score", null, 0, 2)));
        // Asking for results starting at 5 when only two match gives an empty list.
        assertEquals(List.of(), e.search("fish", "", null, 0, 2).getResults(5, 10));
    }

    @Test
    public void aDocumentIsReplacedByKeyAndReadBackAfterClose() throws Exception {
        SearchEngine e = engine();
        // Key "3" is already indexed, so this replaces "blue sky" rather than adding a fourth
        // document.
        e.index(doc("3", "green sky", "four"));
        e.close();
        // Reopening on the same folder reads the index written before close.
        SearchEngine reopened = SearchEngineFactory.getSearchEngine(tmp.getRoot().getPath());
        assertEquals(List.of("four"), keys(reopened.search("sky", "", null, 0, 2)));
        // After the replacement, no document holds both "blue" and "sky".
        assertEquals(List.of(), keys(reopened.search("blue sky", "", null, 0, 2)));
        // Any-word search: "red" matches one, "blue" and "red" match two, "green" matches four, so
        // three documents.
        assertEquals(3, reopened.search("blue green red", "", null, 1, 2).size());
    }

    @Test
    public void fieldValuesComeInAscendingOrder() throws Exception {
        List<String> values = new ArrayList<String>();
        for (Iterator<String> it = engine().getFieldIterator("tag"); it.hasNext(); ) {
            values.add(it.next());
        }
        // The values are sorted as strings, which is why "three" comes before "two".
        assertEquals(List.of("one", "three", "two"), values);
    }

    @Test(expected = SearchEngineException.class)
    public void anUnreadableConfigurationIsAnEngineError() throws Exception {
        // This two-argument form takes the configuration path first; the file does not exist.
        SearchEngineFactory.getSearchEngine(tmp.getRoot().getPath() + "/missing.properties", tmp.getRoot().getPath());
    }
}
