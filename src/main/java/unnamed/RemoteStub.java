package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

// RemoteStub: a Binder stub registered under an interface descriptor (RemoteObjectWrapper passes IObjectWrapper's); its callers only call the constructor.
public abstract class RemoteStub extends Binder implements IInterface {
    public RemoteStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
