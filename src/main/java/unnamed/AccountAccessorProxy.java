/*
 * Client-side Binder proxy that fetches an Account from a remote IAccountAccessor service.
 * getAccount writes the interface token, sends transaction 2, rethrows any exception the remote
 * side reported, and then reads an Account from the reply, which may be null.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zzc;

public final class AccountAccessorProxy implements AccountAccessorInterface, IInterface {

    public final IBinder remote;

    public AccountAccessorProxy(IBinder remote) {
        super();
        this.remote = remote;
    }

    @Override  // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Account getAccount() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes the call synchronous, so reply is filled in when transact returns.
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        }
        catch(RuntimeException e) {
            // The code that recycles reply after the try block is skipped when an exception is
            // thrown, so reply is recycled here; data is recycled in finally on every path.
            reply.recycle();
            throw e;
        }
        finally {
            data.recycle();
        }
        Account account = (Account)zzc.zza(reply, Account.CREATOR);
        reply.recycle();
        return account;
    }
}
