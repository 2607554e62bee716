package unnamed;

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
 * One listener class shared by many screens: `kind` picks the branch, and `owner` is cast to the
 * type that branch expects. A mismatched pair throws ClassCastException on the first click.
 */
public final class ClickHandler4 implements View.OnClickListener {
    public final byte kind;
    public final Object owner;

    public ClickHandler4(Object obj, byte b) {
        this.kind = b;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                unnamed.SearchController controller = (unnamed.SearchController) this.owner;
                // While expanded, a click only collapses; the search overlay is opened only from
                // the collapsed state.
                if (controller.isExpanded) {
                    controller.onCollapse.run();
                    return;
                }
                Context context = controller.context;
                // The overlay is a full-screen translucent dialog. The same setup is repeated in
                // the category, movies, TV and watchlist branches, with small differences noted
                // there.
                final android.app.Dialog dialog = new android.app.Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(R.layout.overlay_search);

                android.view.Window window = dialog.getWindow();
                if (window != null) {
                    // -1 is MATCH_PARENT in both directions, so the overlay covers the whole
                    // window. ColorDrawable(0) is fully transparent, so only the layout's own
                    // background shows.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                    window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }

                final android.widget.EditText input = (android.widget.EditText) dialog.findViewById(R.id.overlay_search_input);
                // A tap on the root outside the input dismisses the overlay.
                dialog.findViewById(R.id.search_overlay_root).setOnClickListener(new unnamed.DismissDialogClickListener(dialog, (byte) 7));

                input.setOnEditorActionListener(new unnamed.EditorActionHandler(input, controller, dialog, (byte) 3));

                dialog.setOnKeyListener(new unnamed.DialogKeyListener(dialog, (byte) 1));

                dialog.setOnDismissListener(new unnamed.DismissHandler(controller, input, (byte) 5));

                // The controller keeps the open dialog. Among these branches, only this one stores
                // it.
                controller.dialog = dialog;
                dialog.show();
                // Posted so the task runs after show() has attached the input to a window.
                input.post(new unnamed.UiTaskRunnable(input, controller, (byte) 13));
                return;
            case 1:
                unnamed.TypedKey typedKey = (unnamed.TypedKey) this.owner;
                typedKey.type.invoke();
                return;
            case 2:
                SportsCategoryActivity categoryActivity = (SportsCategoryActivity) this.owner;
                // An empty query opens the overlay. A non-empty query makes the icon act as
                // "clear": the query is reset, the icon is switched back and the filters are
                // reapplied.
                if (categoryActivity.searchQuery.length() <= 0) {
                    final android.app.Dialog dialog2 = new android.app.Dialog(categoryActivity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog2.setContentView(R.layout.overlay_search);

                    android.view.Window window2 = dialog2.getWindow();
                    if (window2 != null) {
                        window2.setLayout(-1, -1);
                        window2.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        window2.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    }

                    final android.widget.EditText input2 = (android.widget.EditText) dialog2.findViewById(R.id.overlay_search_input);
                    dialog2.findViewById(R.id.search_overlay_root).setOnClickListener(new unnamed.DismissDialogClickListener(dialog2, (byte) 8));

                    input2.setOnEditorActionListener(new unnamed.EditorActionHandler(input2, categoryActivity, dialog2, (byte) 4));

                    dialog2.setOnKeyListener(new unnamed.DialogKeyListener(dialog2, (byte) 2));

                    dialog2.setOnDismissListener(new unnamed.DismissHandler(categoryActivity, input2, (byte) 6));
                    dialog2.show();
                    input2.post(new unnamed.UiTaskRunnable(input2, categoryActivity, (byte) 14));
                    return;
                }
                categoryActivity.searchQuery = "";
                categoryActivity.updateSearchIcon(false);
                categoryActivity.applyFilters();
                return;
            case 3:
                SportsSplashActivity splashActivity = (SportsSplashActivity) this.owner;
                int initialValue = SportsSplashActivity.INITIAL_VALUE;
                splashActivity.launchHome();
                return;
            case 4:
                TeamActivityPage page = (TeamActivityPage) this.owner;
                unnamed.StateMutator viewModel = page.viewModel;
                if (viewModel != null) {
                    unnamed.TeamProfileState teamProfileState = (unnamed.TeamProfileState) viewModel.state.getValue();
                    // Any request still in flight is cancelled first, so at most one call per view
                    // model is pending.
                    Call call = viewModel.pendingFetch;
                    if (call != null) {
                        call.cancel();
                    }
                    // This branch chooses the path from the state flag. When isLoading is set, it
                    // sends a request to the team's own favorites path. Otherwise it POSTs a
                    // TeamRef to the favorites collection.
                    if (teamProfileState.isLoading) {
                        unnamed.TeamDetails teamDetails = teamProfileState.team;
                        String teamId = null;
                        unnamed.TeamSummary summary = teamDetails != null ? teamDetails.getSummary() : null;
                        String canonicalId = summary != null ? summary.getCanonicalId() : null;
                        // The summary's canonical ID is used only if it has the "tm_" prefix;
                        // otherwise the view model's teamId is tried. If neither has the prefix,
                        // the click does nothing. Example: canonical "12" with teamId "tm_7" gives
                        // "tm_7".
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
                        // Example: teamId "tm_7" gives "v2/sports/favorites/team/tm_7".
                        String teamPath = "v2/sports/favorites/team/" + teamId;

                        unnamed.TeamSaveCallback teamSaveCallback = new unnamed.TeamSaveCallback(viewModel,
                                teamProfileState,
                                page,
                                (byte) 0);
                        unnamed.ActionDispatcher5 actionDispatcher5 = new unnamed.ActionDispatcher5((byte) 11);
                        Call initiateCall = null;
                        ConnectivityManager connectivityManager = (ConnectivityManager) page.getSystemService("connectivity");
                        // getClass() on a null reference throws NullPointerException, so this
                        // fails fast if the service is missing.
                        connectivityManager.getClass();
                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        // With no active network, or one without INTERNET capability, onError is
                        // reported and no request is built. pendingFetch then ends up null.
                        if (!(capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))) {
                            unnamed.PlaybackUtils.runOnUiThread(page, teamPath, "onError", new unnamed.ErrorCallback2(actionDispatcher5, (byte) 0));
                        } else {
                            String string = page.getString(R.string.api_host);
                            string.getClass();
                            // The host's trailing '/' and the path's leading '/' are stripped
                            // before joining with a single '/'. Example: "host/" with "/v2/a"
                            // gives "host/v2/a".
                            String trimTrailingChar = StringsKt.trimEnd(string, '/');
                            String fullUrl = RequestFactory.concat3(trimTrailingChar, "/", StringsKt.trimStart(teamPath, '/'));
                            HttpUrl parse = null;
                            try {
                                parse = HttpUrl.get(fullUrl);
                            } catch (IllegalArgumentException e) {
                                // a malformed URL leaves parse null and is reported below
                            }
                            if (parse == null) {
                                unnamed.PlaybackUtils.runOnUiThread(page, teamPath, "onError", new unnamed.UrlErrorReporter(actionDispatcher5, trimTrailingChar, teamPath,
                                        (byte) 0));
                            } else {
                                Request.Builder request = new Request.Builder();
                                request.url(parse);
                                String authToken = unnamed.AppPreferences.getAuthToken();
                                // The header is always sent. With no stored token its value is
                                // "Bearer NoAuth".
                                request.addHeader("Authorization", "Bearer ".concat(authToken != null ? authToken : "NoAuth"));
                                request.delete();
                                Request headers = request.build();
                                OkHttpClient client = unnamed.PlaybackUtils.getHttpClient();
                                Call favoriteCall = client.newCall(headers);
                                unnamed.ErrorTargetCallback errorTargetCallback = new unnamed.ErrorTargetCallback(page, teamPath, actionDispatcher5, teamSaveCallback,
                                        (byte) 19);
                                favoriteCall.enqueue(errorTargetCallback);
                                initiateCall = favoriteCall;
                            }
                        }
                        // This is stored even when null, so the cancel at the top later finds
                        // either the live call or nothing.
                        viewModel.pendingFetch = initiateCall;
                        return;
                    }
                    // The ID is resolved by the same rules as above, and the click is ignored
                    // without a "tm_" ID.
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
                    // When the summary lacks a name, viewModel.apiBase is used instead. When it
                    // lacks a logo, viewModel.apiPath is used instead.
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
                    // Only the first competition's name is sent.
                    unnamed.TeamInfo3 firstCompetition = competitions != null ? (unnamed.TeamInfo3) CollectionsKt.firstOrNull(competitions) : null;
                    String competitionName = firstCompetition != null ? firstCompetition.getName() : null;
                    // The resolved ID fills all three ID fields of the TeamRef.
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
                            // The TeamRef is serialized with Gson and sent as the POST body with
                            // type "application/json; charset=utf-8".
                            String json = unnamed.PlaybackUtils.getGson().toJson(teamRef);
                            MediaType mediaType = MediaType.get("application/json; charset=utf-8");
                            json.getClass();
                            RequestBody encodeBody = RequestBody.create(json, mediaType);
                            Request.Builder request2 = new Request.Builder();
                            request2.url(parse2);
                            String authToken2 = unnamed.AppPreferences.getAuthToken();
                            request2.addHeader("Authorization", "Bearer ".concat(authToken2 != null ? authToken2 : "NoAuth"));
                            request2.method("POST", encodeBody);
                            Request headers2 = request2.build();
                            OkHttpClient client2 = unnamed.PlaybackUtils.getHttpClient();
                            Call postCall = client2.newCall(headers2);
                            unnamed.ResponseRouter responseRouter = new unnamed.ResponseRouter(page, actionDispatcher52,
                                    teamSaveCallback2, (byte) 26);
                            postCall.enqueue(responseRouter);
                            saveCall = postCall;
                        }
                    }
                    // As in the other path, this is overwritten even with null.
                    viewModel.pendingFetch = saveCall;
                    return;
                }
                // Reached only when page.viewModel is null. If throwUninitialized ever returned,
                // `throw null` would still end the branch with a NullPointerException.
                unnamed.SportsUiUtils.throwUninitialized("viewModel");
                throw null;
            case 5:
                unnamed.TeamPicker picker = (unnamed.TeamPicker) this.owner;
                unnamed.ScreenBinding2 screenBinding2 = picker.binding;
                // Each read of picker.binding is checked. Any null ends at
                // throwUninitialized("binding").
                if (screenBinding2 != null) {
                    BackAwareEditText backAwareEditText = (BackAwareEditText) screenBinding2.panel;
                    // Clears the search text, refocuses the field, then asks for the keyboard.
                    // Flag 1 is SHOW_IMPLICIT.
                    backAwareEditText.setText("");
                    ScreenBinding2 screenBinding = picker.binding;
                    if (screenBinding != null) {
                        ((BackAwareEditText) screenBinding.panel).requestFocus();
                        Context owner = picker.activity;
                        Object systemService = owner.getSystemService("input_method");
                        systemService.getClass();
                        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                        ScreenBinding2 focusedBinding = picker.binding;
                        if (focusedBinding != null) {
                            inputMethodManager.showSoftInput((BackAwareEditText) focusedBinding.panel, 1);
                            return;
                        }
                    }
                }
                unnamed.SportsUiUtils.throwUninitialized("binding");
                throw null;
            case 6:
                unnamed.ImageHolder holder = (unnamed.ImageHolder) this.owner;
                PlaybackSpec target = holder.spec;
                // Removal is forwarded only when both the spec and the fragment are set; otherwise
                // the click is a no-op.
                if (target != null) {
                    BrowseRowsFragment browseRowsFragment = holder.fragment;
                    if (browseRowsFragment != null) {
                        browseRowsFragment.onRemoved(target);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                UserProfileSelectorActivity selectorActivity = (UserProfileSelectorActivity) this.owner;
                int selectorIndex = UserProfileSelectorActivity.INITIAL_INDEX;
                Activity owner2 = selectorActivity;
                // Request code 100 is what the selector sees in its result callback for this
                // launch.
                owner2.startActivityForResult(new Intent(owner2, UserProfileActivity.class), 100);
                return;
            case 8:
                WatchedMoviesActivity moviesActivity = (WatchedMoviesActivity) this.owner;
                // A blank query opens the overlay; otherwise the list is reset to "" and the pill
                // turned off. Unlike the first two variants, this one sets no key listener, forces
                // the keyboard with ALWAYS_VISIBLE and delays its focus task by 100 ms.
                if (StringsKt.isBlank(moviesActivity.query)) {
                    final android.app.Dialog dialog3 = new android.app.Dialog(moviesActivity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog3.setContentView(R.layout.overlay_search);

                    android.view.Window window3 = dialog3.getWindow();
                    if (window3 != null) {
                        window3.setLayout(-1, -1);
                        window3.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        window3.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }

                    final android.widget.EditText input3 = dialog3.findViewById(R.id.overlay_search_input);
                    dialog3.findViewById(R.id.search_overlay_root).setOnClickListener(new DismissDialogClickListener(dialog3, (byte) 9));
                    input3.setOnEditorActionListener(new EditorActionHandler(input3, moviesActivity, dialog3, (byte) 5));
                    dialog3.setOnDismissListener(new DismissHandler(moviesActivity, input3, (byte) 7));
                    dialog3.show();
                    input3.postDelayed(new DeferredActionRunnable(input3, moviesActivity, (byte) 1), 100L);
                    return;
                }
                moviesActivity.filterMovies("");
                moviesActivity.updateSearchPill(false);
                return;
            case 9:
                WatchedTvActivity tvActivity = (WatchedTvActivity) this.owner;
                int tvIndex = WatchedTvActivity.DEFAULT_INDEX;
                // Same flow as the movies branch, applied to the TV list.
                if (StringsKt.isBlank(tvActivity.query)) {
                    final android.app.Dialog dialog4 = new android.app.Dialog(tvActivity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog4.setContentView(R.layout.overlay_search);

                    android.view.Window window4 = dialog4.getWindow();
                    if (window4 != null) {
                        window4.setLayout(-1, -1);
                        window4.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        window4.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }

                    final android.widget.EditText input4 = dialog4.findViewById(R.id.overlay_search_input);
                    dialog4.findViewById(R.id.search_overlay_root).setOnClickListener(new DismissDialogClickListener(dialog4, (byte) 10));

                    input4.setOnEditorActionListener(new EditorActionHandler(input4, tvActivity, dialog4, (byte) 6));

                    dialog4.setOnDismissListener(new DismissHandler(tvActivity, input4, (byte) 8));
                    dialog4.show();
                    input4.postDelayed(new DeferredActionRunnable(input4, tvActivity, (byte) 2), 100L);
                    return;
                }
                tvActivity.applyFilter("");
                tvActivity.updateSearchPill(false);
                return;
            case 10:
                WatchlistGridActivity watchlistActivity = (WatchlistGridActivity) this.owner;
                List pendingMediaList = WatchlistGridActivity.pendingMediaList;
                // Same flow as the movies branch, applied to the watchlist.
                if (StringsKt.isBlank(watchlistActivity.searchQuery)) {
                    final android.app.Dialog dialog5 = new android.app.Dialog(watchlistActivity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog5.setContentView(R.layout.overlay_search);

                    android.view.Window window5 = dialog5.getWindow();
                    if (window5 != null) {
                        window5.setLayout(-1, -1);
                        window5.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        window5.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }

                    final android.widget.EditText input5 = dialog5.findViewById(R.id.overlay_search_input);
                    dialog5.findViewById(R.id.search_overlay_root).setOnClickListener(new DismissDialogClickListener(dialog5, (byte) 11));

                    input5.setOnEditorActionListener(new EditorActionHandler(input5, watchlistActivity, dialog5, (byte) 7));

                    dialog5.setOnDismissListener(new DismissHandler(watchlistActivity, input5, (byte) 9));

                    dialog5.show();
                    input5.postDelayed(new DeferredActionRunnable(input5, watchlistActivity, (byte) 3), 100L);
                    return;
                }
                watchlistActivity.applyQuery("");
                watchlistActivity.updateSearchPill(false);
                return;
            case 11:
                WeatherWidgetView widget = (WeatherWidgetView) this.owner;
                int placeholder = WeatherWidgetView.placeholder;
                android.content.Context context2 = widget.getContext();
                // Only an Activity context can host the forecast dialog. With any other context
                // the click is ignored.
                Activity activity = context2 instanceof Activity ? (Activity) context2 : null;
                if (activity != null) {
                    WeatherReport weatherReport = widget.weather;
                    // With a report, the forecast dialog is shown. Without one, loading is shown
                    // and a fetch starts: by lastZip when known, otherwise by the default load.
                    if (weatherReport != null) {
                        unnamed.Alert3 alert3 = new unnamed.Alert3(widget, (byte) 3);
                        ProfileEntry profileEntry = weatherReport.current;
                        // A dialog cannot be shown on a finishing or destroyed activity, so the
                        // click is dropped then.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_weather_forecast, null);

                            LottieAnimationView lottieAnimationView = dialogView.findViewById(R.id.header_icon);
                            lottieAnimationView.setAnimation(PlayerUtils.getWeatherIconRes(profileEntry.title, profileEntry.selected));
                            lottieAnimationView.playAnimation();

                            ((TextView) dialogView.findViewById(R.id.header_text)).setText(
                                    profileEntry.id + weatherReport.getUnitSymbol() + " | " + profileEntry.key + " - " + profileEntry.subtitle);

                            LinearLayout linearLayout = dialogView.findViewById(R.id.forecast_row);
                            LayoutInflater inflater = LayoutInflater.from(activity);
                            // At most five forecast days are shown.
                            List<MediaDescriptor> forecastDays = CollectionsKt.take(weatherReport.forecast,
                                    5);
                            for (MediaDescriptor mediaDescriptor : forecastDays) {
                                // Inflated with the row as parent so its layout params apply, but
                                // not attached. addView below attaches it.
                                android.view.View dayView = inflater.inflate(R.layout.item_weather_forecast_day, (android.view.ViewGroup) linearLayout,
                                        false);
                                ((TextView) dayView.findViewById(R.id.day_label)).setText(mediaDescriptor.id);
                                ((TextView) dayView.findViewById(R.id.day_date)).setText(mediaDescriptor.title);
                                LottieAnimationView lottieAnimationView2 = dayView.findViewById(R.id.day_icon);
                                lottieAnimationView2.setAnimation(PlayerUtils.getWeatherIconRes(mediaDescriptor.subtitle,
                                        profileEntry.selected));
                                lottieAnimationView2.playAnimation();
                                ((TextView) dayView.findViewById(R.id.day_condition)).setText(mediaDescriptor.imageUrl);
                                ((TextView) dayView.findViewById(R.id.day_temp)).setText(mediaDescriptor.width + "–" + mediaDescriptor.height + weatherReport.getUnitSymbol());
                                TextView textView = (TextView) dayView.findViewById(R.id.day_aqi);
                                Integer num = mediaDescriptor.rank;
                                if (num != null) {
                                    textView.setText("AQI " + num);
                                } else {
                                    // 8 is View.GONE, so a day without an AQI leaves no gap.
                                    textView.setVisibility(8);
                                }
                                linearLayout.addView(dayView);
                            }

                            final AlertDialog dialog6 = new AlertDialog.Builder(activity,
                                    R.style.WeatherNativeDialogStyle)
                                    .setView(dialogView)
                                    .create();

                            ((MaterialButton) dialogView.findViewById(R.id.btn_update_location)).setOnClickListener(new ActionClickListener4(dialog6,
                                    alert3, (byte) 20));

                            // The size is applied after show(). The width is 72% of the screen,
                            // truncated: 1080 px gives 777 px. The height wraps its content.
                            dialog6.show();
                            Window window6 = dialog6.getWindow();
                            if (window6 != null) {
                                window6.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.72), -2);
                            }
                            Window window7 = dialog6.getWindow();
                            if (window7 != null) {
                                window7.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            app.fenvarex.player.ui.dialog.DialogBlur.INSTANCE.apply(activity, dialog6);
                            ((MaterialButton) dialogView.findViewById(R.id.btn_update_location)).requestFocus();
                            return;
                        }
                        return;
                    }
                    widget.showLoading();
                    String zip = widget.lastZip;
                    if (zip != null) {
                        widget.fetchWeather(zip);
                        return;
                    } else {
                        widget.loadWeather();
                        return;
                    }
                }
                return;
            default:
                // Covers every kind outside 0–11.
                unnamed.YourTeamsAdapter adapter = (unnamed.YourTeamsAdapter) this.owner;
                adapter.owner.invoke();
                return;
        }
    }
}
