package unnamed;

import app.fenvarex.player.SportsStanding;
import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.MotogpSession;
import app.fenvarex.player.ui.sports.leaguedetail.NflStandingsView;
import app.fenvarex.player.DeviceCapabilities;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.fenvarex.player.HighlightPlayerActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.TrailerActivity;
import app.fenvarex.player.ui.sports.gamedetail.components.MotogpRaceResultsSection;
import app.fenvarex.player.ui.sports.leaguedetail.FighterDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpChampionshipSection;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpStatsSection;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Tüm anonim click listener category'lerini birleştiren generic wrapper.
 * Hedef ve payload tip olarak genel tutulur; her case şekillendiricide cast yapılır.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; each value fixes the types that target and target2 are cast
     * to there.
     */
    public final byte kind;
    public final Object target;
    public final Object target2;

    /**
     * The types of target and target2 must match the casts in the case for b, or the click throws
     * ClassCastException.
     */
    public ActionClickListener(Object target, Object target2, byte b) {
        this.kind = b;
        this.target = target;
        this.target2 = target2;
    }

    @Override
    public final void onClick(View view) {
        String str2 = null;
        switch (this.kind) {
            case 0:
                SportsUiUtils.openEventDetail((LeagueDetailActivity) this.target, ((HeroBanner) this.target2).ctaUrl, new FocusTarget(EventCategory.HERO_CTA));
                return;
            case 1:
                LeagueDetailActivity leagueDetailActivity = (LeagueDetailActivity) this.target;
                StringRecord stringRecord = (StringRecord) this.target2;

                // An animator left under tag_press_spring is cancelled before the press spring
                // starts again, so two rapid taps never run two at once.
                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag = view.getTag(R.id.tag_press_spring);
                    Animator animator = tag instanceof Animator ? (Animator) tag : null;
                    if (animator != null) {
                        animator.cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                // Inflated with no parent; the dialog helper below attaches it.
                View inflate = leagueDetailActivity.getLayoutInflater().inflate(R.layout.dialog_article_reader, (ViewGroup) null);
                if (!DeviceCapabilities.getEnableBlurEffects()) {
                    inflate.setBackgroundResource(R.drawable.bg_article_reader_solid);
                }

                TextView textView = (TextView) inflate.findViewById(R.id.tvArticleSourceBadge);
                TextView textView2 = (TextView) inflate.findViewById(R.id.tvArticleType);
                TextView textView3 = (TextView) inflate.findViewById(R.id.tvArticleHeadline);
                TextView textView4 = (TextView) inflate.findViewById(R.id.tvArticleByline);
                TextView textView5 = (TextView) inflate.findViewById(R.id.tvArticleBody);
                TextView textView6 = (TextView) inflate.findViewById(R.id.tvArticleSourceDisclosure);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.ivArticleImage);
                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.imageHeader);

                Locale locale = Locale.US;
                String upperCase = "Orbit Arena".toUpperCase(locale);
                textView.setText(upperCase);
                textView.setBackground(leagueDetailActivity.getDrawable(R.drawable.headline_source_badge));
                textView.setTextColor(-14249);

                // The type label is hidden (8 is GONE); the source badge alone marks the origin.
                textView2.setVisibility(8);
                textView3.setText(stringRecord.value);

                ArrayList arrayList = new ArrayList();
                arrayList.add("Orbit Arena");

                // A blank group counts as absent, so the byline never gets an empty segment
                // between separators.
                String str3 = ColumnViews.normalizeGroup(stringRecord.group);
                if (StringsKt.isBlank(str3)) {
                    str3 = null;
                }
                if (str3 != null) {
                    arrayList.add(str3);
                }
                arrayList.add(LeagueUtils.resolveOrganization(leagueDetailActivity).getDisplayLabel());
                // Byline is the fixed source name, the group if present, then the organization,
                // e.g. "Orbit Arena  ·  Group  ·  Org".
                textView4.setText(CollectionsKt.joinToString(arrayList, "  \u00b7  ", "", "", -1, "...", null));
                textView4.setVisibility(0);

                // A null or blank body falls back to the placeholder; otherwise it is split into
                // sentences and regrouped.
                String str4 = stringRecord.tag;
                if (str4 == null) {
                    str4 = "No story body available from the source.";
                } else {
                    if (StringsKt.isBlank(str4)) {
                        str4 = null;
                    }
                    if (str4 == null) {
                        str4 = "No story body available from the source.";
                    } else {
                        // Splitting on ". " drops the separator, so the joins below put it back;
                        // blank pieces are discarded.
                        Iterable sentences = StringsKt.split(str4, new String[]{". "}, false, 0);
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj : sentences) {
                            if (!StringsKt.isBlank((String) obj)) {
                                arrayList2.add(obj);
                            }
                        }
                        // Group the sentences into paragraphs of three
                        StringBuilder sb = new StringBuilder();
                        // last is the start index of the final group. With 7 sentences the groups
                        // start at 0, 3 and 6, so last is 6.
                        int last = RangeUtils.progressionLastElement(0, arrayList2.size() - 1, 3);
                        if (last >= 0) {
                            int i = 0;
                            while (true) {
                                int i4 = i + 3;
                                String joinToString = CollectionsKt.joinToString(arrayList2.subList(i, Math.min(i4, arrayList2.size())), ". ", "", "", -1, "...", null);
                                // A period is added only after a group that is followed by another
                                // one, since the split removed it there. The final group keeps its
                                // text as it is.
                                boolean needsPeriod = !StringTypes.endsWith(joinToString, ".", false) && i4 < arrayList2.size();
                                sb.append(joinToString);
                                if (needsPeriod) {
                                    sb.append(".");
                                }
                                // Groups are separated by a blank line; nothing is added after the
                                // last one.
                                if (i4 < arrayList2.size()) {
                                    sb.append("\n\n");
                                }
                                if (i == last) {
                                    break;
                                } else {
                                    i = i4;
                                }
                            }
                        }
                        str4 = sb.toString();
                    }
                }
                textView5.setText(str4);

                textView6.setVisibility(8);
                String str5 = stringRecord.label;
                // A null or blank label hides the image header and skips the image load.
                if (str5 == null || StringsKt.isBlank(str5)) {
                    str5 = null;
                }
                if (str5 == null) {
                    frameLayout.setVisibility(8);
                } else {
                    // The image is decoded at 1280x640 in RGB_565 and cached on disk; fitCenter
                    // keeps the whole picture visible.
                    frameLayout.setVisibility(0);
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).load(str5).override(1280, 640)).format(DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(DiskCacheStrategy.ALL)).dontAnimate()).fitCenter()).into(imageView);
                }

                UiHelper.showDialog(leagueDetailActivity, inflate, 0.62d, new DialogCallback((byte) 3));

                View findViewById = inflate.findViewById(R.id.svArticleBody);
                if (findViewById != null) {
                    // Posted to the body view's queue so it runs after this handler returns and
                    // the dialog is already shown.
                    findViewById.post(new PrefetchTask(leagueDetailActivity, inflate, findViewById, (byte) 15));
                    return;
                }
                return;
            case 2:
                LeagueDetailActivity leagueDetailActivity2 = (LeagueDetailActivity) this.target;
                String str6 = ((ProgramEntry) this.target2).title;
                // The pending scroll is recorded before the fighter screen starts.
                PromotionHelper.setPendingScroll(leagueDetailActivity2, new FocusTarget(EventCategory.ROSTER, str6));
                leagueDetailActivity2.startActivity(new Intent(leagueDetailActivity2, (Class<?>) FighterDetailActivity.class).putExtra("EXTRA_FIGHTER_SLUG", str6).putExtra("EXTRA_COMBAT_LEAGUE", LeagueUtils.resolveOrganization(leagueDetailActivity2).getApiSegment()));
                return;

            case 8:
                LeagueDetailActivity leagueDetailActivity7 = (LeagueDetailActivity) this.target;
                NflStandingsView leagueGrouping = (NflStandingsView) this.target2;
                // Same order as the tab case: store the grouping, then redraw from the current
                // state.
                leagueDetailActivity7.grouping = leagueGrouping;
                ViewFinder.refreshGrouping(leagueDetailActivity7, (LeagueDetailState) leagueDetailActivity7.getViewModel().state.getValue());
                return;
            case 12:
                LiveNowAdapter liveNowAdapter = (LiveNowAdapter) this.target;
                final app.fenvarex.player.domain.model.LiveFixture sportsEventInfo = (app.fenvarex.player.domain.model.LiveFixture) this.target2;

                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag2 = view.getTag(R.id.tag_press_spring);
                    Object animator2 = tag2 instanceof Animator ? (Animator) tag2 : null;
                    if (animator2 != null) {
                        ((Animator) animator2).cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                liveNowAdapter.itemListener.invoke(sportsEventInfo);
                return;
            case 13:
                SportsCardAdapter sportsCardAdapter = (SportsCardAdapter) this.target;
                SportsEventInfo sportsEventInfo2 = (SportsEventInfo) this.target2;

                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag3 = view.getTag(R.id.tag_press_spring);
                    Object animator3 = tag3 instanceof Animator ? (Animator) tag3 : null;
                    if (animator3 != null) {
                        ((Animator) animator3).cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                ((LiveNowBrowseCallback) sportsCardAdapter.source).invoke(sportsEventInfo2);
                return;
            case 14:
                GlassListAdapter glassListAdapter = (GlassListAdapter) this.target;
                RowViewHolder rowViewHolder = (RowViewHolder) this.target2;

                // typeOne is the view that is rotated and restyled while a row is lifted.
                final View itemView = rowViewHolder.typeOne;

                boolean enabled = glassListAdapter.editMode;
                Handler handler = glassListAdapter.handler;
                // Outside edit mode a click restarts the 3-second timer for the drag handle, but
                // only while the handle is visible, then starts a drag.
                if (!enabled && glassListAdapter.handleVisible) {
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new DragHandleRunnable(glassListAdapter, (byte) 1), 3000L);
                }
                if (!enabled) {
                    DragHelper touchHelper = glassListAdapter.touchHelper;
                    if (touchHelper != null) {
                        touchHelper.startDrag(rowViewHolder);
                    }
                    return;
                }
                // In edit mode the first click lifts this row: it is tilted by -3 degrees,
                // slightly faded, and remembered as pendingHolder.
                if (!glassListAdapter.focused) {
                    glassListAdapter.focused = true;
                    glassListAdapter.pendingHolder = rowViewHolder;

                    itemView.setDrawingCacheEnabled(true);
                    itemView.setDrawingCacheQuality(1048576);

                    ObjectAnimator animator4 = ObjectAnimator.ofFloat(itemView, "rotation", 0.0f, -3.0f);
                    animator4.setDuration(200L);
                    animator4.setInterpolator(new LinearInterpolator());
                    animator4.start();

                    itemView.setAlpha(0.95f);

                    ViewParent parent = itemView.getParent();
                    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (viewGroup != null) {
                        // Clipping is turned off on the parent so the tilted row can draw past its
                        // bounds.
                        viewGroup.setClipChildren(false);
                    }

                    ViewParent parent2 = itemView.getParent();
                    Object viewGroup2 = (ViewParent) (parent2 instanceof ViewGroup ? parent2 : null);
                    if (viewGroup2 != null) {
                        ((ViewGroup) viewGroup2).setClipToPadding(false);
                    }

                    GlassListAdapter.styleHeader(rowViewHolder);

                    rowViewHolder.contentView.requestFocus();
                    return;
                }

                // While a row is lifted, only a click on that same holder drops it; clicks on
                // other rows do nothing.
                androidx.recyclerview.widget.RecyclerView.ViewHolder pendingHolder = glassListAdapter.pendingHolder;
                if (Intrinsics.areEqual(pendingHolder, rowViewHolder)) {
                    ObjectAnimator animator5 = ObjectAnimator.ofFloat(itemView, "rotation", itemView.getRotation(), 0.0f);
                    animator5.setDuration(200L);
                    animator5.start();

                    itemView.setAlpha(1.0f);
                    itemView.setBackground(itemView.getContext().getDrawable(R.drawable.bg_glass_data_row));
                    itemView.setDrawingCacheEnabled(false);
                    // Undoes the lift: rotation back to 0, full alpha, normal background, no
                    // drawing cache and no extra layer (layer type 0).
                    itemView.setLayerType(0, null);

                    itemView.requestFocus();
                    glassListAdapter.focused = false;
                    glassListAdapter.pendingHolder = null;
                    return;
                }
                return;
            case 15:
                CardHolder cardHolder = (CardHolder) this.target;
                LogoInfo logoInfo = (LogoInfo) this.target2;

                // suppressNext swallows exactly one click and then clears itself.
                if (cardHolder.suppressNext) {
                    cardHolder.suppressNext = false;
                    return;
                }

                final List list3 = logoInfo.candidates;

                // Only the first item matching one of the logo's candidates is dispatched; with no
                // match the click does nothing.
                final MediaEntry mediaItem = (MediaEntry) CollectionsKt.firstOrNull(CollectionsKt.intersect(cardHolder.getItems(), list3));
                if (mediaItem != null) {
                    logoInfo.listener.bindClickOrDisable(mediaItem);
                    return;
                }
                return;
            case 16:
                MediaPosterViewHolder mediaPosterViewHolder = (MediaPosterViewHolder) this.target;
                final ValueTransform valueTransform = (ValueTransform) this.target2;

                PlaybackSpec playbackSpec = mediaPosterViewHolder.item;
                // With no bound item, or no listener in the two cases below, the click is ignored.
                if (playbackSpec != null) {
                    valueTransform.invoke(playbackSpec);
                    return;
                }
                return;
            case 17:
                MotogpChampionshipSection motogpChampionshipSection = (MotogpChampionshipSection) this.target;
                final SportsStanding teamStanding = (SportsStanding) this.target2;

                ValueTransform valueTransform2 = motogpChampionshipSection.onStandingClick;
                if (valueTransform2 != null) {
                    valueTransform2.invoke(teamStanding);
                    return;
                }
                return;
            case 18:
                MotogpRaceResultsSection motogpRaceResultsSection = (MotogpRaceResultsSection) this.target;
                final MotogpSession eventRecord = (MotogpSession) this.target2;

                ValueTransform valueTransform3 = motogpRaceResultsSection.onSessionSelected;
                if (valueTransform3 != null) {
                    valueTransform3.invoke(eventRecord);
                    return;
                }
                return;
            case 19:
                MotogpStatsSection motogpStatsSection = (MotogpStatsSection) this.target;
                List chipTabs = (List) this.target2;

                // The stats filter is not available yet. After the toast, the last chip is
                // selected again.
                Toast.makeText(motogpStatsSection.getContext(), "Coming soon", 0).show();

                Object lastChip = CollectionsKt.last(chipTabs);
                MotogpStatsSection.selectFilter(chipTabs, (TextView) lastChip);
                return;
            case 20: {
                MovieItemActivity movieItemActivity = (MovieItemActivity) this.target;
                GameRefresher gameRefresher = (GameRefresher) this.target2;

                int i7 = MovieItemActivity.EMPTY_STATE;
                // Without premium, and when the screen requires auth, the dialog is shown instead
                // of a refresh.
                if (!AppPreferences.getHasPremium() && !movieItemActivity.isNoAuth) {
                    app.fenvarex.player.AccessControllerKt.showRequiresPremiumDialog(movieItemActivity);
                    return;
                }
                gameRefresher.refresh();
                return;
            }
            case 23:
                MyTeamsAdapter myTeamsAdapter = (MyTeamsAdapter) this.target;
                final ItemPayload itemPayload = (ItemPayload) this.target2;

                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag6 = view.getTag(R.id.tag_press_spring);
                    Object animator8 = tag6 instanceof Animator ? (Animator) tag6 : null;
                    if (animator8 != null) {
                        ((Animator) animator8).cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                myTeamsAdapter.teamSelected.invoke(itemPayload);
                return;
            case 24:
                AlertDialog alertDialog = (AlertDialog) this.target;
                RemoteActionTask remoteActionTask = (RemoteActionTask) this.target2;

                // The dialog is dismissed before the task runs.
                alertDialog.dismiss();
                remoteActionTask.invoke();
                return;
            case 25:
                MyTeamRowAdapter myTeamRowAdapter = (MyTeamRowAdapter) this.target;
                final TeamGameItem item = (TeamGameItem) this.target2;

                myTeamRowAdapter.clickListener.invoke(item);
                return;
            case 26:
                TeamCardAdapter teamCardAdapter = (TeamCardAdapter) this.target;
                final ItemPayload itemPayload2 = (ItemPayload) this.target2;

                if (UrlJoiner.isPressAnimatable(view)) {
                    Object tag7 = view.getTag(R.id.tag_press_spring);
                    Object animator9 = tag7 instanceof Animator ? (Animator) tag7 : null;
                    if (animator9 != null) {
                        ((Animator) animator9).cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                }
                teamCardAdapter.onTeamClick.invoke(itemPayload2);
                return;
            default:
                String str14 = (String) this.target;
                PlayerProfileActivity playerProfileActivity = (PlayerProfileActivity) this.target2;

                Set set2 = PlayerProfileActivity.headlineStatKeys;

                // A YouTube id is played as a youtu.be link in the trailer screen. An HLS URL goes
                // to the highlight player. Anything else shows "Highlight unavailable".
                String extractVideoId = YoutubeIdExtractor.extractVideoId(str14);
                if (extractVideoId != null) {
                    str2 = "https://youtu.be/".concat(extractVideoId);
                }
                if (str2 != null) {
                    Intent intent = new Intent(playerProfileActivity, (Class<?>) TrailerActivity.class);
                    intent.putExtra("trailerUrl", str2);
                    intent.putExtra("toastLabel", "Playing Highlight");
                    intent.putExtra("toastUnavailableLabel", "Highlight Unavailable");
                    playerProfileActivity.startActivity(intent);
                    return;
                }
                if (HighlightUrls.isHlsUrl(str14)) {
                    playerProfileActivity.startActivity(new Intent(playerProfileActivity, (Class<?>) HighlightPlayerActivity.class).putExtra("highlight_url", str14));
                    return;
                }
                // The message is posted through a main-looper handler.
                Handler handler2 = new Handler(Looper.getMainLooper());
                handler2.post(new DispatchRunnable3(playerProfileActivity, "Highlight unavailable", (byte) 12));
                return;
        }
    }
}
