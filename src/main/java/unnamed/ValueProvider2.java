package unnamed;

/**
 * A single-method source of a ProvidedValue, read through getValue.
 */
public interface ValueProvider2 {
    ProvidedValue getValue();
}
