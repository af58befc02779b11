/*
 * Converts one ConversionInput into a ConversionResult.
 */
package unnamed;

public interface ValueConverter {
    ConversionResult convert(ConversionInput input);
}
