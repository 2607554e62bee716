/*
 * Serves as a Parcelable.ClassLoaderCreator for several saved-state types, with kind choosing
 * which type to rebuild and which array type newArray allocates. Kinds 1 to 9 hand the parcel to
 * that type's constructor; kind 0 reads a super state that must be null and returns the shared
 * EMPTY_STATE; any other kind builds a ViewState and then reads two ints and a child parcelable.
 * The two createFromParcel overloads share this dispatch and differ only in the class loader
 * passed on, null in the one-argument form.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator
implements Parcelable.ClassLoaderCreator {
    // Selects which saved state type is created
    public final byte kind;

    /**
     * kind must match the type written to the parcel, since each branch reads fields in its own
     * type's order.
     */
    public SavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        EmptySavedState state = null;
        switch (this.kind) {
            case 0:
                // Kind 0 carries no super state: a null entry yields the shared EMPTY instance,
                // and anything else goes to Errors.illegalState, leaving state null if that call
                // returns.
                if (parcel.readParcelable(null) == null) {
                    state = SavedStateBase.EMPTY_STATE;
                } else {
                    Errors.illegalState("superState must be null");
                }
                return state;
            case 1:
                return new CompoundSavedState(parcel, null);
            case 2:
                return new LayoutSavedState(parcel, null);
            case 3:
                return new ScrollSavedState(parcel, null);
            case 4:
                return new ListSavedState(parcel, null);
            case 5:
                return new ParcelableStateHolder(parcel, null);
            case 6:
                return new SideSheetSavedState(parcel, null);
            case 7:
                return new TextInputLayoutSavedState(parcel, null);
            case 8:
                return new SelectionSavedState(parcel, null);
            case 9:
                return new PagerSavedState(parcel, null);
            default: {
                ViewState pagerState = new ViewState(parcel, null);
                // Parcel reads are positional, so scrollX, scrollY and childState must be read
                // after the superclass fields and in the order they were written.
                pagerState.scrollX = parcel.readInt();
                pagerState.scrollY = parcel.readInt();
                pagerState.childState = parcel.readParcelable(null);
                return pagerState;
            }
        }
    }

    /**
     * Allocates an array of n nulls whose element type follows the same kind mapping; kind 0 uses
     * SavedStateBase as the element type, and a negative n throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int n) {
        switch (this.kind) {
            case 0: {
                return new SavedStateBase[n];
            }
            case 1: {
                return new CompoundSavedState[n];
            }
            case 2: {
                return new LayoutSavedState[n];
            }
            case 3: {
                return new ScrollSavedState[n];
            }
            case 4: {
                return new ListSavedState[n];
            }
            case 5: {
                return new ParcelableStateHolder[n];
            }
            case 6: {
                return new SideSheetSavedState[n];
            }
            case 7: {
                return new TextInputLayoutSavedState[n];
            }
            case 8: {
                return new SelectionSavedState[n];
            }
            case 9: {
                return new PagerSavedState[n];
            }
            default: {
                return new ViewState[n];
            }
        }
    }

    /**
     * The class loader is forwarded to every constructor and readParcelable call here, where the
     * one-argument form passes null.
     */
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0: {
                EmptySavedState state;
                if (parcel.readParcelable(classLoader) == null) {
                    state = SavedStateBase.EMPTY_STATE;
                } else {
                    Errors.illegalState("superState must be null");
                    // Set explicitly so that, if illegalState returns, kind 0 yields null just as
                    // in the one-argument form.
                    state = null;
                }
                return state;
            }
            case 1:
                return new CompoundSavedState(parcel, classLoader);
            case 2:
                return new LayoutSavedState(parcel, classLoader);
            case 3:
                return new ScrollSavedState(parcel, classLoader);
            case 4:
                return new ListSavedState(parcel, classLoader);
            case 5:
                return new ParcelableStateHolder(parcel, classLoader);
            case 6:
                return new SideSheetSavedState(parcel, classLoader);
            case 7:
                return new TextInputLayoutSavedState(parcel, classLoader);
            case 8:
                return new SelectionSavedState(parcel, classLoader);
            case 9:
                return new PagerSavedState(parcel, classLoader);
            default: {
                ViewState pagerState = new ViewState(parcel, classLoader);
                // Same read order as the one-argument default: scrollX, scrollY, then childState,
                // read with the given loader.
                pagerState.scrollX = parcel.readInt();
                pagerState.scrollY = parcel.readInt();
                pagerState.childState = parcel.readParcelable(classLoader);
                return pagerState;
            }
        }
    }
}
