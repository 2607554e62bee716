/*
 * Turns D-pad and Enter key events into focus moves, drawer openings and item actions for the
 * screen the listener was built for. onKey reads screenId once per event and runs one branch. Each
 * branch reads or writes only its host's fields, except the View All branch, which also writes the
 * static MediaRowAdapter.sfxEnabled flag. Key codes follow android.view.KeyEvent (19 to 22 are the
 * D-pad arrows, 23 is centre, 66 is Enter), and actions 0 and 1 are down and up. Returning true
 * consumes the event, so the view's default key handling and focus search do not run; false leaves
 * the event to them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.databinding.ActivityAppUpdatesBinding;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.SpeedTestActivity;
import app.fenvarex.player.WatchlistActivity;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.components.fightingleagues.FeaturedFightingLeaguesSection;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import kotlin.collections.ArraysKt;

/**
 * ActivityKeyListener's screen ids that nothing creates (11, 16, 17: key handling of holders and bindings on absent
 * renamed types; 0: the live TV screen's channel list keys; 2: the View All tile's keys, made only by the left-out
 * ClubCardSection, the Java copy of CastAdapter); this file stays out of the build.
 *
 * One listener class serves many screens. screenId picks the branch and fixes the type that host
 * is cast to, so a host of the wrong type throws ClassCastException on the first key event.
 */
public final class ActivityKeyListenerRoles implements View.OnKeyListener {
    /**
     * Picks the onKey branch; any id other than 0, 2, 11, 16 and 17 makes every key return false.
     */
    public final byte screenId;
    public final Object host;

