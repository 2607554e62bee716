/*
 * invoke runs one of four tasks against a MultiviewActivity, chosen by kind. Kind 0 builds a
 * RequestConfig. Kind 1 resumes the tile controller, or marks it for refresh while the activity is
 * not yet resumed. Kind 2 pauses all tiles. Every other kind returns whether the activity is in a
 * state that allows the action. The activity's late-initialized fields tiles, grid and picker
 * throw UninitializedPropertyAccessException when they are read before assignment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.accessibility.AccessibilityManager;

import app.fenvarex.player.playback.multiview.MultiviewActivity;

import java.util.ArrayList;
import kotlin.Unit;

public final class MultiviewTaskSupplier implements PlayerDataSource {
    public final byte kind;
    public final MultiviewActivity activity;

    public MultiviewTaskSupplier(MultiviewActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = MultiviewActivity.STABILITY;
                this.activity.getApplication();
                SwitchFunction function = new SwitchFunction((byte) 6);
                // The list gets an EventReporter and then a ValueWrapper around a
                // LazyValueFactory, in that order. It is finished by CollectionsKt.build and
                // passed to RequestConfig as the third argument.
                java.util.List set = LeagueScheduleUtils.createBuffer();
                set.add(new EventReporter());
                set.add(new ValueWrapper(new LazyValueFactory((byte) 27)));
                java.util.List listT = kotlin.collections.CollectionsKt.build(set);
                return new RequestConfig(function, null, listT, null, null, null, 480);
            case 1:
                int i2 = MultiviewActivity.STABILITY;
                // compareTo >= 0 holds when the activity's stage is RESUMED or later in
                // LifecycleStage order.
                if (this.activity.stateTracker.stage.compareTo(LifecycleStage.RESUMED) >= 0) {
                    MultiViewController multiViewController = this.activity.tiles;
                    // The throw below never completes normally; the preceding call throws with the
                    // property name.
                    if (multiViewController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tiles");
                        throw null;
                    }
                    multiViewController.resume();
                } else {
                    // Not resumed yet: remember to refresh the tiles later.
                    this.activity.tilesNeedRefresh = true;
                }
                return Unit.INSTANCE;
            case 2:
                MultiViewController multiViewController2 = this.activity.tiles;
                if (multiViewController2 != null) {
                    // A released controller is left untouched, but the method still returns Unit.
                    if (!multiViewController2.released) {
                        // running is set, and any pending switch timer is cancelled and cleared,
                        // before each tile is paused.
                        multiViewController2.running = true;
                        ReportListener reportListener = multiViewController2.switchTimer;
                        if (reportListener != null) {
                            reportListener.cancel();
                        }
                        multiViewController2.switchTimer = null;
                        ArrayList tiles = multiViewController2.tiles;
                        int size = tiles.size();
                        for (int index = 0; index < size; index++) {
                            MultiViewTile multiViewTile = (MultiViewTile) tiles.get(index);
                            multiViewTile.paused = true;
                            // Every tile is flagged paused, but only active tiles that have a
                            // player get pause() called on it.
                            if (multiViewTile.active) {
                                PlaybackController3 scoreboardPlayer = multiViewTile.getPlayer();
                                if (scoreboardPlayer != null) {
                                    scoreboardPlayer.pause();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tiles");
                throw null;
            default:
                int i3 = MultiviewActivity.STABILITY;
                ChannelPicker channelPicker = this.activity.picker;
                if (channelPicker != null) {
                    // A selected channel gives false at once, without reading grid.
                    if (!channelPicker.hasSelection()) {
                        MultiviewTileController multiviewTileController = this.activity.grid;
                        if (multiviewTileController != null) {
                            boolean z;
                            // True needs all of these: no pending focus in grid, the drawer
                            // closed, no full-screen tile, and touch exploration off.
                            if (!multiviewTileController.hasPendingFocus() && !this.activity.drawerOpen && this.activity.fullScreenTile == null) {
                                // Not while touch exploration is on.
                                AccessibilityManager accessibilityManager = this.activity.getSystemService(AccessibilityManager.class);
                                // A missing AccessibilityManager counts as touch exploration off,
                                // so the result can be true.
                                z = accessibilityManager == null || !accessibilityManager.isTouchExplorationEnabled();
                            } else {
                                z = false;
                            }
                            // The boolean is boxed, since invoke returns Object.
                            return z;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("grid");
                        throw null;
                    }
                    return Boolean.FALSE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("picker");
                throw null;
        }
    }
}
