package lanvenia.pipeline;

/**
 * One element of a text pipeline. Every event is handed on to the downstream stage, so a stage
 * overrides only the events it handles; a stage with no downstream is the end of the pipeline.
 */
public class Stage {
    /**
     * Null at the end of the pipeline, where every event stops.
     */
    protected Stage downstream;

    /**
     * A subclass that overrides an event calls super to keep the event moving downstream.
     */
    public void text(char[] text, int b, int e) {
        if (downstream != null) downstream.text(text, b, e);
    }

    public void token(Token t) {
        if (downstream != null) downstream.token(t);
    }

    public void punctuation(Token t) {
        if (downstream != null) downstream.punctuation(t);
    }

    public void startDocument(String key) {
        if (downstream != null) downstream.startDocument(key);
    }

    public void endDocument(long size) {
        if (downstream != null) downstream.endDocument(size);
    }

    public void shutdown(Object context) {
        if (downstream != null) downstream.shutdown(context);
    }
}
