/*
 * Writes a binary floating-point value as short decimal ASCII text into a 24-byte buffer.
 * appendShortest picks the fewest digits that still fall inside the value's rounding interval. It
 * hands them, with a decimal exponent, to appendDecimal, which lays them out plainly or in
 * E-notation. Each append pre-increments length, so byte 0 is never written and length is the
 * index of the last byte. Nothing here resets length between numbers.
 */
package unnamed;

public final class DoubleFormatBuffer {
   public final byte[] buffer = new byte[24];
   public int length;

   // Rounded upper part of the 128-bit factor (high, low) times value
   public static long roundedProduct(long high, long low, long value) {
      long lowProduct = ComposeState.multiplyHigh(low, value);
      long highProduct = ComposeState.multiplyHigh(high, value);
      long middle = (high * value >>> 1) + lowProduct;
      // The right-hand term is 1 exactly when the low 63 bits of middle are non-zero, because
      // adding Long.MAX_VALUE then carries into bit 63. Discarded bits therefore leave a sticky
      // low bit in the result.
      return highProduct + (middle >>> 63) | (middle & 0x7fffffffffffffffL) + Long.MAX_VALUE >>> 63;
   }

   public final void appendDecimal(long value, int exponent) {
      int digitCount = (int)((64 - Long.numberOfLeadingZeros(value)) * 661971961083L >> 41);
      long[] thresholds = ComposeState.thresholds;
      if (value >= thresholds[digitCount]) {
         digitCount++;
      }

      long scaled = value * thresholds[17 - digitCount];
      int pointPosition = exponent + digitCount;
      long upperPart = ComposeState.multiplyHigh(scaled, 193428131138340668L) >>> 20;
      // lowerDigits is what remains of scaled after upperPart hundred-millions are taken off, and
      // middleDigits is what remains of upperPart after firstDigit hundred-millions.
      int lowerDigits = (int)(scaled - 100000000L * upperPart);
      int firstDigit = (int)(1441151881L * upperPart >>> 57);
      int middleDigits = (int)(upperPart - 100000000 * firstDigit);
      int position = 1;
      // pointPosition counts the digits before the point. For example, 3 gives firstDigit, two
      // more digits, the point, then the other six middle digits.
      if (pointPosition > 0 && pointPosition <= 7) {
         // Plain notation with the point inside the digits
         this.appendDigit(firstDigit);
         int fraction = (int)(ComposeState.multiplyHigh((long)(middleDigits + 1) << 28, 193428131138340668L) >>> 20) - 1;

         for (; position < pointPosition; ++position) {
            // fraction stays below 2^28, so times ten fits in 32 bits and >>>28 yields the next
            // digit.
            int product = fraction * 10;
            this.appendDigit(product >>> 28);
            fraction = product & 0xfffffff;
         }

         this.appendRaw(46);

         for (; position <= 8; ++position) {
            int product = fraction * 10;
            this.appendDigit(product >>> 28);
            fraction = product & 0xfffffff;
         }

         this.trimTrailingZeros(lowerDigits);
         return;
      }

      // For -2 to 0 the text starts with 0. plus -pointPosition zeros; for example, -2 gives 0.00
      // and then the digits. -3 and below fall through to E-notation.
      if (-3 < pointPosition && pointPosition <= 0) {
         // Plain notation with leading zeros after the point
         this.appendDigit(0);
         this.appendRaw(46);

         for (; pointPosition < 0; ++pointPosition) {
            this.appendDigit(0);
         }

         this.appendDigit(firstDigit);
         this.appendEightDigits(middleDigits);
         this.trimTrailingZeros(lowerDigits);
         return;
      }

      // Scientific notation
      this.appendDigit(firstDigit);
      this.appendRaw(46);
      this.appendEightDigits(middleDigits);
      this.trimTrailingZeros(lowerDigits);
      int decimalExponent = pointPosition - 1;
      this.appendRaw(69);
      if (decimalExponent < 0) {
         this.appendRaw(45);
         decimalExponent = -decimalExponent;
      }

      if (decimalExponent < 10) {
         this.appendDigit(decimalExponent);
      } else {
         if (decimalExponent >= 100) {
            // Division by multiply and shift. For 123: 123*1311>>>17 = 1 hundred, leaving 23; then
            // 23*103>>>10 = 2 tens, and 3 units remain.
            int hundreds = decimalExponent * 1311 >>> 17;
            this.appendDigit(hundreds);
            decimalExponent -= hundreds * 100;
         }

         int tens = decimalExponent * 103 >>> 10;
         this.appendDigit(tens);
         this.appendDigit(decimalExponent - tens * 10);
      }

   }

