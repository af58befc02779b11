/*
 * A brush that paints one color value held as a long, and is compared and hashed by that value.
 */
package unnamed;

public final class SolidColorBrush extends PaintBrush {
    
    @Override
    public final void applyTo(float alpha, long size, PaintHandle p) {
        // The paint's own alpha is reset to 1 and the requested alpha is folded into the color
        // instead; for example, a color with alpha 0.5 drawn at alpha 0.4 is set with alpha 0.2.
        p.setAlpha(1.0f);
        long j = value;
        if(alpha!=1.0f){
            j=ColorValue.copyWithAlpha(ColorValue.alpha(j)*alpha,j);
        }
        p.setColor(j);
        // Any shader left on the paint is cleared so that only the color applies.
        if(p.getShader()!=null){
            p.setShader(null);
        }
    }
    
    @Override
    public final int hashCode() {
        int i = ColorValue.INIT_MARKER;
        return Long.hashCode(this.value);
    }
    
    @Override
    public final String toString() {
        return "SolidColor(value="+ColorValue.describe(value)+")";
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean b = obj instanceof SolidColorBrush;
        if (!b) {
            return false;
        }
        if (!ColorValue.areEqual(this.value, ((SolidColorBrush) obj).value)) {
            return false;
        }
        return true;
    }
    
    public final long value;
    
    public SolidColorBrush(long j){
        super();
        this.value=j;
    }
}
