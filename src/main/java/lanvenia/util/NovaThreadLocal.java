package lanvenia.util;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A variant of {@link ThreadLocal} to provide
 * standard value access from other threads.
 */
public class NovaThreadLocal extends ThreadLocal {

    /** The map from threads to entries */
    Map map;

    /**
     * Creates a new <code>ThreadLocal</code> object.
     */
    public NovaThreadLocal() {
        // Values live in this map rather than in ThreadLocal's own storage, so any thread can read
        // or write another's value. Weak keys drop an entry once its Thread is no longer
        // referenced; the synchronized wrapper guards single map calls, and its lock is held where
        // several calls must act as one.
        map = Collections.synchronizedMap(new WeakHashMap(53));
    }

    /**
     * Return the initial value for this <code>ThreadLocal</code>. This is
     * protected since it should only be overriden by subclasses. By default the
     * initial value is null which the caller is free to initialize as they wish.
     *
     * @return Initial value of this <code>ThreadLocal</code>.
     */
    @Override
    protected Object initialValue() {
        return null;
    }

    /**
     * Returns the value of this <code>ThreadLocal</code> for the current thread. If there is no
     * entry for the current thread, it calls {@link #initialValue} to get the
     * initial value for this thread and then adds that to the
     * <code>ThreadLocal</code> under the current thread.
     *
     * @return Object Value in the current thread, or the initial value if not
     *         yet initialized.
     */
    @Override
    public Object get() {
        // A thread seen for the first time gets an entry seeded by initialValue(), which is null
        // unless a subclass overrides it.
        Entry ourEntry = ourEntry(true);
        return ourEntry.value;
    }

    /**
     * Returns the value of this <code>ThreadLocal</code> for the specified thread. If there is no
     * entry for the specified thread, it calls {@link #initialValue} to get the
     * initial value for this thread and then adds that to the
     * <code>ThreadLocal</code> under the specified thread.
     *
     * @param t the Thread for retrieving the value
     *
     * @return Object Value in the specified thread, or the initial value if not
     *         yet initialized.
     */
    public Object get(Thread t) {
        Entry ourEntry = ourEntry(t, true);
        return ourEntry.value;
    }

    /**
     * Sets the value or this <code>ThreadLocal</code> for the current thread.
     *
     * @param value the object to which to set this ThreadLocal for this thread.
     */
    @Override
    public void set(Object value) {
        // Creates the entry without calling initialValue(), because the value is replaced straight
        // away.
        Entry ourEntry = ourEntry(false);
        ourEntry.value = value;
    }

    /**
     * Sets the value or this <code>ThreadLocal</code> for the specified thread. This allows the
     * Thread, if it is not this one, to later call {@link #get()} and have
     * it return this value.
     *
     * @param t the <code>Thread</code> to get <code>value</code>.
     * @param value the object to which to set <code>t</code>'s ThreadLocal.
     */
    public void set(Thread t, Object value) {
        Entry ourEntry = ourEntry(t, false);
        ourEntry.value = value;
    }

    /**
     * Remove the value of this <code>ThreadLocal</code> for the current thread.
     */
    @Override
    public void remove() {
        remove(Thread.currentThread());
    }

    /**
     * Remove the value of this <code>ThreadLocal</code> for the specified thread.
     *
     * @param t the <code>Thread</code> to remove the <code>ThreadLocal</code> value from.
     */
    public void remove(Thread t) {
        // After removal the next get() for t calls initialValue() again.
        map.remove(t);
    }

    /**
     * Reset the container. This is a convenience for calling {@link #remove()} on
     * each value.
     */
    public void clear() {
        // Drops the entries of all threads, not only the current one.
        map.clear();
    }

    private Entry ourEntry(boolean initUponCreate) {
        return ourEntry(Thread.currentThread(), initUponCreate);
    }

    private Entry ourEntry(Thread t, boolean initUponCreate) {
        // The map's lock makes the lookup and the put one step, so two threads never both
        // create an entry for t.
        synchronized (map) {
            Entry ourEntry = (Entry)map.get(t);
            if (ourEntry == null) {
                // get() seeds a new entry with initialValue(); set() passes false and starts from
                // null, since it overwrites the value next.
                ourEntry = newEntry(initUponCreate ? initialValue() : null);
                map.put(t, ourEntry);
            }
            return ourEntry;
        }
    }

    /**
     * Package-private factory; every new per-thread entry is made here.
     */
    Entry newEntry(Object value) {
        return new Entry(value);
    }

    /**
     * Returns the mapping from threads to <code>ThreadLocal</code> values as a <code>String</code>.
     *
     * @return a <code>String</code> containing each Threads <code>ThreadLocal</code> value.
     */
    @Override
    public String toString() {
        StringBuffer b = new StringBuffer();
        b.append("[");
        boolean first = true;
        synchronized (map) {
            for (Iterator i = map.entrySet().iterator(); i.hasNext(); ) {
                if (!first) {
                    b.append(", ");
                }
                Map.Entry e = (Map.Entry)i.next();
                // Each entry prints as thread name and value, comma separated, e.g. "[main: 3,
                // worker-1: null]".
                b.append(((Thread)e.getKey()).getName() + ": " + ((Entry)e.getValue()).value);
                first = false;
            }
        }
        b.append("]");
        return b.toString();
    }

    /**
     * Mutable holder, so set() updates the value inside the stored entry without another map put.
     */
    static class Entry {
        Object value;
        Entry(Object value) { this.value = value; }
    }
}
