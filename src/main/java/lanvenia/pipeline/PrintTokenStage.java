package lanvenia.pipeline;

/**
 * Prints each token it gets, one a line: word number, text, start and end position.
 */
public class PrintTokenStage extends Stage {
    @Override
    public void token(Token t) {
        System.out.println(t.wordNum + "\t" + t.token + "\t" + t.start + "\t" + t.end);
        // Passes the token on, so stages after this one still get it.
        super.token(t);
    }
}
