package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.databinding.ViewSportsHeroSectionBinding;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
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
 * to, or the cast throws ClassCastException. Any value not listed does nothing. (Kind 13 was a copy of okio's ResourceFileSystem class-path roots,
 * kind 15 a lifecycle observer hook on absent types, kind 24 a team page's hall-of-fame link of
 * another version on private members, kind 21 the font of the Java twin of SelectionDropdownController;
 * nothing creates them. Kinds 2, 4, 6, 11, 12, 20 and 28 belong to the left-out second player's stack,
 * kinds 19 and 29 (a Task run) are made only by left-out code, kinds 7 (the Java picker's back) and 16 (a player
 * screen host's refresh) by nothing; they
 * stand in ActionTask3Roles.)
 */
public final class ActionTask3 implements PlayerDataSource, Runnable {
    public final byte kind;
    public final Object target;

    public ActionTask3(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Returns UnitObject.INSTANCE for plain actions. Kind 14 returns a value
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
                    multiviewTileController.binding.root.setBackgroundColor(color);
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
                case 3:
                    ((PlayerControls2) this.target).pause();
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
                case 14:
                    return SportsUiUtils.getSavedStateHandlesViewModel((ViewModelStoreOwner) this.target);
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
                    // Focus goes to footer while root shows, else to
                    // container while the empty state shows, else it stays put.
                    if (screenBinding2.carouselState.getVisibility() == View.VISIBLE) {
                        screenBinding2.btnViewEvent.requestFocus();
                    } else if (screenBinding2.welcomeState.getVisibility() == View.VISIBLE) {
                        screenBinding2.btnAddFavorites.requestFocus();
                    }
                    return unitObject;
                case 26:
                    MultiViewController multiViewController = (MultiViewController) this.target;
                    // The timer reference is dropped before scheduleSwitch runs.
                    multiViewController.switchTimer = null;
                    multiViewController.scheduleSwitch();
                    return unitObject;
                default:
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
