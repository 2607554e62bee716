package unnamed;

// ValueRecord: the base TimestampedValue extends; written from its callers, which use no member of it.
public abstract class ValueRecord {
}
