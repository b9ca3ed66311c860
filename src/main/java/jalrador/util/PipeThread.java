package jalrador.util;

import com.sun.kt.search.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an input stream to an output stream until the input ends, then flushes the output.
 * Neither stream is closed.
 */
public class PipeThread extends Thread {
    protected InputStream in;
    protected OutputStream out;
    protected int bufferSize;

    public PipeThread(InputStream in, OutputStream out, int bufferSize) {
        this.in = in;
        this.out = out;
        this.bufferSize = bufferSize;
    }

    @Override
    public void run() {
        // bufferSize must be positive: with a zero-length buffer, read returns 0 rather than -1,
        // and the loop never ends.
        byte[] buf = new byte[bufferSize];
        try {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.flush();
        } catch (IOException e) {
            Log.error("Pipe", 1, "Error copying stream", e);
        }
    }
}
