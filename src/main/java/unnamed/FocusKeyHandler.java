/*
 * Turns D-pad key events on LeagueDetailActivity into explicit focus moves between the screen's
 * sections, so focus follows fixed routes instead of the platform's geometric search. Each
 * FocusKeyHandler holds a kind byte that picks one branch of handleKey, and kind 3 hands off to
 * handleStandingsKey. Every branch reads the activity's current focus and view binding and asks
 * ChildViewFinder, mostly through isWithin, which container holds that focus. It then targets a
 * chosen view, calls openDrawerIfIdle, or swallows the key at an edge. The boolean result tells
 * the caller whether the key was consumed, and the handler keeps no state beyond its kind.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueSportFamily;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Six shared instances cover kinds 0 to 5. The kind alone decides the branch, so two handlers with
 * the same byte behave the same. A byte outside 0 to 4 lands in handleKey's default branch, the
 * one kind 5 uses.
 */
public final class FocusKeyHandler {
    /**
     * Kind 0 covers the organization layout: hero rows, the events and record carousels, text
     * tabs, the ranking cards, the record section and the news cards. Every rule is gated on
     * LeagueUtils.hasOrganization and the rules are tried in a fixed order.
     */
    public static final FocusKeyHandler MAIN_CONTROLS = new FocusKeyHandler((byte) 0);
    /**
     * Kind 1 acts only when LeagueUtils.isGolf holds. It walks Up and Down between contentArea,
     * contentSecondary, contentDescription, the news cards and teamsContainer.
     */
    public static final FocusKeyHandler STANDINGS_HEADER = new FocusKeyHandler((byte) 1);
    /**
     * Kind 2 acts only when LeagueUtils.requiresSpecialLayout holds. The fighterStatsColumn rules
     * run first and skip golf, then the record carousel and news card rules run, which do not skip
     * golf.
     */
    public static final FocusKeyHandler CAROUSEL = new FocusKeyHandler((byte) 2);
    /**
     * Kind 3 is the only kind routed to handleStandingsKey. It covers the button rows, the
     * standings detail columns, teamsContainer, nflRow, contentArea and the standingsNgd tables.
     */
    public static final FocusKeyHandler STANDINGS_TABLE = new FocusKeyHandler((byte) 3);
    /**
     * Kind 4 moves between grid cells by the row and column tags on the focused view. It also
     * jumps from the glassStandingsRecycler rows into the conference table.
     */
    public static final FocusKeyHandler STANDINGS_GRID = new FocusKeyHandler((byte) 4);
    /**
     * Kind 5 moves Left and Right across the activity's tabViews list.
     */
    public static final FocusKeyHandler TAB_LIST = new FocusKeyHandler((byte) 5);

    /**
     * Branch selector for handleKey. It is final, so a handler never changes role after
     * construction.
     */
    public final byte kind;

    /**
     * Any byte is accepted without checks. No meaning is attached to it beyond the switch in
     * handleKey.
     */
    public FocusKeyHandler(byte b) {
        this.kind = b;
    }

