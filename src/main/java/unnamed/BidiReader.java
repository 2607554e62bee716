/*
 * Walks backward through a character sequence and reports the bidirectional directionality of each
 * code point before the cursor. A static table caches directionality for char values below 1792,
 * so those characters skip the Character lookup. A surrogate pair is read as one code point.
 */
package unnamed;

public final class BidiReader {
    public static final byte[] BIDI_TYPES;

    public final CharSequence text;
    public final int length;
    public char currentChar;
    public int position;

    static {
        BIDI_TYPES = new byte[1792];
        int i = 0;
        while (i < 1792) {
            BIDI_TYPES[i] = Character.getDirectionality(i);
            i++;
        }
    }

    public BidiReader(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /**
     * Precondition: position must be between 1 and length. Position starts at 0, so callers must
     * set it before the first call.
     */
    public final byte previousDirectionality() {
        CharSequence text = this.text;
        char c = text.charAt(this.position - 1);
        this.currentChar = c;
        if (Character.isLowSurrogate(c)) {
            int position = this.position;
            int codePointBefore = Character.codePointBefore(text, position);
            // A valid surrogate pair moves the cursor back by two. For example, position 5 with a
            // pair at 3..4 becomes 3. A lone low surrogate moves it back by only one.
            this.position -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        this.position--;
        char c2 = this.currentChar;
        return c2 < 1792 ? BIDI_TYPES[c2] : Character.getDirectionality(c2);
    }
}
