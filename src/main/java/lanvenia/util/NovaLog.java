package lanvenia.util;

import com.sun.kt.search.Log;

/**
 * The same log as {@link Log}, under the name this package uses.
 */
public class NovaLog extends Log {
    /**
     * A second handle; because all Log state is static, it shares the level and streams with Log.
     */
    private static final NovaLog novaLog = new NovaLog();

    public static NovaLog getNovaLog() {
        return novaLog;
    }
}
