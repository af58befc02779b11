/*
 * Blends two packed ARGB colors for an animation frame. Red, green and blue are converted to
 * linear light with exponent 2.2, interpolated there, and converted back with exponent 1/2.2.
 * Alpha is interpolated directly. Halfway between black and white gives 0.5 in linear light, which
 * maps back to about 0.73, so each channel becomes 186 rather than 128.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator implements TypeEvaluator {
	public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();
	
	@Override
	public final Object evaluate(float fraction, Object startValue, Object endValue) {
		int a0 = ((Integer)startValue).intValue();
		int a1 = ((Integer)endValue).intValue();
		float a = (float) (a0 >> 24 & 255) / 255.0F;
		float r = (float) Math.pow((float) (a0 >> 16 & 255) / 255.0F, 2.2D);
		float g = (float) Math.pow((float) (a0 >> 8 & 255) / 255.0F, 2.2D);
		float b = (float) Math.pow((float) (a0 & 255) / 255.0F, 2.2D);
		float r1 = (float) Math.pow((float) (a1 >> 16 & 255) / 255.0F, 2.2D);
		float g1 = (float) Math.pow((float) (a1 >> 8 & 255) / 255.0F, 2.2D);
		float b1 = (float) Math.pow((float) (a1 & 255) / 255.0F, 2.2D);
		a = a + fraction * ((float) (a1 >> 24 & 255) / 255.0F - a);
		r = r + fraction * (r1 - r);
		g = g + fraction * (g1 - g);
		b = b + fraction * (b1 - b);
		r = (float) Math.pow(r, 0.45454545454545453D) * 255.0F;
		g = (float) Math.pow(g, 0.45454545454545453D) * 255.0F;
		b = (float) Math.pow(b, 0.45454545454545453D) * 255.0F;
		return Integer.valueOf(Math.round(a * 255.0F) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math
				.round(b));
	}
}
