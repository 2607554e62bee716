/*
 * Shows a sports hero banner: it inflates a layout with a paged carousel, dot indicators, three
 * call-to-action buttons and a my-teams panel, fetches hero data over HTTP, and paints a backdrop
 * into an ImageView supplied from outside. Selecting a carousel page drives updateDotIndicators
 * and showBackgroundFor. startRotation builds a shuffled list of backdrop URLs and posts a delayed
 * ticker on a main-thread Handler. loadHeroFromApi hands its outcome to HeroDataHandler callbacks
 * and keeps the in-flight Call so that a reload or a detach can cancel it. setBackgroundImageView
 * must be called before any backdrop appears, and onDetachedFromWindow resets requests,
 * animations, handlers and flags so that a later attach can start again.
 */
package app.fenvarex.player.ui.sports.components.hero;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.fenvarex.player.R;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.ActionTask3;
import unnamed.AppPreferences;
import unnamed.BaseDrawerActivity;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.collections.EmptyList;
import app.fenvarex.player.DeviceCapabilities;
import kotlin.collections.EmptyList;
import unnamed.ErrorCallback2;
import unnamed.FocusChangeHandler2;
import unnamed.FocusTextStyler;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import unnamed.HeroClickListener;
import unnamed.HeroSectionTicker;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.KeyDownListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MatchEvent;
import app.fenvarex.player.DeviceTier;
import unnamed.PlaybackUtils;
import unnamed.PlayerDataSource;
import unnamed.RequestFactory;
import unnamed.ResponseRouter;
import app.fenvarex.player.databinding.ViewSportsHeroSectionBinding;
import unnamed.ScrollController;
import unnamed.HeroDataHandler;
import unnamed.SportsHeroKeyListener;
import androidx.dynamicanimation.animation.SpringAnimation;
import kotlin.text.StringsKt;
import unnamed.TeamGameItem;
import unnamed.UiTaskRunnable;
import unnamed.UrlErrorReporter;
import unnamed.UrlJoiner;
import unnamed.ValueTransform;
import androidx.viewbinding.ViewBindings;

/**
 * Custom FrameLayout built from XML through the two-argument constructor. All scheduling goes
 * through handlers bound to the main looper, so the state below is read and written on the UI
 * thread.
 */
public final class SportsHeroSection extends FrameLayout {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Cleared on detach; it is not set anywhere else in this class.
    */
   public boolean sportsSectionActive;
   public boolean retryPending;
   /**
    * Position in shuffledSports; startRotation resets it to 0 when it builds a new list.
    */
   public int currentIndex;
   /**
    * Guard that lets startRotation run only once per attachment; onDetachedFromWindow clears it so
    * the next attach can rebuild the rotation.
    */
   public boolean rotationStarted;
   /**
    * Chooses the larger, focused dot sizes and drawables in updateDotIndicators.
    */
   public boolean dotsFocused;
   /**
    * Spring animations owned by this view; onDetachedFromWindow cancels both and drops the
    * references.
    */
   public SpringAnimation primaryRequest;
   public SpringAnimation secondaryRequest;
   public ImageView backgroundImageView;
   /**
    * The hero API request currently in flight, or null when none was sent; a new loadHeroFromApi
    * call or a detach cancels it.
    */
   public Call heroRequest;
   public ObjectAnimator animator;
   public PlayerDataSource exploreSportsListener;
   public PlayerDataSource addFavoritesListener;
   public ValueTransform gameClickListener;
   public ValueTransform liveStateChangedListener;
   /**
    * Other outstanding HTTP calls; each one is cancelled and the list emptied on detach.
    */
   public final ArrayList<Call> pendingCalls = new ArrayList<>();
   public final LinkedHashMap requestCache = new LinkedHashMap<>();
   /**
    * Starts as an empty list so that startRotation can iterate it before any data arrives.
    */
   public List<TeamGameItem> favorites;
   public final Handler uiHandler;
   public final char sentinelChar;
   public final HeroSectionTicker uiRunnable;
   public final Handler retryHandler;
   public final short retryDelay;
   public final HeroSectionTicker retryRunnable;
   public final Handler rotationHandler;
   public final short rotationDelay;
   public ArrayList<String> shuffledSports;
   public final HeroSectionTicker rotationRunnable;
   public final ViewSportsHeroSectionBinding binding;
   public final ShimmerFrameLayout shimmerView;
   public final LinearLayout heroContent;
   public final ViewPager2 carousel;
   public final ScrollController carouselAdapter;
   public ViewPager2.OnPageChangeCallback pageChangeCallback;
   public final List<String> sportSlugs;

