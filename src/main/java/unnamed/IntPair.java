/*
 * Mutable pair of ints with public fields that both start at 0.
 */
package unnamed;

public final class IntPair {

    public int first;

    public int second;
}
