package unnamed;

/**
 * Turns an Original into its Saveable form within the given scope.
 */
public interface Converter<Original, Saveable> {
    Saveable convert(SaveableScope scope, Original original);
}
