package unnamed;

// ValueRecord: the base TimestampedValue extends; its callers use no member of it.
public abstract class ValueRecord {
}
