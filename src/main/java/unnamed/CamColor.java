/*
 * Converts colors between ARGB ints and CAM16 hue, chroma and lightness, plus derived jStar, aStar
 * and bStar values. fromArgb linearizes the channels, applies two matrices and the
 * viewing-condition scaling, compresses each response, then derives hue, lightness and chroma from
 * opponent signals. fromJch fills the same slots directly from J, C and h. toArgb runs the
 * fromArgb chain backwards for whatever ViewingConditions it is given, while both factories are
 * fixed to ViewingConditions.DEFAULT. Instances are immutable.
 */
package unnamed;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * A color in the CAM16 appearance model, with conversions from and to ARGB.
 */
public final class CamColor {
  /**
   * Degrees in [0, 360) when built by fromArgb; fromJch stores the given h without normalizing it.
   */
  public final float hue;

  public final float chroma;
  public final float lightness;
  /**
   * Holds jStar = 1.7·J/(1 + 0.007·J), not a separately computed brightness.
   */
  public final float brightness;
  /**
   * Holds aStar, the cosine projection of mp on the hue angle; blueYellow holds the matching sine
   * projection, bStar.
   */
  public final float greenRed;

  public final float blueYellow;

  public CamColor(float hue, float chroma, float lightness, float brightness, float greenRed, float blueYellow) {
    this.hue = hue;
    this.chroma = chroma;
    this.lightness = lightness;
    this.brightness = brightness;
    this.greenRed = greenRed;
    this.blueYellow = blueYellow;
  }

  /**
   * Converts an ARGB color to CAM16 values under the default viewing conditions.
   */
  public static CamColor fromArgb(int argb) {
    // Fixed to DEFAULT, so a round trip through toArgb uses matching parameters only when DEFAULT
    // is passed there too.
    ViewingConditions viewingConditions = ViewingConditions.DEFAULT;

    float redDecoded = ColorMath.gammaDecodeChannel(Color.red(argb));
    float greenDecoded = ColorMath.gammaDecodeChannel(Color.green(argb));
    float blueDecoded = ColorMath.gammaDecodeChannel(Color.blue(argb));
    // The decoded triple goes through rgbToXyzMatrix; r, g and b hold that product, not the raw
    // channels.
    float r = ColorMath.rgbToXyzMatrix[0][0] * redDecoded
            + ColorMath.rgbToXyzMatrix[0][1] * greenDecoded
            + ColorMath.rgbToXyzMatrix[0][2] * blueDecoded;
    float g = ColorMath.rgbToXyzMatrix[1][0] * redDecoded
            + ColorMath.rgbToXyzMatrix[1][1] * greenDecoded
            + ColorMath.rgbToXyzMatrix[1][2] * blueDecoded;
    float b = ColorMath.rgbToXyzMatrix[2][0] * redDecoded
            + ColorMath.rgbToXyzMatrix[2][1] * greenDecoded
            + ColorMath.rgbToXyzMatrix[2][2] * blueDecoded;
    // The second matrix, rgbToLmsMatrix, is applied to that product, and each result is then
    // scaled by its rgbFactors entry.
    float rD = ColorMath.rgbToLmsMatrix[0][0] * r
            + ColorMath.rgbToLmsMatrix[0][1] * g
            + ColorMath.rgbToLmsMatrix[0][2] * b;
    float gD = ColorMath.rgbToLmsMatrix[1][0] * r
            + ColorMath.rgbToLmsMatrix[1][1] * g
            + ColorMath.rgbToLmsMatrix[1][2] * b;
    float bD = ColorMath.rgbToLmsMatrix[2][0] * r
            + ColorMath.rgbToLmsMatrix[2][1] * g
            + ColorMath.rgbToLmsMatrix[2][2] * b;
    float[] rgbD = viewingConditions.rgbFactors;
    float rAF = viewingConditions.luminanceFactorRoot;
    float c = viewingConditions.surroundImpact;
    float z = viewingConditions.achromaticResponse;
    float fl = viewingConditions.luminanceFactor;

    rD *= rgbD[0];
    gD *= rgbD[1];
    bD *= rgbD[2];

    // Compressive response: x = (fl·|v|/100)^0.42 and response = sign(v)·400·x/(x + 27.13); x =
    // 27.13 gives 200, and the magnitude always stays below 400 because x/(x + 27.13) < 1.
    float rDInv = (float) Math.pow(fl * Math.abs(rD) / 100.0, 0.42);
    float gDInv = (float) Math.pow(fl * Math.abs(gD) / 100.0, 0.42);
    float bDInv = (float) Math.pow(fl * Math.abs(bD) / 100.0, 0.42);

    float rA = Math.signum(rD) * 400F * rDInv / (rDInv + 27.13F);
    float gA = Math.signum(gD) * 400F * gDInv / (gDInv + 27.13F);
    float bA = Math.signum(bD) * 400F * bDInv / (bDInv + 27.13F);

    // a and c2 are the two opponent axes used for hue, p2 is the achromatic signal that drives
    // lightness, and u appears only in the chroma denominator.
    float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0F;
    float c2 = (float) (rA + gA - 2.0 * bA) / 9.0F;
    float u = (20.0F * rA + 20.0F * gA + 21.0F * bA) / 20.0F;
    float p2 = (40.0F * rA + 20.0F * gA + bA) / 20.0F;

    // atan2 yields an angle in [−180°, 180°]; negative angles get 360 added, so −30 becomes 330
    // and h lands in [0, 360).
    float atan2 = (float) Math.atan2(c2, a);
    float atanDegrees = atan2 * 180.0F / 3.1415927F;
    float h =
            atanDegrees < 0.0F
                    ? atanDegrees + 360.0F
                    : atanDegrees >= 360.0F ? atanDegrees - 360.0F : atanDegrees;
    float hRad = h * 3.1415927F / 180.0F;
    // J = 100·(p2·backgroundInduction/achromaticResponse)^(surroundImpact·baseExponent); when p2
    // equals achromaticResponse/backgroundInduction, J is exactly 100.
    float j = 100.0F * (float) Math.pow(p2 * viewingConditions.backgroundInduction / z, c * viewingConditions.baseExponent);
    Math.sqrt(j / 100.0F);

    float d = z + 4.0F;

    float hP = h < 20.14 ? h + 360.0F : h;
    // eHue = 0.25·(cos(h + 2 rad) + 3.8), so it ranges from 0.7 to 1.2.
    float eHue = 0.25F * (float) (Math.cos(hP * 3.141592653589793 / 180.0 + 2.0) + 3.8);
    float p1 = 50000.0F / 13.0F * eHue * viewingConditions.chromaticInduction * viewingConditions.backgroundInductionC;
    // t grows with the length of the opponent vector (a, c2) and shrinks as u rises; alpha raises
    // t to 0.9 and multiplies by a factor that depends only on adaptingLuminance.
    float t = p1 * (float) Math.sqrt(a * a + c2 * c2) / (u + 0.305F);
    float alpha = (float) Math.pow(t, 0.9) * (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.adaptingLuminance), 0.73);

