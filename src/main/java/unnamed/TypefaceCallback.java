package unnamed;

import android.graphics.Typeface;

// TypefaceCallback: told the typeface a FontVariationApplier derived, to set it on the text view; written from its
// callers.
public interface TypefaceCallback {
    void accept(Typeface typeface);
}
