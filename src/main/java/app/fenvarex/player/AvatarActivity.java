/*
 * Shows a grid of avatar image URLs loaded from the API, a large preview ("ornament") of one
 * entry, and saves the chosen URL locally and, for a logged-in user, on the server. onCreate wires
 * the views and D-pad key handling, shows a shimmer placeholder, then enqueues an authenticated
 * GET whose callback objects are handed this activity. avatarCall holds that request so the
 * lifecycle methods can cancel it and onResume can resend it. selectAvatar reads
 * avatarAdapter.items by index, rewrites the stored profiles, and then either finishes or
 * refreshes selection state through selectedIndex and bindOrnament. The focus and key handling
 * assumes the grid has four columns.
 */
package app.fenvarex.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import com.bumptech.glide.load.DecodeFormat;
import unnamed.ItemAdapter;
import kotlin.collections.EmptyList;
import unnamed.AvatarCallbacks;
import unnamed.DispatchRunnable3;
import unnamed.AppPreferences;
import unnamed.ContentAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import unnamed.BaseDrawerActivity;
import kotlin.text.StringsKt;
import unnamed.ErrorCallback2;
import unnamed.RequestFactory;
import unnamed.UrlErrorReporter;
import unnamed.StandingsHelper;
import unnamed.PlaybackUtils;
import unnamed.ValueMapper;
import kotlin.ranges.RangesKt;
import com.bumptech.glide.RequestBuilder;
import unnamed.TaskHub;
import unnamed.CommonUtils2;
import unnamed.DiskCacheWriter;

