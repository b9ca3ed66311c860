/*
 * Map that drops its least recently accessed entry once it holds more than lraSize entries. A size
 * of zero or below turns eviction off.
 */
package lanvenia.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LRACache<K,V> extends LinkedHashMap<K,V> {
   
   protected int lraSize;
   
   protected static final int DEFAULT_SIZE = 100;
   
   public LRACache() {
      this(DEFAULT_SIZE);
   }
   
   public LRACache(int size) {
      // The true flag orders entries by access, so a get moves its key to the newest end. With no
      // limit, the initial capacity is 400.
      super(size > 0 ? size : 4*DEFAULT_SIZE, 0.75f, true);
      lraSize = size;
   }
   
   @Override
   protected boolean removeEldestEntry(Map.Entry<K,V> eldest) {
      // Called after each insert. With lraSize 2, putting a and b, reading a, then putting c
      // evicts b.
      return (lraSize > 0 && this.size() > lraSize);
   }
}
