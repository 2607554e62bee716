package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

// FontVariationKey: the cache key of a derived typeface (base typeface, variation settings, weight adjustment), equal
// when all three are; used by FontVariationApplier.
public final class FontVariationKey {
    public final Typeface typeface;
    public final String settings;
    public final int weightAdjustment;

    public FontVariationKey(Typeface typeface, String settings, int weightAdjustment) {
        this.typeface = typeface;
        this.settings = settings;
        this.weightAdjustment = weightAdjustment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontVariationKey)) {
            return false;
        }
        FontVariationKey key = (FontVariationKey) other;
        return this.weightAdjustment == key.weightAdjustment && Objects.equals(this.typeface, key.typeface) && Objects.equals(this.settings, key.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.typeface, this.settings, this.weightAdjustment);
    }
}
