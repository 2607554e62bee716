/*
 * Four nullable strings compared and hashed field by field, while toString prints only the class
 * name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemData {
    private final String key;
    private final String label;
    private final String value;
    private final String sub;

    public MenuItemData(String key, String label, String value, String sub) {
        this.key = key;
        this.label = label;
        this.value = value;
        this.sub = sub;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItemData)) {
            return false;
        }
        MenuItemData menuItemData = (MenuItemData) obj;
        // Nulls compare equal only to null, through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.key, menuItemData.key) && Intrinsics.areEqual(this.label, menuItemData.label) && Intrinsics.areEqual(this.value, menuItemData.value) && Intrinsics.areEqual(this.sub, menuItemData.sub);
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getSub() {
        return this.sub;
    }

    public final String getValue() {
        return this.value;
    }

    public final int hashCode() {
        String key = this.key;
        int keyHash = key == null ? 0 : key.hashCode();
        String label = this.label;
        int labelHash = label == null ? 0 : label.hashCode();
        String value = this.value;
        int valueHash = value == null ? 0 : value.hashCode();
        String sub = this.sub;
        // Folds with multiplier 31, null counting as 0; e.g. key "a" with other fields null gives
        // 97·31·31·31 = 2889727. Large values wrap on int overflow.
        return ((((keyHash * 31) + labelHash) * 31 + valueHash) * 31) + (sub != null ? sub.hashCode() : 0);
    }

    public final String toString() {
        // Shows no field values, so two equal items print differently.
        return MenuItemData.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
