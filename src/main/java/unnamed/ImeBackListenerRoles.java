package unnamed;

/**
 * ImeBackListener's kind that only the left-out player picker copy creates (7, its back key; the default); this file
 * stays out of the build.
 */
public final class ImeBackListenerRoles {
    public final byte kind;
    public final Object target;

    public ImeBackListenerRoles(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public final Object invoke() {
        switch (this.kind) {
            default:
                ((PlayerPickerDialog) this.target).handleBackPress();
                break;
        }
        return UnitObject.INSTANCE;
    }
}
