/*
 * Value holder of seven strings with field-by-field equality and a matching hash, while toString
 * shows only the class name and identity hash, never the contents. The constructor checks that
 * name is non-null. value and key are compared with equals and hashed through HashCombiner, so
 * they are treated as non-null, while label, tag, group and suffix may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringRecord {
    public final String key;
    public final String label;
    public final String value;
    public final String name;
    public final String tag;
    public final String group;
    public final String suffix;

    public StringRecord(String name, String value, String label, String key, String tag, String group, String suffix) {
        name.getClass();
        this.name = name;
        this.value = value;
        this.label = label;
        this.key = key;
        this.tag = tag;
        this.group = group;
        this.suffix = suffix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringRecord) {
                StringRecord that = (StringRecord) other;
                return Intrinsics.areEqual(this.name, that.name) && this.value.equals(that.value) && Intrinsics.areEqual(this.label, that.label) && this.key.equals(that.key) && Intrinsics.areEqual(this.tag, that.tag) && Intrinsics.areEqual(this.group, that.group) && Intrinsics.areEqual(this.suffix, that.suffix);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31 in a fixed order: name, value, label, key, tag,
        // group, suffix; a null optional field contributes 0.
        int result = this.name.hashCode() * 31;
        int withValue = HashCombiner.combine(this.value, result, 31);
        String label = this.label;
        // a fixed term is mixed in after the label
        int withLabel = ((withValue + (label == null ? 0 : label.hashCode())) * 31 + 500737226) * 31;
        int withKey = HashCombiner.combine(this.key, withLabel, 31);
        String tag = this.tag;
        int withTag = (withKey + (tag == null ? 0 : tag.hashCode())) * 31;
        String group = this.group;
        int withGroup = (withTag + (group == null ? 0 : group.hashCode())) * 31;
        String suffix = this.suffix;
        return withGroup + (suffix == null ? 0 : suffix.hashCode());
    }

    @Override
    public final String toString() {
        return StringRecord.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
