/*
 * Builds and runs a team-picker dialog. show() inflates the layout, stores the view references in
 * binding, wires the search field, clear button and following-chips list, starts two authenticated
 * HTTP requests, and then opens the dialog at 80% of the screen height. The render methods read
 * shared state (followingTeams, allTeams, topGames) and rebuild their containers from scratch,
 * releasing Glide image loads on the old rows first. Every method that reads binding throws if
 * show() has not set it, so show() must run first. Back handling closes the keyboard first and
 * dismisses the dialog only on a later press.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.WeakHashMap;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class TeamPicker {

    /**
     * Used as the Context for inflation, system services, string resources and display metrics,
     * and its finishing or destroyed state feeds canShow.
     */
    public final BaseDrawerActivity activity;
    public final PlayerDataSource listener;
    /**
     * Null until show() opens the dialog; handleBack dismisses only when it is set.
     */
    public AlertDialog dialog;
    /**
     * Null until show() finds every required view. Each read checks it and throws
     * UninitializedPropertyAccessException when it is still null.
     */
    public ScreenBinding2 binding;
    public Call call1;
    /**
     * Holds the hero request, or null when no request was sent because no internet-capable network
     * was active or the URL failed to parse.
     */
    public Call heroCall;
    /**
     * Same rule as heroCall, for the suggested-teams request.
     */
    public Call suggestedCall;
    /**
     * Given a snapshot copy of followingTeams by updateFollowingSection and attached to the
     * horizontal chip list in show().
     */
    public final SportsCardAdapter chipAdapter;
    /**
     * Ordered list of followed teams; it fills the chip row and its members are left out of the
     * suggestions.
     */
    public final ArrayList followingTeams;
    /**
     * These three lists start as the shared Kotlin empty list, so the render methods can run
     * before any data arrives and take their empty branches.
     */
    public List allTeams;
    public List topGames;
    public List suggestedTeams;
    /**
     * Insertion-ordered set, so adding the same team twice keeps one entry at its first position.
     */
    public final LinkedHashSet pendingTeams;
    public final ArrayList searchHistory;
    public UiTaskRunnable searchTask;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whichever
     * thread posts it.
     */
    public final Handler mainHandler;
    public int retryCount;
    /**
     * Once true, canShow returns false for the rest of this object's life, since nothing shown
     * here resets it.
     */
    public boolean destroyed;

    public TeamPicker(BaseDrawerActivity activity, PlayerDataSource listener) {
        this.activity = activity;
        this.listener = listener;
        this.chipAdapter = new SportsCardAdapter(new SportsFeedCallback(this, (byte) 0));
        this.followingTeams = new ArrayList();
        this.allTeams = kotlin.collections.EmptyList.INSTANCE;
        this.topGames = kotlin.collections.EmptyList.INSTANCE;
        this.suggestedTeams = kotlin.collections.EmptyList.INSTANCE;
        this.pendingTeams = new LinkedHashSet();
        this.searchHistory = new ArrayList();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns true only while the activity is neither finishing nor destroyed and this picker has
     * not been marked destroyed.
     */
    public final boolean canShow() {
        return (activity.isFinishing() || activity.isDestroyed() || destroyed) ? false : true;
    }

    /**
     * Empties the footer container, clearing the logo loads of its old rows, then adds one
     * suggestion row per team in list order. Each row spans the full width (MATCH_PARENT) with its
     * content height (WRAP_CONTENT); only rows after the first get a top margin, so three teams
     * give two gaps.
     */
    public final void renderFollowing(List teams) {
        ScreenBinding2 sb = binding;
        if (sb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout footer = (LinearLayout) sb.footer;
        recycleImages(footer);
        Context context = activity;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Four density-independent pixels, truncated to whole pixels: density 2.0 gives 8, density
        // 1.5 gives 6 and density 0.75 gives 3.
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        Iterator it = teams.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // i turns negative only after int overflow, past Integer.MAX_VALUE teams. In that case
            // CollectionsKt.throwIndexOverflow is called.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            app.fenvarex.player.TeamSearchResult t = (app.fenvarex.player.TeamSearchResult) next;
            inflater.getClass();
            LinearLayout row = inflateSuggestion(inflater, footer, t);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
            if (i > 0) {
                lp.topMargin = pad;
            }
            footer.addView(row, lp);
            i = i2;
        }
    }

    /**
     * Inflates one team row without attaching it to the parent, so the caller adds it with its own
     * layout params. The three required children are looked up in order, and i always holds the ID
     * of the lookup in progress so that a failure names the first missing view. On success it
     * fills the name, the sport and league label and a circle-cropped logo, attaches a click
     * handler and makes the row focusable.
     */
    public final LinearLayout inflateSuggestion(LayoutInflater inflater, ViewGroup parent, app.fenvarex.player.TeamSearchResult team) {
        View rootView = inflater.inflate(R.layout.item_team_picker_suggestion, parent, false);
        int i = R.id.ivTeamLogo;
        ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTeamLogo);
        if (iv != null) {
            i = R.id.tvLeagueName;
            TextView tvLeague = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLeagueName);
            if (tvLeague != null) {
                i = R.id.tvTeamName;
                TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTeamName);
                if (tvName != null) {
                    LinearLayout root = (LinearLayout) rootView;
                    app.fenvarex.player.databinding.ItemTeamPickerSuggestionBinding ss = app.fenvarex.player.databinding.ItemTeamPickerSuggestionBinding.bind(root);
                    tvName.setText(team.getTeamName());
                    tvLeague.setText(ColumnViews.joinLabel(team.getSport(), team.getLeagueName()));
                    ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(iv).load(team.getTeamLogo()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).circleCrop()).into(iv);
                    root.setOnClickListener(new ClickDispatcher2(this, ss, team, (byte) 28));
                    root.setFocusable(true);
                    return root;
                }
            }
        }
        // Reached only when a lookup returned null. throwJavaNpe throws NullPointerException with
        // the missing view's resource name, so the return below never runs.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Clears the image load of every child's ivTeamLogo, then removes all children. Children
     * without that view are removed without the call. It has to run before the container is
     * refilled, since afterwards the old logo views are no longer children.
     */
    public static void recycleImages(ViewGroup parent) {
        int n = parent.getChildCount();
        for (int i = 0; i < n; i++) {
            View child = parent.getChildAt(i);
            ImageView iv = (ImageView) child.findViewById(R.id.ivTeamLogo);
            if (iv != null) {
                com.bumptech.glide.Glide.with(iv).clear(iv);
            }
        }
        parent.removeAllViews();
    }

    /**
     * Hides the header when nobody is followed (visibility 8 is GONE). Otherwise it shows the
     * header, writes the count into the title and hands the chips a copy of the list.
     */
    public final void updateFollowingSection() {
        ArrayList teams = this.followingTeams;
        if (teams.isEmpty()) {
            ScreenBinding2 sb = this.binding;
            if (sb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) sb.header).setVisibility(8);
            return;
        }
        ScreenBinding2 sb2 = this.binding;
        if (sb2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) sb2.header).setVisibility(0);
        ScreenBinding2 sb3 = this.binding;
        if (sb3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) sb3.titleView).setText("FOLLOWING (" + teams.size() + ")");
        // toList hands over a new list rather than the live one, so later edits to followingTeams
        // reach the chips only through the next call here.
        this.chipAdapter.submitList(CollectionsKt.toList(teams));
    }

    /**
     * Back press on the picker. If the keyboard is open, only the keyboard is closed and the
     * dialog stays. Otherwise the dialog is dismissed, so closing with the keyboard up takes two
     * presses.
     */
    public final void handleBack() {
        ScreenBinding2 sb = this.binding;
        if (sb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout screen = (LinearLayout) sb.container;
        androidx.core.view.WindowInsetsCompat windowInsets = androidx.core.view.ViewCompat.getRootWindowInsets(screen);
        boolean isImeVisible;
        if (windowInsets == null) {
            // Without insets, focus on the search field stands in for an open keyboard.
            ScreenBinding2 sb2 = this.binding;
            if (sb2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            isImeVisible = ((BackAwareEditText) sb2.panel).hasFocus();
        } else {
            // Uses the IME inset visibility when the root view has insets attached.
            isImeVisible = windowInsets.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime());
        }
        if (isImeVisible) {
            hideKeyboard();
            return;
        }
        // Dismiss is skipped when show() has not yet created the dialog.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Asks the input method service to hide the keyboard for the search field's window, with no
     * flags. It still throws when binding is unset, even though the service lookup has already
     * happened.
     */
    public final void hideKeyboard() {
        BaseDrawerActivity baseDrawerActivity = this.activity;
        Object systemService = baseDrawerActivity.getSystemService("input_method");
        systemService.getClass();
        InputMethodManager imm = (InputMethodManager) systemService;
        ScreenBinding2 sb = this.binding;
        if (sb != null) {
            imm.hideSoftInputFromWindow(((BackAwareEditText) sb.panel).getWindowToken(), 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Hides the top-games section (GONE) when there are no games. Otherwise it shows the section
     * and rebuilds its container with one row per game. Each row gets a 1-based rank, both team
     * names, the score and the logos, and all rows share one click callback.
     */
    public final void updateTopGames() {
        if (this.topGames.isEmpty()) {
            ScreenBinding2 sb = this.binding;
            if (sb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) sb.loadingState).setVisibility(8);
            return;
        }
        ScreenBinding2 sb2 = this.binding;
        if (sb2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) sb2.loadingState).setVisibility(0);
        ScreenBinding2 sb3 = this.binding;
        if (sb3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout container = (LinearLayout) sb3.emptyState;
        // Built once and shared by every row; each row's listener pairs it with that row's own
        // game.
        SportsFeedCallback onCardClick = new SportsFeedCallback(this, (byte) 3);
        List multiple = this.topGames;
        multiple.getClass();
        // Release the logo requests of the old rows before rebuilding them.
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            app.fenvarex.player.databinding.ItemTeamPickerGameRowBinding oldRow = app.fenvarex.player.databinding.ItemTeamPickerGameRowBinding.bind(container.getChildAt(i));
            ImageView oldAway = (ImageView) oldRow.ivAwayLogo;
            ImageView oldHome = (ImageView) oldRow.ivHomeLogo;
            RequestManager homeRequests = com.bumptech.glide.Glide.with(oldHome);
            homeRequests.clear(oldHome);
            RequestManager awayRequests = com.bumptech.glide.Glide.with(oldAway);
            awayRequests.clear(oldAway);
        }
        container.removeAllViews();
        int index = 0;
        for (Object item : multiple) {
            // index2 is the 1-based rank shown in the row, so the first game shows "1" and the
            // fifth shows "5".
            int index2 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MatchEvent game = (MatchEvent) item;
            View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_team_picker_game_row, container, false);
            app.fenvarex.player.databinding.ItemTeamPickerGameRowBinding row = app.fenvarex.player.databinding.ItemTeamPickerGameRowBinding.bind(inflate);
            ImageView ivAway = (ImageView) row.ivAwayLogo;
            ImageView ivHome = (ImageView) row.ivHomeLogo;
            View cl = (LinearLayout) row.getRoot();
            TextView tvNumber = (TextView) row.tvRank;
            tvNumber.setText(String.valueOf(index2));
            TextView tvTeam1 = (TextView) row.tvHomeName;
            Competitor homeTeam = game.getHome();
            // Starts empty and is replaced only when the away team and its name are both present,
            // so a missing away side shows a blank name.
            String simpleField = "";
            String simpleName;
            // A missing home team or a null home name leaves the home label empty.
            if (homeTeam == null || (simpleName = homeTeam.getName()) == null) {
                simpleName = "";
            }
            tvTeam1.setText(simpleName);
            TextView tvTeam2 = (TextView) row.tvAwayName;
            Competitor awayTeam = game.getAway();
            if (awayTeam != null) {
                String s2 = awayTeam.getName();
                if (s2 != null) {
                    simpleField = s2;
                }
            }
            tvTeam2.setText(simpleField);
            Competitor homeScoreTeam = game.getHome();
            Integer homeScore;
            int intVal1;
            // Each missing side or null score counts as 0: home score 3 with no away score gives
            // "3 - 0", and two missing teams give "0 - 0".
            if (homeScoreTeam != null && (homeScore = homeScoreTeam.getScore()) != null) {
                intVal1 = homeScore;
            } else {
                intVal1 = 0;
            }
            Competitor awayScoreTeam = game.getAway();
            Integer awayScore;
            int intVal2;
            if (awayScoreTeam != null && (awayScore = awayScoreTeam.getScore()) != null) {
                intVal2 = awayScore;
            } else {
                intVal2 = 0;
            }
            ((TextView) row.tvScore).setText(intVal1 + " - " + intVal2);
            // A logo is requested only when the team and its URL are both non-null. Rows are
            // freshly inflated, so a skipped logo shows the layout's default image and never one
            // left over from an earlier row.
            Competitor homeLogoTeam = game.getHome();
            if (homeLogoTeam != null) {
                String s0 = homeLogoTeam.getImageUrlOrLogo();
                if (s0 != null) {
                    ((RequestBuilder) com.bumptech.glide.Glide.with(ivHome).load(s0).circleCrop()).into(ivHome);
                }
            }
            Competitor awayLogoTeam = game.getAway();
            if (awayLogoTeam != null) {
                String logoUrl = awayLogoTeam.getImageUrlOrLogo();
                if (logoUrl != null) {
                    ((RequestBuilder) com.bumptech.glide.Glide.with(ivAway).load(logoUrl).circleCrop()).into(ivAway);
                }
            }
            cl.setOnClickListener(new ActionClickListener4(onCardClick, game, (byte) 17));
            // Focusable in touch mode as well, so a row can hold focus even after touch input.
            cl.setFocusable(true);
            cl.setFocusableInTouchMode(true);
            container.addView(cl);
            index = index2;
        }
    }

    /**
     * Rebuilds the suggestion grid from allTeams minus the followed teams, keeping at most eight.
     * It does nothing while the footer container is visible (visibility 0 is VISIBLE), and hides
     * the suggestion section when no candidate is left.
     */
    public final void updateSuggestions() {
        ScreenBinding2 sb0 = this.binding;
        if (sb0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (((LinearLayout) sb0.footer).getVisibility() == 0) {
            return;
        }
        // Suggestions leave out teams that are already followed.
        Iterable teams = this.allTeams;
        ArrayList pool = new ArrayList();
        Iterator it = teams.iterator();
        outer:
        while (it.hasNext()) {
            Object next = it.next();
            app.fenvarex.player.TeamSearchResult team = (app.fenvarex.player.TeamSearchResult) next;
            ArrayList following = this.followingTeams;
            if (!following.isEmpty()) {
                int size = following.size();
                for (int j = 0; j < size; j++) {
                    Object followed = following.get(j);
                    // Two teams match when their extractTeamRef values are equal. The first match
                    // skips the team, so each candidate is checked against at most every followed
                    // team.
                    if (StandingsHelper.extractTeamRef((app.fenvarex.player.TeamSearchResult) followed).equals(StandingsHelper.extractTeamRef(team))) {
                        continue outer;
                    }
                }
            }
            pool.add(next);
        }
        // Nothing left to suggest: the section is hidden (GONE) and its container emptied.
        if (pool.isEmpty()) {
            ScreenBinding2 sb1 = this.binding;
            if (sb1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) sb1.pagerHolder).setVisibility(8);
            ScreenBinding2 sb = this.binding;
            if (sb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) sb.root).removeAllViews();
            return;
        }
        ScreenBinding2 sb2 = this.binding;
        if (sb2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) sb2.pagerHolder).setVisibility(0);
        // Caps the grid at 8 teams, which is at most four rows of two.
        List rows = CollectionsKt.take(pool, 8);
        ScreenBinding2 sb3 = this.binding;
        if (sb3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup container = (LinearLayout) sb3.root;
        recycleImages(container);
        Context context = activity;
        LayoutInflater inflater = LayoutInflater.from(context);
        // pairGap is the vertical gap between rows, and pad is split into two half-margins between
        // the two chips of a row; both come to 4 dp truncated to pixels.
        int pairGap = (int) (context.getResources().getDisplayMetrics().density * 4);
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        // Teams are laid out two per row; an odd last team gets an empty filler beside it.
        int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, rows.size() - 1, 2);
        // last is the largest even index at or below size - 1: 5 teams give 4, so rows start at 0,
        // 2 and 4, and 8 teams give 6 for four rows. It is negative only for an empty list, which
        // the early return has already ruled out.
        if (last >= 0) {
            int i3 = 0;
            int i2 = 0;
            while (true) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(0);
                row.setClipChildren(false);
                row.setClipToPadding(false);
                LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(-1, -2);
                // i3 counts the rows built so far, so only the first row goes without a top
                // margin.
                if (i3 > 0) {
                    rowLp.topMargin = pairGap;
                }
                row.setLayoutParams(rowLp);
                inflater.getClass();
                // The left chip takes the start-side params, which put the half-gap on its end
                // edge.
                row.addView(inflateSuggestion(inflater, row, (app.fenvarex.player.TeamSearchResult) rows.get(i2)), createChipParams(pad, true));
                if (i2 + 1 < rows.size()) {
                    row.addView(inflateSuggestion(inflater, row, (app.fenvarex.player.TeamSearchResult) rows.get(i2 + 1)), createChipParams(pad, false));
                } else {
                    // The filler takes the same weight as a chip, so a lone last team keeps half
                    // the width instead of stretching across the row.
                    row.addView(new View(context), createChipParams(pad, false));
                }
                container.addView(row);
                i3++;
                // i2 starts at 0 and moves in steps of 2 while last is even, so i2 always lands
                // exactly on last and the loop ends.
                if (i2 == last) {
                    break;
                } else {
                    i2 += 2;
                }
            }
        }
    }

    /**
     * Width 0 with weight 1 makes the two children of a row share its width equally. Half of pad
     * goes on the inner edge of each, so the two halves add up to about one pad between them: pad
     * 8 gives 4 on each side.
     */
    public static LinearLayout.LayoutParams createChipParams(int pad, boolean isStart) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0f);
        int halfPad = pad / 2;
        if (isStart) {
            params.setMarginEnd(halfPad);
        } else {
            params.setMarginStart(halfPad);
        }
        return params;
    }

    /**
     * Inflates the dialog layout and checks that every required view is present. It then stores
     * the binding, attaches the listeners and starts both network requests before opening the
     * dialog, and sets the window height and the dialog's dismiss, key and focus handlers last.
     */
    public final void show() {
        BaseDrawerActivity act = this.activity;
        View inflate = LayoutInflater.from(act).inflate(R.layout.dialog_team_picker, null);
        // i always holds the ID being looked up, so the error at the end of the method names the
        // first view that is missing.
        int i = R.id.btnClearSearch;
        ImageView btnClear = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnClearSearch);
        if (btnClear != null) {
            i = R.id.etSearch;
            BackAwareEditText etSearch = (BackAwareEditText) ViewBindings.findChildViewById(inflate, R.id.etSearch);
            if (etSearch != null) {
                i = R.id.followingSection;
                LinearLayout followingSection = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.followingSection);
                if (followingSection != null) {
                    i = R.id.rvFollowingChips;
                    RecyclerView rvChips = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvFollowingChips);
                    if (rvChips != null) {
                        i = R.id.searchResultsContainer;
                        LinearLayout searchResultsContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.searchResultsContainer);
                        if (searchResultsContainer != null) {
                            i = R.id.suggestedContainer;
                            LinearLayout suggestedContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.suggestedContainer);
                            if (suggestedContainer != null) {
                                i = R.id.suggestedSection;
                                LinearLayout suggestedSection = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.suggestedSection);
                                if (suggestedSection != null) {
                                    i = R.id.topGamesContainer;
                                    LinearLayout topGamesContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.topGamesContainer);
                                    if (topGamesContainer != null) {
                                        i = R.id.topGamesSection;
                                        LinearLayout topGamesSection = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.topGamesSection);
                                        if (topGamesSection != null) {
                                            i = R.id.tvFollowingHeader;
                                            TextView tvFollowingHeader = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFollowingHeader);
                                            if (tvFollowingHeader != null) {
                                                // binding is assigned before any listener or request
                                                // is set up, so callbacks that later read binding
                                                // find it set.
                                                this.binding = new ScreenBinding2((LinearLayout) inflate, btnClear, etSearch, followingSection, rvChips, searchResultsContainer, suggestedContainer, suggestedSection, topGamesContainer, topGamesSection, tvFollowingHeader);
                                                // Horizontal, not reversed. The list itself does not
                                                // take focus, and nested scrolling is turned off so
                                                // it does not join the dialog's scrolling.
                                                rvChips.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(rvChips.getContext(), 0, false));
                                                rvChips.setAdapter(this.chipAdapter);
                                                rvChips.setFocusable(false);
                                                rvChips.setNestedScrollingEnabled(false);
                                                ScreenBinding2 sb1 = this.binding;
                                                if (sb1 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((BackAwareEditText) sb1.panel).addTextChangedListener(new SwitchingTextWatcher(this, (byte) 4));
                                                ScreenBinding2 sb2 = this.binding;
                                                if (sb2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((ImageView) sb2.listView).setOnClickListener(new ClickHandler4(this, (byte) 5));
                                                ScreenBinding2 sb3 = this.binding;
                                                if (sb3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((BackAwareEditText) sb3.panel).setOnEditorActionListener(new EditorActionHandler2(this, (byte) 3));
                                                // Success and error callbacks for the hero request;
                                                // the suggested request below has its own pair.
                                                SportsFeedCallback onLoaded = new SportsFeedCallback(this, (byte) 4);
                                                ActionDispatcher5 onError = new ActionDispatcher5((byte) 10);
                                                Object systemService = act.getSystemService("connectivity");
                                                systemService.getClass();
                                                ConnectivityManager cm = (ConnectivityManager) systemService;
                                                NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
                                                Call call = null;
                                                // Capability 12 is NET_CAPABILITY_INTERNET. With no
                                                // active network the capabilities are null and count
                                                // as false, so the error callback is posted on the
                                                // UI thread and no call is made.
                                                if (caps == null ? false : caps.hasCapability(12)) {
                                                    String API_PATH = "v2/sports/hero";
                                                    String apiHost = act.getString(R.string.api_host);
                                                    apiHost.getClass();
                                                    // The host loses its trailing slashes and the path
                                                    // its leading ones, so the join holds exactly one
                                                    // slash between them whether or not the host
                                                    // resource ends in "/".
                                                    String baseUrl = StringsKt.trimEnd(apiHost, '/');
                                                    String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(API_PATH, '/'));
                                                    HttpUrl url = null;
                                                    try {
                                                        // HttpUrl.get throws IllegalArgumentException on a
                                                        // malformed URL. The catch turns that into null, and
                                                        // the error callback then receives the base URL and
                                                        // the path.
                                                        url = HttpUrl.get(fullUrl);
                                                    } catch (IllegalArgumentException e) {
                                                        url = null;
                                                    }
                                                    if (url == null) {
                                                        PlaybackUtils.runOnUiThread(act, API_PATH, "onError", new UrlErrorReporter(onError, baseUrl, API_PATH, (byte) 1));
                                                    } else {
                                                        Request.Builder builder = new Request.Builder();
                                                        builder.url(url);
                                                        String token = AppPreferences.getAuthToken();
                                                        // Without a stored token the header is still sent,
                                                        // as "Bearer NoAuth".
                                                        if (token == null) {
                                                            token = "NoAuth";
                                                        }
                                                        Request request = builder.addHeader("Authorization", "Bearer ".concat(token)).build();
                                                        OkHttpClient client = PlaybackUtils.getHttpClient();
                                                        Call call2 = client.newCall(request);
                                                        // enqueue runs the request asynchronously, and the
                                                        // router gets the activity along with both
                                                        // callbacks.
                                                        call2.enqueue(new ResponseRouter(act, onError, onLoaded, (byte) 24));
                                                        call = call2;
                                                    }
                                                } else {
                                                    PlaybackUtils.runOnUiThread(act, "v2/sports/hero", "onError", new ErrorCallback2(onError, (byte) 1));
                                                }
                                                // Stays null unless a request was actually enqueued.
                                                this.heroCall = call;
                                                // The suggested-teams request repeats the same
                                                // network check, URL building and header steps with
                                                // its own callbacks, so either request can fail
                                                // without affecting the other.
                                                SportsFeedCallback onLoaded2 = new SportsFeedCallback(this, (byte) 1);
                                                ActionDispatcher5 onError2 = new ActionDispatcher5((byte) 7);
                                                Object systemService2 = act.getSystemService("connectivity");
                                                systemService2.getClass();
                                                ConnectivityManager cm2 = (ConnectivityManager) systemService2;
                                                NetworkCapabilities caps2 = cm2.getNetworkCapabilities(cm2.getActiveNetwork());
                                                Call call3 = null;
                                                if (caps2 == null ? false : caps2.hasCapability(12)) {
                                                    String SUGGESTED_PATH = "v2/sports/teams/suggested";
                                                    String apiHost2 = act.getString(R.string.api_host);
                                                    apiHost2.getClass();
                                                    String baseUrl2 = StringsKt.trimEnd(apiHost2, '/');
                                                    String fullUrl2 = UrlJoiner.join(baseUrl2, "/", StringsKt.trimStart(SUGGESTED_PATH, '/'));
                                                    HttpUrl url2 = null;
                                                    try {
                                                        url2 = HttpUrl.get(fullUrl2);
                                                    } catch (IllegalArgumentException e) {
                                                        url2 = null;
                                                    }
                                                    if (url2 != null) {
                                                        Request.Builder builder2 = new Request.Builder();
                                                        builder2.url(url2);
                                                        String token2 = AppPreferences.getAuthToken();
                                                        if (token2 == null) {
                                                            token2 = "NoAuth";
                                                        }
                                                        Request request2 = builder2.addHeader("Authorization", "Bearer ".concat(token2)).build();
                                                        OkHttpClient client2 = PlaybackUtils.getHttpClient();
                                                        Call call4 = client2.newCall(request2);
                                                        call4.enqueue(new ResponseRouter(act, onError2, onLoaded2, (byte) 25));
                                                        call3 = call4;
                                                    } else {
                                                        PlaybackUtils.runOnUiThread(act, SUGGESTED_PATH, "onError", new UrlErrorReporter(onError2, baseUrl2, SUGGESTED_PATH, (byte) 1));
                                                    }
                                                } else {
                                                    PlaybackUtils.runOnUiThread(act, "v2/sports/teams/suggested", "onError", new ErrorCallback2(onError2, (byte) 1));
                                                }
                                                this.suggestedCall = call3;
                                                inflate.getClass();
                                                // The dialog opens only after both requests have
                                                // been started or reported as failed.
                                                this.dialog = UiHelper.showCustomDialog(act, inflate, 0.45d, new ActionDispatcher5((byte) 9));
                                                Window dialogWindow = this.dialog.getWindow();
                                                if (dialogWindow != null) {
                                                    WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                                                    // The window height becomes 80% of the display
                                                    // height in pixels: 2000 gives 1600, truncated
                                                    // toward zero.
                                                    attributes.height = (int) (act.getResources().getDisplayMetrics().heightPixels * 0.8d);
                                                    dialogWindow.setAttributes(attributes);
                                                }
                                                Dialog current = this.dialog;
                                                if (current != null) {
                                                    // The dismiss handler is attached after the dialog
                                                    // exists, so a dismiss triggered by the later back
                                                    // handling reaches it.
                                                    current.setOnDismissListener(new DismissListener(this, (byte) 1));
                                                }
                                                ScreenBinding2 sb4 = this.binding;
                                                if (sb4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((BackAwareEditText) sb4.panel).setOnImeBack(new ActionTask3(this, (byte) 25));
                                                Dialog current2 = this.dialog;
                                                if (current2 != null) {
                                                    current2.setOnKeyListener(new KeyListener2(this, (byte) 1));
                                                }
                                                ScreenBinding2 sb5 = this.binding;
                                                if (sb5 != null) {
                                                    ((BackAwareEditText) sb5.panel).setOnFocusChangeListener(new FocusChangeHandler2(this, (byte) 27));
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
            }
        }
        // Reached only when one of the view lookups above returned null; it throws with the
        // resource name of that view.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
