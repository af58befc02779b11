/*
 * Single-method contract that reports whether an object is currently valid.
 */
package unnamed;

public interface Validatable {
    boolean isValid();
}
