package lanvenia.util;

/**
 * Times a series of intervals; getTime is the sum of every start-to-stop interval so far.
 */
public class StopWatch {
    protected long total;
    protected long startedAt;

    public void start() {
        startedAt = System.nanoTime();
    }

    public void stop() {
        // Each stop must follow a start; nanoTime differences are not affected by changes to the
        // wall clock.
        total += System.nanoTime() - startedAt;
    }

    /** Returns the summed time in milliseconds. */
    public long getTime() {
        // Integer division drops the part below a millisecond: 1999999 ns gives 1.
        return total / 1000000;
    }
}
