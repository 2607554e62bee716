/*
 * An immutable view model for one detail section, with a loading flag, messages, header, stats,
 * item list, payload, and three lists that each have a visibility flag. equals and hashCode cover
 * all fourteen fields, so two models with the same content compare equal, for example when
 * checking whether a new model differs from the last one. toString gives only the class name and
 * identity hash, so equal models still print differently.
 */
package unnamed;

import java.util.List;

public final class SectionModel {
    public final boolean loading;
    public final String message;
    public final DetailHeader header;
    public final boolean eventsVisible;
    public final List events;
    public final boolean standingsVisible;
    public final List standings;
    public final boolean leadersVisible;
    public final List leaders;
    public final String statsMessage;
    public final boolean statsVisible;
    public final StatsSummary stats;
    public final ItemList2 itemList;
    public final Payload payload;

    /**
     * The parameter order is not the field order. str is message and str2 is statsMessage. list,
     * list2 and list3 are events, standings and leaders. z through z5 are loading, eventsVisible,
     * standingsVisible, leadersVisible and statsVisible.
     */
    public SectionModel(DetailHeader detailHeader, StatsSummary statsSummary, ItemList2 itemList2, Payload payload, String str, String str2, List list, List list2, List list3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        this.loading = z;
        this.message = str;
        this.header = detailHeader;
        this.eventsVisible = z2;
        this.events = list;
        this.standingsVisible = z3;
        this.standings = list2;
        this.leadersVisible = z4;
        this.leaders = list3;
        this.statsMessage = str2;
        this.statsVisible = z5;
        this.stats = statsSummary;
        this.itemList = itemList2;
        this.payload = payload;
    }

    /**
     * Compares every field. A null field equals only null, and the lists are compared element by
     * element through List.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionModel)) {
            return false;
        }
        SectionModel sectionModel = (SectionModel) obj;
        if (this.loading != sectionModel.loading) {
            return false;
        }
        String str = this.message;
        String str2 = sectionModel.message;
        if (!(str == null ? str2 == null : str.equals(str2))) {
            return false;
        }
        DetailHeader detailHeader = this.header;
        DetailHeader detailHeader2 = sectionModel.header;
        // Each visibility flag is checked together with the object before it, so the comparison
        // stops at the first difference.
        if (!(detailHeader == null ? detailHeader2 == null : detailHeader.equals(detailHeader2)) || this.eventsVisible != sectionModel.eventsVisible) {
            return false;
        }
        List list = this.events;
        List list2 = sectionModel.events;
        if (!(list == null ? list2 == null : list.equals(list2)) || this.standingsVisible != sectionModel.standingsVisible) {
            return false;
        }
        List list3 = this.standings;
        List list4 = sectionModel.standings;
        if (!(list3 == null ? list4 == null : list3.equals(list4)) || this.leadersVisible != sectionModel.leadersVisible) {
            return false;
        }
        List list5 = this.leaders;
        List list6 = sectionModel.leaders;
        if (!(list5 == null ? list6 == null : list5.equals(list6))) {
            return false;
        }
        String str3 = this.statsMessage;
        String str4 = sectionModel.statsMessage;
        if (!(str3 == null ? str4 == null : str3.equals(str4)) || this.statsVisible != sectionModel.statsVisible) {
            return false;
        }
        StatsSummary statsSummary = this.stats;
        StatsSummary statsSummary2 = sectionModel.stats;
        if (!(statsSummary == null ? statsSummary2 == null : statsSummary.equals(statsSummary2))) {
            return false;
        }
        ItemList2 itemList2 = this.itemList;
        ItemList2 itemList22 = sectionModel.itemList;
        if (!(itemList2 == null ? itemList22 == null : itemList2.equals(itemList22))) {
            return false;
        }
        Payload payload = this.payload;
        Payload payload2 = sectionModel.payload;
        return payload == null ? payload2 == null : payload.equals(payload2);
    }

    @Override
    public final int hashCode() {
        // Hashes in field order with the multiplier 31, and a null counts as 0. The later booleans
        // go through HashUtils.mixBoolean. Every field used here must also be compared in equals.
        int iHashCode = Boolean.hashCode(this.loading) * 31;
        String str = this.message;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        DetailHeader detailHeader = this.header;
        int i = HashUtils.mixBoolean((iHashCode2 + (detailHeader == null ? 0 : detailHeader.hashCode())) * 31, 31, this.eventsVisible);
        List list = this.events;
        int i2 = HashUtils.mixBoolean((i + (list == null ? 0 : list.hashCode())) * 31, 31, this.standingsVisible);
        List list2 = this.standings;
        int i3 = HashUtils.mixBoolean((i2 + (list2 == null ? 0 : list2.hashCode())) * 31, 31, this.leadersVisible);
        List list3 = this.leaders;
        int iHashCode3 = (i3 + (list3 == null ? 0 : list3.hashCode())) * 31;
        String str2 = this.statsMessage;
        int i4 = HashUtils.mixBoolean((iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.statsVisible);
        StatsSummary statsSummary = this.stats;
        int iHashCode4 = (i4 + (statsSummary == null ? 0 : statsSummary.hashCode())) * 31;
        ItemList2 itemList2 = this.itemList;
        int iHashCode5 = (iHashCode4 + (itemList2 == null ? 0 : itemList2.hashCode())) * 31;
        Payload payload = this.payload;
        return iHashCode5 + (payload == null ? 0 : payload.hashCode());
    }

    @Override
    public final String toString() {
        // Only the identity is printed, so the output shows nothing about the field values.
        StringBuilder sb = new StringBuilder();
        sb.append(SectionModel.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
