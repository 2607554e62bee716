/*
 * Lazily creates one shared instance, using double-checked locking on this object and the volatile
 * cachedInstance field. get asks the wrapped InstanceProvider once and requires a non-null value.
 * getDiskCache instead treats provider as a FrameRateTracker, builds a disk cache in a subfolder
 * of the app cache directory with its size, and falls back to a Builder instance when that folder
 * cannot be used. Both methods store into the same cachedInstance, so a given object is meant for
 * one of them.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DiskCacheProvider implements InstanceProvider {
   public volatile Object cachedInstance;
   public final Object provider;

   /**
    * Kind 3 keeps UiHelper.INSTANCE as provider; any other kind starts with an empty
    * CopyOnWriteArraySet.
    */
   public DiskCacheProvider(byte kind) {
      switch (kind) {
         case 3: {
            UiHelper helper = UiHelper.INSTANCE;
            this.provider = helper;
            return;
         }
         default:
            this.provider = new CopyOnWriteArraySet<>();
            return;
      }
   }

   public DiskCache getDiskCache() {
      if ((DiskCache) this.cachedInstance == null) {
         synchronized (this) {
            if ((DiskCache) this.cachedInstance == null) {
               FrameRateTracker settings = (FrameRateTracker) this.provider;
               File cacheDir = ((SampleCache) settings.contextHolder).context.getCacheDir();
               DiskCacheWrapper cache = null;
               File file;
               if (cacheDir == null) {
                  file = null;
               } else {
                  file = new File(cacheDir, "image_manager_disk_cache");
               }
               // The folder is used if it is already a directory or can be created; otherwise
               // cache stays null.
               if (file != null && (file.isDirectory() || file.mkdirs())) {
                  long size = settings.cacheSize;
                  cache = new DiskCacheWrapper();
                  cache.writeLocker = new LoaderCallback((byte) 10);
                  cache.directory = file;
                  cache.maxSize = size;
                  cache.keyGenerator = new EventLogger((byte) 23);
               }
               this.cachedInstance = cache;
            }
            // No usable cache directory: fall back to a no-op cache.
            if ((DiskCache) this.cachedInstance == null) {
               this.cachedInstance = new Builder();
            }
         }
      }
      return (DiskCache) this.cachedInstance;
   }

   @Override
   public Object get() {
      if (this.cachedInstance == null) {
         synchronized (this) {
            if (this.cachedInstance == null) {
               Object value = ((InstanceProvider) this.provider).get();
               // A null from the provider throws here, so null is never cached and get never
               // returns it.
               com.bumptech.glide.util.Preconditions.checkNotNull(value, "Argument must not be null");
               this.cachedInstance = value;
            }
         }
      }
      return this.cachedInstance;
   }

   public DiskCacheProvider(Object provider) {
      this.provider = provider;
   }
}
