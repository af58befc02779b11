/*
 * Single-entry attribute array holding android.R.attr.orientation, for looking up that attribute.
 */
package unnamed;

public final class OrientationAttrs {
  public static final int[] ORIENTATION_ATTRS = {android.R.attr.orientation};
}
