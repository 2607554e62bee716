/*
 * Punycode bias adaptation and base-36 digit encoding.
 */
package unnamed;

public abstract class Punycode {
   public static final okio.ByteString PUNYCODE_PREFIX = okio.ByteString.encodeUtf8("xn--");

   /**
    * Example: delta 1000, numPoints 1, first time: 1000/700 = 1, plus 1/1 gives 2, then 36*2/40 =
    * 1; numPoints 0 throws ArithmeticException.
    */
   public static int adaptBias(int delta, int numPoints, boolean firstTime) {
      int scaled;
      if(firstTime) {
         scaled = delta / 700;
      } else {
         scaled = delta / 2;
      }

      scaled += scaled / numPoints;
      int k = 0;

      // 455 = ((36 - 1) * 26) / 2
      while(scaled > 455) {
         scaled /= 35;
         k += 36;
      }

      return k + 36 * scaled / (scaled + 38);
   }

   public static int encodeDigit(int digit) {
      // 0 to 25 become 'a' to 'z' and 26 to 35 become '0' to '9', so 27 gives 49, which is '1'.
      if(digit < 26) {
         digit += 97;
      } else {
         if(digit >= 36) {
            StringBuilder message = new StringBuilder();
            message.append("unexpected digit: ");
            message.append(digit);
            throw new IllegalStateException(message.toString().toString());
         }

         digit += 22;
      }

      return digit;
   }
}
