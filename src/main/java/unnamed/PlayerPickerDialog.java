/*
 * Builds and runs a modal player picker. showPicker inflates and binds the layout, wires the
 * search field's listeners, and starts two authenticated requests: one for the user's players and
 * one for suggested players. It then shows the dialog at 80% of the screen height. The binding
 * stays null until showPicker succeeds, and updateFollowing, hideKeyboard, handleBackPress,
 * refreshSuggestions and renderSearchResults all throw UninitializedPropertyAccessException if
 * they run before then. followedPlayers drives the following chips, the stars in search results
 * and which candidates the grid leaves out; candidatePlayers feeds the two-column suggestion grid
 * and allSuggestions the search list, and every rebuild first clears old rows through
 * recycleChildren.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import app.fenvarex.player.databinding.DialogPlayerPickerBinding;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.databinding.DialogPlayerPickerBinding;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.BackAwareEditText;
import app.fenvarex.player.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import kotlin.internal.ProgressionUtilKt;
import app.fenvarex.player.ui.sports.components.PlayerPhotoLoaderKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class PlayerPickerDialog {
    public final Activity activity;
    public final PlayerDataSource dataSource;

    /**
     * Adapter for the following chips; it is built once in the constructor and receives a fresh
     * copy of followedPlayers on each updateFollowing call.
     */
    public final SportsCardAdapter followingAdapter;
    /**
     * Players the user follows, held as PlayerInfo3. Their ref ids decide which candidates the
     * suggestion grid leaves out and which search rows show the followed star.
     */
    public final ArrayList followedPlayers;

    /**
     * Source for the suggestion grid. It starts as an empty list, so refreshSuggestions hides the
     * section until a real list is assigned.
     */
    public List candidatePlayers;
    /**
     * Source for search results. It may hold several players with the same ref id, and
     * renderSearchResults keeps only the first of each.
     */
    public List allSuggestions;

    public final LinkedHashSet visibleIds;
    public final ArrayList recentPlayers;

    /**
     * Handler on the main looper, created up front so work can be posted to the UI thread from any
     * thread.
     */
    public final Handler mainHandler;

    /**
     * showPicker sets myPlayersRequest and suggestedRequest. Each one is left null when the
     * activity is not a BaseDrawerActivity, when there is no network with internet capability, or
     * when the URL fails to parse.
     */
    public Call myPlayersRequest;
    public Call followingRequest;
    public Call suggestedRequest;

    /**
     * Null until showPicker binds the inflated layout. Each UI method checks it and throws
     * UninitializedPropertyAccessException instead of failing later with a NullPointerException.
     */
    public DialogPlayerPickerBinding binding;

    /**
     * Assigned by showPicker from UiHelper.showCustomDialog; handleBackPress dismisses it.
     */
    public AlertDialog dialog;
    /**
     * Read by isActive together with the activity's finishing and destroyed state.
     */
    public boolean dismissed;
    public int errorViewId;
    public TaskRunnable3 cleanupTask;

    /**
     * Builds only in-memory state; no views exist and no request starts until showPicker runs.
     */
    public PlayerPickerDialog(Activity activity, PlayerDataSource playerDataSource) {
        this.activity = activity;
        this.dataSource = playerDataSource;
        this.followingAdapter = new SportsCardAdapter(new RosterSource(this, (byte) 2));
        this.followedPlayers = new ArrayList();
        // These shared empty lists are immutable, so the two fields must be replaced with new
        // lists when data arrives, not added to.
        this.candidatePlayers = EmptyList.INSTANCE;
        this.allSuggestions = EmptyList.INSTANCE;
        this.visibleIds = new LinkedHashSet();
        this.recentPlayers = new ArrayList();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns true only while the activity is neither finishing nor destroyed and the dismissed
     * flag is still false; any one of the three makes it false.
     */
    public final boolean isActive() {
        return (this.activity.isFinishing() || this.activity.isDestroyed() || this.dismissed) ? false : true;
    }

    /**
     * Must run before any other UI method, because it creates the binding, wires the listeners,
     * starts both requests and shows the dialog. Each required child view is checked in turn, with
     * i updated first, so a missing child falls through to the throw at the end.
     */
    public final void showPicker() {
        Activity activity = this.activity;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_player_picker, (ViewGroup) null);
        int i = R.id.btnClearSearch;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnClearSearch);
        if (imageView != null) {
            i = R.id.etSearch;
            BackAwareEditText backAwareEditText = (BackAwareEditText) ViewBindings.findChildViewById(inflate, R.id.etSearch);
            if (backAwareEditText != null) {
                i = R.id.followingSection;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.followingSection);
                if (linearLayout != null) {
                    i = R.id.rvFollowingChips;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvFollowingChips);
                    if (recyclerView != null) {
                        i = R.id.searchResultsContainer;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.searchResultsContainer);
                        if (linearLayout2 != null) {
                            i = R.id.suggestedContainer;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.suggestedContainer);
                            if (linearLayout3 != null) {
                                i = R.id.suggestedSection;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.suggestedSection);
                                if (linearLayout4 != null) {
                                    i = R.id.tvFollowingHeader;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFollowingHeader);
                                    if (textView != null) {
                                        // Every required child was found, so binding the inflated
                                        // root cannot fail on a missing view here.
                                        DialogPlayerPickerBinding activityBinding = DialogPlayerPickerBinding.bind(inflate);
                                        this.binding = activityBinding;
                                        AnimUtils.setOverScroll(recyclerView, 0);
                                        recyclerView.setAdapter(this.followingAdapter);
                                        // Keeps the chips list itself out of focus traversal and
                                        // stops it from taking part in nested scrolling with its
                                        // parent.
                                        recyclerView.setFocusable(false);
                                        recyclerView.setNestedScrollingEnabled(false);
                                        DialogPlayerPickerBinding activityBinding2 = this.binding;
                                        if (activityBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((BackAwareEditText) activityBinding2.etSearch).addTextChangedListener(new SwitchingTextWatcher(this, (byte) 2));
                                        DialogPlayerPickerBinding activityBinding3 = this.binding;
                                        if (activityBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ImageView) activityBinding3.btnClearSearch).setOnClickListener(new ClickRouter(this, (byte) 24));
                                        DialogPlayerPickerBinding activityBinding4 = this.binding;
                                        if (activityBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((BackAwareEditText) activityBinding4.etSearch).setOnEditorActionListener(new EditorActionHandler2(this, (byte) 1));
                                        // Both requests need a BaseDrawerActivity. For any other
                                        // activity they are skipped and their Call fields stay
                                        // null.
                                        boolean isDrawerActivity = activity instanceof BaseDrawerActivity;
                                        BaseDrawerActivity baseDrawerActivity;
                                        if (isDrawerActivity) {
                                            baseDrawerActivity = (BaseDrawerActivity) activity;
                                        } else {
                                            baseDrawerActivity = null;
                                        }
                                        Call call;
                                        if (baseDrawerActivity != null) {
                                            RosterSource rosterSource = new RosterSource(this, (byte) 0);
                                            SwitchFunction switchFunction = new SwitchFunction((byte) 8);
                                            Object systemService = baseDrawerActivity.getSystemService("connectivity");
                                            systemService.getClass();
                                            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                                            // Capability 12 is NET_CAPABILITY_INTERNET. If the
                                            // active network lacks it, or there is no active
                                            // network, the error callback is posted and no call is
                                            // made.
                                            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                                                String apiHost = baseDrawerActivity.getString(R.string.api_host);
                                                apiHost.getClass();
                                                // Trailing slashes come off the host and leading
                                                // slashes off the path, so joining them with a
                                                // single '/' leaves exactly one separator; a host
                                                // ending in '/' joined with '/v2/x' still gives host
                                                // + '/v2/x'.
                                                String baseUrl = StringsKt.trimEnd(apiHost, '/');
                                                String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/sports/my-players", '/'));
                                                HttpUrl parsedUrl = null;
                                                try {
                                                    // HttpUrl.get throws IllegalArgumentException for an
                                                    // unparseable URL; the catch turns that into the
                                                    // null checked next.
                                                    parsedUrl = HttpUrl.get(url);
                                                } catch (IllegalArgumentException ignored) {
                                                    // a malformed URL is reported below
                                                }
                                                if (parsedUrl == null) {
                                                    // Reports the bad URL on the UI thread with the base
                                                    // URL and path, and leaves the call null.
                                                    PlaybackUtils.runOnUiThread(baseDrawerActivity, "v2/sports/my-players", "onError", new UrlErrorReporter(switchFunction, baseUrl, "v2/sports/my-players", (byte) 1));
                                                    call = null;
                                                } else {
                                                    Request.Builder requestDraft = new Request.Builder();
                                                    requestDraft.url(parsedUrl);
                                                    String token = AppPreferences.getAuthToken();
                                                    // When no token is stored, the header carries the
                                                    // literal text NoAuth after "Bearer ".
                                                    Request request = requestDraft.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                                                    OkHttpClient client = PlaybackUtils.getHttpClient();
                                                    call = client.newCall(request);
                                                    // enqueue runs the request asynchronously. The
                                                    // ResponseRouter is given the activity, the result
                                                    // handler and the roster target for this request,
                                                    // and the Call is kept in myPlayersRequest.
                                                    call.enqueue(new ResponseRouter(baseDrawerActivity, switchFunction, rosterSource, (byte) 0));
                                                }
                                            } else {
                                                // No usable network: the error is reported on the UI
                                                // thread without building a URL.
                                                PlaybackUtils.runOnUiThread(baseDrawerActivity, "v2/sports/my-players", "onError", new ErrorCallback2(switchFunction, (byte) 1));
                                                call = null;
                                            }
                                        } else {
                                            call = null;
                                        }
                                        this.myPlayersRequest = call;
                                        BaseDrawerActivity baseDrawerActivity2;
                                        if (isDrawerActivity) {
                                            baseDrawerActivity2 = (BaseDrawerActivity) activity;
                                        } else {
                                            baseDrawerActivity2 = null;
                                        }
                                        Call call2;
                                        // Repeats the same steps against the suggested-players
                                        // endpoint, with its own roster target and handler; its
                                        // Call goes to suggestedRequest.
                                        if (baseDrawerActivity2 != null) {
                                            RosterSource rosterSource = new RosterSource(this, (byte) 1);
                                            SwitchFunction switchFunction = new SwitchFunction((byte) 9);
                                            Object systemService = baseDrawerActivity2.getSystemService("connectivity");
                                            systemService.getClass();
                                            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                                            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                                                String apiHost = baseDrawerActivity2.getString(R.string.api_host);
                                                apiHost.getClass();
                                                String baseUrl = StringsKt.trimEnd(apiHost, '/');
                                                String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/sports/players/suggested", '/'));
                                                HttpUrl parsedUrl = null;
                                                try {
                                                    parsedUrl = HttpUrl.get(url);
                                                } catch (IllegalArgumentException ignored) {
                                                    // a malformed URL is reported below
                                                }
                                                if (parsedUrl != null) {
                                                    Request.Builder requestDraft = new Request.Builder();
                                                    requestDraft.url(parsedUrl);
                                                    String token = AppPreferences.getAuthToken();
                                                    Request request = requestDraft.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                                                    OkHttpClient client = PlaybackUtils.getHttpClient();
                                                    call2 = client.newCall(request);
                                                    call2.enqueue(new ResponseRouter(baseDrawerActivity2, switchFunction, rosterSource, (byte) 1));
                                                } else {
                                                    PlaybackUtils.runOnUiThread(baseDrawerActivity2, "v2/sports/players/suggested", "onError", new UrlErrorReporter(switchFunction, baseUrl, "v2/sports/players/suggested", (byte) 1));
                                                    call2 = null;
                                                }
                                            } else {
                                                PlaybackUtils.runOnUiThread(baseDrawerActivity2, "v2/sports/players/suggested", "onError", new ErrorCallback2(switchFunction, (byte) 1));
                                                call2 = null;
                                            }
                                        } else {
                                            call2 = null;
                                        }
                                        this.suggestedRequest = call2;
                                        inflate.getClass();
                                        // The dialog is created and shown only after both requests
                                        // have been enqueued or reported as errors.
                                        this.dialog = UiHelper.showCustomDialog(this.activity, inflate, 0.45d, new SwitchFunction((byte) 7));
                                        Window window = this.dialog.getWindow();
                                        if (window != null) {
                                            WindowManager.LayoutParams attributes = window.getAttributes();
                                            // Forces the window height to 80% of the display
                                            // height, so 2400 px gives 1920 px; the other window
                                            // attributes are kept.
                                            attributes.height = (int) (this.activity.getResources().getDisplayMetrics().heightPixels * 0.8);
                                            window.setAttributes(attributes);
                                        }
                                        Dialog dialog1 = this.dialog;
                                        if (dialog1 != null) {
                                            dialog1.setOnDismissListener(new DismissListener(this, (byte) 0));
                                        }
                                        DialogPlayerPickerBinding activityBinding5 = this.binding;
                                        if (activityBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((BackAwareEditText) activityBinding5.etSearch).setOnImeBack(new ImeBackListener(this, (byte) 7));
                                        Dialog dialog2 = this.dialog;
                                        if (dialog2 != null) {
                                            dialog2.setOnKeyListener(new KeyListener2(this, (byte) 0));
                                        }
                                        DialogPlayerPickerBinding activityBinding6 = this.binding;
                                        if (activityBinding6 != null) {
                                            ((BackAwareEditText) activityBinding6.etSearch).setOnFocusChangeListener(new FocusChangeHandler2(this, (byte) 18));
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; i holds the ID that was being checked, so
        // the message names the first absent view.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Hides the following section when nobody is followed. Otherwise it shows the section, sets
     * the header to the count (three players give "FOLLOWING (3)") and passes a copy of the list
     * to the adapter.
     */
    public final void updateFollowing() {
        ArrayList arrayList = this.followedPlayers;
        if (arrayList.isEmpty()) {
            DialogPlayerPickerBinding activityBinding = this.binding;
            if (activityBinding != null) {
                ((LinearLayout) activityBinding.followingSection).setVisibility(8);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        DialogPlayerPickerBinding activityBinding2 = this.binding;
        if (activityBinding2 != null) {
            ((LinearLayout) activityBinding2.followingSection).setVisibility(0);
            DialogPlayerPickerBinding activityBinding3 = this.binding;
            if (activityBinding3 != null) {
                TextView textView = (TextView) activityBinding3.tvFollowingHeader;
                StringBuilder sb = new StringBuilder("FOLLOWING (");
                sb.append(arrayList.size());
                sb.append(')');
                textView.setText(sb.toString());
                // toList makes a separate list, so later changes to followedPlayers do not change
                // what the adapter holds until the next call.
                this.followingAdapter.submitList(CollectionsKt.toList(arrayList));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Uses the search field's window token, which closes the keyboard for the dialog's window;
     * flag 0 adds no extra hide conditions.
     */
    public final void hideKeyboard() {
        Object systemService = this.activity.getSystemService("input_method");
        systemService.getClass();
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        DialogPlayerPickerBinding activityBinding = this.binding;
        if (activityBinding != null) {
            inputMethodManager.hideSoftInputFromWindow(((BackAwareEditText) activityBinding.etSearch).getWindowToken(), 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Works in two stages: if the keyboard counts as visible it is hidden and the dialog stays
     * open, otherwise the dialog is dismissed.
     */
    public final void handleBackPress() {
        DialogPlayerPickerBinding activityBinding = this.binding;
        boolean z = false;
        if (activityBinding != null) {
            LinearLayout linearLayout = activityBinding.getRoot();
            WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(linearLayout);
            // Root insets are null while the root view is not attached, so focus on the search
            // field stands in for keyboard visibility.
            if (rootInsets == null) {
                DialogPlayerPickerBinding activityBinding2 = this.binding;
                if (activityBinding2 != null) {
                    if (((BackAwareEditText) activityBinding2.etSearch).hasFocus()) {
                        z = true;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (rootInsets.isVisible(WindowInsetsCompat.Type.ime())) {
                z = true;
            }
            if (z) {
                hideKeyboard();
                return;
            }
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Does nothing while the search results container is visible, so the grid is rebuilt only when
     * search results are not shown. Otherwise it drops candidates that are already followed. If
     * none remain it hides the section; if some remain it lays out at most 8 of them, two per row.
     */
    public final void refreshSuggestions() {
        DialogPlayerPickerBinding activityBinding = this.binding;
        if (activityBinding != null) {
            if (((LinearLayout) activityBinding.searchResultsContainer).getVisibility() != 0) {
                Iterable iterable = this.candidatePlayers;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    PlayerInfo3 playerInfo33 = (PlayerInfo3) next;
                    ArrayList arrayList2 = this.followedPlayers;
                    boolean z = false;
                    // Scans followedPlayers once per candidate. Players match by
                    // extractPlayerRefId string equality, not by object identity.
                    if (arrayList2 != null && !arrayList2.isEmpty()) {
                        Iterator it2 = arrayList2.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            } else if (StandingsHelper.extractPlayerRefId((PlayerInfo3) it2.next()).equals(StandingsHelper.extractPlayerRefId(playerInfo33))) {
                                z = true;
                                break;
                            }
                        }
                    }
                    if (!z) {
                        arrayList.add(next);
                    }
                }
                if (arrayList.isEmpty()) {
                    DialogPlayerPickerBinding activityBinding2 = this.binding;
                    if (activityBinding2 != null) {
                        ((LinearLayout) activityBinding2.suggestedSection).setVisibility(8);
                        DialogPlayerPickerBinding activityBinding3 = this.binding;
                        if (activityBinding3 != null) {
                            // Old rows are recycled even when the section is hidden, so stale
                            // views and their image loads do not linger.
                            recycleChildren((LinearLayout) activityBinding3.suggestedContainer);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    DialogPlayerPickerBinding activityBinding4 = this.binding;
                    if (activityBinding4 != null) {
                        ((LinearLayout) activityBinding4.suggestedSection).setVisibility(0);
                        // Caps the grid at 8 players, which is at most 4 rows.
                        List takeFirst = CollectionsKt.take(arrayList, 8);
                        DialogPlayerPickerBinding activityBinding5 = this.binding;
                        if (activityBinding5 != null) {
                            LinearLayout linearLayout = (LinearLayout) activityBinding5.suggestedContainer;
                            recycleChildren(linearLayout);
                            Context context = this.activity;
                            LayoutInflater from = LayoutInflater.from(context);
                            // Both gaps are 4dp in pixels; density 2.75 gives 11 px. rowSpacing
                            // separates rows, and i is split between the two chips of a row.
                            int rowSpacing = (int) (context.getResources().getDisplayMetrics().density * 4.0f);
                            int i = (int) (4.0f * context.getResources().getDisplayMetrics().density);
                            // index of the first item in the last row; items are laid out two per row
                            int lastRowStart = ProgressionUtilKt.getProgressionLastElement(0, takeFirst.size() - 1, 2);
                            // The list is not empty here, so this is never negative. With 5 items
                            // rows start at 0, 2 and 4; with 4 items they start at 0 and 2.
                            if (lastRowStart >= 0) {
                                int row = 0;
                                int stepIndex = 0;
                                while (true) {
                                    LinearLayout linearLayout2 = new LinearLayout(context);
                                    // Orientation 0 is horizontal. Clipping is turned off, so chip
                                    // content may draw past the row's bounds.
                                    linearLayout2.setOrientation(0);
                                    linearLayout2.setClipChildren(false);
                                    linearLayout2.setClipToPadding(false);
                                    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; only rows after
                                    // the first get a top margin.
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                                    if (row > 0) {
                                        layoutParams.topMargin = rowSpacing;
                                    }
                                    linearLayout2.setLayoutParams(layoutParams);
                                    from.getClass();
                                    // The left chip gets the half gap on its end margin, and the
                                    // right slot gets it on its start margin.
                                    linearLayout2.addView(inflateSuggestionItem(from, linearLayout2, (PlayerInfo3) takeFirst.get(stepIndex), false), chipLayoutParams(i, true));
                                    int i3 = stepIndex + 1;
                                    if (i3 < takeFirst.size()) {
                                        linearLayout2.addView(inflateSuggestionItem(from, linearLayout2, (PlayerInfo3) takeFirst.get(i3), false), chipLayoutParams(i, false));
                                    } else {
                                        // An odd count leaves the last row one chip short. An
                                        // empty View fills the second weighted slot so the lone
                                        // chip keeps half the width instead of stretching across
                                        // the row.
                                        linearLayout2.addView(new View(context), chipLayoutParams(i, false));
                                    }
                                    linearLayout.addView(linearLayout2);
                                    row++;
                                    // Stops after building the row that starts at lastRowStart.
                                    // Stepping by 2 from 0 always lands on it exactly, because it
                                    // is the last element of that same progression.
                                    if (stepIndex == lastRowStart) {
                                        return;
                                    }
                                    stepIndex += 2;
                                }
                            }
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Rebuilds the search list from allSuggestions with one full-width row per distinct ref id. A
     * row is starred when its ref id belongs to a followed player.
     */
    public final void renderSearchResults() {
        DialogPlayerPickerBinding activityBinding = this.binding;
        if (activityBinding != null) {
            LinearLayout linearLayout = (LinearLayout) activityBinding.searchResultsContainer;
            // The focused row's tag, which holds its ref id, must be read before recycleChildren
            // removes the rows. It is null when focus is elsewhere or when the tag is not a
            // String.
            View findFocus = linearLayout.findFocus();
            Object tag = findFocus != null ? findFocus.getTag() : null;
            String str = tag instanceof String ? (String) tag : null;
            ArrayList arrayList = this.followedPlayers;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(StandingsHelper.extractPlayerRefId((PlayerInfo3) it.next()));
            }
            // The followed ref ids are gathered into a set once, so each row's star check is a
            // hash lookup.
            Set set = CollectionsKt.toSet(arrayList2);
            Iterable iterable = this.allSuggestions;
            HashSet hashSet = new HashSet();
            ArrayList arrayList3 = new ArrayList();
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // HashSet.add returns false for a ref id already seen, so later duplicates are
                // dropped and the first occurrences keep their order.
                if (hashSet.add(StandingsHelper.extractPlayerRefId((PlayerInfo3) next))) {
                    arrayList3.add(next);
                }
            }
            DialogPlayerPickerBinding activityBinding2 = this.binding;
            if (activityBinding2 != null) {
                // The same container as above, now cleared and refilled.
                LinearLayout linearLayout2 = (LinearLayout) activityBinding2.searchResultsContainer;
                recycleChildren(linearLayout2);
                Context context = this.activity;
                LayoutInflater from = LayoutInflater.from(context);
                int i = (int) (4.0f * context.getResources().getDisplayMetrics().density);
                Iterator it3 = arrayList3.iterator();
                int i2 = 0;
                while (it3.hasNext()) {
                    int i3 = i2 + 1;
                    // The index can only go negative by overflowing int, and the Kotlin helper
                    // reports that by throwing.
                    if (i2 >= 0) {
                        PlayerInfo3 playerInfo3 = (PlayerInfo3) it3.next();
                        from.getClass();
                        LinearLayout inflateSuggestionItem = inflateSuggestionItem(from, linearLayout2, playerInfo3, set.contains(StandingsHelper.extractPlayerRefId(playerInfo3)));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                        // Rows after the first get a 4dp gap above them.
                        if (i2 > 0) {
                            layoutParams.topMargin = i;
                        }
                        linearLayout2.addView(inflateSuggestionItem, layoutParams);
                        i2 = i3;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                if (str != null) {
                    // post queues the task on the container, so it runs after this rebuild has
                    // returned. The task receives the container and the saved tag.
                    linearLayout.post(new TaskRunnable3(linearLayout, str, (byte) 28));
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Inflates one player row without attaching it to the parent, so the caller adds it with its
     * own layout params; z turns the followed star on or off. If the item layout lacks a required
     * child, it throws naming the first missing ID.
     */
    public final LinearLayout inflateSuggestionItem(LayoutInflater layoutInflater, ViewGroup viewGroup, PlayerInfo3 playerInfo3, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_player_picker_suggestion, viewGroup, false);
        int i = R.id.ivPlayerPhoto;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPlayerPhoto);
        if (imageView != null) {
            i = R.id.tvFollowedStar;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFollowedStar);
            if (textView != null) {
                i = R.id.tvPlayerInfo;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPlayerInfo);
                if (textView2 != null) {
                    i = R.id.tvPlayerName;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPlayerName);
                    if (textView3 != null) {
                        i = R.id.tvPlayerPhotoFallback;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPlayerPhotoFallback);
                        if (textView4 != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            textView3.setText(playerInfo3.getPlayerName());
                            // The subtitle joins the team name and the position with " · ", with
                            // no prefix, no suffix and no length limit.
                            String joinToString = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{playerInfo3.getTeamName(), playerInfo3.getPosition()}), " · ", "", "", -1, "...", null);
                            if (joinToString.length() == 0) {
                                joinToString = playerInfo3.getSport();
                            }
                            textView2.setText(joinToString);
                            // The star is VISIBLE (0) when the player is followed and GONE (8)
                            // otherwise.
                            textView.setVisibility(z ? 0 : 8);
                            String playerPhoto = playerInfo3.getPlayerPhoto();
                            // A null or blank photo URL shows the text fallback and never calls
                            // Glide. Otherwise the image is shown and loaded center-cropped, with
                            // the fallback view passed to withPhotoFallback.
                            if (playerPhoto == null || StringsKt.isBlank(playerPhoto)) {
                                imageView.setVisibility(8);
                                textView4.setVisibility(0);
                            } else {
                                textView4.setVisibility(8);
                                imageView.setVisibility(0);
                                RequestBuilder request = Glide.with(imageView).load(playerInfo3.getPlayerPhoto()).centerCrop();
                                PlayerPhotoLoaderKt.withPhotoFallback((RequestBuilder) request, imageView, textView4).into(imageView);
                            }
                            // renderSearchResults reads this ref id tag from the focused row;
                            // making the row focusable lets focus rest on it.
                            linearLayout.setTag(StandingsHelper.extractPlayerRefId(playerInfo3));
                            linearLayout.setFocusable(true);
                            // The click handler receives this picker and the row's player.
                            linearLayout.setOnClickListener(new ActionClickListener(this, playerInfo3, (byte) 28));
                            return linearLayout;
                        }
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * For each direct child, clears the Glide request on the ivPlayerPhoto found beneath it, then
     * removes all children. This keeps loads from targeting removed views and lets Glide release
     * their resources.
     */
    public static void recycleChildren(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) viewGroup.getChildAt(i).findViewById(R.id.ivPlayerPhoto);
            if (imageView != null) {
                Glide.with(imageView).clear(imageView);
            }
        }
        viewGroup.removeAllViews();
    }

    /**
     * A zero width with weight 1 makes the two slots of a row split its width equally. The gap i
     * is halved onto each slot's inner edge by integer division, so i = 11 gives 5 px per side.
     */
    public static LinearLayout.LayoutParams chipLayoutParams(int i, boolean z) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        int i2 = i / 2;
        if (z) {
            layoutParams.setMarginEnd(i2);
        } else {
            layoutParams.setMarginStart(i2);
        }
        return layoutParams;
    }
}
