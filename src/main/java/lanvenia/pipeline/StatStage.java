package lanvenia.pipeline;

/**
 * Counts the documents, tokens and bytes that pass through it and times them from the
 * first document to shutdown, which prints the figures.
 */
public class StatStage extends Stage {
    protected int documents;
    protected long tokens;
    protected long bytes;
    /**
     * -1 until the first document starts; timing begins then, not at construction.
     */
    protected long startTime = -1;

    @Override
    public void token(Token t) {
        tokens++;
        super.token(t);
    }

    @Override
    public void startDocument(String key) {
        if (startTime < 0) startTime = System.currentTimeMillis();
        super.startDocument(key);
    }

    @Override
    public void endDocument(long size) {
        documents++;
        // Adds the size each document reports at its end, not the amount of text that passed
        // through.
        bytes += size;
        super.endDocument(size);
    }

    @Override
    public void shutdown(Object context) {
        // With no document seen, the elapsed time is 0.
        long ms = startTime < 0 ? 0 : System.currentTimeMillis() - startTime;
        System.out.println("Documents: " + documents);
        System.out.println("Tokens: " + tokens);
        System.out.println("Bytes: " + bytes);
        System.out.println("Time: " + ms + " ms");
        // Megabytes per second with 1048576-byte megabytes: 1048576 bytes in 1000 ms gives 1.0. A
        // time of 0 prints 0 rather than Infinity.
        System.out.println("MB/s: " + (ms == 0 ? 0 : bytes / 1048.576 / ms));
        super.shutdown(context);
    }
}
