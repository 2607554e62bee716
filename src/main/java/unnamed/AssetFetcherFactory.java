/*
 * Supplies loaders that read through the Android AssetManager: create ignores its argument and,
 * for any type byte, returns a new AssetLoader holding the manager, this factory and type 0.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetFetcherFactory implements ClientProvider {
   public final byte type;
   public final AssetManager assetManager;

   public AssetFetcherFactory(AssetManager assetManager, byte type) {
      this.type = type;
      this.assetManager = assetManager;
   }

   @Override
   public final ResourceLoader create(PlaybackHelper2 multiFactory) {
      switch(this.type) {
      case 0:
         return new AssetLoader(this.assetManager, this, (byte)0);
      default:
         return new AssetLoader(this.assetManager, this, (byte)0);
      }
   }
}
