/*
 * A singleton whose getValue reads from ValueSource anew on each call.
 */
package unnamed;

public final class ConstantsHolder {

    public static final ConstantsHolder INSTANCE;

    static {
        INSTANCE = new ConstantsHolder();
    }
    public final int getValue() {
        return ValueSource.read();
    }
}