   public SportsHeroSection(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.favorites = EmptyList.INSTANCE;
      this.uiHandler = new Handler(Looper.getMainLooper());
      this.sentinelChar = '\uafc8';
      this.uiRunnable = new HeroSectionTicker(this, (byte) 2);
      this.retryHandler = new Handler(Looper.getMainLooper());
      // 10 * 1000 = 10000 ms fits in a short, whose maximum is 32767; any delay above that would
      // overflow this field type.
      this.retryDelay = 10 * 1000;
      this.retryRunnable = new HeroSectionTicker(this, (byte) 1);
      this.rotationHandler = new Handler(Looper.getMainLooper());
      // 30000 ms is the interval startRotation waits before its first rotation tick; it is still
      // below the short limit of 32767.
      this.rotationDelay = 30 * 1000;
      this.shuffledSports = new ArrayList<>();
      this.rotationRunnable = new HeroSectionTicker(this, (byte) 0);
      // Inflates with attachToRoot true, so the layout root becomes child 0 of this view and the
      // lookups below search under it.
      LayoutInflater.from(context).inflate(R.layout.view_sports_hero_section, this, true);
      View root = this.getChildAt(0);
      // missingId always holds the id being looked up next, so when a lookup returns null the
      // exception at the end names the first missing view.
      int missingId = R.id.btnAddFavorites;
      LinearLayout addFavorites = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnAddFavorites);
      if (addFavorites != null) {
         missingId = R.id.btnAddFavoritesLabel;
         TextView addFavoritesLabel = (TextView) ViewBindings.findChildViewById(root, R.id.btnAddFavoritesLabel);
         if (addFavoritesLabel != null) {
            missingId = R.id.btnExploreSports;
            LinearLayout exploreSports = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnExploreSports);
            if (exploreSports != null) {
               missingId = R.id.btnExploreSportsIcon;
               if ((TextView) ViewBindings.findChildViewById(root, R.id.btnExploreSportsIcon) != null) {
                  missingId = R.id.btnExploreSportsLabel;
                  TextView exploreSportsLabel = (TextView) ViewBindings.findChildViewById(root, R.id.btnExploreSportsLabel);
                  if (exploreSportsLabel != null) {
                     missingId = R.id.btnViewEvent;
                     LinearLayout viewEvent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnViewEvent);
                     if (viewEvent != null) {
                        missingId = R.id.btnViewEventLabel;
                        TextView viewEventLabel = (TextView) ViewBindings.findChildViewById(root, R.id.btnViewEventLabel);
                        if (viewEventLabel != null) {
                           missingId = R.id.carouselState;
                           LinearLayout carouselState = (LinearLayout) ViewBindings.findChildViewById(root, R.id.carouselState);
                           if (carouselState != null) {
                              missingId = R.id.ctaButtons;
                              if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.ctaButtons) != null) {
                                 missingId = R.id.dotIndicators;
                                 LinearLayout dotIndicators = (LinearLayout) ViewBindings.findChildViewById(root, R.id.dotIndicators);
                                 if (dotIndicators != null) {
                                    missingId = R.id.heroCarousel;
                                    ViewPager2 heroCarousel = (ViewPager2) ViewBindings.findChildViewById(root, R.id.heroCarousel);
                                    if (heroCarousel != null) {
                                       missingId = R.id.heroCarouselWrapper;
                                       FrameLayout heroCarouselWrapper = (FrameLayout) ViewBindings.findChildViewById(root, R.id.heroCarouselWrapper);
                                       if (heroCarouselWrapper != null) {
                                          missingId = R.id.heroContent;
                                          LinearLayout heroContentView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.heroContent);
                                          if (heroContentView != null) {
                                             missingId = R.id.heroShimmer;
                                             ShimmerFrameLayout heroShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, R.id.heroShimmer);
                                             if (heroShimmer != null) {
                                                missingId = R.id.myTeamsPanel;
                                                MyTeamsPanel myTeamsPanel = (MyTeamsPanel) ViewBindings.findChildViewById(root, R.id.myTeamsPanel);
                                                if (myTeamsPanel != null) {
                                                   missingId = R.id.tvHeroBrand;
                                                   TextView heroBrand = (TextView) ViewBindings.findChildViewById(root, R.id.tvHeroBrand);
                                                   if (heroBrand != null) {
                                                      missingId = R.id.tvWelcomeGreeting;
                                                      TextView welcomeGreeting = (TextView) ViewBindings.findChildViewById(root, R.id.tvWelcomeGreeting);
                                                      if (welcomeGreeting != null) {
                                                         missingId = R.id.welcomeState;
                                                         LinearLayout welcomeState = (LinearLayout) ViewBindings.findChildViewById(root, R.id.welcomeState);
                                                         if (welcomeState != null) {
                                                            // The binding is created only after every required
                                                            // child has been found.
                                                            this.binding = ViewSportsHeroSectionBinding.bind(root);
                                                            this.shimmerView = heroShimmer;
                                                            this.heroContent = heroContentView;
                                                            this.carousel = heroCarousel;
                                                            // The adapter's data handler refers back to this
                                                            // view; carouselAdapter.differ holds the list that
                                                            // showBackgroundFor reads.
                                                            this.carouselAdapter = new ScrollController(new HeroDataHandler(this, (byte) 0));
                                                            this.carousel.setAdapter(this.carouselAdapter);
                                                            // The selected page sets the active dot and the background.
                                                            ViewPager2.OnPageChangeCallback callback = this.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                                                               @Override
                                                               public void onPageSelected(int position) {
                                                                  updateDotIndicators(position);
                                                                  showBackgroundFor(position);
                                                               }
                                                            };
                                                            this.carousel.registerOnPageChangeCallback(callback);
                                                            exploreSports.setOnClickListener(new HeroClickListener(this, (byte) 0));
                                                            addFavorites.setOnClickListener(new HeroClickListener(this, (byte) 1));
                                                            exploreSports.setOnFocusChangeListener(new FocusTextStyler(exploreSportsLabel, (byte) 4));
                                                            addFavorites.setOnFocusChangeListener(new FocusTextStyler(addFavoritesLabel, (byte) 4));
                                                            viewEvent.setOnFocusChangeListener(new FocusTextStyler(viewEventLabel, (byte) 4));
                                                            // The same handler serves the view-event button and
                                                            // a click on the carousel wrapper, so both actions
                                                            // behave the same way.
                                                            HeroClickListener viewEventClickListener = new HeroClickListener(this, (byte) 2);
                                                            viewEvent.setOnClickListener(viewEventClickListener);
                                                            heroCarouselWrapper.setOnClickListener(viewEventClickListener);
                                                            exploreSports.setOnKeyListener(new KeyDownListener((byte) 6));
                                                            addFavorites.setOnKeyListener(new SportsHeroKeyListener(this, (byte) 2));
                                                            viewEvent.setOnKeyListener(new SportsHeroKeyListener(this, (byte) 0));
                                                            heroCarouselWrapper.setOnFocusChangeListener(new FocusChangeHandler2(this, (byte) 25));
                                                            heroCarouselWrapper.setOnKeyListener(new SportsHeroKeyListener(this, (byte) 1));
                                                            heroBrand.post(new UiTaskRunnable(heroBrand, this, (byte) 15));
                                                            myTeamsPanel.setOnDpadLeftListener(new ActionTask3(this, (byte) 23));
                                                            // Eleven fixed slugs; startRotation turns each one
                                                            // into a generic backdrop URL, so the rotation list
                                                            // is never empty.
                                                            this.sportSlugs = CollectionsKt.listOf(new String[]{"football", "basketball", "american-football", "baseball", "hockey", "motorsports", "fighting", "rugby", "afl", "cricket", "golf"});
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
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup above returned null; it throws a NullPointerException naming
      // the missing resource, so the constructor never finishes with unset final fields.
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      throw null;
   }

   /**
    * Maps a sport slug to a generic backdrop URL by appending the slug and ".jpg" to a fixed CDN
    * path. A null or blank slug falls back to "football", so the result is never built from an
    * empty name; "hockey" ends in "/hockey.jpg".
    */
   public static String buildSportBackgroundUrl(String sport) {
      if (sport == null || StringsKt.isBlank(sport)) {
         sport = "football";
      }

      return "https://sports-cdn.example/sports-bg/v2/" + sport + ".jpg";
   }

   /**
    * Fires the hero request. Results and failures arrive through HeroDataHandler instances 1 and
    * 2. heroRequest ends up null when the context is not a BaseDrawerActivity, when there is no
    * usable network, or when the URL does not parse.
    */
   public final void loadHeroFromApi() {
      // Any earlier request is cancelled first, so only the newest request can deliver.
      Call previousRequest = this.heroRequest;
      if (previousRequest != null) {
         previousRequest.cancel();
      }

      Context context = this.getContext();
      BaseDrawerActivity activity = context instanceof BaseDrawerActivity ? (BaseDrawerActivity) context : null;
      Call call = null;
      if (activity != null) {
         HeroDataHandler onSuccess = new HeroDataHandler(this, (byte) 1);
         HeroDataHandler onError = new HeroDataHandler(this, (byte) 2);
         ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService("connectivity");
         NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
         // No capabilities, or a network without the required capability, reports the error on the
         // UI thread instead of sending a request.
         if (capabilities != null && capabilities.hasCapability(12)) {
            String baseUrl = StringsKt.trimEnd(activity.getString(R.string.api_host), '/');
            String endpoint = "v2/sports/hero";
            // Trimming the host's trailing '/' and the endpoint's leading '/' before joining with
            // "/" gives exactly one separator: a host ending in "/" plus "v2/sports/hero" becomes
            // host + "/v2/sports/hero".
            String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(endpoint, '/'));
            HttpUrl httpUrl = null;
            try {
               // HttpUrl.get throws IllegalArgumentException on a malformed URL; the catch leaves
               // httpUrl null so the error branch below reports it.
               httpUrl = HttpUrl.get(fullUrl);
            } catch (IllegalArgumentException ignored) {
            }

            if (httpUrl == null) {
               PlaybackUtils.runOnUiThread(activity, endpoint, "onError", new UrlErrorReporter(onError, baseUrl, endpoint, (byte) 1));
            } else {
               Request.Builder requestBuilder = new Request.Builder();
               requestBuilder.url(httpUrl);
               String authToken = AppPreferences.getAuthToken();
               // Without a stored token the header still goes out, as "Bearer NoAuth".
               Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken)).build();
               OkHttpClient client = PlaybackUtils.getHttpClient();
               call = client.newCall(request);
               // The call runs asynchronously; ResponseRouter receives both callbacks and the
               // activity, so the response can be delivered on the UI thread.
               call.enqueue(new ResponseRouter(activity, onError, onSuccess, (byte) 17));
            }
         } else {
            PlaybackUtils.runOnUiThread(activity, "v2/sports/hero", "onError", new ErrorCallback2(onError, (byte) 1));
         }
      }

      this.heroRequest = call;
   }

   /**
    * Loads url into the backdrop ImageView and does nothing until setBackgroundImageView has
    * supplied one.
    */
   public final void loadBackground(String url, boolean animate) {
      ImageView imageView = this.backgroundImageView;
      if (imageView == null) {
         return;
      }

      // The decode size is scaled from 1280x720 by the device's backdrop quality; a scale of 0.5
      // decodes at 640x360. The int casts truncate any fraction.
      float scale = DeviceCapabilities.getBackdropQuality();
      // RGB_565 uses 2 bytes per pixel instead of the 4 that ARGB_8888 needs, halving memory for
      // these opaque backdrops; centerCrop fills the view.
      BaseRequestOptions options = ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).load(url).override((int) (1280.0F * scale), (int) (720.0F * scale))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
              .format(DecodeFormat.PREFER_RGB_565)).centerCrop()).dontAnimate();
      RequestBuilder request = (RequestBuilder) options;
      // Cross-fade only when the device is not limited
      if (animate && DeviceCapabilities.getTier() != DeviceTier.WEAK) {
         // An 800 ms cross-fade from the previous backdrop.
         request.transition(DrawableTransitionOptions.withCrossFade(800));
      }

      // Loading into the same ImageView replaces any earlier Glide request on that view.
      request.into(imageView);
   }

   /**
    * Builds the rotation list and shows its first entry. Favorites should be set beforehand,
    * because only their events' category backgrounds join the generic sport backdrops.
    */
   public final void startRotation() {
      if (this.rotationStarted) {
         return;
      }

      this.rotationStarted = true;
      ArrayList<String> teamSports = new ArrayList<>();
      // Favorites whose event is missing, or whose category background is null or blank, add
      // nothing.
      for (TeamGameItem item : this.favorites) {
         MatchEvent event = item.getEvent();
         String backgroundUrl = null;
         if (event != null) {
            String candidate = event.getCategoryBackground();
            if (candidate != null && !StringsKt.isBlank(candidate)) {
               backgroundUrl = candidate;
            }
         }

         if (backgroundUrl != null) {
            teamSports.add(backgroundUrl);
         }
      }

      ArrayList<String> bgUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.sportSlugs, 10));
      for (String slug : this.sportSlugs) {
         bgUrls.add(buildSportBackgroundUrl(slug));
      }

      // Team backgrounds and generic sport backgrounds, without duplicates
      List<String> allSports = CollectionsKt.toMutableList(CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.plus(teamSports, bgUrls))));
      // The shuffle gives every attachment a different order; the list is never empty, so get(0)
      // below always has an element.
      Collections.shuffle(allSports);
      ArrayList<String> shuffled = this.shuffledSports = new ArrayList<>(allSports);
      this.currentIndex = 0;
      // The first backdrop loads without a cross-fade.
      loadBackground(shuffled.get(0), false);
      // Only the first tick is scheduled here; what happens on each tick is handled by
      // rotationRunnable.
      this.rotationHandler.postDelayed(this.rotationRunnable, (long) this.rotationDelay);
   }

