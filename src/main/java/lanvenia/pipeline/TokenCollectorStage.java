/*
 * Records each token in arrival order and still forwards it downstream, so it can sit
 * mid-pipeline. Reset clears the record, and getTokens returns it as an array.
 */
package lanvenia.pipeline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the tokens it gets, in order, until reset.
 */
public class TokenCollectorStage extends Stage {
    protected List<Token> tokens = new ArrayList<Token>();

    @Override
    public void token(Token t) {
        tokens.add(t);
        super.token(t);
    }

    public void reset() {
        tokens.clear();
    }

    public Iterator<Token> iterator() {
        return tokens.iterator();
    }

    public Token[] getTokens() {
        return tokens.toArray(new Token[tokens.size()]);
    }
}
