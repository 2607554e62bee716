/*
 * Supplies an object on each call to get(). Kind 0 treats the value as a Module class and builds a
 * fresh instance through its no-argument constructor every time, wrapping any reflection failure
 * in IllegalStateException. Every other kind returns the stored value cast to the type that kind
 * names.
 */
package unnamed;

public final class InstanceSupplier implements Provider2 {
    public final byte kind;
    public final Object value;

    public InstanceSupplier(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Class<? extends Module> type = (Class<? extends Module>) this.value;
                try {
                    return (Module) type.getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }

            case 1:
                return (Module) this.value;
            case 2:
                return (CustomPlayerFactory) this.value;
            case 3:
                return (ComponentRegistry) this.value;
            case 4:
                return (Interceptor) this.value;
            default:
                return (Factory) this.value;
        }
    }
}