   /**
    * Called from onPageSelected. An index past the adapter's current list, or an item with no
    * event, leaves the backdrop unchanged.
    */
   public final void showBackgroundFor(int index) {
      List items = this.carouselAdapter.differ.getCurrentList();
      if (index < items.size()) {
         TeamGameItem item = (TeamGameItem) items.get(index);
         MatchEvent event = item.getEvent();
         if (event != null) {
            // Sport name precedence: event sport, then event category, then the item's own sport;
            // it may still be null, which buildSportBackgroundUrl turns into "football".
            String sport = event.getSport();
            if (sport == null) {
               sport = event.getCategory();
               if (sport == null) {
                  sport = item.getSport();
               }
            }

            // A non-blank category background wins; a null or blank one falls back to the generic
            // backdrop for the sport.
            String backgroundUrl = event.getCategoryBackground();
            if (backgroundUrl != null) {
               if (StringsKt.isBlank(backgroundUrl)) {
                  backgroundUrl = null;
               }

               if (backgroundUrl == null) {
                  backgroundUrl = buildSportBackgroundUrl(sport);
               }
            } else {
               backgroundUrl = buildSportBackgroundUrl(sport);
            }

            // Page 0 loads without a cross-fade and later pages fade in.
            loadBackground(backgroundUrl, index > 0);
         }
      }
   }

