package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MultiParcelCreator implements Parcelable.Creator {
    public final byte type;

    public MultiParcelCreator(byte type) {
        this.type = type;
    }

    public static void write(ParcelState state, Parcel dest, int i) {
        int beginObjectHeader = LeagueUtils.writeSectionHeader(dest, 20293);
        int i2 = state.versionCode;
        LeagueUtils.writeShortPair(dest, 1, 4);
        dest.writeInt(i2);
        int i3 = state.flags;
        LeagueUtils.writeShortPair(dest, 2, 4);
        dest.writeInt(i3);
        int i4 = state.priority;
        LeagueUtils.writeShortPair(dest, 3, 4);
        dest.writeInt(i4);
        String str = state.accountName;
        LeagueUtils.writeString(dest, 4, str);
        IBinder iBinder = state.token;
        if (iBinder != null) {
            int beginObjectHeader2 = LeagueUtils.writeSectionHeader(dest, 5);
            dest.writeStrongBinder(iBinder);
            LeagueUtils.writeSectionSize(dest, beginObjectHeader2);
        }
        LeagueUtils.writeParcelableArray(dest, 6, state.scopes, i);
        Bundle bundle = state.extras;
        if (bundle != null) {
            int beginObjectHeader3 = LeagueUtils.writeSectionHeader(dest, 7);
            dest.writeBundle(bundle);
            LeagueUtils.writeSectionSize(dest, beginObjectHeader3);
        }
        LeagueUtils.writeParcelable(dest, 8, state.account, i);
        LeagueUtils.writeParcelableArray(dest, 10, state.versions, i);
        LeagueUtils.writeParcelableArray(dest, 11, state.requiredVersions, i);
        boolean z = state.forceFlag;
        LeagueUtils.writeShortPair(dest, 12, 4);
        dest.writeInt(z ? 1 : 0);
        int i5 = state.maxVersion;
        LeagueUtils.writeShortPair(dest, 13, 4);
        dest.writeInt(i5);
        boolean z2 = state.debugMode;
        LeagueUtils.writeShortPair(dest, 14, 4);
        dest.writeInt(z2 ? 1 : 0);
        String str2 = state.tag;
        LeagueUtils.writeString(dest, 15, str2);
        LeagueUtils.writeSectionSize(dest, beginObjectHeader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                int readHeader = SafeParcelReader.validateObjectHeader(parcel);
                String str = null;
                PendingIntent pendingIntent = null;
                Integer num = null;
                int i = 0;
                int i2 = 0;
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            i = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case '\u0002':
                            i2 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case '\u0003':
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                            break;
                        case '\u0004':
                            str = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case '\u0005':
                            int readSize = SafeParcelReader.readSize(parcel, readInt);
                            if (readSize != 0) {
                                if (readSize != 4) {
                                    String hexString = Integer.toHexString(readSize);
                                    StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + 42);
                                    sb.append("Expected size 4 got ");
                                    sb.append(readSize);
                                    sb.append(" (0x");
                                    sb.append(hexString);
                                    sb.append(")");
                                    throw new ParcelException(sb.toString(), parcel);
                                }
                                num = Integer.valueOf(parcel.readInt());
                                break;
                            } else {
                                num = null;
                                break;
                            }
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader);
                return new Scope2(i, i2, pendingIntent, str, num);
            case 1:
                int readHeader2 = SafeParcelReader.validateObjectHeader(parcel);
                int i3 = 0;
                boolean z = false;
                boolean z2 = false;
                int i4 = 0;
                int i5 = 0;
                while (parcel.dataPosition() < readHeader2) {
                    int readInt2 = parcel.readInt();
                    switch ((char) readInt2) {
                        case '\u0001':
                            i3 = SafeParcelReader.readInt(parcel, readInt2);
                            break;
                        case '\u0002':
                            z = SafeParcelReader.readBoolean(parcel, readInt2);
                            break;
                        case '\u0003':
                            z2 = SafeParcelReader.readBoolean(parcel, readInt2);
                            break;
                        case '\u0004':
                            i4 = SafeParcelReader.readInt(parcel, readInt2);
                            break;
                        case '\u0005':
                            i5 = SafeParcelReader.readInt(parcel, readInt2);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt2);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader2);
                return new PlaybackSettings(i3, z, z2, i4, i5);
            case 2:
                return new PendingIntentResult((PendingIntent) parcel.readParcelable(PendingAction.class.getClassLoader()), parcel.readInt() != 0);
            case 3:
                int readHeader3 = SafeParcelReader.validateObjectHeader(parcel);
                String str2 = null;
                long j = -1;
                int i6 = 0;
                boolean z3 = false;
                while (parcel.dataPosition() < readHeader3) {
                    int readInt3 = parcel.readInt();
                    switch ((char) readInt3) {
                        case '\u0001':
                            str2 = SafeParcelReader.createString(parcel, readInt3);
                            break;
                        case '\u0002':
                            i6 = SafeParcelReader.readInt(parcel, readInt3);
                            break;
                        case '\u0003':
                            j = SafeParcelReader.readLong(parcel, readInt3);
                            break;
                        case '\u0004':
                            z3 = SafeParcelReader.readBoolean(parcel, readInt3);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt3);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader3);
                return new VersionInfo(str2, i6, j, z3);
            case 4:
                int readHeader4 = SafeParcelReader.validateObjectHeader(parcel);
                int i7 = 0;
                String str3 = null;
                while (parcel.dataPosition() < readHeader4) {
                    int readInt4 = parcel.readInt();
                    switch ((char) readInt4) {
                        case '\u0001':
                            i7 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case '\u0002':
                            str3 = SafeParcelReader.createString(parcel, readInt4);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt4);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader4);
                return new Scope(str3, i7);
            case 5:
                int readHeader5 = SafeParcelReader.validateObjectHeader(parcel);
                int i8 = 0;
                String str4 = null;
                PendingIntent pendingIntent2 = null;
                Scope2 scope2 = null;
                while (parcel.dataPosition() < readHeader5) {
                    int readInt5 = parcel.readInt();
                    switch ((char) readInt5) {
                        case '\u0001':
                            i8 = SafeParcelReader.readInt(parcel, readInt5);
                            break;
                        case '\u0002':
                            str4 = SafeParcelReader.createString(parcel, readInt5);
                            break;
                        case '\u0003':
                            pendingIntent2 = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt5, PendingIntent.CREATOR);
                            break;
                        case '\u0004':
                            scope2 = (Scope2) SafeParcelReader.createParcelable(parcel, readInt5, Scope2.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt5);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader5);
                return new Status(i8, str4, pendingIntent2, scope2);
            case 6:
                int readHeader6 = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                VersionInfo[] verisonInfoArr = null;
                int i9 = 0;
                ArrayPayload arrayPayload = null;
                while (parcel.dataPosition() < readHeader6) {
                    int readInt6 = parcel.readInt();
                    switch ((char) readInt6) {
                        case '\u0001':
                            int readSize2 = SafeParcelReader.readSize(parcel, readInt6);
                            int dataPosition = parcel.dataPosition();
                            if (readSize2 != 0) {
                                bundle = parcel.readBundle();
                                parcel.setDataPosition(dataPosition + readSize2);
                                break;
                            } else {
                                bundle = null;
                                break;
                            }
                        case '\u0002':
                            verisonInfoArr = (VersionInfo[]) SafeParcelReader.createTypedArray(parcel, readInt6, VersionInfo.CREATOR);
                            break;
                        case '\u0003':
                            i9 = SafeParcelReader.readInt(parcel, readInt6);
                            break;
                        case '\u0004':
                            arrayPayload = (ArrayPayload) SafeParcelReader.createParcelable(parcel, readInt6, ArrayPayload.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt6);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader6);
                BundleHolder bundleHolder = new BundleHolder();
                bundleHolder.extras = bundle;
                bundleHolder.versions = verisonInfoArr;
                bundleHolder.flags = i9;
                bundleHolder.details = arrayPayload;
                return bundleHolder;
            case 7:
                int readHeader7 = SafeParcelReader.validateObjectHeader(parcel);
                PlaybackSettings playbackSettings = null;
                int[] iArr = null;
                int[] iArr2 = null;
                boolean z4 = false;
                boolean z5 = false;
                int i10 = 0;
                while (parcel.dataPosition() < readHeader7) {
                    int readInt7 = parcel.readInt();
                    switch ((char) readInt7) {
                        case '\u0001':
                            playbackSettings = (PlaybackSettings) SafeParcelReader.createParcelable(parcel, readInt7, PlaybackSettings.CREATOR);
                            break;
                        case '\u0002':
                            z4 = SafeParcelReader.readBoolean(parcel, readInt7);
                            break;
                        case '\u0003':
                            z5 = SafeParcelReader.readBoolean(parcel, readInt7);
                            break;
                        case '\u0004':
                            int readSize3 = SafeParcelReader.readSize(parcel, readInt7);
                            int dataPosition2 = parcel.dataPosition();
                            if (readSize3 != 0) {
                                iArr = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition2 + readSize3);
                                break;
                            } else {
                                iArr = null;
                                break;
                            }
                        case '\u0005':
                            i10 = SafeParcelReader.readInt(parcel, readInt7);
                            break;
                        case '\u0006':
                            int readSize4 = SafeParcelReader.readSize(parcel, readInt7);
                            int dataPosition3 = parcel.dataPosition();
                            if (readSize4 != 0) {
                                iArr2 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition3 + readSize4);
                                break;
                            } else {
                                iArr2 = null;
                                break;
                            }
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt7);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader7);
                return new ArrayPayload(playbackSettings, z4, z5, iArr, i10, iArr2);
            default:
                IBinder iBinder2 = null;
                int readHeader8 = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle2 = new Bundle();
                int i11 = 0;
                String str5 = null;
                Account account = null;
                String str6 = null;
                boolean z6 = false;
                boolean z7 = false;
                int i12 = 0;
                int i13 = 0;
                int i14 = 0;
                Scope[] scopeArr = ParcelState.DEFAULT_SCOPES;
                VersionInfo[] verisonInfoArr4 = ParcelState.DEFAULT_VERSIONS;
                VersionInfo[] verisonInfoArr2 = verisonInfoArr4;
                while (parcel.dataPosition() < readHeader8) {
                    int readInt8 = parcel.readInt();
                    switch ((char) readInt8) {
                        case '\u0001':
                            i12 = SafeParcelReader.readInt(parcel, readInt8);
                            break;
                        case '\u0002':
                            i13 = SafeParcelReader.readInt(parcel, readInt8);
                            break;
                        case '\u0003':
                            i14 = SafeParcelReader.readInt(parcel, readInt8);
                            break;
                        case '\u0004':
                            str5 = SafeParcelReader.createString(parcel, readInt8);
                            break;
                        case '\u0005':
                            int readSize5 = SafeParcelReader.readSize(parcel, readInt8);
                            int dataPosition4 = parcel.dataPosition();
                            if (readSize5 == 0) {
                                iBinder2 = null;
                                break;
                            } else {
                                iBinder2 = parcel.readStrongBinder();
                                parcel.setDataPosition(dataPosition4 + readSize5);
                                break;
                            }
                        case '\u0006':
                            scopeArr = (Scope[]) SafeParcelReader.createTypedArray(parcel, readInt8, Scope.CREATOR);
                            break;
                        case '\u0007':
                            int readSize6 = SafeParcelReader.readSize(parcel, readInt8);
                            int dataPosition5 = parcel.dataPosition();
                            if (readSize6 == 0) {
                                bundle2 = null;
                                break;
                            } else {
                                bundle2 = parcel.readBundle();
                                parcel.setDataPosition(dataPosition5 + readSize6);
                                break;
                            }
                        case '\b':
                            account = (Account) SafeParcelReader.createParcelable(parcel, readInt8, Account.CREATOR);
                            break;
                        case '\n':
                            verisonInfoArr4 = (VersionInfo[]) SafeParcelReader.createTypedArray(parcel, readInt8, VersionInfo.CREATOR);
                            break;
                        case 11:
                            verisonInfoArr2 = (VersionInfo[]) SafeParcelReader.createTypedArray(parcel, readInt8, VersionInfo.CREATOR);
                            break;
                        case '\f':
                            z6 = SafeParcelReader.readBoolean(parcel, readInt8);
                            break;
                        case '\r':
                            i11 = SafeParcelReader.readInt(parcel, readInt8);
                            break;
                        case 14:
                            z7 = SafeParcelReader.readBoolean(parcel, readInt8);
                            break;
                        case 15:
                            str6 = SafeParcelReader.createString(parcel, readInt8);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt8);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader8);
                return new ParcelState(i12, i13, i14, str5, iBinder2, scopeArr, bundle2, account, verisonInfoArr4, verisonInfoArr2, z6, i11, z7, str6);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new Scope2[i];
            case 1:
                return new PlaybackSettings[i];
            case 2:
                return new PendingAction[i];
            case 3:
                return new VersionInfo[i];
            case 4:
                return new Scope[i];
            case 5:
                return new Status[i];
            case 6:
                return new BundleHolder[i];
            case 7:
                return new ArrayPayload[i];
            default:
                return new ParcelState[i];
        }
    }
}
