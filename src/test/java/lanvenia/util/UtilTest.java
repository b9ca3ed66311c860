/*
 * Tests for the utilities: option parsing, a capacity-bounded cache that evicts by recent use, a
 * thread-local that can be read and set for other threads, and a stream pipe that copies on its
 * own thread. The thread-local race test overrides entry creation so that one thread pauses while
 * another sets a value. The pipe test polls until the copy flushes, then checks which thread did
 * the work and that no bytes changed.
 */
package lanvenia.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import jalrador.util.Pipe;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class UtilTest {
    @Test
    public void getoptReadsValuesJoinedOrApartAndStopsAtTheFirstOperand() {
        // In "bd:l:x:" a colon marks an option that takes a value; -x is never reached because
        // "file" ends option parsing.
        Getopt g = new Getopt(new String[] {"-dindex", "-l", "2", "-z", "-b", "file", "-x", "p"}, "bd:l:x:");
        assertEquals('d', g.getopt());
        assertEquals("index", g.optArg);
        assertEquals('l', g.getopt());
        assertEquals("2", g.optArg);
        // -z is not in the option string, so '?' is returned and parsing goes on.
        assertEquals('?', g.getopt());
        assertEquals('b', g.getopt());
        // -b takes no value, so optArg is reset to null.
        assertNull(g.optArg);
        assertEquals(-1, g.getopt());
        // "--" ends the options, so the following "-b" is not parsed.
        assertEquals(-1, new Getopt(new String[] {"--", "-b"}, "b").getopt());
        // -d needs a value but has none, which also returns '?'.
        assertEquals('?', new Getopt(new String[] {"-d"}, "d:").getopt());
    }

    @Test
    public void lraCacheDropsTheLeastRecentlyUsedEntry() {
        LRACache<String, Integer> c = new LRACache<String, Integer>(2);
        c.put("a", 1);
        c.put("b", 2);
        // Reading "a" makes "b" the least recently used, so putting "c" evicts "b".
        c.get("a");
        c.put("c", 3);
        assertArrayEquals(new Object[] {"a", "c"}, c.keySet().toArray());
    }

    @Test
    public void novaThreadLocalIsReadAndSetAcrossThreads() throws Exception {
        NovaThreadLocal local = new NovaThreadLocal();
        Thread main = Thread.currentThread();
        Object[] seen = new Object[1];
        Thread other = new Thread(() -> {
            local.set("theirs");
            // Reads the main thread's value from another thread; "mine" was set before start, so
            // it is visible.
            seen[0] = local.get(main);
        });
        local.set("mine");
        other.start();
        other.join();
        assertEquals("mine", seen[0]);
        assertEquals("theirs", local.get(other));
        // Sets the value for a thread that has already finished.
        local.set(other, "given");
        assertEquals("given", local.get(other));
        assertEquals("mine", local.get());
    }

    @Test
    public void aSetDuringAnotherThreadsFirstGetIsKept() throws Exception {
        CountDownLatch creating = new CountDownLatch(1);
        CountDownLatch setDone = new CountDownLatch(1);
        NovaThreadLocal local = new NovaThreadLocal() {
            @Override
            Entry newEntry(Object value) {
                // Only the first creation pauses, since the count drops to zero straight away.
                if (creating.getCount() > 0) {
                    creating.countDown();
                    try {
                        // The wait is bounded, so if set must wait for this creation to finish,
                        // the test still moves on after 500 ms.
                        setDone.await(500, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return super.newEntry(value);
            }
        };
        // The thread is never started; it serves only as a key.
        Thread t = new Thread();
        Thread getter = new Thread(() -> local.get(t));
        getter.start();
        // Waits until the getter is inside newEntry before the set runs.
        creating.await();
        local.set(t, "set");
        setDone.countDown();
        getter.join();
        // The value from set must win over the entry the getter was creating.
        assertEquals("set", local.get(t));
    }

    @Test
    public void pipeCopiesManyBuffersOnItsOwnThread() throws Exception {
        // The data fills three default buffers and part of a fourth.
        byte[] data = new byte[3 * Pipe.defaultBufferSize + 17];
        // A fixed seed gives the same bytes on every run.
        new Random(1).nextBytes(data);
        Thread[] writer = new Thread[1];
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override
            public synchronized void flush() {
                // Records which thread flushes, as a sign that the copy has finished.
                writer[0] = Thread.currentThread();
            }
        };
        Pipe.between(new ByteArrayInputStream(data), out);
        // Polls for up to 500 × 10 ms = 5 s, waiting for the copy to flush.
        for (int i = 0; i < 500 && writer[0] == null; i++) {
            Thread.sleep(10);
        }
        assertNotSame(Thread.currentThread(), writer[0]);
        assertArrayEquals(data, out.toByteArray());
    }
}
