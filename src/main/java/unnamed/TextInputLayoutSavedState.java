/*
 * Saved view state that adds an error text and an error flag to the SavedStateBase state.
 * writeToParcel appends them after the base state, and the Parcel constructor reads them back in
 * that same order, so the two must change together. CREATOR is a kind-7 SavedStateCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputLayoutSavedState extends SavedStateBase {
    public static final Parcelable.Creator<TextInputLayoutSavedState> CREATOR = new SavedStateCreator((byte) 7);
    public CharSequence errorText;
    public boolean isError;

    @Override
    public final String toString() {
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + this.errorText + "}";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        TextUtils.writeToParcel(this.errorText, out, flags);
        // The flag travels as the int 1 or 0, and the reading side treats only 1 as true.
        out.writeInt(this.isError ? 1 : 0);
    }

    public TextInputLayoutSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // CHAR_SEQUENCE_CREATOR reads exactly what TextUtils.writeToParcel wrote, including any
        // spans.
        this.errorText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        this.isError = source.readInt() == 1;
    }

    /**
     * Built from a superstate, the error text starts null and the flag false.
     */
    public TextInputLayoutSavedState(Parcelable superState) {
        super(superState);
    }
}
