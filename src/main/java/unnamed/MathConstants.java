/*
 * Exposes INITIAL_VALUE as 0; loading the class builds a BigInteger and two logarithms.
 */
package unnamed;

import java.math.BigInteger;

public abstract class MathConstants
{
   public static final int INITIAL_VALUE = 0;

   static
   {
      // These values are computed and discarded.
      new BigInteger(
            "16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
      Math.log(10);
      Math.log(2);
   }
}
