/*
 * Contract for a text value readable as chars, bytes, raw bytes or a String, with copy and fill
 * into caller arrays from an offset.
 */
package unnamed;

public interface CharBuffer2 {
    char[] toCharArray();

    byte[] toByteArray();

    int copyBytes(int offset, byte[] buffer);

    int fillBytes(int offset, byte[] buffer);

    int copyChars(int offset, char[] buffer);

    byte[] rawBytes();

    int fillChars(int offset, char[] buffer);

    String getValue();
}
