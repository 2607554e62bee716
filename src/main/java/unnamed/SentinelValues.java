package unnamed;

/**
 * Two separate marker objects, so a reference check tells them apart from each other and from any
 * real value.
 */
public abstract class SentinelValues {

    public static final OwnerType NULL_VALUE = new OwnerType("NULL", (byte) 1);

    public static final OwnerType UNINITIALIZED_VALUE = new OwnerType("UNINITIALIZED", (byte) 1);
}
