package unnamed;

import android.os.IInterface;

// The remote service's binder interface, implemented by its client stub and its proxy; written from its callers.
public interface IServiceInterface extends IInterface {
}
