package unnamed;

/** A quick toggle that opens a screen or dialog; its tile reads "OPEN". */
public final class OpenState extends ValueBase {
    public static final OpenState INSTANCE = new OpenState();

    private OpenState() {
    }
}
