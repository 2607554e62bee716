/*
 * Handles clicks for several unrelated screens: the kind byte picks a branch, and owner is cast to
 * the object that branch works on. Kind 0 either collapses a search controller or builds a
 * full-window search dialog, wires its input, keys and dismissal to handlers, stores it on the
 * controller and shows it. Kind 1 calls a stored callback, and kind 3 asks the splash screen to
 * launch home. Kind 4 adds or removes a favourite team over HTTP. It cancels any earlier request,
 * works out a "tm_" team id, checks connectivity and sends a DELETE or a POST, keeping the new
 * call so the next click can cancel it. Kind 6 reports a removed item to its fragment, and kind 5
 * clears a search field, focuses it and shows the keyboard.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.fenvarex.player.BackAwareEditText;
import app.fenvarex.player.R;
import app.fenvarex.player.SportsSplashActivity;
import app.fenvarex.player.UserProfileActivity;
import app.fenvarex.player.UserProfileSelectorActivity;
import app.fenvarex.player.WatchedMoviesActivity;
import app.fenvarex.player.WatchedTvActivity;
import app.fenvarex.player.WatchlistGridActivity;
import app.fenvarex.player.WeatherWidgetView;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * ClickHandler4's kinds that nothing in the app creates; this file stays out of the build: 0 (a
 * search controller's expand and search dialog, on the absent SearchController), 1, 3, 4 (the team page's favourite team
 * save) and 6 (the left-out BrowseRowsFragment copy). Kind 10 (the favourites grid's search pill) stands in
 * ClickHandler4: WatchlistGridActivity makes it.
 * Also 5 (the team picker copy's clear-search button), made only by the left-out picker copy.
 */
public final class ClickHandler4Roles implements View.OnClickListener {
    /**
     * The values with a branch are 0, 1, 3, 4, 5 and 6; any other value makes a click do nothing.
     */
    public final byte kind;
    public final Object owner;

