package unnamed;

/**
 * An `Identifiable` whose `supply()` returns an untyped value.
 */
public interface ValueSupplier extends Identifiable {
    Object supply();
}
