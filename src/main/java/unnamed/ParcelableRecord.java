/*
 * Parcelable record of five fields written in the SafeParcel format, with CREATOR rebuilding it
 * from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

        public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreator((byte) 24);
        public final int type;
        public final String label;
        public final long timestamp;
        public final int count;
        public final boolean enabled;

        public ParcelableRecord(int type, String label, long timestamp, int count, boolean enabled) {
            this.type = type;
            this.label = label;
            this.timestamp = timestamp;
            this.count = count;
            this.enabled = enabled;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Each field is preceded by its id and its byte length (4 for an int, 8 for a long);
            // the string helper takes only the id. The header position is kept so the last call
            // can fill in the section size once every field is written.
            int headerPosition = LeagueUtils.writeSectionHeader(dest, 20293);
            LeagueUtils.writeShortPair(dest, 1, 4);
            dest.writeInt(this.type);
            LeagueUtils.writeString(dest, 2, this.label);
            LeagueUtils.writeShortPair(dest, 3, 8);
            dest.writeLong(this.timestamp);
            LeagueUtils.writeShortPair(dest, 4, 4);
            dest.writeInt(this.count);
            LeagueUtils.writeShortPair(dest, 5, 4);
            // The boolean is written as a 4-byte int, 1 or 0.
            dest.writeInt(this.enabled ? 1 : 0);
            LeagueUtils.writeSectionSize(dest, headerPosition);
        }
    }
