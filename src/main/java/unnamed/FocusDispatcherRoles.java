/*
 * Restyles a view on a focus change according to a kind byte, with the view and owner fields cast
 * to whatever objects that kind needs. Most kinds scale the focused item and change its stroke,
 * text colours or typefaces. Kinds 3 and 4 also walk up the view tree to the nearest RecyclerView,
 * centre the focused item horizontally, and jump back to the start for position 0. Kind 5 comes
 * only from the three-argument constructor, and every other kind from the general one; a kind
 * without a case does nothing.
 */
package unnamed;

import app.fenvarex.player.ScrollHelper;
import app.fenvarex.player.databinding.ViewMotogpClassPillsBinding;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpStatsSection;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import com.google.android.material.card.MaterialCardView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * FocusDispatcher's kinds that nothing in the app creates; this file stays out of the build: 3,
 * 5 (a team category card, with its constructor), 7, 8, 9, 11, 14 (a player profile section) and 16; 0 (a
 * Live TV day tab's style) and 10 (the league hero's team card, made only by the left-out LeagueSectionsCard);
 * 15 (a highlight row of the Java player profile, made only by the left-out RecapViewUpdater) and 4 (a cast avatar, made
 * only by the left-out ClubCardSection, the Java copy of CastAdapter).
 */
public final class FocusDispatcherRoles implements View.OnFocusChangeListener {
    /**
     * Selects the branch in onFocusChange, fixed at construction.
     */
    public final byte kind;
    /**
     * The first object a branch uses, usually a view holder, a binding or a controller, despite
     * the field's name.
     */
    public final Object view;
    /**
     * The second object: an adapter, category, activity or list, depending on kind.
     */
    public final Object owner;

    /**
     * The adapter argument is not stored. The holder goes into view and the category into owner,
     * and kind is always 5.
     */
    public FocusDispatcherRoles(TeamCategoryAdapter adapter, TeamCategoryViewHolder viewHolder, CategoryInfo category) {
        this.kind = 5;
        this.view = viewHolder;
        this.owner = category;
    }

