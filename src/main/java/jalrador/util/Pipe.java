/*
 * Hands an input and an output stream to a new PipeThread and starts it, returning without waiting
 * for it.
 */
package jalrador.util;

import java.io.InputStream;
import java.io.OutputStream;

public class Pipe {
    /**
     * Public and mutable; the two-argument between reads it on each call, so a change affects only
     * later calls.
     */
    public static int defaultBufferSize = 4096;

    public static void between(InputStream in, OutputStream out, int bufferSize) {
        PipeThread pt = new PipeThread(in, out, bufferSize);
        pt.start();
    }

    public static void between(InputStream in, OutputStream out) {
        PipeThread pt = new PipeThread(in, out, Pipe.defaultBufferSize);
        pt.start();
    }
}
