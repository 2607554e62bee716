/*
 * Runs the UFC immersive hero on the league detail screen. refreshHero gets the current hero entry
 * from the view model's footer events data and hides the hero root when there is none. Otherwise
 * it resets the content offset, binds every hero view and updates focus. getCurrentEntry clamps
 * the activity's heroIndex into the entry range before reading that entry. selectIndex checks and
 * stores a new index, then animateSlide moves the content frame out over 280 ms and hands off to a
 * slide-in runnable. The hero steps call one another through SportsUiUtils' methods of the same
 * names, and they share the activity fields heroIndex, heroAnimating and heroKeyListenerSet.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import app.fenvarex.player.CombatLeagueInfo;
import app.fenvarex.player.UfcEventsData;
import app.fenvarex.player.UfcRankingsData;
import kotlin.jvm.functions.Function2;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.R;
import app.fenvarex.player.databinding.ViewLeagueUfcHeroBinding;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.LockSupport;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.fenvarex.player.Playlist;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * SportsUiUtils' statics that nothing in the app calls; this file stays out of the build:
 * refreshHero (the UFC hero's refresh, on the absent hero entry type), and the hero steps that only it
 * reaches: getCurrentEntry, bindDetails, selectIndex, animateSlide, bindImage and setOptionalText (with the slot clicks and slide runnables they make).
 */
public final class SportsUiUtilsRoles {
    private SportsUiUtilsRoles() {
    }

    /**
     * Rebuilds the whole hero from the current index; a null entry means there is no footer data,
     * so the hero is hidden and no focus work runs.
     */
    public static final void refreshHero(LeagueDetailActivity detailActivity) {
        HeroDetails currentEntry = SportsUiUtils.getCurrentEntry(detailActivity);
        if (currentEntry == null) {
            detailActivity.getBinding().ufcImmersiveHero.heroRoot.setVisibility(View.GONE);
            return;
        }
        // A slide can leave the content frame off-screen, so the offset goes back to 0 before the
        // views are rebound.
        detailActivity.getBinding().ufcImmersiveHero.heroContent.setTranslationX(0.0f);
        SportsUiUtils.bindDetails(detailActivity, currentEntry);
        detailActivity.getBinding().ufcImmersiveHero.heroRoot.setVisibility(View.VISIBLE);
        // Visibility 0 is View.VISIBLE. The hero takes focus only while the content section is
        // shown and heroFocusHandled is still false, but syncFocus runs on every refresh that has
        // an entry.
        if ((detailActivity.getBinding().contentSection.getVisibility() == 0) && !detailActivity.heroFocusHandled) {
            PromotionHelper.focusHero(detailActivity);
        }
        PromotionHelper.syncFocus(detailActivity);
    }

    /**
     * Returns null only when the state has no footer. Otherwise it writes the clamped index back
     * to the activity, so later reads and selectIndex compare against a valid position.
     */
    public static final HeroDetails getCurrentEntry(LeagueDetailActivity detailActivity) {
        UfcEventsData footer = ((LeagueDetailState)detailActivity.getViewModel().state.getValue()).footer;
        if (footer != null) {
            List entries = FightCardFormatter.entries(footer);
            // With no entries the index is pinned to 0 and heroAt(0) is still asked for an entry,
            // so whatever FightCardFormatter returns for an empty card is what gets bound.
            if (entries.isEmpty()) {
                detailActivity.heroIndex = 0;
                return FightCardFormatter.heroAt(0, footer);
            }
            // Clamps into 0..size-1. With 3 entries, a stored index of 7 becomes 2 and an index of
            // -1 becomes 0.
            detailActivity.heroIndex = RangesKt.coerceIn(detailActivity.heroIndex, 0, entries.size() - 1);
            return FightCardFormatter.heroAt(detailActivity.heroIndex, footer);
        }
        return null;
    }

