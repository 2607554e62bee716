/*
 * Routes a view click to one of several handlers chosen by the kind byte. Each handler casts
 * target to the class it expects and acts on it: it clears a selection, toggles a section, invokes
 * an optional callback, opens a search overlay, a biography dialog, a highlight player, an
 * external link or a sort dropdown, or resets and launches a speed test. Kinds 0, 1, 3, 5, 7 to
 * 14, 16, 17, 26 and 28 have their own branch, and every other value, including 2, 24, 25 and 27,
 * falls to the speed-test branch. Both fields are final, so a router's behaviour is fixed once it
 * is constructed.
 */
package unnamed;

import app.fenvarex.player.domain.model.SortOption;
import app.fenvarex.player.domain.model.SortDirection;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.BackAwareEditText;
import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.NeonTrailSpeedometerView;
import app.fenvarex.player.R;
import app.fenvarex.player.SpeedTestActivity;
import app.fenvarex.player.TrailerActivity;
import app.fenvarex.player.ui.collections.CollectionsBrowseActivity;
import app.fenvarex.player.ui.media.MediaBrowseActivity;
import app.fenvarex.player.ui.sports.components.myteams.MyTeamsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.HeadToHeadSection;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Click listener whose behaviour is chosen by kind; target is the object the handler acts on.
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 26 and 28 (but 4, 6, 15 and 18-23) have their own case and any other value runs the
     * speed test.
     */
    public final byte kind;
    /**
     * Receiver for the chosen branch. Its class must match kind: kind 13 needs a
     * LiveNowBrowseActivity and kind 28 a WatchlistSortDropdown, otherwise the cast in onClick
     * throws.
     */
    public final Object target;

    /**
     * Shortcut for highlight cards that fixes kind 10, so a click plays or opens curItem.
     */
    public ClickRouter(HighlightViewHolder parent, app.fenvarex.player.HighlightEntry curItem) {
        this.kind = 10;
        this.target = curItem;
    }

    /**
     * General constructor. The caller pairs target with the class that the kind's branch casts to.
     */
    public ClickRouter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in its own return or throw, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                AppUpdatesActivity activity = (AppUpdatesActivity) this.target;
                Bitmap unused = AppUpdatesActivity.qrIosBitmap;
                // Clears the current selection on the updates screen; the clicked view is not
                // used.
                activity.clearSelection();
                return;
            case 1:
                AvatarActivity avatarActivity = (AvatarActivity) this.target;
                int unused2 = AvatarActivity.DEFAULT_INDEX;
                // Restart the press spring, cancelling one still running on the view.
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object runningAnimator = view.getTag(R.id.tag_press_spring);
                    if (runningAnimator instanceof Animator) {
                        ((Animator) runningAnimator).cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                // Selects using the activity's current ornamentIndex, so the avatar chosen comes
                // from activity state, not from which view was clicked.
                avatarActivity.selectAvatar(avatarActivity.ornamentIndex);
                return;
            case 3:
                CastDetailActivity castDetailActivity = (CastDetailActivity) this.target;
                TextView textView = castDetailActivity.bioView;
                // bioView is late-initialised. If it was never set, the branch ends in the
                // uninitialised-property exception below and shows no dialog.
                if (textView != null) {
                    // Copies the bio text as bioView currently displays it into the
                    // full-description dialog.
                    String bio = textView.getText().toString();
                    View dialogView = castDetailActivity.getLayoutInflater().inflate(R.layout.dialog_description, (ViewGroup) null);
                    TextView textView2 = (TextView) dialogView.findViewById(R.id.full_description_text);
                    ScrollView scrollView = (ScrollView) dialogView.findViewById(R.id.description_scroll_view);
                    TextView textView3 = (TextView) dialogView.findViewById(R.id.description_title);
                    textView2.setText(bio);
                    textView2.setTypeface(Typeface.create("sans-serif-light", 0));
                    textView3.setText("Biography");
                    textView3.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
                    // Only margin-capable layout params get the extra top margin; other layout
                    // param types are left unchanged.
                    ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (marginLayoutParams != null) {
                        // Converts 10 dp to pixels and truncates the result, e.g. density 2.75
                        // gives 27.5, stored as 27 px.
                        marginLayoutParams.topMargin = (int) (10.0f * castDetailActivity.getResources().getDisplayMetrics().density);
                    }
                    UiHelper.showCustomDialog(castDetailActivity, dialogView, 0.5d, new ImageLoadListener(castDetailActivity, (byte) 0));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bioView");
                throw null;
            case 5:
                CollectionsBrowseActivity collectionsBrowseActivity = (CollectionsBrowseActivity) this.target;
                // When the query is not blank, the click clears the search instead of
                // opening the overlay.
                if (!StringsKt.isBlank(collectionsBrowseActivity.searchQuery)) {
                    // The query is emptied first so the activity state matches the cleared
                    // fragments and the pill updated below.
                    collectionsBrowseActivity.searchQuery = "";
                    app.fenvarex.player.ui.collections.CollectionsBrowseFragment tvFragment = collectionsBrowseActivity.getTvFragment();
                    // A TV fragment takes priority; the grid fragment is cleared only when no TV
                    // fragment is present.
                    if (tvFragment != null) {
                        tvFragment.clearSearch();
                    } else {
                        app.fenvarex.player.ui.collections.CollectionsGridFragment gridFragment = collectionsBrowseActivity.getGridFragment();
                        if (gridFragment != null) {
                            gridFragment.clearSearch();
                        }
                    }
                    // Returns the search pill to its inactive look once the search is cleared.
                    collectionsBrowseActivity.updateSearchPill(false);
                    return;
                }
                // Translucent full-screen dialog hosting the search input. A tap on its root view
                // dismisses it.
                Dialog dialog = new Dialog(collectionsBrowseActivity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(R.layout.overlay_search);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setSoftInputMode(5);
                }
                EditText editText2 = (EditText) dialog.findViewById(R.id.overlay_search_input);
                dialog.findViewById(R.id.search_overlay_root).setOnClickListener(new DismissDialogClickListener(dialog, (byte) 4));
                editText2.setOnEditorActionListener(new EditorActionHandler(editText2, collectionsBrowseActivity, dialog, (byte) 0));
                // The dismiss handler gets the activity and the input, so it runs however the
                // overlay is closed, whether by a root tap or by the editor action.
                dialog.setOnDismissListener(new DismissHandler(collectionsBrowseActivity, editText2, (byte) 1));
                dialog.show();
                // Starts the follow-up task 100 ms after show, so the dialog is on screen before
                // the input is acted on.
                editText2.postDelayed(new DispatchRunnable3(editText2, collectionsBrowseActivity, (byte) 17), 100L);
                return;
            case 7:
                // Optional callback: when viewMoreAction is null the click does nothing.
                Function0 function02 = ((HallOfFameAdapter) this.target).viewMoreAction;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            case 8:
                HeadToHeadSection headToHeadSection = (HeadToHeadSection) this.target;
                int unused3 = HeadToHeadSection.initialState;
                // Flips between collapsed and expanded, then re-renders the meetings so the list
                // matches the new state.
                headToHeadSection.expanded = !headToHeadSection.expanded;
                headToHeadSection.renderMeetings();
                return;
            case 9:
                // Optional provider: when it is null the click is ignored.
                TaskDispatcher provider = ((HighlightCardAdapter) this.target).provider;
                if (provider != null) {
                    provider.invoke();
                    return;
                }
                return;
            case 10:
                app.fenvarex.player.HighlightEntry highlightItem = (app.fenvarex.player.HighlightEntry) this.target;
                Context context4 = view.getContext();
                String url = highlightItem.getUrl();
                String videoId = YoutubeIdExtractor.extractVideoId(url);
                if (videoId != null) {
                    String trailerUrl = "https://youtu.be/".concat(videoId);
                    Intent intent = new Intent(context4, TrailerActivity.class);
                    intent.putExtra("trailerUrl", trailerUrl);
                    // The two labels travel as extras for TrailerActivity to show on play and on
                    // failure.
                    intent.putExtra("toastLabel", "Playing Highlight");
                    intent.putExtra("toastUnavailableLabel", "Highlight Unavailable");
                    context4.startActivity(intent);
                    return;
                } else if (url != null && !StringsKt.isBlank(url)) {
                    try {
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        intent2.addFlags(268435456);
                        context4.startActivity(intent2);
                        return;
                    } catch (Throwable unused4) {
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                ((ScrollToPositionTask) this.target).run();
                return;
            case 12:
                ((ButtonAction) this.target).invoke();
                return;
            case 13:
                LiveNowBrowseActivity liveNowBrowseActivity = (LiveNowBrowseActivity) this.target;
                // Unlike the collections branch, any non-empty query counts, so a whitespace-only
                // query is cleared here instead of opening the overlay.
                if (liveNowBrowseActivity.searchQuery.length() > 0) {
                    liveNowBrowseActivity.searchQuery = "";
                    liveNowBrowseActivity.updateSearchPill(false);
                    // Filters are re-applied after the query is emptied, so the list drops the
                    // search restriction right away.
                    liveNowBrowseActivity.applyFilters();
                    return;
                }
                Dialog dialog2 = new Dialog(liveNowBrowseActivity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog2.setContentView(R.layout.overlay_search);
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    window2.setLayout(-1, -1);
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                    window2.setSoftInputMode(4);
                }
                EditText editText3 = (EditText) dialog2.findViewById(R.id.overlay_search_input);
                dialog2.findViewById(R.id.search_overlay_root).setOnClickListener(new DismissDialogClickListener(dialog2, (byte) 5));
                editText3.setOnEditorActionListener(new EditorActionHandler(editText3, liveNowBrowseActivity, dialog2, (byte) 1));
                // Unlike the collections overlay, this one gets a key listener and is stored on
                // the activity's dialog field, where other activity code can reach it.
                dialog2.setOnKeyListener(new OverlayBackKeyListener(dialog2, (byte) 0));
                dialog2.setOnDismissListener(new DismissHandler(liveNowBrowseActivity, editText3, (byte) 2));
                liveNowBrowseActivity.dialog = dialog2;
                dialog2.show();
                // Queues the follow-up task to run after the current UI work, with no fixed delay.
                editText3.post(new TaskRunnable3(editText3, liveNowBrowseActivity, (byte) 4));
                return;
            case 14:
                Function0 function03 = ((LiveNowAdapter) this.target).moreListener;
                if (function03 != null) {
                    function03.invoke();
                    return;
                }
                return;
            case 16:
                MediaCardViewHolder mediaCardViewHolder = (MediaCardViewHolder) this.target;
                // Removal needs both a bound item and a binder; if either is null the click is
                // ignored.
                PlaybackSpec playbackSpec = mediaCardViewHolder.item;
                if (playbackSpec != null) {
                    Listener3 listener = mediaCardViewHolder.binder;
                    if (listener != null) {
                        listener.onRemoved(playbackSpec);
                    }
                }
                return;
            case 17:
                // Optional callback: when viewAllClickListener is null the click does nothing.
                Function0 function04 = ((MyTeamsSection) this.target).viewAllClickListener;
                if (function04 != null) {
                    function04.invoke();
                    return;
                }
                return;
            case 26:
                ((ActionTask3) ((SportsCardAdapter) this.target).source).run();
                return;
            case 28:
                WatchlistSortDropdown activityBinding4 = (WatchlistSortDropdown) this.target;
                TextView textView8 = activityBinding4.arrowView;
                PopupWindow popupWindow3 = activityBinding4.popupWindow;
                // A click while the popup is showing acts as a toggle. It dismisses and forgets
                // the popup and restores the closed arrow glyph.
                if (popupWindow3 != null && popupWindow3.isShowing()) {
                    PopupWindow popupWindow4 = activityBinding4.popupWindow;
                    if (popupWindow4 != null) {
                        popupWindow4.dismiss();
                    }
                    // Clearing the field makes the next click build a fresh popup instead of
                    // reusing this one.
                    activityBinding4.popupWindow = null;
                    textView8.setText("\uf078");
                    return;
                }
                // Switches to the open glyph before the menu is built.
                textView8.setText("\uf077");
                android.app.Activity baseDrawerActivity = activityBinding4.activity;
                View menuView = LayoutInflater.from(baseDrawerActivity).inflate(R.layout.filter_dropdown_menu, (ViewGroup) null);
                LinearLayout linearLayout3 = (LinearLayout) menuView.findViewById(R.id.dropdown_container);
                // Clipping to the background outline keeps the child rows inside the container's
                // shape.
                linearLayout3.setClipToOutline(true);
                linearLayout3.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                List options = activityBinding4.options;
                Iterator it3 = options.iterator();
                TextView textView9 = null;
                while (true) {
                    boolean z2 = true;
                    if (!it3.hasNext()) {
                        break;
                    }
                    SortOption sortField = (SortOption) it3.next();
                    TextView textView10 = new TextView(baseDrawerActivity);
                    textView10.setTextSize(12.0f);
                    textView10.setPadding(24, 16, 24, 16);
                    // z2 marks the row for the active sort field. It is reset to true at the top
                    // of each pass through the loop.
                    if (sortField != activityBinding4.sort.field) {
                        z2 = false;
                    }
                    int parseColor3 = Color.parseColor("#6495ED");
                    // The active field is drawn in the parsed accent colour with a bold medium
                    // face; every other row is white and regular.
                    if (z2) {
                        textView10.setTextColor(parseColor3);
                        textView10.setTypeface(Typeface.create("sans-serif-medium", 1));
                    } else {
                        textView10.setTextColor(-1);
                        textView10.setTypeface(Typeface.create("sans-serif", 0));
                    }
                    textView10.setFocusable(true);
                    textView10.setFocusableInTouchMode(true);
                    SortDirection ascending = SortDirection.ASCENDING;
                    // Only the active row gets the decorated label from buildLabel, whose last
                    // argument tells whether the current direction is ascending.
                    textView10.setText(z2 ? activityBinding4.buildLabel(-10185235, sortField.getDisplayName(), activityBinding4.sort.direction == ascending) : sortField.getDisplayName());
                    // Each row gets its own listener carrying the dropdown and that row's field.
                    textView10.setOnClickListener(new ActionClickListener4(activityBinding4, sortField, (byte) 6));
                    // Remembers the active row so focus can be placed on it after the popup opens.
                    if (sortField == activityBinding4.sort.field) {
                        textView9 = textView10;
                    }
                    linearLayout3.addView(textView10);
                }
                // This paint copies the bold medium 12 sp style of the active row, so widths are
                // measured for the widest way a label is drawn.
                TextPaint textPaint = new TextPaint();
                textPaint.setTextSize(baseDrawerActivity.getResources().getDisplayMetrics().scaledDensity * 12.0f);
                textPaint.setTypeface(Typeface.create("sans-serif-medium", 1));
                Iterator it4 = options.iterator();
                if (it4.hasNext()) {
                    // Width is the maximum, over all options, of the decorated label with
                    // ascending set, so any option fits once it becomes the active one.
                    float measureText = textPaint.measureText(activityBinding4.buildLabel(-10185235, ((SortOption) it4.next()).getDisplayName(), true).toString());
                    while (it4.hasNext()) {
                        measureText = Math.max(measureText, textPaint.measureText(activityBinding4.buildLabel(-10185235, ((SortOption) it4.next()).getDisplayName(), true).toString()));
                    }
                    float f2 = baseDrawerActivity.getResources().getDisplayMetrics().density;
                    // Popup width in px is the widest label plus 48, plus twice 12 dp, plus 4 dp.
                    // For example, density 2 and a widest label of 100 px give 8 + 100 + 48 + 48 =
                    // 204.
                    int i10 = (int) (4.0f * f2 + (measureText + 48.0f + (int) (12.0f * f2 * 2.0f)));
                    // The height wraps the content, and the popup is focusable, so it takes key
                    // input while it is open.
                    PopupWindow popupWindow5 = new PopupWindow(menuView, i10, -2, true);
                    popupWindow5.setClippingEnabled(true);
                    popupWindow5.setElevation(24.0f);
                    popupWindow5.showAsDropDown(activityBinding4.anchorView, 0, 12);
                    // Any dismissal, including an outside tap, restores the closed glyph, along
                    // with the explicit toggle path above.
                    popupWindow5.setOnDismissListener(() -> textView8.setText("\uf078"));
                    activityBinding4.popupWindow = popupWindow5;
                    // When no option matches the active field, no row is focused.
                    if (textView9 == null) {
                        return;
                    }
                    textView9.requestFocus();
                    return;
                }
                // An empty options list ends up here and throws. By then the arrow already shows
                // the open glyph and no popup has been stored.
                ExceptionThrower.throwNoSuchElement();
                return;
            default:
                // Fallback for every unlisted kind: it resets the speed-test screen and starts a
                // new test run.
                SpeedTestActivity speedTestActivity = (SpeedTestActivity) this.target;
                int unused5 = SpeedTestActivity.DEFAULT_STATE;
                View view4 = speedTestActivity.startButton;
                // Each late-initialised view is checked in turn. The first one that is missing
                // throws with its property name, and the reset stops at that point, after any
                // earlier steps have already run.
                if (view4 != null) {
                    view4.setEnabled(false);
                    TextView textView11 = speedTestActivity.startButton;
                    if (textView11 != null) {
                        textView11.setText("Testing…");
                        MaterialButton materialButton = speedTestActivity.startButton;
                        if (materialButton != null) {
                            materialButton.setIcon(null);
                            NeonTrailSpeedometerView neonTrailSpeedometerView = speedTestActivity.speedometerView;
                            if (neonTrailSpeedometerView != null) {
                                // Running animators are cancelled first, so they stop updating the
                                // gauge while its fields are zeroed below.
                                ValueAnimator valueAnimator = neonTrailSpeedometerView.needleAnimator;
                                if (valueAnimator != null) {
                                    valueAnimator.cancel();
                                }
                                ValueAnimator valueAnimator2 = neonTrailSpeedometerView.sweepAnimator;
                                if (valueAnimator2 != null) {
                                    valueAnimator2.cancel();
                                }
                                ValueAnimator valueAnimator3 = neonTrailSpeedometerView.glowAnimator;
                                if (valueAnimator3 != null) {
                                    valueAnimator3.cancel();
                                }
                                neonTrailSpeedometerView.indicatorScale = 1.0f;
                                neonTrailSpeedometerView.currentValue = 0.0d;
                                neonTrailSpeedometerView.targetValue = 0.0d;
                                neonTrailSpeedometerView.sweepAngle = 0.0f;
                                neonTrailSpeedometerView.sweepTarget = 0.0f;
                                neonTrailSpeedometerView.phaseIndex = 0;
                                neonTrailSpeedometerView.downloadSpeed = 0.0d;
                                neonTrailSpeedometerView.uploadSpeed = 0.0d;
                                neonTrailSpeedometerView.statusText = "Ready";
                                double[] tickValues = neonTrailSpeedometerView.tickValues;
                                // An empty tickValues array throws before the needle and every
                                // later step is reset.
                                if (tickValues.length == 0) {
                                    throw new NoSuchElementException("Array is empty.");
                                }
                                // The needle rests on the first tick value, not on zero.
                                neonTrailSpeedometerView.needleValue = tickValues[0];
                                // Requests a redraw so the reset gauge is shown before the new run
                                // starts.
                                neonTrailSpeedometerView.invalidate();
                                NeonTrailSpeedometerView neonTrailSpeedometerView2 = speedTestActivity.speedometerView;
                                if (neonTrailSpeedometerView2 != null) {
                                    // The gauge starts in the server-selection phase, in download
                                    // mode, before the runner takes over.
                                    neonTrailSpeedometerView2.setTestPhase("Selecting server");
                                    NeonTrailSpeedometerView neonTrailSpeedometerView3 = speedTestActivity.speedometerView;
                                    if (neonTrailSpeedometerView3 != null) {
                                        neonTrailSpeedometerView3.setTestMode(TransferMode.DOWNLOAD);
                                        TextView textView12 = speedTestActivity.pingValueText;
                                        if (textView12 != null) {
                                            textView12.setText("—");
                                            TextView textView13 = speedTestActivity.uploadValueText;
                                            if (textView13 != null) {
                                                textView13.setText("—");
                                                // Both rates are zeroed before refreshResults, so
                                                // the shown figures start from 0 for the new run.
                                                speedTestActivity.downloadMbps = 0.0d;
                                                speedTestActivity.uploadMbps = 0.0d;
                                                speedTestActivity.refreshResults();
                                                Job job = speedTestActivity.testJob;
                                                if (job != null) {
                                                    // Any earlier job is cancelled before
                                                    // testJob is replaced with the new run.
                                                    job.cancel(null);
                                                }
                                                CoroutineDispatcher unusedDispatcher = Dispatchers.getDefault();
                                                // Launches the runner in a new scope on the main
                                                // dispatcher with default start. Its Job is stored
                                                // so the next click can cancel it.
                                                speedTestActivity.testJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedTestRunner(speedTestActivity, null));
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("uploadValueText");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("pingValueText");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("speedometerView");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("speedometerView");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("speedometerView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("startButton");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("startButton");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("startButton");
                throw null;
        }
    }
}
