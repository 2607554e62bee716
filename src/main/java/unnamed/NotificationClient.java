/*
 * API client whose two static KeyedCache descriptors each pair a name with a ClientFactory kind
 * and a Builder: kind 2 for notifications and kind 3 for telemetry. The constructor passes
 * everything unchanged to ApiClientBase.
 */
package unnamed;

import android.content.Context;

public final class NotificationClient extends ApiClientBase {
   public static final KeyedCache NOTIFICATION_API;
   public static final KeyedCache TELEMETRY_API;

   static {
      Builder notificationBuilder = new Builder();
      ClientFactory notificationFactory = new ClientFactory((byte) 2);
      NOTIFICATION_API = new KeyedCache("ClientNotification.API", notificationFactory, notificationBuilder);
      Builder telemetryBuilder = new Builder();
      ClientFactory telemetryFactory = new ClientFactory((byte) 3);
      TELEMETRY_API = new KeyedCache("ClientTelemetry.API", telemetryFactory, telemetryBuilder);
   }

   public NotificationClient(Context context, KeyedCache api, ApiClientOptions options, ApiClientSettings settings) {
      super(context, api, options, settings);
   }
}
