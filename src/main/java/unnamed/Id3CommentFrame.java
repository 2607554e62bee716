/*
 * Represents a comment frame labeled "COMM" that carries a language, a description and a text.
 * Equality and hashing use exactly those three values.
 */
package unnamed;

import java.util.Objects;

public final class Id3CommentFrame extends LabeledValue {
    public final String description;
    public final String language;
    public final String text;

    public Id3CommentFrame(String str, String str2, String str3) {
        super("COMM");
        this.language = str;
        this.description = str2;
        this.text = str3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not a subclass. Language and description are dereferenced
        // directly and must be non-null, while text may be null on either side.
        if (obj != null && Id3CommentFrame.class == obj.getClass()) {
            Id3CommentFrame id3CommentFrame = (Id3CommentFrame) obj;
            if (this.description.equals(id3CommentFrame.description) && this.language.equals(id3CommentFrame.language) && Objects.equals(this.text, id3CommentFrame.text)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds in language, then description, then adds the text hash, using 0 when text is null.
        int hash = UrlJoiner.combineHash(this.description, UrlJoiner.combineHash(this.language, 527, 31), 31);
        return hash + (this.text != null ? this.text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.label + ": language=" + this.language + ", description=" + this.description + ", text=" + this.text;
    }
}
