/*
 * Contract for an app-wide service hub: a readiness flag, eight accessors for shared helper
 * objects, and two capability checks, one on a media3 Format and one on a feature name.
 */
package unnamed;

import androidx.media3.common.Format;

public interface AppServices {
   boolean isReady();

   EventSink getLogger();

   RequestManagerRegistry getStorage();

   ActiveMediaItem getPlayer();

   DeviceFlags getPrefs();

   UiHelper getScheduler();

   VariantHolder getSession();

   TextSettings getNavigator();

   SessionFlags getSettings();

   boolean canOpen(Format format);

   boolean hasFeature(String feature);
}
