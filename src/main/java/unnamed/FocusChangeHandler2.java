/*
 * Applies focus feedback for many different list items and screens through a single
 * View.OnFocusChangeListener. The constructor stores a branch byte and a target object, and each
 * onFocusChange call switches on that byte, casts the target and restyles it. Many branches swap
 * between a focused and an unfocused look by scaling a view or changing typefaces, text colors,
 * strokes, elevation or foregrounds. Four branches also scroll the item's parent RecyclerView
 * through CommonUtils2.scrollToCenter, but only when focus is gained. The listener keeps no state
 * of its own between calls; anything that must persist, such as the adapter selection or running
 * spring animations, lives on the target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import app.fenvarex.player.ScrollHelper;
import app.fenvarex.player.databinding.ItemMyTeamRowBinding;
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

import app.fenvarex.player.ui.sports.components.hero.SportsHeroSection;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpStatsSection;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;

import com.google.android.material.card.MaterialCardView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * One focus listener shared by many screens. The kind byte picks the branch, and target must be
 * the type that branch casts it to, or the cast throws ClassCastException. Kind 29 and any other
 * unlisted value fall to the default branch. The kinds that nothing creates stand in the left-out
 * FocusChangeHandler2Roles.
 */
public final class FocusChangeHandler2 implements View.OnFocusChangeListener {
    /**
     * Read fresh on every call and final after construction, so one listener instance always
     * styles the same kind of target.
     */
    public final byte kind;
    /**
     * Each branch casts this to a different type; the two-argument constructor sets it from its
     * first argument.
     */
    public final Object target;

