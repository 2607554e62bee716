/*
 * Routes clicks for many screens through one View.OnClickListener: the kind byte picks a branch,
 * and target and argument are cast to the types that branch expects. Branches include list-item
 * callbacks and sort or filter toggles. Others are a subscription dialog that swaps its plan list
 * for a QR code, a search-pill refilter that resets paging, and opening a player profile. Each
 * branch reads or changes state held on its target and, where there is a callback, hands the
 * clicked item to it.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.domain.model.SortDirection;
import app.fenvarex.player.domain.model.SortOption;

import app.fenvarex.player.SearchHistoryEntry;
import app.fenvarex.player.domain.model.SortOption;
import app.fenvarex.player.domain.model.SortDirection;
import kotlin.jvm.functions.Function1;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.fenvarex.player.R;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.FighterDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;

import com.bumptech.glide.Glide;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ActionClickListener4 implements View.OnClickListener {
   /**
    * Selects which branch of onClick runs; any value without its own case falls to the default
    * branch, which expects a YourTeamsAdapter target.
    */
   public final byte kind;
   /**
    * Read differently per kind: the object whose state the branch reads or changes, cast inside
    * each case.
    */
   public final Object target;
   /**
    * Second per-kind value, such as the clicked item, a callback or the adapter the branch needs.
    */
   public final Object argument;

   public ActionClickListener4(Object target, Object argument, byte kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0: {
            PlaylistViewHolder2 holder = (PlaylistViewHolder2)this.target;
            PlaylistAdapter itemHolder = (PlaylistAdapter)this.argument;
            // A selected holder swallows one click: it is deselected and no callback fires, so
            // only the next click delivers the item.
            if (holder.selected) {
               holder.selected = false;
            } else {
               int position = holder.getAdapterPosition();
               // getAdapterPosition returns -1 (NO_POSITION) while the holder is detached or
               // awaiting layout, and indexing items with it would fail.
               if (position != -1) {
                  itemHolder.listener.invoke(itemHolder.items.get(position));
               }
            }
            break;
         }
         case 1: {
            PremiumDialogHolder dialogHolder = (PremiumDialogHolder)this.target;
            PurchaseOptionsController controller = (PurchaseOptionsController)this.argument;
            View qrSection = dialogHolder.qrSection;
            Context context = controller.context;
            // 0 is View.VISIBLE. Once the QR code is showing, the next press opens checkout in a
            // browser on this device instead of rebuilding the QR view.
            if (qrSection.getVisibility() == 0) {
               // The QR code is already shown: open checkout in a browser on this device
               PlanInfo plan = controller.selectedPlan;
               if (plan != null) {
                  String storedAccountId = AppPreferences.getAccountId();
                  if (storedAccountId != null) {
                     // A blank stored id is treated like a missing one; in this branch a missing
                     // plan or id makes the click do nothing.
                     String accountId = StringsKt.isBlank(storedAccountId) ? null : storedAccountId;
                     if (accountId != null) {
                        context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(context.getString(R.string.dashboard_host) + "/register?plan=" + plan.id + "&accountId=" + accountId))));
                     }
                  }
               }
               break;
            }

            PlanInfo selectedPlan = controller.selectedPlan;
            if (selectedPlan != null) {
               String storedAccountId = AppPreferences.getAccountId();
               if (storedAccountId != null) {
                  String accountId = StringsKt.isBlank(storedAccountId) ? null : storedAccountId;
                  if (accountId != null) {
                     View plansSection = dialogHolder.plansSection;
                     TextView primaryButton = dialogHolder.primaryButton;
                     // 8 is View.GONE and 0 is View.VISIBLE. Hiding the plan list and hint and
                     // showing the QR section is what sends the next click to the branch above.
                     plansSection.setVisibility(8);
                     dialogHolder.planHint.setVisibility(8);
                     qrSection.setVisibility(0);
                     primaryButton.setText("Subscribe");
                     dialogHolder.premiumSubtitle.setText("Scan the QR code or open checkout on this device.");
                     dialogHolder.selectedPlanText.setText(selectedPlan.name + " - " + selectedPlan.price);
                     // The t parameter carries the current time, so two presses a few seconds
                     // apart build different URLs.
                     String qrUrl = context.getString(R.string.api_host) + "/v1/qrcode?plan=" + selectedPlan.id + "&accountId=" + accountId + "&t=" + System.currentTimeMillis();
                     // The memory cache is skipped and the signature key changes on every call, so
                     // Glide requests a fresh QR image rather than reusing an earlier one; the
                     // logo shows while loading and on error.
                     Glide.with(context).load(qrUrl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).placeholder(R.drawable.fenvarex_logo).error(R.drawable.fenvarex_logo).into(dialogHolder.qrCodeImage);
                     controller.showStatusIcon(dialogHolder, "Scan this QR code to continue checkout on your phone or browser.", false, false);
                     primaryButton.requestFocus();
                     break;
                  }
               }

               // Reached when a plan is selected but no non-blank account id is stored; with no
               // selected plan nothing is shown at all.
               controller.showStatusIcon(dialogHolder, "Open Solvane again to refresh your account before checkout.", false, true);
            }
            break;
         }
         case 4: {
            SearchActivity activity = (SearchActivity)this.target;
            LinearLayout pill = (LinearLayout)this.argument;
            ArrayList results = activity.results;
            // The pill is marked selected first, so the count update and any new search below see
            // the new filter.
            activity.selectPill(pill);
            // With no query there is nothing to refilter, so only the result count is refreshed.
            if (StringsKt.isBlank(activity.currentQuery)) {
               activity.updateResultCount();
            } else {
               // The pending search is cancelled before paging restarts at page 1, the cap is
               // lifted to Integer.MAX_VALUE and the total is reset to zero.
               activity.cancelPendingSearch();
               activity.currentPage = 1;
               activity.maxResultCount = Integer.MAX_VALUE;
               activity.totalResults = 0;
               // The size is read before clearing so the adapter can be told exactly which range
               // vanished; an empty list skips the notify.
               int size = results.size();
               activity.pendingResults.clear();
               results.clear();
               if (size > 0) {
                  RecyclerView.Adapter resultsAdapter = activity.resultsAdapter;
                  if (resultsAdapter == null) {
                     // Kotlin lateinit check: using the adapter before it is assigned throws
                     // UninitializedPropertyAccessException naming it.
                     Intrinsics.throwUninitializedPropertyAccessException("adapter");
                     throw null;
                  }

                  resultsAdapter.notifyItemRangeRemoved(0, size);
               }

               activity.updateResultCount();
               View searchLoader = activity.searchLoader;
               if (searchLoader == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("searchLoader");
                  throw null;
               }

               // While the new search runs, the inline loader is shown, the full overlay hidden
               // and the empty-state view faded out.
               searchLoader.setVisibility(View.VISIBLE);
               View loaderOverlay = activity.loaderOverlay;
               if (loaderOverlay == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("loaderOverlay");
                  throw null;
               }

               loaderOverlay.setVisibility(View.GONE);
               SearchActivity.fadeOutEmptyState(activity);
               activity.performSearch(activity.currentQuery, false);
            }
            break;
         }
         case 5: {
            SearchHistoryAdapter adapter = (SearchHistoryAdapter)this.target;
            SearchHistoryEntry favorite = (SearchHistoryEntry)this.argument;
            adapter.listener.invoke(favorite);
            break;
         }
         case 6: {
            WatchlistSortDropdown sortMenu = (WatchlistSortDropdown)this.target;
            SortOption field = (SortOption)this.argument;
            Callback4 state = sortMenu.sort;
            SortOption currentField = state.field;
            SortDirection descending = SortDirection.DESCENDING;
            SortDirection direction;
            // Tapping the field already sorted descending flips it to ascending; any other tap
            // gives descending. E.g. A DESC, tap A gives A ASC, tap A again gives A DESC, tap B
            // gives B DESC.
            if (currentField == field && state.direction == descending) {
               direction = SortDirection.ASCENDING;
            } else {
               direction = descending;
            }

            // The sort is replaced with a new Callback4 rather than edited, and the menu is
            // refreshed with it before the popup closes and the callback receives it.
            sortMenu.sort = new Callback4(field, direction);
            sortMenu.refresh();
            PopupWindow popup = sortMenu.popupWindow;
            if (popup != null) {
               popup.dismiss();
            }

            // Cleared after dismissing so the menu holds no closed popup, then the arrow glyph is
            // reset.
            sortMenu.popupWindow = null;
            sortMenu.arrowView.setText("\uf078");
            sortMenu.callback.invoke(sortMenu.sort);
            break;
         }
         case 7: {
            SportsCategoryActivity activity = (SportsCategoryActivity)this.target;
            CompetitionTier tier = (CompetitionTier)this.argument;
            int defaultFlags = SportsCategoryActivity.DEFAULT_FLAGS;
            CompetitionTier newTier;
            // Tapping the tier already selected clears the filter to null; tapping another tier
            // selects it.
            if (activity.selectedTier == tier) {
               newTier = null;
            } else {
               newTier = tier;
            }

            activity.selectedTier = newTier;
            activity.updateTierPills();
            activity.applyFilters();
            app.fenvarex.player.databinding.ActivitySportsCategoryBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Posted to the scroll view's queue so the scroll and focus run after this handler
            // returns, once the pills and filters are updated.
            binding.scrollView.post(new ScrollAndFocusRunnable(activity, (byte) 0));
            break;
         }
         case 8: {
            CategoryAdapter adapter = (CategoryAdapter)this.target;
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)this.argument;
            List items = adapter.items;
            // getOrNull yields null for -1 or an index past the end, so a click on a detached or
            // stale holder is ignored.
            CategoryItem item = (CategoryItem)CollectionsKt.getOrNull(items, holder.getAdapterPosition());
            if (item != null) {
               adapter.onClick.invoke(item);
            }
            break;
         }
         case 9: {
            ProviderViewHolder holder = (ProviderViewHolder)this.target;
            Label label = (Label)this.argument;
            // A spring still stored under the tag is cancelled before a new one starts, so rapid
            // clicks do not stack animations.
            if (UrlJoiner.isPressAnimatable(view)) {
               Object tag = view.getTag(R.id.tag_press_spring);
               Animator animator;
               if (tag instanceof Animator) {
                  animator = (Animator)tag;
               } else {
                  animator = null;
               }

               if (animator != null) {
                  animator.cancel();
               }

               UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
            }

            View providerImage = holder.providerImage;
            String text = label.getProvider();
            Context context = providerImage.getContext();
            Activity activity = null;
            if (context instanceof Activity) {
               activity = (Activity)context;
            }

            // If the view's context is not an Activity, no message is posted.
            if (activity != null) {
               CommonUtils2.postActivityAction(activity, "Available to watch on ".concat(text), new Handler(Looper.getMainLooper()));
            }
            break;
         }
         case 14: {
            PlayerInfo2 player = (PlayerInfo2)this.target;
            Suggestion suggestion = (Suggestion)this.argument;
            if (UrlJoiner.isPressAnimatable(view)) {
               Object tag = view.getTag(R.id.tag_press_spring);
               Animator animator;
               if (tag instanceof Animator) {
                  animator = (Animator)tag;
               } else {
                  animator = null;
               }

               if (animator != null) {
                  animator.cancel();
               }

               UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
            }

            // A null prefixed id becomes empty, and a blank id launches nothing.
            String prefixedId = StandingsHelper.prefixedOrNull(player.getCanonicalId(), "pl_");
            String playerId = prefixedId;
            if (prefixedId == null) {
               playerId = "";
            }

            if (!StringsKt.isBlank(playerId)) {
               Context context = view.getContext();
               Intent intent = new Intent(context, PlayerProfileActivity.class);
               intent.putExtra("playerId", playerId);
               // The canonical id and sport extras are added only when non-null; name and
               // playerTeam are always put.
               String canonicalId = player.getCanonicalId();
               if (canonicalId != null) {
                  intent.putExtra("canonicalPlayerId", canonicalId);
               }

               intent.putExtra("playerName", player.getName());
               intent.putExtra("playerTeam", suggestion.imageUrl);
               String sport = suggestion.description;
               if (sport != null) {
                  intent.putExtra("playerSport", sport);
               }

               context.startActivity(intent);
            }
            break;
         }
         // Passes the clicked coach straight to the adapter's source function, with no position
         // check.
         case 15:
            ((Function1)((SportsCardAdapter)this.target).source).invoke((app.fenvarex.player.TeamCoach)this.argument);
            break;
         case 16: {
            Model model = (Model)this.target;
            Function1 callback = (Function1)this.argument;
            PlaybackSpec spec = model.item;
            // A model with no item leaves the callback uninvoked.
            if (spec != null) {
               callback.invoke(spec);
            }
            break;
         }
         // The dialog is dismissed before the completion runs.
         case 20:
            ((AlertDialog)this.target).dismiss();
            ((Completion)this.argument).invoke();
            break;
         // Every kind without its own case lands here, cast to YourTeamsAdapter and ItemPayload.
         default: {
            YourTeamsAdapter adapter = (YourTeamsAdapter)this.target;
            ItemPayload payload = (ItemPayload)this.argument;
            adapter.listener.invoke(payload);
         }
      }

   }
}
