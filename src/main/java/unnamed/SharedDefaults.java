/*
 * Holds one static SharedValue, built from ValueFactory(2) when the class initializes and shared
 * by all readers.
 */
package unnamed;

public final class SharedDefaults {

    public static final SharedValue sharedFactory = new SharedValue<>(new ValueFactory(2));
}