    public FocusChangeHandler2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Runs on every focus gain and every focus loss. Some branches style the view passed in, while
     * others ignore it and work on views held by the target.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The locals below are defaults the branches rely on. Scale 1.0 means unfocused, and a
        // null RecyclerView means no scrolling.
        byte b = this.kind;
        // Only case 11 reads f. It keeps 1.05 for focus and drops to 1.0 otherwise; the other
        // branches use literal scales.
        float f = 1.05f;
        GradientDrawable gradientDrawable = null;
        RecyclerView recyclerView = null;
        Object obj = null;
        Object obj2 = this.target;
        float f2 = 1.0f;
        switch (b) {
            case 0:
                AppUpdatesActivity appUpdatesActivity = (AppUpdatesActivity) obj2;
                Bitmap bitmap = AppUpdatesActivity.qrIosBitmap;
                // Only gaining focus does anything here; losing focus leaves the panel and the
                // selection as they are.
                if (hasFocus) {
                    appUpdatesActivity.showLandingPanel();
                    // adapter is a late-initialised field. If it is still null, the branch throws
                    // UninitializedPropertyAccessException naming it, after showLandingPanel has
                    // already run.
                    app.fenvarex.player.ui.updates.MonthListAdapter itemAdapter3 = appUpdatesActivity.adapter;
                    if (itemAdapter3 != null) {
                        itemAdapter3.setSelected(null);
                        // The stored label is cleared together with the adapter selection, so
                        // neither one points at a month once the landing panel shows.
                        appUpdatesActivity.selectedMonthLabel = null;
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return;
            case 2:
                GradientDrawable gradientDrawable2 = (GradientDrawable) obj2;
                if (hasFocus) {
                    // Example: focus gain passes 1.1 for both axes, and focus loss keeps the
                    // default 1.0; 200L goes to animateScale as its last argument.
                    f2 = 1.1f;
                }
                RequestFactory.animateScale(view, f2, f2, 200L);
                if (hasFocus) {
                    // The target drawable is shown as the foreground only while focused; passing
                    // null removes it on focus loss.
                    gradientDrawable = gradientDrawable2;
                }
                view.setForeground(gradientDrawable);
                return;
            case 8:
                // All styling for this kind lives in ViewFocusUtils.applyChipFocusStyle. It
                // receives the LinearLayout target, not the listener's view.
                ViewFocusUtils.applyChipFocusStyle((LinearLayout) obj2, hasFocus);
                return;
            case 10:
                TabItemHolder tabItemHolder = (TabItemHolder) obj2;
                Typeface tabTypeface;
                if (hasFocus) {
                    tabTypeface = LiveNowAdapter.MEDIUM_TYPEFACE;
                } else {
                    tabTypeface = LiveNowAdapter.LIGHT_TYPEFACE;
                }
                // -1 is opaque white as an ARGB int; the other value is the text color for the
                // unfocused state.
                int textColor = hasFocus ? -1 : -419430401;
                ViewBindingHolder viewBindingHolder = tabItemHolder.binding;
                TextView titleText = viewBindingHolder.homeNameText;
                TextView subtitleText = viewBindingHolder.awayNameText;
                // Both names get the same typeface and color, so the home and away labels always
                // look alike.
                subtitleText.setTypeface(tabTypeface);
                titleText.setTypeface(tabTypeface);
                subtitleText.setTextColor(textColor);
                titleText.setTextColor(textColor);
                if (hasFocus) {
                    // Only a direct RecyclerView parent is scrolled. A view wrapped in another
                    // layout gets no scroll even if a RecyclerView sits higher up.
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
                // getClass() acts as a null check here: a null posterContainer throws
                // NullPointerException before any foreground or animation is applied.
                cardView.getClass();
                if (hasFocus) {
                    // The stroke drawable gets the card's corner radius plus 5 dp, and a second
                    // value of 2 dp, both in pixels. For example, density 2.0 and radius 16 px
                    // give 26.0 and 4.0.
                    float f3 = cardView.getResources().getDisplayMetrics().density;
                    cardView.setForeground(new app.fenvarex.player.ui.glass.GradientStrokeDrawable(cardView.getRadius() + (5 * f3), f3 * 2.0f));
                } else {
                    cardView.setForeground(null);
                }
                // The poster and the rating container get the same factor and the same 200 ms
                // duration, so both grow and shrink together.
                cardView.animate().scaleX(f).scaleY(f).setDuration(200L).start();
                mediaCardViewHolder.rottenTomatoesContainer.animate().scaleX(f).scaleY(f).setDuration(200L).start();
                Typeface scoreTypeface;
                if (hasFocus) {
                    // Style 0 is Typeface.NORMAL. The scores switch between regular and light
                    // sans-serif, and the title and year switch between medium and light.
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
                // hasFocus is ignored here, so both gaining and losing focus re-apply the selected
                // filter.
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
                    // CollectionsKt.first throws NoSuchElementException on an empty list, so this
                    // branch needs at least one label.
                    textView = (TextView) CollectionsKt.first(list);
                }
                textView.getClass();
                // Example: with labels [A, B, C] and B selected, B is passed; with none selected,
                // A is passed.
                MotogpStatsSection.selectFilter(list, textView);
                return;
            case 15:
                FocusFrameController focusFrameController = (FocusFrameController) obj2;
                if (hasFocus) {
                    f2 = 1.08f;
                }
                // This branch scales and scrolls the holder's itemView, not the view passed to the
                // listener, using 1.08 on focus and 150L as the last argument.
                View view7 = focusFrameController.itemView;
                RequestFactory.animateScale(view7, f2, f2, 150L);
                focusFrameController.holder.primaryButton.setTypeface(hasFocus ? MyTeamsAdapter.SANS_SERIF_MEDIUM : MyTeamsAdapter.SANS_SERIF);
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
                ItemMyTeamRowBinding textBinding = searchResultItem.binding;
                // Only typefaces change for this kind; there is no scaling, color change or
                // scrolling.
                textBinding.tvAwayTeamName.setTypeface(hasFocus ? MyTeamRowAdapter.MEDIUM_TYPEFACE : MyTeamRowAdapter.LIGHT_TYPEFACE);
                textBinding.tvHomeTeamName.setTypeface(hasFocus ? MyTeamRowAdapter.MEDIUM_TYPEFACE : MyTeamRowAdapter.LIGHT_TYPEFACE);
                textBinding.tvTeamName.setTypeface(hasFocus ? MyTeamRowAdapter.MEDIUM_TYPEFACE : MyTeamRowAdapter.LIGHT_TYPEFACE);
                return;
            case 17:
                AnimatedCardViewHolder animatedCardViewHolder = (AnimatedCardViewHolder) obj2;
                float titleScale;
                if (hasFocus) {
                    titleScale = 1.08f;
                } else {
                    titleScale = 1.0f;
                }
                // Unlike case 15, this branch scales the listener's own view and does not scroll.
                RequestFactory.animateScale(view, titleScale, titleScale, 150L);
                animatedCardViewHolder.binding.primaryButton.setTypeface(hasFocus ? TeamCardAdapter.mediumTypeface : TeamCardAdapter.regularTypeface);
                return;
            case 21:
                PlayingOnHolder playingOnHolder = (PlayingOnHolder) obj2;
                View view8 = playingOnHolder.card;
                View view9 = playingOnHolder.itemView;
                // A translationZ of 10 lifts the card above its neighbors in shadow and drawing
                // order while it is focused; 0 puts it back.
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
                View view10 = playlistViewHolder2.itemContainer;
                if (hasFocus) {
                    // The focused state is a 1.05 scale, white text and a medium weight. The
                    // unfocused state is 1.0, #999999 grey and a light weight.
                    RequestFactory.animateScale(view10, 1.05f, 1.05f, 200L);
                    textView2.setTextColor(-1);
                    textView2.setTypeface(Typeface.create("sans-serif-medium", 0));
                    return;
                } else {
                    RequestFactory.animateScale(view10, 1.0f, 1.0f, 200L);
                    textView2.setTextColor(Color.parseColor("#999999"));
                    textView2.setTypeface(Typeface.create("sans-serif-light", 0));
                    return;
                }
            case 23:
                SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) obj2;
                CardView cardView4 = searchResultViewHolder.posterContainer;
                View view11 = searchResultViewHolder.posterView;
                // The animation runs on posterView, while the stroke goes on posterContainer,
                // which may be null. A null container only skips the stroke here, unlike case 11,
                // where it throws.
                if (hasFocus) {
                    ViewPropertyAnimator animate = view11.animate();
                    animate.scaleX(1.07f);
                    animate.scaleY(1.07f);
                    // translationZ is animated together with the scale, so the lift also settles
                    // over 150 ms.
                    animate.translationZ(8.0f);
                    animate.setDuration(150L);
                    animate.start();
                    if (cardView4 != null) {
                        float f6 = cardView4.getResources().getDisplayMetrics().density;
                        // The stroke uses the same arithmetic as case 11: the radius plus 5 dp,
                        // and 2 dp, converted with the display density.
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
            case 25:
                SportsHeroSection sportsHeroSection = (SportsHeroSection) obj2;
                // dotsFocused is set first, ahead of the adapter update and the
                // updateDotIndicators call.
                sportsHeroSection.dotsFocused = hasFocus;
                ScrollController scrollController = sportsHeroSection.carouselAdapter;
                List items = scrollController.differ.getCurrentList();
                // The adapter is notified only when its flag actually changes, so repeated calls
                // in the same state cause no rebind. The "focus" payload allows a partial rebind,
                // and an empty list skips the notification.
                if (scrollController.focused != hasFocus) {
                    scrollController.focused = hasFocus;
                    Collection collection = items;
                    collection.getClass();
                    if (!collection.isEmpty()) {
                        scrollController.notifyItemRangeChanged(0, items.size(), "focus");
                    }
                }
                // The dots are redrawn on every call, even when the adapter flag did not change,
                // using the carousel's current page.
                sportsHeroSection.updateDotIndicators(sportsHeroSection.carousel.getCurrentItem());
                view.getClass();
                // Springs from the previous focus change are cancelled first, so an older spring
                // does not keep driving the scale toward its old target.
                androidx.dynamicanimation.animation.SpringAnimation springAnimator = sportsHeroSection.primaryRequest;
                if (springAnimator != null) {
                    springAnimator.cancel();
                }
                androidx.dynamicanimation.animation.SpringAnimation springAnimator2 = sportsHeroSection.secondaryRequest;
                if (springAnimator2 != null) {
                    springAnimator2.cancel();
                }
                // On focus gain the spring targets 1.05 with damping 0.5 and stiffness 1500, a
                // softer spring that overshoots. On focus loss it targets 1.0 with damping 1.0 and
                // stiffness 10000, a stiff, critically damped return with no overshoot.
                float f7 = !hasFocus ? 1.0f : 1.05f;
                float f8 = hasFocus ? 0.5f : 1.0f;
                float f9 = hasFocus ? 1500.0f : 10000.0f;
                androidx.dynamicanimation.animation.SpringAnimation springAnimator3 = new androidx.dynamicanimation.animation.SpringAnimation(view, androidx.dynamicanimation.animation.SpringAnimation.SCALE_X, f7);
                springAnimator3.getSpring().setDampingRatio(f8);
                springAnimator3.getSpring().setStiffness(f9);
                springAnimator3.start();
                // Storing both springs on the section is what lets the next call cancel them.
                sportsHeroSection.primaryRequest = springAnimator3;
                androidx.dynamicanimation.animation.SpringAnimation springAnimator4 = new androidx.dynamicanimation.animation.SpringAnimation(view, androidx.dynamicanimation.animation.SpringAnimation.SCALE_Y, f7);
                springAnimator4.getSpring().setDampingRatio(f8);
                springAnimator4.getSpring().setStiffness(f9);
                springAnimator4.start();
                sportsHeroSection.secondaryRequest = springAnimator4;
                return;
            default:
                // The card's stroke is removed while focused and restored from the holder's
                // strokeWidth when focus leaves.
                ItemHolder itemHolder = (ItemHolder) obj2;
                MaterialCardView materialCardView = itemHolder.binding.cardRoot;
                materialCardView.setStrokeWidth(hasFocus ? 0 : itemHolder.strokeWidth);
                if (hasFocus) {
                    ViewParent parent8 = materialCardView.getParent();
                    if (parent8 instanceof RecyclerView) {
                        recyclerView = (RecyclerView) parent8;
                    }
                    if (recyclerView != null) {
                        RecyclerView recyclerView7 = recyclerView;
                        // The scroll target is the card's horizontal center in its parent: left
                        // 300 and width 200 give 400. Unlike the other scrolling branches, this
                        // one does not go through ScrollHelper.scrollOffset.
                        CommonUtils2.scrollToCenter(recyclerView7, 2, materialCardView.getLeft() + (materialCardView.getWidth() / 2), 0);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public FocusChangeHandler2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj2;
    }
}