    public ClickHandler4Roles(Object obj, byte b) {
        this.kind = b;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                unnamed.SearchController controller = (unnamed.SearchController) this.owner;
                // While the controller is expanded, a click only runs its collapse action; no
                // dialog is built.
                if (controller.isExpanded) {
                    controller.onCollapse.run();
                    return;
                }
                Context context = controller.context;
                final android.app.Dialog dialog = new android.app.Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(R.layout.overlay_search);

                android.view.Window window = dialog.getWindow();
                if (window != null) {
                    // -1 is MATCH_PARENT for width and height, so the overlay fills the window.
                    // ColorDrawable(0) is fully transparent, so the screen underneath stays
                    // visible around the overlay layout.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                    // Asks for the soft keyboard to be visible when the dialog window takes focus.
                    window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }

                final android.widget.EditText input = (android.widget.EditText) dialog.findViewById(R.id.overlay_search_input);
                // The root view, the input's editor action, the dialog's keys and its dismissal
                // each get a handler built from the dialog or controller, with a kind byte
                // choosing that handler's role.
                dialog.findViewById(R.id.search_overlay_root).setOnClickListener(new unnamed.DismissDialogClickListener(dialog, (byte) 7));

                input.setOnEditorActionListener(new unnamed.EditorActionHandler(input, controller, dialog, (byte) 3));

                dialog.setOnKeyListener(new unnamed.DialogKeyListener(dialog, (byte) 1));

                dialog.setOnDismissListener(new unnamed.DismissHandler(controller, input, (byte) 5));

                // The controller keeps a reference to this dialog, and it is stored before show()
                // is called.
                controller.dialog = dialog;
                dialog.show();
                // Posting queues the task on the input's message queue, so it runs after show()
                // has returned rather than during it.
                input.post(new unnamed.UiTaskRunnableRoles(input, controller, (byte) 13));
                return;
            case 1:
                unnamed.TypedKey typedKey = (unnamed.TypedKey) this.owner;
                // Runs the callback that the typed key holds; what it does is up to whoever built
                // the key.
                typedKey.type.invoke();
                return;
            case 3:
                SportsSplashActivity splashActivity = (SportsSplashActivity) this.owner;
                int initialValue = SportsSplashActivity.INITIAL_VALUE;
                splashActivity.launchHome();
                return;
            case 4:
                TeamActivityPage page = (TeamActivityPage) this.owner;
                // A null view model means the page never set it, and the click ends in an
                // uninitialized-property exception named "viewModel".
                unnamed.StateMutator viewModel = page.viewModel;
                if (viewModel != null) {
                    unnamed.TeamProfileState teamProfileState = (unnamed.TeamProfileState) viewModel.state.getValue();
                    // Any request still pending from an earlier click is cancelled first, so two
                    // favourite requests are not in flight at once from this page.
                    Call call = viewModel.pendingFetch;
                    if (call != null) {
                        call.cancel();
                    }
                    // A state with isLoading set takes the DELETE branch; any other state goes on
                    // to build a POST.
                    if (teamProfileState.isLoading) {
                        unnamed.TeamDetails teamDetails = teamProfileState.team;
                        String teamId = null;
                        unnamed.TeamSummary summary = teamDetails != null ? teamDetails.getSummary() : null;
                        String canonicalId = summary != null ? summary.getCanonicalId() : null;
                        // The team's canonical id is used only when it starts with "tm_";
                        // otherwise the view model's teamId is tried and must pass the same test.
                        // For example, canonical "abc" and teamId "tm_42" give "tm_42". If neither
                        // passes, the click returns, leaving pendingFetch holding the call just
                        // cancelled.
                        if (canonicalId == null || !StringsKt.startsWith(canonicalId, "tm_", false)) {
                            canonicalId = null;
                        }
                        String candidateId = canonicalId != null ? canonicalId : viewModel.teamId;
                        if (StringsKt.startsWith(candidateId, "tm_", false)) {
                            teamId = candidateId;
                        }
                        if (teamId == null) {
                            return;
                        }
                        // With id "tm_42" the path is "v2/sports/favorites/team/tm_42"; here the
                        // id travels in the URL.
                        String teamPath = "v2/sports/favorites/team/" + teamId;

                        unnamed.TeamSaveCallback teamSaveCallback = new unnamed.TeamSaveCallback(viewModel,
                                teamProfileState,
                                page,
                                (byte) 0);
                        unnamed.ActionDispatcher5 actionDispatcher5 = new unnamed.ActionDispatcher5((byte) 11);
                        Call initiateCall = null;
                        // With no active network, or one without internet capability, no request
                        // is made: the error goes through runOnUiThread with the path and
                        // "onError", and initiateCall stays null.
                        ConnectivityManager connectivityManager = (ConnectivityManager) page.getSystemService("connectivity");
                        connectivityManager.getClass();
                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        if (!(capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))) {
                            unnamed.PlaybackUtils.runOnUiThread(page, teamPath, "onError", new unnamed.ErrorCallback2(actionDispatcher5, (byte) 0));
                        } else {
                            String string = page.getString(R.string.api_host);
                            string.getClass();
                            // Any trailing '/' is cut from the host and any leading '/' from the
                            // path, so the joined URL has exactly one '/' between them whichever
                            // way the values are written.
                            String trimTrailingChar = StringsKt.trimEnd(string, '/');
                            String fullUrl = RequestFactory.concat3(trimTrailingChar, "/", StringsKt.trimStart(teamPath, '/'));
                            HttpUrl parse = null;
                            try {
                                parse = HttpUrl.get(fullUrl);
                            } catch (IllegalArgumentException e) {
                                // a malformed URL leaves parse null and is reported below
                            }
                            // An unparsable URL is reported with the trimmed host and the path,
                            // and no call is made.
                            if (parse == null) {
                                unnamed.PlaybackUtils.runOnUiThread(page, teamPath, "onError", new unnamed.UrlErrorReporter(actionDispatcher5, trimTrailingChar, teamPath,
                                        (byte) 0));
                            } else {
                                Request.Builder request = new Request.Builder();
                                request.url(parse);
                                String authToken = unnamed.AppPreferences.getAuthToken();
                                // The header is "Bearer " followed by the stored token, or "Bearer
                                // NoAuth" when no token is stored.
                                request.addHeader("Authorization", "Bearer ".concat(authToken != null ? authToken : "NoAuth"));
                                request.delete();
                                Request headers = request.build();
                                OkHttpClient client = unnamed.PlaybackUtils.getHttpClient();
                                Call favoriteCall = client.newCall(headers);
                                // The response is routed to this page and path, with the error
                                // dispatcher and the kind-0 save callback that holds the state
                                // captured before the request.
                                unnamed.ErrorTargetCallback errorTargetCallback = new unnamed.ErrorTargetCallback(page, teamPath, actionDispatcher5, teamSaveCallback,
                                        (byte) 19);
                                favoriteCall.enqueue(errorTargetCallback);
                                initiateCall = favoriteCall;
                            }
                        }
                        // Written on every path that gets this far, so a failed connectivity check
                        // or URL parse leaves null rather than the cancelled call.
                        viewModel.pendingFetch = initiateCall;
                        return;
                    }
                    // Outside the loading state the same "tm_" rules pick the id; a missing id
                    // returns without sending anything.
                    unnamed.TeamDetails teamDetails2 = teamProfileState.team;
                    unnamed.TeamSummary summary2 = teamDetails2 != null ? teamDetails2.getSummary() : null;
                    String canonicalId2 = summary2 != null ? summary2.getCanonicalId() : null;
                    if (canonicalId2 == null || !StringsKt.startsWith(canonicalId2, "tm_", false)) {
                        canonicalId2 = null;
                    }
                    String candidateId2 = canonicalId2 != null ? canonicalId2 : viewModel.teamId;
                    String teamId2 = StringsKt.startsWith(candidateId2, "tm_", false) ? candidateId2 : null;
                    if (teamId2 == null) {
                        return;
                    }
                    unnamed.TeamDetails teamDetails3 = teamProfileState.team;
                    unnamed.TeamSummary summary3 = teamDetails3 != null ? teamDetails3.getSummary() : null;
                    String name = summary3 != null ? summary3.getName() : null;
                    // Each missing summary field falls back to a view-model value: the name to
                    // apiBase and the logo to apiPath, taken as they stand.
                    if (name == null) {
                        name = viewModel.apiBase;
                    }
                    String resolvedName = name;
                    String storedTeamName = viewModel.teamName;
                    unnamed.TeamDetails teamDetails4 = teamProfileState.team;
                    unnamed.TeamSummary summary4 = teamDetails4 != null ? teamDetails4.getSummary() : null;
                    String logoUrl = summary4 != null ? summary4.getLogoUrl() : null;
                    if (logoUrl == null) {
                        logoUrl = viewModel.apiPath;
                    }
                    unnamed.TeamDetails teamDetails5 = teamProfileState.team;
                    List competitions = teamDetails5 != null ? teamDetails5.getCompetitions() : null;
                    // The competition name comes from the first entry of the competitions list,
                    // and stays null when the list is absent or empty.
                    unnamed.TeamInfo3 firstCompetition = competitions != null ? (unnamed.TeamInfo3) CollectionsKt.firstOrNull(competitions) : null;
                    String competitionName = firstCompetition != null ? firstCompetition.getName() : null;
                    // The body object repeats the resolved id in its first three slots and adds
                    // the name, logo, stored team name and competition name; the other arguments
                    // are passed as they stand.
                    unnamed.TeamRef teamRef = new unnamed.TeamRef(teamId2, teamId2, teamId2, resolvedName, logoUrl, storedTeamName, null, null, competitionName, 128, null);

                    unnamed.TeamSaveCallback teamSaveCallback2 = new unnamed.TeamSaveCallback(viewModel,
                            teamProfileState,
                            page,
                            (byte) 1);
                    unnamed.ActionDispatcher5 actionDispatcher52 = new unnamed.ActionDispatcher5((byte) 12);
                    Call saveCall = null;
                    ConnectivityManager connectivityManager2 = (ConnectivityManager) page.getSystemService("connectivity");
                    connectivityManager2.getClass();
                    NetworkCapabilities capabilities2 = connectivityManager2.getNetworkCapabilities(connectivityManager2.getActiveNetwork());
                    if (!(capabilities2 != null && capabilities2.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))) {
                        // The error reports here use the path without an id, because this request
                        // puts the team in the body instead of the URL.
                        unnamed.PlaybackUtils.runOnUiThread(page, "v2/sports/favorites/team", "onError", new unnamed.ErrorCallback2(actionDispatcher52, (byte) 3));
                    } else {
                        String string2 = page.getString(R.string.api_host);
                        string2.getClass();
                        String trimTrailingChar2 = StringsKt.trimEnd(string2, '/');
                        String fullUrl2 = RequestFactory.concat3(trimTrailingChar2, "/", StringsKt.trimStart("v2/sports/favorites/team", '/'));
                        HttpUrl parse2 = null;
                        try {
                            parse2 = HttpUrl.get(fullUrl2);
                        } catch (IllegalArgumentException e1) {
                            // a malformed URL leaves parse2 null and is reported below
                        }
                        if (parse2 == null) {
                            unnamed.PlaybackUtils.runOnUiThread(page, "v2/sports/favorites/team", "onError", new unnamed.UrlErrorReporter(actionDispatcher52, trimTrailingChar2, "v2/sports/favorites/team",
                                    (byte) 3));
                        } else {
                            // Gson turns the team object into the JSON body, which is sent as
                            // UTF-8 JSON.
                            String json = unnamed.PlaybackUtils.getGson().toJson(teamRef);
                            MediaType mediaType = MediaType.get("application/json; charset=utf-8");
                            json.getClass();
                            RequestBody encodeBody = RequestBody.create(json, mediaType);
                            Request.Builder request2 = new Request.Builder();
                            request2.url(parse2);
                            String authToken2 = unnamed.AppPreferences.getAuthToken();
                            request2.addHeader("Authorization", "Bearer ".concat(authToken2 != null ? authToken2 : "NoAuth"));
                            // Unlike the DELETE branch, the request method here is POST with the
                            // JSON body.
                            request2.method("POST", encodeBody);
                            Request headers2 = request2.build();
                            OkHttpClient client2 = unnamed.PlaybackUtils.getHttpClient();
                            Call postCall = client2.newCall(headers2);
                            // The response goes to a router built from the page, the error
                            // dispatcher and the kind-1 save callback.
                            unnamed.ResponseRouter responseRouter = new unnamed.ResponseRouter(page, actionDispatcher52,
                                    teamSaveCallback2, (byte) 26);
                            postCall.enqueue(responseRouter);
                            saveCall = postCall;
                        }
                    }
                    // Stored so the next click can cancel this POST; on the error paths it is
                    // null.
                    viewModel.pendingFetch = saveCall;
                    return;
                }
                // Reached only when the view model is null; the throw call does not return, and
                // the throw null that follows only ends the branch.
                unnamed.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 6:
                unnamed.ImageHolder holder = (unnamed.ImageHolder) this.owner;
                PlaybackSpec target = holder.spec;
                // The fragment is told only when both the spec and the fragment are set; otherwise
                // the click does nothing.
                if (target != null) {
                    BrowseRowsFragment browseRowsFragment = holder.fragment;
                    if (browseRowsFragment != null) {
                        browseRowsFragment.onRemoved(target);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                unnamed.TeamPicker picker = (unnamed.TeamPicker) this.owner;
                unnamed.ScreenBinding2 screenBinding2 = picker.binding;
                if (screenBinding2 != null) {
                    BackAwareEditText backAwareEditText = (BackAwareEditText) screenBinding2.panel;
                    // Clears the search text and moves focus to that field before the keyboard is
                    // requested.
                    backAwareEditText.setText("");
                    ScreenBinding2 screenBinding = picker.binding;
                    if (screenBinding != null) {
                        ((BackAwareEditText) screenBinding.panel).requestFocus();
                        // The picker's activity is the context used to look up the input method
                        // service.
                        Context owner = picker.activity;
                        Object systemService = owner.getSystemService("input_method");
                        systemService.getClass();
                        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                        ScreenBinding2 focusedBinding = picker.binding;
                        if (focusedBinding != null) {
                            // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a soft request to show
                            // the keyboard for the focused field.
                            inputMethodManager.showSoftInput((BackAwareEditText) focusedBinding.panel, 1);
                            return;
                        }
                    }
                }
                // Reached when any of the three binding reads finds null; the click then ends in
                // an uninitialized-property exception named "binding".
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