   public final void appendDigit(int digit) {
      int index = ++this.length;
      this.buffer[index] = (byte)(digit + 48);
   }

   public final void appendEightDigits(int value) {
      int fraction = (int)(ComposeState.multiplyHigh((long)(value + 1) << 28, 193428131138340668L) >>> 20) - 1;

      for (int count = 0; count < 8; ++count) {
         int product = fraction * 10;
         this.appendDigit(product >>> 28);
         fraction = product & 0xfffffff;
      }

   }

   public final void appendRaw(int character) {
      int index = ++this.length;
      this.buffer[index] = (byte)character;
   }

   // Finds the shortest decimal digits that still map back to the given binary value
   public final void appendShortest(int binaryExponent, int exponentOffset, long mantissa) {
      int lowestBit = (int)mantissa & 1;
      // center, lower and upper are the value and its two bounds in quarter steps of the mantissa.
      // An odd mantissa makes lowestBit 1, which turns the bound tests below into strict
      // comparisons.
      long center = mantissa << 2;
      long upper = center + 2L;
      long lower;
      long scaledExponent;
      // For the one mantissa value tested here, unless binaryExponent is -1074, the lower bound
      // lies only half as far below and the exponent estimate gets an extra subtraction.
      if ((mantissa != 4503599627370496L) | (binaryExponent == -1074)) {
         lower = center - 2L;
         scaledExponent = binaryExponent * 661971961083L;
      } else {
         lower = center - 1L;
         scaledExponent = binaryExponent * 661971961083L - 274743187321L;
      }

      int decimalExponent = (int)(scaledExponent >> 41);
      int shift = (int)(-decimalExponent * 913124641741L >> 38) + binaryExponent + 2;
      long[] coefficients = ComposeState.coefficients;
      // Each decimal exponent owns a high long at an even index and a low long right after it, so
      // decimalExponent must be at least -324.
      int tableIndex = decimalExponent + 324 << 1;
      long factorHigh = coefficients[tableIndex];
      long factorLow = coefficients[tableIndex | 1];
      long scaledCenter = roundedProduct(factorHigh, factorLow, center << shift);
      long scaledLower = roundedProduct(factorHigh, factorLow, lower << shift);
      long scaledUpper = roundedProduct(factorHigh, factorLow, upper << shift);
      long truncated = scaledCenter >> 2;
      // With three or more digits, a candidate one digit shorter is tried first: roundedDown, a
      // multiple of ten, and roundedUp, ten above it. If exactly one passes its bound test, it is
      // used.
      if (truncated >= 100L) {
         long roundedDown = ComposeState.multiplyHigh(truncated, 1844674407370955168L) * 10L;
         long roundedUp = roundedDown + 10L;
         long bit = lowestBit;
         int lowerInside;
         if (scaledLower + bit <= roundedDown << 2) {
            lowerInside = 1;
         } else {
            lowerInside = 0;
         }

         if (lowerInside != ((roundedUp << 2) + bit <= scaledUpper ? 1 : 0)) {
            this.appendDecimal(lowerInside == 0 ? roundedUp : roundedDown, decimalExponent);
            return;
         }
      }

      long next = truncated + 1L;
      long bit = lowestBit;
      int lowerInside;
      if (scaledLower + bit <= truncated << 2) {
         lowerInside = 1;
      } else {
         lowerInside = 0;
      }

      if (lowerInside != ((next << 2) + bit <= scaledUpper ? 1 : 0)) {
         this.appendDecimal(lowerInside == 0 ? next : truncated, decimalExponent + exponentOffset);
         return;
      }

      // If both or neither candidate fits, the one nearer the scaled center is taken. On a tie,
      // next is chosen only when truncated is odd, so the even one is kept.
      long difference = scaledCenter - (truncated + next << 1);
      this.appendDecimal(difference >= 0L && (difference != 0L || (truncated & 1L) != 0L) ? next : truncated, decimalExponent + exponentOffset);
   }

   public final void trimTrailingZeros(int lowerDigits) {
      // Lower digits are written only when non-zero, then trailing zeros are stripped; for
      // example, 1.50000000 becomes 1.5.
      if (lowerDigits != 0) {
         this.appendEightDigits(lowerDigits);
      }

      int index;
      byte last;
      while (true) {
         index = this.length;
         last = this.buffer[index];
         if (last != 48) {
            break;
         }

         index--;
         this.length = index;
      }

      // Keeps one zero after a trailing point
      if (last == 46) {
         index++;
         this.length = index;
      }
   }
}
