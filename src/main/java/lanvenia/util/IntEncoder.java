/*
 * Contract for encoding ints as bytes, decoding them and reporting a byte count.
 */
package lanvenia.util;

public interface IntEncoder {
  public int getNBytes();
  public int byteEncode(int n);
  public int byteDecode();
}
