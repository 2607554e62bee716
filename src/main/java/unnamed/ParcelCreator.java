/*
 * Rebuilds parcelables from a Parcel, choosing the class by the type byte fixed at construction.
 * createFromParcel and newArray switch on that same byte. Types 15 and 17 read positionally, so a
 * single read out of order or of the wrong type shifts every later value. Type 21 uses the
 * SafeParcel field-header format instead, where each field carries its own id and length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;

/**
 * The Parcelable.Creator of several parcelables, picked by type: each reads back exactly what the
 * class's writeToParcel writes (15 SideloadedSubtitle, 17 SavedStateParcel, 21 IntListParcelable).
 * The other types that name it (11, 24, 29) are on classes kept out of the build (build/left-out.txt).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte type;

    public ParcelCreator(byte type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 15: {
                // The four strings come back in the order uri, language, label, id.
                String uri = parcel.readString();
                String language = parcel.readString();
                String label = parcel.readString();
                String id = parcel.readString();
                return new SideloadedSubtitle(uri, language, label, id);
            }
            case 17: {
                SavedStateParcel state = new SavedStateParcel();
                state.position = parcel.readInt();
                state.count = parcel.readInt();
                state.indexCount = parcel.readInt();
                // No array is read when a count is zero or negative, so the writer must likewise
                // write no array for such a count.
                if (state.indexCount > 0) {
                    state.indices = new int[state.indexCount];
                    parcel.readIntArray(state.indices);
                }
                state.extraCount = parcel.readInt();
                if (state.extraCount > 0) {
                    state.extras = new int[state.extraCount];
                    parcel.readIntArray(state.extras);
                }
                // Each flag travels as an int, and only the value 1 reads as true.
                state.isFirstFlag = parcel.readInt() == 1;
                state.isSecondFlag = parcel.readInt() == 1;
                state.isThirdFlag = parcel.readInt() == 1;
                // The class loader lets the list's elements be resolved as they are read.
                state.items = parcel.readArrayList(SavedStateParcel.class.getClassLoader());
                return state;
            }
            case 21: {
                // validateObjectHeader returns the end position of this object, and the loop reads
                // fields until it reaches it.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Field 1 is the version and field 2 the integer list. Unknown ids are
                    // skipped; a field never seen leaves version 0 and items null.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            items = SafeParcelReader.createIntegerList(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // ensureAtEnd throws if the reads did not land exactly on the object's end.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntListParcelable(version, items);
            }
            default:
                // An unlisted type throws rather than returning null.
                throw new IllegalStateException("Unknown parcel type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 15:
                return new SideloadedSubtitle[size];
            case 17:
                return new SavedStateParcel[size];
            // Every type other than 15 and 17 gets an IntListParcelable array.
            default:
                return new IntListParcelable[size];
        }
    }
}
