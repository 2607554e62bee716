/*
 * Google Play services client for the client-notification telemetry service. The base client binds
 * using the start action and descriptor returned here, and createServiceInterface turns the
 * resulting IBinder into a TelemetryServiceProxy. The feature list and minimum APK version come
 * from fixed values, and availability is reported as true without any check.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientNotificationTelemetryClient extends BaseClient2 {
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface queryLocalInterface;
        if (iBinder == null) {
            return null;
        }
        // A binder living in this process may already carry the proxy, which is then reused;
        // otherwise a new proxy wraps the remote binder. A null binder gives null.
        queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        IInterface proxy;
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        proxy = new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        return proxy;
    }

    @Override
    public final VersionInfo[] getApiFeatures() {
        return MathUtils.TELEMETRY_FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final int getMinApkVersion() {
        return 253600000;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    public ClientNotificationTelemetryClient(Context context, Looper looper, int i, Headers2 settings, ConnectionCallbacks connectionCallbacks, Listener failedListener) {
        super(context, looper, i, settings, connectionCallbacks, failedListener);
    }

    @Override
    public final boolean isServiceAvailable() {
        return true;
    }
}
