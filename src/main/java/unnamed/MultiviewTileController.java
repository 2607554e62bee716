/*
 * Drives a four-tile multiview grid: it binds each tile view to its slot in the
 * MultiViewController, shows only the tiles the current layout accepts, and turns clicks and
 * directional moves into tile focus, layout menu focus, a PIN check or closing the screen. Tile
 * numbers run 1 to 4 and index the tile, container, background and slot lists at number minus one.
 * applyLayout writes the layout into controller state before updateVisibility and updateTileViews
 * read it, then refocuses through focusTile. requestTileFocus opens a tile's action overlay and
 * parks the tile in pendingFocusTile until consumePendingFocus closes the overlay and refocuses
 * it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import app.fenvarex.player.PinEntryDialog.PinMode;
import app.fenvarex.player.R;
import app.fenvarex.player.playback.multiview.MultiviewActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.StateFlow;

public final class MultiviewTileController {

    /**
     * Six remote keys: the four directions, select and menu; as a Set only membership matters, not
     * the order they are put in below.
     */
    public static final Set HANDLED_KEYS;

    public final MultiviewBinding binding;

    public final MultiViewController viewModel;

    public final GridCallbacks host;

    /**
     * Tile number n is element n-1 here, in tileContainers, in tileBackgrounds and in
     * viewModel.tiles.
     */
    public final List<MultiviewTileBinding> tiles;

    /**
     * Root view of each tile, the view that takes focus and clicks; focusTile and updateVisibility
     * index it by tile number minus one.
     */
    public final ArrayList tileContainers;

    public final MultiViewLayoutPanel menu;

    public final MultiTypeHolder controls;

    /**
     * The overlay's two buttons: element 0 is the change-channel button that requestTileFocus
     * focuses first, element 1 the remove button.
     */
    public final List menuButtons;

    /**
     * Animates the tile action overlay; shown by requestTileFocus and hidden by
     * consumePendingFocus.
     */
    public final FocusHelper removeOverlay;

    public final FocusChangeListener3 focusListener;

    /**
     * The grid's focusability as read in the constructor, which setFocusBlocked(false) puts back.
     */
    public final int defaultFocusability;

    public final LinearLayout container;

    public final Ref.ObjectRef valueHolder;

    /**
     * The container's original end padding; updatePadding uses it as the start padding while
     * menuOpen is true.
     */
    public final int paddingEndDefault;

    /**
     * The container's original bottom padding, used whenever the touch-mode menu height does not
     * apply.
     */
    public final int paddingBottomDefault;

    /**
     * One RoundedTileDrawable per tile, each built with backgroundColor and the tile radius
     * dimension and set on that tile's corner frame.
     */
    public final ArrayList tileBackgrounds;

    /**
     * Slides the tiles into place when the chrome state changes their padding.
     */
    public final SnapshotAnimator scrollState = new SnapshotAnimator();

    /**
     * The slide that opening or closing the layout menu starts (scrollState); the screen cancels
     * it when it stops or is released.
     */
    public final SnapshotAnimator menuTimer = this.scrollState;

    /** The layout row's focus highlight (its buttons' scale animations), stopped on release. */
    public final MultiViewLayoutPanel highlight;

    public final int backgroundColor;

    public final int backgroundColorMenuHidden;

    /**
     * Height of the layout menu; stays 0 unless touch mode is on and the menu has been laid out.
     */
    public int menuHeight;

    /**
     * Set by requestTileFocus and cleared by consumePendingFocus; hasPendingFocus reports whether
     * it is set.
     */
    public Integer pendingFocusTile;

    public boolean menuOpen;

    /**
     * 1-based tile that last took focus or a click; starts at tile 1, and applyLayout refocuses
     * it.
     */
    public int focusedTile = 1;

    public Integer lastFocusedTile;

    /**
     * Tile whose select key went down and whose release may still click it; null otherwise.
     */
    public Integer pressedTile;

    static {
        RemoteKey[] keys = new RemoteKey[6];
        RemoteKey select = RemoteKey.SELECT;
        RemoteKey menuKey = RemoteKey.MENU;
        keys[0] = RemoteKey.UP;
        keys[1] = RemoteKey.DOWN;
        keys[2] = RemoteKey.LEFT;
        keys[3] = RemoteKey.RIGHT;
        keys[4] = select;
        keys[5] = menuKey;
        HANDLED_KEYS = ArraysKt.toSet(keys);
    }

    /**
     * Each argument is checked with getClass(), so null fails with NullPointerException before any
     * view is touched. viewModel.tiles must hold at least four slots, because each tile reads the
     * slot at its own index.
     */
    public MultiviewTileController(MultiviewBinding binding, MultiViewController viewModel, GridCallbacks host) {
        binding.getClass();
        viewModel.getClass();
        host.getClass();
        this.binding = binding;
        this.viewModel = viewModel;
        this.host = host;
        // Fixed order tile1 to tile4; this order defines tile numbers 1 to 4 for every list and
        // listener below.
        this.tiles = CollectionsKt.listOf(new MultiviewTileBinding[]{binding.tile1, binding.tile2, binding.tile3, binding.tile4});
        ArrayList containers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.tiles, 10));
        Iterator iterator = this.tiles.iterator();
        while (iterator.hasNext()) {
            containers.add(((MultiviewTileBinding) iterator.next()).rootView);
        }
        this.tileContainers = containers;
        this.menu = new MultiViewLayoutPanel(this.binding.layouts, new ActionDispatcher3(this, (byte) 7));
        this.highlight = this.menu;
        LinearLayout[] buttons = new LinearLayout[2];
        this.controls = this.binding.tileMenu;
        this.removeOverlay = new FocusHelper((FrameLayout) this.controls.target, Interpolation.decelerate);
        buttons[0] = (LinearLayout) ((MultiTypeHolder) this.controls.payload).target;
        buttons[1] = (LinearLayout) ((MultiTypeHolder) this.controls.owner).target;
        this.menuButtons = CollectionsKt.listOf(buttons);
        this.focusListener = new FocusChangeListener3(this, (byte) 2);
        // Read before anything here blocks focus, so it is the grid's own layout value.
        this.defaultFocusability = this.binding.grid.getDescendantFocusability();
        this.container = this.binding.grid;
        Ref.ObjectRef valueRef = new Ref.ObjectRef();
        valueRef.element = EmptyList.INSTANCE;
        this.valueHolder = valueRef;
        // Captured before updatePadding first runs, because updatePadding overwrites the
        // container's start and bottom padding.
        this.paddingEndDefault = this.container.getPaddingEnd();
        this.paddingBottomDefault = this.container.getPaddingBottom();
        this.focusedTile = 1;
        this.backgroundColor = this.binding.root.getContext().getColor(R.color.playback_multiview_background);
        this.backgroundColorMenuHidden = this.binding.root.getContext().getColor(R.color.playback_multiview_background_menu_hidden);
        float radius = this.binding.root.getResources().getDimension(R.dimen.playback_multiview_tile_radius);
        ArrayList backgrounds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.tiles, 10));
        for (MultiviewTileBinding tile : this.tiles) {
            backgrounds.add(new RoundedTileDrawable(this.backgroundColor, radius));
        }
        this.tileBackgrounds = backgrounds;
        Iterator tileIterator = this.tiles.iterator();
        int index = 0;
        while (tileIterator.hasNext()) {
            Object next = tileIterator.next();
            int tileNumber = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MultiviewTileBinding tile = (MultiviewTileBinding) next;
            View frame = tile.playbackMultiviewTileCorners;
            View root = tile.rootView;
            frame.setBackground((Drawable) this.tileBackgrounds.get(index));
            // Both listeners carry the 1-based tile number, not the list index.
            root.setOnClickListener(new ClickHandler(this, tileNumber, (byte) 3));
            root.setOnLongClickListener(new ItemLongClickListener(this, tileNumber));
            MultiViewTile slot = (MultiViewTile) this.viewModel.tiles.get(index);
            PlayerView playerView = tile.playbackMultiviewTilePlayer;
            PlayerView previous = slot.playerView;
            // Moves the tile's player onto this screen's view and detaches it from the old one.
            if (playerView != previous) {
                slot.playerView = playerView;
                playerView.setUseController(false);
                View subtitleView = playerView.getSubtitleView();
                if (subtitleView != null) {
                    // Subtitles stay hidden in tiles.
                    subtitleView.setVisibility(View.GONE);
                }
                // Reads the player currently held in the slot's session; with no session or no
                // player the new view gets none, and the old view is still cleared.
                PlaybackController3 session = slot.getPlayer();
                StateFlow playerHolder;
                Player player;
                if (session != null && (playerHolder = session.playerFlow) != null) {
                    player = (Player) playerHolder.getValue();
                } else {
                    player = null;
                }
                if (player != null) {
                    if (previous != playerView) {
                        playerView.setPlayer(player);
                        if (previous != null) {
                            previous.setPlayer(null);
                        }
                    }
                } else if (previous != null) {
                    previous.setPlayer(null);
                }
            }
            index = tileNumber;
        }
        ((TextView) ((MultiTypeHolder) this.controls.payload).payload).setText(R.string.playback_multiview_change_channel);
        ((TextView) ((MultiTypeHolder) this.controls.owner).payload).setText(R.string.playback_multiview_remove);
        ((LinearLayout) ((MultiTypeHolder) this.controls.payload).target).setOnClickListener(new ActionClickListener7(this, (byte) 0));
        ((LinearLayout) ((MultiTypeHolder) this.controls.owner).target).setOnClickListener(new ActionClickListener7(this, (byte) 1));
        ((FrameLayout) this.controls.target).setOnClickListener(new ActionClickListener7(this, (byte) 2));
        // Registered on the root's view tree, so the listener sees focus moves anywhere on the
        // screen, not only inside the grid.
        this.binding.root.getViewTreeObserver().addOnGlobalFocusChangeListener(this.focusListener);
        // In touch mode the bottom padding depends on the layout menu's height, so it is read now
        // if the menu is already laid out; otherwise a layout-change listener is attached instead
        // of reading an unmeasured height.
        if (this.menu.touchMode) {
            View layoutMenu = this.binding.layouts;
            if (layoutMenu.isLaidOut() && !layoutMenu.isLayoutRequested()) {
                this.menuHeight = layoutMenu.getHeight();
                this.updatePadding();
            } else {
                layoutMenu.addOnLayoutChangeListener(new StaggerLayoutListener(this, (byte) 1));
            }
        }
        // Shows only the tiles the current layout accepts before the screen is used.
        this.updateVisibility(this.viewModel.state.sortOrder);
    }

    /**
     * Brings the grid in line with the tiles once the screen has bound its start channel: the
     * layout row marks the current layout and every tile view shows its slot.
     */
    public final void setup() {
        this.updateVisibility(this.viewModel.state.sortOrder);
    }

    /**
     * Only start and bottom padding change; top and end keep the container's current values.
     * Example: touch mode on and menuOpen false gives start = page start padding and bottom =
     * menuHeight; menuOpen true gives start = original end padding and bottom = original bottom
     * padding.
     */
    public final void updatePadding() {
        View container = this.container;
        int padding = container.getResources().getDimensionPixelSize(R.dimen.fenvarex_page_start_padding);
        int start;
        if (this.menuOpen) {
            start = this.paddingEndDefault;
        } else {
            start = padding;
        }
        // Bottom padding keeps the tiles clear of the layout menu while it is shown.
        if (this.menu.touchMode && !this.menuOpen) {
            padding = this.menuHeight;
        } else {
            padding = this.paddingBottomDefault;
        }

        container.setPaddingRelative(start, container.getPaddingTop(), container.getPaddingEnd(), padding);
    }

    /**
     * Blocks or restores focus for the tile grid and the layout row together: blocking puts one
     * fixed focusability value on both, and unblocking restores each group's own captured value.
     */
    public final void setFocusBlocked(boolean blocked) {
        this.binding.grid.setDescendantFocusability(blocked ? 393216 : this.defaultFocusability);
        MultiViewLayoutPanel menu = this.menu;
        menu.container.setDescendantFocusability(!blocked ? menu.originalDescendantFocusability : 393216);
    }

    /**
     * Closes the overlay opened by requestTileFocus. Focus goes back to the pending tile, or to
     * the layout's default tile if that tile is no longer shown, and true is returned. With
     * nothing pending, nothing changes and false is returned.
     */
    public final boolean consumePendingFocus() {
        Integer pending = this.pendingFocusTile;
        if (pending != null) {
            int tile = pending;
            this.pendingFocusTile = null;
            this.focusTile(tile);
            this.removeOverlay.hide();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Records the chosen tile in focusedTile and in controller state and moves view focus to its
     * container. Example: asking for tile 4 under a layout that does not accept 4 focuses that
     * layout's defaultTile instead.
     */
    public final void focusTile(int tile) {
        Integer candidate = tile;
        MultiViewController viewModel = this.viewModel;
        // Falls back to the layout's default tile when the requested one is not shown.
        if (!viewModel.state.sortOrder.accepts(tile)) {
            candidate = null;
        }
        int target;
        if (candidate != null) {
            target = candidate;
        } else {
            target = viewModel.state.sortOrder.defaultTile;
        }
        this.focusedTile = target;
        ((View) this.tileContainers.get(target - 1)).requestFocus();
        Integer focused = target;
        viewModel.applyState(SearchFilter.copy(viewModel.state, null, null, focused, false, null, 27));
    }

    /**
     * True while an overlay opened by requestTileFocus has not been consumed.
     */
    public final boolean hasPendingFocus() {
        return this.pendingFocusTile != null;
    }

    // Resolves where focus goes when moving from a tile in the given direction.
    public final void moveFocus(int tile, FocusDirection direction) {
        TileTarget[] targets = TileNavigation.TARGETS;
        MultiViewController viewModel = this.viewModel;
        GalleryItem layout = viewModel.state.sortOrder;
        layout.getClass();
        // Tile numbers outside 1 to 4 skip all routing and end in illegalArgument with "No tile
        // n".
        if (1 <= tile && tile < 5) {
            ExitTarget exit = ExitTarget.INSTANCE;
            MenuTarget openMenu = MenuTarget.INSTANCE;
            NoTarget none = NoTarget.INSTANCE;
            Object target;
            // Routing by tile and direction ordinal. Tile 1: 0 nothing, 1 findNeighbor(3,4) else
            // menu, 2 exit, 3 findNeighbor(2,0). Tile 2: 0 nothing, 1 findNeighbor(4,3) else menu,
            // 2 findNeighbor(1,0), 3 nothing. Tile 3: 0 findNeighbor(1,0), 1 menu, 2 exit, 3
            // findNeighbor(4,0). Tile 4: 0 findNeighbor(2,1), 1 menu, 2 findNeighbor(3,0), 3
            // nothing. A null from findNeighbor means nothing, except in the two cases that fall
            // back to the menu.
            if (tile != 1) {
                if (tile == 2) {
                    int ordinal = direction.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            target = TileNavigation.findNeighbor(layout, 4, 3);
                            if (target == null) {
                                target = openMenu;
                            }
                        } else if (ordinal != 2) {
                            if (ordinal != 3) {
                                Errors.noWhenBranch();
                                return;
                            }
                            target = none;
                        } else {
                            target = TileNavigation.findNeighbor(layout, 1, 0);
                            if (target == null) {
                                target = none;
                            }
                        }
                    } else {
                        target = none;
                    }
                } else if (tile != 3) {
                    int ordinal = direction.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            target = openMenu;
                        } else if (ordinal != 2) {
                            if (ordinal != 3) {
                                Errors.noWhenBranch();
                                return;
                            }
                            target = none;
                        } else {
                            target = TileNavigation.findNeighbor(layout, 3, 0);
                            if (target == null) {
                                target = none;
                            }
                        }
                    } else {
                        target = TileNavigation.findNeighbor(layout, 2, 1);
                        if (target == null) {
                            target = none;
                        }
                    }
                } else {
                    int ordinal = direction.ordinal();
                    if (ordinal == 0) {
                        target = TileNavigation.findNeighbor(layout, 1, 0);
                        if (target == null) {
                            target = none;
                        }
                    } else if (ordinal == 1) {
                        target = openMenu;
                    } else if (ordinal == 2) {
                        target = exit;
                    } else {
                        if (ordinal != 3) {
                            Errors.noWhenBranch();
                            return;
                        }
                        target = TileNavigation.findNeighbor(layout, 4, 0);
                        if (target == null) {
                            target = none;
                        }
                    }
                }
            } else {
                int ordinal = direction.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        target = TileNavigation.findNeighbor(layout, 3, 4);
                        if (target == null) {
                            target = openMenu;
                        }
                    } else if (ordinal == 2) {
                        target = exit;
                    } else {
                        if (ordinal != 3) {
                            Errors.noWhenBranch();
                            return;
                        }
                        target = TileNavigation.findNeighbor(layout, 2, 0);
                        if (target == null) {
                            target = none;
                        }
                    }
                } else {
                    target = none;
                }
            }
            // Tile results go through focusTile, so a tile the layout does not show still ends on
            // the default tile.
            if (target instanceof TileTarget) {
                this.focusTile(((TileTarget) target).tile);
                return;
            }
            if (target.equals(openMenu)) {
                GalleryItem current = viewModel.state.sortOrder;
                this.menu.focusLayout(current);
                return;
            }
            if (target.equals(exit)) {
                ((MultiviewActivity) this.host.owner).closeMultiview();
                return;
            }
            if (target.equals(none)) {
                return;
            }
            Errors.noWhenBranch();
            return;
        }
        Errors.illegalArgument(CommonUtils2.concat("No tile ", tile));
    }

    /**
     * Opens the action overlay for a 1-based tile that holds a channel: the tile becomes focused
     * and pending, the overlay is shown and its change-channel button takes focus. For an empty
     * tile it returns false and changes nothing.
     */
    public final boolean requestTileFocus(int tileIndex) {
        if (((MultiViewTile) this.viewModel.tiles.get(tileIndex - 1)).itemKey == null) {
            return false;
        }
        this.focusedTile = tileIndex;
        this.pendingFocusTile = tileIndex;
        this.removeOverlay.show();
        ((LinearLayout) this.menuButtons.get(0)).requestFocus();
        return true;
    }

    /**
     * State is updated first so focusTile and updateTileViews see the new layout; a focused tile
     * missing from it falls back to the default tile.
     */
    public final void applyLayout(GalleryItem layout) {
        MultiViewController viewModel = this.viewModel;
        viewModel.getClass();
        viewModel.applyState(SearchFilter.copy(viewModel.state, layout, null, null, false, null, 30));
        this.updateVisibility(layout);
        this.focusTile(this.focusedTile);
    }

    /**
     * Refreshes each tile from its slot and from the layout in controller state. The player shows
     * only when the slot has a channel and the layout accepts the tile. The empty-state view shows
     * whenever the slot is empty, regardless of layout. Example: tile 3 holding a channel under a
     * layout without tile 3 has both views hidden.
     */
    public final void updateTileViews() {
        Iterator iterator = this.tiles.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int tileNumber = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MultiviewTileBinding tile = (MultiviewTileBinding) next;
            MultiViewController viewModel = this.viewModel;
            ItemKey channel = ((MultiViewTile) viewModel.tiles.get(index)).itemKey;
            PlayerView playerView = tile.playbackMultiviewTilePlayer;
            int emptyVisibility = View.GONE;
            playerView.setVisibility(channel != null && viewModel.state.sortOrder.accepts(tileNumber) ? View.VISIBLE : View.GONE);
            View emptyState = tile.playbackMultiviewTilePlus;
            if (channel == null) {
                emptyVisibility = View.VISIBLE;
            }
            emptyState.setVisibility(emptyVisibility);
            View root = tile.rootView;
            String description;
            // The add-channel text is used when the slot is empty or its channel has no name.
            if (channel == null || (description = channel.name) == null) {
                description = root.getResources().getString(R.string.playback_multiview_add_channel);
                description.getClass();
            }
            root.setContentDescription(description);
            index = tileNumber;
        }
    }

    // Empty tiles open the channel picker; locked channels go through the unlock dialog first.
    public final void onTileClicked(int tile) {
        // The clicked tile becomes focusedTile even when the click then does nothing.
        this.focusedTile = tile;
        ArrayList slots = this.viewModel.tiles;
        int index = tile - 1;
        ItemKey channel = ((MultiViewTile) slots.get(index)).itemKey;
        GridCallbacks host = this.host;
        if (channel != null) {
            MultiviewActivity activity = (MultiviewActivity) host.owner;
            int marker = MultiviewActivity.STABILITY;
            // Clicks are ignored while the activity has a dialog recorded.
            if (activity.dialogController.activeDialog == null) {
                MultiViewController activityTiles = activity.tiles;
                // activity.tiles and activity.directory must be initialized before a filled tile
                // is clicked, or Kotlin's uninitialized-property exception is thrown.
                if (activityTiles == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tiles");
                    throw null;
                }
                // The channel is re-read from the activity's own controller; if that slot is
                // empty, the click does nothing.
                ItemKey current = ((MultiViewTile) activityTiles.tiles.get(index)).itemKey;
                if (current != null) {
                    LockEntry lock = activity.lockStore.find(current.playlistId, current.id);
                    // Unlocked channels open full screen at once.
                    if (lock == null) {
                        activity.openFullScreen(tile, current);
                        return;
                    }
                    ChannelDirectory directory = activity.directory;
                    if (directory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("directory");
                        throw null;
                    }
                    // Title order: the directory's title for this lock, then the channel name,
                    // then an empty string.
                    String title = directory.findTitle(current.categoryId, lock.getKey(), lock.getValue());
                    String name = title != null ? title : (current.name != null ? current.name : "");
                    DialogHost dialogHost = activity.dialogController;
                    String key = lock.getKey();
                    String value = lock.getValue();
                    key.getClass();
                    value.getClass();
                    name.getClass();
                    ChannelCallback onUnlocked = new ChannelCallback(activity, tile, current, (byte) 4);
                    LazyValueFactory onCancel = new LazyValueFactory((byte) 25);
                    dialogHost.getClass();
                    dialogHost.dismissCurrent(DismissReason.REPLACED);
                    AppContext owner = (AppContext) dialogHost.context;
                    ButtonAction confirmAction = new ButtonAction(dialogHost, onUnlocked, (byte) 16);
                    ButtonAction cancelAction = new ButtonAction(dialogHost, onCancel, (byte) 17);
                    PinMode mode = PinMode.UNLOCK;
                    PinDialog dialog = new PinDialog(owner, mode, key, value, name, confirmAction, cancelAction, owner);
                    // Recorded as activeDialog before show(), so the check above ignores further
                    // clicks while it stays recorded.
                    dialogHost.activeDialog = new VariantHolder(dialog, onCancel, (byte) 15);
                    dialog.show();
                    return;
                }
            }
            return;
        }
        host.addChannel(tile);
    }

    /**
     * Tile containers follow layout.accepts, and the bottom row is shown only if tile 3 or 4 is
     * accepted. The layout button whose position equals layout.ordinal() is marked selected, so
     * layoutButtons must be in the same order as the GalleryItem constants.
     */
    public final void updateVisibility(GalleryItem layout) {
        ArrayList containers = this.tileContainers;
        int size = containers.size();
        int index = 0;
        int position = 0;
        int visibility;
        while (true) {
            // Reset to GONE on every pass, including the one that breaks, so it is still GONE when
            // the bottom row uses it below.
            visibility = View.GONE;
            if (position >= size) {
                break;
            }
            Object next = containers.get(position);
            position++;
            int tileNumber = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View view = (View) next;
            if (layout.accepts(tileNumber)) {
                visibility = View.VISIBLE;
            }
            view.setVisibility(visibility);
            index = tileNumber;
        }
        this.binding.bottomRow.setVisibility(layout.accepts(3) || layout.accepts(4) ? View.VISIBLE : visibility);
        MultiViewLayoutPanel menu = this.menu;
        menu.getClass();
        ArrayList options = menu.layoutButtons;
        int optionCount = options.size();
        int optionIndex = 0;
        int optionPosition = 0;
        while (optionPosition < optionCount) {
            Object option = options.get(optionPosition);
            optionPosition++;
            int nextIndex = optionIndex + 1;
            if (optionIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((View) option).setSelected(optionIndex == layout.ordinal());
            optionIndex = nextIndex;
        }
        menu.animateLayoutButtons();
        // updateTileViews reads the layout from controller state, not from the parameter, so callers
        // apply the state first.
        this.updateTileViews();
    }
}
