package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.databinding.ViewSportsHeroSectionBinding;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStoreOwner;

import app.fenvarex.player.PlaylistManageActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.SetupActivity;
import app.fenvarex.player.ui.sports.components.hero.SportsHeroSection;
import app.fenvarex.player.ui.sports.gamedetail.components.PlayingOnSection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;

/**
 * Runs one of many small actions chosen by kind. The target must have the type that kind casts it
 * to, or the cast throws ClassCastException. Kind 29 and any value not listed fall to the last
 * branch, which expects a Task. (Kind 13 was a copy of okio's ResourceFileSystem class-path roots,
 * kind 15 a lifecycle observer hook on absent types, kind 24 a team page's hall-of-fame link of
 * another version on private members, kind 21 the font of the Java twin of SelectionDropdownController;
 * nothing creates them.)
 */
public final class ActionTask3 implements PlayerDataSource, Runnable {
    public final byte kind;
    public final Object target;

    public ActionTask3(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Returns UnitObject.INSTANCE for plain actions. Kinds 2, 6, 14 and 27 return a value
     * instead. Any Throwable, checked ones included, leaves through rethrow unchanged, so callers
     * can get an IOException here though none is declared.
     */
    @Override
    public final Object invoke() {
        try {
            boolean z;
            UnitObject unitObject = UnitObject.INSTANCE;
            switch (this.kind) {
                case 0:
                    MultiviewTileController multiviewTileController = (MultiviewTileController) this.target;
                    multiviewTileController.updatePadding();
                    // The colour follows menuOpen, and that one value goes to the root, every tile
                    // player and every tile background.
                    int color = multiviewTileController.menuOpen ? multiviewTileController.backgroundColorMenuHidden : multiviewTileController.backgroundColor;
                    ((FrameLayout) multiviewTileController.binding.root).setBackgroundColor(color);
                    Iterator it = multiviewTileController.tiles.iterator();
                    while (it.hasNext()) {
                        ((MultiviewTileBinding) it.next()).playbackMultiviewTilePlayer.setBackgroundColor(color);
                    }
                    // Backgrounds that already hold the colour are skipped, so only changed ones
                    // are invalidated.
                    Iterator it2 = multiviewTileController.tileBackgrounds.iterator();
                    while (it2.hasNext()) {
                        RoundedTileDrawable tileBackground = (RoundedTileDrawable) it2.next();
                        if (tileBackground.color != color) {
                            tileBackground.color = color;
                            tileBackground.paint.setColor(color);
                            tileBackground.invalidateSelf();
                        }
                    }
                    return unitObject;
                case 2:
                    // Each run makes a new PlayerProxy.
                    return new PlayerProxy((PlaybackSessionHolder) this.target);
                case 3:
                    ((PlayerControls2) this.target).pause();
                    return unitObject;
                case 4:
                    OverlayTimers stepRunner = (OverlayTimers) this.target;
                    // Cleared before the step so the check below can tell whether the step itself
                    // scheduled a task.
                    stepRunner.playTimer = null;
                    // autoPlay marks the step as running and is reset on both normal return and throw.
                    stepRunner.autoPlay = true;
                    try {
                        ((NavigationAction) stepRunner.onPlay).invoke();
                        stepRunner.autoPlay = false;
                        // The runner only asks whether to continue when nothing is pending. While
                        // hasData holds, it reschedules itself every 100 ms as a single chain.
                        if (((ReportListener) stepRunner.playTimer) == null) {
                            VariantHolder create = ((TransitionRules) stepRunner.policy).actionFor((PlayerEventResult) ((NavigationAction) stepRunner.stateSource).invoke());
                            if (((FrameSelector) create.secondary).hasData((PlayerEventResult) create.primary)) {
                                stepRunner.playTimer = ((MainHandler) stepRunner.handler).schedule(100L, new ActionTask3(stepRunner, (byte) 4));
                            }
                        }
                        return unitObject;
                    } catch (Throwable th) {
                        stepRunner.autoPlay = false;
                        throw th;
                    }
                case 6:
                    DisplayModeSwitcher displayModeSwitcher = (DisplayModeSwitcher) this.target;
                    return displayModeSwitcher.lastStatus;
                case 7:
                    ((PlayerPickerDialog) this.target).handleBackPress();
                    return unitObject;
                case 9:
                    PlayingOnSection playingOnSection = (PlayingOnSection) this.target;
                    PlayerDataSource function0 = playingOnSection.onViewMoreClick;
                    // A null onViewMoreClick makes this a no-op.
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return unitObject;
                case 10:
                    PlaylistManageActivity playlistManageActivity = (PlaylistManageActivity) this.target;
                    int i2 = PlaylistManageActivity.INITIAL_VALUE;
                    playlistManageActivity.loadPlaylists();
                    // Both go to the main looper: the message now, and the refresh 300 ms later.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(playlistManageActivity, "Playlist removed successfully", (byte) 12));
                    new Handler(Looper.getMainLooper()).postDelayed(new RefreshRunnable(playlistManageActivity, (byte) 1), 300L);
                    return unitObject;
                case 11:
                    PlaybackReporter playbackReporter = (PlaybackReporter) this.target;
                    // Cleared first so this run does not look like an already scheduled report.
                    playbackReporter.listener = null;
                    playbackReporter.report(ReportTrigger.PERIODIC);
                    // Reschedules every 15000 ms (15 s), but only while the source is PLAYING,
                    // report scheduled nothing itself and no report is pending. Otherwise the
                    // periodic chain stops.
                    if (playbackReporter.source == MediaSourceInfo.PLAYING && playbackReporter.listener == null && !playbackReporter.pendingReport) {
                        playbackReporter.listener = playbackReporter.clock.schedule(15000L, new ActionTask3(playbackReporter, (byte) 11));
                    }
                    return unitObject;
                case 14:
                    return SportsUiUtils.getSavedStateHandlesViewModel((ViewModelStoreOwner) this.target);
                case 16:
                    ((ViewHost) this.target).refresh();
                    return unitObject;
                case 18:
                    SearchActivity searchActivity = (SearchActivity) this.target;
                    View view = searchActivity.recentClearButton;
                    // An unset recentClearButton ends in throwUninitialized or in the throw null
                    // after it, never in a normal return.
                    if (view != null) {
                        view.requestFocus();
                        return unitObject;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recentClearButton");
                    throw null;
                case 20:
                    ((SeekRequester) this.target).apply(true);
                    return unitObject;
                case 22:
                    SetupActivity setupActivity = (SetupActivity) this.target;
                    TextView textView = setupActivity.setupLabel;
                    // Both labels must be set. gatheringDone is set before navigateIfReady is
                    // called.
                    if (textView != null) {
                        textView.setText("Applying Data to EPG");
                        TextView textView2 = setupActivity.descriptionLabel;
                        if (textView2 != null) {
                            textView2.setText("Get Ready!");
                            setupActivity.gatheringDone = true;
                            setupActivity.navigateIfReady();
                            return unitObject;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("descriptionLabel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("setupLabel");
                    throw null;
                case 23:
                    ViewSportsHeroSectionBinding screenBinding2 = ((SportsHeroSection) this.target).binding;
                    // Visibility 0 is View.VISIBLE. Focus goes to footer while root shows, else to
                    // container while the empty state shows, else it stays put.
                    if (((LinearLayout) screenBinding2.carouselState).getVisibility() == 0) {
                        ((LinearLayout) screenBinding2.btnViewEvent).requestFocus();
                    } else if (((LinearLayout) screenBinding2.welcomeState).getVisibility() == 0) {
                        ((LinearLayout) screenBinding2.btnAddFavorites).requestFocus();
                    }
                    return unitObject;
                case 26:
                    MultiViewController multiViewController = (MultiViewController) this.target;
                    // The timer reference is dropped before scheduleSwitch runs.
                    multiViewController.switchTimer = null;
                    multiViewController.scheduleSwitch();
                    return unitObject;
                case 28:
                    ((SeekCommandHandler) ((ErrorTargetCallback) this.target).tag).retrySeek(true);
                    return unitObject;
                default:
                    ((Task) this.target).execute();
                    return unitObject;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void run() {
        invoke();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
