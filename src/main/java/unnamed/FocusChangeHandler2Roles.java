/*
 * Reacts to a view's focus change according to the kind byte fixed at construction. The target is
 * cast to the type that kind expects, and the switch then applies that kind's scale, visibility,
 * colour, stroke, typeface or keyboard change. The card kinds 9, 13 and 28 also centre a focused
 * card in its list, but only when the card's direct parent is a RecyclerView. A kind with no case
 * does nothing, and a target of the wrong type for its kind fails at the cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;

import app.fenvarex.player.ScrollHelper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;
import app.fenvarex.player.ui.sports.components.hero.SportsHeroSection;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpStatsSection;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * FocusChangeHandler2's kinds that nothing in the app creates; this file stays out of the build:
 * 1 (the avatar screen's ornament halo), 4 (a refreshable card's highlight), 5 (a playlist row's scale), 6 (a fighting
 * league entry), 7, 9, 13, 14, 19, 20 (a player profile section's colours), 24, 26 and 28 (a game card's stroke); and 3,
 * Material's clear-text end icon on focus, made only by the left-out ClearTextEndIconDelegate copy; and 18 and 27 (the
 * player and team pickers' search fields hide the keyboard on blur), made only by the left-out picker copies.
 */
public final class FocusChangeHandler2Roles implements View.OnFocusChangeListener {
    /**
     * Selects the switch branch on every focus change; it never changes after construction.
     */
    public final byte kind;
    /**
     * The object the chosen branch works on: an activity, a view holder, a binding, a list of
     * label pairs or a controller, depending on kind.
     */
    public final Object target;

