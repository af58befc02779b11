/*
 * Holds one shared Float ValueSpec, built from the values 7 and null.
 */
package unnamed;

@SerializerMarker
public final class FloatDefaults {
   public static final ValueSpec<Float> defaultFloat = new ValueSpec<>(7, null);
}
