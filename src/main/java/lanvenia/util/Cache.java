/*
 * Abstract key-to-object cache: subclasses store, look up and clear entries. The size is set at
 * construction and left to subclasses to use.
 */
package lanvenia.util;

public abstract class Cache {
   protected int size;
   
   public Cache (int size) {
      this.size = size;
   }
   
   public abstract void cache(Object k, Object o);
   public abstract Object get(Object k);
   public abstract void clear();
   public int getSize () {return this.size;}
}
