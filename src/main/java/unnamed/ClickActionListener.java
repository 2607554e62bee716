/*
 * One View.OnClickListener serves many different click targets by switching on the byte type and
 * casting its two payload objects to the types that branch expects. In most branches the first
 * payload is the owning adapter, activity or section and the second is the clicked item, which is
 * forwarded to a callback held by the owner. Several branches first replay a press-spring
 * animation on the clicked view. Other branches toggle a description's expansion, run a task and
 * dismiss a dialog, scroll an updates list to a version's month, show a full-size cast photo, open
 * another fighter's screen, or launch a highlight player. The listener keeps no mutable state of
 * its own, and any state it changes lives in the payload objects.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.ui.sports.gamedetail.components.GolfLeaderboardMiniSection;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ChangelogEntry;
import app.fenvarex.player.ui.updates.MonthGroup;

import app.fenvarex.player.EpgProgram;

import android.animation.Animator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.UfcFightHistoryRow;
import app.fenvarex.player.UfcVideoCard;
import app.fenvarex.player.ui.sports.combat.CombatImageLoader;
import app.fenvarex.player.ui.sports.leaguedetail.FighterDetailActivity;
import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.HighlightPlayerActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.TrailerActivity;
import app.fenvarex.player.ui.sports.components.fightingleagues.FeaturedFightingLeaguesSection;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.UfcReturnFocusSection;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;

import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;

public final class ClickActionListener implements View.OnClickListener {
    // Selects which click action onClick runs
    public final byte type;
    /**
     * First payload, cast inside onClick to whatever the chosen branch needs; a payload of the
     * wrong runtime type fails with ClassCastException only when the view is clicked.
     */
    public final Object first;
    /**
     * Second payload, usually the clicked item, except in case 2 (the dialog) and case 17 (the
     * adapter).
     */
    public final Object second;

    /**
     * Any type value without its own branch falls through to the default branch, the
     * highlight-video action (the types that nothing creates stand in the left-out
     * ClickActionListenerRoles).
     */
    public ClickActionListener(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Copies the payloads into locals, then lets exactly one branch cast them, act and return; str
     * and animator start null and are set only by the branches that use them.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = null;
        Animator animator = null;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.type) {
            // Toggles whether the program description is expanded; the flag object holds that
            // state across clicks.
            case 0:
                BooleanFlag flag = (BooleanFlag) obj2;
                ActiveMediaActivity activity = (ActiveMediaActivity) obj;
                int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                // The old value sets maxLines and the new value sets ellipsize: from collapsed
                // (false) the flag becomes true, lines become unlimited and ellipsize is cleared,
                // while from expanded it returns to 3 lines ending in an ellipsis.
                boolean wasExpanded = flag.enabled;
                flag.enabled = !wasExpanded;
                TextView textView = activity.programDescView;
                // The description view is a late-initialized Kotlin property; if it is still
                // unset, this throws UninitializedPropertyAccessException naming desc, and the
                // following throw null is never reached.
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("desc");
                    throw null;
                }
                textView.setMaxLines(!wasExpanded ? Integer.MAX_VALUE : 3);
                TextView textView2 = activity.programDescView;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("desc");
                    throw null;
                }
                textView2.setEllipsize(!flag.enabled ? TextUtils.TruncateAt.END : null);
                return;
            case 1:
                // The adapter's source is cast per branch: to a league callback here, to a
                // cricketer task in case 13 and to Function1 in case 25, so it must match how that
                // adapter was built.
                SportsCardAdapter leagueAdapter = (SportsCardAdapter) obj2;
                League league = (League) obj;
                // Any spring animator left in the view's tag is cancelled before a new one starts,
                // so rapid clicks restart the press animation instead of stacking two; the league
                // is passed on whether or not the view animates.
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag = view.getTag(R.id.tag_press_spring);
                    if (tag instanceof Animator) {
                        animator = (Animator) tag;
                    }
                    if (animator != null) {
                        animator.cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                ((LeagueBrowseCallback) leagueAdapter.source).invoke(league);
                return;
            case 2:
                RemoteActionTask remoteActionTask = (RemoteActionTask) obj2;
                Dialog dialog = (AlertDialog) obj;
                // The task runs before the dismiss, so if invoke throws, the dialog stays open.
                remoteActionTask.invoke();
                dialog.dismiss();
                return;
            case 3:
                AppUpdatesActivity appUpdatesActivity = (AppUpdatesActivity) obj2;
                ChangelogEntry changeEntry = (ChangelogEntry) obj;
                // Finds the first month group holding an entry with the clicked entry's version,
                // using null-safe equality. Empty groups are skipped, the inner loop scans
                // entries, continue groups moves on when a group runs out, and break keeps the
                // match. For example, with groups [{1.2, 1.1}, {}, {1.0}] and version 1.0, the
                // empty group is skipped and the third one matches, giving index 2.
                Iterator it = appUpdatesActivity.monthGroups.iterator();
                Object group;
                groups:
                while (true) {
                    if (!it.hasNext()) {
                        group = null;
                        break;
                    }
                    group = it.next();
                    List list = ((MonthGroup) group).getEntries();
                    if (list.isEmpty()) {
                        continue;
                    }
                    Iterator it2 = list.iterator();
                    do {
                        if (!it2.hasNext()) {
                            continue groups;
                        }
                    } while (!Intrinsics.areEqual(((ChangelogEntry) it2.next()).getVersion(), changeEntry.getVersion()));
                    break;
                }
                MonthGroup sectionGroup = (MonthGroup) group;
                // When no group contains the version, the loop leaves group null and the click
                // does nothing.
                if (sectionGroup != null) {
                    int indexOf = appUpdatesActivity.monthGroups.indexOf(sectionGroup);
                    app.fenvarex.player.databinding.ActivityAppUpdatesBinding binding = appUpdatesActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The scroll is requested first. Posting the focus runnable with the same
                    // index defers it to a later pass of the UI message queue, after the scroll
                    // request has been handled.
                    binding.rvMonths.scrollToPosition(indexOf);
                    app.fenvarex.player.databinding.ActivityAppUpdatesBinding binding2 = appUpdatesActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.rvMonths.post(new FocusRunnable3(appUpdatesActivity, indexOf, (byte) 0));
                }
                return;
            case 4:
                AvatarActivity avatarActivity = (AvatarActivity) obj2;
                RecyclerView.ViewHolder holder = (AdapterPositionSource) obj;
                // Same press-spring replay as in case 1.
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag2 = view.getTag(R.id.tag_press_spring);
                    if (tag2 instanceof Animator) {
                        animator = (Animator) tag2;
                    }
                    if (animator != null) {
                        animator.cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                // The holder's getPosition value is passed on unchanged, and it can be -1 when the
                // holder currently has no position.
                int avatarPosition = holder.getPosition();
                int defaultIndex = AvatarActivity.DEFAULT_INDEX;
                avatarActivity.selectAvatar(avatarPosition);
                return;
            case 5:
                MediaRowAdapter rowAdapter = (MediaRowAdapter) obj2;
                MediaItem row = (MediaItem) obj;
                // Same press-spring replay, then the row item goes to the adapter's callbacks.
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag3 = view.getTag(R.id.tag_press_spring);
                    if (tag3 instanceof Animator) {
                        animator = (Animator) tag3;
                    }
                    if (animator != null) {
                        animator.cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                rowAdapter.callbacks.invoke(row);
                return;
            case 9:
                CastDetailActivity castDetailActivity = (CastDetailActivity) obj2;
                String imgPath = (String) obj;
                int initialValue = CastDetailActivity.INITIAL_VALUE;
                // A path starting with / is treated as relative and built into an API URL under
                // images/h632, so /abc.jpg becomes buildApiUrl(activity, "images/h632/abc.jpg");
                // any other string is loaded as given.
                String photoUrl = StringsKt.startsWith(imgPath, "/", false) ? SportsAppUtils.buildApiUrl(castDetailActivity, "images/h632".concat(imgPath)) : imgPath;
                View inflate = castDetailActivity.getLayoutInflater().inflate(R.layout.dialog_cast_photo, null);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.cast_photo_full);
                // Half the screen width and 85% of its height go to PosterSizeListener, truncated
                // by the int casts; a 1080x1920 screen gives 540 and 1632.
                int widthPixels = castDetailActivity.getResources().getDisplayMetrics().widthPixels;
                // Integer.MIN_VALUE for both sides is Glide's SIZE_ORIGINAL, so the photo is
                // decoded at full size rather than the ImageView's size. The inflated layout is
                // handed to the listener, since nothing here puts it on screen.
                int heightPixels = castDetailActivity.getResources().getDisplayMetrics().heightPixels;
                ((RequestBuilder) com.bumptech.glide.Glide.with(castDetailActivity).load(photoUrl).override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                        .listener(new PosterSizeListener(castDetailActivity, (int) (widthPixels * 0.5), (int) (heightPixels * 0.85), imageView, inflate))
                        .into(imageView);
                return;
            case 13:
                SportsCardAdapter playerAdapter = (SportsCardAdapter) obj2;
                PlayerInfo3 player = (PlayerInfo3) obj;
                // Same press-spring replay, then the player goes to the adapter's source cast as a
                // cricketer task.
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag6 = view.getTag(R.id.tag_press_spring);
                    if (tag6 instanceof Animator) {
                        animator = (Animator) tag6;
                    }
                    if (animator != null) {
                        animator.cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                ((CricketersBrowseTask) playerAdapter.source).invoke(player);
                return;
            case 15:
                EpgAdapter epgAdapter = (EpgAdapter) obj2;
                EpgProgram car = (EpgProgram) obj;
                // The adapter's channel and the clicked program are paired into one ProviderOption
                // for the focus handler; this branch plays no press animation.
                epgAdapter.focusHandler.invoke(new ProviderOption(epgAdapter.channel, car));
                return;
            case 17:
                // Here the first payload is the view holder and the second the adapter, the
                // reverse of most branches.
                RecyclerView.ViewHolder holder4 = (NowPlayingViewHolder) obj2;
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) obj;
                int position2 = holder4.getPosition();
                // -1 means the holder has no position, so such clicks never reach the episode
                // listener.
                if (position2 != -1) {
                    episodeAdapter.listener.invoke(position2);
                }
                return;
            case 18:
                FeaturedFightingLeaguesSection leaguesSection = (FeaturedFightingLeaguesSection) obj2;
                Competition competition = (Competition) obj;
                List featuredLeagues = FeaturedFightingLeaguesSection.featuredLeagues;
                // Same press-spring replay; the click listener may be null, in which case the
                // click only animates.
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag8 = view.getTag(R.id.tag_press_spring);
                    if (tag8 instanceof Animator) {
                        animator = (Animator) tag8;
                    }
                    if (animator != null) {
                        animator.cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                ValueTransform valueTransform = leaguesSection.leagueClickListener;
                if (valueTransform != null) {
                    valueTransform.invoke(competition);
                }
                return;
            case 19:
                FighterDetailActivity fighterActivity = (FighterDetailActivity) obj2;
                UfcFightHistoryRow fight = (UfcFightHistoryRow) obj;
                // A blank slug counts as missing, so the next step falls back to a slug guessed
                // from the opponent's name.
                String str3 = fight.getOpponentSlug();
                // Null and blank slugs are treated alike, so both fall back to a slug built from
                // the opponent's name.
                if (str3 == null || StringsKt.isBlank(str3)) {
                    str3 = null;
                }
                String slug = str3 != null ? str3 : CombatImageLoader.INSTANCE.slugGuessFromName(fight.getOpponentName());
                // If the name-based guess also yields null, the click does nothing.
                if (slug != null) {
                    // The opponent's fighter screen is opened on the same league as the current one.
                    String str4 = fighterActivity.getLeague().getApiSegment();
                    // The new screen is started on top of the current fighter screen, with the
                    // opponent's slug and the current league's API segment as extras.
                    Intent intent2 = new Intent(fighterActivity, FighterDetailActivity.class);
                    intent2.putExtra("EXTRA_FIGHTER_SLUG", slug);
                    intent2.putExtra("EXTRA_COMBAT_LEAGUE", str4);
                    fighterActivity.startActivity(intent2);
                }
                return;
            case 20:
                GolfLeaderboardMiniSection golfSection = (GolfLeaderboardMiniSection) obj2;
                app.fenvarex.player.SportsStanding entry = (app.fenvarex.player.SportsStanding) obj;
                // A null listener means the click is ignored; this branch plays no press
                // animation.
                ValueTransform valueTransform2 = golfSection.playerClickListener;
                if (valueTransform2 != null) {
                    valueTransform2.invoke(entry);
                }
                return;
            case 21:
                HallOfFameAdapter hallOfFameAdapter = (HallOfFameAdapter) obj2;
                app.fenvarex.player.domain.model.HallOfFamePlayer game = (app.fenvarex.player.domain.model.HallOfFamePlayer) obj;
                // Same press-spring replay, then the Hall of Fame player goes to the adapter's
                // listener.
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag9 = view.getTag(R.id.tag_press_spring);
                    if (tag9 instanceof Animator) {
                        animator = (Animator) tag9;
                    }
                    if (animator != null) {
                        animator.cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                hallOfFameAdapter.playerClickListener.invoke(game);
                return;
            case 24:
                HighlightCardAdapter highlightAdapter = (HighlightCardAdapter) obj2;
                MediaInfoRecord record = (MediaInfoRecord) obj;
                // Same press-spring replay, then the record goes to the adapter's host callback.
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag11 = view.getTag(R.id.tag_press_spring);
                    if (tag11 instanceof Animator) {
                        animator = (Animator) tag11;
                    }
                    if (animator != null) {
                        animator.cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                highlightAdapter.host.invoke(record);
                return;
            case 25:
                SportsCardAdapter recordAdapter = (SportsCardAdapter) obj2;
                MediaInfoRecord gd = (MediaInfoRecord) obj;
                // Same press-spring replay, then the record goes to the adapter's source cast as a
                // Function1.
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag12 = view.getTag(R.id.tag_press_spring);
                    if (tag12 instanceof Animator) {
                        animator = (Animator) tag12;
                    }
                    if (animator != null) {
                        animator.cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                ((kotlin.jvm.functions.Function1) recordAdapter.source).invoke(gd);
                return;
            case 26:
                MultiViewLayoutPanel layoutPanel = (MultiViewLayoutPanel) obj2;
                GalleryItem entry3 = (GalleryItem) obj;
                // This branch has no press animation; the clicked layout entry goes straight to
                // the panel's selector.
                layoutPanel.layoutSelector.invoke(entry3);
                return;
            default:
                LeagueDetailActivity activity3 = (LeagueDetailActivity) obj2;
                UfcVideoCard video = (UfcVideoCard) obj;
                // The target pairs the videos category with this video's id. It is stored as a
                // pending scroll before either activity launch, but never on the toast path.
                FocusTarget target = new FocusTarget(EventCategory.VIDEOS, video.getId());
                String str5 = video.getPlaybackUrl();
                // The playback URL wins if it is streamable; otherwise the plain url is tried
                // under the same test.
                if (str5 != null) {
                    if (!WorkUtils.isStreamableUrl(str5)) {
                        str5 = null;
                    }
                }
                if (str5 == null) {
                    str5 = video.getUrl();
                    if (str5 == null || !WorkUtils.isStreamableUrl(str5)) {
                        str5 = null;
                    }
                    if (str5 == null) {
                        // Duration 0 is Toast.LENGTH_SHORT; nothing else happens when neither URL
                        // is streamable.
                        Toast.makeText(activity3, "Highlight unavailable", 0).show();
                        return;
                    }
                }
                // When a YouTube id can be pulled from the URL, it is joined to the youtu.be
                // short-link prefix and played in TrailerActivity with highlight toast labels, so
                // an id abc123 becomes that prefix plus abc123.
                String extractVideoId = YoutubeIdExtractor.extractVideoId(str5);
                if (extractVideoId != null) {
                    str = "https://youtu.be/".concat(extractVideoId);
                }
                if (str != null) {
                    PromotionHelper.setPendingScroll(activity3, target);
                    activity3.startActivity(new Intent(activity3, TrailerActivity.class).putExtra("trailerUrl", str)
                            .putExtra("toastLabel", "Playing Highlight")
                            .putExtra("toastUnavailableLabel", "Highlight Unavailable"));
                } else {
                    // Without a YouTube id, the streamable URL itself goes to
                    // HighlightPlayerActivity.
                    PromotionHelper.setPendingScroll(activity3, target);
                    Intent putExtra2 = new Intent(activity3, HighlightPlayerActivity.class).putExtra("highlight_url", str5);
                    activity3.startActivity(putExtra2);
                }
                return;
        }
    }
}