    // CAM16 chroma
    float c3 = alpha * (float) Math.sqrt(j / 100.0);
    Math.sqrt(alpha * c / d);

    // CAM16-UCS components:
    float m = c3 * rAF;
    // 43.85965 is 1/0.0228, so mp = ln(1 + 0.0228·M)/0.0228, which stays near M for small M and
    // grows only logarithmically for large M.
    float mp = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
    // aStar and bStar project mp onto the hue angle, so sqrt(aStar² + bStar²) equals mp.
    float aStar = mp * (float) Math.cos(hRad);
    float bStar = mp * (float) Math.sin(hRad);
    // For J = 50, jStar = 85/1.35 ≈ 62.96.
    float jStar = 1.7F * j / (0.007F * j + 1.0F);

    // The last three arguments are jStar, aStar and bStar, which fill brightness, greenRed and
    // blueYellow.
    return new CamColor(h, c3, j, jStar, aStar, bStar);
  }

  /**
   * Creates a color from lightness, chroma and hue under the default viewing conditions.
   */
  public static CamColor fromJch(float j, float c, float h) {
    // Skips the forward model: j and c are stored as given, and only M, mp, aStar, bStar and jStar
    // are derived, with the same formulas as the end of fromArgb.
    ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
    float c2 = viewingConditions.surroundImpact;
    double jRatio = j / 100.0;
    Math.sqrt(jRatio);
    float d = viewingConditions.achromaticResponse + 4.0F;

    float rAF = viewingConditions.luminanceFactorRoot;
    // Colorfulness M is chroma times luminanceFactorRoot, as in fromArgb.
    float m2 = c * rAF;
    Math.sqrt(c / (float) Math.sqrt(jRatio) * c2 / d);
    float mp = (float) Math.log(0.0228 * m2 + 1.0) * 43.85965F;
    float aStar = mp * (float) Math.cos(3.1415927F * h / 180.0F);
    float bStar = mp * (float) Math.sin(3.1415927F * h / 180.0F);

    return new CamColor(h, c, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
  }

  /**
   * Converts this color back to ARGB under the given viewing conditions.
   */
  public final int toArgb(ViewingConditions viewingConditions) {
    float r;
    // Zero chroma or zero lightness gives alpha 0, which also avoids dividing by sqrt(0) when
    // lightness is 0.
    if (chroma == 0.0 || lightness == 0.0) {
      r = 0.0F;
    } else {
      r = chroma / (float) Math.sqrt((double) lightness / 100.0);
    }

    double alpha = r;
    float adaptingLuminance = viewingConditions.adaptingLuminance;
    float interiorLuminance = viewingConditions.luminanceFactor;
    // Inverts alpha = t^0.9·(1.64 − 0.29^adaptingLuminance)^0.73 to recover t.
    float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, adaptingLuminance), 0.73), 1.0 / 0.9);
    float hRad = this.hue * 3.1415927F / 180.0F;

    float eHue = 0.25F * (float) (Math.cos(2.0 + hRad) + 3.8);

    // Inverts the lightness power law: ac =
    // achromaticResponse·(J/100)^(1/(surroundImpact·baseExponent)), then p2 =
    // ac/backgroundInduction.
    float ac = viewingConditions.achromaticResponse * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surroundImpact / viewingConditions.baseExponent);
    float p1 = 50000.0F / 13.0F * eHue * viewingConditions.chromaticInduction * viewingConditions.backgroundInductionC;
    float p2 = ac / viewingConditions.backgroundInduction;

    float hSin = (float) Math.sin(hRad);
    float hCos = (float) Math.cos(hRad);
    // Solves for the opponent magnitude gamma from t, p2 and the hue; a and b are its cosine and
    // sine components.
    float gamma = 23.0F * (p2 + 0.305F) * t / (23.0F * p1 + 11.0F * t * hCos + 108.0F * t * hSin);
    float a = gamma * hCos;
    float b = gamma * hSin;

    // Recovers the three compressed responses from p2, a and b.
    float rA = (460.0F * p2 + 451.0F * a + 288.0F * b) / 1403.0F;
    float gA = (460.0F * p2 - 891.0F * a - 261.0F * b) / 1403.0F;
    float bA = (460.0F * p2 - 220.0F * a - 6300.0F * b) / 1403.0F;

    // Inverse of the response curve: base = |v|·27.13/(400 − |v|), raised to 1/0.42 and scaled by
    // 100/luminanceFactor; max(0, …) turns any response whose magnitude exceeds 400 into 0.
    float rBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
    float rC = Math.signum(rA) * (100.0F / interiorLuminance) * (float) Math.pow(rBase, 1.0 / 0.42);

    float gBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
    float gC = Math.signum(gA) * (100.0F / interiorLuminance) * (float) Math.pow(gBase, 1.0 / 0.42);

    float bBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
    float bC = Math.signum(bA) * (100.0F / interiorLuminance) * (float) Math.pow(bBase, 1.0 / 0.42);

    // Undoes the per-channel rgbFactors scaling applied in fromArgb.
    rC /= viewingConditions.rgbFactors[0];
    gC /= viewingConditions.rgbFactors[1];
    bC /= viewingConditions.rgbFactors[2];

    // lmsToRgbMatrix maps back, and r, g and z become the three inputs from which
    // ColorUtils.XYZToColor builds the ARGB int.
    r = ColorMath.lmsToRgbMatrix[0][0] * rC
            + ColorMath.lmsToRgbMatrix[0][1] * gC
            + ColorMath.lmsToRgbMatrix[0][2] * bC;
    float g = ColorMath.lmsToRgbMatrix[1][0] * rC
            + ColorMath.lmsToRgbMatrix[1][1] * gC
            + ColorMath.lmsToRgbMatrix[1][2] * bC;
    float z = ColorMath.lmsToRgbMatrix[2][0] * rC
            + ColorMath.lmsToRgbMatrix[2][1] * gC
            + ColorMath.lmsToRgbMatrix[2][2] * bC;

    return ColorUtils.XYZToColor(r, g, z);
  }
}
