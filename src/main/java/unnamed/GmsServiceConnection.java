/*
 * Turns Android service-binding callbacks into messages on the ViewModel2's handler, tagged with
 * clientId so the client can match each message to its connection. On connect it stores a
 * ServiceBrokerProxy under serviceLock, then posts message 7. On disconnect it clears the service
 * under the same lock, then posts message 6. A null binder stores nothing and instead posts
 * message 4 or 5, depending on the connection state.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final ViewModel2 client;
    public final int clientId;

    public GmsServiceConnection(ViewModel2 viewModel2, int i) {
        this.client = viewModel2;
        this.clientId = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ViewModel2 viewModel2 = this.client;
        // For a null binder the state is read under stateLock. State 3 marks a retry as pending
        // and uses message 5; any other state uses message 4. The message carries the current
        // attempt count and 16.
        if (iBinder == null) {
            int i;
            synchronized (viewModel2.stateLock) {
                i = viewModel2.connectionState;
            }
            int i2;
            if (i == 3) {
                viewModel2.retryPending = true;
                i2 = 5;
            } else {
                i2 = 4;
            }
            Handler handler = viewModel2.handler;
            handler.sendMessage(handler.obtainMessage(i2, viewModel2.attemptCount.get(), 16));
            return;
        }
        synchronized (viewModel2.serviceLock) {
            // The binder's local interface is reused when it is already a ServiceBrokerProxy;
            // otherwise the binder is wrapped in a new proxy.
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            viewModel2.service = (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof ServiceBrokerProxy)) ? new ServiceBrokerProxy(iBinder) : (ServiceBrokerProxy) iInterfaceQueryLocalInterface;
        }
        ViewModel2 viewModel22 = this.client;
        int i3 = this.clientId;
        ObserverLoader observerLoader = new ObserverLoader(viewModel22, 0, null);
        Handler handler2 = viewModel22.handler;
        // Posted only after serviceLock is released, so the handler finds the service already set.
        handler2.sendMessage(handler2.obtainMessage(7, i3, -1, observerLoader));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ViewModel2 viewModel2 = this.client;
        synchronized (viewModel2.serviceLock) {
            // Cleared under the same lock as the connect path, so the service reference never
            // changes mid-read.
            viewModel2.service = null;
        }
        ViewModel2 viewModel22 = this.client;
        int i = this.clientId;
        Handler handler = viewModel22.handler;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
