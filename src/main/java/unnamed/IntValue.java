/*
 * Single-method contract for anything that can report an int value.
 */
package unnamed;

public interface IntValue {
    int getValue();
}
