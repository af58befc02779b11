/*
 * Immutable shadow description made of a packed color, a packed offset and a blur radius, with
 * value equality and a shared DEFAULT instance.
 */
package unnamed;

public final class Shadow {
    public static final Shadow DEFAULT = new Shadow();
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long j, long j2, float f) {
        this.color = j;
        this.offset = j2;
        this.blurRadius = f;
    }

    public Shadow() {
        // The default shadow uses a color made by fromArgb from a fixed value, with zero offset
        // and zero blur.
        this(MutableStateFlowFactory.fromArgb(4278190080L), 0L, 0.0F);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) o;
        long otherColor = shadow.color;
        if (!Color.areEqual(this.color, otherColor)) {
            return false;
        }
        if (!Offset.areEqual(this.offset, shadow.offset)) {
            return false;
        }
        // Blur radius is compared with float ==, so NaN radii never match and 0.0 matches -0.0.
        return this.blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        int stability = Color.STABILITY;
        // The color hash times 31 is combined with the offset through BoolHasher.hashLong, and
        // then the blur hash is added.
        int c = BoolHasher.hashLong(Long.hashCode(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + c;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendEnd(new StringBuilder("Shadow(color=").append((Object) Color.describe(this.color))
                .append(", offset=").append((Object) Offset.describe(this.offset)).append(", blurRadius="),
                this.blurRadius, ')');
    }
}
