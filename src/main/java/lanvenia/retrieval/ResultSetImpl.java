/*
 * Serves slices of a result list that is already in its final order.
 */
package lanvenia.retrieval;

import com.sun.kt.search.Result;
import com.sun.kt.search.ResultSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The results of a search, held in order.
 */
public class ResultSetImpl implements ResultSet {
    protected List<? extends Result> results;

    public ResultSetImpl(List<? extends Result> results) {
        this.results = results;
    }

    @Override
    public int size() {
        return results.size();
    }

    @Override
    public List<Result> getResults(int start, int n) {
        // Start is clamped to the size, so start 30 on 25 results gives an empty list. The slice
        // is copied, so callers never hold a view of the list.
        int from = Math.min(start, results.size());
        return new ArrayList<Result>(results.subList(from, Math.min(from + n, results.size())));
    }
}
