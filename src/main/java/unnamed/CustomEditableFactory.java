/*
 * Builds editables through the emoji2 SpannableBuilder once a class is stored in editableClass,
 * and otherwise falls back to the platform's default Editable.Factory behavior.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile CustomEditableFactory instance = null;
    public static Class<?> editableClass = null;

    @Override // android.text.Editable.Factory
    public final Editable newEditable(CharSequence charSequence) {
        if (editableClass != null) {
            return androidx.emoji2.text.SpannableBuilder.create(editableClass, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
