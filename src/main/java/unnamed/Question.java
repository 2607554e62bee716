/*
 * Holds one question: its choices, tags, type and current selected value. It also builds
 * OptionItem rows; createChoice marks a row checked when its id equals the selected value.
 * Equality and hash cover all four fields, while toString shows only identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class Question {
    public final ArrayList choices;
    public final List tags;
    public final SubtitleLoadState type;
    public final String selectedValue;

    public Question(ArrayList choices, List tags, SubtitleLoadState type, String selectedValue) {
        this.choices = choices;
        this.tags = tags;
        this.type = type;
        this.selectedValue = selectedValue;
    }

    public static OptionItem createNote(String id, String label, String icon) {
        // Notes are never checked; the icon goes in the slot where createChoice passes the
        // caption.
        OptionItem item = new OptionItem(id, label, false, ItemType.NOTE, null, null, null, icon, 756);
        return item;
    }

    public final OptionItem createChoice(String id, String label, String caption, String popup) {
        // A null id throws here. A null selectedValue leaves every choice unchecked.
        boolean checked = id.equals(selectedValue);
        // Choices carry a popup, which notes leave null, and use the flag value 688 instead of
        // 756.
        OptionItem item = new OptionItem(id, label, checked, ItemType.CHOICE, null, null, popup, caption, 688);
        return item;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Question)) {
            return false;
        }
        Question obj = (Question) other;
        if (!choices.equals(obj.choices)) {
            return false;
        }
        if (!tags.equals(obj.tags)) {
            return false;
        }
        if (type != obj.type) {
            return false;
        }
        // Null-tolerant, so two questions with null selected values are equal.
        if (!Intrinsics.areEqual(selectedValue, obj.selectedValue)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = choices.hashCode();
        result = result * 31;
        result = CommonUtils2.hashCombineList(result, 31, tags);
        result = result + type.hashCode();
        result = result * 31;
        // A null selected value adds 0 to the hash.
        result = result + (selectedValue == null ? 0 : selectedValue.hashCode());
        return result;
    }

    /**
     * Built from the class name and identity hash, not from the fields.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        String name = Question.class.getName();
        builder.append(name);
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
	return builder.toString();
    }
}
