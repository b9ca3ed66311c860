package lanvenia.retrieval;

import com.sun.kt.search.Result;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One document found by a search, with its score.
 */
public class ResultImpl implements Result {
    /**
     * Held, not copied: changes to the map show through this result.
     */
    protected Map<String, Object> fields;
    public final int score;

    public ResultImpl(Map<String, Object> fields, int score) {
        this.fields = fields;
        this.score = score;
    }

    @Override
    public Object getSingleFieldValue(String field) {
        return fields.get(field);
    }

    /** Returns the values of the field in this document: one, or none. */
    public List<Object> getField(String field) {
        Object v = fields.get(field);
        // Both lists are immutable; a missing field and a null value both give the empty list.
        return v == null ? Collections.emptyList() : Collections.singletonList(v);
    }
}
