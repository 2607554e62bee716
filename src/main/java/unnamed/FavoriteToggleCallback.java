/*
 * Handles the outcome of a favorite change for a channel in ActiveMediaActivity, keeping the
 * item's bookmarked flag, its badge, the watchlist and a toast in step. The error branches set the
 * flag and badge and share the final toast. The response branch shows its own toast and returns
 * early.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.BookmarkRemovedResponse;
import android.os.Handler;
import android.os.Looper;

import app.fenvarex.player.ActiveMediaActivity;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class FavoriteToggleCallback implements ValueTransform {
   // 0: result of a favorite removal, 1: removal error, otherwise: save error
   public final byte kind;
   public final ChannelProgramme item;
   public final ActiveMediaActivity activity;

   public FavoriteToggleCallback(ChannelProgramme channelProgramme, ActiveMediaActivity activeMediaActivity, byte b) {
       this.kind = b;
       this.item = channelProgramme;
       this.activity = activeMediaActivity;
   }

   @Override
   public final Object invoke(Object any) {
       byte kind = this.kind;
       UnitObject unit = UnitObject.INSTANCE;
       ActiveMediaActivity activity = this.activity;
       ChannelProgramme item = this.item;
       String message;
       Handler handler;
       switch (kind) {
           case 0: {
               BookmarkRemovedResponse response = (BookmarkRemovedResponse) any;
               int flags = ActiveMediaActivity.DEFAULT_FLAGS;
               // Null check: a null response throws NullPointerException before any state changes.
               response.getClass();
               // A positive data value counts as a successful removal; zero or less keeps the
               // channel a favorite.
               if (response.getData() > 0) {
                   String categoryId = activity.selectedCategoryId;
                   ArrayList channels = activity.channelList;
                   // The channel is taken out of the list only while the watchlist category is
                   // shown; in other categories just its badge is hidden.
                   if (Intrinsics.areEqual(categoryId, "watchlist")) {
                       int index = channels.indexOf(item);
                       // An item no longer in the list leaves the watchlist untouched but still
                       // reaches the sync and toast below.
                       if (index != -1) {
                           channels.remove(index);
                           if (channels.isEmpty()) {
                               activity.showEmptyWatchlist();
                           } else {
                               EpgRowAdapter adapter = activity.epgAdapter;
                               if (adapter == null) {
                                   // Throws UninitializedPropertyAccessException if the adapter
                                   // was never set; the throw null after it is never reached.
                                   Intrinsics.throwUninitializedPropertyAccessException("epgAdapter");
                                   throw null;
                               }
                               // A fresh list copy is submitted, so the adapter does not share the
                               // activity's mutable list.
                               adapter.submitList(CollectionsKt.toList(channels));
                           }
                       }
                   } else {
                       activity.setChannelBadgeVisible(item, false);
                   }
                   activity.syncBookmarks();
                   CommonUtils2.showToast(activity, RequestFactory.concat2("Removed from Favorites: ", item.getName()),
                           new Handler(Looper.getMainLooper()));
               } else {
                   // On failure the item is marked bookmarked again and its badge is shown, so the
                   // screen still presents it as a favorite.
                   item.setBookmarked(true);
                   activity.setChannelBadgeVisible(item, true);
                   CommonUtils2.showToast(activity, "Favorite was not removed. Please try again.",
                           new Handler(Looper.getMainLooper()));
               }
               return unit;
           }
           case 1: {
               String error = (String) any;
               int flags = ActiveMediaActivity.DEFAULT_FLAGS;
               error.getClass();
               item.setBookmarked(true);
               activity.setChannelBadgeVisible(item, true);
               message = "Error Removing from Favorites: ".concat(error);
               handler = new Handler(Looper.getMainLooper());
               break;
           }
           default: {
               String error = (String) any;
               int flags = ActiveMediaActivity.DEFAULT_FLAGS;
               error.getClass();
               // A failed save leaves the item unbookmarked with its badge hidden.
               item.setBookmarked(false);
               activity.setChannelBadgeVisible(item, false);
               message = "Error Saving to Favorites: ".concat(error);
               handler = new Handler(Looper.getMainLooper());
               break;
           }
       }
       CommonUtils2.showToast(activity, message, handler);
       return unit;
   }
}