   /**
    * Resizes and recolors every dot child. A selectedIndex outside 0 to count - 1 leaves every dot
    * inactive.
    */
   public final void updateDotIndicators(int selectedIndex) {
      ViewGroup dots = this.binding.dotIndicators;
      int count = dots.getChildCount();

      for (int i = 0; i < count; ++i) {
         View dot = dots.getChildAt(i);
         boolean isActive = i == selectedIndex;
         // Dot size in dp: largest for the active dot while the dots are focused
         int size = (int) ((this.dotsFocused && isActive ? 12 : (this.dotsFocused || isActive ? 8 : 6)) * this.getResources().getDisplayMetrics().density);
         // Relies on each dot being a direct child of a LinearLayout; setLayoutParams applies the
         // new size.
         LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
         params.width = size;
         params.height = size;
         dot.setLayoutParams(params);
         int background;
         // The drawable is chosen by the same two flags, in the same order, as the size.
         if (this.dotsFocused && isActive) {
            background = R.drawable.hero_dot_active_focused;
         } else if (this.dotsFocused) {
            background = R.drawable.hero_dot_inactive_focused;
         } else if (isActive) {
            background = R.drawable.hero_dot_active;
         } else {
            background = R.drawable.hero_dot_inactive;
         }

         dot.setBackgroundResource(background);
      }
   }

