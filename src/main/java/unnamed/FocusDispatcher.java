/*
 * Focus listener shared by several list rows and screens. It picks its behavior by kind and casts
 * view and owner to the types that kind expects. Most kinds give visual focus feedback through
 * scaling, elevation, alpha, grayscale filters or card strokes. Kind 2 also moves the avatar
 * screen's ornament selection to the focused row and rebinds it. Kind 12 refreshes a pill row from
 * whichever tab is selected. A kind paired with the wrong objects fails with ClassCastException on
 * the first focus change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ScrollHelper;
import app.fenvarex.player.databinding.ViewMotogpClassPillsBinding;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpStatsSection;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FocusDispatcher implements View.OnFocusChangeListener {
    public final byte kind;
    public final Object view;
    public final Object owner;

    /**
     * Fixes kind 13 for a stats section row.
     */
    public FocusDispatcher(MotogpStatsSection section, View row) {
        this.kind = 13;
        this.owner = section;
        this.view = row;
    }

    /**
     * The caller must pass a view and owner that match the casts for the given kind.
     */
    public FocusDispatcher(Object view, Object owner, byte kind) {
        this.kind = kind;
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 2: {
                AdapterPositionSource holder = (AdapterPositionSource) this.view;
                AvatarActivity thiz = (AvatarActivity) this.owner;
                // The highlight follows focus both ways, but everything after it runs only when
                // focus is gained.
                holder.setHighlighted(hasFocus, true);
                if (hasFocus) {
                    ContentAdapter adapter = thiz.avatarAdapter;
                    // Throws UninitializedPropertyAccessException if the adapter has not been
                    // assigned yet.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("avatarAdapter");
                        throw null;
                    }
                    int position = holder.getPosition();
                    // A position outside the item list, such as -1, leaves ornamentIndex
                    // untouched, but the ornament is still rebound below.
                    if (position >= 0 && position < adapter.items.size()) {
                        AvatarActivity host = (AvatarActivity) adapter.host;
                        if (position != host.ornamentIndex) {
                            host.ornamentIndex = position;
                        }
                    }
                    ContentAdapter adapter2 = thiz.avatarAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("avatarAdapter");
                        throw null;
                    }
                    // Rebinds from the whole item list after the index update above.
                    thiz.bindOrnament(adapter2.items);
                }
                return;
            }
            case 6: {
                CategoryViewHolder holder = (CategoryViewHolder) this.view;
                CategoryInfo category = (CategoryInfo) this.owner;
                if (hasFocus) {
                    // The row grows to 105% on focus and returns to 100% on blur, both over 200
                    // ms.
                    RequestFactory.animateScale(v, 1.05F, 1.05F, 200L);
                } else {
                    RequestFactory.animateScale(v, 1.0F, 1.0F, 200L);
                }
                // Label styling uses both focus and the view's selected state, plus the category
                // id.
                TextColors.styleLabels(hasFocus, v.isSelected(), holder.nameView, holder.countView, holder.lockIcon, holder.iconView, category.getCategoryId());
                return;
            }
            case 17: {
                HistoryCastViewHolder holder = (HistoryCastViewHolder) this.view;
                SearchHistoryAdapter adapter = (SearchHistoryAdapter) this.owner;
                // Focus enlarges the row to 108% in 140 ms, and blur returns it to normal size in
                // 120 ms.
                v.animate().scaleX(hasFocus ? 1.08F : 1.0F).scaleY(hasFocus ? 1.08F : 1.0F).setDuration(hasFocus ? 140L : 120L)
                        .start();
                v.setElevation(hasFocus ? 16.0F : 0.0F);
                // Unfocused rows dim to 60% and get the adapter's grayscale filter. A null filter
                // restores full color on focus.
                v.setAlpha(hasFocus ? 1.0F : 0.6F);
                holder.castImage.setColorFilter(hasFocus ? null : adapter.grayscaleFilter);
                View frame = holder.castFrame;
                app.fenvarex.player.ui.glass.GradientStrokeDrawable highlight;
                if (hasFocus) {
                    // Both drawable arguments scale with density. At density 2.0 they are 2000 and
                    // 4.
                    float density = frame.getResources().getDisplayMetrics().density;
                    highlight = new app.fenvarex.player.ui.glass.GradientStrokeDrawable(1000.0F * density, density * 2.0F);
                } else {
                    highlight = null;
                }
                // On blur the null foreground removes the focus frame.
                frame.setForeground(highlight);
                return;
            }
            case 1: {
                ReminderViewHolder holder = (ReminderViewHolder) this.view;
                Context this$04 = (ActiveMediaActivity) this.owner;
                MaterialCardView cardView = holder.cardView;
                if (hasFocus) {
                    // The stroke is 2 dp converted to pixels and truncated, so density 2.75 gives
                    // 5 px.
                    cardView.setStrokeWidth((int) (this$04.getResources().getDisplayMetrics().density * 2.0F));
                    cardView.setStrokeColor(this$04.getColor(R.color.cornflower_blue));
                } else {
                    // Only the width is reset; the stroke color stays as it was until the next
                    // focus.
                    cardView.setStrokeWidth(0);
                }
                return;
            }
            case 12: {
                List tabs = (List) this.view;
                ViewMotogpClassPillsBinding builder = (ViewMotogpClassPillsBinding) this.owner;
                // Linear scan that stops at the first selected tab.
                Iterator iterator = tabs.iterator();
                Object selected;
                while (true) {
                    if (!iterator.hasNext()) {
                        selected = null;
                        break;
                    }
                    Object next = iterator.next();
                    if (((TextView) next).isSelected()) {
                        selected = next;
                        break;
                    }
                }
                TextView selectedView = (TextView) selected;
                // With no selected tab, the MotoGP pill is used. hasFocus is not read.
                UiHelper.updateSelection(tabs, selectedView == null ? builder.pillMotogp : selectedView);
                return;
            }
            case 13: {
                MotogpStatsSection thiz2 = (MotogpStatsSection) this.owner;
                View v4 = (View) this.view;
                // Row styling is delegated to the static helper, so the section instance is not
                // used.
                MotogpStatsSection.styleLeaderRow(v4, hasFocus);
                return;
            }
            // Any kind not matched above is treated as a search history poster row. It gets the
            // same scaling, elevation and dimming as kind 17, but no frame highlight.
            default: {
                HistoryViewHolder holder = (HistoryViewHolder) this.view;
                SearchHistoryAdapter adapter = (SearchHistoryAdapter) this.owner;
                v.animate().scaleX(hasFocus ? 1.08F : 1.0F).scaleY(hasFocus ? 1.08F : 1.0F).setDuration(hasFocus ? 140L : 120L)
                        .start();
                v.setElevation(hasFocus ? 16.0F : 0.0F);
                v.setAlpha(hasFocus ? 1.0F : 0.6F);
                holder.poster.setColorFilter(hasFocus ? null : adapter.grayscaleFilter);
                return;
            }
        }
    }
}
