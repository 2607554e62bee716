/*
 * Runs one of many actions against a LeagueDetailActivity, chosen by the action byte given at
 * construction, so that instances can be handed around and posted as Runnables. The actions scroll
 * the content container, ask the activity's LeagueDataLoader to load stats, news, videos, teams or
 * golf rankings, and rearrange the binding's columns, header and dividers inside their parent
 * views. Each layout move is guarded by its own boolean flag on the activity, set only after the
 * move succeeds, so a repeated run does nothing once the move is done but retries while its anchor
 * view is absent. Action 6 posts action 7 to the container, so a scroll reset happens now and once
 * more later.
 */
package unnamed;

import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.lang.ref.Reference;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class LeagueDetailRunnable implements Runnable {
    /**
     * Selects the branch run by run(); values 12, 13 and anything above 22 reach the default,
     * which resets the scroll instantly.
     */
    public final byte action;
    public final LeagueDetailActivity activity;

    public LeagueDetailRunnable(LeagueDetailActivity leagueDetailActivity, byte b) {
        this.action = b;
        this.activity = leagueDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        LeagueDetailActivity leagueDetailActivity = this.activity;
        switch (i) {
            // Animates the content container so the trailing view's top edge reaches the top of
            // the scroll position.
            case 0:
                int i2 = LeagueDetailActivity.SERIAL_VERSION;
                leagueDetailActivity.getBinding().contentContainer.smoothScrollTo(0, leagueDetailActivity.getBinding().trailingView.getTop());
                return;
            // Golf rankings are fetched only for golf leagues whose state has no sections yet and
            // whose activity reference is still alive; in every case, golf or not, loadStats runs
            // afterwards.
            case 1: {
                int i3 = LeagueDetailActivity.SERIAL_VERSION;
                LeagueDataLoader loader = leagueDetailActivity.getViewModel();
                if (StringsKt.equals(loader.sport, "golf", true)) {
                    MutableState mutableState = loader.state;
                    if (((LeagueDetailState) mutableState.getValue()).sections == null) {
                        // A null or cleared activity reference ends the golf branch without a
                        // request or state change.
                        Reference activityRef = loader.activityRef;
                        if (activityRef != null) {
                            BaseDrawerActivity context = (BaseDrawerActivity) activityRef.get();
                            if (context != null) {
                                // The state is replaced before the request is built, so the change
                                // is published even when the device is offline or the URL fails to
                                // parse.
                                mutableState.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) mutableState.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, true, 268435455));
                                // Cancels the earlier request held in scheduleRequest before a new
                                // one replaces it; the field is set below to the new call, or to
                                // null when nothing is sent.
                                Call previousCall = loader.scheduleRequest;
                                if (previousCall != null) {
                                    previousCall.cancel();
                                }
                                String path = UrlJoiner.join("v2/sports/league/", loader.leagueSlug, "/rankings?limit=60");
                                // Both reducers act on the same loader; bytes 7 and 8 pick the
                                // success and error behaviour handed to the request.
                                LeagueDetailStateReducer onSuccess = new LeagueDetailStateReducer(loader, (byte) 7);
                                LeagueDetailStateReducer onError = new LeagueDetailStateReducer(loader, (byte) 8);
                                Object systemService = context.getSystemService("connectivity");
                                // getClass() throws NullPointerException at once if the
                                // connectivity service is null.
                                systemService.getClass();
                                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                                Call call = null;
                                // Capability 12 is NET_CAPABILITY_INTERNET; with no capabilities
                                // for the active network or without internet, the error callback
                                // is sent through PlaybackUtils.runOnUiThread and call stays null.
                                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                                    PlaybackUtils.runOnUiThread(context, path, "onError", new ErrorCallback2(onError, (byte) 1));
                                } else {
                                    String string = context.getString(R.string.api_host);
                                    string.getClass();
                                    // Trimming the host's trailing slash and the path's leading
                                    // slash keeps the slash passed between them as the only
                                    // separator, so a/ and /b join as a/b.
                                    String host = StringsKt.trimEnd(string, '/');
                                    String joinUrl = UrlJoiner.join(host, "/", StringsKt.trimStart(path, '/'));
                                    HttpUrl parse = null;
                                    try {
                                        // HttpUrl.get throws IllegalArgumentException for a string
                                        // it cannot parse as an http or https URL.
                                        parse = HttpUrl.get(joinUrl);
                                    } catch (IllegalArgumentException e) {
                                        // a malformed URL leaves parse null and is reported below
                                    }
                                    if (parse == null) {
                                        // A parse failure is reported with both host and path
                                        // through UrlErrorReporter, and no call is made.
                                        PlaybackUtils.runOnUiThread(context, path, "onError", new UrlErrorReporter(onError, host, path, (byte) 1));
                                    } else {
                                        Request.Builder requestBuilder3 = new Request.Builder();
                                        requestBuilder3.url(parse);
                                        String token = AppPreferences.getAuthToken();
                                        // A missing token still sends an Authorization header,
                                        // with the value Bearer NoAuth.
                                        Request buildHeader = requestBuilder3.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                                        OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                                        call = httpClient.newCall(buildHeader);
                                        // ApiResponseHandler2 receives the path and both reducers;
                                        // the call is kept so the next run can cancel it.
                                        call.enqueue(new ApiResponseHandler2(context, path, onError, onSuccess, (byte) 13));
                                    }
                                }
                                loader.scheduleRequest = call;
                            }
                        }
                    }
                }
                leagueDetailActivity.getViewModel().loadStats();
                return;
            }
            // Actions 2 and 5 do the same work: news first, then videos.
            case 2:
                int i4 = LeagueDetailActivity.SERIAL_VERSION;
                leagueDetailActivity.getViewModel().loadNews();
                leagueDetailActivity.getViewModel().loadVideos();
                return;
            case 3:
                int i5 = LeagueDetailActivity.SERIAL_VERSION;
                leagueDetailActivity.getViewModel().loadStats();
                return;
            // Teams are loaded only when LeagueUtils.isCricket is true for the activity; otherwise
            // this action does nothing.
            case 4:
                int i6 = LeagueDetailActivity.SERIAL_VERSION;
                if (LeagueUtils.isCricket(leagueDetailActivity)) {
                    leagueDetailActivity.getViewModel().loadTeams();
                    return;
                }
                return;
            case 5:
                int i7 = LeagueDetailActivity.SERIAL_VERSION;
                leagueDetailActivity.getViewModel().loadNews();
                leagueDetailActivity.getViewModel().loadVideos();
                return;
            case 6:
                // Resets the scroll now and posts action 7 to the container's queue, so the reset
                // is repeated after work already queued has run.
                leagueDetailActivity.getBinding().contentContainer.scrollTo(0, 0);
                leagueDetailActivity.getBinding().contentContainer.post(new LeagueDetailRunnable(leagueDetailActivity, (byte) 7));
                return;
            case 7:
                leagueDetailActivity.getBinding().contentContainer.scrollTo(0, 0);
                return;
            case 8:
                PromotionHelper.retryPendingScroll(leagueDetailActivity);
                return;
            case 9:
                leagueDetailActivity.scrollPending = false;
                return;
            case 10:
                SportsUiUtils.setupFocusLinks(leagueDetailActivity);
                return;
            case 11:
                SportsUiUtils.hideAllViews(leagueDetailActivity);
                return;
            case 14:
                // Moves leftColumn within its current parent to the slot after anchorHolder's
                // root; headerMoved is set only when the anchor is found there, so a run without
                // the anchor changes nothing and a later run retries.
                if (!leagueDetailActivity.headerMoved) {
                    ViewParent parent = leagueDetailActivity.getBinding().leftColumn.getParent();
                    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    ViewGroup linearLayout = viewGroup;
                    if (linearLayout != null) {
                        int indexOfChild = linearLayout.indexOfChild(leagueDetailActivity.getBinding().anchorHolder.getRoot());
                        if (indexOfChild >= 0) {
                            // The column must leave its parent before addView, which rejects a
                            // child that already has one; the index was read before removal, so
                            // from [anchor, X, leftColumn] the anchor is at 0, removal leaves
                            // [anchor, X], and insertion at 1 gives [anchor, leftColumn, X].
                            linearLayout.removeView(leagueDetailActivity.getBinding().leftColumn);
                            linearLayout.addView(leagueDetailActivity.getBinding().leftColumn, indexOfChild + 1);
                            leagueDetailActivity.headerMoved = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 15:
                // Rebuilds the three columns into one schedule row placed after anchorHolder's
                // root, running once and only if that root is a direct child of container;
                // scheduleAdded and headerMoved are both set at the end, so action 14 does nothing
                // afterwards.
                if (!leagueDetailActivity.scheduleAdded) {
                    ViewGroup viewGroup2 = leagueDetailActivity.getBinding().container;
                    int indexOfChild2 = viewGroup2.indexOfChild(leagueDetailActivity.getBinding().anchorHolder.getRoot());
                    if (indexOfChild2 >= 0) {
                        leagueDetailActivity.getBinding().hiddenView.setVisibility(View.GONE);
                        LinearLayout linearLayout2 = leagueDetailActivity.scheduleHeader;
                        // The header is built on first use and cached in scheduleHeader:
                        // orientation 0 is horizontal and gravity 16 is vertical centring, holding
                        // a bold SCHEDULE label followed by a rule.
                        if (linearLayout2 == null) {
                            linearLayout2 = new LinearLayout(leagueDetailActivity);
                            linearLayout2.setOrientation(0);
                            linearLayout2.setGravity(16);
                            linearLayout2.setClipChildren(false);
                            linearLayout2.setClipToPadding(false);
                            TextView textView = new TextView(leagueDetailActivity);
                            textView.setText("SCHEDULE");
                            textView.setTypeface(Typeface.create("sans-serif-medium", 1));
                            textView.setTextColor(-3288348);
                            textView.setTextSize(10.0f);
                            textView.setLetterSpacing(0.14f);
                            linearLayout2.addView(textView);
                            View view = new View(leagueDetailActivity);
                            view.setBackground(leagueDetailActivity.getDrawable(R.drawable.seclabel_rule));
                            // Width 0 with weight 1 makes the rule take whatever width the label
                            // leaves, with its height from LeagueUtils.scaleByDensity(activity,
                            // 1).
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LeagueUtils.scaleByDensity(leagueDetailActivity, 1), 1.0f);
                            layoutParams.setMarginStart(LeagueUtils.scaleByDensity(leagueDetailActivity, 12));
                            view.setLayoutParams(layoutParams);
                            linearLayout2.addView(view);
                            leagueDetailActivity.scheduleHeader = linearLayout2;
                        }
                        // Detaching from any previous parent lets the cached header be inserted
                        // again without addView rejecting it.
                        ViewParent parent2 = linearLayout2.getParent();
                        ViewGroup viewGroup3 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                        if (viewGroup3 != null) {
                            viewGroup3.removeView(linearLayout2);
                        }
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                        layoutParams2.bottomMargin = LeagueUtils.scaleByDensity(leagueDetailActivity, 12);
                        linearLayout2.setLayoutParams(layoutParams2);
                        // Index 0 puts the header above the left column's other children.
                        leagueDetailActivity.getBinding().leftColumn.addView(linearLayout2, 0);
                        // Each of the three columns is detached from whatever parent it has, so
                        // all can be re-added to the row.
                        ViewParent parent3 = leagueDetailActivity.getBinding().leftColumn.getParent();
                        ViewGroup viewGroup4 = parent3 instanceof ViewGroup ? (ViewGroup) parent3 : null;
                        if (viewGroup4 != null) {
                            viewGroup4.removeView(leagueDetailActivity.getBinding().leftColumn);
                        }
                        ViewParent parent4 = leagueDetailActivity.getBinding().middleColumn.getParent();
                        ViewGroup viewGroup5 = parent4 instanceof ViewGroup ? (ViewGroup) parent4 : null;
                        if (viewGroup5 != null) {
                            viewGroup5.removeView(leagueDetailActivity.getBinding().middleColumn);
                        }
                        ViewParent parent5 = leagueDetailActivity.getBinding().trailingView.getParent();
                        ViewGroup viewGroup6 = parent5 instanceof ViewGroup ? (ViewGroup) parent5 : null;
                        if (viewGroup6 != null) {
                            viewGroup6.removeView(leagueDetailActivity.getBinding().trailingView);
                        }
                        leagueDetailActivity.getBinding().sectionBar.setVisibility(View.GONE);
                        LinearLayout linearLayout3 = leagueDetailActivity.scheduleRow;
                        // Like the header, the row is created once and cached in scheduleRow.
                        if (linearLayout3 == null) {
                            linearLayout3 = new LinearLayout(leagueDetailActivity);
                            linearLayout3.setOrientation(0);
                            linearLayout3.setClipChildren(false);
                            linearLayout3.setClipToPadding(false);
                            leagueDetailActivity.scheduleRow = linearLayout3;
                        }
                        LinearLayout linearLayout4 = linearLayout3;
                        ViewParent parent6 = linearLayout4.getParent();
                        ViewGroup viewGroup7 = parent6 instanceof ViewGroup ? (ViewGroup) parent6 : null;
                        if (viewGroup7 != null) {
                            viewGroup7.removeView(linearLayout4);
                        }
                        // Clearing the cached row drops any children left from an earlier build
                        // before the three columns are added.
                        linearLayout4.removeAllViews();
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the
                        // container's width and wraps its height.
                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
                        layoutParams3.topMargin = LeagueUtils.scaleByDensity(leagueDetailActivity, 16);
                        linearLayout4.setLayoutParams(layoutParams3);
                        // Only left and right padding change; each column keeps its top and bottom
                        // padding.
                        leagueDetailActivity.getBinding().leftColumn.setPadding(LeagueUtils.scaleByDensity(leagueDetailActivity, 16), leagueDetailActivity.getBinding().leftColumn.getPaddingTop(), LeagueUtils.scaleByDensity(leagueDetailActivity, 6), leagueDetailActivity.getBinding().leftColumn.getPaddingBottom());
                        leagueDetailActivity.getBinding().middleColumn.setPadding(LeagueUtils.scaleByDensity(leagueDetailActivity, 6), leagueDetailActivity.getBinding().middleColumn.getPaddingTop(), LeagueUtils.scaleByDensity(leagueDetailActivity, 6), leagueDetailActivity.getBinding().middleColumn.getPaddingBottom());
                        leagueDetailActivity.getBinding().trailingView.setPadding(LeagueUtils.scaleByDensity(leagueDetailActivity, 6), leagueDetailActivity.getBinding().trailingView.getPaddingTop(), LeagueUtils.scaleByDensity(leagueDetailActivity, 20), leagueDetailActivity.getBinding().trailingView.getPaddingBottom());
                        LinearLayout linearLayout5 = leagueDetailActivity.getBinding().leftColumn;
                        // Width 0 with weights 2, 1 and 1 splits the row's width left after
                        // margins 2:1:1, so the left column gets half and the middle and trailing
                        // columns a quarter each.
                        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(0, -2, 2.0f);
                        layoutParams4.setMarginEnd(LeagueUtils.scaleByDensity(leagueDetailActivity, 6));
                        linearLayout4.addView(linearLayout5, layoutParams4);
                        LinearLayout linearLayout6 = leagueDetailActivity.getBinding().middleColumn;
                        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(0, -2, 1.0f);
                        layoutParams5.setMarginStart(LeagueUtils.scaleByDensity(leagueDetailActivity, 6));
                        layoutParams5.setMarginEnd(LeagueUtils.scaleByDensity(leagueDetailActivity, 6));
                        linearLayout4.addView(linearLayout6, layoutParams5);
                        LinearLayout linearLayout7 = leagueDetailActivity.getBinding().trailingView;
                        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(0, -2, 1.0f);
                        layoutParams6.setMarginStart(LeagueUtils.scaleByDensity(leagueDetailActivity, 6));
                        linearLayout4.addView(linearLayout7, layoutParams6);
                        // The row goes one past the anchor index read before the columns were
                        // detached.
                        viewGroup2.addView(linearLayout4, indexOfChild2 + 1);
                        leagueDetailActivity.headerMoved = true;
                        leagueDetailActivity.scheduleAdded = true;
                        return;
                    }
                    return;
                }
                return;
            case 16:
                // Same move as action 14, but guarded by topMoved, so it runs regardless of the
                // header move.
                if (!leagueDetailActivity.topMoved) {
                    ViewParent parent7 = leagueDetailActivity.getBinding().leftColumn.getParent();
                    ViewGroup viewGroup8 = parent7 instanceof ViewGroup ? (ViewGroup) parent7 : null;
                    ViewGroup linearLayout8 = viewGroup8;
                    if (linearLayout8 != null) {
                        int indexOfChild3 = linearLayout8.indexOfChild(leagueDetailActivity.getBinding().anchorHolder.getRoot());
                        if (indexOfChild3 >= 0) {
                            linearLayout8.removeView(leagueDetailActivity.getBinding().leftColumn);
                            linearLayout8.addView(leagueDetailActivity.getBinding().leftColumn, indexOfChild3 + 1);
                            leagueDetailActivity.topMoved = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 17:
                // Puts leftColumn at anchorView's index: from [anchorView, X, leftColumn] the
                // column is removed and inserted at 0, giving [leftColumn, anchorView, X];
                // anchorMoved is set only when anchorView is found in the same parent.
                if (!leagueDetailActivity.anchorMoved) {
                    ViewParent parent8 = leagueDetailActivity.getBinding().leftColumn.getParent();
                    ViewGroup viewGroup9 = parent8 instanceof ViewGroup ? (ViewGroup) parent8 : null;
                    ViewGroup linearLayout9 = viewGroup9;
                    if (linearLayout9 != null) {
                        int indexOfChild4 = linearLayout9.indexOfChild(leagueDetailActivity.getBinding().anchorView);
                        if (indexOfChild4 >= 0) {
                            linearLayout9.removeView(leagueDetailActivity.getBinding().leftColumn);
                            linearLayout9.addView(leagueDetailActivity.getBinding().leftColumn, indexOfChild4);
                            leagueDetailActivity.anchorMoved = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 18:
                // Same move as action 14, guarded by its own bottomMoved flag.
                if (!leagueDetailActivity.bottomMoved) {
                    ViewParent parent9 = leagueDetailActivity.getBinding().leftColumn.getParent();
                    ViewGroup viewGroup10 = parent9 instanceof ViewGroup ? (ViewGroup) parent9 : null;
                    ViewGroup linearLayout10 = viewGroup10;
                    if (linearLayout10 != null) {
                        int indexOfChild5 = linearLayout10.indexOfChild(leagueDetailActivity.getBinding().anchorHolder.getRoot());
                        if (indexOfChild5 >= 0) {
                            linearLayout10.removeView(leagueDetailActivity.getBinding().leftColumn);
                            linearLayout10.addView(leagueDetailActivity.getBinding().leftColumn, indexOfChild5 + 1);
                            leagueDetailActivity.bottomMoved = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 19:
                ViewGroup viewGroup11 = leagueDetailActivity.getBinding().container;
                LinearLayout linearLayout11 = leagueDetailActivity.getBinding().firstDivider.content;
                LinearLayout linearLayout12 = leagueDetailActivity.getBinding().secondDivider.content;
                // the dividers belong directly before the last Space child, or at the end if there is none
                Integer num = null;
                for (int i8 : RangesKt.until(0, viewGroup11.getChildCount())) {
                    if (viewGroup11.getChildAt(i8) instanceof Space) {
                        num = Integer.valueOf(i8);
                    }
                }
                int intValue = num != null ? num.intValue() : viewGroup11.getChildCount();
                // Returns early only when a previous run set dividersAdded and both dividers
                // already sit just before the last Space, as in [A, D1, D2, Space] with the Space
                // at 3 and the dividers at 1 and 2; the first run always rebuilds.
                if (leagueDetailActivity.dividersAdded && linearLayout11.getParent() == viewGroup11 && linearLayout12.getParent() == viewGroup11 && viewGroup11.indexOfChild(linearLayout11) == intValue - 2 && viewGroup11.indexOfChild(linearLayout12) == intValue - 1) {
                    return;
                }
                // Only a parent equal to container is detached, so each divider must be either in
                // container or unattached when this runs, or addView below rejects it.
                if (linearLayout11.getParent() == viewGroup11) {
                    viewGroup11.removeView(linearLayout11);
                }
                if (linearLayout12.getParent() == viewGroup11) {
                    viewGroup11.removeView(linearLayout12);
                }
                // The Space is searched again because removing the dividers can shift it: from
                // [D1, A, Space, D2] it moves from 2 to 1, and inserting at 1 and 2 yields [A, D1,
                // D2, Space].
                Integer num2 = null;
                for (int i9 : RangesKt.until(0, viewGroup11.getChildCount())) {
                    if (viewGroup11.getChildAt(i9) instanceof Space) {
                        num2 = Integer.valueOf(i9);
                    }
                }
                int intValue2 = num2 != null ? num2.intValue() : viewGroup11.getChildCount();
                viewGroup11.addView(linearLayout11, intValue2);
                viewGroup11.addView(linearLayout12, intValue2 + 1);
                leagueDetailActivity.dividersAdded = true;
                return;
            case 20:
                // Same move as action 17, guarded by anchorMovedAlt instead of anchorMoved.
                if (!leagueDetailActivity.anchorMovedAlt) {
                    ViewParent parent10 = leagueDetailActivity.getBinding().leftColumn.getParent();
                    ViewGroup viewGroup12 = parent10 instanceof ViewGroup ? (ViewGroup) parent10 : null;
                    ViewGroup linearLayout13 = viewGroup12;
                    if (linearLayout13 != null) {
                        int indexOfChild6 = linearLayout13.indexOfChild(leagueDetailActivity.getBinding().anchorView);
                        if (indexOfChild6 >= 0) {
                            linearLayout13.removeView(leagueDetailActivity.getBinding().leftColumn);
                            linearLayout13.addView(leagueDetailActivity.getBinding().leftColumn, indexOfChild6);
                            leagueDetailActivity.anchorMovedAlt = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 21:
                leagueDetailActivity.getBinding().focusTarget.requestFocus();
                return;
            case 22:
                // Unlike the default branch, this reaches the top with an animation.
                leagueDetailActivity.getBinding().contentContainer.smoothScrollTo(0, 0);
                return;
            default:
                leagueDetailActivity.getBinding().contentContainer.scrollTo(0, 0);
                return;
        }
    }
}
