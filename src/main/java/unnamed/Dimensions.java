/*
 * Immutable pair of width and height, set once at construction.
 */
package unnamed;

public final class Dimensions {
    public final int height;
    public final int width;

    public Dimensions(int width, int unusedValue, int height, boolean unusedFlag) {
        this.width = width;
        this.height = height;
    }
}
