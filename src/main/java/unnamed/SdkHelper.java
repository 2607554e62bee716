/*
 * Picks a WindowBoundsProvider singleton by running API level: 30 and up, 29, 28 and below 28 each
 * get a different one. TAG holds the interface's simple name.
 */
package unnamed;

import android.os.Build;

public final class SdkHelper {
   public static final SdkHelper INSTANCE = new SdkHelper();
   public static final String TAG;

   public static WindowBoundsProvider getProvider() {
      if (Build.VERSION.SDK_INT >= 30) {
         return (WindowBoundsProvider)Api30Provider.INSTANCE;
      } else if (Build.VERSION.SDK_INT >= 29) {
         return (WindowBoundsProvider)AnalyticsClientRoles.kindFive;
      } else {
         return Build.VERSION.SDK_INT >= 28 ? (WindowBoundsProvider)UiHelper.MODE_4 : (WindowBoundsProvider)AnalyticsClientRoles.kindFour;
      }
   }

   static {
      String simpleName = WindowBoundsProvider.class.getSimpleName();
      TAG = simpleName;
   }
}
