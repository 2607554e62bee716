/*
 * Holds the settings that decide how text is measured: paint, text direction, break strategy and
 * hyphenation frequency. They can be built from raw values or copied from a
 * PrecomputedText.Params. equals and hashCode compare the paint by its text-shaping properties
 * rather than by identity, so two separately made paints with the same settings count as equal.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
  public final TextPaint paint;
  public final TextDirectionHeuristic textDirection;
  public final int breakStrategy;
  public final int hyphenationFrequency;

  public TextLayoutParams(
      final TextPaint paint,
      final TextDirectionHeuristic textDirection,
      final int breakStrategy,
      final int hyphenationFrequency) {
    // On API 29 and up, a PrecomputedText.Params is built from the same values, but it is not
    // kept. The fields below always store the raw arguments.
    if (Build.VERSION.SDK_INT >= 29) {
      new PrecomputedText.Params.Builder(paint)
          .setBreakStrategy(breakStrategy)
          .setHyphenationFrequency(hyphenationFrequency)
          .setTextDirection(textDirection)
          .build();
    }
    this.paint = paint;
    this.textDirection = textDirection;
    this.breakStrategy = breakStrategy;
    this.hyphenationFrequency = hyphenationFrequency;
  }

  public TextLayoutParams(final PrecomputedText.Params params) {
    this.paint = params.getTextPaint();
    this.textDirection = params.getTextDirection();
    this.breakStrategy = params.getBreakStrategy();
    this.hyphenationFrequency = params.getHyphenationFrequency();
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) return true;

    if (!(obj instanceof TextLayoutParams)) {
      return false;
    }

    TextLayoutParams other = (TextLayoutParams) obj;

    // The cheap int comparisons run first, then the paint's float metrics, then font features,
    // flags, locales and typeface. The first difference ends the check.
    if (this.breakStrategy != other.breakStrategy || this.hyphenationFrequency != other.hyphenationFrequency) {
      return false;
    }

    if (this.paint.getTextSize() != other.paint.getTextSize() || this.paint.getTextScaleX() != other.paint.getTextScaleX() || this.paint.getTextSkewX() != other.paint.getTextSkewX()
        || this.paint.getLetterSpacing() != other.paint.getLetterSpacing()) {
      return false;
    }

    if (!TextUtils.equals(this.paint.getFontFeatureSettings(), other.paint.getFontFeatureSettings())) {
      return false;
    }

    if (this.paint.getFlags() != other.paint.getFlags()) {
      return false;
    }

    if (!this.paint.getTextLocales().equals(other.paint.getTextLocales())) {
      return false;
    }

    // Two null typefaces count as equal. A null typeface never equals a non-null one.
    if (this.paint.getTypeface() == null) {
      if (other.paint.getTypeface() != null) {
        return false;
      }
    } else if (!this.paint.getTypeface().equals(other.paint.getTypeface())) {
      return false;
    }

    // Text direction heuristics are compared by reference, not with equals.
    return this.textDirection == other.textDirection;
  }

  @Override
  public final int hashCode() {
    // Hashes the fields equals compares, except font feature settings, plus isElegantTextHeight.
    return Objects.hash(
        this.paint.getTextSize(),
        this.paint.getTextScaleX(),
        this.paint.getTextSkewX(),
        this.paint.getLetterSpacing(),
        this.paint.getFlags(),
        this.paint.getTextLocales(),
        this.paint.getTypeface(),
        this.paint.isElegantTextHeight(),
        this.textDirection,
        this.breakStrategy,
        this.hyphenationFrequency);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("{");
    builder.append("textSize=" + this.paint.getTextSize());
    builder.append(", textScaleX=" + this.paint.getTextScaleX());
    builder.append(", textSkewX=" + this.paint.getTextSkewX());
    builder.append(", letterSpacing=" + this.paint.getLetterSpacing());
    builder.append(", elegantTextHeight=" + this.paint.isElegantTextHeight());
    builder.append(", textLocale=" + this.paint.getTextLocales());
    builder.append(", typeface=" + this.paint.getTypeface());
    // Font variation settings are added only on API 26 and up.
    if (Build.VERSION.SDK_INT >= 26) {
      builder.append(", variationSettings=" + this.paint.getFontVariationSettings());
    }
    builder.append(", textDir=" + this.textDirection);
    builder.append(", breakStrategy=" + this.breakStrategy);
    builder.append(", hyphenationFrequency=" + this.hyphenationFrequency);
    builder.append("}");
    return builder.toString();
  }
}