    /**
     * Returns true when the key press is consumed and false when it is left to other handling. Key
     * codes are the Android D-pad constants: 19 up, 20 down, 21 left, 22 right. Action 0 is
     * ACTION_DOWN. The branches for kinds 0, 1, 2 and 4 act only
     * on ACTION_DOWN and return false for any other action.
     */
    public final boolean handleKey(LeagueDetailActivity leagueDetailActivity, KeyEvent keyEvent) {
        // Read once into a local so the whole call works on one value.
        byte kind = this.kind;
        // Holds the college football show-all row only when the kind 4 Down rule finds one.
        // Otherwise it stays null and is still passed to requestFocusOn, whose result then decides
        // whether the conference table is tried next.
        View showAllRow = null;
        // Never assigned, so it is always null. Kind 4 passes it to getFighterFocus when the
        // focused cell has no Integer column tag.
        Integer noColumn = null;
        // Assigned only behind instanceof checks, so it stays null whenever the matched or
        // neighbouring child is not a ViewGroup. Each path through one call assigns it at most
        // once before reading it, so no value leaks from one rule into another.
        ViewGroup cardGroup = null;
        // Starts true so the many early 'return handled' exits consume the key. Kinds 0, 2 and 4
        // set it to false only after every rule of that kind has declined.
        boolean handled = true;
        // Result for kind 1 only. It stays false when no rule matched or when the chosen target
        // refused focus.
        boolean moved = false;
        // Cases 0 to 4 each end in their own return. Every other value, 5 included, takes the
        // default tab-row branch.
        switch (kind) {
            case 0:
                {
                    // Hero rule, on key-down with focus in the hero. Up is swallowed, Down targets
                    // the crew row, and Left calls openDrawerIfIdle. Right and every other key
                    // code break out of the inner switch and continue to the row rule below.
                    if (LeagueUtils.hasOrganization(leagueDetailActivity) && keyEvent.getAction() == 0
                            && SportsUiUtils.hasFocusInHero(leagueDetailActivity)) {
                        switch (keyEvent.getKeyCode()) {
                            case 19:
                                // Up is consumed without moving, so focus cannot leave the hero
                                // upward through default search.
                                return handled;
                            case 20:
                                {
                                    View crewRow = leagueDetailActivity.getBinding().hero.crewRow;
                                    // Down is consumed even when crewRow is not VISIBLE. In that
                                    // case focus simply stays where it was.
                                    if (crewRow.getVisibility() == View.VISIBLE) {
                                        crewRow.requestFocus();
                                    }
                                    return handled;
                                }
                            case 21:
                                // Left from the hero is consumed whatever openDrawerIfIdle does.
                                leagueDetailActivity.openDrawerIfIdle();
                                return handled;
                            default:
                                break;
                        }
                    }
                    // Row rule. When focus is inside crewRow or metaRowOne,
                    // SportsUiUtils.handleDpadNavigation decides the move within that row, and its
                    // result becomes rowHandled. A focus elsewhere, a null focus or a non-down
                    // action gives false, which lets the later rules run.
                    boolean rowHandled;
                    if (LeagueUtils.hasOrganization(leagueDetailActivity) && keyEvent.getAction() == 0) {
                        View currentFocus = leagueDetailActivity.getCurrentFocus();
                        if (currentFocus != null) {
                            app.fenvarex.player.databinding.ViewLeagueHeroBinding hero = leagueDetailActivity.getBinding().hero;
                            LinearLayout layout = hero.metaRowOne;
                            LinearLayout crewRow = hero.crewRow;
                            // crewRow is tested before metaRowOne, so a focus that isWithin places
                            // in both is handled as a crew row focus.
                            if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, crewRow)) {
                                layout = crewRow;
                                rowHandled = SportsUiUtils.handleDpadNavigation(leagueDetailActivity, layout,
                                        keyEvent.getKeyCode());
                            } else if (!ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, layout)) {
                                rowHandled = false;
                            } else {
                                rowHandled = SportsUiUtils.handleDpadNavigation(leagueDetailActivity, layout,
                                        keyEvent.getKeyCode());
                            }
                        } else {
                            rowHandled = false;
                        }
                    } else {
                        rowHandled = false;
                    }
                    // The remaining kind 0 rules run only when the row rule declined. They are
                    // tried in order. A rule that returns, or sets a flag that skips the rest,
                    // ends the search, while a rule that does not match falls through to the next
                    // one.
                    if (!rowHandled) {
                        if (LeagueUtils.hasOrganization(leagueDetailActivity) && keyEvent.getAction() == 0) {
                            View currentFocus = leagueDetailActivity.getCurrentFocus();
                            if (currentFocus != null) {
                                // Events carousel rule for the item of eventsSection.recycler that
                                // contains the focus. Right on the last item is swallowed, Left on
                                // item 0 calls openDrawerIfIdle, and Left elsewhere moves to the
                                // previous item. Up, Down and Right from a middle position fall
                                // through to the record rule.
                                RecyclerView recycler = leagueDetailActivity.getBinding().eventsSection.recycler;
                                // findContainingItemView returns null when the focus is not inside
                                // any item of this recycler. That is how a focus in another
                                // section skips the rule.
                                View itemView = recycler.findContainingItemView(currentFocus);
                                if (itemView != null) {
                                    // -1 is RecyclerView.NO_POSITION, which is reported for a view
                                    // that is not bound or is being removed. Such a view is
                                    // skipped by this rule.
                                    int position = recycler.getChildAdapterPosition(itemView);
                                    if (position != -1) {
                                        RecyclerView.Adapter adapter = recycler.getAdapter();
                                        if (adapter != null) {
                                            int itemCount = adapter.getItemCount();
                                            int keyCode = keyEvent.getKeyCode();
                                            if (keyCode != 21) {
                                                // Edge test with itemCount 5: position 4 gives 4 >=
                                                // 4 and Right is consumed, so focus cannot leave the
                                                // carousel. Position 3 gives 3 >= 4, which is false,
                                                // and the key falls through.
                                                if (keyCode == 22 && position >= itemCount - 1) {
                                                    return handled;
                                                }
                                            } else {
                                                // Left on the first item goes to openDrawerIfIdle
                                                // rather than searching for a view to the left.
                                                if (position == 0) {
                                                    leagueDetailActivity.openDrawerIfIdle();
                                                    return handled;
                                                }
                                                RecyclerView eventsRecycler = leagueDetailActivity.getBinding().eventsSection.recycler;
                                                // 17 is View.FOCUS_LEFT. The platform's candidate is
                                                // used only if it lies inside the events recycler,
                                                // so Left from a middle item never escapes into a
                                                // neighbouring section.
                                                View focusSearch = currentFocus.focusSearch(17);
                                                if (focusSearch != null
                                                        && ChildViewFinder.isWithin(leagueDetailActivity, focusSearch, eventsRecycler)) {
                                                    focusSearch.requestFocus();
                                                    return handled;
                                                }
                                                // Position is at least 1 here, so previous names a
                                                // real adapter item. For position 3 it is 2.
                                                int previous = position - 1;
                                                if (previous >= 0) {
                                                    // findViewHolderForAdapterPosition gives null when
                                                    // that item has no attached view, for example after
                                                    // it scrolled off screen. The scroll-and-post path
                                                    // below covers that case.
                                                    RecyclerView.ViewHolder holder = eventsRecycler.findViewHolderForAdapterPosition(previous);
                                                    if (holder != null) {
                                                        View holderView = holder.itemView;
                                                        if (holderView != null) {
                                                            holderView.requestFocus();
                                                            return handled;
                                                        }
                                                    }
                                                    // Item not laid out yet: scroll to it and focus it afterwards
                                                    eventsRecycler.scrollToPosition(previous);
                                                    // Posting FocusRunnable2, built from the recycler,
                                                    // the target position and byte code 13, defers it
                                                    // through the view's message queue until after the
                                                    // scroll has been laid out.
                                                    eventsRecycler.post(new FocusRunnable2(eventsRecycler, previous, (byte) 13));
                                                    // Consumed at once, even though the focus change
                                                    // only happens when the posted runnable runs.
                                                    return handled;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Record carousel edge rule: Right on the last item of
                        // recordSection.recordRecycler is swallowed while recordRoot is VISIBLE.
                        // The adapter count is read on every press, so when the adapter grows the
                        // edge moves with it.
                        if (LeagueUtils.hasOrganization(leagueDetailActivity) && keyEvent.getAction() == 0
                                && keyEvent.getKeyCode() == 22
                                && leagueDetailActivity.getBinding().recordSection.recordRoot.getVisibility() == View.VISIBLE) {
                            View currentFocus = leagueDetailActivity.getCurrentFocus();
                            if (currentFocus != null) {
                                RecyclerView recordRecycler = leagueDetailActivity.getBinding().recordSection.recordRecycler;
                                View itemView = recordRecycler.findContainingItemView(currentFocus);
                                if (itemView != null) {
                                    int position = recordRecycler.getChildAdapterPosition(itemView);
                                    if (position != -1) {
                                        RecyclerView.Adapter adapter = recordRecycler.getAdapter();
                                        // A null adapter means there is no edge. With 3 items,
                                        // position 2 satisfies 2 >= 2 and the key is consumed.
                                        if (adapter != null && position >= adapter.getItemCount() - 1) {
                                            return handled;
                                        }
                                    }
                                }
                            }
                        }
                        // Text tab rule: Right on the last entry of textTabs is consumed. indexOf
                        // compares with equals, so a focused TextView not in the list gives -1,
                        // which the >= 0 test rejects. For an empty list getLastIndex is -1 and
                        // the same test rejects it.
                        ArrayList textTabs = leagueDetailActivity.textTabs;
                        if (LeagueUtils.hasOrganization(leagueDetailActivity) && keyEvent.getAction() == 0
                                && keyEvent.getKeyCode() == 22) {
                            View currentFocus = leagueDetailActivity.getCurrentFocus();
                            TextView textView;
                            // A focus that is not a TextView yields null and skips the lookup.
                            if (currentFocus instanceof TextView) {
                                textView = (TextView) currentFocus;
                            } else {
                                textView = null;
                            }
                            if (textView != null) {
                                int indexOf = textTabs.indexOf(textView);
                                if (indexOf == CollectionsKt.getLastIndex(textTabs) && indexOf >= 0) {
                                    return handled;
                                }
                            }
                        }
                        // Right inside the visible ufcRankings champion card (viewRecord) is consumed without
                        // moving.
                        if (LeagueUtils.hasOrganization(leagueDetailActivity) && keyEvent.getAction() == 0
                                && keyEvent.getKeyCode() == 22) {
                            // Only the champion card's visibility and whether it contains the
                            // focus matter. Which of its children holds the focus does not.
                            View currentFocus = leagueDetailActivity.getCurrentFocus();
                            if (currentFocus != null) {
                                View viewRecord = leagueDetailActivity.getBinding().ufcRankings.ufcChampionCard;
                                if (viewRecord.getVisibility() == View.VISIBLE
                                        && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, viewRecord)) {
                                    return handled;
                                }
                            }
                        }
                        // Rankings rule in two labeled blocks. 'break rankingsDone' keeps a result
                        // that was already assigned. Leaving 'noRowMatched', by break or by
                        // running off its end, reaches the assignment of false.
                        boolean rankingsHandled;
                        rankingsDone: {
                            noRowMatched: {
                                if (LeagueUtils.hasOrganization(leagueDetailActivity) && keyEvent.getAction() == 0) {
                                    View currentFocus = leagueDetailActivity.getCurrentFocus();
                                    if (currentFocus != null) {
                                        app.fenvarex.player.databinding.ViewLeagueUfcRankingsBinding ufcRankingsBinding = leagueDetailActivity.getBinding().ufcRankings;
                                        View moreButton = ufcRankingsBinding.ufcFactsCard;
                                        LinearLayout actionRow = ufcRankingsBinding.ufcChampionsList;
                                        // Right anywhere inside ufcChampionsList, held here as
                                        // actionRow, is consumed without any move.
                                        if (keyEvent.getKeyCode() == 22
                                                && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, actionRow)) {
                                            rankingsHandled = true;
                                            break rankingsDone;
                                        }
                                        if (keyEvent.getKeyCode() == 20) {
                                            // Down from inside ufcFactsCard, held here as
                                            // moreButton, targets the first focusable of
                                            // viewRecordSection.viewRecordContent.
                                            // requestFocusOn's result is used as is, so a failed
                                            // move lets the later rules still run.
                                            if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, moreButton)) {
                                                rankingsHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                        ChildViewFinder.firstFocusable(leagueDetailActivity,
                                                        leagueDetailActivity.getBinding().viewRecordSection.viewRecordContent));
                                                break rankingsDone;
                                            }
                                            // Down from the lastFocused view of the rank list,
                                            // P4P list or actionRow goes to moreButton (the facts card).
                                            List rows = CollectionsKt.listOf(new LinearLayout[]{ufcRankingsBinding.ufcRankList,
                                                    ufcRankingsBinding.ufcP4PList, actionRow});
                                            if (!rows.isEmpty()) {
                                                // The do-while moves through the rank list, the P4P
                                                // list and actionRow until one both contains the
                                                // focus and has it as its lastFocused view. Running
                                                // out of rows breaks to noRowMatched, which yields
                                                // false.
                                                Iterator iterator = rows.iterator();
                                                LinearLayout row;
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        break noRowMatched;
                                                    }
                                                    row = (LinearLayout) iterator.next();
                                                } while (!ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, row)
                                                        || currentFocus != ChildViewFinder.lastFocused(leagueDetailActivity, row));
                                                // On a match the key counts as handled whatever
                                                // requestFocus returns.
                                                moreButton.requestFocus();
                                                rankingsHandled = true;
                                                break rankingsDone;
                                            }
                                        }
                                    }
                                }
                            }
                            rankingsHandled = false;
                        }
                        // The record section and news rules below run only when the rankings rule
                        // declined. A handled rankings key skips them and reaches 'return
                        // handled', which is still true.
                        if (!rankingsHandled) {
                            boolean jobFocused;
                            View currentFocus;
                            View jobView;
                            // Pending job rule: Right with the record section VISIBLE and focus
                            // inside the first view of pendingJobs makes jobFocused true. Every
                            // later rule is then skipped and the initial true is returned, so the
                            // key is consumed without a move. The assignments inside the condition
                            // run left to right and only after the earlier tests pass. firstOrNull
                            // gives null for an empty list, which makes the rule miss.
                            if (LeagueUtils.hasOrganization(leagueDetailActivity) && keyEvent.getAction() == 0
                                    && keyEvent.getKeyCode() == 22
                                    && leagueDetailActivity.getBinding().viewRecordSection.viewRecordRoot.getVisibility() == View.VISIBLE
                                    && (currentFocus = leagueDetailActivity.getCurrentFocus()) != null
                                    && (jobView = (View) CollectionsKt.firstOrNull(leagueDetailActivity.pendingJobs)) != null) {
                                jobFocused = ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, jobView);
                            } else {
                                jobFocused = false;
                            }
                            if (!jobFocused) {
                                // Record group rule: Right on the last focusable of a group inside
                                // viewRecordInner moves to the first focusable of the next later
                                // group that has one. Once the last-entry test passes, the key is
                                // consumed even if no later group can take focus.
                                if (LeagueUtils.hasOrganization(leagueDetailActivity) && keyEvent.getAction() == 0
                                        && keyEvent.getKeyCode() == 22
                                        && leagueDetailActivity.getBinding().viewRecordSection.viewRecordRoot.getVisibility() == View.VISIBLE) {
                                    View currentFocus1 = leagueDetailActivity.getCurrentFocus();
                                    if (currentFocus1 != null) {
                                        ViewGroup viewRecordInner = leagueDetailActivity.getBinding().viewRecordSection.viewRecordInner;
                                        if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus1, viewRecordInner)) {
                                            // findMatchingChild picks the group to test. A result
                                            // that is not a ViewGroup ends the rule without
                                            // consuming the key.
                                            View findMatchingChild = ChildViewFinder.findMatchingChild(currentFocus1,
                                                    viewRecordInner, leagueDetailActivity);
                                            ViewGroup matchingGroup;
                                            if (findMatchingChild instanceof ViewGroup) {
                                                matchingGroup = (ViewGroup) findMatchingChild;
                                            } else {
                                                matchingGroup = null;
                                            }
                                            if (matchingGroup != null) {
                                                int visibleIndex = ChildViewFinder.findVisibleIndexOf(currentFocus1,
                                                        matchingGroup, leagueDetailActivity);
                                                // Last-entry test: findVisibleIndexOf must give a
                                                // non-negative index equal to
                                                // findLastFocusableIndex. For focus on the third of
                                                // three entries both are 2 and the rule applies. A
                                                // pair such as 1 and 2 falls through to the later
                                                // rules.
                                                if (visibleIndex >= 0 && visibleIndex
                                                        == ChildViewFinder.findLastFocusableIndex(leagueDetailActivity, matchingGroup)) {
                                                    // indexOfChild gives -1 if the matched group is not
                                                    // a direct child. The rule then ends without
                                                    // consuming the key.
                                                    int indexOfChild = viewRecordInner.indexOfChild(matchingGroup);
                                                    if (indexOfChild >= 0) {
                                                        int childCount = viewRecordInner.getChildCount();
                                                        // Scans later siblings in child order, skipping
                                                        // non-ViewGroups and groups with no focusable view.
                                                        // From a group at index 1 of 4 it tries 2 and then
                                                        // 3, and stops at the first that gives a view.
                                                        for (int i = indexOfChild + 1; i < childCount; i++) {
                                                            View childAt = viewRecordInner.getChildAt(i);
                                                            ViewGroup nextGroup;
                                                            if (childAt instanceof ViewGroup) {
                                                                nextGroup = (ViewGroup) childAt;
                                                            } else {
                                                                nextGroup = null;
                                                            }
                                                            if (nextGroup != null) {
                                                                View firstFocusable = ChildViewFinder.firstFocusable(
                                                                        leagueDetailActivity, nextGroup);
                                                                if (firstFocusable != null) {
                                                                    firstFocusable.requestFocus();
                                                                    return handled;
                                                                }
                                                            }
                                                        }
                                                        // No later group took focus, but the key is still
                                                        // consumed, so Right at the end of the record
                                                        // section leaves focus in place.
                                                        return handled;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                boolean imagesHandled;
                                View currentFocus1;
                                View viewRecordImages;
                                // Images rule: Down from inside a VISIBLE viewRecordImages first
                                // tries focusFirstResult. If that returns false, it targets the
                                // first focusable of news.newsCards. The assignments inside the
                                // condition run only after the earlier tests pass, so
                                // viewRecordImages is set before its visibility is read.
                                if (LeagueUtils.hasOrganization(leagueDetailActivity) && keyEvent.getAction() == 0
                                        && keyEvent.getKeyCode() == 20
                                        && (currentFocus1 = leagueDetailActivity.getCurrentFocus()) != null
                                        && (viewRecordImages = leagueDetailActivity.getBinding().viewRecordSection.viewRecordImages).getVisibility() == View.VISIBLE
                                        && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus1, viewRecordImages)) {
                                    imagesHandled = ChildViewFinder.focusFirstResult(leagueDetailActivity) ? true
                                            : ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.firstFocusable(leagueDetailActivity,
                                            leagueDetailActivity.getBinding().news.newsCards));
                                } else {
                                    imagesHandled = false;
                                }
                                // The story card and news card rules run only when the images rule
                                // declined.
                                if (!imagesHandled) {
                                    if (LeagueUtils.hasOrganization(leagueDetailActivity) && keyEvent.getAction() == 0
                                            && keyEvent.getKeyCode() == 22) {
                                        View currentFocus2 = leagueDetailActivity.getCurrentFocus();
                                        if (currentFocus2 != null) {
                                            // storyNextCard is looked up by id on each press, so
                                            // it may be absent from the current layout. Null, a
                                            // card that is not VISIBLE, or a focus outside it
                                            // skips the rule, and Right inside it is consumed.
                                            View storyNextCard = leagueDetailActivity.findViewById(R.id.storyNextCard);
                                            if (storyNextCard != null && storyNextCard.getVisibility() == View.VISIBLE
                                                    && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus2, storyNextCard)) {
                                                return handled;
                                            }
                                        }
                                    }
                                    // News edge rule: Right on the last focusable entry of a news
                                    // card is consumed while newsRoot is VISIBLE, so focus stays
                                    // in that card. An earlier entry in the card falls through to
                                    // the final decline.
                                    if (LeagueUtils.hasOrganization(leagueDetailActivity) && keyEvent.getAction() == 0
                                            && keyEvent.getKeyCode() == 22
                                            && leagueDetailActivity.getBinding().news.newsRoot.getVisibility() == View.VISIBLE) {
                                        View currentFocus2 = leagueDetailActivity.getCurrentFocus();
                                        if (currentFocus2 != null) {
                                            LinearLayout newsCards = leagueDetailActivity.getBinding().news.newsCards;
                                            if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus2, newsCards)) {
                                                View findMatchingChild = ChildViewFinder.findMatchingChild(currentFocus2,
                                                        newsCards, leagueDetailActivity);
                                                if (findMatchingChild instanceof ViewGroup) {
                                                    cardGroup = (ViewGroup) findMatchingChild;
                                                }
                                                if (cardGroup != null) {
                                                    int visibleIndex = ChildViewFinder.findVisibleIndexOf(currentFocus2,
                                                            cardGroup, leagueDetailActivity);
                                                    // Same last-entry test as the record group rule, for
                                                    // example index 1 against a last focusable index of
                                                    // 1.
                                                    if (visibleIndex >= 0 && visibleIndex
                                                            == ChildViewFinder.findLastFocusableIndex(leagueDetailActivity, cardGroup)) {
                                                        return handled;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when every kind 0 rule declined, which includes
                                    // every event whose action is not key-down.
                                    handled = false;
                                }
                            }
                        }
                    }
                    // Single exit for the kind 0 rules that set flags rather than returning
                    // directly.
                    return handled;
                }
            case 1:
                // Golf only, and only on key-down. A focused view that carries a
                // tag_glass_standings_col tag is skipped here, leaving moved false.
                if (LeagueUtils.isGolf(leagueDetailActivity) && keyEvent.getAction() == 0) {
                    View currentFocus = leagueDetailActivity.getCurrentFocus();
                    if (currentFocus != null && currentFocus.getTag(R.id.tag_glass_standings_col) == null) {
                        int keyCode = keyEvent.getKeyCode();
                        // Down uses the chain inside this block and Up uses the else-if chain
                        // after it. Any other key code leaves moved false.
                        if (keyCode != 19) {
                            if (keyCode == 20) {
                                // Down from the last focusable of teamsContainer, for isTglGolf
                                // only, targets getExpandedFocus, or getFallbackFocus when that
                                // returns null. The null test only picks the target; a target that
                                // refuses focus is not retried.
                                if (LeagueUtils.isTglGolf(leagueDetailActivity)
                                        && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                        leagueDetailActivity.getBinding().teamsContainer)
                                        && currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity,
                                        leagueDetailActivity.getBinding().teamsContainer)) {
                                    View expandedFocus = ChildViewFinder.getExpandedFocus(leagueDetailActivity);
                                    moved = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            expandedFocus == null ? ChildViewFinder.getFallbackFocus(leagueDetailActivity) : expandedFocus);
                                } else if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                        leagueDetailActivity.getBinding().contentArea)
                                        && currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity,
                                        leagueDetailActivity.getBinding().contentArea)) {
                                    // Down from the last of contentArea: isTglGolf targets
                                    // expanded or fallback focus, and other golf layouts target
                                    // getHeaderFocus.
                                    if (LeagueUtils.isTglGolf(leagueDetailActivity)) {
                                        View expandedFocus = ChildViewFinder.getExpandedFocus(leagueDetailActivity);
                                        moved = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                expandedFocus == null ? ChildViewFinder.getFallbackFocus(leagueDetailActivity) : expandedFocus);
                                    } else {
                                        moved = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.getHeaderFocus(leagueDetailActivity));
                                    }
                                } else if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                        leagueDetailActivity.getBinding().contentSecondary)
                                        && currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity,
                                        leagueDetailActivity.getBinding().contentSecondary)) {
                                    // Same shape for contentSecondary, with getSecondaryFocus when
                                    // isTglGolf is false.
                                    if (LeagueUtils.isTglGolf(leagueDetailActivity)) {
                                        View expandedFocus = ChildViewFinder.getExpandedFocus(leagueDetailActivity);
                                        moved = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                expandedFocus == null ? ChildViewFinder.getFallbackFocus(leagueDetailActivity) : expandedFocus);
                                    } else {
                                        moved = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.getSecondaryFocus(leagueDetailActivity));
                                    }
                                } else if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                        leagueDetailActivity.getBinding().contentDescription)
                                        && currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity,
                                        leagueDetailActivity.getBinding().contentDescription)) {
                                    // Down from the last of contentDescription uses expanded or
                                    // fallback focus in every golf layout.
                                    View expandedFocus = ChildViewFinder.getExpandedFocus(leagueDetailActivity);
                                    moved = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            expandedFocus == null ? ChildViewFinder.getFallbackFocus(leagueDetailActivity) : expandedFocus);
                                }
                            }
                        } else if (LeagueUtils.isTglGolf(leagueDetailActivity)
                                && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                leagueDetailActivity.getBinding().contentArea)
                                && currentFocus == ChildViewFinder.firstFocusable(leagueDetailActivity,
                                leagueDetailActivity.getBinding().contentArea)) {
                            // Up from the first focusable of contentArea, when isTglGolf holds,
                            // passes getFocusedAnchor's result for the focus to focusForward. The
                            // next branch does the same for contentSecondary. Because it is tested
                            // first, an isTglGolf focus at the top of contentSecondary never
                            // reaches the rule after it.
                            moved = ChildViewFinder.focusForward(leagueDetailActivity,
                                    ChildViewFinder.getFocusedAnchor(leagueDetailActivity, currentFocus));
                        } else if (LeagueUtils.isTglGolf(leagueDetailActivity)
                                && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                leagueDetailActivity.getBinding().contentSecondary)
                                && currentFocus == ChildViewFinder.firstFocusable(leagueDetailActivity,
                                leagueDetailActivity.getBinding().contentSecondary)) {
                            moved = ChildViewFinder.focusForward(leagueDetailActivity,
                                    ChildViewFinder.getFocusedAnchor(leagueDetailActivity, currentFocus));
                        } else if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                leagueDetailActivity.getBinding().contentSecondary)
                                && currentFocus == ChildViewFinder.firstFocusable(leagueDetailActivity,
                                leagueDetailActivity.getBinding().contentSecondary)) {
                            // Up then walks the sections backwards, each to the previous section's
                            // lastFocused view. Here contentSecondary goes to contentArea, reached
                            // only when isTglGolf is false. Next contentDescription goes to
                            // contentSecondary, then the first news card goes to
                            // contentDescription. Up from the top of contentArea outside isTglGolf
                            // has no rule and returns false.
                            moved = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                    ChildViewFinder.lastFocused(leagueDetailActivity, leagueDetailActivity.getBinding().contentArea));
                        } else if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                leagueDetailActivity.getBinding().contentDescription)
                                && currentFocus == ChildViewFinder.firstFocusable(leagueDetailActivity,
                                leagueDetailActivity.getBinding().contentDescription)) {
                            moved = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                    ChildViewFinder.lastFocused(leagueDetailActivity, leagueDetailActivity.getBinding().contentSecondary));
                        } else if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                leagueDetailActivity.getBinding().news.newsCards)
                                && leagueDetailActivity.getBinding().news.newsRoot.getVisibility() == View.VISIBLE
                                && currentFocus == ChildViewFinder.firstFocusable(leagueDetailActivity,
                                leagueDetailActivity.getBinding().news.newsCards)) {
                            // The news rule also needs newsRoot VISIBLE, so hidden news cards keep
                            // default handling.
                            moved = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                    ChildViewFinder.lastFocused(leagueDetailActivity, leagueDetailActivity.getBinding().contentDescription));
                        }
                    }
                }
                // False for any other key, for a focus that matched no rule, or when the target
                // refused focus, so the caller's default handling runs.
                return moved;
            case 2:
                {
                    // Fighter column rules apply to special layouts that are not golf, on
                    // key-down. A key these rules do not consume falls through to the carousel
                    // rules below.
                    if (LeagueUtils.requiresSpecialLayout(leagueDetailActivity) && !LeagueUtils.isGolf(leagueDetailActivity)
                            && keyEvent.getAction() == 0) {
                        View currentFocus = leagueDetailActivity.getCurrentFocus();
                        if (currentFocus != null) {
                            int keyCode = keyEvent.getKeyCode();
                            if (keyCode != 20) {
                                // Left is consumed only when the focus is the first focusable
                                // entry of the column child that contains it. The containment test
                                // is repeated inside before the climb starts.
                                if (keyCode == 21 && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                        leagueDetailActivity.getBinding().fighterStatsColumn)) {
                                    LinearLayout fighterStatsColumn = leagueDetailActivity.getBinding().fighterStatsColumn;
                                    if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, fighterStatsColumn)) {
                                        View ancestor = currentFocus;
                                        // Climbs from the focus through its parents until it
                                        // reaches a direct child of fighterStatsColumn. Reaching
                                        // the column itself, or a parent that is not a View, sets
                                        // columnChild to null and ends the rule without consuming
                                        // the key.
                                        while (true) {
                                            // Direct child of the column that contains the focused view
                                            ViewGroup columnChild;
                                            if (ancestor != null && ancestor != fighterStatsColumn) {
                                                if (ancestor.getParent() != fighterStatsColumn) {
                                                    ViewParent parent = ancestor.getParent();
                                                    if (parent instanceof View) {
                                                        ancestor = (View) parent;
                                                        continue;
                                                    }
                                                    // A parent that is not a View ends the climb; the
                                                    // next pass sees null and breaks.
                                                    ancestor = null;
                                                    continue;
                                                }
                                                if (ancestor instanceof ViewGroup) {
                                                    columnChild = (ViewGroup) ancestor;
                                                } else {
                                                    columnChild = null;
                                                }
                                            } else {
                                                columnChild = null;
                                            }
                                            // A direct child that is not a ViewGroup also ends the
                                            // rule here.
                                            if (columnChild == null) {
                                                break;
                                            }
                                            int childCount = columnChild.getChildCount();
                                            // Only the first visible child that is focusable, or
                                            // is a ViewGroup with a focusable descendant, is
                                            // compared with the focus. Example with children
                                            // [hidden label, focusable A, focusable B]: Left on A
                                            // calls openDrawerIfIdle, while Left on B breaks and
                                            // falls through to the carousel rules.
                                            for (int i = 0; i < childCount; i++) {
                                                View childAt = columnChild.getChildAt(i);
                                                if (childAt.getVisibility() == View.VISIBLE) {
                                                    if (childAt.isFocusable()) {
                                                        if (childAt != currentFocus) {
                                                            break;
                                                        }
                                                    } else {
                                                        // A visible leaf that is not focusable cannot hold
                                                        // focus and is skipped.
                                                        if (!(childAt instanceof ViewGroup)) {
                                                            continue;
                                                        }
                                                        View firstFocusable = ChildViewFinder.firstFocusable(
                                                                leagueDetailActivity, (ViewGroup) childAt);
                                                        if (firstFocusable == null) {
                                                            continue;
                                                        }
                                                        // For a group that is not focusable itself, the
                                                        // comparison uses its first focusable descendant, so
                                                        // focus deeper in the group does not count as the
                                                        // first entry.
                                                        if (firstFocusable != currentFocus) {
                                                            break;
                                                        }
                                                    }
                                                    leagueDetailActivity.openDrawerIfIdle();
                                                    return handled;
                                                }
                                            }
                                            // Either no child qualified or the first one was not
                                            // the focus, so the key goes on to the carousel rules.
                                            break;
                                        }
                                    }
                                }
                            } else if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                    leagueDetailActivity.getBinding().fighterStatsColumn)) {
                                // Down is consumed only from inside the last visible column child
                                // that can hold focus, and only if the expanded or fallback target
                                // accepts focus.
                                ViewGroup fighterStatsColumn = leagueDetailActivity.getBinding().fighterStatsColumn;
                                boolean inLastChild;
                                if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, fighterStatsColumn)) {
                                    int childCount = fighterStatsColumn.getChildCount();
                                    View lastChild = null;
                                    // Keeps the last visible child that is focusable or is a
                                    // ViewGroup with a focusable descendant. With children [stats
                                    // group, hidden footer, notes group without focusables] it
                                    // picks the stats group, so Down anywhere inside the stats
                                    // group counts.
                                    for (int i = 0; i < childCount; i++) {
                                        View childAt = fighterStatsColumn.getChildAt(i);
                                        if (childAt.getVisibility() == View.VISIBLE) {
                                            if (!childAt.isFocusable()) {
                                                ViewGroup childGroup;
                                                if (childAt instanceof ViewGroup) {
                                                    childGroup = (ViewGroup) childAt;
                                                } else {
                                                    childGroup = null;
                                                }
                                                if (childGroup == null
                                                        || ChildViewFinder.firstFocusable(leagueDetailActivity, childGroup) == null) {
                                                    continue;
                                                }
                                            }
                                            lastChild = childAt;
                                        }
                                    }
                                    if (lastChild != null) {
                                        inLastChild = ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, lastChild);
                                    } else {
                                        inLastChild = false;
                                    }
                                } else {
                                    inLastChild = false;
                                }
                                // The || runs left to right: getFallbackFocus is tried only if
                                // requestFocusOn refused the expanded target. If both refuse, the
                                // carousel rules below still run.
                                if (inLastChild && (ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                        ChildViewFinder.getExpandedFocus(leagueDetailActivity))
                                        || ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                        ChildViewFinder.getFallbackFocus(leagueDetailActivity)))) {
                                    return handled;
                                }
                            }
                        }
                    }
                    // Carousel rules: first record whether newsRoot and recordRoot are VISIBLE,
                    // then switch on the key code. These run for any special layout on key-down,
                    // golf included.
                    boolean carouselHandled;
                    if (LeagueUtils.requiresSpecialLayout(leagueDetailActivity) && keyEvent.getAction() == 0) {
                        View currentFocus = leagueDetailActivity.getCurrentFocus();
                        if (currentFocus != null) {
                            app.fenvarex.player.databinding.ViewLeagueNewsBinding news = leagueDetailActivity.getBinding().news;
                            ViewGroup newsCards = news.newsCards;
                            // 0 or 1 flags that the cases below read as booleans.
                            int newsShown;
                            if (news.newsRoot.getVisibility() == View.VISIBLE) {
                                newsShown = 1;
                            } else {
                                newsShown = 0;
                            }
                            int recordShown;
                            if (leagueDetailActivity.getBinding().recordSection.recordRoot.getVisibility() == View.VISIBLE) {
                                recordShown = 1;
                            } else {
                                recordShown = 0;
                            }
                            RecyclerView recordRecycler = leagueDetailActivity.getBinding().recordSection.recordRecycler;
                            switch (keyEvent.getKeyCode()) {
                                case 19:
                                    // Up from the record carousel acts only at adapter position 0.
                                    // It then targets the lastFocused view of newsCards when news
                                    // is shown, and getTopFocus otherwise. A missing item view is
                                    // treated as position 0, while NO_POSITION (-1) declines.
                                    if (recordShown != 0
                                            && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, recordRecycler)) {
                                        View itemView = recordRecycler.findContainingItemView(currentFocus);
                                        if ((itemView != null ? recordRecycler.getChildAdapterPosition(itemView) : 0) != 0) {
                                            carouselHandled = false;
                                            break;
                                        }
                                        carouselHandled = newsShown != 0
                                                ? ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.lastFocused(leagueDetailActivity, newsCards))
                                                : ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.getTopFocus(leagueDetailActivity));
                                        break;
                                    }
                                    // Up from inside the news cards: indexInGroup gives the index
                                    // of the card holding the focus, and a negative result falls
                                    // through to false.
                                    if (newsShown != 0 && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, newsCards)) {
                                        int index = ChildViewFinder.indexInGroup(currentFocus, newsCards, leagueDetailActivity);
                                        if (index >= 0) {
                                            // From card k > 0 focus moves to the first focusable
                                            // of card k-1, so card 2 goes to card 1. From card 0
                                            // it targets getTopFocus.
                                            if (index > 0) {
                                                View childAt = newsCards.getChildAt(index - 1);
                                                if (childAt instanceof ViewGroup) {
                                                    cardGroup = (ViewGroup) childAt;
                                                }
                                                // A previous child that is not a ViewGroup declines
                                                // without a move.
                                                if (cardGroup == null) {
                                                    carouselHandled = false;
                                                    break;
                                                }
                                                carouselHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                        ChildViewFinder.firstFocusable(leagueDetailActivity, cardGroup));
                                                break;
                                            }
                                            carouselHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                    ChildViewFinder.getTopFocus(leagueDetailActivity));
                                            break;
                                        }
                                    }
                                    carouselHandled = false;
                                    break;
                                case 20:
                                    // Down from inside the news cards moves to the first focusable
                                    // of the next card. From the last card it tries
                                    // getFallbackFocus, then focusFirstResult.
                                    if (newsShown != 0 && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, newsCards)) {
                                        int index = ChildViewFinder.indexInGroup(currentFocus, newsCards, leagueDetailActivity);
                                        if (index >= 0) {
                                            // With 3 cards, index 1 goes to card 2, while index 2
                                            // fails 2 < 2 and takes the last-card path.
                                            if (index < newsCards.getChildCount() - 1) {
                                                View childAt = newsCards.getChildAt(index + 1);
                                                if (childAt instanceof ViewGroup) {
                                                    cardGroup = (ViewGroup) childAt;
                                                }
                                                if (cardGroup == null) {
                                                    carouselHandled = false;
                                                    break;
                                                }
                                                carouselHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                        ChildViewFinder.firstFocusable(leagueDetailActivity, cardGroup));
                                                break;
                                            }
                                            if (ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                    ChildViewFinder.getFallbackFocus(leagueDetailActivity))
                                                    || ChildViewFinder.focusFirstResult(leagueDetailActivity)) {
                                                carouselHandled = true;
                                                break;
                                            }
                                        }
                                    }
                                    // Reached when news is hidden, the focus is outside the cards,
                                    // the index is negative, or both last-card targets failed.
                                    carouselHandled = false;
                                    break;
                                case 21:
                                    // Left in the record carousel uses the same order as the
                                    // events carousel. Position 0 calls openDrawerIfIdle.
                                    // Otherwise it tries a platform left search kept inside the
                                    // recycler, then the previous holder's view, then a scroll
                                    // with a posted focus.
                                    if (recordShown != 0
                                            && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, recordRecycler)) {
                                        View itemView = recordRecycler.findContainingItemView(currentFocus);
                                        if (itemView == null) {
                                            carouselHandled = false;
                                            break;
                                        }
                                        int position = recordRecycler.getChildAdapterPosition(itemView);
                                        if (position == -1) {
                                            carouselHandled = false;
                                            break;
                                        }
                                        // Position is non-negative after the -1 check, so this
                                        // matches only position 0.
                                        if (position <= 0) {
                                            leagueDetailActivity.openDrawerIfIdle();
                                            carouselHandled = true;
                                            break;
                                        }
                                        // 17 is View.FOCUS_LEFT. A result outside recordRecycler
                                        // is ignored.
                                        View focusSearch = currentFocus.focusSearch(17);
                                        if (focusSearch != null
                                                && ChildViewFinder.isWithin(leagueDetailActivity, focusSearch, recordRecycler)) {
                                            focusSearch.requestFocus();
                                            carouselHandled = true;
                                            break;
                                        }
                                        int previous = position - 1;
                                        RecyclerView.ViewHolder holder = recordRecycler.findViewHolderForAdapterPosition(previous);
                                        if (holder != null) {
                                            View holderView = holder.itemView;
                                            if (holderView != null) {
                                                holderView.requestFocus();
                                                carouselHandled = true;
                                                break;
                                            }
                                        }
                                        recordRecycler.scrollToPosition(previous);
                                        // Same deferred focus as in the events carousel, but with
                                        // byte code 14. The key is consumed before the runnable
                                        // runs.
                                        recordRecycler.post(new FocusRunnable2(recordRecycler, previous, (byte) 14));
                                        carouselHandled = true;
                                        break;
                                    }
                                    // Left at the first visible entry (index 0) of a news card
                                    // calls openDrawerIfIdle. Later entries decline, so default
                                    // search moves within the card.
                                    if (newsShown != 0 && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, newsCards)) {
                                        View findMatchingChild = ChildViewFinder.findMatchingChild(currentFocus, newsCards,
                                                leagueDetailActivity);
                                        if (findMatchingChild instanceof ViewGroup) {
                                            cardGroup = (ViewGroup) findMatchingChild;
                                        }
                                        if (cardGroup != null && ChildViewFinder.findVisibleIndexOf(currentFocus, cardGroup,
                                                leagueDetailActivity) == 0) {
                                            leagueDetailActivity.openDrawerIfIdle();
                                            carouselHandled = true;
                                            break;
                                        }
                                    }
                                    carouselHandled = false;
                                    break;
                                case 22:
                                    // Right on the last record item is consumed. With 4 items,
                                    // position 3 gives 3 >= 3.
                                    if (recordShown != 0
                                            && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, recordRecycler)) {
                                        View itemView = recordRecycler.findContainingItemView(currentFocus);
                                        if (itemView != null) {
                                            int position = recordRecycler.getChildAdapterPosition(itemView);
                                            if (position != -1) {
                                                RecyclerView.Adapter adapter = recordRecycler.getAdapter();
                                                if (adapter != null && position >= adapter.getItemCount() - 1) {
                                                    carouselHandled = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    carouselHandled = false;
                                    break;
                                default:
                                    carouselHandled = false;
                                    break;
                            }
                        } else {
                            carouselHandled = false;
                        }
                    } else {
                        carouselHandled = false;
                    }
                    // handled was still true here. It becomes false exactly when the carousel
                    // rules declined, so the result equals carouselHandled unless a fighter rule
                    // already returned.
                    if (!carouselHandled) {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                // Kind 3 uses none of the switch's shared locals.
                return handleStandingsKey(leagueDetailActivity, keyEvent);
            case 4:
                {
                    boolean panelHandled;
                    // Row-to-table rule, on key-down with glassStandings shown and focus in
                    // glassStandingsRecycler. Down from the lastFocused view of the focused row
                    // targets the first focusable of standingsNgd.conferenceTable. When
                    // standingsNgdSection or its tables are not shown, null is passed instead.
                    if (keyEvent.getAction() == 0) {
                        View currentFocus = leagueDetailActivity.getCurrentFocus();
                        if (currentFocus != null && leagueDetailActivity.getBinding().glassStandings.isShown()
                                && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                leagueDetailActivity.getBinding().glassStandingsRecycler)) {
                            // Only the recycler's child at index 0 is scanned, and its ViewGroup
                            // children serve as the rows. A first child that is not a ViewGroup
                            // leaves focusedRow null.
                            View childAt = leagueDetailActivity.getBinding().glassStandingsRecycler.getChildAt(0);
                            ViewGroup rowsGroup;
                            if (childAt instanceof ViewGroup) {
                                rowsGroup = (ViewGroup) childAt;
                            } else {
                                rowsGroup = null;
                            }
                            ViewGroup focusedRow;
                            // 'break rowSearch' keeps the row that was found. Falling out of the
                            // loop reaches the null assignment.
                            rowSearch: {
                                if (rowsGroup != null) {
                                    int childCount = rowsGroup.getChildCount();
                                    for (int i = 0; i < childCount; i++) {
                                        View rowChild = rowsGroup.getChildAt(i);
                                        if (rowChild instanceof ViewGroup) {
                                            focusedRow = (ViewGroup) rowChild;
                                        } else {
                                            focusedRow = null;
                                        }
                                        if (focusedRow != null
                                                && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, focusedRow)) {
                                            break rowSearch;
                                        }
                                    }
                                }
                                focusedRow = null;
                            }
                            if (focusedRow != null && keyEvent.getKeyCode() == 20
                                    && currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity, focusedRow)) {
                                panelHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                        leagueDetailActivity.getBinding().standingsNgdSection.isShown()
                                        && leagueDetailActivity.getBinding().standingsNgd.tables.isShown()
                                        ? ChildViewFinder.firstFocusable(leagueDetailActivity,
                                        leagueDetailActivity.getBinding().standingsNgd.conferenceTable) : null);
                            } else {
                                panelHandled = false;
                            }
                        } else {
                            panelHandled = false;
                        }
                    } else {
                        panelHandled = false;
                    }
                    // The grid rule runs when the row-to-table rule declined. 'break gridDone'
                    // keeps the assigned result, and any plain break from the switch reaches
                    // 'gridHandled = false'.
                    if (!panelHandled) {
                        boolean gridHandled;
                        gridDone: {
                            if (keyEvent.getAction() == 0) {
                                View currentFocus = leagueDetailActivity.getCurrentFocus();
                                if (currentFocus != null) {
                                    // The children of the group returned by getParentGroup are
                                    // used as grid columns, indexed by the focus's column tag.
                                    View parentGroup = ChildViewFinder.getParentGroup(leagueDetailActivity, currentFocus);
                                    ViewGroup columns;
                                    if (parentGroup instanceof ViewGroup) {
                                        columns = (ViewGroup) parentGroup;
                                    } else {
                                        columns = null;
                                    }
                                    if (columns != null) {
                                        // The focus needs Integer values under both
                                        // tag_glass_standings_col and tag_glass_standings_row. A
                                        // missing or non-Integer tag declines.
                                        Object tag = currentFocus.getTag(R.id.tag_glass_standings_col);
                                        Integer columnTag;
                                        if (tag instanceof Integer) {
                                            columnTag = (Integer) tag;
                                        } else {
                                            columnTag = null;
                                        }
                                        if (columnTag != null) {
                                            int column = columnTag;
                                            Object tag1 = currentFocus.getTag(R.id.tag_glass_standings_row);
                                            Integer rowTag;
                                            if (tag1 instanceof Integer) {
                                                rowTag = (Integer) tag1;
                                            } else {
                                                rowTag = null;
                                            }
                                            if (rowTag != null) {
                                                int row = rowTag;
                                                // The column tag must index an existing column, 0 to
                                                // 3 for four children. An out-of-range tag declines.
                                                if (column >= 0 && column < columns.getChildCount()) {
                                                    int childCount = columns.getChildCount();
                                                    ArrayList columnViews = new ArrayList<>(childCount);
                                                    for (int i = 0; i < childCount; i++) {
                                                        columnViews.add(columns.getChildAt(i));
                                                    }
                                                    Object columnView = columnViews.get(column);
                                                    // cells holds focusableChildren of the focused
                                                    // column, and the row tag indexes into it.
                                                    ArrayList cells = ChildViewFinder.focusableChildren(leagueDetailActivity,
                                                            (View) columnView);
                                                    switch (keyEvent.getKeyCode()) {
                                                        case 19:
                                                            // Up from row r > 0 goes to cells[r-1] of the same
                                                            // column, so row 3 goes to index 2. At row 0 the
                                                            // sport rules below decide.
                                                            if (row > 0) {
                                                                gridHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                        (View) cells.get(row - 1));
                                                                break gridDone;
                                                            }
                                                            // Top row under isNfl inside contentArea:
                                                            // getBottomFocusOk's result is used directly.
                                                            if (LeagueUtils.isNfl(leagueDetailActivity)
                                                                    && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                    leagueDetailActivity.getBinding().contentArea)) {
                                                                gridHandled = ChildViewFinder.getBottomFocusOk(leagueDetailActivity);
                                                                break gridDone;
                                                            }
                                                            // Top row under isTglGolf inside contentArea or
                                                            // contentSecondary: focusForward on
                                                            // getFocusedAnchor's result for the focus.
                                                            if (LeagueUtils.isTglGolf(leagueDetailActivity)
                                                                    && (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                    leagueDetailActivity.getBinding().contentArea)
                                                                    || ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                    leagueDetailActivity.getBinding().contentSecondary))) {
                                                                gridHandled = ChildViewFinder.focusForward(leagueDetailActivity,
                                                                        ChildViewFinder.getFocusedAnchor(leagueDetailActivity, currentFocus));
                                                                break gridDone;
                                                            }
                                                            // Other golf top rows go back one section.
                                                            // contentSecondary goes to contentArea's lastFocused
                                                            // view, and contentDescription to
                                                            // contentSecondary's. The first news card, index 0
                                                            // with newsRoot VISIBLE, goes to
                                                            // contentDescription's. A golf focus elsewhere
                                                            // declines.
                                                            if (LeagueUtils.isGolf(leagueDetailActivity)) {
                                                                if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                        leagueDetailActivity.getBinding().contentSecondary)) {
                                                                    gridHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                            ChildViewFinder.lastFocused(leagueDetailActivity,
                                                                            leagueDetailActivity.getBinding().contentArea));
                                                                    break gridDone;
                                                                }
                                                                if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                        leagueDetailActivity.getBinding().contentDescription)) {
                                                                    gridHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                            ChildViewFinder.lastFocused(leagueDetailActivity,
                                                                            leagueDetailActivity.getBinding().contentSecondary));
                                                                    break gridDone;
                                                                }
                                                                if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                        leagueDetailActivity.getBinding().news.newsCards)
                                                                        && leagueDetailActivity.getBinding().news.newsRoot
                                                                        .getVisibility() == View.VISIBLE && ChildViewFinder.indexInGroup(currentFocus,
                                                                        leagueDetailActivity.getBinding().news.newsCards,
                                                                        leagueDetailActivity) == 0) {
                                                                    gridHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                            ChildViewFinder.lastFocused(leagueDetailActivity,
                                                                            leagueDetailActivity.getBinding().contentDescription));
                                                                    break gridDone;
                                                                }
                                                            }
                                                            // No top-row rule matched, so this falls to false.
                                                            break;
                                                        case 20:
                                                            // Down from row r below the last goes to cells[r+1].
                                                            // With 5 cells, row 3 moves to 4, and row 4 takes
                                                            // the bottom rules.
                                                            if (row < cells.size() - 1) {
                                                                gridHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                        (View) cells.get(row + 1));
                                                                break gridDone;
                                                            }
                                                            // Bottom row under isCollegeFootball inside
                                                            // contentArea. When shouldShowAllStandings holds and
                                                            // contentArea's lastFocused view has the show-all
                                                            // tag set to TRUE, that view is tried first. If
                                                            // there is none, or it refuses focus, the conference
                                                            // table's first focusable is tried. Both refusing
                                                            // declines.
                                                            if (LeagueUtils.isCollegeFootball(leagueDetailActivity)
                                                                    && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                    leagueDetailActivity.getBinding().contentArea)) {
                                                                if (StandingsHelper.shouldShowAllStandings(leagueDetailActivity)) {
                                                                    View lastFocused = ChildViewFinder.lastFocused(leagueDetailActivity,
                                                                            leagueDetailActivity.getBinding().contentArea);
                                                                    if (lastFocused != null
                                                                            && Intrinsics.areEqual(lastFocused.getTag(R.id.tag_college_standings_show_all),
                                                                            Boolean.TRUE)) {
                                                                        showAllRow = lastFocused;
                                                                    }
                                                                }
                                                                if (!ChildViewFinder.requestFocusOn(leagueDetailActivity, showAllRow)
                                                                        && !ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                        ChildViewFinder.firstFocusable(leagueDetailActivity,
                                                                        leagueDetailActivity.getBinding().standingsNgd.conferenceTable))) {
                                                                    break;
                                                                }
                                                                gridHandled = true;
                                                                break gridDone;
                                                            }
                                                            // Bottom row in golf. Under isTglGolf,
                                                            // teamsContainer, contentSecondary and contentArea
                                                            // go to expanded or fallback focus. Otherwise
                                                            // contentArea goes to getHeaderFocus and
                                                            // contentSecondary to getSecondaryFocus.
                                                            // contentDescription goes to expanded or fallback
                                                            // focus. A golf focus elsewhere declines.
                                                            if (LeagueUtils.isGolf(leagueDetailActivity)) {
                                                                if (LeagueUtils.isTglGolf(leagueDetailActivity)
                                                                        && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                        leagueDetailActivity.getBinding().teamsContainer)) {
                                                                    View expandedFocus = ChildViewFinder.getExpandedFocus(leagueDetailActivity);
                                                                    gridHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                            expandedFocus == null
                                                                            ? ChildViewFinder.getFallbackFocus(leagueDetailActivity) : expandedFocus);
                                                                    break gridDone;
                                                                }
                                                                if (LeagueUtils.isTglGolf(leagueDetailActivity)
                                                                        && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                        leagueDetailActivity.getBinding().contentSecondary)) {
                                                                    View expandedFocus = ChildViewFinder.getExpandedFocus(leagueDetailActivity);
                                                                    gridHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                            expandedFocus == null
                                                                            ? ChildViewFinder.getFallbackFocus(leagueDetailActivity) : expandedFocus);
                                                                    break gridDone;
                                                                }
                                                                if (LeagueUtils.isTglGolf(leagueDetailActivity)
                                                                        && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                        leagueDetailActivity.getBinding().contentArea)) {
                                                                    View expandedFocus = ChildViewFinder.getExpandedFocus(leagueDetailActivity);
                                                                    gridHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                            expandedFocus == null
                                                                            ? ChildViewFinder.getFallbackFocus(leagueDetailActivity) : expandedFocus);
                                                                    break gridDone;
                                                                }
                                                                if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                        leagueDetailActivity.getBinding().contentArea)) {
                                                                    gridHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                            ChildViewFinder.getHeaderFocus(leagueDetailActivity));
                                                                    break gridDone;
                                                                }
                                                                if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                        leagueDetailActivity.getBinding().contentSecondary)) {
                                                                    gridHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                            ChildViewFinder.getSecondaryFocus(leagueDetailActivity));
                                                                    break gridDone;
                                                                }
                                                                if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                        leagueDetailActivity.getBinding().contentDescription)) {
                                                                    View expandedFocus = ChildViewFinder.getExpandedFocus(leagueDetailActivity);
                                                                    gridHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                            expandedFocus == null
                                                                            ? ChildViewFinder.getFallbackFocus(leagueDetailActivity) : expandedFocus);
                                                                    break gridDone;
                                                                }
                                                                break;
                                                            }
                                                            // Bottom row outside golf inside contentArea, in
                                                            // order. The last of contentArea with glassStandings
                                                            // shown targets getFighterFocus for its column. A
                                                            // VISIBLE standingsNgdSection targets the conference
                                                            // table. Otherwise getLowerFocus is tried, then
                                                            // getExpandedFocus.
                                                            if (!LeagueUtils.isGolf(leagueDetailActivity)) {
                                                                if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                        leagueDetailActivity.getBinding().contentArea)
                                                                        && leagueDetailActivity.getBinding().glassStandings.isShown()
                                                                        && currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity,
                                                                        leagueDetailActivity.getBinding().contentArea)) {
                                                                    // The column tag is passed as an Integer, or
                                                                    // noColumn (null) when it is absent.
                                                                    Object tag2 = currentFocus.getTag(R.id.tag_glass_standings_col);
                                                                    gridHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                            ChildViewFinder.getFighterFocus(leagueDetailActivity,
                                                                            tag2 instanceof Integer ? (Integer) tag2
                                                                            : noColumn));
                                                                    break gridDone;
                                                                }
                                                                if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                        leagueDetailActivity.getBinding().contentArea)
                                                                        && leagueDetailActivity.getBinding().standingsNgdSection.getVisibility() == View.VISIBLE) {
                                                                    gridHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                            ChildViewFinder.firstFocusable(leagueDetailActivity,
                                                                            leagueDetailActivity.getBinding().standingsNgd.conferenceTable));
                                                                    break gridDone;
                                                                }
                                                                if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                        leagueDetailActivity.getBinding().contentArea)
                                                                        && (ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                        ChildViewFinder.getLowerFocus(leagueDetailActivity))
                                                                        || ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                        ChildViewFinder.getExpandedFocus(leagueDetailActivity)))) {
                                                                    gridHandled = true;
                                                                    break gridDone;
                                                                }
                                                            }
                                                            // No bottom-row rule matched, so this falls to
                                                            // false.
                                                            break;
                                                        case 21:
                                                            {
                                                                // Left from column 0 calls openDrawerIfIdle and
                                                                // consumes the key.
                                                                if (column == 0) {
                                                                    leagueDetailActivity.openDrawerIfIdle();
                                                                    gridHandled = true;
                                                                    break gridDone;
                                                                }
                                                                // Left keeps the row, clamped to the previous
                                                                // column's length: row 5 into a 3-cell column lands
                                                                // on min(5, 2) = 2. An empty previous column
                                                                // declines.
                                                                Object previousColumn = columnViews.get(column - 1);
                                                                ArrayList previousCells = ChildViewFinder.focusableChildren(
                                                                        leagueDetailActivity, (View) previousColumn);
                                                                if (previousCells.isEmpty()) {
                                                                    break;
                                                                }
                                                                gridHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                        (View) previousCells.get(Math.min(row,
                                                                        previousCells.size() - 1)));
                                                                break gridDone;
                                                            }
                                                        case 22:
                                                            {
                                                                // Right from the last column, where column equals
                                                                // columnViews.size() - 1.
                                                                if (column >= columnViews.size() - 1) {
                                                                    if (LeagueUtils.isNfl(leagueDetailActivity)
                                                                            && ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                                                            leagueDetailActivity.getBinding().contentArea)) {
                                                                        gridHandled = true;
                                                                        break gridDone;
                                                                    }
                                                                    String sport = leagueDetailActivity.sport;
                                                                    // && binds tighter than ||, so the contentArea test
                                                                    // applies only to the CONFERENCE family. isNhl,
                                                                    // isSoccer and isMotorsport consume Right at the
                                                                    // last column wherever the grid is. Any other sport
                                                                    // declines.
                                                                    if (LeagueSportFamily.Companion.of(sport) == LeagueSportFamily.CONFERENCE
                                                                            && ChildViewFinder.isWithin(leagueDetailActivity,
                                                                            currentFocus, leagueDetailActivity.getBinding().contentArea)
                                                                            || LeagueUtils.isNhl(leagueDetailActivity)
                                                                            || LeagueUtils.isSoccer(leagueDetailActivity)
                                                                            || LeagueUtils.isMotorsport(leagueDetailActivity)) {
                                                                        gridHandled = true;
                                                                        break gridDone;
                                                                    }
                                                                    break;
                                                                }
                                                                // Right keeps the row, clamped the same way into the
                                                                // next column. Row 2 into a 6-cell column stays at
                                                                // index 2, and row 4 into a 2-cell column lands on
                                                                // index 1.
                                                                Object nextColumn = columnViews.get(column + 1);
                                                                ArrayList nextCells = ChildViewFinder.focusableChildren(
                                                                        leagueDetailActivity, (View) nextColumn);
                                                                if (nextCells.isEmpty()) {
                                                                    break;
                                                                }
                                                                gridHandled = ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                        (View) nextCells.get(Math.min(row,
                                                                        nextCells.size() - 1)));
                                                                break gridDone;
                                                            }
                                                        default:
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Shared decline for every grid path that broke out of the switch or
                            // failed a precondition.
                            gridHandled = false;
                        }
                        if (!gridHandled) {
                            handled = false;
                        }
                    }
                    return handled;
                }
            default:
                {
                    // Tab row: Left and Right move between entries of tabViews. The action is not
                    // tested here, so every event with these key codes on a tab is acted on.
                    ArrayList tabViews = leagueDetailActivity.tabViews;
                    View currentFocus = leagueDetailActivity.getCurrentFocus();
                    if (currentFocus != null) {
                        // indexOf compares with equals. A focus not in tabViews gives -1 and the
                        // method returns false.
                        int indexOf = tabViews.indexOf(currentFocus);
                        if (indexOf >= 0) {
                            int keyCode = keyEvent.getKeyCode();
                            // Left from index 0 calls openDrawerIfIdle; from index k it targets
                            // tab k-1.
                            if (keyCode == 21) {
                                if (indexOf == 0) {
                                    leagueDetailActivity.openDrawerIfIdle();
                                    return handled;
                                }
                                ((View) tabViews.get(indexOf - 1)).requestFocus();
                                return handled;
                            }
                            if (keyCode == 22) {
                                // Right moves to tab k+1. On the last tab, such as index 3 of 4,
                                // the key is consumed without a move so focus cannot leave the
                                // row.
                                if (indexOf < tabViews.size() - 1) {
                                    ((View) tabViews.get(indexOf + 1)).requestFocus();
                                }
                                return handled;
                            }
                        }
                    }
                    // Null focus, a focus outside tabViews, or any other key code.
                    return false;
                }
        }
    }

    /**
     * With focus in primaryButtons or secondaryButtons, only two cases are handled. Otherwise the
     * standings detail host must be VISIBLE. The method then tries, in order, Up and Down within
     * the focused detail column, a jump from the top row to the nearest button above the panel,
     * and per-container rules chosen by sport. A null focus returns false.
     */
    private final boolean handleStandingsKey(LeagueDetailActivity leagueDetailActivity, KeyEvent keyEvent) {
        View currentFocus = leagueDetailActivity.getCurrentFocus();
        if (currentFocus != null) {
            LinearLayout linearLayout;
            // primaryButtons is tested before secondaryButtons.
            if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, leagueDetailActivity.getBinding().primaryButtons)) {
                linearLayout = leagueDetailActivity.getBinding().primaryButtons;
            } else if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                    leagueDetailActivity.getBinding().secondaryButtons)) {
                linearLayout = leagueDetailActivity.getBinding().secondaryButtons;
            } else {
                linearLayout = null;
            }
            if (linearLayout != null) {
                // Left on a button row's firstFocusable view calls openDrawerIfIdle. The action is
                // not tested.
                if (keyEvent.getKeyCode() == 21 && currentFocus == ChildViewFinder.firstFocusable(leagueDetailActivity, linearLayout)) {
                    leagueDetailActivity.openDrawerIfIdle();
                    return true;
                }
                // Only soccer Down on the row's lastFocused view moves. It targets
                // teamsContainer's first focusable when teamsSection and teamsContainer are both
                // VISIBLE, and otherwise the first focusable of standingsDetail.surfaceView. Other
                // button keys, or both targets refusing, return false. A successful move reaches
                // the final 'return true'.
                if (!LeagueUtils.isSoccer(leagueDetailActivity) || keyEvent.getKeyCode() != 20
                        || currentFocus != ChildViewFinder.lastFocused(leagueDetailActivity, linearLayout)
                        || !ChildViewFinder.requestFocusOn(leagueDetailActivity,
                        !LeagueUtils.isSoccer(leagueDetailActivity)
                        || leagueDetailActivity.getBinding().teamsSection.getVisibility() != View.VISIBLE
                        || leagueDetailActivity.getBinding().teamsContainer.getVisibility() != View.VISIBLE
                        ? null : ChildViewFinder.firstFocusable(leagueDetailActivity, leagueDetailActivity.getBinding().teamsContainer))
                        && !ChildViewFinder.requestFocusOn(leagueDetailActivity, ChildViewFinder.firstFocusable(leagueDetailActivity,
                        leagueDetailActivity.getBinding().standingsDetail.surfaceView))) {
                    return false;
                }
            } else {
                // The three detail columns, bound as episodeLoader, analyticsTracker and
                // surfaceView, are held as icons, scores and slot for the rest of the method.
                app.fenvarex.player.databinding.ViewLeagueStandingsDetailBinding standingsDetail = leagueDetailActivity.getBinding().standingsDetail;
                LinearLayout icons = standingsDetail.episodeLoader;
                LinearLayout scores = standingsDetail.analyticsTracker;
                LinearLayout slot = standingsDetail.surfaceView;
                // A hidden detail host declines every key from outside the button rows.
                if (standingsDetail.host.getVisibility() != View.VISIBLE) {
                    return false;
                }
                boolean moved;
                // Step one, key-down only: find which of slot, scores or icons holds the focus,
                // tested in that order. If none does, detailIcons is null and step one does
                // nothing.
                if (keyEvent.getAction() == 0) {
                    app.fenvarex.player.databinding.ViewLeagueStandingsDetailBinding detail = leagueDetailActivity.getBinding().standingsDetail;
                    LinearLayout detailIcons = detail.episodeLoader;
                    LinearLayout detailScores = detail.analyticsTracker;
                    LinearLayout detailSlot = detail.surfaceView;
                    if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, detailSlot)) {
                        detailIcons = detailSlot;
                    } else if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, detailScores)) {
                        detailIcons = detailScores;
                    } else if (!ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, detailIcons)) {
                        detailIcons = null;
                    }
                    if (detailIcons != null) {
                        // Linear search for the focusable child that is or contains the focus.
                        // index counts the children before it and ends at -1 when none matches. A
                        // focus inside the third child gives index 2.
                        ArrayList focusableChildren = ChildViewFinder.focusableChildren(leagueDetailActivity, detailIcons);
                        int size = focusableChildren.size();
                        int index = 0;
                        int i = 0;
                        while (true) {
                            if (i >= size) {
                                index = -1;
                                break;
                            }
                            Object item = focusableChildren.get(i);
                            i++;
                            View view = (View) item;
                            if (view == currentFocus || ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, view)) {
                                break;
                            }
                            index++;
                        }
                        if (index >= 0) {
                            int keyCode = keyEvent.getKeyCode();
                            // Up moves to child index-1 and Down to index+1 of the same column. At
                            // either end, such as Down at index 4 of 5, moved stays false. The
                            // target is the same for every sport; isGolf only picks focusForward
                            // over focusBackward.
                            if (keyCode != 19) {
                                if (keyCode != 20 || index >= focusableChildren.size() - 1) {
                                    moved = false;
                                } else {
                                    View view = (View) focusableChildren.get(index + 1);
                                    moved = LeagueUtils.isGolf(leagueDetailActivity)
                                            ? ChildViewFinder.focusForward(leagueDetailActivity, view)
                                            : ChildViewFinder.focusBackward(leagueDetailActivity, view);
                                }
                            } else if (index > 0) {
                                View view = (View) focusableChildren.get(index - 1);
                                moved = LeagueUtils.isGolf(leagueDetailActivity)
                                        ? ChildViewFinder.focusForward(leagueDetailActivity, view)
                                        : ChildViewFinder.focusBackward(leagueDetailActivity, view);
                            } else {
                                moved = false;
                            }
                        } else {
                            moved = false;
                        }
                    } else {
                        moved = false;
                    }
                } else {
                    moved = false;
                }
                // Fallback rules for when step one did not move. Apart from the top-row jump,
                // these do not test the action.
                if (!moved) {
                    // Top-row jump: Up on key-down from a view that isTopRow accepts.
                    if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 19
                            && ChildViewFinder.isTopRow(leagueDetailActivity, currentFocus)) {
                        View target;
                        if (leagueDetailActivity.getBinding().standingsDetail.host.getVisibility() == View.VISIBLE) {
                            // Closest focusable view above the standings panel, measured from the focused view's center
                            Rect rect = new Rect(0, 0, leagueDetailActivity.getBinding().standingsDetail.host.getWidth(),
                                    leagueDetailActivity.getBinding().standingsDetail.host.getHeight());
                            // offsetDescendantRectToMyCoords turns the host's own bounds into
                            // scrollContent coordinates. It needs the host to be a descendant of
                            // scrollContent and throws IllegalArgumentException otherwise.
                            leagueDetailActivity.getBinding().scrollContent.offsetDescendantRectToMyCoords(
                                    leagueDetailActivity.getBinding().standingsDetail.host, rect);
                            // The focus rect is converted the same way, so both rects compare in
                            // one coordinate space.
                            Rect rect2 = new Rect(0, 0, currentFocus.getWidth(), currentFocus.getHeight());
                            leagueDetailActivity.getBinding().scrollContent.offsetDescendantRectToMyCoords(currentFocus, rect2);
                            int left = rect2.left;
                            // Horizontal center of the focus: left 200 and width 120 give 260.
                            int centerX = rect2.width() / 2 + left;
                            int panelTop = rect.top;
                            // Candidates come from primaryButtons, secondaryButtons and
                            // teamsContainer, in that order, which also settles ties.
                            Iterable containers = CollectionsKt.listOf(new LinearLayout[]{leagueDetailActivity.getBinding().primaryButtons,
                                    leagueDetailActivity.getBinding().secondaryButtons, leagueDetailActivity.getBinding().teamsContainer});
                            ArrayList arrayList = new ArrayList<>();
                            Iterator iterator = containers.iterator();
                            while (iterator.hasNext()) {
                                View container = (LinearLayout) iterator.next();
                                Iterable candidates;
                                // A container that is not shown contributes an empty list.
                                if (!container.isShown()) {
                                    candidates = EmptyList.INSTANCE;
                                } else {
                                    ArrayList focusableChildren = ChildViewFinder.focusableChildren(leagueDetailActivity, container);
                                    ArrayList abovePanel = new ArrayList<>();
                                    int size = focusableChildren.size();
                                    int i = 0;
                                    while (i < size) {
                                        Object item = focusableChildren.get(i);
                                        i++;
                                        View child = (View) item;
                                        Rect rect3 = new Rect(0, 0, child.getWidth(), child.getHeight());
                                        leagueDetailActivity.getBinding().scrollContent.offsetDescendantRectToMyCoords(child, rect3);
                                        Pair pair;
                                        // Keeps only children whose top edge is strictly above the
                                        // panel top, such as top 40 against panelTop 300. Each
                                        // kept child is paired with its rect for the comparator.
                                        if (rect3.top < panelTop) {
                                            pair = new Pair(child, rect3);
                                        } else {
                                            pair = null;
                                        }
                                        if (pair != null) {
                                            abovePanel.add(pair);
                                        }
                                    }
                                    candidates = abovePanel;
                                }
                                CollectionsKt.addAll(arrayList, candidates);
                            }
                            // CenterDistanceComparator is built from centerX and wrapped in
                            // SwitchableComparator with byte code 5. minWithOrNull returns the
                            // first smallest pair under that ordering, or null when no candidate
                            // lies above the panel.
                            CenterDistanceComparator comparator = new CenterDistanceComparator(centerX);
                            Pair pair2 = (Pair) CollectionsKt.minWithOrNull(arrayList, new SwitchableComparator(comparator, (byte) 5));
                            if (pair2 != null) {
                                target = (View) pair2.getFirst();
                            } else {
                                target = null;
                            }
                        } else {
                            target = null;
                        }
                        if (target != null) {
                            // A chosen view that refuses focus declines the key. On success,
                            // scrollTo is called with 0 and the key is consumed. With no target at
                            // all, the per-container rules below still run.
                            if (!target.requestFocus()) {
                                return false;
                            }
                            ChildViewFinder.scrollTo(leagueDetailActivity, 0);
                            return true;
                        }
                    }
                    // Slot column rules: Down from its last continues by sport, Left calls
                    // openDrawerIfIdle, and Right targets the first of scores.
                    if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, slot)) {
                        switch (keyEvent.getKeyCode()) {
                            case 20:
                                // The sport checks run in order: isNfl to getCarouselFocus, isGolf
                                // to getStandingsFocus, isCollegeFootball to getTabFocus. Any
                                // other sport, motorsport included, goes to contentArea's first
                                // focusable.
                                if (currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity, slot)) {
                                    if (LeagueUtils.isNfl(leagueDetailActivity)) {
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.getCarouselFocus(leagueDetailActivity));
                                    }
                                    if (LeagueUtils.isGolf(leagueDetailActivity)) {
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.getStandingsFocus(leagueDetailActivity));
                                    }
                                    if (LeagueUtils.isCollegeFootball(leagueDetailActivity)) {
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.getTabFocus(leagueDetailActivity));
                                    }
                                    if (LeagueUtils.isMotorsport(leagueDetailActivity)) {
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.firstFocusable(leagueDetailActivity, leagueDetailActivity.getBinding().contentArea));
                                    }
                                    return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.firstFocusable(leagueDetailActivity, leagueDetailActivity.getBinding().contentArea));
                                }
                                return false;
                            case 21:
                                // Left anywhere in the slot column is consumed, for down and up
                                // events alike.
                                leagueDetailActivity.openDrawerIfIdle();
                                return true;
                            case 22:
                                // isGolf picks focusForward, otherwise focusBackward, with the
                                // same target.
                                if (LeagueUtils.isGolf(leagueDetailActivity)) {
                                    return ChildViewFinder.focusForward(leagueDetailActivity,
                                            ChildViewFinder.firstFocusable(leagueDetailActivity, scores));
                                }
                                return ChildViewFinder.focusBackward(leagueDetailActivity,
                                        ChildViewFinder.firstFocusable(leagueDetailActivity, scores));
                            default:
                                return false;
                        }
                    }
                    // Scores column rules: Down from its last continues by sport, Left targets the
                    // first of slot, and Right targets the first of icons.
                    if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, scores)) {
                        switch (keyEvent.getKeyCode()) {
                            case 20:
                                // Unlike the slot column, only isSoccer, isMotorsport and isNhl
                                // join the contentArea target here. A sport outside the listed
                                // checks declines Down.
                                if (currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity, scores)) {
                                    if (LeagueUtils.isNfl(leagueDetailActivity)) {
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.getCarouselFocus(leagueDetailActivity));
                                    }
                                    if (LeagueUtils.isGolf(leagueDetailActivity)) {
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.getStandingsFocus(leagueDetailActivity));
                                    }
                                    if (LeagueUtils.isCollegeFootball(leagueDetailActivity)) {
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.getTabFocus(leagueDetailActivity));
                                    }
                                    if (LeagueUtils.isSoccer(leagueDetailActivity)) {
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.firstFocusable(leagueDetailActivity, leagueDetailActivity.getBinding().contentArea));
                                    }
                                    if (LeagueUtils.isMotorsport(leagueDetailActivity)) {
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.firstFocusable(leagueDetailActivity, leagueDetailActivity.getBinding().contentArea));
                                    }
                                    if (LeagueUtils.isNhl(leagueDetailActivity)) {
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.firstFocusable(leagueDetailActivity, leagueDetailActivity.getBinding().contentArea));
                                    }
                                }
                                return false;
                            case 21:
                                if (LeagueUtils.isGolf(leagueDetailActivity)) {
                                    return ChildViewFinder.focusForward(leagueDetailActivity,
                                            ChildViewFinder.firstFocusable(leagueDetailActivity, slot));
                                }
                                return ChildViewFinder.focusBackward(leagueDetailActivity,
                                        ChildViewFinder.firstFocusable(leagueDetailActivity, slot));
                            case 22:
                                if (LeagueUtils.isGolf(leagueDetailActivity)) {
                                    return ChildViewFinder.focusForward(leagueDetailActivity,
                                            ChildViewFinder.firstFocusable(leagueDetailActivity, icons));
                                }
                                return ChildViewFinder.focusBackward(leagueDetailActivity,
                                        ChildViewFinder.firstFocusable(leagueDetailActivity, icons));
                            default:
                                return false;
                        }
                    }
                    // Remaining containers are tried in order: teamsContainer, nflRow,
                    // contentArea, the standingsNgd tables, and finally icons.
                    boolean inIcons = ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, icons);
                    // Held once for the many LeagueSportFamily comparisons below.
                    LeagueSportFamily conference = LeagueSportFamily.CONFERENCE;
                    if (!inIcons) {
                        if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, leagueDetailActivity.getBinding().teamsContainer)) {
                            switch (keyEvent.getKeyCode()) {
                                case 19:
                                    // Up from the first of teamsContainer: isNfl goes to
                                    // getNflTopFocus, isGolf to focusForward on slot's lastFocused
                                    // view, and isCollegeFootball to slot's lastFocused view.
                                    if (currentFocus == ChildViewFinder.firstFocusable(leagueDetailActivity,
                                            leagueDetailActivity.getBinding().teamsContainer)) {
                                        if (LeagueUtils.isNfl(leagueDetailActivity)) {
                                            return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                    ChildViewFinder.getNflTopFocus(leagueDetailActivity));
                                        }
                                        if (LeagueUtils.isGolf(leagueDetailActivity)) {
                                            return ChildViewFinder.focusForward(leagueDetailActivity,
                                                    ChildViewFinder.lastFocused(leagueDetailActivity, slot));
                                        }
                                        if (LeagueUtils.isCollegeFootball(leagueDetailActivity)) {
                                            return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                    ChildViewFinder.lastFocused(leagueDetailActivity, slot));
                                        }
                                        // For other sports, motorsport declines, soccer tries
                                        // primaryButtons' lastFocused view and then
                                        // secondaryButtons', and any other sport declines.
                                        return !LeagueUtils.isMotorsport(leagueDetailActivity) && LeagueUtils.isSoccer(leagueDetailActivity)
                                                && (ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.lastFocused(leagueDetailActivity, leagueDetailActivity.getBinding().primaryButtons))
                                                || ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.lastFocused(leagueDetailActivity, leagueDetailActivity.getBinding().secondaryButtons)));
                                    }
                                    return false;
                                case 20:
                                    // Down outside soccer and motorsport: isGolf or
                                    // isCollegeFootball from teamsContainer's last go to
                                    // contentArea's first; everything else declines.
                                    if (!LeagueUtils.isSoccer(leagueDetailActivity) && !LeagueUtils.isMotorsport(leagueDetailActivity)) {
                                        if (!LeagueUtils.isGolf(leagueDetailActivity) && !LeagueUtils.isCollegeFootball(leagueDetailActivity)
                                                || currentFocus != ChildViewFinder.lastFocused(leagueDetailActivity,
                                                leagueDetailActivity.getBinding().teamsContainer)) {
                                            return false;
                                        }
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.firstFocusable(leagueDetailActivity, leagueDetailActivity.getBinding().contentArea));
                                    }
                                    // Soccer and motorsport go to the first of slot from any
                                    // position in teamsContainer.
                                    return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.firstFocusable(leagueDetailActivity, slot));
                                case 21:
                                    // Left: motorsport moves within the row by -1. Golf calls
                                    // openDrawerIfIdle when the column tag is absent or 0 and
                                    // declines for any other column. Other sports decline.
                                    if (LeagueUtils.isMotorsport(leagueDetailActivity)) {
                                        return ChildViewFinder.moveWithinRow(leagueDetailActivity, currentFocus, -1);
                                    }
                                    if (LeagueUtils.isGolf(leagueDetailActivity)) {
                                        Object tag = currentFocus.getTag(R.id.tag_glass_standings_col);
                                        Integer column;
                                        if (tag instanceof Integer) {
                                            column = (Integer) tag;
                                        } else {
                                            column = null;
                                        }
                                        if (column != null && column.intValue() != 0) {
                                            return false;
                                        }
                                        leagueDetailActivity.openDrawerIfIdle();
                                        // The break leaves the switch and reaches 'return true'.
                                        break;
                                    }
                                    return false;
                                case 22:
                                    // Right: motorsport moves within the row by +1, isNfl consumes
                                    // without moving, and other sports decline.
                                    if (LeagueUtils.isMotorsport(leagueDetailActivity)) {
                                        return ChildViewFinder.moveWithinRow(leagueDetailActivity, currentFocus, 1);
                                    }
                                    if (LeagueUtils.isNfl(leagueDetailActivity)) {
                                        return true;
                                    }
                                    return false;
                                default:
                                    return false;
                            }
                        } else {
                            // nflRow under isNfl: Up targets slot's lastFocused view, Down targets
                            // teamsContainer's first, and other keys decline.
                            if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, leagueDetailActivity.getBinding().nflRow)
                                    && LeagueUtils.isNfl(leagueDetailActivity)) {
                                int keyCode = keyEvent.getKeyCode();
                                if (keyCode != 19) {
                                    if (keyCode != 20) {
                                        return false;
                                    }
                                    return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.firstFocusable(leagueDetailActivity, leagueDetailActivity.getBinding().teamsContainer));
                                }
                                return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                        ChildViewFinder.lastFocused(leagueDetailActivity, slot));
                            }
                            // contentArea: Down rules by sport first, then Up from the top row.
                            if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus, leagueDetailActivity.getBinding().contentArea)) {
                                int keyCode = keyEvent.getKeyCode();
                                if (keyCode != 19) {
                                    if (keyCode != 20) {
                                        return false;
                                    }
                                    // College football show-all row: Down goes to the conference
                                    // table's first focusable.
                                    if (LeagueUtils.isCollegeFootball(leagueDetailActivity)
                                            && Intrinsics.areEqual(currentFocus.getTag(R.id.tag_college_standings_show_all),
                                            Boolean.TRUE)) {
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.firstFocusable(leagueDetailActivity,
                                                leagueDetailActivity.getBinding().standingsNgd.conferenceTable));
                                    }
                                    // College football at the last of contentArea calls
                                    // scrollToStandingsRow with the column tag, which may be null,
                                    // and the next row. If that returns false, the conference
                                    // table's first focusable is tried.
                                    if (LeagueUtils.isCollegeFootball(leagueDetailActivity)
                                            && currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity,
                                            leagueDetailActivity.getBinding().contentArea)) {
                                        Object tag = currentFocus.getTag(R.id.tag_glass_standings_col);
                                        Integer column = tag instanceof Integer ? (Integer) tag : null;
                                        Object tag1 = currentFocus.getTag(R.id.tag_glass_standings_row);
                                        Integer rowTag;
                                        if (tag1 instanceof Integer) {
                                            rowTag = (Integer) tag1;
                                        } else {
                                            rowTag = null;
                                        }
                                        int nextRow;
                                        if (rowTag != null) {
                                            nextRow = rowTag;
                                        } else {
                                            nextRow = 0;
                                        }
                                        // Next row index: a row tag of 7 gives 8, and a missing
                                        // tag gives 1.
                                        nextRow++;
                                        return StandingsHelper.scrollToStandingsRow(leagueDetailActivity, column, nextRow)
                                                || ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.firstFocusable(leagueDetailActivity,
                                                leagueDetailActivity.getBinding().standingsNgd.conferenceTable));
                                    }
                                    // Golf at the last of contentArea with no column tag goes to
                                    // getHeaderFocus.
                                    if (LeagueUtils.isGolf(leagueDetailActivity)
                                            && currentFocus.getTag(R.id.tag_glass_standings_col) == null
                                            && currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity,
                                            leagueDetailActivity.getBinding().contentArea)) {
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.getHeaderFocus(leagueDetailActivity));
                                    }
                                    // Motorsport at the last of contentArea goes to the conference
                                    // table's first.
                                    if (LeagueUtils.isMotorsport(leagueDetailActivity)
                                            && currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity,
                                            leagueDetailActivity.getBinding().contentArea)) {
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.firstFocusable(leagueDetailActivity,
                                                leagueDetailActivity.getBinding().standingsNgd.conferenceTable));
                                    }
                                    // Any other case with glassStandings shown, at the last of
                                    // contentArea, calls getFighterFocus with the column tag or
                                    // null.
                                    if (leagueDetailActivity.getBinding().glassStandings.isShown()
                                            && currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity,
                                            leagueDetailActivity.getBinding().contentArea)) {
                                        Object tag = currentFocus.getTag(R.id.tag_glass_standings_col);
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.getFighterFocus(leagueDetailActivity,
                                                tag instanceof Integer ? (Integer) tag : null));
                                    }
                                    return false;
                                }
                                // Up counts as leaving the top row when the row tag is 0, or when
                                // there is no row tag and focus is contentArea's first focusable.
                                Object tag = currentFocus.getTag(R.id.tag_glass_standings_row);
                                Integer rowTag;
                                if (tag instanceof Integer) {
                                    rowTag = (Integer) tag;
                                } else {
                                    rowTag = null;
                                }
                                // Worked cases: tag 0 passes, tag 3 declines, and no tag passes
                                // only at contentArea's first focusable.
                                if ((rowTag == null || rowTag.intValue() != 0)
                                        && (rowTag != null || currentFocus != ChildViewFinder.firstFocusable(leagueDetailActivity,
                                        leagueDetailActivity.getBinding().contentArea))) {
                                    return false;
                                }
                                // isNfl: getBottomFocusOk first, then slot's lastFocused view.
                                if (LeagueUtils.isNfl(leagueDetailActivity)) {
                                    return ChildViewFinder.getBottomFocusOk(leagueDetailActivity)
                                            || ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.lastFocused(leagueDetailActivity, slot));
                                }
                                // Golf with a non-null getUpperFocus, or college football with a
                                // non-null getTabFocus, goes to teamsContainer's last. The probed
                                // views are only tested for null and are not targeted.
                                if (LeagueUtils.isGolf(leagueDetailActivity) && ChildViewFinder.getUpperFocus(leagueDetailActivity) != null) {
                                    return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.lastFocused(leagueDetailActivity, leagueDetailActivity.getBinding().teamsContainer));
                                }
                                if (LeagueUtils.isCollegeFootball(leagueDetailActivity)
                                        && ChildViewFinder.getTabFocus(leagueDetailActivity) != null) {
                                    return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.lastFocused(leagueDetailActivity, leagueDetailActivity.getBinding().teamsContainer));
                                }
                                // Every other case goes to slot's lastFocused view.
                                return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                        ChildViewFinder.lastFocused(leagueDetailActivity, slot));
                            }
                            // Outside conferenceTable, soccerSeriesTable is tried first and then
                            // tournamentTable. A focus in neither declines.
                            if (!ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                    leagueDetailActivity.getBinding().standingsNgd.conferenceTable)) {
                                if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                        leagueDetailActivity.getBinding().standingsNgd.soccerSeriesTable)) {
                                    // Soccer series table, soccer only: Up from its first to
                                    // contentArea's last, Down from its last through the
                                    // next-section chain, Left to the conference table, Right to
                                    // the tournament table.
                                    switch (keyEvent.getKeyCode()) {
                                        case 19:
                                            if (LeagueUtils.isSoccer(leagueDetailActivity)
                                                    && currentFocus == ChildViewFinder.firstFocusable(leagueDetailActivity,
                                                    leagueDetailActivity.getBinding().standingsNgd.soccerSeriesTable)) {
                                                return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                        ChildViewFinder.lastFocused(leagueDetailActivity, leagueDetailActivity.getBinding().contentArea));
                                            }
                                            return false;
                                        case 20:
                                            // Next-section chain: getNextSectionFocus, then
                                            // getExpandedFocus, then getFallbackFocus, stopping at
                                            // the first that accepts focus.
                                            return LeagueUtils.isSoccer(leagueDetailActivity)
                                                    && currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity,
                                                    leagueDetailActivity.getBinding().standingsNgd.soccerSeriesTable)
                                                    && (ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                    ChildViewFinder.getNextSectionFocus(leagueDetailActivity))
                                                    || ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                    ChildViewFinder.getExpandedFocus(leagueDetailActivity))
                                                    || ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                    ChildViewFinder.getFallbackFocus(leagueDetailActivity)));
                                        case 21:
                                            if (LeagueUtils.isSoccer(leagueDetailActivity)) {
                                                return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                        ChildViewFinder.firstFocusable(leagueDetailActivity,
                                                        leagueDetailActivity.getBinding().standingsNgd.conferenceTable));
                                            }
                                            return false;
                                        case 22:
                                            if (LeagueUtils.isSoccer(leagueDetailActivity)) {
                                                return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                        ChildViewFinder.firstFocusable(leagueDetailActivity,
                                                        leagueDetailActivity.getBinding().standingsNgd.tournamentTable));
                                            }
                                            return false;
                                        default:
                                            return false;
                                    }
                                }
                                if (ChildViewFinder.isWithin(leagueDetailActivity, currentFocus,
                                        leagueDetailActivity.getBinding().standingsNgd.tournamentTable)) {
                                    switch (keyEvent.getKeyCode()) {
                                        case 19:
                                            // Up from the tournament table's first goes to
                                            // contentArea's last for isNfl, isCollegeFootball, the
                                            // CONFERENCE family, soccer and motorsport. Other
                                            // sports decline.
                                            if (currentFocus == ChildViewFinder.firstFocusable(leagueDetailActivity,
                                                    leagueDetailActivity.getBinding().standingsNgd.tournamentTable)) {
                                                if (!LeagueUtils.isNfl(leagueDetailActivity) && !LeagueUtils.isCollegeFootball(leagueDetailActivity)) {
                                                    String sport = leagueDetailActivity.sport;
                                                    if (LeagueSportFamily.Companion.of(sport) != conference
                                                            && !LeagueUtils.isSoccer(leagueDetailActivity)
                                                            && !LeagueUtils.isMotorsport(leagueDetailActivity)) {
                                                        return false;
                                                    }
                                                }
                                                return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                        ChildViewFinder.lastFocused(leagueDetailActivity, leagueDetailActivity.getBinding().contentArea));
                                            }
                                            return false;
                                        case 20:
                                            // Down from the tournament table's last uses the
                                            // next-section chain.
                                            return currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity,
                                                    leagueDetailActivity.getBinding().standingsNgd.tournamentTable)
                                                    && (ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                    ChildViewFinder.getNextSectionFocus(leagueDetailActivity))
                                                    || ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                    ChildViewFinder.getExpandedFocus(leagueDetailActivity))
                                                    || ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                    ChildViewFinder.getFallbackFocus(leagueDetailActivity)));
                                        case 21:
                                            // Left: isNfl, isNhl and CONFERENCE go to the
                                            // conference table, and so does motorsport. Soccer
                                            // goes to the series table, and other sports decline.
                                            if (!LeagueUtils.isNfl(leagueDetailActivity) && !LeagueUtils.isNhl(leagueDetailActivity)) {
                                                String sport = leagueDetailActivity.sport;
                                                if (LeagueSportFamily.Companion.of(sport) != conference) {
                                                    if (LeagueUtils.isMotorsport(leagueDetailActivity)) {
                                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                ChildViewFinder.firstFocusable(leagueDetailActivity,
                                                                leagueDetailActivity.getBinding().standingsNgd.conferenceTable));
                                                    }
                                                    if (LeagueUtils.isSoccer(leagueDetailActivity)) {
                                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                                ChildViewFinder.firstFocusable(leagueDetailActivity,
                                                                leagueDetailActivity.getBinding().standingsNgd.soccerSeriesTable));
                                                    }
                                                    return false;
                                                }
                                            }
                                            return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                    ChildViewFinder.firstFocusable(leagueDetailActivity,
                                                    leagueDetailActivity.getBinding().standingsNgd.conferenceTable));
                                        case 22:
                                            // Right is consumed without a move for isNfl, isNhl,
                                            // CONFERENCE, soccer and motorsport, which keeps focus
                                            // on the rightmost table.
                                            if (!LeagueUtils.isNfl(leagueDetailActivity) && !LeagueUtils.isNhl(leagueDetailActivity)) {
                                                String sport = leagueDetailActivity.sport;
                                                if (LeagueSportFamily.Companion.of(sport) != conference
                                                        && !LeagueUtils.isSoccer(leagueDetailActivity)
                                                        && !LeagueUtils.isMotorsport(leagueDetailActivity)) {
                                                    return false;
                                                }
                                            }
                                            return true;
                                        default:
                                            return false;
                                    }
                                }
                                // Focus in none of the remaining containers.
                                return false;
                            }
                            // Conference table rules.
                            switch (keyEvent.getKeyCode()) {
                                case 19:
                                    if (currentFocus == ChildViewFinder.firstFocusable(leagueDetailActivity,
                                            leagueDetailActivity.getBinding().standingsNgd.conferenceTable)) {
                                        // Up from the conference table's first. Sports outside
                                        // isNfl, isNhl, isCollegeFootball, CONFERENCE, soccer and
                                        // motorsport go to glassStandingsRecycler's lastFocused
                                        // view when shown, or else to icons' lastFocused view. The
                                        // listed sports go to contentArea's lastFocused view.
                                        if (!LeagueUtils.isNfl(leagueDetailActivity) && !LeagueUtils.isNhl(leagueDetailActivity)
                                                && !LeagueUtils.isCollegeFootball(leagueDetailActivity)) {
                                            String sport = leagueDetailActivity.sport;
                                            if (LeagueSportFamily.Companion.of(sport) != conference
                                                    && !LeagueUtils.isSoccer(leagueDetailActivity)
                                                    && !LeagueUtils.isMotorsport(leagueDetailActivity)) {
                                                return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                        leagueDetailActivity.getBinding().glassStandings.isShown()
                                                        ? ChildViewFinder.lastFocused(leagueDetailActivity,
                                                        leagueDetailActivity.getBinding().glassStandingsRecycler)
                                                        : null) || ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                        ChildViewFinder.lastFocused(leagueDetailActivity, icons));
                                            }
                                        }
                                        return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                ChildViewFinder.lastFocused(leagueDetailActivity, leagueDetailActivity.getBinding().contentArea));
                                    }
                                    return false;
                                case 20:
                                    // Down from the conference table's last uses the next-section
                                    // chain.
                                    return currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity,
                                            leagueDetailActivity.getBinding().standingsNgd.conferenceTable)
                                            && (ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.getNextSectionFocus(leagueDetailActivity))
                                            || ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.getExpandedFocus(leagueDetailActivity))
                                            || ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.getFallbackFocus(leagueDetailActivity)));
                                case 21:
                                    // Left: isNfl, isNhl and CONFERENCE call openDrawerIfIdle and
                                    // break to 'return true'. Other sports decline.
                                    if (!LeagueUtils.isNfl(leagueDetailActivity) && !LeagueUtils.isNhl(leagueDetailActivity)) {
                                        String sport = leagueDetailActivity.sport;
                                        if (LeagueSportFamily.Companion.of(sport) != conference) {
                                            return false;
                                        }
                                    }
                                    leagueDetailActivity.openDrawerIfIdle();
                                    break;
                                case 22:
                                    // Right: isNfl, isNhl, CONFERENCE and motorsport go to the
                                    // tournament table, soccer goes to the series table, and other
                                    // sports decline.
                                    if (!LeagueUtils.isNfl(leagueDetailActivity) && !LeagueUtils.isNhl(leagueDetailActivity)) {
                                        String sport = leagueDetailActivity.sport;
                                        if (LeagueSportFamily.Companion.of(sport) != conference) {
                                            if (LeagueUtils.isMotorsport(leagueDetailActivity)) {
                                                return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                        ChildViewFinder.firstFocusable(leagueDetailActivity,
                                                        leagueDetailActivity.getBinding().standingsNgd.tournamentTable));
                                            }
                                            if (LeagueUtils.isSoccer(leagueDetailActivity)) {
                                                return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                                        ChildViewFinder.firstFocusable(leagueDetailActivity,
                                                        leagueDetailActivity.getBinding().standingsNgd.soccerSeriesTable));
                                            }
                                            return false;
                                        }
                                    }
                                    return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.firstFocusable(leagueDetailActivity,
                                            leagueDetailActivity.getBinding().standingsNgd.tournamentTable));
                                default:
                                    return false;
                            }
                        }
                        // Reached by the golf Left in teamsContainer and by the conference table
                        // Left.
                        return true;
                    }
                    // Icons column rules; the focus is inside icons here.
                    switch (keyEvent.getKeyCode()) {
                        case 20:
                            // Down from its last continues by sport. isNfl goes to the carousel,
                            // isGolf to standings and isCollegeFootball to the tab. CONFERENCE,
                            // soccer, motorsport and isNhl go to contentArea's first. Anything
                            // else goes to the conference table.
                            if (currentFocus == ChildViewFinder.lastFocused(leagueDetailActivity, icons)) {
                                if (LeagueUtils.isNfl(leagueDetailActivity)) {
                                    return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.getCarouselFocus(leagueDetailActivity));
                                }
                                if (LeagueUtils.isGolf(leagueDetailActivity)) {
                                    return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.getStandingsFocus(leagueDetailActivity));
                                }
                                if (LeagueUtils.isCollegeFootball(leagueDetailActivity)) {
                                    return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.getTabFocus(leagueDetailActivity));
                                }
                                String sport = leagueDetailActivity.sport;
                                if (LeagueSportFamily.Companion.of(sport) == conference) {
                                    return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.firstFocusable(leagueDetailActivity, leagueDetailActivity.getBinding().contentArea));
                                }
                                if (LeagueUtils.isSoccer(leagueDetailActivity)) {
                                    return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.firstFocusable(leagueDetailActivity, leagueDetailActivity.getBinding().contentArea));
                                }
                                if (LeagueUtils.isMotorsport(leagueDetailActivity)) {
                                    return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.firstFocusable(leagueDetailActivity, leagueDetailActivity.getBinding().contentArea));
                                }
                                if (LeagueUtils.isNhl(leagueDetailActivity)) {
                                    return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                            ChildViewFinder.firstFocusable(leagueDetailActivity, leagueDetailActivity.getBinding().contentArea));
                                }
                                return ChildViewFinder.requestFocusOn(leagueDetailActivity,
                                        ChildViewFinder.firstFocusable(leagueDetailActivity,
                                        leagueDetailActivity.getBinding().standingsNgd.conferenceTable));
                            }
                            return false;
                        case 21:
                            // Left goes to the first of scores, by focusForward for golf and
                            // focusBackward otherwise.
                            if (LeagueUtils.isGolf(leagueDetailActivity)) {
                                return ChildViewFinder.focusForward(leagueDetailActivity,
                                        ChildViewFinder.firstFocusable(leagueDetailActivity, scores));
                            }
                            return ChildViewFinder.focusBackward(leagueDetailActivity,
                                    ChildViewFinder.firstFocusable(leagueDetailActivity, scores));
                        case 22:
                            // Right is consumed without a move for isNfl, isNhl, CONFERENCE, golf,
                            // soccer and motorsport. Other sports decline.
                            if (!LeagueUtils.isNfl(leagueDetailActivity) && !LeagueUtils.isNhl(leagueDetailActivity)) {
                                String sport = leagueDetailActivity.sport;
                                if (LeagueSportFamily.Companion.of(sport) != conference && !LeagueUtils.isGolf(leagueDetailActivity)
                                        && !LeagueUtils.isSoccer(leagueDetailActivity)
                                        && !LeagueUtils.isMotorsport(leagueDetailActivity)) {
                                    return false;
                                }
                            }
                            // The break reaches the final 'return true'.
                            break;
                        default:
                            return false;
                    }
                }
            }
            // Consumed: a successful soccer button Down, or Right in the icons column.
            return true;
        }
        // No focused view, so there is nothing to route.
        return false;
    }
}
