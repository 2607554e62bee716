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
 * One focus listener shared by many screens. The kind byte picks the branch, and target must be
 * the type that branch casts it to, or the cast throws ClassCastException. Kind 29 and any other
 * unlisted value fall to the default branch.
 */
public final class FocusChangeHandler2 implements View.OnFocusChangeListener {
    public final byte kind;
    public final Object target;

    public FocusChangeHandler2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The locals below are defaults the branches rely on. Scale 1.0 means unfocused, and a
        // null RecyclerView means no scrolling. In case 1, i = 0 is View.VISIBLE, and case 19
        // reuses i as its loop index.
        byte b = this.kind;
        float f = 1.05f;
        String str = "sans-serif";
        int i = 0;
        GradientDrawable gradientDrawable = null;
        RecyclerView recyclerView = null;
        Object obj = null;
        Object obj2 = this.target;
        float f2 = 1.0f;
        switch (b) {
            case 0:
                AppUpdatesActivity appUpdatesActivity = (AppUpdatesActivity) obj2;
                Bitmap bitmap = AppUpdatesActivity.qrIosBitmap;
                // Losing focus does nothing here. Gaining focus shows the landing panel and clears
                // both the adapter's selection and the selected month.
                if (hasFocus) {
                    appUpdatesActivity.showLandingPanel();
                    app.fenvarex.player.ui.updates.MonthListAdapter itemAdapter3 = appUpdatesActivity.adapter;
                    if (itemAdapter3 != null) {
                        itemAdapter3.setSelected(null);
                        appUpdatesActivity.selectedMonthKey = null;
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return;
            case 1:
                AvatarActivity avatarActivity = (AvatarActivity) obj2;
                View view2 = avatarActivity.ornamentFaceFocusHalo;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ornamentFaceHalo");
                    throw null;
                }
                // 4 is View.INVISIBLE, which hides the halo but keeps its layout space.
                view2.setVisibility(!hasFocus ? 4 : i);
                if (hasFocus) {
                    f2 = 1.06f;
                }
                View view3 = avatarActivity.ornamentFaceContainer;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ornamentFaceContainer");
                    throw null;
                }
                // Cancel any running scale so a quick focus toggle doesn't leave two animations
                // fighting over the same view.
                view3.animate().cancel();
                View view4 = avatarActivity.ornamentFaceContainer;
                if (view4 != null) {
                    RequestFactory.animateScale(view4, f2, f2, 180L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ornamentFaceContainer");
                    throw null;
                }
            case 2:
                // The drawable passed in is the focus foreground. It is set on focus and replaced
                // by null on blur.
                GradientDrawable gradientDrawable2 = (GradientDrawable) obj2;
                if (hasFocus) {
                    f2 = 1.1f;
                }
                RequestFactory.animateScale(view, f2, f2, 200L);
                if (hasFocus) {
                    gradientDrawable = gradientDrawable2;
                }
                view.setForeground(gradientDrawable);
                return;
            case 3:
                q40 clearTextEndIconDelegate = (q40) obj2;
                clearTextEndIconDelegate.s(clearTextEndIconDelegate.t());
                return;
            case 4:
                Refreshable2 refreshable2 = (Refreshable2) obj2;
                // Set the flag before refresh() so the refresh sees the new focus state. On blur,
                // both the current highlight and any pending highlight are cleared.
                refreshable2.focused = hasFocus;
                refreshable2.refresh();
                if (hasFocus) {
                    return;
                }
                refreshable2.setHighlighted(false);
                refreshable2.pendingHighlight = false;
                return;
            case 5:
                RecyclerView.ViewHolder itemViewHolder3 = (PlaylistViewHolder) obj2;
                if (hasFocus) {
                    itemViewHolder3.onFocused();
                    // Scales to 1.05 over 200 ms on focus, and back to 1.0 on blur.
                    view.animate().scaleX(1.05f).scaleY(1.05f).setDuration(200L).start();
                    return;
                } else {
                    RequestFactory.animateScale(view, 1.0f, 1.0f, 200L);
                    return;
                }
            case 6:
                FavoriteFightingLeague leagueEntry = (FavoriteFightingLeague) obj2;
                if (hasFocus) {
                    FavoriteLeagues.getKey(leagueEntry);
                    return;
                }
                return;
            case 7:
                ((SelectedStyleUpdater) obj2).invoke(hasFocus);
                return;
            case 8:
                FocusStyleUtils.applyFocusStyle((LinearLayout) obj2, hasFocus);
                return;
            case 9:
                CardItemHolder cardItemHolder = (CardItemHolder) obj2;
                View view5 = cardItemHolder.frame;
                View view6 = cardItemHolder.typeOne;
                // A translationZ of 10 lifts the focused frame above its neighbours. 0 returns it
                // to the row's plane.
                view5.setTranslationZ(hasFocus ? 10.0f : 0.0f);
                if (hasFocus) {
                    ViewParent parent = view6.getParent();
                    // Scroll only when the direct parent is a RecyclerView. In any other container
                    // the card just stays where it is.
                    if (parent instanceof RecyclerView) {
                        recyclerView = (RecyclerView) parent;
                    }
                    if (recyclerView != null) {
                        RecyclerView recyclerView2 = recyclerView;
                        CommonUtils2.scrollToCenter(recyclerView2, 2, ScrollHelper.scrollOffset(view6, 2, view6.getLeft()), 0);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                TabItemHolder tabItemHolder = (TabItemHolder) obj2;
                Typeface tabTypeface;
                if (hasFocus) {
                    tabTypeface = TabItemStyles.FOCUSED_TYPEFACE;
                } else {
                    tabTypeface = TabItemStyles.DEFAULT_TYPEFACE;
                }
                // Colours are ARGB ints. -1 is 0xFFFFFFFF, opaque white. -419430401 is 0xE6FFFFFF,
                // the same white at alpha 230.
                int textColor = hasFocus ? -1 : -419430401;
                ViewBindingHolder viewBindingHolder = tabItemHolder.binding;
                TextView titleText = (TextView) viewBindingHolder.titleText;
                TextView subtitleText = (TextView) viewBindingHolder.subtitleText;
                // Both title and subtitle always get the same typeface and colour, so they switch
                // together.
                subtitleText.setTypeface(tabTypeface);
                titleText.setTypeface(tabTypeface);
                subtitleText.setTextColor(textColor);
                titleText.setTextColor(textColor);
                if (hasFocus) {
                    ViewParent parent2 = view.getParent();
                    if (parent2 instanceof RecyclerView) {
                        recyclerView = (RecyclerView) parent2;
                    }
                    if (recyclerView != null) {
                        CommonUtils2.scrollToCenter(recyclerView, 2, ScrollHelper.scrollOffset(view, 2, view.getLeft()), 0);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                MediaCardViewHolder mediaCardViewHolder = (MediaCardViewHolder) obj2;
                CardView cardView = mediaCardViewHolder.posterContainer;
                if (!hasFocus) {
                    f = 1.0f;
                }
                cardView.getClass();
                if (hasFocus) {
                    // Sizes are in pixels, scaled by density. For example, at density 2.0 a 16 px
                    // corner radius gives a 26 px highlight radius (16 + 5 × 2) and a 4 px stroke.
                    float f3 = cardView.getResources().getDisplayMetrics().density;
                    cardView.setForeground(new app.fenvarex.player.ui.glass.GradientStrokeDrawable(cardView.getRadius() + (5 * f3), f3 * 2.0f));
                } else {
                    cardView.setForeground(null);
                }
                cardView.animate().scaleX(f).scaleY(f).setDuration(200L).start();
                // The score container scales with the poster, so they stay aligned while the card
                // grows.
                mediaCardViewHolder.rottenTomatoesContainer.animate().scaleX(f).scaleY(f).setDuration(200L).start();
                Typeface scoreTypeface;
                if (hasFocus) {
                    // The second argument 0 is Typeface.NORMAL. Only the font family changes
                    // between states.
                    scoreTypeface = Typeface.create("sans-serif", 0);
                } else {
                    scoreTypeface = Typeface.create("sans-serif-light", 0);
                }
                mediaCardViewHolder.criticScore.setTypeface(scoreTypeface);
                mediaCardViewHolder.audienceScore.setTypeface(scoreTypeface);
                Typeface titleTypeface;
                if (hasFocus) {
                    titleTypeface = Typeface.create("sans-serif-medium", 0);
                } else {
                    titleTypeface = Typeface.create("sans-serif-light", 0);
                }
                mediaCardViewHolder.mediaTitle.setTypeface(titleTypeface);
                mediaCardViewHolder.mediaYear.setTypeface(titleTypeface);
                return;
            case 12:
                List list = (List) obj2;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Pick the first selected label. If none is selected, fall back to the value
                    // CollectionsKt.first returns for the list.
                    if (((TextView) next).isSelected()) {
                        obj = next;
                        break;
                    }
                }
                TextView textView = (TextView) obj;
                if (textView == null) {
                    textView = (TextView) CollectionsKt.first(list);
                }
                // getClass() makes a null label fail right here with NullPointerException.
                textView.getClass();
                MotogpStatsSection.selectFilter(list, textView);
                return;
            case 13:
                CardView cardView2 = (CardView) ((CardViewHolder) obj2).binding.cardView;
                cardView2.getClass();
                if (hasFocus) {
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
                        // The scroll target is the card's horizontal centre, left + width / 2. For
                        // example, left 300 and width 200 give 400.
                        CommonUtils2.scrollToCenter(recyclerView3, 2, cardView2.getLeft() + (cardView2.getWidth() / 2), 0);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                // This kind only toggles the highlight and never scrolls.
                CardView cardView3 = (CardView) ((CardHolderB) obj2).binding.cardView;
                cardView3.getClass();
                if (hasFocus) {
                    float f5 = cardView3.getResources().getDisplayMetrics().density;
                    cardView3.setForeground(new app.fenvarex.player.ui.glass.GradientStrokeDrawable(cardView3.getRadius() + (5 * f5), f5 * 2.0f));
                    return;
                } else {
                    cardView3.setForeground(null);
                    return;
                }
            case 15:
                FocusFrameController focusFrameController = (FocusFrameController) obj2;
                if (hasFocus) {
                    f2 = 1.08f;
                }
                View view7 = focusFrameController.typeOne;
                // Scales to 1.08 on focus over 150 ms. The title switches to medium weight at the
                // same time.
                RequestFactory.animateScale(view7, f2, f2, 150L);
                focusFrameController.holder.titleText.setTypeface(hasFocus ? MyTeamsAdapter.SANS_SERIF_MEDIUM : MyTeamsAdapter.SANS_SERIF);
                if (hasFocus) {
                    ViewParent parent4 = view7.getParent();
                    if (parent4 instanceof RecyclerView) {
                        recyclerView = (RecyclerView) parent4;
                    }
                    if (recyclerView != null) {
                        RecyclerView recyclerView4 = recyclerView;
                        CommonUtils2.scrollToCenter(recyclerView4, 2, ScrollHelper.scrollOffset(view7, 2, view7.getLeft()), 0);
                        return;
                    }
                    return;
                }
                return;
            case 16:
                SearchResultItem searchResultItem = (SearchResultItem) obj2;
                TextBinding textBinding = searchResultItem.source;
                textBinding.primaryText.setTypeface(hasFocus ? MyTeamRowAdapter.MEDIUM_TYPEFACE : MyTeamRowAdapter.LIGHT_TYPEFACE);
                textBinding.secondaryText.setTypeface(hasFocus ? MyTeamRowAdapter.MEDIUM_TYPEFACE : MyTeamRowAdapter.LIGHT_TYPEFACE);
                textBinding.tertiaryText.setTypeface(hasFocus ? MyTeamRowAdapter.MEDIUM_TYPEFACE : MyTeamRowAdapter.LIGHT_TYPEFACE);
                return;
            case 17:
                AnimatedCardViewHolder animatedCardViewHolder = (AnimatedCardViewHolder) obj2;
                float titleScale;
                if (hasFocus) {
                    titleScale = 1.08f;
                } else {
                    titleScale = 1.0f;
                }
                RequestFactory.animateScale(view, titleScale, titleScale, 150L);
                animatedCardViewHolder.binding.titleText.setTypeface(hasFocus ? TeamCardAdapter.mediumTypeface : TeamCardAdapter.regularTypeface);
                return;
            case 18:
                PlayerPickerDialog playerPickerDialog = (PlayerPickerDialog) obj2;
                if (hasFocus) {
                    return;
                }
                // The keyboard is hidden only when focus leaves. Gaining focus is ignored.
                playerPickerDialog.hideKeyboard();
                return;
            case 19:
                ArrayList arrayList = (ArrayList) obj2;
                Set set = PlayerProfileActivity.headlineStatKeys;
                int size = arrayList.size();
                // Each pair holds a label and its own unfocused colour. Focus paints every label
                // with CELL_MARGIN, and blur restores each stored colour.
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
                // -723461 is 0xFFF4F5FB, an opaque near-white.
                sportsSectionBinding.primaryView.setTextColor(hasFocus ? PlayerProfileActivity.CELL_MARGIN : -723461);
                sportsSectionBinding.secondaryView.setTextColor(hasFocus ? PlayerProfileActivity.DIVIDER_HEIGHT : PlayerProfileActivity.colorTierFour);
                return;
            case 21:
                PlayingOnHolder playingOnHolder = (PlayingOnHolder) obj2;
                View view8 = playingOnHolder.frame;
                View view9 = playingOnHolder.typeOne;
                view8.setTranslationZ(hasFocus ? 10.0f : 0.0f);
                if (hasFocus) {
                    ViewParent parent5 = view9.getParent();
                    if (parent5 instanceof RecyclerView) {
                        recyclerView = (RecyclerView) parent5;
                    }
                    if (recyclerView != null) {
                        RecyclerView recyclerView5 = recyclerView;
                        CommonUtils2.scrollToCenter(recyclerView5, 2, ScrollHelper.scrollOffset(view9, 2, view9.getLeft()), 0);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                PlaylistViewHolder2 playlistViewHolder2 = (PlaylistViewHolder2) obj2;
                TextView textView2 = playlistViewHolder2.nameView;
                View view10 = playlistViewHolder2.typeOne;
                if (hasFocus) {
                    RequestFactory.animateScale(view10, 1.05f, 1.05f, 200L);
                    textView2.setTextColor(-1);
                    textView2.setTypeface(Typeface.create("sans-serif-medium", 0));
                    return;
                } else {
                    RequestFactory.animateScale(view10, 1.0f, 1.0f, 200L);
                    // The grey is parsed from its string on every blur.
                    textView2.setTextColor(Color.parseColor("#999999"));
                    textView2.setTypeface(Typeface.create("sans-serif-light", 0));
                    return;
                }
            case 23:
                SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) obj2;
                CardView cardView4 = searchResultViewHolder.posterContainer;
                View view11 = searchResultViewHolder.posterView;
                // posterContainer may be null. The poster still animates, and only the highlight
                // step is skipped.
                if (hasFocus) {
                    ViewPropertyAnimator animate = view11.animate();
                    animate.scaleX(1.07f);
                    animate.scaleY(1.07f);
                    // translationZ of 8 raises the poster above its neighbours while it is scaled
                    // to 1.07.
                    animate.translationZ(8.0f);
                    animate.setDuration(150L);
                    animate.start();
                    if (cardView4 != null) {
                        float f6 = cardView4.getResources().getDisplayMetrics().density;
                        cardView4.setForeground(new app.fenvarex.player.ui.glass.GradientStrokeDrawable(cardView4.getRadius() + (5 * f6), f6 * 2.0f));
                        return;
                    }
                    return;
                }
                ViewPropertyAnimator animate2 = view11.animate();
                animate2.scaleX(1.0f);
                animate2.scaleY(1.0f);
                animate2.translationZ(0.0f);
                animate2.setDuration(150L);
                animate2.start();
                if (cardView4 != null) {
                    cardView4.setForeground(null);
                    return;
                }
                return;
            case 24:
                TextView textView3 = ((SearchController) obj2).searchLabel;
                // The label inverts on focus, from white text to black (0xFF000000). It also
                // switches from the default sans-serif family to medium.
                textView3.setTextColor(hasFocus ? -16777216 : -1);
                if (hasFocus) {
                    str = "sans-serif-medium";
                }
                textView3.setTypeface(Typeface.create(str, 0));
                return;
            case 25:
                SportsHeroSection sportsHeroSection = (SportsHeroSection) obj2;
                sportsHeroSection.dotsFocused = hasFocus;
                ScrollController scrollController = sportsHeroSection.carouselAdapter;
                ItemTracker itemTracker = scrollController.tracker;
                // Notify only on a real change of focus and only when there are items. The "focus"
                // payload lets bound items update in place over the range 0 to size.
                if (scrollController.focused != hasFocus) {
                    scrollController.focused = hasFocus;
                    Collection collection = itemTracker.items;
                    collection.getClass();
                    if (!collection.isEmpty()) {
                        scrollController.notifyRangeChanged(0, itemTracker.items.size(), "focus");
                    }
                }
                sportsHeroSection.updateDotIndicators(sportsHeroSection.carousel.getCurrentItem());
                view.getClass();
                // Cancel the previous springs first so two springs never drive the same scale
                // property. The new ones are stored so the next focus change can cancel them.
                androidx.dynamicanimation.animation.SpringAnimation springAnimator = sportsHeroSection.primaryRequest;
                if (springAnimator != null) {
                    springAnimator.cancel();
                }
                androidx.dynamicanimation.animation.SpringAnimation springAnimator2 = sportsHeroSection.secondaryRequest;
                if (springAnimator2 != null) {
                    springAnimator2.cancel();
                }
                // Focus uses a bouncy spring (damping 0.5, stiffness 1500) up to 1.05. Blur uses
                // damping 1.0, which gives no overshoot, and stiffness 10000 to snap back to 1.0.
                float f7 = !hasFocus ? 1.0f : 1.05f;
                float f8 = hasFocus ? 0.5f : 1.0f;
                float f9 = hasFocus ? 1500.0f : 10000.0f;
                androidx.dynamicanimation.animation.SpringAnimation springAnimator3 = new androidx.dynamicanimation.animation.SpringAnimation(view, androidx.dynamicanimation.animation.SpringAnimation.SCALE_X, f7);
                springAnimator3.getSpring().setDampingRatio(f8);
                springAnimator3.getSpring().setStiffness(f9);
                springAnimator3.start();
                sportsHeroSection.primaryRequest = springAnimator3;
                androidx.dynamicanimation.animation.SpringAnimation springAnimator4 = new androidx.dynamicanimation.animation.SpringAnimation(view, androidx.dynamicanimation.animation.SpringAnimation.SCALE_Y, f7);
                springAnimator4.getSpring().setDampingRatio(f8);
                springAnimator4.getSpring().setStiffness(f9);
                springAnimator4.start();
                sportsHeroSection.secondaryRequest = springAnimator4;
                return;
            case 26:
                RecyclerView.ViewHolder providerViewHolder = (ProviderViewHolder) obj2;
                if (hasFocus) {
                    f2 = 1.15f;
                }
                RequestFactory.animateScale(view, f2, f2, 150L);
                if (hasFocus) {
                    View view12 = providerViewHolder.itemView;
                    // The parent is taken from typeOne, but the focused view is what gets posted.
                    view12.getClass();
                    ViewParent parent6 = view12.getParent();
                    if (parent6 instanceof RecyclerView) {
                        recyclerView = (RecyclerView) parent6;
                    }
                    if (recyclerView != null) {
                        // The scroll is posted to run on a later pass of the UI message queue, not
                        // inside the focus callback.
                        recyclerView.post(new UiTaskRunnable(view, recyclerView, (byte) 18));
                        return;
                    }
                    return;
                }
                return;
            case 27:
                TeamPicker teamPicker = (TeamPicker) obj2;
                if (hasFocus) {
                    return;
                }
                teamPicker.hideKeyboard();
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
            default:
                ItemHolder itemHolder = (ItemHolder) obj2;
                MaterialCardView materialCardView = (MaterialCardView) itemHolder.binding.cardRoot;
                // The stroke is removed while focused and restored to the holder's own width on
                // blur.
                materialCardView.setStrokeWidth(hasFocus ? 0 : itemHolder.strokeWidth);
                if (hasFocus) {
                    ViewParent parent8 = materialCardView.getParent();
                    if (parent8 instanceof RecyclerView) {
                        recyclerView = (RecyclerView) parent8;
                    }
                    if (recyclerView != null) {
                        RecyclerView recyclerView7 = recyclerView;
                        CommonUtils2.scrollToCenter(recyclerView7, 2, materialCardView.getLeft() + (materialCardView.getWidth() / 2), 0);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The first argument is never stored. Only obj2 becomes the target.
     */
    public FocusChangeHandler2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj2;
    }
}
