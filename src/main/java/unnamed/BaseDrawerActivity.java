/*
 * Wraps every screen in a shared layout with a collapsible navigation rail, a profile header and,
 * on TV, settings and logout entries. onCreate inflates and binds that layout, builds the menu
 * entries from the login, guest, premium and TV flags, and wires the rail; onResume resets the
 * rail to collapsed and rebuilds the entries when the login flags changed. Key and touch handlers
 * move focus around the rail, and setDrawerOpen animates its width, labels and backdrop. A
 * separate path fetches account details over HTTP behind a loading dialog, then replaces it with
 * an account dialog. Static fields shared by all instances throttle a cache refresh and track the
 * resumed instance.
 */
package unnamed;

import app.fenvarex.player.DeviceCapabilities;
import app.fenvarex.player.UserProfile;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.ArcadeActivity;
import app.fenvarex.player.FloatingNavRecyclerView;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.databinding.ActivityBaseBinding;
import app.fenvarex.player.NavItem;
import app.fenvarex.player.BlurDialog;
import app.fenvarex.player.UserInfo;
import app.fenvarex.player.CommonUtilsKt;
import app.fenvarex.player.adapters.NavRailAdapter;
import app.fenvarex.player.ui.adaptive.AdaptiveUiInfo;
import app.fenvarex.player.ui.adaptive.AdaptiveDialogSizer;
import app.fenvarex.player.ui.dialog.DrawerBlur;
import app.fenvarex.player.ui.appmessage.AppMessageDialogPresenter;
import app.fenvarex.player.ui.adaptive.AdaptiveUiProfile;
import app.fenvarex.player.ui.adaptive.AdaptiveHeight;
import app.fenvarex.player.ui.adaptive.AdaptiveWidth;
import androidx.core.content.res.ResourcesCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.lifecycle.LifecycleOwnerKt;
import app.fenvarex.player.BaseActivityFunctionsKt;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.SettingsActivity;
import app.fenvarex.player.WatchlistActivity;
import app.fenvarex.player.WatchlistGridActivity;
import app.fenvarex.player.playback.multiview.MultiviewActivity;
import app.fenvarex.player.ui.media.MediaBrowseActivity;
import app.fenvarex.player.ui.sports.home.SportsHomeActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class BaseDrawerActivity extends AppContext {

    /**
     * Compared with lastRefreshTime in onCreate: a screen created 10 minutes after the last
     * refresh skips it, and one created 30 or more minutes after starts a new one.
     */
    private static final long REFRESH_INTERVAL = 1_800_000L; // 30 min

    /**
     * Guards refreshInProgress and lastRefreshTime, which are static and so shared by every
     * instance; onCreate reads and sets both inside one synchronized block, so two screens created
     * together cannot both start a refresh.
     */
    public static final Object refreshLock = new Object();
    public static boolean refreshInProgress;
    public static long lastRefreshTime;

    /**
     * Read from the FROM_USER_PROFILE extra in onCreate. When true the rail is hidden, onCreate
     * returns before wiring it, and neither openDrawerIfIdle nor key code 21 opens the drawer.
     */
    public boolean fromUserProfile;
    /**
     * Registered on the decor view's tree observer in onCreate; onDestroy removes it through this
     * field, so the same instance must stay stored here until then.
     */
    public FocusChangeListener3 focusChangeListener;
    /**
     * Set to this activity in onResume and cleared in onPause only when it still points here, so
     * it holds the most recently resumed instance or nothing.
     */
    public static WeakReference currentInstance;
    /**
     * Static request to rebuild the menu; the next instance to resume clears it and calls
     * refreshNavigation.
     */
    public static boolean pendingRebuild;
    /**
     * Written when the drawer closes: true if the profile section held focus, false if anything
     * else did.
     */
    public boolean profileFocused;
    /**
     * Adapter position of the focused rail row when the drawer last closed; 0 when the focused
     * view was not inside a list row.
     */
    public int savedFocusPosition;
    /**
     * Snapshots of the guest and login flags taken in onCreate and updated in onResume; a
     * difference from the current preferences triggers refreshNavigation.
     */
    public boolean wasGuest;
    public boolean wasSubscribed;

    /**
     * Menu entries in display order, rebuilt in place by buildNavItems; the adapter created in
     * onCreate receives this same list object.
     */
    public final ArrayList navItems = new ArrayList<>();
    /** Set in onCreate; view binding of the base layout. */
    public ActivityBaseBinding binding;
    /**
     * Captured once in onCreate from AdaptiveUiInfo.
     */
    public AdaptiveUiProfile adaptiveUiProfile;

    /** Dialog currently shown by this activity, if any. */
    public AlertDialog currentDialog;
    /**
     * The logical drawer state, set at the start of setDrawerOpen before any animation has
     * finished.
     */
    public boolean drawerOpen;
    /**
     * At most one width animation runs: setDrawerOpen stops whichever of this closing animator or
     * the opening spring is active before it starts a new one.
     */
    public ValueAnimator widthAnimator;
    public SpringAnimation springAnimation;
    /**
     * Incremented by each setDrawerOpen call; the end actions created there keep the id of their
     * own call, so a callback from a superseded transition holds an older value than this field.
     */
    public long transitionId;
    /**
     * Computed on first use and cached; setDrawerOpen uses it as the target width when opening.
     */
    public final Lazy expandedWidthLazy =
            LazyKt.lazy(new TeamActivityNavAction(this, (byte) 1));
    /**
     * Reused on every call by findViewAt and dispatchTouchEvent so a touch does not allocate;
     * findViewAt finishes reading the rect before it recurses, so the recursion overwriting it
     * does no harm.
     */
    public final Rect visibleRect = new Rect();
    public final int[] location = new int[2];

    public final Lazy profileLazy = LazyKt.lazy(new TeamActivityNavAction(this, (byte) 2));
    /**
     * HTTP call of the latest account fetch; the next fetch and onDestroy cancel it. Stays null
     * when the last fetch failed before a request was built.
     */
    public Call pendingCall;
    /**
     * Grows by one per fetchAccountInfo call; the new value tags that fetch's timeout and both
     * result actions.
     */
    public long requestCounter;
    /**
     * Focus captured by openDrawerIfIdle just before opening; setDrawerOpen requests focus back on
     * it when closing unless shouldRestoreFocus returns true.
     */
    public View savedFocus;
    /**
     * The screen's background work runs under this job (made on first use). A screen cancels it
     * when it stops unless it sets keepJobAlive (MultiviewActivity's onStop and release).
     */
    public final Lazy backgroundJob = LazyKt.lazy(() -> kotlinx.coroutines.JobKt.Job(null));
    public boolean keepJobAlive;

    public static WeakReference lastInstance;

    /**
     * Collapsed rail width in pixels, from a TV or a touch dimension; onKeyDown also uses it as
     * the base of the left-edge zone that opens the drawer.
     */
    public final int getCollapsedRailWidth() {
        return getResources().getDimensionPixelSize(
                CommonUtilsKt.isAndroidTVOf(this)
                        ? R.dimen.nav_rail_collapsed_width_tv
                        : R.dimen.nav_rail_collapsed_width);
    }

    /**
     * Only MovieItemActivity returns false; here the result gates only the periodic cache refresh
     * in onCreate.
     */
    public boolean allowsDrawer() {
        return !(this instanceof MovieItemActivity);
    }

    /**
     * Counts the profile section itself, anything inside it, anything inside the rail list (but
     * not the list view itself) and, on TV only, the settings and logout buttons or their
     * children. onPause and onResume use it to drop focus left in the rail.
     */
    public final boolean isFocusInSideMenu(View view) {
        ActivityBaseBinding bindingLocal;
        boolean inRail = false;
        if (CommonUtilsKt.isAndroidTVOf(this)) {
            bindingLocal = binding;
            if (view.equals(bindingLocal.settingsButton)
                    || isDescendant(view, bindingLocal.settingsButton)
                    || view.equals(bindingLocal.logoutButton)
                    || isDescendant(view, bindingLocal.logoutButton)) {
                inRail = true;
            }
        }
        bindingLocal = binding;
        if (!view.equals(bindingLocal.profileSection)
                && !isDescendant(view, bindingLocal.profileSection)
                && !isDescendant(view, bindingLocal.sideMenuRecyclerView)
                && !inRail) {
            return false;
        }
        return true;
    }

    /**
     * The default false makes setDrawerOpen restore the saved focus after closing; a subclass
     * returning true takes over that step.
     */
    public boolean shouldRestoreFocus() {
        return false;
    }

    /**
     * Styles the logout icon and label: bold font and white label when focused, light font and
     * error-red label otherwise. Icon alpha is 1 when focused, else 0.7 with the drawer open or
     * 0.25 closed; the label is fully transparent whenever the drawer is closed, so drawerOpen
     * must already hold the new state when this runs.
     */
    public final void styleProfileHeader(boolean focused) {
        binding.logoutIcon.setTypeface(ResourcesCompat.getFont(this, focused ? R.font.fa_solid_900 : R.font.fa_light_300));
        binding.logoutIcon.setTextColor(getColor(android.R.color.white));
        binding.logoutLabel.setTextColor(getColor(focused ? android.R.color.white : R.color.error_red));
        binding.logoutIcon.setAlpha(focused ? 1.0f : drawerOpen ? 0.7f : 0.25f);
        binding.logoutLabel.setAlpha(!drawerOpen ? 0.0f : focused ? 1.0f : 0.7f);
        binding.logoutLabel.setTypeface(Typeface.create(focused ? "sans-serif-medium" : "sans-serif-light", 0));
    }

    /** True if {@code ancestor} is among the parents of {@code candidate}. */
    public static boolean isDescendant(View candidate, View ancestor) {
        // Starts from the parent, so a view is not its own descendant; the loop ends at the root,
        // whose parent is null.
        for (ViewParent parent = candidate.getParent(); parent != null; parent = parent.getParent()) {
            if (parent.equals(ancestor)) {
                return true;
            }
        }
        return false;
    }

    /** Placeholder account shown when the provider cannot be reached. */
    public static UserInfo unreachableAccount(String message) {
        // Fills a UserInfo with fixed placeholder texts, a false active flag and zero counts,
        // keeping the caller's message and the active profile name or Unknown.
        Integer zero = 0;
        Boolean inactive = Boolean.FALSE;
        UserProfile profile = AppPreferences.getActiveProfile();
        String profileName;
        if (profile == null || (profileName = profile.getName()) == null) {
            profileName = "Unknown";
        }
        return new UserInfo("Account", "Unreachable", message, inactive, profileName, "N/A", "N/A", zero, zero);
    }

    public final AdaptiveUiProfile getAdaptiveUiProfile() {
        return adaptiveUiProfile;
    }

    /**
     * Empty by default; subclasses override it to react to a new adaptive profile.
     */
    public void onAdaptiveUiProfileChanged(AdaptiveUiProfile profile) {
    }

    /**
     * Ignored while the drawer is already open or when the screen came from the user profile,
     * where the rail is hidden; otherwise the current focus is kept for restoring on close.
     */
    public final void openDrawerIfIdle() {
        if (!fromUserProfile && !drawerOpen) {
            savedFocus = getCurrentFocus();
            setDrawerOpen(true);
        }
    }

    /** The name the Kotlin callers (BaseActivity's twin) use for openDrawerIfIdle. */
    public final void openDrawerExternally() {
        openDrawerIfIdle();
    }

    /** Rebuild the side menu list and update selection state. */
    public void refreshNavigation() {
        // navItems is rebuilt first so the adapter receives the new entries, and
        // notifyDataSetChanged is needed because the whole list changed. The highlighted index is
        // the first label equal to getCurrentNavKey; when nothing matches, for example an empty
        // key, selectItem is not called at all.
        buildNavItems();
        NavRailAdapter adapter =
                binding.sideMenuRecyclerView.getAdapter() instanceof NavRailAdapter
                        ? (NavRailAdapter) binding.sideMenuRecyclerView.getAdapter()
                        : null;
        if (adapter != null) {
            adapter.updateItems(navItems);
            adapter.notifyDataSetChanged();
            String key = getCurrentNavKey();
            Iterator iter = navItems.iterator();
            int pos = 0;
            int index = -1;
            while (iter.hasNext()) {
                NavItem item = (NavItem) iter.next();
                if (item.getLabel().equals(key)) {
                    index = pos;
                    break;
                }
                pos++;
            }
            if (index >= 0) {
                adapter.selectItem(index);
            }
        }
        // Runs even when there is no adapter; on TV it does nothing.
        scrollToCurrentItem();
    }

    /** Key to highlight in the side menu for this activity. */
    public final String getCurrentNavKey() {
        // The first matching check wins, so order matters for a screen that is an instance of more
        // than one listed class. For MediaBrowseActivity a media_type extra of SERIES gives Series
        // and anything else, including a missing extra, gives Movies. The empty fallback matches
        // no label that buildNavItems creates, so nothing is highlighted.
        String key;
        if (this instanceof SearchActivity) {
            key = "Search";
        } else if (this instanceof WatchlistActivity || this instanceof WatchlistGridActivity) {
            key = "Favorites";
        } else if (this instanceof ActiveMediaActivity) {
            key = "Live TV";
        } else if (this instanceof MultiviewActivity) {
            key = "Live TV";
        } else if (this instanceof SportsHomeActivity) {
            key = "Sports";
        } else if (this instanceof ArcadeActivity) {
            key = "Arcade";
        } else if (this instanceof MediaBrowseActivity) {
            String typeName = ((MediaBrowseActivity) this).getIntent().getStringExtra("media_type");
            key = Intrinsics.areEqual(typeName, "SERIES") ? "Series" : "Movies";
        } else if (this instanceof LoginActivity) {
            key = "Log In";
        } else if (this instanceof SettingsActivity) {
            key = "Settings";
        } else if (this instanceof HomeActivity) {
            key = "Home";
        } else if (StringsKt.contains(getClass().getName(), ".ui.sports.", false)) {
            key = "Sports";
        } else {
            key = "";
        }
        return key;
    }

    public final void scrollToCurrentItem() {
        // Only touch devices scroll the rail here.
        if (!CommonUtilsKt.isAndroidTVOf(this)) {
            String key = getCurrentNavKey();
            int position = 0;
            boolean found = false;
            Iterator iter = navItems.iterator();
            while (iter.hasNext()) {
                if (((NavItem) iter.next()).getLabel().equals(key)) {
                    found = true;
                    break;
                }
                position++;
            }
            int index = found ? position : -1;
            if (index < 0) {
                return;
            }
            // The index comes from the same label search as refreshNavigation; the scroll is
            // posted to the list's queue instead of run now, so it happens after work already
            // queued on that view.
            binding.sideMenuRecyclerView.post(new ScrollToPositionTask2(this, index, (byte) 0));
        }
    }

    /**
     * Order is fixed: Search and Home always come first, Movies and Series always appear, and the
     * rest depend on the flags. Example: a logged-in, non-guest, premium touch device gets ten
     * entries, Search, Home, Favorites, Live TV, Sports, Movies, Series, Arcade, Settings, Exit; a
     * logged-out TV gets five, Search, Home, Movies, Series, Log In.
     */
    public final void buildNavItems() {
        navItems.clear();
        boolean loggedIn = AppPreferences.getLoggedIn();
        boolean isGuest = AppPreferences.getNoAuth();
        boolean isPremium = AppPreferences.getHasPremium();
        boolean isTv = CommonUtilsKt.isAndroidTVOf(this);

        List rawItems = CollectionsKt.createListBuilder();
        rawItems.add(new NavItem("\uf002", "Search"));
        rawItems.add(new NavItem("\ue487", "Home"));
        if (loggedIn) {
            rawItems.add(new NavItem("\uf005", "Favorites"));
        }
        if (loggedIn && !isGuest) {
            // Sports stays in the menu without premium; only its icon changes.
            String sportsIcon = isPremium ? "\ue5d2" : "\uf023";
            rawItems.add(new NavItem("\uf0e7", "Live TV"));
            rawItems.add(new NavItem(sportsIcon, "Sports"));
        }
        rawItems.add(new NavItem("\uf008", "Movies"));
        rawItems.add(new NavItem("\uf26c", "Series"));
        if (loggedIn && !isGuest && isPremium && !isTv) {
            rawItems.add(new NavItem("\uf8f6", "Arcade"));
        }
        if (!loggedIn) {
            rawItems.add(new NavItem("\uf090", "Log In"));
        }
        if (!isTv) {
            rawItems.add(new NavItem("\uf013", "Settings"));
            rawItems.add(new NavItem("\uf08b", "Exit"));
        }
        // The builder is finished and its entries copied into navItems, which keeps the same list
        // object the adapter holds.
        navItems.addAll(CollectionsKt.build(rawItems));
    }

    /**
     * Sets the logical state first, then restyles labels and focusability, adds a backdrop when
     * opening, animates the width of the container and blur overlay together, and finally handles
     * focus. Example: opening from a collapsed 80 px starts the spring at 80; closing halfway
     * through an opening cancels the spring and animates from whatever width it had reached.
     */
    public final void setDrawerOpen(boolean open) {
        int currentWidth = binding.sideMenuContainer.getLayoutParams().width;
        int targetWidth = open ? ((Number) expandedWidthLazy.getValue()).intValue() : getCollapsedRailWidth();
        // Each call takes a fresh id, captured below by the end actions of this transition.
        long thisTransition = transitionId + 1L;
        transitionId = thisTransition;
        drawerOpen = open;

        // Focus is read before setNavFocusable(false) below changes what the rail may hold, and
        // only when something is focused.
        if (!open) {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                if (currentFocus.getId() == R.id.profile_section) {
                    profileFocused = true;
                } else {
                    profileFocused = false;
                    RecyclerView recyclerView = binding.sideMenuRecyclerView;
                    View view = recyclerView.findContainingItemView(currentFocus);
                    RecyclerView.ViewHolder viewHolder =
                            view == null
                                    ? null
                                    : recyclerView.getChildViewHolder(view);
                    // findContainingItemView returns null for views outside the list, which yields
                    // position 0.
                    savedFocusPosition = viewHolder != null ? viewHolder.getBindingAdapterPosition() : 0;
                }
            }
        }

        NavRailAdapter adapterTV =
                binding.sideMenuRecyclerView.getAdapter() instanceof NavRailAdapter
                        ? (NavRailAdapter) binding.sideMenuRecyclerView.getAdapter()
                        : null;
        if (adapterTV != null) {
            adapterTV.setShowLabels(open);
        }

        binding.profileName.animate().alpha(open ? 1.0f : 0.0f).setDuration(200L).start();
        binding.profileDivider.animate().alpha(open ? 1.0f : 0.0f).setDuration(200L).start();

        // Closing blocks focus from entering the collapsed rail; opening lets it in again.
        setNavFocusable(open);

        if (CommonUtilsKt.isAndroidTVOf(this)) {
            if (open) {
                // Settings counts as active when focused or when this screen is SettingsActivity,
                // which keeps it at full alpha instead of 0.7.
                boolean isSettingsActive =
                        binding.settingsButton.isFocused() || this instanceof SettingsActivity;
                binding.settingsLabel.setVisibility(View.VISIBLE);
                binding.settingsLabel.animate().alpha(isSettingsActive ? 1.0f : 0.7f).setDuration(200L).start();
                binding.settingsIcon.animate().alpha(isSettingsActive ? 1.0f : 0.7f).setDuration(200L).start();

                boolean isProfileFocused =
                        binding.logoutButton.isFocused();
                binding.logoutLabel.setVisibility(View.VISIBLE);
                styleProfileHeader(isProfileFocused);
                binding.logoutLabel.animate().alpha(isProfileFocused ? 1.0f : 0.7f).setDuration(200L).start();
                binding.logoutIcon.animate().alpha(isProfileFocused ? 1.0f : 0.7f).setDuration(200L).start();
            } else {
                // Labels fade out with end actions that carry this transition's id; icons dim to
                // 0.25 unless active, and the Settings screen keeps a solid settings icon.
                binding.settingsLabel.animate().alpha(0.0f).setDuration(200L).withEndAction(
                        new EndActionListener(thisTransition, this, (byte) 0)
                ).start();
                boolean isSettingsActive =
                        binding.settingsButton.isFocused() || this instanceof SettingsActivity;
                binding.settingsIcon.animate().alpha(isSettingsActive ? 1.0f : 0.25f).setDuration(200L).start();
                if (this instanceof SettingsActivity) {
                    binding.settingsIcon.setTypeface(ResourcesCompat.getFont(this, R.font.fa_solid_900));
                }
                binding.logoutLabel.animate().alpha(0.0f).setDuration(200L).withEndAction(
                        new EndActionListener(thisTransition, this, (byte) 1)
                ).start();
                binding.logoutIcon.animate().alpha(binding.logoutButton.isFocused() ? 1.0f : 0.25f).setDuration(200L).start();
            }
        }

        if (open) {
            binding.sideMenuContainer.setBackgroundResource(R.drawable.bg_glass_panel_drawer);
            // A backdrop is added only if the blur overlay is not already showing, so opening
            // again mid-transition does not restart it.
            if (binding.sideMenuBlurOverlay.getVisibility() != View.VISIBLE) {
                // Blur needs both the user setting and API level 31 or later; otherwise the dim
                // overlay fades in over 200 ms.
                boolean useFrostedBackdrop =
                        DeviceCapabilities.getEnableBlurEffects()
                                && Build.VERSION.SDK_INT >= 31;
                if (useFrostedBackdrop) {
                    DrawerBlur.INSTANCE.apply(this, binding.appContainer, binding.sideMenuBlurOverlay);
                    // The overlay is sized to the container's current width before it shows, so
                    // both start the animation at the same width.
                    ViewGroup.LayoutParams fLp = binding.sideMenuBlurOverlay.getLayoutParams();
                    fLp.width = binding.sideMenuContainer.getLayoutParams().width;
                    binding.sideMenuBlurOverlay.setLayoutParams(fLp);
                    binding.sideMenuBlurOverlay.setVisibility(View.VISIBLE);
                    binding.sideMenuBlurOverlay.setAlpha(1.0f);
                } else {
                    binding.drawerDimOverlay.setVisibility(View.VISIBLE);
                    binding.drawerDimOverlay.setAlpha(0.0f);
                    binding.drawerDimOverlay.animate().alpha(1.0f).setDuration(200L).start();
                }
            }
        }

        // Both views receive every width step, so the blur overlay stays aligned with the panel.
        List widthTargets =
                CollectionsKt.listOf(new View[]{binding.sideMenuContainer, binding.sideMenuBlurOverlay});

        if (open) {
            // The running animation is detached and cancelled first, so an earlier update or end
            // listener cannot overwrite the widths afterwards.
            ValueAnimator oldAnim = widthAnimator;
            if (oldAnim != null) {
                oldAnim.removeAllUpdateListeners();
                oldAnim.removeAllListeners();
                oldAnim.cancel();
            }
            widthAnimator = null;

            SpringAnimation oldSpring = springAnimation;
            if (oldSpring != null) {
                oldSpring.cancel();
            }
            springAnimation = null;

            // Both targets are pinned to the current width, the value the spring starts from.
            int capturedWidth = currentWidth;
            for (View view : (List<View>) widthTargets) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.width = capturedWidth;
                view.setLayoutParams(lp);
                view.requestLayout();
            }

            View springTarget = (View) CollectionsKt.first(widthTargets);
            ListWidthUpdater listener = new ListWidthUpdater(widthTargets);
            // The spring drives the container's width through ListWidthUpdater, which writes each
            // value to both targets; a damping ratio of 0.75 is below 1, so it overshoots slightly
            // before settling.
            SpringAnimation springAnim =
                    new SpringAnimation(springTarget, listener, targetWidth);
            springAnim.getSpring().setDampingRatio(0.75f);
            springAnim.getSpring().setStiffness(1500.0f);
            springAnim.setStartValue(currentWidth);
            springAnim.start();
            springAnimation = springAnim;
        } else {
            // Closing uses a fixed 250 ms accelerating animation instead of the spring;
            // ActionSupplier runs at its end and carries this transition's id.
            AccelerateInterpolator interp = new AccelerateInterpolator(1.4f);
            ActionSupplier onEnd = new ActionSupplier(thisTransition, this, (byte) 0);

            ValueAnimator oldAnim = widthAnimator;
            if (oldAnim != null) {
                oldAnim.removeAllUpdateListeners();
                oldAnim.removeAllListeners();
                oldAnim.cancel();
            }
            widthAnimator = null;

            SpringAnimation oldSpring = springAnimation;
            if (oldSpring != null) {
                oldSpring.cancel();
            }
            springAnimation = null;

            ValueAnimator animator = ValueAnimator.ofInt(currentWidth, targetWidth);
            animator.setDuration(250L);
            animator.setInterpolator(interp);
            animator.addUpdateListener(new AnimatorUpdateListener(widthTargets, (byte) 0));
            animator.addListener(new SeriesAnimatorListener(onEnd, (byte) 2));
            animator.start();
            widthAnimator = animator;
        }

        // Opening posts a relayout of the rail list to its queue and returns without moving focus.
        if (open) {
            binding.sideMenuRecyclerView.post(new CarouselRelayoutTask(this, (byte) 9));
            return;
        }
        // Closing gives focus back to the view saved by openDrawerIfIdle; savedFocus may be null
        // if the drawer was opened another way.
        if (!shouldRestoreFocus()) {
            if (savedFocus != null) {
                savedFocus.requestFocus();
            }
        }
    }

    /** Topmost visible view under the given point, searching children from last to first. */
    public final View findViewAt(View root, int x, int y) {
        // Hidden or fully transparent views and their subtrees are skipped, as are views whose
        // global visible rectangle does not contain the point.
        if (root.isShown() && !(root.getAlpha() <= 0.0f)) {
            Rect rect = visibleRect;
            if (root.getGlobalVisibleRect(rect) && rect.contains(x, y)) {
                if (root instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) root;
                    // Children are collected from last to first, then ordered by SortComparator;
                    // the first child holding a hit wins, otherwise the group itself is the hit.
                    IntProgression range =
                            RangesKt.downTo(viewGroup.getChildCount() - 1, 0);
                    List childList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator iter = range.iterator();
                    while (true) {
                        IntProgressionIterator progressionIterator = (IntProgressionIterator) iter;
                        if (!progressionIterator.hasNext()) {
                            break;
                        }
                        childList.add(viewGroup.getChildAt(progressionIterator.nextInt()));
                    }
                    for (View child : (List<View>) CollectionsKt.sortedWith(childList, new SortComparator((byte) 8))) {
                        View hit = findViewAt(child, x, y);
                        if (hit != null) {
                            return hit;
                        }
                    }
                    return root;
                }
                return root;
            }
        }
        return null;
    }

    /**
     * Out-of-range positions, including -1 from an empty list, are ignored. An attached row is
     * focused at once; otherwise the list scrolls and a posted task handles the position after the
     * scroll has been queued.
     */
    public final void focusNavItem(int position) {
        RecyclerView.Adapter adapter = binding.sideMenuRecyclerView.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        if (position >= 0 && position < count) {
            RecyclerView.ViewHolder holder = binding.sideMenuRecyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                View itemView = holder.itemView;
                if (itemView != null) {
                    itemView.requestFocus();
                    return;
                }
            }
            binding.sideMenuRecyclerView.scrollToPosition(position);
            binding.sideMenuRecyclerView.post(new ScrollToPositionTask2(this, position, (byte) 1));
        }
    }

    /**
     * Shows a confirmation with Exit and Cancel buttons; the action object passed in is bound to
     * this activity.
     */
    public final void confirmExit() {
        UiHelper.showConfirmDialog(
                this,
                "Exit App",
                "Are you sure you want to exit?",
                "Exit",
                "Cancel",
                new TeamActivityNavAction(this, (byte) 0),
                null,
                null,
                0.4,
                20384
        );
    }

    /**
     * Adds a flag to the intent and overrides the pending transition with no animations, so the
     * next screen appears without an animation.
     */
    public final void launchWithoutTransition(Intent intent) {
        intent.addFlags(65536);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public final void updateProfileHeader() {
        // Skipped once the activity is finishing or destroyed, because Glide refuses to start a
        // load for a destroyed activity.
        if (!isDestroyed() && !isFinishing()) {
            UserProfile user = AppPreferences.getActiveProfile();
            if (user != null) {
                binding.profileName.setText(user.getName());
            } else {
                // Without an active profile the name comes from the stored handle preference,
                // which has a fixed default.
                ActivityBaseBinding bindingLocal = binding;
                SharedPreferences preferences =
                        AppPreferences.preferences;
                String fallbackName = preferences.getString("handle", "Nexora");
                bindingLocal.profileName.setText(fallbackName);
            }

            // The image source falls back in three steps, treating blank strings as missing:
            // profile avatar URL, then stored avatar URL, then the bundled logo resource.
            String avatar = user == null ? null : user.getAvatarUrl();
            Object iconSource = avatar == null || StringsKt.isBlank(avatar)
                    ? null
                    : avatar;
            if (iconSource == null) {
                String storedImage = AppPreferences.getAvatarUrl();
                iconSource = storedImage == null || StringsKt.isBlank(storedImage)
                        ? null
                        : storedImage;
            }
            if (iconSource == null) {
                iconSource = Integer.valueOf(R.drawable.fenvarex_logo);
            }
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                    .load(iconSource)
                    .circleCrop();
            request.into(binding.profileImage);
        }
    }

    /** Builds and shows the account details dialog in place of the loading dialog. */
    public final boolean showAccountInfoDialog(AlertDialog loadingDialog, List accounts, kotlin.jvm.functions.Function0 onShown) {
        // Returns false and does nothing unless the activity is alive and the given loading dialog
        // is still the current one and showing; a newer fetch or a dismissal makes the result
        // stale. accounts must not be empty, since first throws otherwise; only the first entry
        // fills the rows.
        if (!isFinishing() && !isDestroyed() && currentDialog == loadingDialog && loadingDialog.isShowing()) {
            onShown.invoke();
            loadingDialog.dismiss();
            UserInfo account = (UserInfo) CollectionsKt.first(accounts);
            // With more than one account the playlist row is built for switching and later gets a
            // selection listener.
            boolean hasMultiple = accounts.size() > 1;
            ArrayList rows = new ArrayList<>();
            String username = UiHelper.orDefault(account.getUsername(), "Unknown");
            String expires = UiHelper.orDefault(account.getExpireDate(), "N/A");
            String created = UiHelper.orDefault(account.getCreatedAt(), "N/A");
            String status = UiHelper.orDefault(account.getStatus(), "Unknown");
            // Guest sessions have no playlist row, so the username row becomes the first row.
            if (!AppPreferences.getNoAuth()) {
                String playlist = UiHelper.orDefault(account.getPlaylistName(), "Unknown");
                rows.add(new BlurDialog.ListItem("\ue1d2", "Playlist:", playlist, android.R.color.white, true, hasMultiple));
            }
            BlurDialog.ListItem usernameRow = new BlurDialog.ListItem("\uf007", "Username:", username);
            UserProfile profile = AppPreferences.getActiveProfile();
            String profileName;
            if (profile == null || (profileName = profile.getName()) == null) {
                profileName = "N/A";
            }
            BlurDialog.ListItem profileRow = new BlurDialog.ListItem("\uf073", "Profile:", profileName);
            BlurDialog.ListItem expiresRow = new BlurDialog.ListItem("\uf784", "Expires:", expires);
            // Only the exact text Active is shown in green; any other status, including the
            // Unknown default, is orange.
            int statusColor = Intrinsics.areEqual(status, "Active")
                    ? android.R.color.holo_green_light
                    : android.R.color.holo_orange_light;
            BlurDialog.ListItem statusRow = new BlurDialog.ListItem("\uf0c1", "Status:", status, statusColor);
            String connections = UiHelper.formatConnections(account);
            BlurDialog.ListItem connectionsRow = new BlurDialog.ListItem("\ue603", "Connections:", connections);
            BlurDialog.ListItem createdRow = new BlurDialog.ListItem("\uf017", "Created:", created);
            rows.addAll(CollectionsKt.listOf(new BlurDialog.ListItem[]{
                    usernameRow, profileRow, expiresRow, statusRow, connectionsRow, createdRow}));

            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.dialog_user_info_glass, null);
            LinearLayout textColumn = (LinearLayout) dialogView.findViewById(R.id.dialog_text_column);
            AdaptiveUiProfile sizeProfile = AdaptiveUiInfo.INSTANCE.current(this);
            boolean isTv = CommonUtilsKt.isAndroidTVOf(this);
            boolean touchMode = !isTv;
            // Compact mode applies only off TV with a compact height class; TV always gets the
            // full layout.
            boolean compact = !isTv && sizeProfile.getHeight() == AdaptiveHeight.COMPACT;
            float density = getResources().getDisplayMetrics().density;
            // Density is floored at 1, so pixel sizes below never shrink under their dp values.
            if (density < 1.0f) {
                density = 1.0f;
            }
            if (!isTv && sizeProfile.getWidth() == AdaptiveWidth.COMPACT) {
                // Narrow screens stack the hero above the details
                LinearLayout content = (LinearLayout) dialogView.findViewById(R.id.user_info_content);
                content.setOrientation(LinearLayout.VERTICAL);
                content.setGravity(1);
                ((LinearLayout) dialogView.findViewById(R.id.user_info_hero))
                        .setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                View divider = dialogView.findViewById(R.id.user_info_divider);
                float thickness = density < 1.0f ? 1.0f : density;
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, (int) thickness);
                dividerParams.bottomMargin = dividerParams.topMargin = (int) (12.0f * density);
                divider.setLayoutParams(dividerParams);
                ((LinearLayout) dialogView.findViewById(R.id.user_info_details))
                        .setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            }
            // Touch devices align the content to the top and make the scroll view fill its
            // viewport; the scrollbar shows only outside compact mode.
            if (!isTv) {
                ((LinearLayout) dialogView.findViewById(R.id.user_info_content)).setGravity(48);
                ScrollView scroll = (ScrollView) dialogView.findViewById(R.id.user_info_scroll);
                scroll.setFillViewport(true);
                scroll.setVerticalScrollBarEnabled(!compact);
                scroll.setScrollbarFadingEnabled(true);
            }
            if (compact) {
                // Shrink every part of the dialog for short screens
                LinearLayout content = (LinearLayout) dialogView.findViewById(R.id.user_info_content);
                int paddingLeft = content.getPaddingLeft();
                int smallGap = (int) (6.0f * density);
                content.setPadding(paddingLeft, smallGap, content.getPaddingRight(), smallGap);
                LinearLayout hero = (LinearLayout) dialogView.findViewById(R.id.user_info_hero);
                LinearLayout.LayoutParams heroParams = (LinearLayout.LayoutParams) hero.getLayoutParams();
                // Each size is dp times density; at density 2 the hero becomes 480 px wide and the
                // avatar ring 252 px square.
                heroParams.width = (int) (240.0f * density);
                hero.setLayoutParams(heroParams);
                int heroPadding = (int) (14.0f * density);
                hero.setPadding(heroPadding, hero.getPaddingTop(), heroPadding, hero.getPaddingBottom());
                View avatarStage = dialogView.findViewById(R.id.user_info_avatar_stage);
                LinearLayout.LayoutParams stageParams = (LinearLayout.LayoutParams) avatarStage.getLayoutParams();
                stageParams.width = (int) (220.0f * density);
                stageParams.height = (int) (136.0f * density);
                int tinyGap = (int) (4.0f * density);
                stageParams.topMargin = tinyGap;
                avatarStage.setLayoutParams(stageParams);
                dialogView.findViewById(R.id.confetti_animation)
                        .setLayoutParams(new FrameLayout.LayoutParams((int) (230.0f * density),
                                (int) (172.0f * density), 17));
                View avatarRing = dialogView.findViewById(R.id.user_info_avatar_ring);
                int ringSize = (int) (126.0f * density);
                avatarRing.setLayoutParams(new FrameLayout.LayoutParams(ringSize, ringSize, 17));
                View avatarCard = dialogView.findViewById(R.id.user_info_avatar_card);
                int cardSize = (int) (118.0f * density);
                avatarCard.setLayoutParams(new FrameLayout.LayoutParams(cardSize, cardSize, 17));
                View logout = dialogView.findViewById(R.id.btnLogout);
                logout.setMinimumHeight((int) (48.0f * density));
                int logoutPaddingLeft = logout.getPaddingLeft();
                int logoutVerticalPadding = (int) (5.0f * density);
                logout.setPadding(logoutPaddingLeft, logoutVerticalPadding, logout.getPaddingRight(), logoutVerticalPadding);
                LinearLayout.LayoutParams logoutParams = (LinearLayout.LayoutParams) logout.getLayoutParams();
                int logoutMargin = (int) (18.0f * density);
                logoutParams.setMarginStart(logoutMargin);
                logoutParams.setMarginEnd(logoutMargin);
                logoutParams.topMargin = tinyGap;
                logout.setLayoutParams(logoutParams);
                TextView nameView = (TextView) dialogView.findViewById(R.id.glass_name);
                nameView.setTextSize(18.0f);
                LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) nameView.getLayoutParams();
                nameParams.topMargin = smallGap;
                nameView.setLayoutParams(nameParams);
                ((TextView) dialogView.findViewById(R.id.glass_role)).setTextSize(11.0f);
                ((TextView) dialogView.findViewById(R.id.glass_tier_duration)).setTextSize(10.0f);
                LinearLayout details = (LinearLayout) dialogView.findViewById(R.id.user_info_details);
                int detailsPadding = (int) (16.0f * density);
                details.setPadding(detailsPadding, tinyGap, detailsPadding, details.getPaddingBottom());
                TextView detailsTitle = (TextView) dialogView.findViewById(R.id.user_info_details_title);
                detailsTitle.setIncludeFontPadding(false);
                detailsTitle.setTextSize(10.0f);
                detailsTitle.setPadding(smallGap, detailsTitle.getPaddingTop(), detailsTitle.getPaddingRight(),
                        (int) (3.0f * density));
                View actionsDivider = dialogView.findViewById(R.id.user_info_actions_divider);
                LinearLayout.LayoutParams actionsDividerParams = new LinearLayout.LayoutParams(-1, (int) (1.0f * density));
                actionsDividerParams.topMargin = smallGap;
                actionsDivider.setLayoutParams(actionsDividerParams);
                // Both switch action rows get the same compact treatment.
                UiHelper.compactActionRow((LinearLayout) dialogView.findViewById(R.id.btnSwitchUser), density);
                UiHelper.compactActionRow((LinearLayout) dialogView.findViewById(R.id.btnSwitchPlaylist), density);
            }
            // The hero shows the active profile name, falling back to Profile.
            UserProfile nameProfile = AppPreferences.getActiveProfile();
            String displayName;
            if (nameProfile == null || (displayName = nameProfile.getName()) == null) {
                displayName = "Profile";
            }
            ((TextView) dialogView.findViewById(R.id.glass_name)).setText(displayName);
            TextView roleView = (TextView) dialogView.findViewById(R.id.glass_role);
            // The role line combines the username, or a fixed name for guests, with a version
            // string through a formatted resource.
            roleView.setText(getString(R.string.user_info_identity_version,
                    AppPreferences.getNoAuth() ? "Nexora" : username, "2.2.3"));
            roleView.setVisibility(View.VISIBLE);
            // Premium accounts get the tier ribbon, a crown glyph and a duration line; the line
            // hides when formatTierDuration returns null.
            if (AppPreferences.getHasPremium()) {
                String tierDuration = UiHelper.formatTierDuration(created, expires);
                TextView tierDurationView = (TextView) dialogView.findViewById(R.id.glass_tier_duration);
                if (tierDuration != null) {
                    tierDurationView.setText(tierDuration);
                    tierDurationView.setVisibility(View.VISIBLE);
                } else {
                    tierDurationView.setVisibility(View.GONE);
                }
                dialogView.findViewById(R.id.glass_tier_ribbon).setVisibility(View.VISIBLE);
                ((TextView) dialogView.findViewById(R.id.glass_tier_crown)).setText("\uf521");
            }

            // Each row is inflated into the column; only the first row gets a generated id, which
            // becomes the logout button's down target below.
            int rowCount = rows.size();
            int firstRowId = -1;
            for (int index = 0; index < rowCount; index++) {
                BlurDialog.ListItem row = (BlurDialog.ListItem) rows.get(index);
                LinearLayout rowLayout = (LinearLayout) inflater.inflate(R.layout.item_glass_data, textColumn, false);
                if (firstRowId == -1) {
                    rowLayout.setId(View.generateViewId());
                    firstRowId = rowLayout.getId();
                }
                TextView iconView = (TextView) rowLayout.findViewById(R.id.glass_field_icon);
                String icon = row.getIcon();
                int colorRes = row.getTextColor();
                boolean clickable = row.isClickable();
                iconView.setText(icon);
                iconView.setTypeface(ResourcesCompat.getFont(this, R.font.fa_solid_900));
                ((TextView) rowLayout.findViewById(R.id.glass_field_label)).setText(StringsKt.trimEnd(row.getLabel(), ':'));
                TextView valueView = (TextView) rowLayout.findViewById(R.id.glass_field_value);
                valueView.setText(row.getValue());
                // White is left to the layout; any other colour is applied and also stored in the
                // value view's tag.
                if (colorRes != android.R.color.white) {
                    valueView.setTag(Integer.valueOf(colorRes));
                    valueView.setTextColor(getColor(colorRes));
                }
                rowLayout.setFocusable(true);
                rowLayout.setClickable(clickable);
                // Compact rows get fixed heights of 40 dp when clickable and 28 dp otherwise, so
                // at density 2 a clickable row is 80 px and a plain row 56 px.
                if (compact) {
                    rowLayout.setMinimumHeight(0);
                    int rowHeight = clickable ? 40 : 28;
                    rowLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, (int) (rowHeight * density)));
                    int rowPadding = (int) (8.0f * density);
                    rowLayout.setPadding(rowPadding, 0, rowPadding, 0);
                    TextView compactIcon = (TextView) rowLayout.findViewById(R.id.glass_field_icon);
                    ViewGroup.LayoutParams iconParams = compactIcon.getLayoutParams();
                    iconParams.height = iconParams.width = (int) (18.0f * density);
                    compactIcon.setLayoutParams(iconParams);
                    compactIcon.setTextSize(11.0f);
                    ((TextView) rowLayout.findViewById(R.id.glass_field_label)).setTextSize(11.0f);
                    ((TextView) rowLayout.findViewById(R.id.glass_field_value)).setTextSize(12.0f);
                    ((TextView) rowLayout.findViewById(R.id.glass_field_chevron)).setTextSize(11.0f);
                }
                // A click listener is set only when the row is clickable and has an action; the
                // chevron follows clickability alone.
                if (clickable && row.getOnClick() != null) {
                    rowLayout.setOnClickListener(new InfoRowClickListener(row, (byte) 0));
                }
                TextView chevron = (TextView) rowLayout.findViewById(R.id.glass_field_chevron);
                if (clickable) {
                    chevron.setText("\uf054");
                    chevron.setVisibility(View.VISIBLE);
                } else {
                    chevron.setVisibility(View.GONE);
                }
                // For guests the first row, which is the username row, gets its own key listener.
                if (AppPreferences.getNoAuth() && index == 0) {
                    rowLayout.setOnKeyListener(new DialogKeyListener((byte) 0));
                }
                Typeface light = Typeface.create("sans-serif-light", 0);
                Typeface medium = Typeface.create("sans-serif-medium", 0);
                rowLayout.setOnFocusChangeListener(new RowFocusListener(medium, light, this, (byte) 0));
                // A 1 dp separator goes before every row except the first, so n rows add n minus 1
                // separators to the column.
                if (index > 0) {
                    View separator = new View(this);
                    int separatorHeight = (int) (getResources().getDisplayMetrics().density * 1.0f);
                    separator.setLayoutParams(new LinearLayout.LayoutParams(-1, separatorHeight));
                    separator.setBackgroundColor(318767103);
                    textColumn.addView(separator);
                }
                textColumn.addView(rowLayout);
            }

            ImageView avatarView = (ImageView) dialogView.findViewById(R.id.user_info_avatar);
            avatarView.setOnClickListener(new NavClickListener(this, (byte) 3));
            UserProfile avatarProfile = AppPreferences.getActiveProfile();
            com.bumptech.glide.load.DecodeFormat format = com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888;
            String avatarUrl;
            // A non-blank profile avatar URL loads at 320 by 320 with a circular crop; without one
            // the bundled logo loads the same way with disk caching off. Both loads use the
            // application context.
            if (avatarProfile != null && (avatarUrl = avatarProfile.getAvatarUrl()) != null
                    && !StringsKt.isBlank(avatarUrl)) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getApplicationContext())
                        .load(avatarProfile.getAvatarUrl()).format(format)).override(320, 320)).circleCrop())
                        .into(avatarView);
            } else {
                RequestManager requestManager = com.bumptech.glide.Glide.with(getApplicationContext());
                Drawable logo = getDrawable(R.drawable.fenvarex_logo);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestManager.as(Drawable.class).load(logo)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .format(format)).override(320, 320)).circleCrop()).into(avatarView);
            }
            if (AppPreferences.getHasPremium()) {
                LottieAnimationView confetti = (LottieAnimationView) dialogView.findViewById(R.id.confetti_animation);
                confetti.setVisibility(View.VISIBLE);
                confetti.setAnimation(R.raw.confetti);
                confetti.playAnimation();
            }
            // Logged-in sessions show logout and get a focus loop: avatar down to logout, logout
            // up to the avatar, right to the column and down to the first row, and left from every
            // row back to logout.
            View logoutButton = dialogView.findViewById(R.id.btnLogout);
            if (AppPreferences.getLoggedIn()) {
                logoutButton.setVisibility(View.VISIBLE);
                ((TextView) dialogView.findViewById(R.id.user_info_logout_icon)).setText("\uf2f5");
                avatarView.setNextFocusDownId(R.id.btnLogout);
                logoutButton.setNextFocusUpId(R.id.user_info_avatar);
                logoutButton.setNextFocusRightId(R.id.dialog_text_column);
                if (firstRowId != -1) {
                    logoutButton.setNextFocusDownId(firstRowId);
                }
                int childCount = textColumn.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = textColumn.getChildAt(i);
                    if (child instanceof LinearLayout) {
                        ((LinearLayout) child).setNextFocusLeftId(R.id.btnLogout);
                    }
                }
            } else {
                logoutButton.setVisibility(View.GONE);
            }
            View switchUser = dialogView.findViewById(R.id.btnSwitchUser);
            switchUser.setVisibility(View.VISIBLE);
            switchUser.setOnClickListener(new NavClickListener(this, (byte) 4));
            ((TextView) dialogView.findViewById(R.id.switch_user_icon)).setText("\uf0c0");
            ((TextView) dialogView.findViewById(R.id.switch_user_chevron)).setText("\uf054");
            View switchPlaylist = dialogView.findViewById(R.id.btnSwitchPlaylist);
            // Switching playlists is hidden for guests.
            if (AppPreferences.getNoAuth()) {
                switchPlaylist.setVisibility(View.GONE);
            } else {
                switchPlaylist.setVisibility(View.VISIBLE);
                switchPlaylist.setOnClickListener(new NavClickListener(this, (byte) 5));
                ((TextView) dialogView.findViewById(R.id.switch_playlist_icon)).setText("\uf03a");
                ((TextView) dialogView.findViewById(R.id.switch_playlist_chevron)).setText("\uf054");
            }
            // Right from the column's container and from each row points at the dialog root, and
            // left from the root points back at the column.
            ViewParent columnParent = textColumn.getParent();
            ((View) columnParent).setNextFocusRightId(dialogView.getId());
            dialogView.setNextFocusLeftId(R.id.dialog_text_column);
            int childCount = textColumn.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = textColumn.getChildAt(i);
                if (child instanceof LinearLayout) {
                    ((LinearLayout) child).setNextFocusRightId(dialogView.getId());
                }
            }
            avatarView.setOnKeyListener(new DialogKeyListener((byte) 1));
            avatarView.setOnFocusChangeListener(new AvatarFocusListener((byte) 0));
            UiHelper.applyDialogStyle(dialogView, touchMode);
            AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogTheme).setView(dialogView)
                    .setCancelable(true).create();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.show();
            // On touch devices the height is the content's measured height at the final width,
            // capped at the screen height minus a margin on each side. Example: 400 dp at density
            // 2 without compact gives 800 minus 2 times 48, a 704 px cap, so a 900 px measure is
            // cut to 704. TV keeps wrap content.
            int dialogWidth = AdaptiveDialogSizer.INSTANCE.widthPx(this, 0.62, 640, 1000);
            int dialogHeight;
            if (!isTv) {
                // Cap the height to the screen minus a margin on both sides
                int margin = (int) ((compact ? 8 : 24) * density);
                int maxHeight = (int) (sizeProfile.getHeightDp() * density) - margin * 2;
                dialogView.measure(View.MeasureSpec.makeMeasureSpec(dialogWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                dialogHeight = dialogView.getMeasuredHeight();
                // A cap below 1 px, possible on very short screens, is raised to 1.
                if (maxHeight < 1) {
                    maxHeight = 1;
                }
                if (dialogHeight > maxHeight) {
                    dialogHeight = maxHeight;
                }
            } else {
                dialogHeight = -2;
            }
            Window sizedWindow = dialog.getWindow();
            if (sizedWindow != null) {
                sizedWindow.setLayout(dialogWidth, dialogHeight);
            }
            Window centeredWindow = dialog.getWindow();
            if (centeredWindow != null) {
                centeredWindow.setGravity(17);
            }
            if (AppPreferences.getLoggedIn()) {
                // Logout is wired only now because its listener needs the created dialog.
                logoutButton.setOnClickListener(new LogoutClickListener(dialog, this, (byte) 7));
            }
            // Focus goes to the first focusable child; separators are plain views and not
            // focusable, so this is the first row.
            int focusCount = textColumn.getChildCount();
            for (int i = 0; i < focusCount; i++) {
                View child = textColumn.getChildAt(i);
                if (child.isFocusable()) {
                    child.requestFocus();
                    break;
                }
            }
            // The playlist row is found by its label text and given a listener holding a fresh
            // selection, the account list, the column and the role view; the search stops at the
            // first match.
            if (hasMultiple && !AppPreferences.getNoAuth()) {
                PlaylistSelection selection = new PlaylistSelection();
                int rowViews = textColumn.getChildCount();
                for (int i = 0; i < rowViews; i++) {
                    View child = textColumn.getChildAt(i);
                    LinearLayout rowLayout;
                    if (child instanceof LinearLayout) {
                        rowLayout = (LinearLayout) child;
                    } else {
                        rowLayout = null;
                    }
                    if (rowLayout != null) {
                        TextView label = (TextView) rowLayout.findViewById(R.id.glass_field_label);
                        if (label != null && Intrinsics.areEqual(label.getText(), "Playlist")) {
                            rowLayout.setOnClickListener(new PlaylistRowClickListener(selection, accounts, textColumn,
                                    roleView, this, dialogView, (byte) 0));
                            break;
                        }
                    }
                }
            }
            // currentDialog switches from the loading dialog to this one only at the end, after
            // blur is applied.
            app.fenvarex.player.ui.dialog.DialogBlur.INSTANCE.apply(this, dialog);
            currentDialog = dialog;
            dialog.setOnDismissListener(new DialogDismissListener(this, dialog, (byte) 0));
            return true;
        }
        return false;
    }

    /** Shows a loading dialog and requests the account details from the API. */
    public final void fetchAccountInfo() {
        // Cancels any earlier call and dismisses the current dialog before building a new loading
        // panel.
        if (!isFinishing() && !isDestroyed()) {
            Call previousCall = pendingCall;
            if (previousCall != null) {
                previousCall.cancel();
            }
            Dialog previousDialog = currentDialog;
            if (previousDialog != null) {
                previousDialog.dismiss();
            }
            // Next id, for example 4 when the counter was 3.
            long requestId = requestCounter + 1L;
            requestCounter = requestId;
            BooleanFlag completionFlag = new BooleanFlag();
            float density = getResources().getDisplayMetrics().density;
            // The panel's minimum width is 380 dp clamped to the sizer's result: at density 2 that
            // is 760 px unless the sizer returns less.
            int maxWidth = AdaptiveDialogSizer.INSTANCE.widthPx(this, 0.86, 480, 480);
            LinearLayout panel = new LinearLayout(this);
            panel.setOrientation(LinearLayout.HORIZONTAL);
            panel.setGravity(16);
            int preferredWidth = (int) (380.0f * density);
            panel.setMinimumWidth(preferredWidth <= maxWidth ? preferredWidth : maxWidth);
            int horizontalPadding = (int) (22.0f * density);
            int verticalPadding = (int) (18.0f * density);
            panel.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            panel.setBackgroundResource(R.drawable.bg_glass_panel);
            panel.setFocusable(true);
            panel.setFocusableInTouchMode(true);
            ProgressBar spinner = new ProgressBar(this);
            spinner.setIndeterminate(true);
            spinner.setIndeterminateTintList(ColorStateList.valueOf(-7490561));
            int spinnerSize = (int) (34.0f * density);
            spinner.setLayoutParams(new LinearLayout.LayoutParams(spinnerSize, spinnerSize));
            LinearLayout textColumn = new LinearLayout(this);
            textColumn.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.MarginLayoutParams columnParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            columnParams.setMarginStart((int) (16.0f * density));
            textColumn.setLayoutParams(columnParams);
            TextView title = new TextView(this);
            title.setText("Account Details");
            title.setTextColor(-526342);
            title.setTextSize(17.0f);
            title.setIncludeFontPadding(false);
            title.setTypeface(Typeface.create("sans-serif-medium", 0));
            TextView subtitle = new TextView(this);
            subtitle.setText("Fetching provider info...");
            subtitle.setTextColor(-1711276033);
            subtitle.setTextSize(13.0f);
            subtitle.setIncludeFontPadding(false);
            LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(-2, -2);
            subtitleParams.topMargin = (int) (6.0f * density);
            subtitle.setLayoutParams(subtitleParams);
            textColumn.addView(title);
            textColumn.addView(subtitle);
            panel.addView(spinner);
            panel.addView(textColumn);
            // The loading dialog becomes currentDialog at once, which is what
            // showAccountInfoDialog checks before replacing it.
            AlertDialog loadingDialog = currentDialog =
                    BlurDialog.INSTANCE.showCustomDialog(this, panel, Double.NaN, new LayoutCallback(panel, (byte) 16));
            // The timeout runs 10 seconds later on the app container; the same task and completion
            // flag object go to the dismiss listener and both result actions, so all of them share
            // one flag.
            DeferredTask timeout = new DeferredTask(requestId, this, loadingDialog, completionFlag, (byte) 1);
            Call call = null;
            binding.appContainer.postDelayed(timeout, 10000L);
            loadingDialog.setOnDismissListener(new DialogDismissListener2(this, timeout, completionFlag, loadingDialog));
            AccountResultAction onSuccess =
                    new AccountResultAction(requestId, this, timeout, loadingDialog, completionFlag, (byte) 0);
            AccountResultAction onFailure =
                    new AccountResultAction(requestId, this, timeout, loadingDialog, completionFlag, (byte) 1);
            Call staleCall = pendingCall;
            if (staleCall != null) {
                staleCall.cancel();
            }
            // The holder receives the call once it exists, after both handlers were built with it.
            CallHolder callHolder = new CallHolder();
            AccountCallResult successHandler = new AccountCallResult(this, callHolder, onSuccess, (byte) 4);
            AccountCallResult errorHandler = new AccountCallResult(this, callHolder, onFailure, (byte) 5);
            // Without an active network or without internet capability, the error handler runs on
            // the UI thread, no call is made and pendingCall ends up null.
            ConnectivityManager manager = (ConnectivityManager) getSystemService("connectivity");
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            // 12 = NET_CAPABILITY_INTERNET
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                String host = getString(R.string.api_host);
                // Trailing slashes on the host and leading slashes on the path are removed so
                // exactly one slash joins them.
                String base = StringsKt.trimEnd(host, '/');
                String url = (base + "/" + StringsKt.trimStart("v2/user/info", '/'));
                HttpUrl parsedUrl = null;
                try {
                    // HttpUrl.get throws IllegalArgumentException for a malformed URL; that leaves
                    // parsedUrl null and reports an error instead of sending.
                    parsedUrl = HttpUrl.get(url);
                } catch (IllegalArgumentException e) {
                }
                if (parsedUrl == null) {
                    PlaybackUtils.runOnUiThread(this, "v2/user/info", "onError", new UrlErrorReporter(errorHandler, base, "v2/user/info", (byte) 1));
                } else {
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(parsedUrl);
                    String token = AppPreferences.getAuthToken();
                    // The bearer value falls back to the literal NoAuth when no token is stored.
                    Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                    OkHttpClient client = PlaybackUtils.getHttpClient();
                    call = client.newCall(request);
                    call.enqueue(new app.fenvarex.player.FetchUserInfoCallback(this, "v2/user/info", errorHandler, successHandler, null));
                }
            } else {
                PlaybackUtils.runOnUiThread(this, "v2/user/info", "onError", new ErrorCallback2(errorHandler, (byte) 1));
            }
            // On both error paths call is still null here.
            callHolder.call = call;
            pendingCall = call;
        }
    }

    /**
     * Screen content goes into the app container inside the base layout rather than the window's
     * content root.
     */
    public final void addContentView(View contentView) {
        binding.appContainer.addView(contentView);
    }

    /**
     * A closed rail blocks focus from entering the list; the profile section is focusable in touch
     * mode only on TV, and settings and logout change only on TV.
     */
    public final void setNavFocusable(boolean focusable) {
        binding.sideMenuRecyclerView.setDescendantFocusability(
                focusable ? RecyclerView.FOCUS_AFTER_DESCENDANTS : RecyclerView.FOCUS_BLOCK_DESCENDANTS
        );

        binding.profileSection.setFocusable(focusable);
        binding.profileSection.setFocusableInTouchMode(focusable && CommonUtilsKt.isAndroidTVOf(this));

        if (CommonUtilsKt.isAndroidTVOf(this)) {
            binding.settingsButton.setFocusable(focusable);
            binding.settingsButton.setFocusableInTouchMode(focusable);
            binding.logoutButton.setFocusable(focusable);
            binding.logoutButton.setFocusableInTouchMode(focusable);
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The base context is replaced before super runs, so resources this activity reads use the
        // app's font scale.
        super.attachBaseContext(BaseActivityFunctionsKt.applyAppFontScale(context));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Escape acts as back on key down; the matching key up goes to normal dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
            event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!CommonUtilsKt.isAndroidTVOf(this)) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // A tapped control gives up touch-mode focus so it does not keep a focus highlight
                View rootView = getWindow().getDecorView();
                int[] loc = location;
                rootView.getLocationOnScreen(loc);
                // Raw screen coordinates are made relative to the decor view before the hit test.
                int rawX = (int) ev.getRawX() - loc[0];
                int rawY = (int) ev.getRawY() - loc[1];
                View touchedView = findViewAt(rootView, rawX, rawY);
                // Walks up from the hit view to the first clickable or long-clickable ancestor,
                // stopping at a text editor so editors keep touch-mode focus; the event is passed
                // on in every case.
                while (touchedView != null && !touchedView.onCheckIsTextEditor()) {
                    boolean touchable =
                            touchedView.isClickable() || touchedView.isLongClickable();
                    if (touchable) {
                        if (touchedView.isFocusableInTouchMode()) {
                            touchedView.setFocusableInTouchMode(false);
                        }
                        break;
                    }
                    ViewParent maybeView = touchedView.getParent();
                    touchedView = (View) (maybeView instanceof View ? maybeView : null);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater();
        // A LayoutInflater accepts one factory only, so ours is installed only when none is set,
        // and before super.onCreate so it is in place for inflation that follows.
        if (inflater.getFactory2() == null) {
            androidx.appcompat.app.AppCompatDelegate delegate = getDelegate();
            inflater.setFactory2(new InflaterFactory(delegate, (byte) 0));
        }
        super.onCreate(savedInstanceState);

        // Inflate the shared base layout into the content root
        ViewGroup root = findViewById(android.R.id.content);
        View.inflate((Context) this, R.layout.activity_base, root);

        // Bind views; a missing one aborts with its resource name
        FrameLayout appContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.app_container);
        View dimOverlay = ViewBindings.findChildViewById(root, R.id.dim_overlay);
        View drawerDimOverlay = ViewBindings.findChildViewById(root, R.id.drawer_dim_overlay);
        LinearLayout logoutButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.logout_button);
        TextView logoutIcon = (TextView) ViewBindings.findChildViewById(root, R.id.logout_icon);
        View logoutIndicator = ViewBindings.findChildViewById(root, R.id.logout_indicator);
        TextView logoutLabel = (TextView) ViewBindings.findChildViewById(root, R.id.logout_label);
        View logoutUnderline = ViewBindings.findChildViewById(root, R.id.logout_underline);
        View profileDivider = ViewBindings.findChildViewById(root, R.id.profile_divider);
        ImageView profileImage = (ImageView) ViewBindings.findChildViewById(root, R.id.profile_image);
        FrameLayout profileImageContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.profile_image_container);
        TextView profileName = (TextView) ViewBindings.findChildViewById(root, R.id.profile_name);
        LinearLayout profileSection = (LinearLayout) ViewBindings.findChildViewById(root, R.id.profile_section);
        View profileUnderline = ViewBindings.findChildViewById(root, R.id.profile_underline);
        LinearLayout settingsButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.settings_button);
        TextView settingsIcon = (TextView) ViewBindings.findChildViewById(root, R.id.settings_icon);
        View settingsIndicator = ViewBindings.findChildViewById(root, R.id.settings_indicator);
        TextView settingsLabel = (TextView) ViewBindings.findChildViewById(root, R.id.settings_label);
        View settingsUnderline = ViewBindings.findChildViewById(root, R.id.settings_underline);
        LinearLayout sideMenu = (LinearLayout) ViewBindings.findChildViewById(root, R.id.side_menu);
        ImageView sideMenuBlurOverlay = (ImageView) ViewBindings.findChildViewById(root, R.id.side_menu_blur_overlay);
        FrameLayout sideMenuContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.side_menu_container);
        FloatingNavRecyclerView sideMenuRecyclerView =
                (FloatingNavRecyclerView) ViewBindings.findChildViewById(root, R.id.side_menu_recycler_view);

        // The first missing view in this fixed order is reported; the thrown NPE carries its
        // resource name.
        int missingId = 0;
        if (appContainer == null) {
            missingId = R.id.app_container;
        } else if (dimOverlay == null) {
            missingId = R.id.dim_overlay;
        } else if (drawerDimOverlay == null) {
            missingId = R.id.drawer_dim_overlay;
        } else if (logoutButton == null) {
            missingId = R.id.logout_button;
        } else if (logoutIcon == null) {
            missingId = R.id.logout_icon;
        } else if (logoutIndicator == null) {
            missingId = R.id.logout_indicator;
        } else if (logoutLabel == null) {
            missingId = R.id.logout_label;
        } else if (logoutUnderline == null) {
            missingId = R.id.logout_underline;
        } else if (profileDivider == null) {
            missingId = R.id.profile_divider;
        } else if (profileImage == null) {
            missingId = R.id.profile_image;
        } else if (profileImageContainer == null) {
            missingId = R.id.profile_image_container;
        } else if (profileName == null) {
            missingId = R.id.profile_name;
        } else if (profileSection == null) {
            missingId = R.id.profile_section;
        } else if (profileUnderline == null) {
            missingId = R.id.profile_underline;
        } else if (settingsButton == null) {
            missingId = R.id.settings_button;
        } else if (settingsIcon == null) {
            missingId = R.id.settings_icon;
        } else if (settingsIndicator == null) {
            missingId = R.id.settings_indicator;
        } else if (settingsLabel == null) {
            missingId = R.id.settings_label;
        } else if (settingsUnderline == null) {
            missingId = R.id.settings_underline;
        } else if (sideMenu == null) {
            missingId = R.id.side_menu;
        } else if (sideMenuBlurOverlay == null) {
            missingId = R.id.side_menu_blur_overlay;
        } else if (sideMenuContainer == null) {
            missingId = R.id.side_menu_container;
        } else if (sideMenuRecyclerView == null) {
            missingId = R.id.side_menu_recycler_view;
        }
        if (missingId != 0) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            return;
        }

        binding = new ActivityBaseBinding(root, appContainer, dimOverlay, drawerDimOverlay, logoutButton,
                logoutIcon, logoutIndicator, logoutLabel, logoutUnderline, profileDivider,
                profileImage, profileImageContainer, profileName, profileSection, profileUnderline,
                settingsButton, settingsIcon, settingsIndicator, settingsLabel, settingsUnderline,
                sideMenu, sideMenuBlurOverlay, sideMenuContainer, sideMenuRecyclerView);

        adaptiveUiProfile = AdaptiveUiInfo.INSTANCE.current(this);

        // Hidden scrim view attached to the content container
        View scrim = new ScrimView((Context) this);
        scrim.setVisibility(View.GONE);
        scrim.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        scrim.setFocusable(false);
        // Added at zero size and gone, so it takes no space or focus.
        binding.appContainer.addView(scrim, new ViewGroup.LayoutParams(0, 0));

        // Setup elevations and clip properties for the layout
        if (!CommonUtilsKt.isAndroidTVOf(this)) {
            // Touch layouts stack drawer dim at 8 dp, blur at 12 dp, rail at 16 dp and screen dim
            // at 24 dp, so the rail draws above its backdrop and the screen dim above everything.
            float density = getResources().getDisplayMetrics().density;
            binding.drawerDimOverlay.setElevation(8.0f * density);
            binding.sideMenuBlurOverlay.setElevation(12.0f * density);
            binding.sideMenuContainer.setElevation(16.0f * density);
            binding.dimOverlay.setElevation(24.0f * density);

            final View topView = binding.sideMenu;
            int paddingStart = topView.getPaddingStart();
            int paddingTop = topView.getPaddingTop();
            int paddingEnd = topView.getPaddingEnd();
            int paddingBottom = topView.getPaddingBottom();
            // The rail's starting paddings are captured and handed to InsetsPadding;
            // requestApplyInsets asks for a first dispatch of the current insets.
            ViewCompat.setOnApplyWindowInsetsListener(topView, new InsetsPadding(paddingStart, false, paddingTop, true,
                    paddingEnd, false, paddingBottom, true));
            topView.requestApplyInsets();

            ViewParent parent = binding.sideMenuContainer.getParent();
            ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (parentGroup != null) {
                // Clipping is turned off from the container's parent down to the list, so rail
                // content may draw outside its bounds.
                parentGroup.setClipChildren(false);
                parentGroup.setClipToPadding(false);
            }

            binding.sideMenuContainer.setClipChildren(false);
            binding.sideMenuContainer.setClipToPadding(false);
            binding.sideMenu.setClipChildren(false);
            binding.sideMenu.setClipToPadding(false);
            binding.sideMenuRecyclerView.setClipChildren(false);
            binding.sideMenuRecyclerView.setClipToPadding(false);
        }

        // Initialize drawer state
        binding.sideMenuBlurOverlay.setVisibility(View.GONE);
        DrawerBlur.INSTANCE.clear(this, binding.appContainer, binding.sideMenuBlurOverlay);
        drawerOpen = false;
        setNavFocusable(false);

        // Set initial alpha states
        binding.profileName.setAlpha(0.0f);
        binding.profileDivider.setAlpha(0.0f);

        binding.sideMenuContainer.getLayoutParams().width = getCollapsedRailWidth();

        // Refresh cache at most once per interval across all instances
        if (AppPreferences.getAutoClearCache() && allowsDrawer()) {
            long now = System.currentTimeMillis();
            boolean shouldRefresh = false;
            synchronized (refreshLock) {
                // Example: with lastRefreshTime at minute 0, a screen created at minute 10 skips,
                // one at minute 30 starts a refresh; while refreshInProgress is true no other
                // start happens.
                if (!refreshInProgress && (now - lastRefreshTime) >= REFRESH_INTERVAL) {
                    refreshInProgress = true;
                    lastRefreshTime = now;
                    shouldRefresh = true;
                }
            }
            if (shouldRefresh) {
                // Runs on the IO dispatcher inside the lifecycle scope, with ValueMapper attached
                // as completion handler.
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(this),
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new CacheClearCoroutine(this, (byte) 0)).invokeOnCompletion(new ValueMapper((byte) 5));
            }
        }

        // Ensure internal state for guest mode is set correctly
        String authToken = AppPreferences.getAuthToken();
        // A non-empty token marks the session logged in without touching the guest flag; an empty
        // or missing one forces guest and logged out.
        if (authToken != null && authToken.length() != 0) {
            AppPreferences.setLoggedIn(true);
        } else {
            AppPreferences.setNoAuth(true);
            AppPreferences.setLoggedIn(false);
        }

        // Build navigation menu items
        buildNavItems();
        updateProfileHeader();

        focusChangeListener = new FocusChangeListener3(this, (byte) 0);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(focusChangeListener);

        // Snapshots compared again in onResume.
        wasSubscribed = AppPreferences.getLoggedIn();
        wasGuest = AppPreferences.getNoAuth();

        fromUserProfile = getIntent().getBooleanExtra("FROM_USER_PROFILE", false);
        ActivityBaseBinding bindingLocal = binding;
        // Screens opened from the user profile hide the rail and skip all wiring below, so no
        // adapter or listeners exist for it.
        if (fromUserProfile) {
            bindingLocal.sideMenuContainer.setVisibility(View.GONE);
            return;
        } else {
            bindingLocal.sideMenuContainer.setVisibility(View.VISIBLE);
        }

        ActivityBaseBinding bindingLocal2 = binding;
        bindingLocal2.sideMenuContainer.getLayoutParams().width = getCollapsedRailWidth();

        // Determine current menu index to highlight
        List items = navItems;
        String currentKey = getCurrentNavKey();

        ActivityBaseBinding bindingLocal3 = binding;
        bindingLocal3.profileSection.setOnClickListener(new NavClickListener(this, (byte) 2));

        ActivityBaseBinding bindingLocal4 = binding;
        bindingLocal4.profileSection.setOnFocusChangeListener(new NavFocusListener(this, (byte) 0));

        ActivityBaseBinding bindingLocal5 = binding;
        bindingLocal5.sideMenuRecyclerView.setLayoutManager(new LinearLayoutManager(bindingLocal5.sideMenuRecyclerView.getContext(), 1, false));

        ActivityBaseBinding bindingLocal6 = binding;
        bindingLocal6.sideMenuRecyclerView.setItemAnimator(null);

        // The adapter starts without labels to match the collapsed width.
        NavRailAdapter adapter = new NavRailAdapter(this, items, new Continuation3(1, this, BaseDrawerActivity.class, "888f8bb8f66824d8", "fe3efcbeb793880e", 0, (byte) 1));
        adapter.setShowLabels(false);

        ActivityBaseBinding bindingLocal7 = binding;
        bindingLocal7.sideMenuRecyclerView.setAdapter(adapter);

        // Highlights the current screen's entry, found by label.
        int idx = -1;
        int i = 0;
        Iterator iter = items.iterator();
        while (iter.hasNext()) {
            if (((NavItem) iter.next()).getLabel().equals(currentKey)) {
                idx = i;
                break;
            }
            i++;
        }
        if (idx >= 0) {
            adapter.selectItem(idx);
        }

        // TV-only UI: settings and logout entries in the rail
        if (CommonUtilsKt.isAndroidTVOf(this)) {
            // On TV focus runs in a loop: list down to settings, settings down to logout, logout
            // down to profile, and back up the same way; onKeyDown handles the remaining steps.
            binding.settingsButton.setVisibility(View.VISIBLE);
            binding.logoutButton.setVisibility(View.VISIBLE);
            if (this instanceof SettingsActivity) {
                binding.settingsIcon.setTypeface(ResourcesCompat.getFont(this, R.font.fa_solid_900));
                binding.settingsIcon.setTextColor(getColor(R.color.nav_rail_icon_accent));
                binding.settingsIcon.setAlpha(1.0f);
            }

            binding.settingsButton.setOnClickListener(new NavClickListener(this, (byte) 0));

            binding.settingsButton.setOnFocusChangeListener(new NavFocusListener(this, (byte) 1));

            binding.logoutButton.setOnClickListener(new NavClickListener(this, (byte) 1));

            binding.logoutButton.setOnFocusChangeListener(new NavFocusListener(this, (byte) 2));

            binding.settingsButton.setNextFocusDownId(R.id.logout_button);
            binding.settingsButton.setNextFocusUpId(R.id.side_menu_recycler_view);

            binding.logoutButton.setNextFocusUpId(R.id.settings_button);
            binding.logoutButton.setNextFocusDownId(R.id.profile_section);

            binding.profileSection.setNextFocusUpId(R.id.logout_button);

            binding.sideMenuRecyclerView.setNextFocusDownId(R.id.settings_button);
            // TV returns before scrollToCurrentItem, which does nothing on TV anyway.
            return;
        }
        scrollToCurrentItem();
    }

    @Override
    public void onDestroy() {
        // Releases what this activity holds: the pending call, the current dialog, the global
        // focus listener, the width animator and the saved focus.
        super.onDestroy();
        Call call = pendingCall;
        if (call != null) {
            call.cancel();
        }
        Dialog dialog = currentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        currentDialog = null;
        FocusChangeListener3 listener = focusChangeListener;
        if (listener != null) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalFocusChangeListener(listener);
        }
        focusChangeListener = null;
        ValueAnimator animator = widthAnimator;
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
        widthAnimator = null;
        savedFocus = null;
        // binding is null when onCreate stopped before assigning it, for example on a missing
        // view.
        if (this.binding != null) {
            binding.sideMenuBlurOverlay.setVisibility(View.GONE);
            ActivityBaseBinding bindingLocal = binding;
            DrawerBlur.INSTANCE.clear(this, bindingLocal.appContainer, bindingLocal.sideMenuBlurOverlay);
            navItems.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // currentInstance is cleared only if it still refers to this activity, so a reference set
        // by another instance survives.
        Reference instanceRef = currentInstance;
        if (Intrinsics.areEqual(instanceRef != null ? (BaseDrawerActivity) instanceRef.get() : null, this)) {
            currentInstance = null;
        }
        // Only a message dialog owned by this activity is dismissed.
        AppMessageDialogPresenter.INSTANCE.clearIfOwnedBy(this);
        // Focus left in the rail is dropped so the screen does not come back with focus there.
        View currentFocusView = this.getCurrentFocus();
        if (currentFocusView != null && isFocusInSideMenu(currentFocusView)) {
            currentFocusView.clearFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the profile header and launches a coroutine in the lifecycle scope's
        // own context.
        currentInstance = new WeakReference<>(this);
        this.updateProfileHeader();
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new CacheClearCoroutine(this, (byte) 1));
        boolean isLoggedIn = AppPreferences.getLoggedIn();
        boolean isGuest = AppPreferences.getNoAuth();
        // A change in either flag since the last snapshot rebuilds the menu, for example after
        // logging in on another screen.
        if (isLoggedIn != wasSubscribed || isGuest != wasGuest) {
            wasSubscribed = isLoggedIn;
            wasGuest = isGuest;
            refreshNavigation();
        }
        NavRailAdapter adapter = binding.sideMenuRecyclerView.getAdapter() instanceof NavRailAdapter
                ? (NavRailAdapter) binding.sideMenuRecyclerView.getAdapter()
                : null;
        if (adapter != null) {
            String key = getCurrentNavKey();
            int indexCandidate = -1;
            int i = 0;
            Iterator iter = navItems.iterator();
            while (iter.hasNext()) {
                if (((NavItem) iter.next()).getLabel().equals(key)) {
                    indexCandidate = i;
                    break;
                }
                i++;
            }
            if (indexCandidate >= 0) {
                adapter.selectItem(indexCandidate);
            }
        }
        scrollToCurrentItem();
        // The static request is consumed by whichever instance resumes first.
        if (pendingRebuild) {
            pendingRebuild = false;
            refreshNavigation();
        }
        // Resume always resets to a closed, collapsed rail without labels, whatever the state
        // before pausing; drawerOpen is set directly, with no animation.
        binding.sideMenuBlurOverlay.setVisibility(View.GONE);
        DrawerBlur.INSTANCE.clear(this, binding.appContainer, binding.sideMenuBlurOverlay);
        drawerOpen = false;
        setNavFocusable(false);

        NavRailAdapter adapterTV =
                binding.sideMenuRecyclerView.getAdapter() instanceof NavRailAdapter
                        ? (NavRailAdapter) binding.sideMenuRecyclerView.getAdapter()
                        : null;
        if (adapterTV != null) {
            adapterTV.setShowLabels(false);
            adapterTV.notifyDataSetChanged();
        }

        binding.profileName.setAlpha(0.0f);
        binding.profileDivider.setAlpha(0.0f);

        if (CommonUtilsKt.isAndroidTVOf(this)) {
            binding.settingsLabel.setAlpha(0.0f);
            binding.settingsLabel.setVisibility(View.GONE);
            binding.logoutLabel.setAlpha(0.0f);
            binding.logoutLabel.setVisibility(View.GONE);
        }

        binding.sideMenuContainer.getLayoutParams().width = getCollapsedRailWidth();
        binding.sideMenuContainer.requestLayout();

        // Focus still in the rail moves to the app container.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null && isFocusInSideMenu(currentFocus)) {
            currentFocus.clearFocus();
            binding.appContainer.requestFocus();
        }

        // An account dialog still showing reloads its avatar, the logo standing in when the
        // profile has no URL or an empty one.
        Dialog dialog = currentDialog;
        if (dialog != null && dialog.isShowing()) {
            ImageView imageView = (ImageView) dialog.findViewById(R.id.user_info_avatar);
            if (imageView != null) {
                String avatarUrl = null;
                Object avatarSource = null;
                UserProfile user = AppPreferences.getActiveProfile();
                if (user != null) {
                    avatarUrl = user.getAvatarUrl();
                    avatarSource = avatarUrl;
                }
                Drawable drawable = getDrawable(R.drawable.fenvarex_logo);
                boolean isActive2 = !this.isDestroyed() && !isFinishing();
                if (isActive2) {
                    com.bumptech.glide.RequestBuilder request =
                            (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                                    .load(avatarSource == null || avatarUrl.length() == 0
                                            ? (Object) drawable
                                            : avatarSource)
                                    .circleCrop();
                    request.into(imageView);
                }
            }
        }
        AppMessageDialogPresenter.INSTANCE.pumpIfIdle();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On TV, rail, settings, logout and profile form a vertical loop for key codes 19 and 20:
        // code 19 goes profile to logout to settings to the last list row, and from the first row
        // to profile; code 20 goes the other way. Each handled step returns true.
        boolean isTv = CommonUtilsKt.isAndroidTVOf(this);
        if (isTv) {
            View currentFocus = getCurrentFocus();
            if (keyCode == 19) {
                boolean profileIsFocused = (currentFocus != null && currentFocus.getId() == R.id.profile_section) || (currentFocus != null && isDescendant(currentFocus, binding.profileSection));
                if (profileIsFocused) {
                    binding.logoutButton.requestFocus();
                    return true;
                }
                if ((currentFocus != null && currentFocus.getId() == R.id.logout_button) || (currentFocus != null && isDescendant(currentFocus, binding.logoutButton))) {
                    binding.settingsButton.requestFocus();
                    return true;
                }
                if ((currentFocus != null && currentFocus.getId() == R.id.settings_button) || (currentFocus != null && isDescendant(currentFocus, binding.settingsButton))) {
                    RecyclerView navRecycler = binding.sideMenuRecyclerView;
                    RecyclerView.Adapter adapter4 = navRecycler.getAdapter();
                    // When the last row is not attached nothing gets focus, but the key is still
                    // consumed.
                    int lastIndex = (adapter4 != null ? adapter4.getItemCount() : 0) - 1;
                    RecyclerView navRecycler2 = binding.sideMenuRecyclerView;
                    RecyclerView.ViewHolder viewHolder3 = navRecycler2.findViewHolderForAdapterPosition(lastIndex);
                    if (viewHolder3 != null) {
                        View itemView = viewHolder3.itemView;
                        if (itemView != null) {
                            itemView.requestFocus();
                        }
                    }
                    return true;
                }
                if (currentFocus != null) {
                    RecyclerView navRecycler = binding.sideMenuRecyclerView;
                    View childView = navRecycler.findContainingItemView(currentFocus);
                    RecyclerView.ViewHolder viewHolder = childView == null ? null : navRecycler.getChildViewHolder(childView);
                    // Only position 0 leaves the list; other rows fall through to default
                    // handling.
                    boolean itemPositionZero = viewHolder != null && viewHolder.getBindingAdapterPosition() == 0;
                    if (itemPositionZero) {
                        binding.profileSection.requestFocus();
                        return true;
                    }
                }
            } else if (keyCode == 20) {
                if (currentFocus != null && currentFocus.getId() == R.id.profile_section) {
                    RecyclerView navRecycler2 = binding.sideMenuRecyclerView;
                    RecyclerView.ViewHolder viewHolder4 = navRecycler2.findViewHolderForAdapterPosition(0);
                    if (viewHolder4 != null) {
                        View itemView = viewHolder4.itemView;
                        if (itemView != null) {
                            itemView.requestFocus();
                        }
                    }
                    return true;
                }
                if (currentFocus != null) {
                    RecyclerView navRecycler = binding.sideMenuRecyclerView;
                    View childView = navRecycler.findContainingItemView(currentFocus);
                    RecyclerView.ViewHolder viewHolder = childView == null ? null : navRecycler.getChildViewHolder(childView);
                    RecyclerView navRecycler2 = binding.sideMenuRecyclerView;
                    RecyclerView.Adapter adapter = navRecycler2.getAdapter();
                    int count = adapter != null ? adapter.getItemCount() : 0;
                    int lastPosition = count - 1;
                    boolean atBottom = viewHolder != null && viewHolder.getBindingAdapterPosition() == lastPosition;
                    if (atBottom) {
                        binding.settingsButton.requestFocus();
                        return true;
                    }
                }
                boolean onSettings = (currentFocus != null && currentFocus.getId() == R.id.settings_button) || (currentFocus != null && isDescendant(currentFocus, binding.settingsButton));
                if (onSettings) {
                    binding.logoutButton.requestFocus();
                    return true;
                }
                if ((currentFocus != null && currentFocus.getId() == R.id.logout_button) || (currentFocus != null && isDescendant(currentFocus, binding.logoutButton))) {
                    binding.profileSection.requestFocus();
                    return true;
                }
            }
        } else {
            // On touch devices the loop skips settings and logout: code 19 goes from profile to
            // the last row and from the first row to profile, code 20 from profile to the first
            // row and from the last row to profile.
            if (keyCode == 19) {
                View currentFocus = getCurrentFocus();
                boolean profileIsFocused = (currentFocus != null && currentFocus.getId() == R.id.profile_section) || (currentFocus != null && isDescendant(currentFocus, binding.profileSection));
                if (profileIsFocused) {
                    RecyclerView.Adapter adapter = binding.sideMenuRecyclerView.getAdapter();
                    // An empty list gives -1, which focusNavItem ignores.
                    focusNavItem((adapter != null ? adapter.getItemCount() : 0) - 1);
                    return true;
                }
                if (currentFocus != null) {
                    RecyclerView navRecycler = binding.sideMenuRecyclerView;
                    View childView = navRecycler.findContainingItemView(currentFocus);
                    RecyclerView.ViewHolder viewHolder = childView == null ? null : navRecycler.getChildViewHolder(childView);
                    boolean atTop = (viewHolder != null ? viewHolder.getBindingAdapterPosition() : -1) == 0;
                    if (atTop) {
                        binding.profileSection.requestFocus();
                        return true;
                    }
                }
            } else if (keyCode == 20) {
                View currentFocus = getCurrentFocus();
                if (currentFocus != null && currentFocus.getId() == R.id.profile_section) {
                    focusNavItem(0);
                    return true;
                }
                if (currentFocus != null) {
                    RecyclerView navRecycler = binding.sideMenuRecyclerView;
                    View childView = navRecycler.findContainingItemView(currentFocus);
                    RecyclerView.ViewHolder viewHolder = childView == null ? null : navRecycler.getChildViewHolder(childView);
                    int index = viewHolder != null ? viewHolder.getBindingAdapterPosition() : -1;
                    RecyclerView navRecycler2 = binding.sideMenuRecyclerView;
                    RecyclerView.Adapter adapter = navRecycler2.getAdapter();
                    int count = adapter != null ? adapter.getItemCount() : 0;
                    boolean atBottom = viewHolder != null && index == count - 1;
                    if (atBottom) {
                        binding.profileSection.requestFocus();
                        return true;
                    }
                }
            }
        }
        // Key code 21 is swallowed while the drawer is open. Otherwise it opens the drawer when
        // the focused view's left edge lies within the rail width plus slop. Example: an 80 px
        // rail and 24 px slop give a 104 px edge, so a view at x 60 opens the drawer and one at
        // 200 falls through.
        if (keyCode == 21) {
            if (drawerOpen) {
                return true;
            }
            View currentFocus = getCurrentFocus();
            if (currentFocus == null) {
                return super.onKeyDown(keyCode, event);
            }

            int[] focusedViewCoords = new int[2];
            currentFocus.getLocationOnScreen(focusedViewCoords);
            int focusedViewLeft = focusedViewCoords[0];

            RecyclerView.ViewHolder containingViewHolder = null;
            RecyclerView navRecycler = binding.sideMenuRecyclerView;
            View childView = navRecycler.findContainingItemView(currentFocus);
            if (childView != null) {
                containingViewHolder = navRecycler.getChildViewHolder(childView);
            }

            if (containingViewHolder != null) {
                RecyclerView navRecycler2 = binding.sideMenuRecyclerView;
                RecyclerView.LayoutManager layoutManager = navRecycler2.getLayoutManager();
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                // A horizontal rail layout past its first row lets normal handling move within the
                // list.
                boolean horizontalInside = linearLayoutManager != null && linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL && containingViewHolder.getBindingAdapterPosition() > 0;
                if (horizontalInside) {
                    return super.onKeyDown(keyCode, event);
                }
            }

            int railWidth = getCollapsedRailWidth();
            int railRightEdge = getResources().getDimensionPixelSize(R.dimen.nav_rail_left_edge_slop) + railWidth;

            if (!drawerOpen && !fromUserProfile && focusedViewLeft < railRightEdge) {
                openDrawerIfIdle();
                return true;
            }
        }
        // Key code 22 closes an open drawer; every other case goes to the default handler.
        if (keyCode == 22 && drawerOpen) {
            setDrawerOpen(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