public final class AvatarActivity extends BaseDrawerActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Edge length in pixels passed to Glide's override for the preview chip, so that image is
     * decoded at 96 by 96 rather than at full size.
     */
    private static final int ORNAMENT_THUMB = 96;

    // Currently selected avatar for the  current profile
    public int selectedIndex = -1;
    /**
     * Source of the avatar URLs that selectAvatar and the RIGHT-key shortcut rely on; while it is
     * null, selectAvatar does nothing.
     */
    public ContentAdapter avatarAdapter;
    public RecyclerView avatarGrid;
    public ShimmerFrameLayout avatarShimmer;
    // Live ornament (large focused preview) is driven by this.
    public int ornamentIndex;

    /**
     * The pending avatar list request. It stays null when the network check or the URL parse
     * fails, so every lifecycle check must allow for null.
     */
    public Call avatarCall;

    public ImageView ornamentFace;
    public TextView ornamentEyebrow;
    public TextView ornamentName;
    public TextView ornamentMeta;
    public TextView ornamentSelect;
    public View ornamentFaceContainer;
    public View ornamentFaceFocusHalo;

    public ImageView previewChipAvatar;
    public TextView previewChipName;
    public TextView previewTileProfile;
    public TextView previewTileStatus;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_avatar, null);
        addContentView(root);

        // Grid + shimmer
        avatarGrid = root.findViewById(R.id.avatar_grid);
        avatarShimmer = root.findViewById(R.id.avatar_shimmer);

        ornamentFace = root.findViewById(R.id.ornament_face);
        ornamentEyebrow = root.findViewById(R.id.ornament_eyebrow);
        ornamentName = root.findViewById(R.id.ornament_name);
        ornamentMeta = root.findViewById(R.id.ornament_meta);
        ornamentSelect = root.findViewById(R.id.ornament_select);
        ornamentFaceContainer = root.findViewById(R.id.ornament_face_container);
        ornamentFaceFocusHalo = root.findViewById(R.id.ornament_face_focus_halo);

        // Ornament starts disabled.
        setOrnamentEnabled(false);

        // Halo + scale on face focus
        ornamentFaceContainer.setOnFocusChangeListener((v, hasFocus) -> {
            // INVISIBLE rather than GONE keeps the halo's space, so toggling it does not re-lay
            // out the face.
            ornamentFaceFocusHalo.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
            // On focus the face grows by 4% over 180 ms, and shrinks back to 1 when focus leaves.
            ornamentFaceContainer.animate().scaleX(hasFocus ? 1.04f : 1f)
                    .scaleY(hasFocus ? 1.04f : 1f).setDuration(180).start();
        });
        // Selects whatever ornamentIndex holds at click time, unlike the select button, whose
        // listener gets a fixed index on each bindOrnament.
        ornamentFaceContainer.setOnClickListener(v -> {
            int i = ornamentIndex;
            selectAvatar(i);
        });

        ornamentFaceContainer.setOnKeyListener((v, keyCode, event) -> {
            // Only key-down is handled; key-up and other keys return false so default focus
            // handling still runs.
            if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // Right from face -> first visible tile
                if (avatarGrid.getChildCount() > 0) {
                    // getChildAt(0) is the first laid-out child, the top-left visible tile, which
                    // after scrolling is not adapter position 0.
                    avatarGrid.getChildAt(0).requestFocus();
                    return true;
                }
            }
            return false;
        });
        // Same RIGHT shortcut as on the face, so both ornament controls lead into the grid.
        ornamentSelect.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (avatarGrid.getChildCount() > 0) {
                    avatarGrid.getChildAt(0).requestFocus();
                    return true;
                }
            }
            return false;
        });

        previewChipAvatar = root.findViewById(R.id.preview_chip_avatar);
        previewChipName = root.findViewById(R.id.preview_chip_name);
        previewTileProfile = root.findViewById(R.id.preview_tile_profile);
        previewTileStatus = root.findViewById(R.id.preview_tile_status);

        // Grid manager
        avatarGrid.setLayoutManager(new GridLayoutManager(avatarGrid.getContext(), 4));

        avatarGrid.setFocusable(true);
        avatarGrid.setFocusableInTouchMode(true);

        // The placeholder is shown first; showGrid reverses these two visibilities.
        avatarShimmer.setVisibility(View.VISIBLE);
        avatarGrid.setVisibility(View.GONE);

        // shimmer
        RecyclerView shimmerGrid = avatarShimmer.findViewById(R.id.avatar_shimmer_recycler);
        shimmerGrid.setLayoutManager(new GridLayoutManager(shimmerGrid.getContext(), 4));
        // The placeholder grid gets its own four-column layout and an adapter built from the
        // shimmer cell layout and the count 16.
        shimmerGrid.setAdapter(new ItemAdapter(R.layout.item_avatar_shimmer, 16));

        if (avatarCall != null) avatarCall.cancel();

        // Two callback objects on this activity that differ only in their byte tag; errorCb also
        // serves the failure paths below.
        AvatarCallbacks avatarCb = new AvatarCallbacks(this, (byte) 0);
        AvatarCallbacks errorCb = new AvatarCallbacks(this, (byte) 1);

        Call call = null;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no usable active network, caps can be null and the error branch is taken without
        // any request.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());

        if (caps != null && caps.hasCapability(12)) {
            String path = "v1/avatars";
            // Trimming trailing slashes from the host and leading ones from the path leaves
            // exactly one slash between them: a host ending in '/' plus "v1/avatars" gives host +
            // "/v1/avatars".
            String base = StringsKt.trimEnd(getString(R.string.api_host), '/');
            String joined = base + "/" + StringsKt.trimStart(path, '/');
            HttpUrl url = null;
            try {
                // HttpUrl.get throws IllegalArgumentException for a string it cannot parse, such
                // as one without an http or https scheme; url then stays null.
                url = HttpUrl.get(joined);
            } catch (IllegalArgumentException e) {
                // Invalid URL: reported through the error callback below
            }

            if (url == null) {
                // The failure is reported on the UI thread through errorCb, and no call is made,
                // so avatarCall ends up null.
                PlaybackUtils.runOnUiThread(this, path, "onError", new UrlErrorReporter(errorCb, base, path, (byte) 1));

            } else {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                String token = AppPreferences.getAuthToken();
                // Without a saved token, the header is sent as "Bearer NoAuth" rather than being
                // left out.
                Request headers = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                OkHttpClient http = PlaybackUtils.getHttpClient();
                call = http.newCall(headers);
                // enqueue runs asynchronously; the response goes to a DiskCacheWriter built with
                // both callback objects.
                call.enqueue(new DiskCacheWriter(this, errorCb, avatarCb, (byte) 19));
            }
        } else {
            // No usable network: the same error callback is used and no request is attempted.
            PlaybackUtils.runOnUiThread(this, "v1/avatars", "onError", new ErrorCallback2(errorCb, (byte) 1));
        }
        // Assigned last, so every branch leaves avatarCall set, either to the live call or to
        // null.
        avatarCall = call;
    }

    /**
     * Grid visibility is also what onResume checks to decide whether a cancelled load must be sent
     * again.
     */
    public final void showGrid() {
        avatarShimmer.setVisibility(View.GONE);
        avatarGrid.setVisibility(View.VISIBLE);
    }

    // ---- Live ornament --------------------------------------------------

    public final void bindOrnament(List items) {
        // Clamps the preview index into the list: with 5 items, 7 becomes 4 and -1 becomes 0. For
        // an empty list the bound is 0, and the next line returns before any get.
        int i = RangesKt.coerceIn(ornamentIndex, 0, Math.max(0, items.size() - 1));
        if (items.isEmpty()) return;
        String url = (String) items.get(i);

        RequestBuilder req = (RequestBuilder) ((RequestBuilder) Glide.with(ornamentFace)
                .load(url).placeholder(R.drawable.fenvarex_114)).centerCrop();
        req.into(ornamentFace);

        // Try to derive a readable label from the URL file name.
        String fileName = StringsKt.substringAfterLast(url, '/', url);
        // lastIndexOf searches back from the end for the extension dot, so "cat_01.png" becomes
        // "cat_01" and ".png" becomes empty. A URL with no '/' is used whole as the name.
        int dot = StringsKt.lastIndexOf(fileName, '.', StringsKt.getLastIndex(fileName), false);
        if (dot != -1) fileName = fileName.substring(0, dot);
        String label;
        // A blank name falls back to a 1-based label: index 2 gives "Avatar 3".
        if (StringsKt.isBlank(fileName)) {
            label = CommonUtils2.concatInt("Avatar ", i + 1);
        } else {
            // Example: "happy-fox_02" becomes "happy fox 02" as dashes and underscores turn to
            // spaces, then "happy fox  " as standalone numbers drop (digits inside a word such as
            // "fox2" stay), then "happy fox " and finally "happy fox". An all-digit name like "17"
            // ends blank and gets the fallback.
            String cleaned = Pattern.compile("[-_]+").matcher(fileName).replaceAll(" ");
            cleaned = Pattern.compile("\\b\\d+\\b").matcher(cleaned).replaceAll(" ");
            cleaned = Pattern.compile("\\s+").matcher(cleaned).replaceAll(" ");
            cleaned = StringsKt.trim(cleaned).toString();
            // Words are split on single spaces and rejoined with one space after each passes
            // through the ValueMapper; a limit of -1 means nothing is truncated.
            label = StringsKt.isBlank(cleaned)
                    ? CommonUtils2.concatInt("Avatar ", i + 1)
                    : CollectionsKt.joinToString(StringsKt.split(cleaned, new String[]{" "}, false, 0), " ", "", "", -1, "...", new ValueMapper((byte) 2));
        }
        ornamentName.setText(label);
        // Compares the clamped i, the item actually shown, against selectedIndex, not
        // ornamentIndex itself.
        boolean isSelected = i == selectedIndex;
        // For index 2 of 10 items, the meta line reads "Avatar 3 of 10".
        ornamentMeta.setText(isSelected
                ? "Currently selected"
                : "Avatar " + ((i + 1) + " of " + items.size()));
        if (isSelected) {
            ornamentEyebrow.setText("✓ SELECTED");
            ornamentEyebrow.setTextColor(0xFFD4AF37);
            ornamentSelect.setText("✓ Selected");
        } else {
            ornamentEyebrow.setText("IN FOCUS");
            ornamentEyebrow.setTextColor(0xFF93B5F5);
            ornamentSelect.setText("Use Avatar");
        }

        // Action panel preview swatch
        RequestBuilder swatch = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(previewChipAvatar)
                .load(url).format(DecodeFormat.PREFER_ARGB_8888)).override(ORNAMENT_THUMB, ORNAMENT_THUMB))
                .placeholder(R.drawable.fenvarex_114)).centerCrop();
        // The chip is a separate Glide load, decoded as ARGB_8888 at the ORNAMENT_THUMB size.
        swatch.into(previewChipAvatar);

        // The chip and the tile both show the active profile's name; only the fallback for a
        // missing profile or blank name differs, "Profile" versus "Default".
        UserProfile prof = AppPreferences.getActiveProfile();
        String chipName = prof != null ? prof.getName() : null;
        if (chipName == null || StringsKt.isBlank(chipName)) chipName = "Profile";
        previewChipName.setText(chipName);
        String tileProfile = prof != null ? prof.getName() : null;
        if (tileProfile == null || StringsKt.isBlank(tileProfile)) tileProfile = "Default";
        previewTileProfile.setText(tileProfile);
        previewTileStatus.setText(isSelected ? "In use" : "Available");

        // Captures this binding's clamped i, so the button always selects the item currently shown
        // and is re-set on every bind.
        ornamentSelect.setOnClickListener(v -> selectAvatar(i));
    }

    /**
     * Enable or disable interaction with the ornament (face container + the
     * "Use Avatar" button).
     */
    public final void setOrnamentEnabled(boolean enabled) {
        // Toggles both enabled and focusable, so a disabled control is also skipped by D-pad focus
        // search, not just made unclickable.
        for (View v : CollectionsKt.listOf(new View[]{ornamentFaceContainer, ornamentSelect})) {
            v.setEnabled(enabled);
            v.setFocusable(enabled);
        }
    }

    public final void selectAvatar(int index) {
        // A missing adapter or an index outside its items makes this a silent no-op.
        if (avatarAdapter == null) return;
        String url = (String) CollectionsKt.getOrNull(avatarAdapter.items, index);
        if (url == null) return;

        boolean fromUserProfile = getIntent().getBooleanExtra("FROM_USER_PROFILE", false);
        boolean updateProfileAvatar = getIntent().getBooleanExtra("UPDATE_PROFILE_AVATAR", false);

        // From the user profile screen, only the stored avatar URL changes; profiles, the server
        // and the grid are left alone, and the activity closes.
        if (fromUserProfile) {
            AppPreferences.setAvatarUrl(url);
            finish();
            return;
        }

        // ── Local profile update ─────────────────────────────────────────────
        Iterable<UserProfile> src = AppPreferences.getUserProfiles();
        List<UserProfile> updated;
        String activeId = null;

        if (src != null) {
            // Each selected profile is replaced by a copy that keeps id, name, flag and category
            // preferences but carries the new URL; others are reused as they are. If several are
            // selected, activeId ends as the last one's id.
            updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(src, 10));
            for (UserProfile p : src) {
                if (p.isSelected()) {
                    activeId = p.getId();
                    updated.add(new UserProfile(p.getId(), p.getName(), url, p.isSelected(), p.getCategoryPreferences()));
                } else {
                    updated.add(p);
                }
            }
        } else {
            // With no stored profiles, an empty list is saved and activeId stays null, so no
            // server update is sent.
            updated = EmptyList.INSTANCE;
        }

        // The local writes happen before the server request and do not depend on its result.
        AppPreferences.setUserProfiles(updated);
        AppPreferences.setAvatarUrl(url);

        // ── Remote profile update ─────────────────────────────────────────────
        if (activeId != null) {
            // Server sync needs both a selected profile and a logged-in user.
            if (AppPreferences.getLoggedIn()) {
                String path = "v2/user/profile/" + activeId;

                // The PATCH body carries the new URL; its first field is left null.
                UserProfileUpdateRequest body = new UserProfileUpdateRequest(
                        null,
                        url
                );

                ValueMapper onSuccess = new ValueMapper((byte) 3);
                ValueMapper onError = new ValueMapper((byte) 4);

                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                Network activeNetwork = cm.getActiveNetwork();
                NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);

                if (caps != null && caps.hasCapability(12)) {
                    String base = StringsKt.trimEnd(getString(R.string.api_host), '/');
                    String joined = base + "/" + StringsKt.trimStart(path, '/');
                    HttpUrl httpUrl = null;
                    try {
                        httpUrl = HttpUrl.get(joined);
                    } catch (IllegalArgumentException e) {
                        // Invalid URL: reported through the error callback below
                    }

                    if (httpUrl == null) {
                        // The same URL and network failure paths as in onCreate, reported through
                        // onError instead.
                        PlaybackUtils.runOnUiThread(this, path, "onError", new UrlErrorReporter(onError, base, path, (byte) 2));
                    } else {
                        String json = PlaybackUtils.getGson().toJson(body);
                        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
                        RequestBody resBody = RequestBody.create(json, mediaType);

                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(httpUrl);

                        String token = AppPreferences.getAuthToken();
                        if (token == null) token = "NoAuth";

                        // header() replaces any existing Authorization value, whereas onCreate
                        // uses addHeader.
                        requestBuilder.header("Authorization", "Bearer " + token);
                        requestBuilder.method("PATCH", resBody);

                        Request headers = requestBuilder.build();
                        OkHttpClient httpClient = PlaybackUtils.getHttpClient();

                        Call call = httpClient.newCall(headers);

                        // This call is not kept in avatarCall, so the lifecycle cancels do not
                        // touch it.
                        call.enqueue(new TaskHub(this, path, onError, onSuccess, (byte) 15));
                    }
                } else {
                    PlaybackUtils.runOnUiThread(this, path, "onError", new ErrorCallback2(onError, (byte) 2));
                }
            }
        }

        // Runs on every path that gets past the FROM_USER_PROFILE exit, before any finish.
        updateProfileHeader();

        if (updateProfileAvatar) {
            finish();
        } else {
            // Normal flow - animate the avatar change
            ContentAdapter adapter = avatarAdapter;
            Collection dataset = adapter.items;
            // Selection state lives on the adapter's host. When the index changes, the old and new
            // positions get partial rebinds with the "select_state" payload if they lie inside the
            // dataset; starting from -1, only the new one is notified.
            AvatarActivity host = (AvatarActivity) adapter.host;
            int prevSelected = host.selectedIndex;
            if (index != prevSelected) {
                host.selectedIndex = index;
                if (prevSelected >= 0 && prevSelected < dataset.size()) {
                    adapter.notifyItemChanged(prevSelected, "select_state");
                }
                if (index >= 0 && index < dataset.size()) {
                    adapter.notifyItemChanged(index, "select_state");
                }
            }
            // Refreshes the preview so the selected labels and colours apply to the item in view.
            bindOrnament(avatarAdapter.items);
            // Cancelling and resetting scale first keeps a quick second selection from starting on
            // a half-scaled button. The pulse goes to 1.06 over 120 ms, then back over another 120
            // ms.
            ornamentSelect.animate().cancel();
            ornamentSelect.setScaleX(1f);
            ornamentSelect.setScaleY(1f);
            ornamentSelect.animate()
                    .scaleX(1.06f).scaleY(1.06f)
                    .setDuration(120)
                    .withEndAction(() -> ornamentSelect.animate()
                            .scaleX(1f).scaleY(1f)
                            .setDuration(120)
                            .start())
                    .start();
            // Posted to the main looper, so it runs after the current event has been handled.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(this, "Avatar Selected", (byte) 12));
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down on a grid cell is intercepted; everything else goes to the default
        // dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            View focused = getCurrentFocus();
            if (focused != null && focused.getId() == R.id.avatar_cell) {
                switch (event.getKeyCode()) {

                    // LEFT - jump to hero preview when at the left edge of the row
                    case KeyEvent.KEYCODE_DPAD_LEFT: {
                        RecyclerView rv = avatarGrid;

                        View fv = rv.findContainingItemView(focused);
                        Object vh = fv == null ? null : rv.getChildViewHolder(fv);
                        int pos = vh != null ? ((RecyclerView.ViewHolder) vh).getBindingAdapterPosition() : -1;
                        // Column 0 of the four-column grid is positions 0, 4, 8 and so on.
                        // Position 9 is column 1, so LEFT stays in the grid there. NO_POSITION
                        // (-1) is excluded.
                        if (pos != -1 && (pos % 4) == 0) {
                            ornamentFaceContainer.requestFocus(View.FOCUS_LEFT);
                            return true;
                        }
                        break;
                    }
                    // DOWN - move focus to the next row directly.
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        // Consumed only when a different view below accepts focus; otherwise, as
                        // on the last row, default handling runs.
                        View next = focused.focusSearch(View.FOCUS_DOWN);
                        if (next != null && next != focused && next.requestFocus(View.FOCUS_DOWN))
                            return true;
                        break;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    // -------- Lifecycle ----------------------------------------------------

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling an already finished or cancelled OkHttp call has no effect, so repeating this
        // in onPause, onStop and onDestroy is harmless.
        if (avatarCall != null) avatarCall.cancel();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (avatarCall != null) avatarCall.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A load cancelled by onPause/onStop before the grid was shown is sent again.
        if (avatarCall != null && avatarCall.isCanceled() && avatarGrid.getVisibility() != View.VISIBLE) {
            // An OkHttp call can be enqueued only once, so a clone with the same request is sent
            // with fresh callback objects. The visibility check skips this once results are shown.
            avatarCall = avatarCall.clone();
            avatarCall.enqueue(new DiskCacheWriter(this, new AvatarCallbacks(this, (byte) 1), new AvatarCallbacks(this, (byte) 0), (byte) 19));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (avatarCall != null) avatarCall.cancel();
    }
}
