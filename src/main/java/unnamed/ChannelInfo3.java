/*
 * Holds four nullable strings for a channel (id, name, logo, country) as a value object whose
 * equals and hashCode cover all four fields, with only name readable from outside. The string form
 * uses identity, not the field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelInfo3 {
    private final String id;

    private final String name;

    private final String logo;

    private final String country;

    public final String getName() {
        return this.name;
    }

    public ChannelInfo3(String id, String name, String logo, String country) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.country = country;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelInfo3)) {
            return false;
        }
        ChannelInfo3 channelInfo = (ChannelInfo3) other;
        // Each field is compared with Intrinsics.areEqual, which is null-safe, so two instances
        // whose fields are both null count as equal.
        if (!Intrinsics.areEqual(this.id, channelInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, channelInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, channelInfo.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, channelInfo.country)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // The hash works out as 29791·id + 961·name + 31·logo + country, with null counting as 0;
        // for example all-null fields give 0, and equal objects always hash alike.
        int iHashCode = 31 * (id == null ? 0 : id.hashCode());
        String name = this.name;
        int iHashCode2 = 31 * (iHashCode + (name == null ? 0 : name.hashCode()));
        String logo = this.logo;
        int iHashCode3 = 31 * (iHashCode2 + (logo == null ? 0 : logo.hashCode()));
        String country = this.country;
        return iHashCode3 + (country == null ? 0 : country.hashCode());
    }

    @Override
    public final String toString() {
        // Built from the identity hash, so two equal instances usually print differently.
        return new StringBuilder(ChannelInfo3.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
