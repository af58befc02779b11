/*
 * Builds three named bounds. base carries the given spacing and test id, while min and max start
 * with both of those set to null.
 */
package unnamed;

public final class RangeBounds implements BoundsSpec {
  public final NamedBound base;
  public final NamedBound min;
  public final NamedBound max;

  public RangeBounds(Dp itemSpacing, String baseTestId) {
    this.base = new NamedBound(itemSpacing, baseTestId, "base");
    this.min = new NamedBound(null, null, "min");
    this.max = new NamedBound(null, null, "max");
  }
}