    /**
     * Fills every hero view from one entry and wires the CTA and the two next-up slots. Each step
     * sets both the text and the visibility, so a rebind with a different entry leaves nothing
     * from the previous one showing.
     */
    public static final void bindDetails(LeagueDetailActivity detailActivity, HeroDetails heroDetails) {
        String heroLeft = heroDetails.header;
        String heroRight = heroDetails.subtitle;
        List heroEntry = heroDetails.fights;
        ViewLeagueUfcHeroBinding binding = detailActivity.getBinding().ufcImmersiveHero;
        TextView heroPlayRow = binding.heroSubtitle;
        View secondSlot = binding.ufcHeroNextUpSlot2;
        View firstSlot = binding.ufcHeroNextUpSlot1;
        ImageView heroStatusRow = binding.heroImage;
        RequestManager requests = com.bumptech.glide.Glide.with(detailActivity);
        String backdropUrl = detailActivity.heroBackdropUrl;
        // Starts as "" so that a null entry image URL is handled the same way as a blank one
        // further down.
        String imageUrl = "";
        // A null or blank backdrop URL ends up as "". resolveOrganization's result is only checked
        // for null: getClass() throws on null, and nothing else is used from it.
        if (backdropUrl != null) {
            if (StringsKt.isBlank(backdropUrl)) {
                backdropUrl = null;
            }
            if (backdropUrl == null) {
                LeagueUtils.resolveOrganization(detailActivity).getClass();
                backdropUrl = "";
            }
        } else {
            LeagueUtils.resolveOrganization(detailActivity).getClass();
            backdropUrl = "";
        }
        RequestBuilder backdropRequest = requests.load(backdropUrl);
        ((RequestBuilder) backdropRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(binding.heroBackdrop);
        binding.heroTitle.setText(heroDetails.title);
        // Visibility values 0 and 8 are VISIBLE and GONE. A blank subtitle hides both the subtitle
        // and its divider, so no divider is left with nothing after it.
        boolean heroCenterColumn = StringsKt.isBlank(heroRight);
        heroPlayRow.setText(heroRight);
        heroPlayRow.setVisibility(!heroCenterColumn ? 0 : 8);
        binding.heroSubtitleDivider.setVisibility(!heroCenterColumn ? 0 : 8);
        binding.heroName.setText(heroDetails.name);
        TextView heroPlayListRow = binding.heroStatus;
        // League info comes from the footer events data first and falls back to the header
        // rankings data. It stays null when both are absent.
        UfcEventsData schedule = ((LeagueDetailState)detailActivity.getViewModel().state.getValue()).footer;
        CombatLeagueInfo bundleClub = schedule != null ? schedule.getLeagueInfo() : null;
        if (bundleClub == null) {
            UfcRankingsData clubHeader = ((LeagueDetailState)detailActivity.getViewModel().state.getValue()).header;
            if (clubHeader != null) {
                bundleClub = clubHeader.getLeagueInfo();
            } else {
                bundleClub = null;
            }
        }
        // A status line is shown only when active is explicitly Boolean.FALSE; null active counts
        // as open. For example, a null label with a non-blank closed year gives "Closed promotion
        // · Operated until " followed by that year.
        boolean closeClubPlaylistRow = bundleClub != null && Intrinsics.areEqual(bundleClub.getActive(), Boolean.FALSE);
        String statusText;
        if (closeClubPlaylistRow) {
            String bottomClosedOrFoundedText = bundleClub.getStatusLabel();
            if (bottomClosedOrFoundedText == null) {
                bottomClosedOrFoundedText = "Closed promotion";
            } else if (StringsKt.isBlank(bottomClosedOrFoundedText)) {
                bottomClosedOrFoundedText = "Closed promotion";
            }
            String operatedUntil = bundleClub.getClosedYear();
            if (operatedUntil != null && !StringsKt.isBlank(operatedUntil)) {
                bottomClosedOrFoundedText = RequestFactory.concat3(bottomClosedOrFoundedText, " \u00b7 Operated until ", operatedUntil);
            }
            statusText = bottomClosedOrFoundedText;
        } else {
            statusText = "";
        }
        heroPlayListRow.setText(statusText);
        boolean topClosedOrFoundedText = StringsKt.isBlank(statusText);
        heroPlayListRow.setVisibility(topClosedOrFoundedText ? 8 : 0);
        String heroImageUrl = heroDetails.imageUrl;
        if (heroImageUrl != null) {
            imageUrl = heroImageUrl;
        }
        // A blank image URL hides the view and clears any Glide request on it, so an earlier load
        // cannot fill the image after it is hidden.
        if (StringsKt.isBlank(imageUrl)) {
            heroStatusRow.setVisibility(8);
            RequestManager clearRequests = com.bumptech.glide.Glide.with(detailActivity);
            clearRequests.getClass();
            clearRequests.clear(heroStatusRow);
        } else {
            heroStatusRow.setVisibility(0);
            RequestManager imageRequests = com.bumptech.glide.Glide.with(detailActivity);
            LeagueUtils.resolveOrganization(detailActivity).getClass();
            ((RequestBuilder) imageRequests.load(imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(heroStatusRow);
        }
        binding.heroLine1.setText(heroDetails.line1);
        binding.heroLine2.setText(heroDetails.line2);
        // The header row is hidden when the header text is blank, but the text is still set so a
        // later non-blank bind shows it.
        boolean centerInfoRow = StringsKt.isBlank(heroLeft);
        binding.heroHeader.setText(heroLeft);
        binding.heroHeaderRow.setVisibility(!centerInfoRow ? 0 : 8);
        binding.heroInfo1.setText(heroDetails.info1);
        binding.heroInfo2.setText(heroDetails.info2);
        binding.heroInfo3.setText(heroDetails.info3);
        SportsAppUtils2.loadLogo(detailActivity, binding.heroLogo, heroDetails.logoUrl);
        SportsUiUtils.bindImage(detailActivity, binding.heroBanner, heroDetails.bannerUrl, heroDetails.bannerFallback);
        binding.heroRating.setText(heroDetails.rating);
        binding.heroMeta.setText(heroDetails.meta);
        binding.heroDetail.setText(heroDetails.detail);
        SportsAppUtils2.loadLogo(detailActivity, binding.heroFallbackLogo, heroDetails.fallbackLogoUrl);
        SportsUiUtils.bindImage(detailActivity, binding.heroSecondaryImage, heroDetails.secondaryUrl, heroDetails.secondaryFallback);
        // The next-up section shows only when the entry has fights. Only the first two fill the
        // slots; getOrNull returns null past the end, so with one fight the second slot is hidden.
        binding.heroNextUpSection.setVisibility(!heroEntry.isEmpty() ? 0 : 8);
        LeagueData fightData = (LeagueData)CollectionsKt.getOrNull(heroEntry, 0);
        if (fightData != null) {
            firstSlot.setVisibility(0);
            binding.nextUpSlot1Title.setText(fightData.title);
            binding.nextUpSlot1Subtitle.setText(fightData.subtitle);
            SportsUiUtils.setOptionalText(detailActivity, binding.nextUpSlot1BadgeRow, binding.nextUpSlot1Badge, fightData.badge);
            firstSlot.setOnClickListener(new LeagueDetailClickListener2(detailActivity, fightData, (byte)0));
            View[] views = new View[0];
            // New Typeface objects and a new focus listener are built on every bind for this slot.
            Typeface mediumTypeface = Typeface.create("sans-serif-medium", 0);
            Typeface regularTypeface = Typeface.create("sans-serif", 0);
            firstSlot.setOnFocusChangeListener(new FocusStyleListener(null, mediumTypeface, views, regularTypeface, (byte)2));
        } else {
            firstSlot.setVisibility(8);
        }
        LeagueData secondFightData = (LeagueData)CollectionsKt.getOrNull(heroEntry, 1);
        if (secondFightData != null) {
            secondSlot.setVisibility(0);
            binding.nextUpSlot2Title.setText(secondFightData.title);
            binding.nextUpSlot2Subtitle.setText(secondFightData.subtitle);
            SportsUiUtils.setOptionalText(detailActivity, binding.nextUpSlot2BadgeRow, binding.nextUpSlot2Badge, secondFightData.badge);
            // The byte passed here is 1 where the first slot passes 0, so the two slots use
            // different tags of the same listener class.
            secondSlot.setOnClickListener(new LeagueDetailClickListener2(detailActivity, secondFightData, (byte)1));
            View[] views = new View[0];
            Typeface mediumTypeface = Typeface.create("sans-serif-medium", 0);
            Typeface regularTypeface = Typeface.create("sans-serif", 0);
            secondSlot.setOnFocusChangeListener(new FocusStyleListener(null, mediumTypeface, views, regularTypeface, (byte)2));
        } else {
            secondSlot.setVisibility(8);
        }
        binding.ufcHeroCtaPrimary.setOnClickListener(new ActionClickListener(detailActivity, heroDetails, (byte)0));
        ViewLeagueUfcHeroBinding heroBinding = detailActivity.getBinding().ufcImmersiveHero;
        View heroEndFallbackRow2 = heroBinding.ufcHeroCtaPrimary;
        // Pressing up on the primary CTA keeps focus on it. Pressing down moves to the first slot
        // only when that slot is visible, so focus never lands on a hidden view.
        heroEndFallbackRow2.setNextFocusUpId(heroEndFallbackRow2.getId());
        heroEndFallbackRow2.setNextFocusDownId((heroBinding.ufcHeroNextUpSlot1.getVisibility() == 0) ? R.id.ufcHeroNextUpSlot1 : heroEndFallbackRow2.getId());
        // The flag makes the CTA key listener attach once per activity, even though bindDetails
        // runs on every refresh and slide.
        if (!detailActivity.heroKeyListenerSet) {
            detailActivity.heroKeyListenerSet = true;
            heroEndFallbackRow2.setOnKeyListener(new KeyDispatcher(detailActivity, heroBinding, (byte)14));
        }
        // Runs last, after all slot visibilities for this entry are set.
        SportsUiUtils.setupFocusLinks(detailActivity);
    }

    /**
     * Silently ignores a request while a slide is running, or when the index is negative, not
     * below the entry count, or equal to the current one. For example, with 4 entries and current
     * 1, index 3 slides forward and index 4 is dropped.
     */
    public static final void selectIndex(LeagueDetailActivity detailActivity, int index) {
        if (detailActivity.heroAnimating) {
            return;
        }
        if (index < 0) {
            return;
        }
        UfcEventsData footer = ((LeagueDetailState)detailActivity.getViewModel().state.getValue()).footer;
        int size = footer != null ? FightCardFormatter.entries(footer).size() : 0;
        if (index >= ((size < 0) ? 0 : size)) {
            return;
        }
        int current = detailActivity.heroIndex;
        if (index == current) {
            return;
        }
        boolean forward = index > current;
        // The index is stored before any animation starts, so the fallback bind in animateSlide
        // reads the new entry through getCurrentEntry.
        detailActivity.heroIndex = index;
        ViewLeagueUfcHeroBinding b = detailActivity.getBinding().ufcImmersiveHero;
        FrameLayout incoming = b.heroContent;
        FrameLayout outgoing = b.heroFrame;
        // Stops any slide still running on the content frame before a new one starts.
        incoming.animate().cancel();
        // A width of 0 means the outer frame is not laid out yet. post queues the slide on the
        // view's message queue so the width can be read on a later pass.
        if (outgoing.getWidth() > 0) {
            SportsUiUtils.animateSlide(outgoing, detailActivity, forward, incoming);
        } else {
            outgoing.post(new LoginCompletionTask(outgoing, detailActivity, forward, incoming));
        }
    }

    /**
     * Measures the outer frame but animates the inner content frame. The direction flag c picks
     * which side the content leaves from and which side the next one starts on.
     */
    public static final void animateSlide(FrameLayout frameLayout, LeagueDetailActivity detailActivity, boolean c, FrameLayout frameLayout2) {
        int width = frameLayout.getWidth();
        // With no width there is nothing to slide across, so the new entry is bound in place with
        // no animation.
        if (width <= 0) {
            HeroDetails current = SportsUiUtils.getCurrentEntry(detailActivity);
            if (current != null) {
                HeroDetails heroDetails = current;
                SportsUiUtils.bindDetails(detailActivity, heroDetails);
            }
            return;
        }
        // The flag is set before the animation starts; selectIndex drops every request while it is
        // true.
        detailActivity.heroAnimating = true;
        // With width 1080 moving forward, the content exits to -1080 and the runnable gets +1080
        // as the start, so the new content comes in from the right. Moving backward mirrors both
        // values.
        float exitDx = (c ? (-width) : width);
        float enterStartX = (c ? width : (-width));
        frameLayout2.animate().translationX(exitDx).setDuration(280L).withEndAction(new SlideInRunnable(detailActivity, frameLayout2, enterStartX)).start();
    }

    /**
     * With a blank or null URL, the alt text is uppercased in Locale.US and shown as a
     * placeholder. If the uppercased text is blank, null is passed instead.
     */
    public static final void bindImage(LeagueDetailActivity leagueDetailActivity, ImageView imageView, String url, String altText) {
        if (url == null || StringsKt.isBlank(url)) {
            String nameForAvatar = altText;
            String nameForAvatar1 = HashCombiner.toUpperCaseIn(Locale.US, nameForAvatar, Locale.US);
            MaterialColorUtils.showPlaceholder(imageView, StringsKt.isBlank(nameForAvatar1) ? null : nameForAvatar1);
        } else {
            imageView.setVisibility(View.VISIBLE);
            ((RequestBuilder) com.bumptech.glide.Glide.with(leagueDetailActivity).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(imageView);
        }
    }

    /**
     * str must be non-null, because getClass() throws on null. A blank value hides the container
     * view but is still written to the text view.
     */
    public static final void setOptionalText(LeagueDetailActivity activity, View view, TextView textView, String str) {
        str.getClass();
        boolean blank = StringsKt.isBlank(str);
        view.setVisibility(!blank ? 0 : 8);
        textView.setText(str);
    }
}
