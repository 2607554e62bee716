/*
 * Shows the stored user profiles in a horizontal, centered carousel and logs in with the one the
 * user picks. onCreate inflates the binding, loads profiles from AppPreferences, builds the
 * adapter over that list and starts a trending-login request whose call is kept so onDestroy can
 * cancel it. onResume and onActivityResult reload the list, hand it to the adapter and scroll to
 * the selected profile. The binding must be set before any helper runs, because each helper throws
 * without it. The back key marks a profile selected, saves the list and posts that profile's id to
 * the profile-login endpoint.
 */
package app.fenvarex.player;

import androidx.activity.OnBackPressedDispatcherKt;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.TaggedHolder;
import app.fenvarex.player.adapters.ProfileSelectorAdapter;
import unnamed.DispatchRunnable3;
import unnamed.MultiScrollListener;
import unnamed.AppPreferences;
import unnamed.MultiActionCallback;
import unnamed.ActionRunner;
import kotlin.collections.CollectionsKt;
import unnamed.UserProfileCallback2;
import unnamed.UserProfileActionListener;
import unnamed.ActionDispatcher3;
import unnamed.AppContext;
import kotlin.text.StringsKt;
import unnamed.ViewBindingHolder;
import unnamed.ClickHandler4;
import unnamed.ProfileSelectCallback;
import unnamed.UrlJoiner;
import unnamed.LayoutReadyListener;
import unnamed.CueTimeline;
import unnamed.ScrollToCenterListener;
import unnamed.LayoutChangeCallback;
import unnamed.ErrorCallback2;
import unnamed.RequestFactory;
import unnamed.UrlErrorReporter;
import unnamed.StandingsHelper;
import kotlin.jvm.internal.Ref;
import unnamed.PlaybackUtils;
import androidx.viewbinding.ViewBindings;
import unnamed.PromotionHelper;
import unnamed.ActionDispatcher5;
import unnamed.AppUtil;
import unnamed.AnalyticsClient;
import unnamed.FocusChangeAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class UserProfileSelectorActivity extends AppContext {
    /**
     * Lower bound for the scroll target: when no profile is selected, scrollToActive finds -1, and
     * this value raises it to the first item.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Inflated in onCreate. Every helper reads it through a null check that throws the Kotlin
     * uninitialized-property exception, so no helper may run before onCreate sets it.
     */
    public ViewBindingHolder binding;
    /**
     * Created in setupProfileList over the list held at that moment. Later reloads replace the
     * profiles list with a new object, so onResume and onActivityResult must pass the new list to
     * it with updateProfiles.
     */
    public ProfileSelectorAdapter profileAdapter;
    /**
     * Only the trending request is stored here, so it is the only call onDestroy cancels; profile
     * login calls are never stored.
     */
    public Call pendingCall;
    /**
     * loadProfiles replaces this with a fresh copy rather than changing it in place.
     * setActiveProfile changes its items' selected flags and writes the whole list back to
     * preferences.
     */
    public ArrayList<UserProfile> profiles = new ArrayList<>();
    /**
     * Set to true once loadProfiles opens the creation screen and never reset, so later reloads
     * that still find no profiles don't open it again.
     */
    private boolean creationPrompted;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of the back key (action 0, key code 4) is handled here; the key-up and
        // all other keys go through the normal dispatch.
        if (event.getAction() != 0 || event.getKeyCode() != 4) {
            return super.dispatchKeyEvent(event);
        }
        onBackKeyPressed();
        return true;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The incoming context is first passed through applyAppFontScale, and the returned context
        // is what super attaches, so the activity's resources come from it.
        super.attachBaseContext(BaseActivityFunctionsKt.applyAppFontScale(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from the setup steps is caught, reported with the activity name, and
        // turned into a message posted to the main thread; the screen is left as far as setup had
        // got.
        try {
            ViewBindingHolder inflatedBinding = ViewBindingHolder.inflate(getLayoutInflater());
            this.binding = inflatedBinding;
            setContentView((ConstraintLayout) inflatedBinding.corners);
            setupHeader();
            // Order matters: loadProfiles must fill profiles before setupProfileList builds the
            // adapter over that list.
            loadProfiles();
            setupProfileList();
            requestTrendingLogin();
            OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new UserProfileCallback2(this, (byte) 5));
            // Home data is loaded only when PromotionHelper reports that its carousel cache is not
            // valid.
            if (!PromotionHelper.isCarouselCacheValid()) {
                PromotionHelper.loadHomeData(this);
            }
        } catch (Exception e) {
            Map map = Collections.singletonMap("activity", "UserProfileSelectorActivity");
            AppUtil.reportError("UserProfileSelectorActivity.onCreate", e, map);
            // Posting the message is guarded as well, so a failure there is dropped instead of
            // escaping onCreate.
            try {
                new Handler(Looper.getMainLooper())
                        .post(new DispatchRunnable3(this, "Profile screen failed to load. Please restart the app.", (byte) 12));
            } catch (Exception unused) {
            }
        }
    }

    public final void setupHeader() {
        ViewBindingHolder viewBindingHolder = this.binding;
        if (viewBindingHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBindingHolder = null;
        }
        ((TextView) viewBindingHolder.pointBuffer).setText("Who's watching?");
        // The leanback feature marks a TV device. On such a device the list itself is made
        // focusable, in touch mode too, so D-pad focus can land on it.
        if (getPackageManager().hasSystemFeature("android.software.leanback")) {
            ViewBindingHolder viewBindingHolder2 = this.binding;
            if (viewBindingHolder2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBindingHolder2 = null;
            }
            ((RecyclerView) viewBindingHolder2.cornerPath).setFocusable(true);
            ViewBindingHolder viewBindingHolder3 = this.binding;
            if (viewBindingHolder3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBindingHolder3 = null;
            }
            ((RecyclerView) viewBindingHolder3.cornerPath).setFocusableInTouchMode(true);
        }
    }

    public final void setupProfileList() {
        ViewBindingHolder viewBindingHolder = this.binding;
        int i = 0;
        if (viewBindingHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBindingHolder = null;
        }
        RecyclerView recyclerView = (RecyclerView) viewBindingHolder.cornerPath;
        // Orientation 0 is horizontal and the layout isn't reversed, so profiles run left to
        // right.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), i, false));
        // With clipping turned off, items can show in the side padding, and scaled or shifted
        // children can draw past their slots.
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        this.profileAdapter = new ProfileSelectorAdapter(this.profiles,
                new UserProfileCallback2(this, (byte) 0),
                new UserProfileCallback2(this, (byte) 1),
                new ActionRunner(this, (byte) 1),
                new UserProfileCallback2(this, (byte) 3));
        recyclerView.setAdapter(this.profileAdapter);
        // Before the first layout the list width is unknown, so LayoutChangeCallback sets the
        // padding later; otherwise the padding is set right away.
        if (!recyclerView.isLaidOut() || recyclerView.isLayoutRequested()) {
            recyclerView.addOnLayoutChangeListener(new LayoutChangeCallback(this, recyclerView, (byte) 1));
        } else {
            // Pad both sides so the first and last items can sit in the center
            int itemWidth = getItemWidth(recyclerView);
            // Example: a 1080 px list with 300 px items gets (1080 - 300) / 2 = 390 px on each
            // side. An item wider than the list would give a negative value, which is clamped to
            // 0.
            int width = (recyclerView.getWidth() - itemWidth) / 2;
            if (width < 0) {
                width = 0;
            }
            recyclerView.setPadding(width, recyclerView.getPaddingTop(), width, recyclerView.getPaddingBottom());
            recyclerView.addOnLayoutChangeListener(new LayoutReadyListener(this, (byte) 1));
        }
        recyclerView.addOnScrollListener(new MultiScrollListener(this, (byte) 5));
        ViewBindingHolder viewBindingHolder2 = this.binding;
        if (viewBindingHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBindingHolder2 = null;
        }
        ((LinearLayout) viewBindingHolder2.cornerMatrices).setOnClickListener(new ClickHandler4(this, (byte) 7));
        updateAddVisibility();
    }

    /**
     * Called by ScrollToCenterListener once the active item is centred. A zero offset scrolls
     * nothing, so no scroll event rescales the items: the scale is applied here.
     */
    public final void onListCentered() {
        applyCarouselScale();
    }

    // Scales and fades each item by its distance from the list's center
    public final void applyCarouselScale() {
        ViewBindingHolder viewBindingHolder = this.binding;
        if (viewBindingHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBindingHolder = null;
        }
        RecyclerView recyclerView = (RecyclerView) viewBindingHolder.cornerPath;
        // Nothing is scaled before layout or when the list has no children.
        if (recyclerView.getWidth() == 0 || recyclerView.getChildCount() == 0) {
            return;
        }
        float width = recyclerView.getWidth() / 2.0f;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            Integer childWidth = Integer.valueOf(childAt.getWidth());
            // Children not yet measured report width 0 and are skipped, which also keeps the
            // division below from dividing by zero.
            if (!(childWidth.intValue() > 0)) {
                childWidth = null;
            }
            if (childWidth != null) {
                int itemWidth = childWidth.intValue();
                // Example: a 1000 px list (center 500) and a child spanning 600 to 900 px give
                // offset 250 and distance 250 / 300 ≈ 0.83, so scale ≈ 0.85 and alpha ≈ 0.79.
                float offset = ((childAt.getLeft() + childAt.getRight()) / 2.0f) - width;
                float distance = Math.abs(offset) / itemWidth;
                // Scale drops by 0.18 per item width of distance and reaches its floor of 0.46
                // three widths away. Alpha drops by 0.25 per width and reaches its floor of 0.3 at
                // 2.8 widths.
                float scale = RangesKt.coerceIn(1.0f - (0.18f * distance), 0.46f, 1.0f);
                childAt.setScaleX(scale);
                childAt.setScaleY(scale);
                // Scaling around the default center pivot leaves gaps beside shrunken items, so
                // each item is shifted toward the center in proportion to how much it shrank.
                // Example: an item one width to the right (offset 300, scale 0.82) moves -300 *
                // 0.18 * 0.5 = -27 px.
                childAt.setTranslationX((-offset) * (1.0f - scale) * 0.5f);
                childAt.setAlpha(RangesKt.coerceIn(1.0f - (distance * 0.25f), 0.3f, 1.0f));
            }
        }
    }

    public final int getItemWidth(RecyclerView recyclerView) {
        // If the first child has been measured, its width is returned directly. Otherwise the
        // width is estimated from the item dimension plus 6 dp on each side. Example: density 2.0
        // and a 240 px dimension give 240 + (int)(6 * 2 * 2) = 264 px.
        View childAt = recyclerView.getChildAt(0);
        if (childAt != null && childAt.getWidth() > 0) {
            return childAt.getWidth();
        }
        float f = getResources().getDisplayMetrics().density;
        return getResources().getDimensionPixelSize(R.dimen.profile_container_width) + ((int) (6.0f * f * 2.0f));
    }

    public final void updateAddVisibility() {
        // The add row shows only while fewer than 10 profiles exist.
        if (this.profiles.size() < 10) {
            ViewBindingHolder viewBindingHolder = this.binding;
            ViewBindingHolder viewBindingHolder2 = null;
            if (viewBindingHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBindingHolder = null;
            }
            ((LinearLayout) viewBindingHolder.cornerMatrices).setVisibility(View.VISIBLE);
            ViewBindingHolder viewBindingHolder3 = this.binding;
            if (viewBindingHolder3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                viewBindingHolder2 = viewBindingHolder3;
            }
            ((TextView) viewBindingHolder2.edge).setText(this.profiles.isEmpty() ? "Create your profile" : "Add Profile");
            return;
        }
        ViewBindingHolder viewBindingHolder4 = this.binding;
        if (viewBindingHolder4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBindingHolder4 = null;
        }
        ((LinearLayout) viewBindingHolder4.cornerMatrices).setVisibility(View.GONE);
    }

    // Logs in with the focused profile, else the selected one, else the first
    public final void onBackKeyPressed() {
        // Focus inside a list item takes priority. findContainingItemView maps the focused view,
        // which may be a child of an item, to its item, and that item's layout position indexes
        // profiles.
        View currentFocus = getCurrentFocus();
        UserProfile selected = null;
        if (currentFocus != null) {
            ViewBindingHolder viewBindingHolder = this.binding;
            if (viewBindingHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBindingHolder = null;
            }
            RecyclerView recyclerView = (RecyclerView) viewBindingHolder.cornerPath;
            View itemView = recyclerView.findContainingItemView(currentFocus);
            RecyclerView.ViewHolder itemViewHolder3 = null;
            if (itemView != null) {
                itemViewHolder3 = recyclerView.getChildViewHolder(itemView);
            }
            if (itemViewHolder3 != null) {
                int layoutPosition = itemViewHolder3.getLayoutPosition();
                // -1 is RecyclerView's no-position value. Both -1 and any position past the end of
                // the list fall through to the search for a selected profile.
                if (layoutPosition != -1 && layoutPosition < this.profiles.size()) {
                    UserProfile target = this.profiles.get(layoutPosition);
                    setActiveProfile(target);
                    requestProfileLogin(target);
                    return;
                }
            }
        }
        Iterator<UserProfile> it = this.profiles.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            UserProfile next = it.next();
            if (next.isSelected()) {
                selected = next;
                break;
            }
        }
        UserProfile channelItem = selected;
        if (channelItem != null) {
            setActiveProfile(channelItem);
            requestProfileLogin(channelItem);
        } else {
            // With an empty list there is no profile to log in with, so the key press does
            // nothing.
            if (!(!this.profiles.isEmpty())) {
                return;
            }
            // The profile is marked active, and so saved to preferences, before the login request
            // starts.
            setActiveProfile(CollectionsKt.first(this.profiles));
            requestProfileLogin(CollectionsKt.first(this.profiles));
        }
    }

    public final void setActiveProfile(UserProfile channelItem) {
        // Profiles are matched by id with a null-safe comparison. Exactly the items sharing the
        // chosen id end up selected, and every other item is cleared.
        for (UserProfile item : this.profiles) {
            item.setSelected(Intrinsics.areEqual(item.getId(), channelItem.getId()));
        }
        SharedPreferences prefs = AppPreferences.preferences;
        // The chosen avatar URL and the list with its updated flags are both written to
        // preferences.
        AppPreferences.setAvatarUrl(channelItem.getAvatarUrl());
        AppPreferences.setUserProfiles(this.profiles);
    }

    public final void scrollToActive() {
        ViewBindingHolder viewBindingHolder = this.binding;
        if (viewBindingHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBindingHolder = null;
        }
        RecyclerView cornerPath = (RecyclerView) viewBindingHolder.cornerPath;
        // Finds the index of the first selected profile, or -1 if there is none. Example: [A, B
        // selected, C] gives 1; with no selection the result is -1, which the max below turns into
        // 0.
        Iterator<UserProfile> it = this.profiles.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else {
                if (it.next().isSelected()) {
                    break;
                } else {
                    i++;
                }
            }
        }
        int position = Math.max(i, INITIAL_INDEX);
        // A width of 0 means the list hasn't been sized yet, so a LayoutReadyListener is attached
        // instead of scrolling now.
        if (cornerPath.getWidth() == 0) {
            if (!cornerPath.isLaidOut() || cornerPath.isLayoutRequested()) {
                cornerPath.addOnLayoutChangeListener(new LayoutReadyListener(this, (byte) 0));
                return;
            } else {
                cornerPath.addOnLayoutChangeListener(new LayoutReadyListener(this, (byte) 0));
                return;
            }
        }
        // scrollToPosition only brings the item into view; centering it is left to
        // ScrollToCenterListener, which receives the same position.
        cornerPath.scrollToPosition(position);
        cornerPath.addOnLayoutChangeListener(new ScrollToCenterListener(cornerPath, position, this));
    }

    public final void showProfileOptions(UserProfile channelItem) {
        // Inflated without a parent because the view becomes the dialog content passed to
        // showDialogWithDefaults.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_modify_profile, null, false);
        // Before each lookup, the id about to be looked up is stored in i, so if a required view
        // is missing, the error at the end names that resource.
        int i = R.id.cardDelete;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.cardDelete);
        if (linearLayout != null) {
            i = R.id.cardEdit;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.cardEdit);
            if (linearLayout2 != null) {
                i = R.id.descDelete;
                TextView textView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.descDelete);
                if (textView != null) {
                    i = R.id.descEdit;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(dialogView, R.id.descEdit);
                    if (textView2 != null) {
                        i = R.id.iconDelete;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(dialogView, R.id.iconDelete);
                        if (textView3 != null) {
                            i = R.id.iconEdit;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(dialogView, R.id.iconEdit);
                            if (textView4 != null) {
                                i = R.id.iconSignOut;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(dialogView, R.id.iconSignOut);
                                if (textView5 != null) {
                                    i = R.id.ivAvatar;
                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(dialogView, R.id.ivAvatar);
                                    if (shapeableImageView != null) {
                                        i = R.id.labelDelete;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(dialogView, R.id.labelDelete);
                                        if (textView6 != null) {
                                            i = R.id.labelEdit;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(dialogView, R.id.labelEdit);
                                            if (textView7 != null) {
                                                i = R.id.labelSignOut;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(dialogView, R.id.labelSignOut);
                                                if (textView8 != null) {
                                                    i = R.id.rowSignOut;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.rowSignOut);
                                                    if (linearLayout3 != null) {
                                                        i = R.id.tvEyebrow;
                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvEyebrow);
                                                        if (textView9 != null) {
                                                            i = R.id.tvName;
                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvName);
                                                            if (textView10 != null) {
                                                                LinearLayout root = (LinearLayout) dialogView;
                                                                // This binding object gathers the found views and is
                                                                // passed to the dialog's ActionDispatcher3 below.
                                                                TaggedHolder dialogBinding = new TaggedHolder(root, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5, shapeableImageView, textView6, textView7, textView8, linearLayout3, textView10);
                                                                textView10.setText(channelItem.getName());
                                                                String avatarUrl = channelItem.getAvatarUrl();
                                                                // A null or empty avatar URL shows the app logo.
                                                                // Otherwise Glide loads the URL, center-cropped,
                                                                // with the logo as its placeholder.
                                                                if (avatarUrl == null || avatarUrl.length() == 0) {
                                                                    shapeableImageView.setImageResource(R.drawable.fenvarex_logo);
                                                                } else {
                                                                    Glide.with(shapeableImageView).load(channelItem.getAvatarUrl()).placeholder(R.drawable.fenvarex_logo).centerCrop().into(shapeableImageView);
                                                                }
                                                                // The three icon views receive fixed glyph strings
                                                                // as their text.
                                                                textView4.setText("\uf044");
                                                                textView3.setText("\uf2ed");
                                                                textView5.setText("\uf2f5");
                                                                // The edit, delete and sign-out rows each get focus
                                                                // styling. Only the delete row is flagged
                                                                // destructive, and the sign-out row has no
                                                                // description view, so null is passed for it.
                                                                bindFocusHighlight(linearLayout2, textView4, textView7, textView2, false);
                                                                bindFocusHighlight(linearLayout, textView3, textView6, textView, true);
                                                                bindFocusHighlight(linearLayout3, textView5, textView8, null, false);
                                                                // The three row listeners receive this holder while
                                                                // it is still empty. It is filled at the end with
                                                                // the value showDialogWithDefaults returns, so a
                                                                // click after the dialog opens finds that value in
                                                                // it.
                                                                Ref.ObjectRef awaitHolder = new Ref.ObjectRef();
                                                                linearLayout2.setOnClickListener(new UserProfileActionListener(this, channelItem, awaitHolder));
                                                                linearLayout.setOnClickListener(new UserProfileActionListener(this, awaitHolder, channelItem));
                                                                linearLayout3.setOnClickListener(new UserProfileActionListener(awaitHolder, this, channelItem));
                                                                awaitHolder.element = AnalyticsClient.showDialogWithDefaults(this, root, 0.38d, null, new ActionDispatcher3(dialogBinding, (byte) 22), 24);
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
        // Reached only when a lookup returned null; the message names the resource id last stored
        // in i.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(i)));
    }

    public static void bindFocusHighlight(LinearLayout linearLayout, TextView iconView, TextView labelView, TextView descView, boolean isDestructive) {
        // The same callback serves as the focus listener and is also called once now with the
        // current focus state, so the row's first styling matches its focus before any focus
        // change happens.
        MultiActionCallback selectorCallback = new MultiActionCallback((byte) 1, iconView, labelView, descView, isDestructive);
        linearLayout.setOnFocusChangeListener(new FocusChangeAdapter(selectorCallback, (byte) 3));
        selectorCallback.invoke(linearLayout.isFocused());
    }

    public final void loadProfiles() {
        // A null result from preferences becomes an empty list. A non-null result is copied into a
        // new ArrayList, so this activity holds its own list object.
        List<UserProfile> userProfiles = AppPreferences.getUserProfiles();
        this.profiles = userProfiles != null ? new ArrayList<>(userProfiles) : new ArrayList<>();
        // This runs from onCreate, onResume and onActivityResult. The first call that finds no
        // profiles posts the message and opens the profile creation screen with request code 100.
        if (this.profiles.isEmpty() && !this.creationPrompted) {
            this.creationPrompted = true;
            new Handler(Looper.getMainLooper())
                    .post(new DispatchRunnable3(this, "No profiles found. Please create one.", (byte) 12));
            startActivityForResult(new Intent(this, (Class<?>) UserProfileActivity.class), 100);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used to open the creation screen, and -1 is RESULT_OK. Any other
        // result leaves the list as it was.
        if (requestCode == 100 && resultCode == -1) {
            loadProfiles();
            // loadProfiles put a new list object in place, so the adapter must be given that list
            // before the full refresh.
            ProfileSelectorAdapter navigatorHolder = this.profileAdapter;
            if (navigatorHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profileAdapter");
                navigatorHolder = null;
            }
            ArrayList<UserProfile> channels = this.profiles;
            navigatorHolder.updateProfiles(channels);
            navigatorHolder.notifyDataSetChanged();
            updateAddVisibility();
            scrollToActive();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The list is reloaded every time the activity returns to the foreground, so changes saved
        // by other screens appear. The adapter gets the new list and is fully redrawn, then the
        // view scrolls to the selected profile.
        loadProfiles();
        ProfileSelectorAdapter navigatorHolder = this.profileAdapter;
        if (navigatorHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileAdapter");
            navigatorHolder = null;
        }
        ArrayList<UserProfile> channels = this.profiles;
        navigatorHolder.updateProfiles(channels);
        navigatorHolder.notifyDataSetChanged();
        scrollToActive();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the trending call if one is in flight, then clears the field. Login calls aren't
        // stored here, so they aren't cancelled.
        Call call = this.pendingCall;
        if (call != null) {
            call.cancel();
        }
        this.pendingCall = null;
    }

    public final void requestTrendingLogin() {
        // No request is started while the activity is finishing or already destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        UserProfileCallback2 callback = new UserProfileCallback2(this, (byte) 6);
        ActionDispatcher5 emptyCallback = new ActionDispatcher5((byte) 23);
        // Capability 12 is NET_CAPABILITY_INTERNET. If the active network has no capabilities or
        // lacks that one, no request is made and the error callback runs through runOnUiThread.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        Call result = null;
        if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
            // Trailing slashes are stripped from the host and leading slashes from the path, and
            // the two are joined with one "/". A host set with or without a trailing slash
            // therefore gives the same URL.
            String baseUrl = StringsKt.trimEnd(getString(R.string.api_host), '/');
            String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/login/trending", '/'));
            HttpUrl httpUrl = null;
            try {
                // HttpUrl.get throws IllegalArgumentException for a malformed URL. The exception
                // is caught so httpUrl stays null, and the error path below reports the base URL
                // and path.
                httpUrl = HttpUrl.get(url);
            } catch (IllegalArgumentException unused) {
            }
            if (httpUrl == null) {
                PlaybackUtils.runOnUiThread(this, "v2/login/trending", "onError", new UrlErrorReporter(emptyCallback, baseUrl, "v2/login/trending", (byte) 1));
            } else {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(httpUrl);
                String authToken = AppPreferences.getAuthToken();
                if (authToken == null) {
                    // If no token is stored, the literal "NoAuth" is sent, so the Authorization
                    // header is always present.
                    authToken = "NoAuth";
                }
                Request headers2 = requestBuilder.addHeader("Authorization", "Bearer ".concat(authToken)).build();
                OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                result = httpClient.newCall(headers2);
                // enqueue runs the call asynchronously, and CueTimeline receives both the success
                // callback and the empty error callback.
                result.enqueue(new CueTimeline(this, emptyCallback, callback, (byte) 3));
            }
        } else {
            PlaybackUtils.runOnUiThread(this, "v2/login/trending", "onError", new ErrorCallback2(emptyCallback, (byte) 1));
        }
        // Stays null when there was no network or the URL was bad, so onDestroy then has nothing
        // to cancel.
        this.pendingCall = result;
    }

    public final void requestProfileLogin(UserProfile channelItem) {
        ViewBindingHolder viewBindingHolder = this.binding;
        if (viewBindingHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBindingHolder = null;
        }
        ((View) viewBindingHolder.edgeMatrices).setVisibility(View.VISIBLE);
        ViewBindingHolder viewBindingHolder2 = this.binding;
        if (viewBindingHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBindingHolder2 = null;
        }
        ((ProgressBar) viewBindingHolder2.clipPath).setVisibility(View.VISIBLE);
        // The request body holds only the profile id. Gson serializes it to JSON, and it is sent
        // as a UTF-8 JSON POST.
        UserProfileLoginRequest payload = new UserProfileLoginRequest(channelItem.getId());
        ProfileSelectCallback callback = new ProfileSelectCallback(channelItem, this);
        UserProfileCallback2 errorCallback = new UserProfileCallback2(this, (byte) 4);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        // Uses the same connectivity and URL checks as the trending request, with this request's
        // own error callback.
        if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
            String baseUrl = StringsKt.trimEnd(getString(R.string.api_host), '/');
            String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/login/profile", '/'));
            HttpUrl httpUrl = null;
            try {
                httpUrl = HttpUrl.get(url);
            } catch (IllegalArgumentException unused) {
            }
            if (httpUrl == null) {
                PlaybackUtils.runOnUiThread(this, "v2/login/profile", "onError", new UrlErrorReporter(errorCallback, baseUrl, "v2/login/profile", (byte) 3));
            } else {
                String json = PlaybackUtils.getGson().toJson(payload);
                MediaType mediaType = MediaType.get("application/json; charset=utf-8");
                RequestBody requestBody = RequestBody.create(json, mediaType);
                Request.Builder builder2 = new Request.Builder();
                builder2.url(httpUrl);
                String authToken = AppPreferences.getAuthToken();
                if (authToken == null) {
                    authToken = "NoAuth";
                }
                builder2.addHeader("Authorization", "Bearer ".concat(authToken));
                builder2.method("POST", requestBody);
                Request request = builder2.build();
                OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                // This call isn't stored in pendingCall, so onDestroy doesn't cancel it.
                httpClient.newCall(request).enqueue(new CueTimeline(this, errorCallback, callback, (byte) 4));
            }
        } else {
            PlaybackUtils.runOnUiThread(this, "v2/login/profile", "onError", new ErrorCallback2(errorCallback, (byte) 3));
        }
    }
}