    public ActivityKeyListenerRoles(Object host, byte screenId) {
        this.screenId = screenId;
        this.host = host;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        byte b = this.screenId;
        Object host = this.host;
        RecyclerView parentRecycler = null;
        BaseDrawerActivity baseDrawerActivity = null;
        MaterialButton button = null;
        switch (b) {
            case 0:
                ActiveMediaActivity activeMediaActivity = (ActiveMediaActivity) host;
                // Up, down and right are swallowed on both actions, so focus cannot leave the list
                // in those directions; left sends focus back to the category list.
                switch (keyCode) {
                    case 19:
                    case 20:
                    case 22:
                        return true;
                    case 21:
                        // Only the down action moves focus; the matching up action is still
                        // consumed below, so neither half reaches the default handling.
                        if (event.getAction() == 0) {
                            RecyclerView recycler = activeMediaActivity.categoryRecycler;
                            if (recycler != null) {
                                // The highlighted category comes from whichever adapter is
                                // installed, EpgCategoryAdapter.selectedIndex or
                                // LinearIndexedAdapter.selectedPosition; any other adapter type
                                // falls back to position 0.
                                RecyclerView.Adapter frontLikeInteger = recycler.getAdapter();
                                int value = 0;
                                if (frontLikeInteger instanceof EpgCategoryAdapter) {
                                    value = ((EpgCategoryAdapter) frontLikeInteger).selectedIndex;
                                } else if (frontLikeInteger instanceof LinearIndexedAdapter) {
                                    value = ((LinearIndexedAdapter) frontLikeInteger).selectedPosition;
                                }
                                RecyclerView recyclerView = activeMediaActivity.categoryRecycler;
                                if (recyclerView != null) {
                                    // When the highlighted row is scrolled off or not yet bound
                                    // there is no holder, so focus goes to the recycler itself
                                    // instead.
                                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(value);
                                    if (holder != null) {
                                        View view2 = holder.itemView;
                                        if (view2 != null) {
                                            view2.requestFocus();
                                            return true;
                                        }
                                    }
                                    View recycler2 = activeMediaActivity.categoryRecycler;
                                    if (recycler2 != null) {
                                        recycler2.requestFocus();
                                        return true;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                                throw null;
                            }
                            // Reached only while categoryRecycler is still null, that is, before
                            // the screen has set up its views; it throws Kotlin's
                            // uninitialized-property exception.
                            Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                            throw null;
                        }
                        return true;
                    case 23:
                    case 66:
                        // selectFirstCategory runs once per press, on down; the up action is
                        // consumed as well, so the view's default handling sees neither half.
                        if (event.getAction() == 0) {
                            activeMediaActivity.selectFirstCategory();
                        }
                        return true;
                    default:
                        return false;
                }
            case 11:
                // Only down events act here, and a holder at NO_POSITION (-1), such as one being
                // removed, does nothing and returns false.
                FocusHolder3 focusHolder3 = (FocusHolder3) host;
                if (event.getAction() == 0) {
                    int adapterPosition4 = focusHolder3.getAdapterPosition();
                    View view9 = focusHolder3.itemView;
                    if (adapterPosition4 != -1) {
                        if (keyCode != 21) {
                            // Right scrolls the parent list back to its first item and posts
                            // RecyclerCallback kind 3, so it runs on a later main-thread pass
                            // after the scroll request. Without a RecyclerView parent the key is
                            // not consumed.
                            if (keyCode == 22) {
                                ViewParent parent7 = view9.getParent();
                                if (parent7 instanceof RecyclerView) {
                                    parentRecycler = (RecyclerView) parent7;
                                }
                                if (parentRecycler != null) {
                                    parentRecycler.scrollToPosition(0);
                                    parentRecycler.post(new RecyclerCallback(parentRecycler, (byte) 3));
                                    return true;
                                }
                            }
                        } else {
                            // Left at the first item (position 0) opens the navigation drawer when
                            // the view's context is a BaseDrawerActivity; the key is consumed
                            // either way.
                            if (adapterPosition4 <= 0) {
                                Context context4 = view9.getContext();
                                if (context4 instanceof BaseDrawerActivity) {
                                    baseDrawerActivity = (BaseDrawerActivity) context4;
                                }
                                if (baseDrawerActivity != null) {
                                    baseDrawerActivity.openDrawerIfIdle();
                                }
                                return true;
                            }
                            ViewParent parent8 = view9.getParent();
                            if (parent8 instanceof RecyclerView) {
                                parentRecycler = (RecyclerView) parent8;
                            }
                            if (parentRecycler != null) {
                                // Otherwise focus steps to the previous item, e.g. from position 3
                                // to 2; if that item has no holder the key is still consumed and
                                // focus stays put.
                                RecyclerView.ViewHolder previousHolder4 = parentRecycler.findViewHolderForAdapterPosition(adapterPosition4 - 1);
                                View view10 = previousHolder4 != null ? previousHolder4.itemView : null;
                                if (view10 != null) {
                                    view10.requestFocus();
                                }
                                return true;
                            }
                        }
                    }
                }
                return false;
            case 16:
                // A left press opens the drawer if it is idle; every other key, and the up action,
                // fall through as unhandled.
                BaseDrawerActivity teamActivityPage = (TeamActivityPage) host;
                if (event.getAction() == 0 && keyCode == 21) {
                    teamActivityPage.openDrawerIfIdle();
                    return true;
                }
                return false;
            case 17:
                // selected is read once before any change, so a single event either starts a
                // selection or ends one, never both.
                ImageHolder imageHolder = (ImageHolder) host;
                boolean imageSelected = imageHolder.selected;
                if (keyCode == 23 || keyCode == 66) {
                    int action2 = event.getAction();
                    // On release, a press that had already turned selection on by holding only
                    // clears the flag; a short press, which never set it, reports the item through
                    // onRemoved.
                    if (action2 != 0) {
                        if (action2 == 1) {
                            if (imageSelected) {
                                imageHolder.selected = false;
                            } else {
                                PlaybackSpec playbackSpec3 = imageHolder.item;
                                if (playbackSpec3 != null) {
                                    ImageActionListener requested = imageHolder.binder;
                                    if (requested != null) {
                                        requested.onRemoved(playbackSpec3);
                                    }
                                }
                            }
                        }
                    } else if ((event.isLongPress() || event.getRepeatCount() >= 1) && !imageSelected) {
                        // A down action held long enough (long-press flag or any auto-repeat)
                        // marks the holder selected and reports the item through onAdded; later
                        // repeats see selected and do nothing more.
                        imageHolder.selected = true;
                        PlaybackSpec playbackSpec4 = imageHolder.item;
                        if (playbackSpec4 != null) {
                            ImageActionListener requested2 = imageHolder.binder;
                            if (requested2 != null) {
                                requested2.onAdded(playbackSpec4);
                            }
                        }
                    }
                    // Centre and Enter are consumed for every action, so the framework's own click
                    // never runs; other keys return false.
                    return true;
                }
                return false;
            case 2:
                // On down, the arrow keys set the static MediaRowAdapter.sfxEnabled flag: on for
                // left and right, off for up and down. Every reader of that flag sees the change.
                ClubCardSection clubCardSection = (ClubCardSection) host;
                // Right is consumed, so focus never moves right off the tile; left, up and down
                // return false and move focus normally.
                if (keyCode == 22) {
                    if (event.getAction() == 0) {
                        MediaRowAdapter.sfxEnabled = true;
                    }
                    return true;
                }
                if (keyCode == 21) {
                    if (event.getAction() == 0) {
                        MediaRowAdapter.sfxEnabled = true;
                    }
                } else if (keyCode == 20 || keyCode == 19) {
                    if (event.getAction() == 0) {
                        MediaRowAdapter.sfxEnabled = false;
                    }
                } else if ((keyCode == 23 || keyCode == 66) && event.getAction() == 1) {
                    // Centre or Enter triggers viewAllAction only on release; the down half of the
                    // press returns false.
                    PlayerDataSource playerDataSource = clubCardSection.viewAllAction;
                    if (playerDataSource != null) {
                        playerDataSource.invoke();
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
