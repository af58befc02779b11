/*
 * Holds one shared DefaultValue, created when the class is first loaded.
 */
package unnamed;

public final class DefaultHolder {
    public static final DefaultValue INSTANCE = new DefaultValue();
}