   public final List<TeamGameItem> getCurrentFavorites() {
      // Returns the field itself, not a copy.
      return this.favorites;
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Registered again after a detach; removing first keeps a single registration.
      ViewPager2.OnPageChangeCallback callback = this.pageChangeCallback;
      if (callback != null) {
         this.carousel.unregisterOnPageChangeCallback(callback);
         this.carousel.registerOnPageChangeCallback(callback);
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      // Teardown order: animations, then the superclass, then network calls, then every handler,
      // then the page callback, external listeners and the Glide target.
      ObjectAnimator runningAnimator = this.animator;
      if (runningAnimator != null) {
         runningAnimator.cancel();
      }

      this.animator = null;
      SpringAnimation spring = this.primaryRequest;
      if (spring != null) {
         spring.cancel();
      }

      spring = this.secondaryRequest;
      if (spring != null) {
         spring.cancel();
      }

      this.primaryRequest = null;
      this.secondaryRequest = null;
      super.onDetachedFromWindow();
      Call request = this.heroRequest;
      if (request != null) {
         request.cancel();
      }

      this.heroRequest = null;
      ArrayList<Call> calls = this.pendingCalls;
      int size = calls.size();
      for (int i = 0; i < size; i++) {
         calls.get(i).cancel();
      }

      calls.clear();
      // Clearing the flags together with the handlers means a later attach starts with no stale
      // retry, rotation or UI tick.
      this.sportsSectionActive = false;
      Handler handler = this.uiHandler;
      handler.removeCallbacks(this.uiRunnable);
      // removeCallbacksAndMessages(null) also drops any other runnable or message still queued on
      // this handler.
      handler.removeCallbacksAndMessages(null);
      this.retryPending = false;
      handler = this.retryHandler;
      handler.removeCallbacks(this.retryRunnable);
      handler.removeCallbacksAndMessages(null);
      // Lets startRotation build a fresh shuffled list after the next attach.
      this.rotationStarted = false;
      handler = this.rotationHandler;
      handler.removeCallbacks(this.rotationRunnable);
      handler.removeCallbacksAndMessages(null);
      // Unregistered but kept, so onAttachedToWindow can register it again.
      ViewPager2.OnPageChangeCallback callback = this.pageChangeCallback;
      if (callback != null) {
         this.carousel.unregisterOnPageChangeCallback(callback);
      }

      this.exploreSportsListener = null;
      this.addFavoritesListener = null;
      this.gameClickListener = null;
      ImageView imageView = this.backgroundImageView;
      if (imageView != null) {
         // Glide.with can throw IllegalArgumentException when the view's activity is already
         // destroyed; the catch lets the rest of the teardown finish.
         try {
            // Clearing the request stops any pending load into the view.
            RequestManager requests = Glide.with(imageView);
            requests.clear(imageView);
         } catch (IllegalArgumentException ignored) {
         }
      }

      // Detach drops the reference, so the host must call setBackgroundImageView again after
      // reattaching before any backdrop can load.
      this.backgroundImageView = null;
   }

   public final void setBackgroundImageView(ImageView imageView) {
      // The view is owned by the host; this class only loads into it and clears it on detach.
      this.backgroundImageView = imageView;
   }

   public final void setOnAddFavoritesClickListener(PlayerDataSource listener) {
      // Stored in a field; onDetachedFromWindow sets it back to null, as it does for the
      // explore-sports and game-click listeners.
      this.addFavoritesListener = listener;
   }

   public final void setOnAddTeamsClickListener(PlayerDataSource listener) {
      // Passed straight to the my-teams panel; this view keeps no reference, so detach does not
      // clear it.
      this.binding.myTeamsPanel.setOnAddTeamsClickListener(listener);
   }

   public final void setOnExploreSportsClickListener(PlayerDataSource listener) {
      this.exploreSportsListener = listener;
   }

   public final void setOnGameClickListener(ValueTransform listener) {
      this.gameClickListener = listener;
   }

   public final void setOnLiveStateChangedListener(ValueTransform listener) {
      // Stored only; detach leaves this listener in place.
      this.liveStateChangedListener = listener;
   }

   public final void setOnTeamClickListener(ValueTransform listener) {
      // The panel's team-click, long-press and view-all listeners are also forwarded without being
      // stored here.
      this.binding.myTeamsPanel.setOnTeamClickListener(listener);
   }

   public final void setOnTeamLongPressListener(ValueTransform listener) {
      this.binding.myTeamsPanel.setOnTeamLongPressListener(listener);
   }

   public final void setOnViewMyTeamsClickListener(PlayerDataSource listener) {
      this.binding.myTeamsPanel.setOnViewAllClickListener(listener);
   }
}
