/*
 * Represents a colour as CAM16-style appearance values: hue in degrees, chroma, lightness J, a
 * value computed from J, and a and b coordinates. fromColor converts an ARGB int forward through
 * linear RGB, XYZ, LMS, the white point and nonlinear adaptation, using
 * ColorAppearanceModel.DEFAULT. fromJch builds an instance directly from J, chroma and hue. toXyz
 * runs the inverse path for a given model and returns XyzValue.of's int.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public final float aStar;
    public final float bStar;
    public final float brightness;
    public final float chroma;
    public final float hue;
    public final float lightness;

    public Cam16Color(float f, float f2, float f3, float f4, float f5, float f6) {
        this.hue = f;
        this.chroma = f2;
        this.lightness = f3;
        this.brightness = f4;
        this.aStar = f5;
        this.bStar = f6;
    }

    /**
     * Both matrix products read rows of the CoreUtils tables, so the table layout is
     * [output][input].
     */
    public static Cam16Color fromColor(int i) {
        float f;
        float f2;
        ColorAppearanceModel colorAppearanceModel = ColorAppearanceModel.DEFAULT;
        float linearLuminance = CoreUtils.toLinearLuminance(Color.red(i));
        float linearLuminance2 = CoreUtils.toLinearLuminance(Color.green(i));
        float linearLuminance3 = CoreUtils.toLinearLuminance(Color.blue(i));
        float[][] fArr = CoreUtils.RGB_TO_XYZ;
        float[] fArr2 = fArr[0];
        float f4 = (fArr2[0] * linearLuminance) + (fArr2[1] * linearLuminance2) + (fArr2[2] * linearLuminance3);
        float[] fArr3 = fArr[1];
        float f5 = (fArr3[0] * linearLuminance) + (fArr3[1] * linearLuminance2) + (fArr3[2] * linearLuminance3);
        float[] fArr4 = fArr[2];
        float f6 = (linearLuminance * fArr4[0]) + (linearLuminance2 * fArr4[1]) + (linearLuminance3 * fArr4[2]);
        float[][] fArr5 = CoreUtils.XYZ_TO_LMS;
        float[] fArr6 = fArr5[0];
        float f7 = (fArr6[0] * f4) + (fArr6[1] * f5) + (fArr6[2] * f6);
        float[] fArr7 = fArr5[1];
        float f8 = (fArr7[0] * f4) + (fArr7[1] * f5) + (fArr7[2] * f6);
        float[] fArr8 = fArr5[2];
        float f9 = (f4 * fArr8[0]) + (f5 * fArr8[1]) + (fArr8[2] * f6);
        float[] fArr9 = colorAppearanceModel.whitePoint;
        float f10 = f7 * fArr9[0];
        float f11 = f8 * fArr9[1];
        float f12 = f9 * fArr9[2];
        // Applies the adaptation curve 400·sign(x)·p/(p+27.13), with p =
        // (|x|·factorLeft/100)^0.42. Taking the absolute value first and restoring the sign
        // afterwards keeps negative channels out of the fractional power.
        float pow = (float) Math.pow(Math.abs(f10) * colorAppearanceModel.factorLeft / 100.0d, 0.42d);
        float pow2 = (float) Math.pow(Math.abs(f11) * colorAppearanceModel.factorLeft / 100.0d, 0.42d);
        float pow3 = (float) Math.pow(Math.abs(f12) * colorAppearanceModel.factorLeft / 100.0d, 0.42d);
        float signum = ((Math.signum(f12) * 400.0f) * pow3) / (pow3 + 27.13f);
        float signum2 = ((Math.signum(f10) * 400.0f) * pow) / (pow + 27.13f);
        float signum3 = ((Math.signum(f11) * 400.0f) * pow2) / (pow2 + 27.13f);
        // f14 and f15 are the opponent a and b axes, f16 feeds the chroma denominator, and f13 is
        // the achromatic response.
        float f14 = (float) (signum3 * -12.0d + signum2 * 11.0d + signum) / 11.0f;
        float f15 = (float) (signum2 + signum3 - signum * 2.0d) / 9.0f;
        float f16 = (21.0f * signum + (signum2 * 20.0f + signum3 * 20.0f)) / 20.0f;
        float f13 = (signum2 * 40.0f + signum3 * 20.0f + signum) / 20.0f;
        float degrees = (float) Math.atan2(f15, f14) * 180.0f / 3.1415927f;
        // Brings the atan2 angle into [0, 360); for example, -90° becomes 270°.
        if (degrees < 0.0f) {
            f = degrees + 360.0f;
        } else if (degrees >= 360.0f) {
            f = degrees - 360.0f;
        } else {
            f = degrees;
        }
        // Lightness J is 100·(A·saturation/brightness)^(nonlinearExponent·hueTerm), using the
        // model fields named as they are.
        float pow4 = 100.0f * ((float) Math.pow((f13 * colorAppearanceModel.saturation) / colorAppearanceModel.brightness, colorAppearanceModel.nonlinearExponent * colorAppearanceModel.hueTerm));
        Math.sqrt(pow4 / 100.0f);
        float toRadians = 3.1415927f * f / 180.0f;
        float sqrt2 = (float) Math.sqrt((f15 * f15) + (f14 * f14));
        if (f < 20.14d) {
            f2 = f + 360.0f;
        } else {
            f2 = f;
        }
        float cos = (float) (Math.cos(f2 * 3.141592653589793d / 180.0d + 2.0d) + 3.8d);
        // 3846.1538 is 50000/13. The eccentricity cos(h+2)+3.8 scales the opponent magnitude sqrt2
        // before dividing by f16 + 0.305.
        float f18 = cos * 0.25f * 3846.1538f * colorAppearanceModel.discounting * colorAppearanceModel.colorfulness * sqrt2 / (f16 + 0.305f);
        float pow5 = (float) Math.pow(1.64d - Math.pow(0.29d, colorAppearanceModel.luminance), 0.73d);
        float pow6 = pow5 * ((float) Math.pow(f18, 0.9d));
        // Chroma is t^0.9 · (1.64 − 0.29^luminance)^0.73 · sqrt(J/100).
        float sqrt3 = pow6 * ((float) Math.sqrt(pow4 / 100.0d));
        float f19 = colorAppearanceModel.nonlinearityFactor * sqrt3;
        Math.sqrt((pow6 * colorAppearanceModel.hueTerm) / (colorAppearanceModel.brightness + 4.0f));
        // 43.85965 is 1/0.0228, so the coordinates are ln(1+0.0228·M)/0.0228 times the cosine and
        // sine of the hue, with M = nonlinearityFactor·chroma.
        float log = (float) Math.log((f19 * 0.0228f) + 1.0f);
        float cos2 = log * 43.85965f * ((float) Math.cos(toRadians));
        float sin = log * 43.85965f * ((float) Math.sin(toRadians));
        // The fourth value is 1.7J/(0.007J+1); for J = 50 this is 85/1.35 ≈ 62.96.
        return new Cam16Color(f, sqrt3, pow4, (1.7f * pow4) / ((0.007f * pow4) + 1.0f), cos2, sin);
    }

    /**
     * Arguments are J, chroma and hue in degrees. A chroma of 0 gives ln(1) = 0, so both
     * coordinates are 0.
     */
    public static Cam16Color fromJch(float f, float f2, float f3) {
        ColorAppearanceModel colorAppearanceModel = ColorAppearanceModel.DEFAULT;
        float f4 = colorAppearanceModel.hueTerm;
        float sqrt = (float) Math.sqrt(f / 100.0d);
        float f5 = colorAppearanceModel.brightness + 4.0f;
        float f6 = colorAppearanceModel.nonlinearityFactor * f2;
        Math.sqrt((f2 / sqrt) * f4 / f5);
        float log = (float) Math.log((f6 * 0.0228d) + 1.0d);
        double radians = 3.1415927f * f3 / 180.0f;
        float cos = log * 43.85965f * ((float) Math.cos(radians));
        float sin = log * 43.85965f * ((float) Math.sin(radians));
        return new Cam16Color(f3, f2, f, (1.7f * f) / ((0.007f * f) + 1.0f), cos, sin);
    }

    public final int toXyz(ColorAppearanceModel colorAppearanceModel) {
        float f;
        float f2 = this.chroma;
        float f3 = this.lightness;
        // A zero chroma or zero lightness gives alpha 0, which avoids dividing by sqrt(0) when J
        // is 0.
        if (f2 == 0.0d || f3 == 0.0d) {
            f = 0.0f;
        } else {
            f = f2 / ((float) Math.sqrt(f3 / 100.0d));
        }
        // The exponent 1.1111 is 1/0.9, undoing the t^0.9 step of fromColor.
        float pow = (float) Math.pow(f / Math.pow(1.64d - Math.pow(0.29d, colorAppearanceModel.luminance), 0.73d), 1.1111111111111112d);
        float f4 = this.hue;
        double radians = f4 * 3.1415927f / 180.0f;
        float cos = (float) (Math.cos(2.0d + radians) + 3.8d) * 0.25f * 3846.1538f * colorAppearanceModel.discounting * colorAppearanceModel.colorfulness;
        // Recovers the achromatic response from J by applying the inverse of fromColor's exponent.
        float pow2 = colorAppearanceModel.brightness * (float) Math.pow(f3 / 100.0d, 1.0d / colorAppearanceModel.hueTerm / colorAppearanceModel.nonlinearExponent) / colorAppearanceModel.saturation;
        float sin = (float) Math.sin(radians);
        float cos2 = (float) Math.cos(radians);
        float f9 = (0.305f + pow2) * 23.0f * pow / (pow * 108.0f * sin + (11.0f * pow * cos2 + cos * 23.0f));
        float f5 = cos2 * f9;
        float f6 = f9 * sin;
        float f7 = pow2 * 460.0f;
        // The weights 460, 451, 288, −891, −261, −220 and −6300, divided by 1403, turn A, a and b
        // back into the three adapted channel responses.
        float f8 = (288.0f * f6 + (451.0f * f5 + f7)) / 1403.0f;
        float f11 = (f7 - 891.0f * f5 - 261.0f * f6) / 1403.0f;
        float f12 = (f7 - f5 * 220.0f - f6 * 6300.0f) / 1403.0f;
        // Inverse adaptation: the clamp at 0 keeps the base non-negative. 2.38095 is 1/0.42, and
        // 100/factorLeft undoes the forward scaling, with the sign restored afterwards.
        float max = (float) Math.max(0.0d, Math.abs(f8) * 27.13d / (400.0d - Math.abs(f8)));
        float signum = Math.signum(f8);
        float f14 = 100.0f / colorAppearanceModel.factorLeft;
        float pow3 = signum * f14 * (float) Math.pow(max, 2.380952380952381d);
        float max2 = (float) Math.max(0.0d, Math.abs(f11) * 27.13d / (400.0d - Math.abs(f11)));
        float pow5 = Math.signum(f11) * f14 * (float) Math.pow(max2, 2.380952380952381d);
        float max3 = (float) Math.max(0.0d, Math.abs(f12) * 27.13d / (400.0d - Math.abs(f12)));
        float pow4 = Math.signum(f12) * f14 * (float) Math.pow(max3, 2.380952380952381d);
        float[] fArr = colorAppearanceModel.whitePoint;
        // Dividing by the white point undoes the per-channel multiplication done in fromColor.
        float f15 = pow3 / fArr[0];
        float f16 = pow5 / fArr[1];
        float f17 = pow4 / fArr[2];
        float[][] fArr2 = CoreUtils.LMS_TO_XYZ;
        float[] fArr3 = fArr2[0];
        float f18 = (fArr3[0] * f15) + (fArr3[1] * f16) + (fArr3[2] * f17);
        float[] fArr4 = fArr2[1];
        float f19 = (fArr4[0] * f15) + (fArr4[1] * f16) + (fArr4[2] * f17);
        float[] fArr5 = fArr2[2];
        return XyzValue.of(f18, f19, (f15 * fArr5[0]) + (f16 * fArr5[1]) + (f17 * fArr5[2]));
    }
}
