/*
 * Turns an Original value into its Saveable form inside a SaverScope.
 */
package unnamed;

public interface Converter<Original, Saveable> {
    Saveable convert(androidx.compose.runtime.saveable.SaverScope scope, Original original);
}
