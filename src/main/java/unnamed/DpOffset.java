/*
 * Packs two floats into one long: the high 32 bits hold the first float's bits and the low 32 bits
 * the second's. Equality and hashing compare only that long.
 */
package unnamed;

@kotlin.jvm.JvmInline
public final class DpOffset {
  public final long packed;

  public DpOffset(long packedValue) {
    this.packed = packedValue;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof DpOffset) {
      return this.packed == ((DpOffset) other).packed;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.packed);
  }

  @Override
  public final String toString() {
    long value = this.packed;
    // One reserved packed value prints as DpOffset.Unspecified. Any other value prints as (first,
    // second), with each half rebuilt by Float.intBitsToFloat and formatted by Dp.toDisplayString.
    if (value != 9205357640488583168L) {
      StringBuilder sb = new StringBuilder("(");
      sb.append(Dp.toDisplayString(Float.intBitsToFloat((int) (value >> 32))));
      sb.append(", ");
      sb.append(Dp.toDisplayString(Float.intBitsToFloat((int) (value & 4294967295L))));
      sb.append(')');
      return sb.toString();
    }
    return "DpOffset.Unspecified";
  }
}
