package lanvenia.util;

public class CACont {
  /* reusable char array together with its used length */
  public char[] a;
  public int len;

  /**
   * Always resets len to 0; old contents are dropped whenever a new array is made, so callers must
   * refill after calling.
   */
  public void ensureCapacity(int minCapacity) {
    len = 0;
    if(a == null)
      a = new char[minCapacity];
    else if(a.length < minCapacity)
      a = new char[minCapacity];
  }

}
