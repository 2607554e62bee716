/*
 * Builds one shared set of viewing parameters at class load and stores it in DEFAULT; the
 * constructor only stores its ten arguments. The static block takes ColorMath's white point and
 * XYZ_TO_CAM16RGB matrix and turns the white into per-channel responses. From these it derives the
 * per-channel adaptation factors, the luminance factor and the background terms, and finally the
 * achromatic response of the white.
 */
package unnamed;

public final class ViewingConditions {
   public static final ViewingConditions DEFAULT;
   public final float adaptingLuminance;
   public final float achromaticResponse;
   public final float backgroundInduction;
   public final float backgroundInductionC;
   public final float surroundImpact;
   public final float chromaticInduction;
   public final float[] rgbFactors;
   public final float luminanceFactor;
   public final float luminanceFactorRoot;
   public final float baseExponent;

   static {
      float[] whitePoint = ColorMath.WHITE_POINT;
      float adaptingLum = (float) (ColorMath.backgroundY() * 63.66197723675813 / 100.0);
      float[][] matrix = ColorMath.XYZ_TO_CAM16RGB;
      // redWhite, greenWhite and blueWhite are each one matrix row dotted with the white point,
      // giving the white's response in that channel.
      float whiteX = whitePoint[0];
      float[] row0 = matrix[0];
      float redX = row0[0] * whiteX;
      float whiteY = whitePoint[1];
      float redXY = row0[1] * whiteY + redX;
      float whiteZ = whitePoint[2];
      float redWhite = row0[2] * whiteZ + redXY;
      float[] row1 = matrix[1];
      float greenX = row1[0] * whiteX;
      float greenXY = row1[1] * whiteY + greenX;
      float greenWhite = row1[2] * whiteZ + greenXY;
      float[] row2 = matrix[2];
      float blueX = whiteX * row2[0];
      float blueXY = whiteY * row2[1] + blueX;
      float blueWhite = whiteZ * row2[2] + blueXY;
      // degree of adaptation, clamped to [0, 1]
      float degree = (1.0F - (float) Math.exp((-adaptingLum - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
      double degreeValue = degree;
      if (degreeValue > 1.0) {
         degree = 1.0F;
      } else if (degreeValue < 0.0) {
         degree = 0.0F;
      }
      // Each channel factor blends 100 / channelWhite with 1 by the adaptation degree: degree 1
      // gives 100 / channelWhite, and degree 0 gives exactly 1.
      float redFactor = 100.0F / redWhite * degree + 1.0F - degree;
      float greenFactor = 100.0F / greenWhite * degree + 1.0F - degree;
      float blueFactor = 100.0F / blueWhite * degree + 1.0F - degree;
      float[] rgbFactors = {redFactor, greenFactor, blueFactor};
      // k = 1 / (5L + 1) and k4 = k^4 weight a cube-root term against L itself. For small L, k4 is
      // near 1 and luminanceFactor is close to L; for large L, k4 is near 0 and it approaches 0.1
      // * cbrt(5L).
      float k = 1.0F / (5.0F * adaptingLum + 1.0F);
      float k4 = k * k * k * k;
      float k4Inverse = 1.0F - k4;
      float luminanceFactor = 0.1F * k4Inverse * k4Inverse * (float) Math.cbrt(adaptingLum * 5.0) + k4 * adaptingLum;
      float backgroundRatio = ColorMath.backgroundY() / whitePoint[1];
      double ratio = backgroundRatio;
      float baseExponent = (float) Math.sqrt(ratio) + 1.48F;
      float backgroundInduction = 0.725F / (float) Math.pow(ratio, 0.2);
      // The white's adapted channels go through a 0.42 power and then x * 400 / (x + 27.13), which
      // grows toward 400 as x grows.
      float[] adapted = {(float) Math.pow(rgbFactors[0] * luminanceFactor * redWhite / 100.0, 0.42),
            (float) Math.pow(rgbFactors[1] * luminanceFactor * greenWhite / 100.0, 0.42), (float) Math.pow(rgbFactors[2] * luminanceFactor * blueWhite / 100.0, 0.42)};
      float adaptedRed = adapted[0];
      float adaptedGreen = adapted[1];
      float adaptedBlue = adapted[2];
      float[] compressed = {adaptedRed * 400.0F / (adaptedRed + 27.13F), adaptedGreen * 400.0F / (adaptedGreen + 27.13F), 400.0F * adaptedBlue / (adaptedBlue + 27.13F)};
      // achromaticResponse weights the compressed channels 2 : 1 : 0.05 and scales the sum by
      // backgroundInduction.
      float weighted = compressed[0] * 2.0F + compressed[1];
      float achromaticResponse = (compressed[2] * 0.05F + weighted) * backgroundInduction;
      // The first constructor argument is backgroundRatio. backgroundInduction fills both
      // induction slots, surroundImpact is fixed at 0.69, and chromaticInduction is fixed at 1.0.
      DEFAULT = new ViewingConditions(backgroundRatio, achromaticResponse, backgroundInduction, backgroundInduction, 0.69F, 1.0F, rgbFactors, luminanceFactor, (float) Math.pow(luminanceFactor, 0.25), baseExponent);
   }

   public ViewingConditions(float adaptingLuminance, float achromaticResponse, float backgroundInduction, float backgroundInductionC, float surroundImpact, float chromaticInduction, float[] rgbFactors, float luminanceFactor, float luminanceFactorRoot, float baseExponent) {
      this.adaptingLuminance = adaptingLuminance;
      this.achromaticResponse = achromaticResponse;
      this.backgroundInduction = backgroundInduction;
      this.backgroundInductionC = backgroundInductionC;
      this.surroundImpact = surroundImpact;
      this.chromaticInduction = chromaticInduction;
      this.rgbFactors = rgbFactors;
      this.luminanceFactor = luminanceFactor;
      this.luminanceFactorRoot = luminanceFactorRoot;
      this.baseExponent = baseExponent;
   }
}
