package unnamed;

import android.os.IInterface;

// The remote service's binder interface, implemented by its client stub and its proxy.
public interface IServiceInterface extends IInterface {
}
