package com.sun.kt.search;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The log. There is one: its state is static, and getLog returns a handle on it. A message is
 * printed when its level is at or below the log level, on the stream set for its level, or else
 * on the default stream.
 */
public class Log {
    private static final Log log = new Log();
    private static PrintStream stream = System.err;
    private static final Map<Integer, PrintStream> levelStreams = new HashMap<Integer, PrintStream>();
    /**
     * Messages whose level is above this are dropped; 3 prints levels up to and including 3.
     */
    private static int level = 3;

    public static Log getLog() {
        return log;
    }

    public static synchronized void setStream(PrintStream s) {
        stream = s;
    }

    public static synchronized void setStream(int level, PrintStream s) {
        levelStreams.put(level, s);
    }

    public static synchronized void setLevel(int l) {
        level = l;
    }

    /**
     * The level parameter hides the field: it is this message's level, not the log level.
     */
    public static void warn(String tag, int level, String message) {
        print(tag, level, message);
    }

    public static void error(String tag, int level, String message, Throwable t) {
        print(tag, level, message + (t == null ? "" : ": " + t));
    }

    /**
     * Synchronized with the setters, so the level and streams are read together as one consistent
     * setting.
     */
    private static synchronized void print(String tag, int l, String message) {
        if (l <= level) {
            // A stream set for this exact level wins; any other level goes to the default stream.
            PrintStream s = levelStreams.getOrDefault(l, stream);
            s.println("[" + Thread.currentThread().getName() + "] " + tag + ": " + message);
        }
    }
}
