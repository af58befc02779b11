/*
 * Computes one fixed set of colour-appearance viewing parameters in the static initializer and
 * exposes them as DEFAULT. The inputs are the D65 white point, the XYZ_TO_LMS matrix and a
 * middle-gray luminance. The constructor only stores its arguments and keeps the caller's
 * whitePoint array as given. Its parameter order differs from the field order, so values must be
 * passed by position.
 */
package unnamed;

public final class ColorAppearanceModel {
	public static final ColorAppearanceModel DEFAULT;
	public final float brightness;
	public final float luminance;
	public final float saturation;
	public final float colorfulness;
	public final float hueTerm;
	public final float achromaticResponse;
	public final float nonlinearExponent;
	public final float nonlinearityFactor;
	public final float[] whitePoint;
	public final float discounting;

	static {
		float[] fArray = ColorMath.D65_WHITE_POINT;
		float adaptingLuminance = (float)(ColorMath.middleGrayY() * 63.66197723675813 / 100.0);
		float[][] matrix = ColorMath.XYZ_TO_LMS;
		float whiteX = fArray[0];
		float[] row0 = matrix[0];
		float partial0 = row0[0] * whiteX;
		float whiteY = fArray[1];
		float sum0 = row0[1] * whiteY + partial0;
		float whiteZ = fArray[2];
		float rW = row0[2] * whiteZ + sum0;
		float[] row1 = matrix[1];
		float partial1 = row1[0] * whiteX;
		float sum1 = row1[1] * whiteY + partial1;
		float gW = row1[2] * whiteZ + sum1;
		float[] row2 = matrix[2];
		float partial2 = whiteX * row2[0];
		float sum2 = whiteY * row2[1] + partial2;
		float bW = whiteZ * row2[2] + sum2;
		// Both sides of the comparison are constants, so surround is always 0.69.
		float surround = 1.0f >= 0.9 ? 0.69f : 0.655f;
		// The adaptation degree falls exponentially as adapting luminance drops, and the checks
		// below clamp it to the range 0 to 1.
		float degree = (1.0f - (float)Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
		double degreeValue = degree;
		if (degreeValue > 1.0) {
			degree = 1.0f;
		} else if (degreeValue < 0.0) {
			degree = 0.0f;
		}
		// Blends full discounting by the white's channel response with none: degree 1 gives 100 /
		// rW, and degree 0 gives 1.
		float rD = 100.0f / rW * degree + 1.0f - degree;
		float gD = 100.0f / gW * degree + 1.0f - degree;
		float bD = 100.0f / bW * degree + 1.0f - degree;
		float[] rgbD = {rD, gD, bD};
		float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
		float k4 = k * k * k * k;
		float k4F = 1.0f - k4;
		// fl mixes a cube-root term and a linear term weighted by k to the fourth power. As
		// adapting luminance grows, k goes to 0, so the cube-root term dominates.
		float fl = 0.1f * k4F * k4F * (float)Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
		float n = ColorMath.middleGrayY() / fArray[1];
		double nValue = n;
		float z = (float)Math.sqrt(nValue) + 1.48f;
		float nbb = 0.725f / (float)Math.pow(nValue, 0.2);
		float[] rgbAFactors = {(float)Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
				(float)Math.pow(rgbD[1] * fl * gW / 100.0, 0.42), (float)Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)};
		float rFactor = rgbAFactors[0];
		float gFactor = rgbAFactors[1];
		float bFactor = rgbAFactors[2];
		// Each adapted channel is compressed as 400x / (x + 27.13), which stays below 400 for any
		// non-negative x. aw weights the first channel twice, the second once and the third by
		// 0.05.
		float[] rgbA = {rFactor * 400.0f / (rFactor + 27.13f), gFactor * 400.0f / (gFactor + 27.13f), 400.0f * bFactor / (bFactor + 27.13f)};
		float rgSum = rgbA[0] * 2.0f + rgbA[1];
		float aw = (rgbA[2] * 0.05f + rgSum) * nbb;
		// By parameter position, DEFAULT gets luminance = n, brightness = aw, saturation and
		// colorfulness = nbb, and hueTerm = surround. It also gets discounting = 1, whitePoint =
		// the per-channel factors, achromaticResponse = fl, nonlinearityFactor = fl^0.25 and
		// nonlinearExponent = z.
		DEFAULT = new ColorAppearanceModel(n, aw, nbb, nbb, surround, 1.0f, rgbD, fl, (float)Math.pow(fl, 0.25), z);
	}

	public ColorAppearanceModel(float luminance, float brightness, float saturation, float colorfulness, float hueTerm, float discounting, float[] whitePoint, float achromaticResponse, float nonlinearityFactor, float nonlinearExponent) {
		this.luminance = luminance;
		this.brightness = brightness;
		this.saturation = saturation;
		this.colorfulness = colorfulness;
		this.hueTerm = hueTerm;
		this.discounting = discounting;
		this.whitePoint = whitePoint;
		this.achromaticResponse = achromaticResponse;
		this.nonlinearityFactor = nonlinearityFactor;
		this.nonlinearExponent = nonlinearExponent;
	}
}
