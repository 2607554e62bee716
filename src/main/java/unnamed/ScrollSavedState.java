package unnamed;

import android.os.Parcel;

/**
 * A saved state that SavedStateCreator reads back from a parcel; nothing in the files writes one,
 * so it carries only the superclass state.
 */
public final class ScrollSavedState extends SavedStateBase {
    public ScrollSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
