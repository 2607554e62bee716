/*
 * Handles Android Handler messages for one of three owners. The type byte, fixed at construction,
 * chooses which owner the shared target is cast to. Type 0 sends message 1 to the dispatcher's
 * request path and message 2 to removing a request from its retry handler. Any other type than 0
 * or 1 treats the target as a client supervisor, which works under a lock on its service map.
 * There it either tears down an idle binding (message 0) or reports a binding whose callback timed
 * out (message 1). The return value tells the Handler whether the message was consumed.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class CallbackHandler implements Handler.Callback {
    /**
     * Selects the branch in handleMessage and so also fixes which class target must be, because
     * each branch casts it without checking.
     */
    public final byte type;
    public final Object target;

    public CallbackHandler(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        ComponentName componentName = null;
        switch (type) {
            case 0:
                ServiceDispatcher serviceDispatcher = (ServiceDispatcher) this.target;
                switch (message.what) {
                    case 1:
                        serviceDispatcher.dispatchRequest((ConnectionRequest) message.obj);
                        return true;
                    case 2:
                        ConnectionRequest connectionRequest = (ConnectionRequest) message.obj;
                        // The request is removed from the retry handler, but the method still
                        // returns false, so the message counts as not handled.
                        serviceDispatcher.retryHandler.removeRequest(connectionRequest);
                        return false;
                    default:
                        return false;
                }
            case 1:
                if (message.what == 0) {
                    ServiceLock serviceLock = (ServiceLock) this.target;
                    if (message.obj == null) {
                        synchronized (serviceLock.lock) {
                            throw null;
                        }
                    }
                    ExceptionThrower.fail();
                }
                return false;
            default:
                ClientSupervisor clientSupervisor = (ClientSupervisor) this.target;
                int i = message.what;
                if (i != 0) {
                    if (i != 1) {
                        return false;
                    }
                    // Holding the service-map lock keeps the lookup, the status check and the
                    // disconnect from interleaving with other code that synchronizes on the same
                    // map.
                    synchronized (clientSupervisor.serviceMap) {
                        ConnectionKey connectionKey = (ConnectionKey) message.obj;
                        ServiceConnectionState serviceConnectionState = (ServiceConnectionState) clientSupervisor.serviceMap.get(connectionKey);
                        // Only an entry still in status 3 is treated as timed out; a missing entry
                        // or any other status leaves the message without effect.
                        if (serviceConnectionState != null && serviceConnectionState.status == 3) {
                            String keyText = String.valueOf(connectionKey);
                            Log.e("GmsClientSupervisor", new StringBuilder(keyText.length() + 47).append("Timeout waiting for ServiceConnection callback ").append(keyText).toString(), new Exception());
                            // The reported component is the entry's service name when it is set,
                            // else a placeholder ComponentName built from fixed strings, so
                            // onServiceDisconnected is never given null.
                            ComponentName componentName3 = serviceConnectionState.serviceName;
                            if (componentName3 == null) {
                                connectionKey.getClass();
                            } else {
                                componentName = componentName3;
                            }
                            if (componentName == null) {
                                connectionKey.getClass();
                                componentName = new ComponentName("com.google.android.gms", "unknown");
                            }
                            serviceConnectionState.onServiceDisconnected(componentName);
                        }
                    }
                } else {
                    synchronized (clientSupervisor.serviceMap) {
                        ConnectionKey connectionKey2 = (ConnectionKey) message.obj;
                        ServiceConnectionState serviceConnectionState2 = (ServiceConnectionState) clientSupervisor.serviceMap.get(connectionKey2);
                        // An entry is torn down only when none of its callbacks are pending; if
                        // the key has no entry, or callbacks remain, nothing changes.
                        if (serviceConnectionState2 != null && serviceConnectionState2.pendingCallbacks.isEmpty()) {
                            if (serviceConnectionState2.bound) {
                                ConnectionKey connectionKey3 = serviceConnectionState2.connectionKey;
                                ClientSupervisor clientSupervisor2 = serviceConnectionState2.owner;
                                // Any queued timeout message (what 1) for this key is removed
                                // before unbinding, so a late timeout cannot be reported for a
                                // connection that is already gone.
                                clientSupervisor2.handler.removeMessages(1, connectionKey3);
                                clientSupervisor2.unbinder.unbind(clientSupervisor2.context, serviceConnectionState2);
                                serviceConnectionState2.bound = false;
                                // The entry is marked unbound with status 2 before it is removed
                                // from the map, and removal happens whether or not it was bound.
                                serviceConnectionState2.status = 2;
                            }
                            clientSupervisor.serviceMap.remove(connectionKey2);
                        }
                    }
                }
                // Both supervisor messages report true, even when the key had no entry and nothing
                // was done.
                return true;
        }
    }
}
