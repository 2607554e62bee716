/*
 * Holds a label's name, text, description, color, bold flag and PlayerDataSource style. Equality
 * covers those fields, while toString prints only the class name and identity hash. The
 * constructor takes a bit mask that swaps in defaults for color, bold and style.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class StyledLabel {
    public final String name,text,description;
    public final int color;
    public final boolean bold;

    public final PlayerDataSource style;

    /**
     * Bit 0x8 replaces color with android.R.color.white, 0x20 forces bold to false and 0x40 sets
     * style to null; other bits change nothing. For example, mask 0x48 keeps bold but stores the
     * white resource id and a null style.
     */
    public StyledLabel(String name, String text, String description, int color, boolean bold, PlayerDataSource style, int $mask) {
        Objects.requireNonNull(text);
        // The stored value is the resource id itself, not a resolved color.
        color = (0x8 & $mask) != 0 ? android.R.color.white : color;
        boolean b1 = (0x20 & $mask) == 0 ? bold : false;
        PlayerDataSource s1 = (0x40 & $mask) == 0 ? style : null;
        this.name = name;
        this.text = text;
        this.description = description;
        this.color = color;
        this.bold = b1;
        this.style = s1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof StyledLabel) {
            StyledLabel other = (StyledLabel) obj;
            return name.equals(other.name) &&
                    Intrinsics.areEqual(text, other.text) &&
                    Intrinsics.areEqual(description, other.description) &&
                    color == other.color &&
                    bold == other.bold &&
                    Intrinsics.areEqual(style, other.style);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + Integer.hashCode(color);
        // A constant term, so it has no effect on which labels are equal, and equal labels still
        // hash alike.
        result = 31 * result + Boolean.hashCode(true);
        result = 31 * result + Boolean.hashCode(bold);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        String str = StyledLabel.class.getName();
        String hash = Integer.toHexString(System.identityHashCode(this));
        StringBuilder builder = new StringBuilder(str);
        builder.append('@').append(hash);
        return builder.toString();
    }
}
