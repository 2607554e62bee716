/*
 * Reports whether a character sequence is an Android PrecomputedText instance; the byte goes to
 * Creator unchanged.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends Creator {
    @Override // unnamed.Creator
    public final boolean isPrecomputed(CharSequence charSequence) {
        if (!(charSequence instanceof PrecomputedText)) {
            return false;
        }
        return true;
    }

    public PrecomputedTextMatcher(byte b) {
        super(b);
    }
}
