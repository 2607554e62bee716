/*
 * Holds one object in a RemoteStub created with the IObjectWrapper interface descriptor.
 */
package unnamed;

public final class RemoteObjectWrapper extends RemoteStub
{
    public final Object value;
    
    public RemoteObjectWrapper(final Object value) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.value = value;
    }
}