    /**
     * The arguments come in the order target, then kind, and are stored in the opposite order of
     * the fields.
     */
    public FocusChangeHandler2Roles(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The shared locals below hold each branch's defaults.
        byte b = this.kind;
        // f is declared here, but no branch in this switch reads it.
        float f = 1.05f;
        String str = "sans-serif";
        // i doubles as the visibility value 0 in kind 1 and as the loop index in kind 19.
        int i = 0;
        GradientDrawable gradientDrawable = null;
        // recyclerView stays null unless a card's direct parent is a RecyclerView, and in that
        // case the scroll is skipped.
        RecyclerView recyclerView = null;
        Object obj = null;
        Object obj2 = this.target;
        // f2 is the unfocused scale of 1.0; kinds 1 and 26 raise it when the view has focus.
        float f2 = 1.0f;
        switch (b) {
            case 1:
                AvatarActivity avatarActivity = (AvatarActivity) obj2;
                View view2 = avatarActivity.ornamentFaceFocusHalo;
                // The halo and container must be set before any focus event arrives, or Kotlin's
                // uninitialised-property exception names the missing field; the throw null after
                // that call is never reached.
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ornamentFaceHalo");
                    throw null;
                }
                // Android's visibility 4 (invisible, keeping its space) applies when unfocused,
                // and i = 0 (visible) when focused.
                view2.setVisibility(!hasFocus ? 4 : i);
                if (hasFocus) {
                    f2 = 1.06f;
                }
                View view3 = avatarActivity.ornamentFaceContainer;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ornamentFaceContainer");
                    throw null;
                }
                // Cancels any scale still running, so a quick loss and regain of focus cannot
                // leave an older animation finishing last.
                view3.animate().cancel();
                View view4 = avatarActivity.ornamentFaceContainer;
                if (view4 != null) {
                    // A focused face grows to 1.06 over 180 ms; on focus loss f2 stays 1.0 and the
                    // face shrinks back.
                    RequestFactory.animateScale(view4, f2, f2, 180L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ornamentFaceContainer");
                    throw null;
                }
            case 4:
                Refreshable2 refreshable2 = (Refreshable2) obj2;
                // The focus flag is stored before refresh() so that the refresh sees the new
                // state.
                refreshable2.focused = hasFocus;
                refreshable2.refresh();
                if (hasFocus) {
                    return;
                }
                // On focus loss, both the current highlight and a pending one are cleared, so the
                // highlight cannot come back after the view has lost focus.
                refreshable2.setHighlighted(false);
                refreshable2.pendingHighlight = false;
                return;
            case 5:
                PlaylistViewHolder itemViewHolder3 = (PlaylistViewHolder) obj2;
                // When focused, onFocused() runs and the row grows to 1.05 over 200 ms; when
                // unfocused, it returns to 1.0 over the same time.
                if (hasFocus) {
                    itemViewHolder3.onFocused();
                    view.animate().scaleX(1.05f).scaleY(1.05f).setDuration(200L).start();
                    return;
                } else {
                    RequestFactory.animateScale(view, 1.0f, 1.0f, 200L);
                    return;
                }
            case 6:
                FavoriteFightingLeague leagueEntry = (FavoriteFightingLeague) obj2;
                if (hasFocus) {
                    // Only focus gain calls getKey, and its result is not kept; focus loss does
                    // nothing.
                    FavoriteLeagues.getKey(leagueEntry);
                    return;
                }
                return;
            case 7:
                ((SelectedStyleUpdater) obj2).invoke(hasFocus);
                return;
            case 9:
                CardItemHolder cardItemHolder = (CardItemHolder) obj2;
                View view5 = cardItemHolder.frame;
                View view6 = cardItemHolder.typeOne;
                // A translationZ of 10 draws the focused frame above its neighbours, and 0 puts it
                // back level with them.
                view5.setTranslationZ(hasFocus ? 10.0f : 0.0f);
                if (hasFocus) {
                    ViewParent parent = view6.getParent();
                    if (parent instanceof RecyclerView) {
                        recyclerView = (RecyclerView) parent;
                    }
                    if (recyclerView != null) {
                        RecyclerView recyclerView2 = recyclerView;
                        // The scroll target comes from ScrollHelper.scrollOffset on the holder's
                        // first view, with axis argument 2, the same as the other centring calls.
                        CommonUtils2.scrollToCenter(recyclerView2, 2, ScrollHelper.scrollOffset(view6, 2, view6.getLeft()), 0);
                        return;
                    }
                    return;
                }
                return;
            case 13:
                CardView cardView2 = (CardView) ((CardViewHolder) obj2).binding.cardView;
                cardView2.getClass();
                if (hasFocus) {
                    // The stroke sits 5 dp outside the corner radius and is 2 dp wide: at density
                    // 2 with a 16 px radius, it is drawn with a 26 px radius and a 4 px width.
                    float f4 = cardView2.getResources().getDisplayMetrics().density;
                    cardView2.setForeground(new app.fenvarex.player.ui.glass.GradientStrokeDrawable(cardView2.getRadius() + (5 * f4), f4 * 2.0f));
                } else {
                    cardView2.setForeground(null);
                }
                if (hasFocus) {
                    ViewParent parent3 = cardView2.getParent();
                    if (parent3 instanceof RecyclerView) {
                        recyclerView = (RecyclerView) parent3;
                    }
                    if (recyclerView != null) {
                        RecyclerView recyclerView3 = recyclerView;
                        // The target is the card's horizontal centre: a left of 300 and a width of
                        // 200 give 400.
                        CommonUtils2.scrollToCenter(recyclerView3, 2, cardView2.getLeft() + (cardView2.getWidth() / 2), 0);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                CardView cardView3 = (CardView) ((CardHolderB) obj2).binding.cardView;
                cardView3.getClass();
                if (hasFocus) {
                    float f5 = cardView3.getResources().getDisplayMetrics().density;
                    // Same stroke as kind 13, but this card is never scrolled.
                    cardView3.setForeground(new app.fenvarex.player.ui.glass.GradientStrokeDrawable(cardView3.getRadius() + (5 * f5), f5 * 2.0f));
                    return;
                } else {
                    cardView3.setForeground(null);
                    return;
                }
            case 19:
                // The target is a list of (TextView, colour) pairs. Focus gives every label
                // CELL_MARGIN, and focus loss restores each label's own stored colour.
                ArrayList arrayList = (ArrayList) obj2;
                Set set = PlayerProfileActivity.headlineStatKeys;
                int size = arrayList.size();
                while (i < size) {
                    Object obj3 = arrayList.get(i);
                    i++;
                    Pair pair2 = (Pair) obj3;
                    TextView label = (TextView) pair2.getFirst();
                    int intValue = ((Number) pair2.getSecond()).intValue();
                    if (hasFocus) {
                        intValue = PlayerProfileActivity.CELL_MARGIN;
                    }
                    label.setTextColor(intValue);
                }
                return;
            case 20:
                SportsSectionBinding sportsSectionBinding = (SportsSectionBinding) obj2;
                Set set2 = PlayerProfileActivity.headlineStatKeys;
                // Primary and secondary texts get separate focused colours from
                // PlayerProfileActivity, with separate unfocused colours.
                sportsSectionBinding.primaryView.setTextColor(hasFocus ? PlayerProfileActivity.CELL_MARGIN : -723461);
                sportsSectionBinding.secondaryView.setTextColor(hasFocus ? PlayerProfileActivity.DIVIDER_HEIGHT : PlayerProfileActivity.colorTierFour);
                return;
            case 24:
                TextView textView3 = ((SearchController) obj2).searchLabel;
                // Focus switches the label to its focused colour and the medium typeface, and
                // focus loss restores the plain colour and "sans-serif".
                textView3.setTextColor(hasFocus ? -16777216 : -1);
                if (hasFocus) {
                    str = "sans-serif-medium";
                }
                textView3.setTypeface(Typeface.create(str, 0));
                return;
            case 26:
                RecyclerView.ViewHolder providerViewHolder = (ProviderViewHolder) obj2;
                if (hasFocus) {
                    // A focused provider grows to 1.15 over 150 ms, and an unfocused one returns
                    // to 1.0.
                    f2 = 1.15f;
                }
                RequestFactory.animateScale(view, f2, f2, 150L);
                if (hasFocus) {
                    View view12 = providerViewHolder.itemView;
                    view12.getClass();
                    ViewParent parent6 = view12.getParent();
                    if (parent6 instanceof RecyclerView) {
                        recyclerView = (RecyclerView) parent6;
                    }
                    if (recyclerView != null) {
                        // The view and list are passed to a UiTaskRunnable of kind 18, which is
                        // posted so that it runs on the list's message queue after this focus
                        // callback returns.
                        recyclerView.post(new UiTaskRunnable(view, recyclerView, (byte) 18));
                        return;
                    }
                    return;
                }
                return;
            case 28:
                CardView cardView5 = (CardView) ((GameCardHolder) obj2).binding.cardView;
                cardView5.getClass();
                if (hasFocus) {
                    float f10 = cardView5.getResources().getDisplayMetrics().density;
                    cardView5.setForeground(new app.fenvarex.player.ui.glass.GradientStrokeDrawable(cardView5.getRadius() + (5 * f10), f10 * 2.0f));
                } else {
                    cardView5.setForeground(null);
                }
                if (hasFocus) {
                    ViewParent parent7 = cardView5.getParent();
                    if (parent7 instanceof RecyclerView) {
                        recyclerView = (RecyclerView) parent7;
                    }
                    if (recyclerView != null) {
                        RecyclerView recyclerView6 = recyclerView;
                        CommonUtils2.scrollToCenter(recyclerView6, 2, cardView5.getLeft() + (cardView5.getWidth() / 2), 0);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                q40 clearTextEndIconDelegate = (q40) obj2;
                clearTextEndIconDelegate.s(clearTextEndIconDelegate.t());
                return;
            case 18:
                PlayerPickerDialog playerPickerDialog = (PlayerPickerDialog) obj2;
                // Only focus loss acts, by hiding the keyboard; gaining focus leaves it as it is.
                if (hasFocus) {
                    return;
                }
                playerPickerDialog.hideKeyboard();
                return;
            case 27:
                TeamPicker teamPicker = (TeamPicker) obj2;
                // Same rule as kind 18: the keyboard is hidden on blur only.
                if (hasFocus) {
                    return;
                }
                teamPicker.hideKeyboard();
                return;
        }
    }
}
