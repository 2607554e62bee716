package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;

/**
 * The Parcelable.Creator of several parcelables, picked by type: each reads back exactly what the
 * class's writeToParcel writes (11 NotificationAction, 15 SideloadedSubtitle, 17 SavedStateParcel,
 * 21 IntListParcelable, 24 ParcelableRecord, 29 AccountAccessorValidateRequest).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte type;

    public ParcelCreator(byte type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 11:
                return new NotificationAction(parcel);
            case 15: {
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
                if (state.indexCount > 0) {
                    state.indices = new int[state.indexCount];
                    parcel.readIntArray(state.indices);
                }
                state.extraCount = parcel.readInt();
                if (state.extraCount > 0) {
                    state.extras = new int[state.extraCount];
                    parcel.readIntArray(state.extras);
                }
                state.isFirstFlag = parcel.readInt() == 1;
                state.isSecondFlag = parcel.readInt() == 1;
                state.isThirdFlag = parcel.readInt() == 1;
                state.items = parcel.readArrayList(SavedStateParcel.class.getClassLoader());
                return state;
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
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
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntListParcelable(version, items);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int recordType = 0;
                String label = null;
                long timestamp = 0L;
                int count = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            recordType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            label = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            timestamp = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            count = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            enabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableRecord(recordType, label, timestamp, count, enabled);
            }
            case 29: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                IBinder binder = null;
                Scope2 scope = null;
                boolean saveDefaultAccount = false;
                boolean useRealAccount = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            scope = (Scope2) SafeParcelReader.createParcelable(parcel, header, Scope2.CREATOR);
                            break;
                        case 4:
                            saveDefaultAccount = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            useRealAccount = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountAccessorValidateRequest(version, binder, scope, saveDefaultAccount, useRealAccount);
            }
            default:
                throw new IllegalStateException("Unknown parcel type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 11:
                return new NotificationAction[size];
            case 15:
                return new SideloadedSubtitle[size];
            case 17:
                return new SavedStateParcel[size];
            case 21:
                return new IntListParcelable[size];
            case 24:
                return new ParcelableRecord[size];
            default:
                return new AccountAccessorValidateRequest[size];
        }
    }
}
