package unnamed;

import android.graphics.Typeface;

// TypefaceCallback: told the typeface a FontVariationApplier derived, to set it on the text view.
public interface TypefaceCallback {
    void accept(Typeface typeface);
}