    /**
     * The general constructor; the caller must pair kind with view and owner objects of the types
     * that branch casts to.
     */
    public FocusDispatcherRoles(Object view, Object owner, byte kind) {
        this.kind = kind;
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 3: {
                CrestViewHolder holder = (CrestViewHolder) this.view;
                MediaRowAdapter adapter = (MediaRowAdapter) this.owner;
                // Focused items grow to 1.08; the card and its badge share this scale and the 200
                // ms duration.
                float scale = hasFocus ? 1.08F : 1.0F;
                View frame = holder.frame;
                CardView cardView;
                // The stroke and the scale apply only when the holder's frame is a CardView;
                // otherwise only the badge and texts change.
                if (frame instanceof CardView) {
                    cardView = (CardView) frame;
                } else {
                    cardView = null;
                }
                if (cardView != null) {
                    if (hasFocus) {
                        float density = cardView.getResources().getDisplayMetrics().density;
                        // The stroke radius is the card radius plus 5 dp: at density 3 with a 12
                        // px radius, this gives 27 px, with a stroke 6 px wide.
                        float radius = 5.0F * density + cardView.getRadius();
                        cardView.setForeground(new app.fenvarex.player.ui.glass.GradientStrokeDrawable(radius, density * 2.0F));
                    } else {
                        cardView.setForeground(null);
                    }
                    cardView.animate().scaleX(scale).scaleY(scale).setDuration(200L).start();
                }
                View badge = holder.badge;
                if (badge != null) {
                    ViewPropertyAnimator animator = badge.animate();
                    // Each step of the animator chain is null-checked before it is used, and the
                    // chain stops at the first null.
                    if (animator != null) {
                        ViewPropertyAnimator scaledX = animator.scaleX(scale);
                        if (scaledX != null) {
                            ViewPropertyAnimator scaledY = scaledX.scaleY(scale);
                            if (scaledY != null) {
                                ViewPropertyAnimator timed = scaledY.setDuration(200L);
                                if (timed != null) {
                                    timed.start();
                                }
                            }
                        }
                    }
                }
                TextView titleView = holder.titleView;
                if (hasFocus) {
                    if (titleView != null) {
                        titleView.setTypeface(Typeface.create("sans-serif-medium", 0));
                    }
                } else if (titleView != null) {
                    titleView.setTypeface(Typeface.create("sans-serif-light", 0));
                }
                // Subtitle and meta share one typeface: plain "sans-serif" when focused,
                // "sans-serif-light" when not.
                Typeface boldTypeface = hasFocus ? Typeface.create("sans-serif", 0) : Typeface.create("sans-serif-light", 0);
                TextView subtitleView = holder.subtitleView;
                if (subtitleView != null) {
                    subtitleView.setTypeface(boldTypeface);
                }
                TextView metaView = holder.metaView;
                if (metaView != null) {
                    metaView.setTypeface(boldTypeface);
                }
                if (hasFocus) {
                    ViewParent parent;
                    if (v != null) {
                        parent = v.getParent();
                    } else {
                        parent = null;
                    }
                    RecyclerView recyclerView;
                    // Climbs through every ancestor, not just the direct parent, until it finds a
                    // RecyclerView or runs out of parents.
                    while (true) {
                        if (parent == null) {
                            recyclerView = null;
                            break;
                        }
                        if (parent instanceof RecyclerView) {
                            recyclerView = (RecyclerView) parent;
                            break;
                        }
                        parent = parent.getParent();
                    }
                    if (recyclerView == null) {
                        return;
                    }
                    // Center the focused item horizontally in its row.
                    recyclerView.smoothScrollBy(ScrollHelper.scrollOffset(v, 2, v.getLeft()) - recyclerView.getWidth() / 2, 0);
                    // The first item is snapped fully to the start after the centring scroll, so
                    // position 0 is not left half-centred.
                    if (holder.getPosition() == 0) {
                        recyclerView.scrollToPosition(0);
                    }
                    // Only a row with a header, and only while sfxEnabled is false, looks for an
                    // enclosing NestedScrollView.
                    if (adapter.hasHeader && !MediaRowAdapter.sfxEnabled) {
                        ViewParent scrollParent = recyclerView.getParent();
                        View scrollView;
                        while (true) {
                            if (scrollParent == null) {
                                scrollView = null;
                                break;
                            }
                            if (scrollParent instanceof NestedScrollView) {
                                scrollView = (NestedScrollView) scrollParent;
                                break;
                            }
                            View parentView;
                            // The walk continues only through View parents; a parent that is not a
                            // View ends the search with no scroll view.
                            if (scrollParent instanceof View) {
                                parentView = (View) scrollParent;
                            } else {
                                parentView = null;
                            }
                            if (parentView != null) {
                                scrollParent = parentView.getParent();
                                continue;
                            }
                            scrollParent = null;
                        }
                        if (scrollView != null) {
                            // A PrefetchTask of kind 3 holding the row, the scroll view and the
                            // adapter is posted, so it runs after this focus pass.
                            scrollView.post(new PrefetchTask(recyclerView, scrollView, adapter, (byte) 3));
                        }
                    }
                }
                return;
            }
            case 5: {
                TeamCategoryViewHolder holder8 = (TeamCategoryViewHolder) this.view;
                CategoryInfo category2 = (CategoryInfo) this.owner;
                if (hasFocus) {
                    holder8.getPosition();
                    // Focus grows the tile to 1.05 over 200 ms, and focus loss returns it to 1.0.
                    v.animate().scaleX(1.05F).scaleY(1.05F).setDuration(200L).start();
                } else {
                    RequestFactory.animateScale(v, 1.0F, 1.0F, 200L);
                }
                // The name, count, lock and icon are restyled from the focus and selected state
                // together with the category's label.
                TextColors.styleLabels(hasFocus, v.isSelected(), holder8.categoryName, holder8.categoryCount, holder8.categoryLockIcon, holder8.categoryIcon, category2.getLabel());
                return;
            }
            case 7: {
                FeatureController controller = (FeatureController) this.view;
                EpisodeViewHolder holder = (EpisodeViewHolder) this.owner;
                FeatureController.applyFocusState(holder, hasFocus);
                // Focused episodes grow to 1.03 over 150 ms. Focusing the first episode (position
                // 0) also fires the controller's dispatcher.
                float scale = hasFocus ? 1.03F : 1.0F;
                RequestFactory.animateScale(v, scale, scale, 150L);
                int position = holder.getPosition();
                if (hasFocus && position == 0) {
                    controller.dispatcher.dispatch();
                }
                return;
            }
            case 8:
                ((TabController) this.view).updateTabTypeface((MatchViewTab) this.owner, hasFocus);
                return;
            case 9: {
                LeagueDetailActivity context = (LeagueDetailActivity) this.view;
                LinearLayout linearLayout = (LinearLayout) this.owner;
                // The column's style is chosen from the row's selected state; hasFocus is not
                // passed to it.
                ColumnViews.applyColumnFocus(context, linearLayout, linearLayout.isSelected());
                return;
            }
            case 11: {
                CardHolder holder = (CardHolder) this.view;
                LogoInfo info = (LogoInfo) this.owner;
                float scale = hasFocus ? 1.1F : 1.0F;
                // Unfocused logos drop to 0.3 alpha and scale 1.0, so only the focused logo is at
                // full strength, scaled to 1.1.
                float alpha = hasFocus ? 1.0F : 0.3F;
                holder.frameView.animate().scaleX(scale).scaleY(scale).setDuration(200L).start();
                holder.logoView.animate().scaleX(scale).scaleY(scale).alpha(alpha).setDuration(200L).start();
                if (hasFocus) {
                    Callback transform = info.transform;
                    View itemView = holder.typeOne;
                    // Only focus gain hands the item view to the logo's transform callback.
                    transform.invoke(itemView);
                }
                return;
            }
            case 14: {
                SportsSectionBinding b = (SportsSectionBinding) this.view;
                ArrayList rows = (ArrayList) this.owner;
                // The title and value colours share one focused colour, and the subtitle, caption,
                // footer and labels share another.
                int focusedValueColor = PlayerProfileActivity.CELL_MARGIN;
                int labelColor = PlayerProfileActivity.colorTierFive;
                int focusedLabelColor = PlayerProfileActivity.DIVIDER_HEIGHT;
                b.titleLabel.setTextColor(hasFocus ? focusedValueColor : -723461);
                b.subtitleLabel.setTextColor(hasFocus ? focusedLabelColor : labelColor);
                b.captionLabel.setTextColor(hasFocus ? focusedLabelColor : labelColor);
                b.footerLabel.setTextColor(hasFocus ? focusedLabelColor : labelColor);
                // Each row is a LinearLayout whose child 0 is the label and child 1 the value; a
                // child that is not a TextView is skipped.
                int size = rows.size();
                int index = 0;
                while (index < size) {
                    Object row = rows.get(index);
                    index++;
                    ViewGroup rowLayout = (LinearLayout) row;
                    View first = rowLayout.getChildAt(0);
                    TextView label;
                    if (first instanceof TextView) {
                        label = (TextView) first;
                    } else {
                        label = null;
                    }
                    if (label != null) {
                        label.setTextColor(hasFocus ? focusedLabelColor : PlayerProfileActivity.FIRST_COLUMN_WIDTH);
                    }
                    View second = rowLayout.getChildAt(1);
                    TextView value;
                    if (second instanceof TextView) {
                        value = (TextView) second;
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        value.setTextColor(hasFocus ? focusedValueColor : -723461);
                    }
                }
                return;
            }
            case 16: {
                ContentAdapter adapter = (ContentAdapter) this.view;
                ContentAdapter.bindTile((TileHolder) this.owner);
                // Focus scrolls the list to its first item only when the adapter is initialised
                // and the list can still scroll up, that is, when it is not already at the top.
                if (hasFocus && adapter.initialized) {
                    RecyclerView recyclerView = (RecyclerView) adapter.recyclerView;
                    if (recyclerView != null) {
                        if (!recyclerView.canScrollVertically(-1)) {
                            recyclerView = null;
                        }
                        if (recyclerView != null) {
                            recyclerView.smoothScrollToPosition(0);
                        }
                    }
                }
                return;
            }
            case 0: {
                View tab = (View) this.view;
                Ref.ObjectRef holder = (Ref.ObjectRef) this.owner;
                // The tab is styled as selected when it has focus or when it is the element the
                // shared reference currently holds.
                ActiveMediaActivity.styleDayTab(tab, hasFocus || Intrinsics.areEqual(holder.element, tab), hasFocus);
                return;
            }
            case 10: {
                ViewGroup container = (ViewGroup) this.view;
                LeagueDetailActivity this$05 = (LeagueDetailActivity) this.owner;
                // Only the hero team card's own container changes its background; any other
                // container is ignored.
                if (container == (LinearLayout) this$05.getBinding().heroSection.teamCard) {
                    ((LinearLayout) this$05.getBinding().heroSection.teamCardBackground)
                            .setBackground(this$05.getDrawable(hasFocus ? R.drawable.hero_team_card_bg
                            : R.drawable.bg_league_glass_card));
                }
                return;
            }
            case 15: {
                View it = v;
                ArrayList btn = (ArrayList) this.view;
                Context this$0 = (PlayerProfileActivity) this.owner;
                // The last button grows leftwards from its right edge, and the others grow from
                // their left edge, all centred vertically: a 120 px wide last button pivots at x =
                // 120.
                it.setPivotX(it == CollectionsKt.last(btn) ? it.getWidth() : 0.0F);
                it.setPivotY(it.getHeight() / 2.0F);
                float scale = hasFocus ? 1.06F : 1.0F;
                // The scale is 1.06 when focused and 1.0 otherwise, over 140 ms.
                RequestFactory.animateScale(it, scale, scale, 140L);
                MaterialCardView highlightCard = (MaterialCardView) it.findViewById(R.id.highlightCard);
                if (highlightCard != null) {
                    // The stroke is 2.5 dp when focused and truncated to an int (at density 2, 5
                    // px); 0 removes it.
                    highlightCard.setStrokeWidth(hasFocus ? (int) (this$0.getResources().getDisplayMetrics().density * 2.5F) : 0);
                }
                TextView highlightTitle = (TextView) it.findViewById(R.id.tvHighlightTitle);
                // The title turns white (-1) and medium when focused, and takes the dim colour
                // resource and the light typeface otherwise.
                highlightTitle.setTextColor(!hasFocus ? this$0.getColor(R.color.gd_text_dim_60) : -1);
                highlightTitle.setTypeface(Typeface.create(hasFocus ? "sans-serif-medium" : "sans-serif-light", 0));
                return;
            }
            case 4: {
                PersonViewHolder holder = (PersonViewHolder) this.view;
                View card = holder.card;
                ClubCardSection section = (ClubCardSection) this.owner;
                // Focused avatars grow to 1.15 over 200 ms, with a stroke that has a 48 dp radius
                // and a 2 dp width.
                float scale = hasFocus ? 1.15F : 1.0F;
                View itemView = holder.typeOne;
                RequestFactory.animateScale(card, scale, scale, 200L);
                app.fenvarex.player.ui.glass.GradientStrokeDrawable highlight;
                if (hasFocus) {
                    float density = card.getResources().getDisplayMetrics().density;
                    highlight = new app.fenvarex.player.ui.glass.GradientStrokeDrawable(48.0F * density, density * 2.0F);
                } else {
                    highlight = null;
                }
                card.setForeground(highlight);
                // The section's onItemLongClick callback, if set, receives the focus flag on both
                // gain and loss.
                ValueTransform listener = section.onItemLongClick;
                if (listener != null) {
                    listener.invoke(hasFocus);
                }
                if (hasFocus) {
                    ViewParent parent;
                    if (itemView != null) {
                        parent = itemView.getParent();
                    } else {
                        parent = null;
                    }
                    RecyclerView recyclerView;
                    while (true) {
                        if (parent == null) {
                            recyclerView = null;
                            break;
                        }
                        if (parent instanceof RecyclerView) {
                            recyclerView = (RecyclerView) parent;
                            break;
                        }
                        parent = parent.getParent();
                    }
                    if (recyclerView != null) {
                        // Center the focused item horizontally in its row.
                        recyclerView.smoothScrollBy(ScrollHelper.scrollOffset(itemView, 2, itemView.getLeft()) - recyclerView.getWidth() / 2, 0);
                        if (holder.getPosition() == 0) {
                            recyclerView.scrollToPosition(0);
                        }
                    }
                    // When the section shows titles, a ScrollToRunnable of kind 3 on the item view
                    // is posted after the centring scroll.
                    if (section.showTitles) {
                        itemView.post(new ScrollToRunnable(itemView, (byte) 3));
                    }
                }
                return;
            }
        }
    }
}
