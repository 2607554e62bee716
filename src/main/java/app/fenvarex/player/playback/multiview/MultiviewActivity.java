/*
 * Runs a four-tile multiview playback screen. onCreate binds the layout, builds one MultiViewTile
 * per tile number behind a MultiViewController, then wires the focus grid, the auto-hiding chrome,
 * the channel picker and the message controller, in that order. Key events go first to the picker
 * while it has a selection, then to the tile grid, its menu buttons or the layout row, and
 * otherwise to the superclass; keys and touches both reveal the chrome and restart its 5000 ms
 * hide timer. openFullScreen launches a separate player for a result and records fullScreenTile,
 * which onSaveInstanceState keeps and onResume turns back into returnToGrid. onStart and onStop
 * switch the chrome and the tiles' state flag on and off, and onDestroy runs release only after
 * setup finished.
 */
package app.fenvarex.player.playback.multiview;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;

import app.fenvarex.player.playback.ui.overlay.view.GatedLinearLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.TaskCoroutine;
import unnamed.DispatchingFunction;
import unnamed.PlayerProvider;
import unnamed.MultiviewTaskSupplier;
import unnamed.Interpolation;
import kotlinx.coroutines.Job;
import androidx.activity.OnBackPressedDispatcher;
import unnamed.BaseDrawerActivity;
import unnamed.BackPressCallback;
import unnamed.ActionDispatcher;
import unnamed.ItemKey;
import unnamed.ChannelPicker;
import unnamed.SearchResultsViewModel;
import unnamed.ChromeController;
import unnamed.DeviceFlags;
import unnamed.ChildViewFinder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.MainHandler;
import unnamed.DelayedTask;
import unnamed.FocusDirection;
import unnamed.Errors;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import app.fenvarex.player.multiview.MultiviewPlaybackPolicy;
import unnamed.FavoritesSource;
import unnamed.FavoritesStore;
import kotlin.collections.EmptySet;
import unnamed.Forwarder;
import unnamed.GridCallbacks;
import unnamed.MultiviewTileController;
import kotlin.jvm.internal.Ref;
import unnamed.StaggerLayoutListener;
import unnamed.StringPair6;
import androidx.core.content.IntentCompat;
import unnamed.AppUtil;
import unnamed.MultiViewLayoutPanel;
import unnamed.LifecycleStage;
import unnamed.MessageController;
import unnamed.MessagePresenter;
import unnamed.MultiviewBinding;
import unnamed.RequestConfig;
import unnamed.SectionType;
import unnamed.ValueTransform;
import unnamed.PlayerExtension;
import unnamed.LeagueUiUtils;
import unnamed.PrimaryOnlyExtension;
import unnamed.RemoteKey;
import unnamed.LiveTvStore;
import unnamed.SwitchFunction;
import unnamed.SettingsProvider;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.RunnableAction;
import unnamed.ReportListener;
import unnamed.SelectionStore;
import unnamed.SoloExtension;
import unnamed.PlayerFactory;
import unnamed.MultiRoleHandler;
import unnamed.StateTracker;
import unnamed.DefaultPlayerFactory;
import unnamed.MultiviewTileBinding;
import unnamed.MultiViewController;
import unnamed.GalleryItem;
import unnamed.TileLoaderCallback;
import unnamed.MultiViewTile;
import unnamed.DashSourceHolder;
import unnamed.DialogHost;
import unnamed.ChannelDirectory;
import unnamed.LockStore;
import unnamed.MultiViewConfig;
import unnamed.TileState;
import unnamed.SearchFilter;
import app.fenvarex.player.AppPrefs;
import unnamed.MultiTypeHolder;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

/**
 * Screen with four tile views (tile_1 to tile_4, numbered from 1), a channel picker, a tile menu
 * and a layout row. The controller fields are set in onCreate, and reading one earlier goes
 * through Intrinsics.throwUninitializedPropertyAccessException and throws. messages is assigned after tiles, grid, chrome and
 * picker, so a non-null messages means setup finished.
 */
public final class MultiviewActivity extends BaseDrawerActivity {
    public static final int STABILITY;
    /**
     * Set on each ACTION_DOWN to whether the chrome was hidden at that moment; while true,
     * dispatchTouchEvent swallows the rest of that gesture and clears the flag on ACTION_UP or
     * ACTION_CANCEL.
     */
    public boolean touchConsumed;
    /**
     * View binding for the root, rows, picker, the four tiles and the tile menu; assigned in
     * onCreate only once every required view was found, and before addContentView.
     */
    public MultiviewBinding binding;
    /**
     * Holds the MultiViewTile list built in onCreate; each tile reaches this controller through a
     * shared holder that is filled right after the controller is created.
     */
    public MultiViewController tiles;
    /**
     * Focus and key handling for the tile containers, the menu buttons and the layout row; it is
     * built from binding and tiles, so it is assigned after both.
     */
    public MultiviewTileController grid;
    public SearchResultsViewModel channels;
    /**
     * Whether this picker hasSelection decides if key events reach it before the grid.
     */
    public ChannelPicker picker;
    public MessageController messages;
    /**
     * elapsedRealtime of the latest returnToGrid call.
     */
    public Long returnedAt;
    /**
     * Makes release run its teardown at most once, however often it is called.
     */
    public boolean released;
    /**
     * elapsedRealtime of the last select or back press that was acted on, for the 200 ms debounce.
     */
    public Long lastSelectTime;
    /**
     * One-shot flag read by onResume: when set it is cleared and tiles.resume() is called.
     */
    public boolean tilesNeedRefresh;
    /**
     * Number of the tile handed to the full-screen player, or null while the grid is shown; while
     * set, dispatchKeyEvent consumes every key and openFullScreen ignores new requests. onCreate
     * restores it only in the range 1 to 4.
     */
    public Integer fullScreenTile;
    public FavoritesSource favorites;
    /**
     * Auto-hiding chrome: enabled in onStart, disabled in onStop and release; while enabled, each
     * key or touch shows it and reschedules the hide 5000 ms later.
     */
    public ChromeController chrome;
    /**
     * Evaluated on the first getConfig call and then cached, so the several getConfig calls in
     * onCreate all read the same RequestConfig.
     */
    public final Lazy configLazy = LazyKt.lazy(new MultiviewTaskSupplier(this, (byte) 0));
    /**
     * One MainHandler shared by the MultiViewController and the ChromeController; the chrome's
     * hide task is scheduled on it.
     */
    public final MainHandler scheduler = new MainHandler((byte) 1);
    public final StateTracker stateTracker = new StateTracker(this, (byte) 16);
    public final SelectionStore selectionStore = new SelectionStore((byte) 11);
    public final DialogHost dialogController = new DialogHost(this);
    /** The channels and categories the picker loaded; set in onCreate. */
    public ChannelDirectory directory;
    public final LockStore lockStore = new LockStore(this);
    /**
     * Launcher for the full-screen player; only openFullScreen launches it.
     */
    public final ActivityResultLauncher tileLauncher;
    /**
     * Handed to MultiviewTileController in onCreate.
     */
    public final GridCallbacks gridCallbacks;

