/*
 * Handles key events for many screens through one View.OnKeyListener. The screenId given at
 * construction picks a switch branch, and host is cast to the type that branch expects: an
 * activity, a dialog, a section or a view holder. A branch returns true to consume the key, and
 * false so the framework's default key and focus handling runs. Every branch except the media card
 * one acts only on ACTION_DOWN. Four view-holder branches share one pattern: left moves focus to
 * the previous item or opens the drawer at the row start, and right scrolls the parent list back
 * to item 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.databinding.ActivityAppUpdatesBinding;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.SpeedTestActivity;
import app.fenvarex.player.WatchlistActivity;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.components.fightingleagues.FeaturedFightingLeaguesSection;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;
import app.fenvarex.player.ui.updates.MonthListAdapter;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import kotlin.collections.ArraysKt;

public final class ActivityKeyListener implements View.OnKeyListener {
    /**
     * Fixed for each listener instance. Values 1, 3 to 10 and 12 to 15 have their own branch; any
     * other value, 2 and 11 included, takes the default watchlist branch.
     */
    public final byte screenId;
    /**
     * Cast unchecked in every branch, so its runtime type must match screenId; a mismatch throws
     * ClassCastException on the first key event.
     */
    public final Object host;

    public ActivityKeyListener(Object host, byte screenId) {
        this.screenId = screenId;
        this.host = host;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        byte b = this.screenId;
        Object host = this.host;
        // These locals start as null and stay null when the item's parent is not a RecyclerView or
        // its context is not a BaseDrawerActivity; the null checks below depend on that.
        RecyclerView parentRecycler = null;
        BaseDrawerActivity baseDrawerActivity = null;
        MaterialButton button = null;
        switch (b) {
            case 1:
                AppUpdatesActivity appUpdatesActivity = (AppUpdatesActivity) host;
                // Action 0 is ACTION_DOWN; key releases fall through and return false.
                if (event.getAction() == 0) {
                    // Key code 19 is DPAD_UP. It sends focus to the last month: the list scrolls
                    // there first, then a posted runnable acts once the scroll has been applied.
                    if (keyCode == 19) {
                        MonthListAdapter updatesAdapter = appUpdatesActivity.adapter;
                        if (updatesAdapter == null) {
                            // adapter is a late-initialized property, so reading it before it is
                            // assigned throws rather than yielding null.
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // With 12 months lastPosition is 11; with an empty adapter it is -1, so up
                        // is not consumed and control reaches the final return false.
                        int lastPosition = updatesAdapter.getItemCount() - 1;
                        if (lastPosition >= 0) {
                            ActivityAppUpdatesBinding binding2 = appUpdatesActivity.binding;
                            if (binding2 != null) {
                                RecyclerView recyclerView2 = binding2.rvMonths;
                                recyclerView2.scrollToPosition(lastPosition);
                                recyclerView2.post(new FocusRunnable2(recyclerView2, lastPosition, (byte) 3));
                                return true;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (keyCode == 21) {
                        ActivityAppUpdatesBinding binding3 = appUpdatesActivity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // When the month list is hidden, left is not consumed.
                        if (binding3.rvMonths.getVisibility() == View.VISIBLE) {
                            ActivityAppUpdatesBinding binding4 = appUpdatesActivity.binding;
                            if (binding4 != null) {
                                binding4.rvMonths.requestFocus();
                                return true;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return false;
            case 3:
                FeaturedFightingLeaguesSection featuredFightingLeaguesSection = (FeaturedFightingLeaguesSection) host;
                // Left is consumed only when a leftEdgeListener has been set; otherwise false lets
                // default focus search move left.
                if (event.getAction() == 0 && keyCode == 21) {
                    PlayerDataSource playerDataSource2 = featuredFightingLeaguesSection.leftEdgeListener;
                    if (playerDataSource2 != null) {
                        playerDataSource2.invoke();
                        return true;
                    }
                    return false;
                }
                return false;
            case 4:
                // Left opens the drawer on this screen, and every other key passes through.
                BaseDrawerActivity baseDrawerActivity2 = (GameDetailActivity) host;
                if (event.getAction() == 0 && keyCode == 21) {
                    baseDrawerActivity2.openDrawerIfIdle();
                    return true;
                }
                return false;
            case 5:
                // Moves focus one item left within the parent row, or hands off to the drawer at
                // the start of the row.
                ViewMoreViewHolder childFocusHolder = (ViewMoreViewHolder) host;
                if (event.getAction() == 0) {
                    // -1 is RecyclerView.NO_POSITION, returned when the holder has no current
                    // adapter position; no key is consumed then.
                    int adapterPosition = childFocusHolder.getAdapterPosition();
                    View view3 = childFocusHolder.itemView;
                    if (adapterPosition != -1) {
                        if (keyCode != 21) {
                            // Key code 22 is DPAD_RIGHT. It is consumed only when the item's
                            // parent is a RecyclerView.
                            if (keyCode == 22) {
                                ViewParent parent = view3.getParent();
                                if (parent instanceof RecyclerView) {
                                    parentRecycler = (RecyclerView) parent;
                                }
                                if (parentRecycler != null) {
                                    parentRecycler.scrollToPosition(0);
                                    // Right returns to the row start from any position; from
                                    // position 5, for example, the list scrolls to 0 and
                                    // PostRunnable is queued on the list to run after this event.
                                    parentRecycler.post(new PostRunnable(parentRecycler, (byte) 13));
                                    return true;
                                }
                            }
                        } else {
                            // At position 0 left is always consumed, even when no drawer is found,
                            // so default focus search cannot move focus out of the row to the
                            // left.
                            if (adapterPosition <= 0) {
                                // The instanceof check does not unwrap a ContextWrapper, so only a
                                // context that is itself a BaseDrawerActivity opens the drawer.
                                Context context = view3.getContext();
                                if (context instanceof BaseDrawerActivity) {
                                    baseDrawerActivity = (BaseDrawerActivity) context;
                                }
                                if (baseDrawerActivity != null) {
                                    baseDrawerActivity.openDrawerIfIdle();
                                }
                                return true;
                            }
                            ViewParent parent2 = view3.getParent();
                            if (parent2 instanceof RecyclerView) {
                                parentRecycler = (RecyclerView) parent2;
                            }
                            if (parentRecycler != null) {
                                // At position 3, for example, left focuses the holder at 2. If
                                // that holder is not laid out, nothing gains focus, but the key is
                                // still consumed.
                                RecyclerView.ViewHolder previousHolder = parentRecycler.findViewHolderForAdapterPosition(adapterPosition - 1);
                                View view4 = previousHolder != null ? previousHolder.itemView : null;
                                if (view4 != null) {
                                    view4.requestFocus();
                                }
                                return true;
                            }
                        }
                    }
                }
                return false;
            case 6:
                // Same navigation as the view-more holder branch; only the host type and the byte
                // given to PostRunnable differ.
                FocusHolder focusHolder = (FocusHolder) host;
                if (event.getAction() == 0) {
                    int adapterPosition2 = focusHolder.getAdapterPosition();
                    View view5 = focusHolder.itemView;
                    if (adapterPosition2 != -1) {
                        if (keyCode != 21) {
                            if (keyCode == 22) {
                                ViewParent parent3 = view5.getParent();
                                if (parent3 instanceof RecyclerView) {
                                    parentRecycler = (RecyclerView) parent3;
                                }
                                if (parentRecycler != null) {
                                    parentRecycler.scrollToPosition(0);
                                    parentRecycler.post(new PostRunnable(parentRecycler, (byte) 17));
                                    return true;
                                }
                            }
                        } else {
                            if (adapterPosition2 <= 0) {
                                Context context2 = view5.getContext();
                                if (context2 instanceof BaseDrawerActivity) {
                                    baseDrawerActivity = (BaseDrawerActivity) context2;
                                }
                                if (baseDrawerActivity != null) {
                                    baseDrawerActivity.openDrawerIfIdle();
                                }
                                return true;
                            }
                            ViewParent parent4 = view5.getParent();
                            if (parent4 instanceof RecyclerView) {
                                parentRecycler = (RecyclerView) parent4;
                            }
                            if (parentRecycler != null) {
                                RecyclerView.ViewHolder previousHolder2 = parentRecycler.findViewHolderForAdapterPosition(adapterPosition2 - 1);
                                View view6 = previousHolder2 != null ? previousHolder2.itemView : null;
                                if (view6 != null) {
                                    view6.requestFocus();
                                }
                                return true;
                            }
                        }
                    }
                }
                return false;
            case 7:
                LeagueDetailActivity leagueDetailActivity = (LeagueDetailActivity) host;
                if (event.getAction() == 0) {
                    // Navigation is delegated to SportsUiUtils, and its result is passed on, so
                    // keys that method leaves unhandled still reach default focus search.
                    if (SportsUiUtils.handleDpadNavigation(leagueDetailActivity, v, keyCode)) {
                        return true;
                    }
                }
                return false;
            case 8:
                // Same left and right handling as the other holder branches, with byte 25 for the
                // posted runnable.
                AdapterViewHolder adapterViewHolder = (AdapterViewHolder) host;
                if (event.getAction() == 0) {
                    int adapterPosition3 = adapterViewHolder.getAdapterPosition();
                    View view7 = adapterViewHolder.itemView;
                    if (adapterPosition3 != -1) {
                        if (keyCode != 21) {
                            if (keyCode == 22) {
                                ViewParent parent5 = view7.getParent();
                                if (parent5 instanceof RecyclerView) {
                                    parentRecycler = (RecyclerView) parent5;
                                }
                                if (parentRecycler != null) {
                                    parentRecycler.scrollToPosition(0);
                                    parentRecycler.post(new PostRunnable(parentRecycler, (byte) 25));
                                    return true;
                                }
                            }
                        } else {
                            if (adapterPosition3 <= 0) {
                                Context context3 = view7.getContext();
                                if (context3 instanceof BaseDrawerActivity) {
                                    baseDrawerActivity = (BaseDrawerActivity) context3;
                                }
                                if (baseDrawerActivity != null) {
                                    baseDrawerActivity.openDrawerIfIdle();
                                }
                                return true;
                            }
                            ViewParent parent6 = view7.getParent();
                            if (parent6 instanceof RecyclerView) {
                                parentRecycler = (RecyclerView) parent6;
                            }
                            if (parentRecycler != null) {
                                RecyclerView.ViewHolder previousHolder3 = parentRecycler.findViewHolderForAdapterPosition(adapterPosition3 - 1);
                                View view8 = previousHolder3 != null ? previousHolder3.itemView : null;
                                if (view8 != null) {
                                    view8.requestFocus();
                                }
                                return true;
                            }
                        }
                    }
                }
                return false;
            case 9:
                // Unlike the other branches, this one reacts to both press and release, and uses
                // selected to tell a hold from a tap.
                MediaCardViewHolder mediaCardViewHolder = (MediaCardViewHolder) host;
                // Read once before this event changes it; true means a hold has already fired
                // onAdded.
                boolean selected = mediaCardViewHolder.selected;
                // Key code 23 is DPAD_CENTER and 66 is ENTER. Both are always consumed, on down
                // and up alike, so the view's default key handling never runs for them.
                if (keyCode == 23 || keyCode == 66) {
                    int action = event.getAction();
                    if (action != 0) {
                        // Action 1 is ACTION_UP. A tap (down with no repeat, then up) calls
                        // onRemoved. A hold (a repeat sets selected, then up) only clears the
                        // flag, so one hold never fires both callbacks.
                        if (action == 1) {
                            if (selected) {
                                mediaCardViewHolder.selected = false;
                            } else {
                                PlaybackSpec playbackSpec = mediaCardViewHolder.item;
                                if (playbackSpec != null) {
                                    Listener3 picker = mediaCardViewHolder.binder;
                                    if (picker != null) {
                                        picker.onRemoved(playbackSpec);
                                    }
                                }
                            }
                        }
                    } else if ((event.isLongPress() || event.getRepeatCount() >= 1) && !selected) {
                        // The flag is set before item and binder are checked, so even with no item
                        // the release that follows is treated as the end of a hold.
                        mediaCardViewHolder.selected = true;
                        PlaybackSpec playbackSpec2 = mediaCardViewHolder.item;
                        if (playbackSpec2 != null) {
                            Listener3 picker2 = mediaCardViewHolder.binder;
                            if (picker2 != null) {
                                picker2.onAdded(playbackSpec2);
                            }
                        }
                    }
                    return true;
                }
                return false;
            case 10:
                MovieItemActivity movieItemActivity = (MovieItemActivity) host;
                if (event.getAction() == 0) {
                    // Up is consumed with no action, so focus cannot leave this screen upward.
                    if (keyCode == 19) {
                        return true;
                    }
                    // Down focuses the resume button when it is visible, otherwise the play button
                    // when that is visible.
                    if (keyCode == 20) {
                        MaterialButton button2 = movieItemActivity.resumeButton;
                        if (button2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                            throw null;
                        }
                        if (button2.getVisibility() == View.VISIBLE) {
                            button = movieItemActivity.resumeButton;
                            if (button == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                                throw null;
                            }
                        } else {
                            MaterialButton button3 = movieItemActivity.playButton;
                            if (button3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                throw null;
                            }
                            if (button3.getVisibility() == View.VISIBLE) {
                                button = movieItemActivity.playButton;
                                if (button == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                    throw null;
                                }
                            }
                        }
                        // With neither button visible, button stays null and down is not consumed.
                        if (button != null) {
                            button.requestFocus();
                        }
                        if (button != null) {
                            return true;
                        }
                    }
                }
                return false;
            case 12:
                // Same holder navigation again, posting PostRunnable with byte 9.
                SectionItemHolder sectionItemHolder = (SectionItemHolder) host;
                if (event.getAction() == 0) {
                    int adapterPosition5 = sectionItemHolder.getAdapterPosition();
                    View view11 = sectionItemHolder.itemView;
                    if (adapterPosition5 != -1) {
                        if (keyCode != 21) {
                            if (keyCode == 22) {
                                ViewParent parent9 = view11.getParent();
                                if (parent9 instanceof RecyclerView) {
                                    parentRecycler = (RecyclerView) parent9;
                                }
                                if (parentRecycler != null) {
                                    parentRecycler.scrollToPosition(0);
                                    parentRecycler.post(new PostRunnable(parentRecycler, (byte) 9));
                                    return true;
                                }
                            }
                        } else {
                            if (adapterPosition5 <= 0) {
                                Context context5 = view11.getContext();
                                if (context5 instanceof BaseDrawerActivity) {
                                    baseDrawerActivity = (BaseDrawerActivity) context5;
                                }
                                if (baseDrawerActivity != null) {
                                    baseDrawerActivity.openDrawerIfIdle();
                                }
                                return true;
                            }
                            ViewParent parent10 = view11.getParent();
                            if (parent10 instanceof RecyclerView) {
                                parentRecycler = (RecyclerView) parent10;
                            }
                            if (parentRecycler != null) {
                                RecyclerView.ViewHolder previousHolder5 = parentRecycler.findViewHolderForAdapterPosition(adapterPosition5 - 1);
                                View view12 = previousHolder5 != null ? previousHolder5.itemView : null;
                                if (view12 != null) {
                                    view12.requestFocus();
                                }
                                return true;
                            }
                        }
                    }
                }
                return false;
            case 13:
                PinDialog pinDialog = (PinDialog) host;
                // Key code 4 is BACK. The cancel callback runs before the dialog is dismissed, and
                // the key is consumed so the back press goes no further.
                if (event.getAction() == 0 && keyCode == 4) {
                    pinDialog.onCancel.invoke();
                    pinDialog.dismiss();
                    return true;
                }
                return false;
            case 14:
                BaseDrawerActivity speedTestActivity = (SpeedTestActivity) host;
                if (event.getAction() == 0) {
                    // Up, down and right are consumed with no action, so focus stays in place;
                    // left opens the drawer.
                    if (keyCode == 19 || keyCode == 20 || keyCode == 22) {
                        return true;
                    }
                    if (keyCode == 21) {
                        speedTestActivity.openDrawerIfIdle();
                        return true;
                    }
                    return false;
                }
                return false;
            case 15:
                BaseDrawerActivity sportsCategoryActivity = (SportsCategoryActivity) host;
                // Left opens the drawer, and every other key passes through.
                if (event.getAction() == 0 && keyCode == 21) {
                    sportsCategoryActivity.openDrawerIfIdle();
                    return true;
                }
                return false;
            default:
                // Any screenId without its own case lands here, so host must be a
                // WatchlistActivity.
                WatchlistActivity watchlistActivity = (WatchlistActivity) host;
                // Down focuses the first item of the first visible list, checked in the fixed
                // order active media, series, movies, collections, and falls back to the people
                // list.
                if (event.getAction() == 0 && keyCode == 20) {
                    // All four lists must be initialized before any is checked for visibility; one
                    // unassigned list throws even if another is visible.
                    RecyclerView recyclerView3 = watchlistActivity.activeMediaRecycler;
                    if (recyclerView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activeMediaRecycler");
                        throw null;
                    }
                    RecyclerView recyclerView4 = watchlistActivity.seriesRecycler;
                    if (recyclerView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seriesRecycler");
                        throw null;
                    }
                    RecyclerView recyclerView5 = watchlistActivity.moviesRecycler;
                    if (recyclerView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moviesRecycler");
                        throw null;
                    }
                    RecyclerView recyclerView6 = watchlistActivity.collectionsRecycler;
                    if (recyclerView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("collectionsRecycler");
                        throw null;
                    }
                    Iterator iterator = ArraysKt.asList(new RecyclerView[]{recyclerView3, recyclerView4, recyclerView5, recyclerView6}).iterator();
                    // First recycler that is currently visible, or null
                    Object next;
                    // Example: with active media and series hidden and movies visible, the loop
                    // stops with next set to the movies list.
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (((RecyclerView) next).getVisibility() != View.VISIBLE);
                    RecyclerView visibleRecycler = (RecyclerView) next;
                    if (visibleRecycler != null) {
                        // A holder exists for item 0 only while that item is laid out, so it can
                        // be missing after the list has scrolled.
                        RecyclerView.ViewHolder firstHolder = visibleRecycler.findViewHolderForAdapterPosition(0);
                        View view13 = firstHolder != null ? firstHolder.itemView : null;
                        // When item 0 has no holder or refuses focus, the list scrolls to 0 and focus is
                        // left to the posted callback. Down is consumed either way.
                        if (view13 == null || !view13.requestFocus()) {
                            visibleRecycler.scrollToPosition(0);
                            visibleRecycler.post(new PostRunnable(visibleRecycler, (byte) 17));
                        }
                        return true;
                    }
                    // The people list is used only when none of the four lists is visible.
                    // focusFirstCastItem then decides whether down is consumed, and a hidden
                    // people list leaves the key unconsumed.
                    View recyclerView7 = watchlistActivity.peopleRecycler;
                    if (recyclerView7 != null) {
                        if (recyclerView7.getVisibility() == View.VISIBLE) {
                            return watchlistActivity.focusFirstCastItem();
                        }
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("peopleRecycler");
                    throw null;
                }
                return false;
        }
    }
}
