/*
 * Holds a shared zero-length long array, which the static initializer sets.
 */
package unnamed;

public final class LongConstants {

    public static final long[] EMPTY_LONG_ARRAY;

    static {
        new androidx.collection.MutableLongSet(0);
        EMPTY_LONG_ARRAY = new long[0];
    }
}
