package lanvenia.document.tokenizer;

import lanvenia.pipeline.Stage;

/**
 * Base of the tokenizers: a stage that turns the text it gets into tokens and punctuation for its
 * downstream stage. A pending token is flushed before a document boundary or shutdown is passed on.
 */
public abstract class Tokenizer extends Stage {
    /** Whether punctuation (and white space, with sendWhite) is sent downstream. */
    public boolean sendPunct;
    public boolean sendWhite = false;
    /** When off, the text is gathered into one token without being split. */
    public boolean makeTokens = true;
    /** Whether the gathered text is sent as a token when makeTokens is off. */
    public boolean indexed = true;
    /** The longest token; a longer run of characters is split. */
    public int maxTokLen = 40;
    /** The number of the next word. */
    public int wordNum = 1;

    /**
     * Punctuation is not sent unless asked for.
     */
    public Tokenizer(Stage s) {
        this(s, false);
    }

    /**
     * s is the stage that receives this tokenizer's tokens and every event it passes on.
     */
    public Tokenizer(Stage s, boolean sendPunct) {
        downstream = s;
        this.sendPunct = sendPunct;
    }

    public abstract Tokenizer getTokenizer(Stage s, boolean sendPunct);

    @Override
    public abstract void text(char[] text, int b, int e);

    public abstract void handleLongChar(char c, int pos, int l);

    public abstract void flush();

    /**
     * Only word numbering restarts; the flags and maxTokLen keep their values.
     */
    public void reset() {
        wordNum = 1;
    }

    /** Called with all text; a tokenizer that keeps field values overrides it. */
    public void handleFieldData(char[] text, int b, int e) {
    }

    @Override
    public void startDocument(String key) {
        // Flushing first sends a token pending from the previous document before the boundary, not
        // after it into the next document.
        flush();
        super.startDocument(key);
    }

    @Override
    public void endDocument(long size) {
        // The last token of the document is sent before endDocument, so the downstream stage
        // counts it in this document.
        flush();
        super.endDocument(size);
    }

    @Override
    public void shutdown(Object context) {
        // The final pending token goes out before shutdown reaches downstream stages, some of
        // which print their totals then.
        flush();
        super.shutdown(context);
    }
}