    static {
        STABILITY = 0;
    }

    /**
     * The result launcher has to be registered before the activity reaches STARTED, as the
     * AndroidX activity-result API requires; registering in the constructor meets that before
     * onCreate runs.
     */
    public MultiviewActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        tileLauncher = registerForActivityResult(contract, new Forwarder(this, (byte) 7));
        gridCallbacks = new GridCallbacks(this, (byte) 17);
    }

    /**
     * Puts focus back on the grid's last focused tile and reports that focus was restored by
     * returning true; throws if called before onCreate assigned grid.
     */
    @Override
    public final boolean shouldRestoreFocus() {
        MultiviewTileController grid = this.grid;
        if (grid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("grid");
            throw null;
        }
        grid.focusTile(grid.lastFocusedTile);
        return true;
    }

    /**
     * Leaves the screen; the tile grid calls it when focus moves left out of the grid.
     */
    public final void closeMultiview() {
        finish();
    }

    /**
     * Returns the lazily built RequestConfig; only the first call runs the MultiviewTaskSupplier
     * given to configLazy.
     */
    public final RequestConfig getConfig() {
        return (RequestConfig) configLazy.getValue();
    }

    /**
     * Hands one tile over to the full-screen player. The fullScreenTile guard makes any further
     * call before returnToGrid return without launching a second player.
     */
    public final void openFullScreen(int tile, ItemKey item) {
        if (fullScreenTile != null) {
            return;
        }
        // Recorded before the launch so that onSaveInstanceState can store it and onResume calls
        // returnToGrid when the screen comes back.
        fullScreenTile = tile;
        MultiViewController tiles = this.tiles;
        if (tiles == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tiles");
            throw null;
        }
        // Turns the tiles' state flag off while the full-screen player is in front, the same copy
        // onStop applies; returnToGrid and onStart set it back to true.
        tiles.applyState(SearchFilter.copy(tiles.state, null, null, null, false, null, 23));
        // Clearing the token and cancelling the task leaves the preloader with no pending work,
        // the same steps onStop and release take.
        DelayedTask preloadTimer = tiles.preloader;
        preloadTimer.token = null;
        ReportListener task = preloadTimer.task;
        if (task != null) {
            task.cancel();
        }
        preloadTimer.task = null;
        String groupId = item.categoryId;
        // A group is built only when the item has a category: categoryId "c" with playlistId p
        // gives StringPair6("c", p), while a null categoryId gives a null group and the playlistId
        // is dropped.
        StringPair6 group = groupId != null ? new StringPair6(groupId, item.playlistId) : null;
        Intent intent = LeagueUiUtils.createPlayerIntent(this, new DashSourceHolder(item, group))
                .putExtra("app.fenvarex.player.playback.FROM_MULTIVIEW", true);
        tileLauncher.launch(intent);
    }

    /**
     * Tears down what onCreate built. onDestroy calls it only when messages is non-null, because
     * each controller read here throws if unset; the released flag turns repeat calls into no-ops.
     */
    public final void release() {
        if (!released) {
            released = true;
            ChromeController chrome = this.chrome;
            if (chrome == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chrome");
                throw null;
            }
            // Counter for the second player loop further down.
            int index = 0;
            // Disabling the chrome and cancelling its hide task before refresh(false) leaves no
            // scheduled hide behind after teardown.
            chrome.enabled = false;
            ReportListener hideTask = (ReportListener) chrome.hideTask;
            if (hideTask != null) {
                hideTask.cancel();
            }
            chrome.hideTask = null;
            chrome.refresh(false);
            // keepJobAlive and backgroundJob belong to the superclass; the job is cancelled unless
            // keepJobAlive is set, the same rule onStop follows.
            if (!keepJobAlive) {
                ((Job) backgroundJob.getValue()).cancel(null);
            }
            MultiviewTileController grid = this.grid;
            if (grid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("grid");
                throw null;
            }
            // Removing the global focus listener and stopping the highlight, menu timer and menu
            // job leaves no grid callback attached to the view tree or pending on a timer.
            grid.binding.root.getViewTreeObserver()
                    .removeOnGlobalFocusChangeListener(grid.focusListener);
            grid.highlight.stop();
            grid.menuTimer.cancel();
            Job job = grid.menu.job;
            if (job != null) {
                job.cancel(null);
            }
            MultiViewController tiles = this.tiles;
            if (tiles == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tiles");
                throw null;
            }
            ArrayList players = tiles.tiles;
            // The tiles controller has its own released flag, so its teardown also runs only once.
            if (!tiles.released) {
                tiles.released = true;
                DelayedTask preloadTimer = tiles.preloader;
                preloadTimer.token = null;
                ReportListener task = preloadTimer.task;
                if (task != null) {
                    task.cancel();
                }
                preloadTimer.task = null;
                // switchTimer is cancelled and cleared like the preloader, and pendingTiles is
                // emptied, so no queued tile work is left once the players are gone.
                ReportListener refreshTask = tiles.switchTimer;
                if (refreshTask != null) {
                    refreshTask.cancel();
                }
                tiles.switchTimer = null;
                tiles.pendingTiles.clear();
                // Detach every tile from its player before releasing them
                int size = players.size();
                int position = 0;
                while (position < size) {
                    Object item = players.get(position);
                    position++;
                    MultiViewTile player = (MultiViewTile) item;
                    // Tiles with no state are left alone; the others get the cleared copy of their
                    // state.
                    TileState state = player.state;
                    if (state != null) {
                        player.setState(TileState.cleared(state));
                    }
                    PlayerView playerView = player.playerView;
                    if (playerView != null) {
                        playerView.setPlayer(null);
                    }
                }
                // Second pass releases only tiles that still have a player, after the first pass
                // detached every PlayerView.
                int count = players.size();
                while (index < count) {
                    Object item = players.get(index);
                    index++;
                    MultiViewTile player = (MultiViewTile) item;
                    if (player.player != null) {
                        player.release();
                    }
                }
                // Resets the controller to empty: no visible or focused tile, and a fresh state
                // that keeps only the previous sortOrder.
                tiles.visibleTiles = EmptySet.INSTANCE;
                tiles.focusedTile = null;
                tiles.state = new SearchFilter(tiles.state.sortOrder, 30);
                return;
            }
        }
    }

    /**
     * Brings the screen back from full screen; onResume calls it whenever fullScreenTile is set.
     * fullScreenTile is cleared first so key handling resumes, the tiles' state flag goes back to
     * true, and the given tile is focused unless the picker has a selection or the grid has
     * pending focus, in which case focus is left where it is.
     */
    public final void returnToGrid(int tile) {
        fullScreenTile = null;
        returnedAt = SystemClock.elapsedRealtime();
        MultiViewController tiles = this.tiles;
        if (tiles == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tiles");
            throw null;
        }
        tiles.applyState(SearchFilter.copy(tiles.state, null, null, null, true, null, 23));
        ChannelPicker picker = this.picker;
        if (picker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("picker");
            throw null;
        }
        if (!picker.hasSelection()) {
            MultiviewTileController grid = this.grid;
            if (grid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("grid");
                throw null;
            }
            if (!grid.hasPendingFocus()) {
                grid.focusTile(tile);
                return;
            }
        }
    }

    /**
     * Routes each key while the grid is shown: to the picker first when it has a selection, then
     * to the grid, its menu buttons or the layout row, otherwise to the superclass. While
     * fullScreenTile is set the whole body is skipped and every key is consumed by returning true.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (fullScreenTile == null) {
            MessageController messages = this.messages;
            // current first holds the picker's repeat flag (1 for an auto-repeating key) and later
            // the index of the focused menu button; pressed is the value written to
            // grid.pressedTile by a select press on a tile.
            int current = 0;
            Integer pressed = null;
            // chrome may still be unset before setup finishes, so it is touched only once messages
            // is non-null; any key then shows the chrome and restarts its 5000 ms hide timer.
            if (messages != null) {
                ChromeController chrome = this.chrome;
                if (chrome == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chrome");
                    throw null;
                }
                if (chrome.enabled) {
                    chrome.refresh(false);
                    ReportListener hideTask = (ReportListener) chrome.hideTask;
                    if (hideTask != null) {
                        hideTask.cancel();
                    }
                    chrome.hideTask = ((MainHandler) chrome.scheduler).schedule(5000L,
                            new RunnableAction(chrome, (byte) 21));
                }
            }
            // Key code 4 is KEYCODE_BACK. Back, any key while the drawer is open, and any key
            // before setup finishes go to the superclass unchanged.
            if (this.messages == null || event.getKeyCode() == 4 || drawerOpen) {
                return super.dispatchKeyEvent(event);
            }
            ChannelPicker picker = this.picker;
            if (picker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("picker");
                throw null;
            }
            // A key the picker does not list in HANDLED_KEYS is turned into null here and skips
            // the picker branch.
            RemoteKey key = AppUtil.toRemoteKey(event.getKeyCode());
            int focused = -1;
            if (key != null) {
                if (!ChannelPicker.HANDLED_KEYS.contains(key)) {
                    key = null;
                }
                if (key != null) {
                    // Action 1 is ACTION_UP. The up is swallowed when it matches the key whose
                    // down the picker recorded, or while the picker still has a selection, so an
                    // up whose down the picker took does not fall through to the grid even if that
                    // down ended the selection.
                    if (event.getAction() == 1) {
                        Integer pressedKeyCode = picker.lastIndex;
                        int keyCode = event.getKeyCode();
                        // sameKey is 1 only when a down was recorded and its key code equals this
                        // event's key code; the record is cleared either way.
                        int sameKey = pressedKeyCode == null || pressedKeyCode.intValue() != keyCode ? 0 : 1;
                        picker.lastIndex = null;
                        if (sameKey != 0 || picker.hasSelection()) {
                            return true;
                        }
                    } else if (picker.hasSelection()) {
                        // Recorded so the matching up can be recognised by the ACTION_UP branch
                        // above.
                        picker.lastIndex = event.getKeyCode();
                        if (event.getRepeatCount() > 0) {
                            current = 1;
                        }
                        // Ordinals 0 and 1 move the selection by -1 and +1, passing whether the
                        // key is auto-repeating; 2 switches from the channels tab to categories,
                        // and 3 from categories to channels; any other handled key selects the
                        // current tab's item. Every one of these is consumed.
                        int ordinal = key.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                SectionType channelsTab = SectionType.CHANNELS;
                                SectionType categoriesTab = SectionType.CATEGORIES;
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        // Only the first press selects; auto-repeats of a held key
                                        // are consumed without selecting again.
                                        if (current == 0) {
                                            SectionType tab = picker.currentTab;
                                            // The index passed matches the tab: categoryIndex on
                                            // the categories tab, channelIndex otherwise.
                                            picker.onSelect(tab, tab == categoriesTab ? picker.categoryIndex
                                                    : picker.channelIndex);
                                            return true;
                                        }
                                        return true;
                                    }
                                    // Switching to the channels tab needs at least one loaded
                                    // channel; with none the key is still consumed and the tab
                                    // stays.
                                    if (picker.currentTab == categoriesTab
                                            && picker.pickerState.channels.size() > 0) {
                                        picker.setTab(channelsTab);
                                        return true;
                                    }
                                    return true;
                                }
                                if (picker.currentTab == channelsTab) {
                                    picker.setTab(categoriesTab);
                                    return true;
                                }
                                return true;
                            }
                            picker.moveSelection(1, current != 0);
                            return true;
                        }
                        picker.moveSelection(-1, current != 0);
                        return true;
                    }
                }
            }
            // Reached when the picker has no selection or did not take the key; the grid sees the
            // key only when the picker has no selection, otherwise it goes to the superclass.
            ChannelPicker currentPicker = this.picker;
            if (currentPicker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("picker");
                throw null;
            }
            if (!currentPicker.hasSelection()) {
                MultiviewTileController grid = this.grid;
                if (grid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("grid");
                    throw null;
                }
                MultiViewLayoutPanel layoutRow = grid.menu;
                // Grid keys are filtered against the grid's own HANDLED_KEYS set, separate from
                // the picker's.
                RemoteKey gridKey = AppUtil.toRemoteKey(event.getKeyCode());
                if (gridKey != null) {
                    if (!MultiviewTileController.HANDLED_KEYS.contains(gridKey)) {
                        gridKey = null;
                    }
                    if (gridKey != null) {
                        View view = grid.binding.root.findFocus();
                        // indexOf gives -1 when the focused view is not a tile container, so tile
                        // is 0 then and otherwise the container's 1-based position.
                        int tile = grid.tileContainers.indexOf(view) + 1;
                        ArrayList buttons = layoutRow.layoutButtons;
                        // A focused layout button maps to the GalleryItem at the same position in
                        // GalleryItem.entries, so layoutButtons has to follow the order of
                        // entries.
                        int indexOf = buttons.indexOf(view);
                        Number buttonIndex = indexOf;
                        if (indexOf < 0) {
                            buttonIndex = null;
                        }
                        GalleryItem focusedLayout;
                        if (buttonIndex != null) {
                            focusedLayout = (GalleryItem) GalleryItem.entries.get(buttonIndex.intValue());
                        } else {
                            focusedLayout = null;
                        }
                        // The grid takes the key only when hasPendingFocus is true (the
                        // menu-button branch), a tile is focused or a layout button is focused;
                        // otherwise it falls through to the superclass.
                        if (grid.hasPendingFocus() || tile != 0 || focusedLayout != null) {
                            // Every non-down action on the grid is consumed here, and pressedTile
                            // is cleared each time so a press never carries into the next one.
                            if (event.getAction() != 0) {
                                // A short select press on a tile is handled when the key is released
                                if (gridKey == RemoteKey.SELECT && !grid.hasPendingFocus() && tile > 0) {
                                    Integer pressedTile = grid.pressedTile;
                                    // The click fires only when the release lands on the same tile
                                    // that was pressed; a held press that already acted has
                                    // cleared pressedTile, so its release does nothing.
                                    if (pressedTile != null && tile == pressedTile.intValue()) {
                                        grid.onTileClicked(tile);
                                    }
                                }
                                grid.pressedTile = null;
                                return true;
                            }
                            int firstPress;
                            // firstPress is 1 for the initial down and 0 for auto-repeats, so the
                            // first-press-only actions below do not repeat while a key is held.
                            if (event.getRepeatCount() == 0) {
                                firstPress = 1;
                            } else {
                                firstPress = 0;
                            }
                            // With pending focus the keys only work the menu buttons; current
                            // becomes the focused button's index, or stays 0 when none is focused.
                            if (grid.hasPendingFocus()) {
                                List menuButtons = grid.menuButtons;
                                int position = 0;
                                for (LinearLayout button : (List<LinearLayout>) menuButtons) {
                                    if (button.isFocused()) {
                                        focused = position;
                                        break;
                                    }
                                    position++;
                                }
                                if (focused >= 0) {
                                    current = focused;
                                }
                                int ordinal = gridKey.ordinal();
                                // Ordinals 0 and 1 move focus to button 1 - current, so focus
                                // alternates between the first two buttons (0 to 1, 1 to 0);
                                // ordinal 4 clicks the focused button on the first press; anything
                                // else is consumed.
                                if (ordinal != 0 && ordinal != 1) {
                                    if (ordinal != 4 || firstPress == 0) {
                                        return true;
                                    }
                                    ((LinearLayout) menuButtons.get(current)).performClick();
                                    return true;
                                }
                                ((LinearLayout) menuButtons.get(1 - current)).requestFocus();
                                return true;
                            }
                            // On a tile, ordinals 0 to 3 move focus up, down, left and right from
                            // it, ordinal 4 tracks the select press, and ordinal 6 calls
                            // requestTileFocus on the first press only.
                            if (tile > 0) {
                                int ordinal = gridKey.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    if (ordinal != 6 || firstPress == 0) {
                                                        return true;
                                                    }
                                                    grid.requestTileFocus(tile);
                                                    return true;
                                                }
                                                // A first press records this tile. On an auto-repeat
                                                // for the same tile requestTileFocus is tried; when
                                                // it succeeds pressed stays null, which clears
                                                // pressedTile so the release does not also click.
                                                // Example: down on tile 2 sets pressedTile to 2, a
                                                // repeat with requestTileFocus(2) true clears it,
                                                // and the release skips onTileClicked. A press
                                                // recorded for another tile, or a failed request,
                                                // keeps pressedTile.
                                                if (firstPress != 0) {
                                                    pressed = tile;
                                                } else {
                                                    Integer pressedTile = grid.pressedTile;
                                                    if (pressedTile != null && (pressedTile.intValue() != tile
                                                            || !grid.requestTileFocus(tile))) {
                                                        pressed = pressedTile;
                                                    }
                                                }
                                                grid.pressedTile = pressed;
                                                return true;
                                            }
                                            grid.moveFocus(tile, FocusDirection.RIGHT);
                                            return true;
                                        }
                                        grid.moveFocus(tile, FocusDirection.LEFT);
                                        return true;
                                    }
                                    grid.moveFocus(tile, FocusDirection.DOWN);
                                    return true;
                                }
                                grid.moveFocus(tile, FocusDirection.UP);
                                return true;
                            }
                            // In the layout row, ordinal 0 returns focus to the last focused tile,
                            // 2 moves to the previous layout or opens the drawer from the first
                            // one, 3 moves to the next layout if there is one, and 4 applies the
                            // focused layout on the first press; ordinal 1 and the rest are
                            // consumed with no action.
                            if (focusedLayout != null) {
                                List entries = GalleryItem.entries;
                                int ordinal = gridKey.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4 || firstPress == 0) {
                                                return true;
                                            }
                                            grid.applyLayout(focusedLayout);
                                            return true;
                                        }
                                        // getOrNull gives null past the last entry, so moving
                                        // right from the last layout only consumes the key.
                                        GalleryItem nextLayout = (GalleryItem) CollectionsKt
                                                .getOrNull(entries, focusedLayout.ordinal() + 1);
                                        if (nextLayout != null) {
                                            layoutRow.focusLayout(nextLayout);
                                            return true;
                                        }
                                        return true;
                                    }
                                    // From the first layout there is nothing further left, so the
                                    // drawer is opened on the grid host's owner instead.
                                    if (focusedLayout.ordinal() == 0) {
                                        ((MultiviewActivity) grid.host.owner).openDrawerIfIdle();
                                        return true;
                                    }
                                    layoutRow.focusLayout((GalleryItem) entries.get(focusedLayout.ordinal() - 1));
                                    return true;
                                }
                                grid.focusTile(grid.lastFocusedTile);
                                return true;
                            }
                            return true;
                        }
                    }
                }
            }
            // Keys no handler above consumed go to the superclass, and a false result from it is
            // passed on.
            if (!super.dispatchKeyEvent(event)) {
                return false;
            }
        }
        return true;
    }

    /**
     * While setup is finished and the chrome is enabled, any touch shows the chrome and restarts
     * its 5000 ms hide timer.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (messages != null) {
            ChromeController chrome = this.chrome;
            if (chrome == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chrome");
                throw null;
            }
            // wasHidden is false while the chrome is disabled or before setup finishes, so such
            // touches always pass through.
            boolean wasHidden;
            if (!chrome.enabled) {
                wasHidden = false;
            } else {
                wasHidden = chrome.hidden;
                chrome.refresh(false);
                ReportListener hideTask = (ReportListener) chrome.hideTask;
                if (hideTask != null) {
                    hideTask.cancel();
                }
                chrome.hideTask = ((MainHandler) chrome.scheduler).schedule(5000L,
                        new RunnableAction(chrome, (byte) 21));
            }
            // Only ACTION_DOWN (0) decides whether the gesture is swallowed; later events keep
            // that decision. Example: a down while hidden sets touchConsumed, the following moves
            // return true unseen, and the ACTION_UP (1) or ACTION_CANCEL (3) clears it.
            if (event.getActionMasked() == 0) {
                touchConsumed = wasHidden;
            }
        }
        // A gesture that started while the chrome was hidden only reveals it
        if (!touchConsumed) {
            return super.dispatchTouchEvent(event);
        }
        if (event.getActionMasked() != 1 && event.getActionMasked() != 3) {
            return true;
        }
        touchConsumed = false;
        return true;
    }

    /**
     * Builds the screen in a fixed order the later calls depend on: binding, tiles, grid, chrome,
     * favorites, channels, directory, picker, then messages. If a required view is missing,
     * Errors.raise is called with its resource name and nothing after it is built.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Integer restoredTile;
        if (bundle != null) {
            // getInt yields 0 for an absent key, and any value outside 1 to 4 becomes null; a
            // saved 3 restores tile 3, while a missing key or a 5 restores nothing.
            int saved = bundle.getInt("fullScreenTile");
            restoredTile = saved;
            if (1 > saved || saved >= 5) {
                restoredTile = null;
            }
        } else {
            restoredTile = null;
        }
        // Set before any view work so onResume can turn a restored tile into returnToGrid.
        fullScreenTile = restoredTile;
        View view = getLayoutInflater().inflate(app.fenvarex.player.R.layout.playback_activity_multiview, null, false);
        // missingId always names the view looked up next, so the single raise at the end of the
        // method reports the first view that was not found.
        int missingId = app.fenvarex.player.R.id.playback_multiview_bottom_row;
        LinearLayout bottomRow = (LinearLayout) ViewBindings.findChildViewById(view, app.fenvarex.player.R.id.playback_multiview_bottom_row);
        if (bottomRow != null) {
            missingId = app.fenvarex.player.R.id.playback_multiview_grid;
            LinearLayout gridRow = (LinearLayout) ViewBindings.findChildViewById(view, app.fenvarex.player.R.id.playback_multiview_grid);
            if (gridRow != null) {
                missingId = app.fenvarex.player.R.id.playback_multiview_layouts;
                LinearLayout layoutsRow = (LinearLayout) ViewBindings.findChildViewById(view, app.fenvarex.player.R.id.playback_multiview_layouts);
                if (layoutsRow != null) {
                    missingId = app.fenvarex.player.R.id.playback_multiview_picker;
                    View pickerView = ViewBindings.findChildViewById(view, app.fenvarex.player.R.id.playback_multiview_picker);
                    if (pickerView != null) {
                        MultiTypeHolder pickerBinding = MultiTypeHolder.bindMultiviewPicker(pickerView);
                        FrameLayout root = (FrameLayout) view;
                        missingId = app.fenvarex.player.R.id.playback_multiview_tile_1;
                        View tile1View = ViewBindings.findChildViewById(view, app.fenvarex.player.R.id.playback_multiview_tile_1);
                        if (tile1View != null) {
                            MultiviewTileBinding tile1 = MultiviewTileBinding.bind(tile1View);
                            missingId = app.fenvarex.player.R.id.playback_multiview_tile_2;
                            View tile2View = ViewBindings.findChildViewById(view, app.fenvarex.player.R.id.playback_multiview_tile_2);
                            if (tile2View != null) {
                                MultiviewTileBinding tile2 = MultiviewTileBinding.bind(tile2View);
                                missingId = app.fenvarex.player.R.id.playback_multiview_tile_3;
                                View tile3View = ViewBindings.findChildViewById(view, app.fenvarex.player.R.id.playback_multiview_tile_3);
                                if (tile3View != null) {
                                    MultiviewTileBinding tile3 = MultiviewTileBinding.bind(tile3View);
                                    missingId = app.fenvarex.player.R.id.playback_multiview_tile_4;
                                    View tile4View = ViewBindings.findChildViewById(view, app.fenvarex.player.R.id.playback_multiview_tile_4);
                                    if (tile4View != null) {
                                        MultiviewTileBinding tile4 = MultiviewTileBinding.bind(tile4View);
                                        missingId = app.fenvarex.player.R.id.playback_multiview_tile_menu;
                                        View tileMenuView = ViewBindings.findChildViewById(view, app.fenvarex.player.R.id.playback_multiview_tile_menu);
                                        if (tileMenuView != null) {
                                            // The two tile-menu rows are looked up inside the menu
                                            // view and raise on their own, since the raise at the
                                            // end only knows missingId.
                                            int menuItemId = app.fenvarex.player.R.id.playback_multiview_change_channel;
                                            View changeChannelView = ViewBindings.findChildViewById(tileMenuView,
                                                    app.fenvarex.player.R.id.playback_multiview_change_channel);
                                            if (changeChannelView == null) {
                                                Errors.raise("Missing required view with ID: "
                                                        .concat(tileMenuView.getResources().getResourceName(menuItemId)));
                                                return;
                                            }
                                            MultiTypeHolder changeChannel = MultiTypeHolder.bindMenuRow(changeChannelView);
                                            View removeView = ViewBindings.findChildViewById(tileMenuView, app.fenvarex.player.R.id.playback_multiview_remove);
                                            if (removeView == null) {
                                                menuItemId = app.fenvarex.player.R.id.playback_multiview_remove;
                                                Errors.raise("Missing required view with ID: "
                                                        .concat(tileMenuView.getResources().getResourceName(menuItemId)));
                                                return;
                                            }
                                            MultiTypeHolder remove = MultiTypeHolder.bindMenuRow(removeView);
                                            FrameLayout tileMenuRoot = (FrameLayout) tileMenuView;
                                            // The menu root and its two bound rows are combined
                                            // into one holder for the binding.
                                            MultiTypeHolder tileMenu = new MultiTypeHolder(tileMenuRoot, changeChannel, remove, (byte) 27);
                                            missingId = app.fenvarex.player.R.id.playback_multiview_top_row;
                                            // The top row only has to exist; it is not kept in the
                                            // binding.
                                            if ((LinearLayout) ViewBindings.findChildViewById(view,
                                                    app.fenvarex.player.R.id.playback_multiview_top_row) != null) {
                                                this.binding = new MultiviewBinding(root, bottomRow, gridRow, layoutsRow,
                                                        pickerBinding, tile1, tile2, tile3, tile4, tileMenu);
                                                addContentView(root);
                                                // Tiles use the config's trackFlags when present,
                                                // otherwise flags built by ChildViewFinder with
                                                // false.
                                                DeviceFlags configuredClient = getConfig().trackFlags;
                                                DeviceFlags client = configuredClient == null
                                                        ? ChildViewFinder.createTrackFlags(this, false) : configuredClient;
                                                AppPrefs preferences = AppPrefs.INSTANCE;
                                                List tileNumbers = MultiViewController.TILE_NUMBERS;
                                                RequestConfig config = getConfig();
                                                SwitchFunction repositoryProvider = config.client;
                                                PlayerFactory sourceProvider = config.playerFactory;
                                                // With no source provider in the config, tiles
                                                // resolve streams through a DefaultPlayerFactory built on
                                                // the same client.
                                                if (sourceProvider == null) {
                                                    SettingsProvider resolverCallback = new SettingsProvider((byte) 28);
                                                    DefaultPlayerFactory resolver = new DefaultPlayerFactory(this, client, resolverCallback);
                                                    sourceProvider = new MultiRoleHandler(resolver, (byte) 22);
                                                }
                                                PlayerFactory wrappedSource = sourceProvider;
                                                Iterable extensions = config.eventHandler;
                                                // Some extensions are left out of the tiles
                                                ArrayList tileExtensions = new ArrayList<>();
                                                for (Object extension : extensions) {
                                                    PlayerExtension playerExtension = (PlayerExtension) extension;
                                                    // PrimaryOnlyExtension and SoloExtension instances
                                                    // are skipped; every other extension reaches the
                                                    // tile config in its original order.
                                                    if (!(playerExtension instanceof PrimaryOnlyExtension)
                                                            && !(playerExtension instanceof SoloExtension)) {
                                                        tileExtensions.add(extension);
                                                    }
                                                }
                                                Map extras = config.headers;
                                                ValueTransform options = config.retryPolicy;
                                                // The tile config keeps the config's client, headers
                                                // and retry policy but uses the possibly wrapped
                                                // player factory, the filtered extensions and the
                                                // chosen flags; every tile's loader shares this one
                                                // instance.
                                                RequestConfig tileConfig = new RequestConfig(repositoryProvider,
                                                        wrappedSource, tileExtensions, client, extras, options, 256);
                                                // Tile pacing and height caps follow the device, as in MultiviewPlaybackPolicy.
                                                MultiViewConfig sourceFactory = new MultiViewConfig(MultiviewPlaybackPolicy.INSTANCE.isConstrainedDevice(),
                                                        MultiviewPlaybackPolicy.INSTANCE.startDelayMs(2));
                                                // One preference action and the three PlayerProvider
                                                // callbacks are shared by all tiles and the
                                                // controller.
                                                RunnableAction preferenceAction = new RunnableAction(preferences, (byte) 29);
                                                PlayerProvider onTilesChanged = new PlayerProvider(this, (byte) 1);
                                                PlayerProvider onTileFocused = new PlayerProvider(this, (byte) 2);
                                                MainHandler scheduler = this.scheduler;
                                                // Players are built before the MultiViewController exists, so
                                                // each gets this holder. The holder is filled once
                                                // the grid is built below.
                                                Ref.ObjectRef gridHolder = new Ref.ObjectRef();
                                                // One tile per entry of TILE_NUMBERS, each with its
                                                // own loader and ActionDispatcher but the same
                                                // tileConfig, preference action and gridHolder.
                                                Iterable numbers = MultiViewController.TILE_NUMBERS;
                                                int capacity = CollectionsKt.collectionSizeOrDefault(numbers, 10);
                                                ArrayList players = new ArrayList<>(capacity);
                                                for (Number number : (Iterable<Number>) numbers) {
                                                    int tileNumber = number.intValue();
                                                    TileLoaderCallback loader = new TileLoaderCallback(this, tileConfig, (byte) 0);
                                                    ActionDispatcher gridAction = new ActionDispatcher(gridHolder, (byte) 20);
                                                    MultiViewTile player = new MultiViewTile(tileNumber, loader, preferenceAction, gridAction);
                                                    player.host = this;
                                                    DashSourceHolder pendingSource = player.pendingSource;
                                                    // A tile that already carries a pendingSource starts
                                                    // loading it right away.
                                                    if (pendingSource != null) {
                                                        player.load(pendingSource);
                                                    }
                                                    players.add(player);
                                                }
                                                MultiViewController tileGrid = new MultiViewController(sourceFactory, players, scheduler,
                                                        onTilesChanged, onTileFocused);
                                                // Filling the holder right after construction is
                                                // what lets each tile's ActionDispatcher reach the
                                                // controller.
                                                gridHolder.element = tileGrid;
                                                this.tiles = tileGrid;
                                                // The config client returns a pair: the live TV
                                                // store, used for the channel list, and the
                                                // favorites store, used for the favorites source.
                                                Pair repositories = (Pair) getConfig().client.invoke(this);
                                                LiveTvStore repository = (LiveTvStore) repositories.getFirst();
                                                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                                                Pair repositoryScope = new Pair(repository, scope);
                                                Object gridKeys = MultiviewTileController.HANDLED_KEYS;
                                                MultiviewBinding binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                MultiViewController tiles = this.tiles;
                                                if (tiles == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tiles");
                                                    throw null;
                                                }
                                                GridCallbacks callbacks = gridCallbacks;
                                                // Needs binding and tiles, so it must come after
                                                // both; the callbacks are the ones created in the
                                                // constructor.
                                                this.grid = new MultiviewTileController(binding, tiles, callbacks);
                                                MultiviewTaskSupplier chromeProvider = new MultiviewTaskSupplier(this, (byte) 3);
                                                PlayerProvider onChromeChanged = new PlayerProvider(this, (byte) 3);
                                                // The chrome shares the screen's scheduler, which
                                                // runs its hide task.
                                                chrome = new ChromeController(scheduler, chromeProvider, onChromeChanged);
                                                String favoritesLabel = getString(app.fenvarex.player.R.string.playback_browser_favorites);
                                                FavoritesStore favoritesStore = (FavoritesStore) repositories.getSecond();
                                                LifecycleCoroutineScope favoritesScope = LifecycleOwnerKt.getLifecycleScope(this);
                                                FavoritesSource favoritesSource = favorites = new FavoritesSource(favoritesStore,
                                                        favoritesScope, favoritesLabel);
                                                DispatchingFunction onChannelsLoaded = new DispatchingFunction(this, (byte) 2);
                                                LifecycleCoroutineScope channelScope = LifecycleOwnerKt.getLifecycleScope(this);
                                                // Playlist id from the launching intent; it is null
                                                // when the extra is absent and is passed on as is.
                                                String playlistId = getIntent()
                                                        .getStringExtra("app.fenvarex.player.playback.multiview.PLAYLIST_ID");
                                                SelectionStore selectionStore = this.selectionStore;
                                                // The view model combines favorites, the live TV
                                                // store with this screen's lifecycle scope, and the
                                                // shared selection store.
                                                this.channels = new SearchResultsViewModel(favoritesSource, repositoryScope,
                                                        selectionStore, onChannelsLoaded, channelScope, playlistId);
                                                directory = new ChannelDirectory();
                                                Object pickerKeys = ChannelPicker.HANDLED_KEYS;
                                                MultiviewBinding currentBinding = this.binding;
                                                if (currentBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                GatedLinearLayout pickerContent = (GatedLinearLayout) currentBinding.picker.target;
                                                SearchResultsViewModel channels = this.channels;
                                                if (channels == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("channels");
                                                    throw null;
                                                }
                                                ActionDispatcher onChannelPicked = new ActionDispatcher(this, (byte) 11);
                                                // The picker draws into the binding's picker view
                                                // and reports picks through an ActionDispatcher
                                                // bound to this screen.
                                                picker = new ChannelPicker(pickerContent, channels, onChannelPicked);
                                                MultiViewController currentTiles = this.tiles;
                                                if (currentTiles == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tiles");
                                                    throw null;
                                                }
                                                Flow events = currentTiles.events;
                                                MultiviewTaskSupplier messageAnchor = new MultiviewTaskSupplier(this, (byte) 1);
                                                MultiviewTaskSupplier messageHost = new MultiviewTaskSupplier(this, (byte) 2);
                                                // Takes the tiles' event flow, so it has to come
                                                // after tiles; it is then registered as a lifecycle
                                                // observer.
                                                MessageController messageController = messages = new MessageController(this,
                                                        events, messageAnchor, messageHost);
                                                getLifecycle().addObserver(messageController);
                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                        new TaskCoroutine(this, null, (byte) 9));
                                                // The back callback is tied to this screen's
                                                // lifecycle through addCallback(this, ...).
                                                OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
                                                PlayerProvider onBack = new PlayerProvider(this, (byte) 0);
                                                dispatcher.addCallback(this, new BackPressCallback(onBack, (byte) 4));
                                                // Optional source for tile 1 from the intent; only
                                                // its channel is bound, and without the extra
                                                // nothing is bound here.
                                                DashSourceHolder request = IntentCompat.getParcelableExtra(getIntent(),
                                                        "app.fenvarex.player.playback.multiview.TILE1", DashSourceHolder.class);
                                                if (request != null) {
                                                    MultiViewController requestTiles = this.tiles;
                                                    if (requestTiles == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("tiles");
                                                        throw null;
                                                    }
                                                    requestTiles.bindTile(1, request.channel);
                                                }
                                                MultiviewTileController grid = this.grid;
                                                if (grid == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("grid");
                                                    throw null;
                                                }
                                                // setup runs after the optional binding of tile 1
                                                // and before tile 1 is focused.
                                                grid.setup();
                                                MultiviewTileController focusGrid = this.grid;
                                                if (focusGrid == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("grid");
                                                    throw null;
                                                }
                                                focusGrid.focusTile(1);
                                                MultiviewTileController animatedGrid = this.grid;
                                                if (animatedGrid == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("grid");
                                                    throw null;
                                                }
                                                DecelerateInterpolator decelerate = Interpolation.decelerate;
                                                MultiviewBinding gridBinding = animatedGrid.binding;
                                                Context context = gridBinding.root.getContext();
                                                // The entry animation runs only when animations are
                                                // enabled. If the grid has not been laid out yet or
                                                // a layout is pending, a StaggerLayoutListener is
                                                // added to the grid view and onCreate returns here,
                                                // since the root height used below is not known yet.
                                                if (Interpolation.animationsEnabled(context)) {
                                                    View gridView = gridBinding.grid;
                                                    if (!gridView.isLaidOut() || gridView.isLayoutRequested()) {
                                                        gridView.addOnLayoutChangeListener(new StaggerLayoutListener(animatedGrid, (byte) 0));
                                                        return;
                                                    }
                                                    ArrayList tileViews = animatedGrid.tileContainers;
                                                    ArrayList visibleTiles = new ArrayList<>();
                                                    int size = tileViews.size();
                                                    int position = 0;
                                                    while (position < size) {
                                                        Object item = tileViews.get(position);
                                                        position++;
                                                        // Only VISIBLE tiles take part in the entry
                                                        // animation.
                                                        if (((View) item).getVisibility() == View.VISIBLE) {
                                                            visibleTiles.add(item);
                                                        }
                                                    }
                                                    // Drop the visible tiles in from above, one after another
                                                    int visibleCount = visibleTiles.size();
                                                    int cursor = 0;
                                                    int order = 0;
                                                    // Each visible tile starts one root height above its
                                                    // place at alpha 0 and moves down over 400 ms with
                                                    // an overshoot tension of 1.2, its start delayed 150
                                                    // ms per earlier tile: three visible tiles start at
                                                    // 0, 150 and 300 ms.
                                                    while (cursor < visibleCount) {
                                                        Object item = visibleTiles.get(cursor);
                                                        cursor++;
                                                        int nextOrder = order + 1;
                                                        // order only goes negative after int overflow, and
                                                        // then this guard throws.
                                                        if (order < 0) {
                                                            CollectionsKt.throwIndexOverflow();
                                                            throw null;
                                                        }
                                                        View tileView = (View) item;
                                                        tileView.setTranslationY(-(float) gridBinding.root.getHeight());
                                                        tileView.setAlpha(0.0F);
                                                        tileView.animate().translationY(0.0F).alpha(1.0F).setDuration(400L)
                                                                .setStartDelay(order * 150L)
                                                                .setInterpolator(new OvershootInterpolator(1.2F))
                                                                .start();
                                                        order = nextOrder;
                                                    }
                                                }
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
        // Reached when any lookup above returned null; missingId then names that view.
        Errors.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Only a screen that finished setup is released; if onCreate stopped early, release would
     * throw on the unset controllers.
     */
    @Override
    public final void onDestroy() {
        if (messages != null) {
            release();
        }
        super.onDestroy();
    }

    /**
     * Runs returnToGrid whenever a full-screen tile is recorded, whether the player just returned
     * or the tile came from a saved bundle.
     */
    @Override
    public final void onResume() {
        Number tile = this.fullScreenTile;
        if (tile != null) {
            returnToGrid(tile.intValue());
        }
        // The refresh flag is cleared before resume is called, so it acts at most once per
        // setting.
        if (tilesNeedRefresh) {
            tilesNeedRefresh = false;
            MultiViewController tiles = this.tiles;
            if (tiles == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tiles");
                throw null;
            }
            tiles.resume();
        }
        // Requires finished setup: reading messages here throws if onCreate stopped early.
        MessageController messages = this.messages;
        if (messages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messages");
            throw null;
        }
        // The presenter's static target is a WeakReference, so the static field does not keep this
        // controller reachable; flush is called only after the new target is in place.
        MessagePresenter.target = new WeakReference<>(messages);
        MessagePresenter.flush();
        super.onResume();
    }

    /**
     * Only a set fullScreenTile is stored; an absent key reads back as 0 in onCreate and restores
     * nothing.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Number tile = this.fullScreenTile;
        if (tile != null) {
            bundle.putInt("fullScreenTile", tile.intValue());
        }
    }

    /**
     * Enables the chrome, shows it and starts its 5000 ms hide timer. The tiles' state flag is set
     * true only when no tile is full screen; with a full-screen tile, onResume's returnToGrid sets
     * it instead.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ChromeController chrome = this.chrome;
        if (chrome == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chrome");
            throw null;
        }
        chrome.enabled = true;
        chrome.refresh(false);
        ReportListener hideTask = (ReportListener) chrome.hideTask;
        if (hideTask != null) {
            hideTask.cancel();
        }
        chrome.hideTask = ((MainHandler) chrome.scheduler).schedule(5000L, new RunnableAction(chrome, (byte) 21));
        if (fullScreenTile == null) {
            MultiViewController tiles = this.tiles;
            if (tiles == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tiles");
                throw null;
            }
            tiles.applyState(SearchFilter.copy(tiles.state, null, null, null, true, null, 23));
            return;
        }
    }

    /**
     * Counterpart of onStart: the state tracker moves to STOPPED first, the chrome is hidden and
     * disabled with no pending hide, the grid's menu timer and job are stopped, the tiles' state
     * flag is turned off and preloading is cancelled. Unlike release, the players and the focus
     * listener are left in place.
     */
    @Override
    public final void onStop() {
        stateTracker.moveTo(LifecycleStage.STOPPED);
        ChromeController chrome = this.chrome;
        if (chrome == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chrome");
            throw null;
        }
        chrome.enabled = false;
        ReportListener hideTask = (ReportListener) chrome.hideTask;
        if (hideTask != null) {
            hideTask.cancel();
        }
        chrome.hideTask = null;
        chrome.refresh(false);
        // Same background-job rule as release: cancelled unless keepJobAlive is set.
        if (!keepJobAlive) {
            ((Job) backgroundJob.getValue()).cancel(null);
        }
        MultiviewTileController grid = this.grid;
        if (grid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("grid");
            throw null;
        }
        grid.menuTimer.cancel();
        Job job = grid.menu.job;
        if (job != null) {
            job.cancel(null);
        }
        MultiViewController tiles = this.tiles;
        if (tiles == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tiles");
            throw null;
        }
        // Same state copy and preloader cancelling as openFullScreen, done before super.onStop.
        tiles.applyState(SearchFilter.copy(tiles.state, null, null, null, false, null, 23));
        DelayedTask preloadTimer = tiles.preloader;
        preloadTimer.token = null;
        ReportListener task = preloadTimer.task;
        if (task != null) {
            task.cancel();
        }
        preloadTimer.task = null;
        super.onStop();
    }
}
