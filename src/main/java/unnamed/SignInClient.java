/*
 * A sign-in service client that always reports requiring sign-in and sends the given extras. It
 * tags them with the real client package when that differs from the app's own package.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class SignInClient extends BaseClient2 {
   public final boolean initialized;
   public final Headers2 clientSettings;
   public final Bundle extras;
   public final Integer sessionId;

   public SignInClient(Context context, Looper looper, Headers2 clientSettings, Bundle extras, ConnectionCallbacks callbacks, Listener listener) {
      super(context, looper, 44, clientSettings, callbacks, listener);
      this.initialized = true;
      this.clientSettings = clientSettings;
      this.extras = extras;
      this.sessionId = (Integer)clientSettings.sessionId;
   }

   @Override
   public final Bundle createServiceRequestExtras() {
      Headers2 settings = this.clientSettings;
      String packageName = (String)settings.packageName;
      // The extras bundle is changed in place and returned, so an added package entry stays on it
      // for later calls.
      boolean samePackage = this.context.getPackageName().equals(packageName);
      Bundle bundle = this.extras;
      if(!samePackage) {
         bundle.putString("com.google.android.gms.signin.internal.realClientPackageName", (String)settings.packageName);
      }

      return bundle;
   }

   @Override
   public final boolean requiresSignIn() {
      return this.initialized;
   }
}
