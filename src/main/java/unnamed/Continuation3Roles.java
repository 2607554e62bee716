/*
 * A Kotlin function reference whose single-argument invoke runs one of several actions, chosen by
 * kind, on the bound receiver. Kind 4 copies a registry's entries under its lock and then walks
 * the copy. Kind 7 stores a memory figure with a boot-clock timestamp in AppState's cache holder.
 * Kind 0 finds a Live TV category by id. Kind 5 passes a throwable to a job node, and any other
 * kind returns Unit untouched.
 */
package unnamed;

import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Continuation3's kinds that nothing creates; this file stays out of the build.
 * Kind 0 looks a route up among the Live TV screen's categories (its screen, ActiveMediaActivity, is
 * absent), 4 walks a registry's state entries under its lock and 5 tells a job node of its
 * cancellation (kotlinx.coroutines internals), 7 stores the boot-time free memory in AppState, an
 * absent class.
 */
public class Continuation3Roles extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   /**
    * Fixed at construction; it picks the branch of invoke, and so what type this.receiver is cast
    * to.
    */
   public final byte kind;

   /**
    * The first six arguments go unchanged to FunctionReferenceImpl, and the receiver must have the
    * type that this kind's branch casts it to.
    */
   public Continuation3Roles(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object object) {
      switch(this.kind) {
      case 4: {
         ((Set) object).getClass();
         EntryRegistry registry = (EntryRegistry) this.receiver;
         ReentrantLock lock = registry.lock;
         // The values are copied while locked and the lock is released in finally, so the walk
         // below runs on a snapshot without holding the lock, and the lock is freed even if
         // copying throws.
         lock.lock();

         Iterable entries;
         try {
            entries = CollectionsKt.toList(registry.entries.values());
         } finally {
            lock.unlock();
         }

         Iterator iterator = entries.iterator();
         if (iterator.hasNext()) {
            ((StateEntry) iterator.next()).getClass();
            throw null;
         }

         return kotlin.Unit.INSTANCE;
      }
      case 7: {
         long bootAvailableMemMb = ((Number) object).longValue();
         ((AppState) this.receiver).getClass();
         CachedValueHolder cacheProvider = AppState.cacheProvider;
         Object current = cacheProvider.current;
         // elapsedRealtime counts from boot and ignores wall-clock changes, so the stored value's
         // age can be measured later.
         long bootTimestamp = SystemClock.elapsedRealtime();
         cacheProvider.cachedInstance = new TimedValue(bootAvailableMemMb, bootTimestamp);
         AppState.pendingUpdate = false;
         // The SurfaceFlag task is posted only while the app is not yet ready and in the
         // foreground.
         if (!AppState.ready && AppState.isInForeground()) {
            AppState.mainHandler.post(new SurfaceFlag((byte) 1));
         }

         return kotlin.Unit.INSTANCE;
      }
      case 0: {
         String destinationRoute = (String) object;
         destinationRoute.getClass();
         ActiveMediaActivity activity = (ActiveMediaActivity) this.receiver;
         Object candidate = null;
         RecyclerView categoryRecycler = activity.categoryRecycler;
         // This is the lateinit check: an unset recycler throws before any lookup happens.
         if (categoryRecycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
            throw null;
         }
         on3 adapter = categoryRecycler.getAdapter();
         // With any other adapter type, candidate stays null and null is returned.
         if (adapter instanceof EpgCategoryAdapter) {
            candidate = ActiveMediaActivity.findCategoryById((EpgCategoryAdapter) adapter, destinationRoute);
         } else if (adapter instanceof LinearIndexedAdapter) {
            ArrayList categories = activity.categoryRows;
            int n = categories.size();
            // First category row whose id matches the requested one
            for (int index = 0; index < n; ++index) {
               CategoryRow row = (CategoryRow) categories.get(index);
               // Rows that are not CategoryEntryRow, or that have a null category, are skipped.
               // For example, with rows [header, id "5", id "7"] and route "7", the third row's
               // category is returned.
               CategoryEntryRow categoryCandidate = row instanceof CategoryEntryRow ? (CategoryEntryRow) row : null;
               LiveCategory categoryItem = categoryCandidate != null ? categoryCandidate.category : null;
               if (categoryItem != null && Intrinsics.areEqual(categoryItem.getId(), destinationRoute)) {
                  candidate = categoryItem;
                  break;
               }
            }
         }

         return candidate;
      }
      case 5:
         ((JobNode) this.receiver).onCancelled((Throwable) object);
         return kotlin.Unit.INSTANCE;
      // This branch returns Unit without touching the receiver.
      default:
         return kotlin.Unit.INSTANCE;
      }
   }
}
