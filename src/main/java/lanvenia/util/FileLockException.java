/*
 * Checked exception with a message and, if given, an underlying cause.
 */
package lanvenia.util;

public class FileLockException extends Exception {
   public FileLockException(String m) {
      super(m);
   }
   
   public FileLockException(String m, Throwable t) {
      super(m, t);
   }
   
}
