package app.fenvarex.player.ui.sports.livenow;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.fenvarex.player.R;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.ApiResponseCallback;
import unnamed.AppPreferences;
import unnamed.BaseDrawerActivity;
import androidx.recyclerview.widget.ListAdapter;
import unnamed.CategoryAdapter;
import unnamed.CategoryItem;
import unnamed.ClickRouter;
import unnamed.CommonUtils2;
import kotlin.collections.EmptyList;
import unnamed.ErrorCallback2;
import unnamed.FocusChangeListener2;
import unnamed.GridColumnConfig;
import unnamed.GridFocusScrollListener;
import unnamed.RequestFactory;
import kotlin.collections.CollectionsKt;
import unnamed.LiveNowBrowseCallback;
import unnamed.MultiTypeHolder;
import app.fenvarex.player.databinding.ActivityLiveNowBrowseBinding;
import unnamed.PlaybackUtils;
import unnamed.RunnableTask;

import app.fenvarex.player.domain.model.LiveFixture;
import kotlin.text.StringsKt;
import unnamed.UrlErrorReporter;
import unnamed.UrlJoiner;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class LiveNowBrowseActivity extends BaseDrawerActivity {

   public static final int DEFAULT_FLAG = 0;
   /**
    * Created in onCreate; applyFilters submits its result to this adapter and throws if it has not
    * been created yet.
    */
   public LiveNowGridAdapter gridAdapter;

   /**
    * Set in onCreate only after every required child view is found. Each access below re-reads the
    * field and throws an uninitialized-property exception if it is still null, so any method that
    * touches views must not run before onCreate has bound it.
    */
   public ActivityLiveNowBrowseBinding binding;

   /**
    * Bound to the main looper, so the refresh task runs on the UI thread; onPause removes that
    * task and onDestroy clears everything still pending on this handler.
    */
   public final Handler handler = new Handler(Looper.getMainLooper());
   // 45000 ms
   public final char refreshDelay = '\uafc8';
   /**
    * Posted once per onResume with refreshDelay, a char that widens to the long millisecond delay
    * postDelayed takes, and removed in onPause, so it fires only if the activity stays resumed for
    * the whole delay.
    */
   public final RunnableTask refreshRunnable = new RunnableTask(this, (byte) 19);

   /**
    * Both lists start as the shared empty list, so applyFilters and the label lookup can iterate
    * before any response arrives; the casts in applyFilters require LiveFixture items in events
    * and CategoryItem items in categories.
    */
   public List events = EmptyList.INSTANCE;
   public List categories = EmptyList.INSTANCE;

   public CategoryAdapter categoryAdapter;

   /**
    * Dismissed and cleared in onDestroy if set.
    */
   public Dialog dialog;

   /**
    * The fixtures call now in flight. loadLiveEvents cancels it before starting another and stores
    * null when no call was made, and onDestroy cancels it.
    */
   public Call liveRequest;
   /**
    * Set once in onCreate and cancelled in onDestroy.
    */
   public Call categoriesRequest;

   /**
    * Null means no category filter. onCreate turns a missing or blank intent extra into null, and
    * applyFilters keeps a fixture only when its category equals this value.
    */
   public String categoryId;

   /**
    * Starts empty and never null; an empty string turns off the text filter in applyFilters.
    */
   public String searchQuery = "";

   /**
    * True only when onCreate received a non-blank categoryId extra.
    */
   public boolean hasCategoryFilter;

   /**
    * Kept so onDestroy can remove the same instance it registered from the grid's view tree
    * observer.
    */
   public GridFocusScrollListener focusListener;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout is inflated with no parent and passed to addContentView.
      View root = this.getLayoutInflater().inflate(R.layout.activity_live_now_browse, null);
      this.addContentView(root);
      // missingId tracks the view being checked. Each nested check sets it before its lookup, so
      // the first lookup that returns null drops control to the throw at the end with that view's
      // ID.
      int missingId = R.id.emptyState;
      LinearLayout emptyState = (LinearLayout) ViewBindings.findChildViewById(root, R.id.emptyState);
      if (emptyState != null) {
         missingId = R.id.headerBar;
         LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(root, R.id.headerBar);
         if (headerBar != null) {
            missingId = R.id.rvCategoryTabs;
            RecyclerView rvCategoryTabs = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvCategoryTabs);
            if (rvCategoryTabs != null) {
               missingId = R.id.rvGrid;
               RecyclerView rvGrid = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvGrid);
               if (rvGrid != null) {
                  missingId = R.id.searchPill;
                  LinearLayout searchPill = (LinearLayout) ViewBindings.findChildViewById(root, R.id.searchPill);
                  if (searchPill != null) {
                     missingId = R.id.searchPillIcon;
                     TextView searchPillIcon = (TextView) ViewBindings.findChildViewById(root, R.id.searchPillIcon);
                     if (searchPillIcon != null) {
                        missingId = R.id.searchPillLabel;
                        TextView searchPillLabel = (TextView) ViewBindings.findChildViewById(root, R.id.searchPillLabel);
                        if (searchPillLabel != null) {
                           missingId = R.id.shimmerView;
                           ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) ViewBindings.findChildViewById(root,
                                 R.id.shimmerView);
                           if (shimmerView != null) {
                              missingId = R.id.tvEmptyIcon;
                              TextView tvEmptyIcon = (TextView) ViewBindings.findChildViewById(root, R.id.tvEmptyIcon);
                              if (tvEmptyIcon != null) {
                                 missingId = R.id.tvLiveCount;
                                 TextView tvLiveCount = (TextView) ViewBindings.findChildViewById(root, R.id.tvLiveCount);
                                 if (tvLiveCount != null) {
                                    // Reached only when all ten checked views were found.
                                    this.binding = ActivityLiveNowBrowseBinding.bind(root);
                                    String extra = this.getIntent().getStringExtra("categoryId");
                                    // A blank extra such as "  " is treated like a missing one, so
                                    // the category filter is only turned on for a non-blank id.
                                    if (extra == null || StringsKt.isBlank(extra)) {
                                       extra = null;
                                    }

                                    this.categoryId = extra;
                                    this.hasCategoryFilter = extra != null;
                                    this.gridAdapter = new LiveNowGridAdapter(new LiveNowBrowseCallback(this, (byte) 4));
                                    DisplayMetrics metrics = this.getResources().getDisplayMetrics();
                                    // Column count grows with the screen width in dp
                                    int spanCount = 2;
                                    // widthDp is the width in density-independent pixels. For
                                    // example, 1920 px at density 2.0 gives 960 dp and 5 columns,
                                    // while 1280 px at density 2.0 gives 640 dp and 3 columns;
                                    // anything under 600 dp keeps 2.
                                    float widthDp = metrics.widthPixels / metrics.density;
                                    if (widthDp >= 960.0F) {
                                       spanCount = 5;
                                    } else if (widthDp >= 720.0F) {
                                       spanCount = 4;
                                    } else if (widthDp >= 600.0F) {
                                       spanCount = 3;
                                    }

                                    ActivityLiveNowBrowseBinding holder = this.binding;
                                    // binding was assigned just above, so this guard and the
                                    // identical ones that follow cannot throw here.
                                    if (holder == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    RecyclerView grid = holder.rvGrid;
                                    grid.setLayoutManager(new GridLayoutManager(this, spanCount));
                                    LiveNowGridAdapter adapter = this.gridAdapter;
                                    if (adapter == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
                                       throw null;
                                    }

                                    grid.setAdapter(adapter);
                                    // Clipping is turned off on the grid so its children may draw
                                    // outside their own bounds and outside the list padding.
                                    grid.setClipChildren(false);
                                    grid.setClipToPadding(false);
                                    // The tab adapter gets selectionEnabled set to false before it
                                    // is attached to the tabs list.
                                    this.categoryAdapter = new CategoryAdapter(new LiveNowBrowseCallback(this, (byte) 3));
                                    this.categoryAdapter.selectionEnabled = false;
                                    holder = this.binding;
                                    if (holder == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    RecyclerView tabs = holder.rvCategoryTabs;

                                    RequestFactory.setLinearLayout(tabs, 0);
                                    tabs.setAdapter(this.categoryAdapter);
                                    tabs.setClipChildren(false);
                                    tabs.setClipToPadding(false);
                                    holder = this.binding;
                                    if (holder == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    holder.searchPill.setOnFocusChangeListener(new FocusChangeListener2((byte) 7));
                                    holder = this.binding;
                                    if (holder == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    holder.searchPill.setOnClickListener(new ClickRouter(this, (byte) 13));
                                    holder = this.binding;
                                    if (holder == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    // Loading state: the shimmer is shown and animated while the
                                    // grid and empty state are hidden. hideShimmer undoes the
                                    // shimmer part, and applyFilters chooses between the grid and
                                    // the empty state.
                                    holder.shimmerView.setVisibility(View.VISIBLE);
                                    holder = this.binding;
                                    if (holder == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    holder.shimmerView.startShimmer();
                                    holder = this.binding;
                                    if (holder == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    holder.rvGrid.setVisibility(View.GONE);
                                    holder = this.binding;
                                    if (holder == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    holder.emptyState.setVisibility(View.GONE);
                                    // The fixtures request is started before the categories
                                    // request, and neither waits for the other; both are
                                    // asynchronous.
                                    this.loadLiveEvents();

                                    // Load the category tabs
                                    LiveNowBrowseCallback categoriesCallback = new LiveNowBrowseCallback(this, (byte) 2);
                                    // categoriesFailure handles every failure path of the
                                    // categories request, including no network and a URL that does
                                    // not parse.
                                    GridColumnConfig categoriesFailure = new GridColumnConfig((byte) 12);
                                    ConnectivityManager manager = (ConnectivityManager) this.getSystemService("connectivity");
                                    NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                                    Call call;
                                    // Without network capabilities for the active network, or
                                    // without capability 12, no call is made: the failure handler
                                    // is posted to the UI thread and the stored call is null.
                                    if (capabilities != null && capabilities.hasCapability(12)) {
                                       // Trimming the trailing slashes from the host and the
                                       // leading ones from the path before joining them with "/"
                                       // keeps a doubled slash out of the URL when the host string
                                       // ends in one.
                                       String host = StringsKt.trimEnd(this.getString(R.string.api_host), '/');
                                       String url = UrlJoiner.join(host, "/",
                                             StringsKt.trimStart("v2/sports/categories", '/'));
                                       HttpUrl parsed = null;
                                       try {
                                          // HttpUrl.get throws IllegalArgumentException for a
                                          // string it cannot parse; parsed then stays null and the
                                          // else branch reports the host and path through the
                                          // failure handler.
                                          parsed = HttpUrl.get(url);
                                       } catch (IllegalArgumentException e) {
                                          // a malformed URL is reported through onError below
                                       }

                                       if (parsed != null) {
                                          Request.Builder requestBuilder = new Request.Builder();
                                          requestBuilder.url(parsed);
                                          String token = AppPreferences.getAuthToken();
                                          // With no stored token the header is still sent, as
                                          // "Bearer NoAuth", so every request built here carries
                                          // an Authorization header.
                                          Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                                          OkHttpClient client = PlaybackUtils.getHttpClient();
                                          call = client.newCall(request);
                                          // enqueue runs the call asynchronously on OkHttp's
                                          // dispatcher; ApiResponseCallback receives this activity
                                          // and both handlers.
                                          call.enqueue(new ApiResponseCallback(this, categoriesFailure, categoriesCallback,
                                                (byte) 29));
                                       } else {
                                          PlaybackUtils.runOnUiThread(this, "v2/sports/categories", "onError", new UrlErrorReporter(categoriesFailure, host, "v2/sports/categories",
                                                      (byte) 1));
                                          call = null;
                                       }
                                    } else {
                                       PlaybackUtils.runOnUiThread(this, "v2/sports/categories", "onError", new ErrorCallback2(categoriesFailure, (byte) 1));
                                       call = null;
                                    }

                                    // null on both failure paths, so onDestroy only cancels a call
                                    // that was actually made.
                                    this.categoriesRequest = call;
                                    holder = this.binding;
                                    if (holder == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    grid = holder.rvGrid;
                                    holder = this.binding;
                                    if (holder == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    // The header bar and tab row are passed to
                                    // GridFocusScrollListener together with the grid and the
                                    // number 5. The listener is registered as a global focus
                                    // listener, so it hears focus changes anywhere in the window's
                                    // view tree, not only inside the grid.
                                    grid.getViewTreeObserver().addOnGlobalFocusChangeListener(this.focusListener = new GridFocusScrollListener(5, grid,
                                          CollectionsKt.listOf(new ViewGroup[]{holder.headerBar,
                                                holder.rvCategoryTabs})));
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the message carries the resource name of
      // missingId, the view whose lookup failed.
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }

   public final void loadLiveEvents() {
      // Cancelling the previous fixtures call first means repeated calls to this method do not
      // leave an earlier request running beside the new one.
      Call previous = this.liveRequest;
      if (previous != null) {
         previous.cancel();
      }

      // Both handlers receive this activity. The success handler goes only to the response
      // handler, while the failure handler also covers the no-network and bad-URL paths.
      LiveNowBrowseCallback successCallback = new LiveNowBrowseCallback(this, (byte) 0);
      LiveNowBrowseCallback failureCallback = new LiveNowBrowseCallback(this, (byte) 1);
      ConnectivityManager manager = (ConnectivityManager) this.getSystemService("connectivity");
      NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
      // call stays null on both failure paths, so liveRequest is cleared instead of still pointing
      // at the cancelled call.
      Call call = null;
      if (capabilities != null && capabilities.hasCapability(12)) {
         String host = StringsKt.trimEnd(this.getString(R.string.api_host), '/');
         String url = UrlJoiner.join(host, "/", StringsKt.trimStart("v2/sports/live", '/'));
         HttpUrl parsed = null;
         try {
            parsed = HttpUrl.get(url);
         } catch (IllegalArgumentException e) {
            // a malformed URL is reported through onError below
         }

         if (parsed == null) {
            // The host and path are passed along so the failure report names the URL that could
            // not be parsed; the handler runs through PlaybackUtils.runOnUiThread.
            PlaybackUtils.runOnUiThread(this, "v2/sports/live", "onError", new UrlErrorReporter(failureCallback, host, "v2/sports/live", (byte) 1));
         } else {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(parsed);
            String token = AppPreferences.getAuthToken();
            Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
            OkHttpClient client = PlaybackUtils.getHttpClient();
            call = client.newCall(request);
            call.enqueue(new MultiTypeHolder(this, failureCallback, successCallback, (byte) 0));
         }
      } else {
         PlaybackUtils.runOnUiThread(this, "v2/sports/live", "onError", new ErrorCallback2(failureCallback, (byte) 1));
      }

      this.liveRequest = call;
   }

   public final void applyFilters() {
      // The category pass and the search pass each build a new list and never modify events. For
      // example, with categoryId "football" and searchQuery "north", a football fixture whose home
      // team is "Northside" passes both, while the same team in another category is dropped by the
      // first pass.
      String selectedCategory = this.categoryId;
      List filtered = this.events;
      if (selectedCategory != null) {
         ArrayList byCategory = new ArrayList();
         Iterator iterator = filtered.iterator();
         while (iterator.hasNext()) {
            Object item = iterator.next();
            if (Intrinsics.areEqual(((LiveFixture) item).getCategory(), this.categoryId)) {
               byCategory.add(item);
            }
         }

         filtered = byCategory;
      }

      if (this.searchQuery.length() > 0) {
         // Lowercasing with Locale.ROOT makes the query independent of the device language.
         String query = this.searchQuery.toLowerCase(Locale.ROOT);
         ArrayList matches = new ArrayList();
         Iterator iterator = filtered.iterator();
         while (iterator.hasNext()) {
            Object item = iterator.next();
            LiveFixture event = (LiveFixture) item;
            Locale locale = Locale.ROOT;
            // An event matches if the query occurs in its home or away team or its league. Any one of
            // them is enough.
            if (CommonUtils2.containsIgnoreCase(event.getHomeName(), locale, query, false)
               || CommonUtils2.containsIgnoreCase(event.getAwayName(), locale, query, false)
               || CommonUtils2.containsIgnoreCase(event.getLeagueName(), locale, query, false)) {
               matches.add(item);
            }
         }

         filtered = matches;
      }

      ListAdapter adapter = this.gridAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
         throw null;
      }

      // The adapter receives either the events list itself, when no filter applies, or one of the
      // new lists; the count and visibility below come from that same list.
      adapter.submitList(filtered);
      int count = filtered.size();
      ActivityLiveNowBrowseBinding holder = this.binding;
      // A count of zero, whether from no fixtures at all or from filters that exclude every one,
      // hides the count and the grid and shows the empty state.
      if (count > 0) {
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         holder.tvLiveCount.setText(String.valueOf(count));
         holder = this.binding;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         holder.tvLiveCount.setVisibility(View.VISIBLE);
         holder = this.binding;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         holder.rvGrid.setVisibility(View.VISIBLE);
         holder = this.binding;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         holder.emptyState.setVisibility(View.GONE);
      } else {
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         holder.tvLiveCount.setVisibility(View.GONE);
         holder = this.binding;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         holder.rvGrid.setVisibility(View.GONE);
         holder = this.binding;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         holder.emptyState.setVisibility(View.VISIBLE);
         // The empty state shows the selected category's label, if there is one
         CategoryItem selected = null;
         // When categoryId is null this matches only a category whose id is also null; otherwise
         // the first category with an equal id wins.
         Iterator iterator = this.categories.iterator();
         while (iterator.hasNext()) {
            Object item = iterator.next();
            if (Intrinsics.areEqual(((CategoryItem) item).id, this.categoryId)) {
               selected = (CategoryItem) item;
               break;
            }
         }

         String label;
         if (selected != null) {
            label = selected.label;
         } else {
            label = null;
         }

         holder = this.binding;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // If no category matches, or the match has no label, the icon view falls back to a fixed
         // glyph string; otherwise it shows the label text.
         holder.tvEmptyIcon.setText(label == null ? "\uf1e6" : label);
      }
   }

   public final void hideShimmer() {
      // The animation is stopped before the view is hidden; neither the grid nor the empty state
      // changes here, because applyFilters controls those.
      ActivityLiveNowBrowseBinding holder = this.binding;
      if (holder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      holder.shimmerView.stopShimmer();
      holder = this.binding;
      if (holder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      holder.shimmerView.setVisibility(View.GONE);
   }

   public final void updateSearchPill(boolean active) {
      ActivityLiveNowBrowseBinding holder;
      // true turns the pill into a Clear action and false restores Search; each label is paired
      // with its own fixed icon glyph.
      if (active) {
         holder = this.binding;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         holder.searchPillIcon.setText("\uf00d");
         holder = this.binding;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         holder.searchPillLabel.setText("Clear");
      } else {
         holder = this.binding;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         holder.searchPillIcon.setText("\uf002");
         holder = this.binding;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         holder.searchPillLabel.setText("Search");
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      // Every resume posts the refresh task once with refreshDelay.
      this.handler.postDelayed(this.refreshRunnable, this.refreshDelay);
   }

   @Override
   public final void onPause() {
      // The task is removed before super.onPause, so a pending refresh cannot run while paused;
      // the next onResume schedules it again.
      this.handler.removeCallbacks(this.refreshRunnable);
      super.onPause();
   }

   @Override
   public final void onDestroy() {
      // Both network calls are cancelled first, because their response handlers were built with
      // this activity.
      Call call = this.liveRequest;
      if (call != null) {
         call.cancel();
      }

      call = this.categoriesRequest;
      if (call != null) {
         call.cancel();
      }

      // Passing null removes every callback and message still pending on this handler, not only
      // the refresh task.
      this.handler.removeCallbacksAndMessages(null);
      Dialog currentDialog = this.dialog;
      if (currentDialog != null) {
         currentDialog.dismiss();
      }

      // Clearing the field after dismissing drops the reference to the dialog.
      this.dialog = null;
      ActivityLiveNowBrowseBinding holder = this.binding;
      if (holder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // binding must still be set here. The listener instance stored in onCreate is removed from
      // the grid's observer before the field is cleared.
      View grid = holder.rvGrid;
      GridFocusScrollListener listener = this.focusListener;
      if (listener != null) {
         grid.getViewTreeObserver().removeOnGlobalFocusChangeListener(listener);
      }

      this.focusListener = null;
      super.onDestroy();
   }
}
