package unnamed;

/**
 * A role object chosen by kind (DefaultConfigHolder's default entry is kind 14). As the base of
 * PrecomputedTextMatcher it is emoji2's precomputed-text detector: the base finds no text
 * precomputed, the API 28 matcher checks for android.text.PrecomputedText.
 */
public class Creator {
    public final byte kind;

    public Creator(byte kind) {
        this.kind = kind;
    }

    public boolean isPrecomputed(CharSequence charSequence) {
        return false;
    }
}
