/*
 * Describes one settings row: a required id, an optional label, texts, icon and resource ids, an
 * optional action and six flags, compared by value over every field. The short constructor turns a
 * bit mask into defaults and forwards to the full constructor, which rejects a null id. isChecked
 * and isExpanded can change after construction and take part in equals and hashCode, so both
 * results change with them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class SettingsItem {

    public final String id;

    public final String label;

    public final Function0 action;

    public final String subtitle;

    public final String iconUrl;

    public final Integer iconRes;

    public final Integer titleRes;

    public final Integer summaryRes;
    public final boolean isVisible;
    public final boolean isSelectable;
    public final boolean isLocked;
    public final boolean isEnabled;
    public boolean isChecked;
    public boolean isExpanded;

    /**
     * A set bit in i picks the default over the argument: 2 nulls label, 4 clears isVisible, 8
     * clears isSelectable, 16 clears isExpanded, 128 clears isEnabled, and 256 to 8192 null
     * action, subtitle, iconUrl, iconRes, titleRes and summaryRes. Unmasked, isVisible,
     * isSelectable and isEnabled are true and isExpanded takes z; isLocked and isChecked always
     * start false. With i = 20, isVisible and isExpanded are false, isSelectable and isEnabled
     * true.
     */
    public SettingsItem(String str, String str2, boolean z, Function0 function0, String str3, String str4, Integer num, Integer num2, Integer num3, int i) {
        this(str, (i & 2) != 0 ? null : str2, (i & 4) == 0, (i & 8) == 0, (i & 16) != 0 ? false : z, false, false, (i & 128) == 0, (i & 256) != 0 ? null : function0, (i & 512) != 0 ? null : str3, (i & 1024) != 0 ? null : str4, (i & 2048) != 0 ? null : num, (i & 4096) != 0 ? null : num2, (i & 8192) != 0 ? null : num3);
    }

    /**
     * Null-safe comparison of all fourteen fields; action is compared through its own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsItem)) {
            return false;
        }
        SettingsItem settingsItem = (SettingsItem) obj;
        if (!Intrinsics.areEqual(this.id, settingsItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, settingsItem.label)) {
            return false;
        }
        if (this.isVisible != settingsItem.isVisible) {
            return false;
        }
        if (this.isSelectable != settingsItem.isSelectable) {
            return false;
        }
        if (this.isExpanded != settingsItem.isExpanded) {
            return false;
        }
        if (this.isLocked != settingsItem.isLocked) {
            return false;
        }
        if (this.isChecked != settingsItem.isChecked) {
            return false;
        }
        if (this.isEnabled != settingsItem.isEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, settingsItem.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, settingsItem.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, settingsItem.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconRes, settingsItem.iconRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleRes, settingsItem.titleRes)) {
            return false;
        }
        return Intrinsics.areEqual(this.summaryRes, settingsItem.summaryRes);
    }

    public final int hashCode() {
        // Same field order as equals; id is hashed directly because the constructor guarantees it
        // is not null, each null field adds 0, and the flags are folded in through HashUtils.mix.
        int idHash = this.id.hashCode() * 31;
        String str = this.label;
        int mix = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix((idHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.isVisible), 31, this.isSelectable), 31, this.isExpanded), 31, this.isLocked), 31, this.isChecked), 31, this.isEnabled);
        Function0 function0 = this.action;
        int hashCode = (mix + (function0 == null ? 0 : function0.hashCode())) * 31;
        String str2 = this.subtitle;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.iconUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.iconRes;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.titleRes;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.summaryRes;
        return hashCode5 + (num3 != null ? num3.hashCode() : 0);
    }

    /**
     * Prints class name and identity hash, not field values, so equal items print differently.
     */
    public final String toString() {
        String name = SettingsItem.class.getName();
        StringBuilder sb = new StringBuilder(name);
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }

    public SettingsItem(String id, String str, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, Function0 function0, String str2, String str3, Integer num, Integer num2, Integer num3) {
        // Throws NullPointerException on a null id; no other argument is checked.
        id.getClass();
        this.id = id;
        this.label = str;
        // Flags are stored in this order: visible, selectable, expanded, locked, checked, enabled;
        // callers must pass them in the same order.
        this.isVisible = z;
        this.isSelectable = z2;
        this.isExpanded = z3;
        this.isLocked = z4;
        this.isChecked = z5;
        this.isEnabled = z6;
        this.action = function0;
        this.subtitle = str2;
        this.iconUrl = str3;
        this.iconRes = num;
        this.titleRes = num2;
        this.summaryRes = num3;
    }
}
