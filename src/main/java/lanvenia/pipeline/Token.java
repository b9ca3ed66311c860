package lanvenia.pipeline;

/**
 * A token handed down a pipeline: its text, its word number, its type (1 for a word, 2 for Asian
 * text, 3 for punctuation) and its start and end positions in the text.
 */
public class Token {
    protected String token;
    protected int wordNum;
    protected int type;
    protected int start;
    /**
     * end is one past the last character: "Hello" at the start of a text runs from 0 to 5.
     */
    protected int end;

    public Token(String token, int wordNum, int type, int start, int end) {
        this.token = token;
        this.wordNum = wordNum;
        this.type = type;
        this.start = start;
        this.end = end;
    }

    public Token(String token, int wordNum, int start, int end) {
        // The type defaults to 1, a word.
        this(token, wordNum, 1, start, end);
    }

    public String getToken() {
        return token;
    }
}
