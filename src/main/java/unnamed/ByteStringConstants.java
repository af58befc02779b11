/*
 * Holds one okio ByteString, built once at class load from a fixed hex literal.
 */
package unnamed;

import okio.ByteString;

public final class ByteStringConstants {
    public static final ByteString ALPHA_PATTERN;

    static {
        ByteString empty = ByteString.EMPTY;
        ALPHA_PATTERN = ByteString.Companion.decodeHex("000000ffff");
    }
}
