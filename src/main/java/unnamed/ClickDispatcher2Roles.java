/*
 * Dispatches a view click to one of several actions chosen by kind, with the action's inputs held
 * in the untyped slots first, second and third, whose types differ from kind to kind. A creator
 * fixes kind in the constructor and must fill the slots before run is called; run casts each slot
 * to the type its case expects, so a slot of the wrong type fails with ClassCastException. Every
 * branch returns null, and a kind without a case does nothing. The actions open league, team and
 * game screens, build an article reader dialog, fade a suggestion row and toggle list rows.
 */
package unnamed;


import app.fenvarex.player.CollectionItem;
import app.fenvarex.player.databinding.ViewMotogpClassPillsBinding;
import app.fenvarex.player.DeviceCapabilities;
import app.fenvarex.player.EpgProgram;
import kotlin.jvm.functions.Function2;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.CastMember;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.StreamingProvidersActivity;
import app.fenvarex.player.WeatherWidgetView;
import app.fenvarex.player.ui.collections.CollectionDetailActivity;
import app.fenvarex.player.ui.glass.GradientFocusFrame;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;
import app.fenvarex.player.ui.sports.home.SportsHomeActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpRidersSection;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;
import com.google.android.material.card.MaterialCardView;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import okhttp3.Call;

/**
 * ClickDispatcher2's kind 10 (a month row click handed to the adapter's listener): a role of the Java twin of the built MonthListAdapter, whose own click handling the app uses; nothing creates it. This file stays out of the build.
 * With it the kinds that nothing creates: 5 (favourite fighting league card), 7 (a team
 * of a league), 12, 13, 17 (a player profile event), 19 (a quick toggle of the Java twin of QuickTileClickListener), 26 and
 * 27 (team page fixtures).
 * Also 28 (the team picker copy's suggestion click, which fades the row), made only by the left-out picker copy.
 * Also 16 (a media options dialog's details button), made only by the left-out PlayerUtilsRoles.
 */
public final class ClickDispatcher2Roles {
    /**
     * Selects the case in run; it is fixed at construction, while the three slots stay writable.
     */
    public final byte kind;
    /**
     * The inputs run reads for the chosen kind; for example kind 7 reads a TeamInfo5, then the
     * LeagueDetailActivity, then the league label string.
     */
    public Object first;
    public Object second;
    public Object third;

    public ClickDispatcher2Roles(byte kind) {
        this.kind = kind;
    }

    /**
     * Only kind 3 uses view, for its press animation; every other kind acts on the slots alone.
     */
    public final Object run(View view) {
        switch (this.kind) {
            case 5:
                FavoriteFightingLeaguesSection favoriteFightingLeaguesSection = (FavoriteFightingLeaguesSection) first;
                final SportsHomeActivity sportsHomeActivity = (SportsHomeActivity) second;
                // third is the clicked card's focus frame; a frame with no league item behind it
                // makes the click do nothing.
                FavoriteFightingLeague itemOfView = FavoriteFightingLeaguesSection.getItemOfView((GradientFocusFrame) third);
                if (itemOfView != null) {
                    Type leagueListType = FavoriteLeagues.LEAGUE_LIST_TYPE;
                    String key = FavoriteLeagues.getKey(itemOfView);
                    // The clicked card's key is stored on the section as pendingFocusKey before
                    // the league screen is started.
                    favoriteFightingLeaguesSection.pendingFocusKey = key;
                    FavoriteLeagues.getKey(itemOfView);
                    Intent intent = new Intent(sportsHomeActivity, LeagueDetailActivity.class);
                    intent.putExtra("sport", FavoriteLeagues.resolveDisplayName(itemOfView));
                    intent.putExtra("leagueId", itemOfView.getLeagueId());
                    intent.putExtra("leagueName", itemOfView.getName());
                    // A missing logo or country is sent as "" rather than null, so the receiving
                    // screen always gets a string for these extras.
                    String logoUrl = itemOfView.getLogoUrl();
                    if (logoUrl == null) {
                        logoUrl = "";
                    }
                    intent.putExtra("leagueLogo", logoUrl);
                    String country = itemOfView.getCountry();
                    if (country == null) {
                        country = "";
                    }
                    intent.putExtra("leagueCountry", country);
                    intent.putExtra("categoryKey", itemOfView.getCategoryKey());
                    sportsHomeActivity.startActivity(intent);
                    return null;
                }
                return null;
            case 7:
                TeamInfo5 teamInfo5 = (TeamInfo5) first;
                LeagueDetailActivity leagueDetailActivity = (LeagueDetailActivity) second;
                String leagueLabel = (String) third;
                String id2 = teamInfo5.getId();
                String teamId = null;
                if (id2 != null) {
                    // The id is trimmed and kept only if it starts with "tm_", case-sensitive
                    // because ignoreCase is false; for example " tm_42 " becomes "tm_42", while
                    // "42" becomes null.
                    String trimmedId = StringsKt.trim(id2).toString();
                    if (trimmedId != null) {
                        if (!StringsKt.startsWith(trimmedId, "tm_", false)) {
                            trimmedId = null;
                        }
                        teamId = trimmedId;
                    }
                }
                // Without a usable id the team is searched by name within the league label; with
                // one it is opened directly by id.
                if (teamId == null || StringsKt.isBlank(teamId)) {
                    SportsAppUtils.searchAndOpenTeam(leagueDetailActivity, teamInfo5.getName(), leagueLabel);
                    return null;
                } else {
                    SportsAppUtils.openTeamActivity(leagueDetailActivity, teamId, teamInfo5.getName(), leagueLabel);
                    return null;
                }
            case 12:
                MotogpRidersSection motogpRidersSection = (MotogpRidersSection) first;
                TeamInfo5 teamInfo52 = (TeamInfo5) second;
                LinkedHashMap linkedHashMap = (LinkedHashMap) third;
                // A section without a rider listener ignores the click. The standing is looked up
                // by the rider's id, with "" for a null id so the lookup still runs; a missing
                // entry passes null as the second argument.
                Function2 coroutineContinuation2 = motogpRidersSection.onRiderClick;
                if (coroutineContinuation2 != null) {
                    String id3 = teamInfo52.getId();
                    coroutineContinuation2.invoke(teamInfo52, linkedHashMap.get(id3 != null ? id3 : ""));
                    return null;
                }
                return null;
            case 13:
                MotogpRidersSection motogpRidersSection2 = (MotogpRidersSection) first;
                TeamInfo5 teamInfo53 = (TeamInfo5) second;
                TeamStanding teamStanding = (TeamStanding) third;
                // Same listener as kind 12, but here the standing comes straight from the third
                // slot instead of a map lookup.
                Function2 coroutineContinuation22 = motogpRidersSection2.onRiderClick;
                if (coroutineContinuation22 != null) {
                    coroutineContinuation22.invoke(teamInfo53, teamStanding);
                    return null;
                }
                return null;
            case 17:
                PlayerProfileActivity playerProfileActivity = (PlayerProfileActivity) first;
                EventItem eventItem = (EventItem) second;
                PlayerProfile playerProfile = (PlayerProfile) third;
                Set set = PlayerProfileActivity.headlineStatKeys;
                playerProfileActivity.openGameDetail(eventItem, playerProfile);
                return null;
            case 19:
                ContentAdapter2 contentAdapter2 = (ContentAdapter2) first;
                ToggleItem toggleItem = (ToggleItem) second;
                TileHolder tileHolder = (TileHolder) third;
                ((SettingsCallback) contentAdapter2.callbacks).invoke(toggleItem.id);
                ContentAdapter2.bindTile(tileHolder);
                return null;
            case 26:
                final MaterialCardView materialCardView = (MaterialCardView) first;
                final TeamActivityPage teamActivityPage = (TeamActivityPage) second;
                final Article2 article2 = (Article2) third;
                Context context2 = materialCardView.getContext();
                // On a television the card plays the press spring. Any spring still stored under
                // tag_press_spring is cancelled first, so two never run on the same card, and the
                // new one is stored for the next click.
                if (SportsAppUtils.isTelevision(context2)) {
                    Object tag2 = materialCardView.getTag(R.id.tag_press_spring);
                    Animator animator2 = tag2 instanceof Animator ? (Animator) tag2 : null;
                    if (animator2 != null) {
                        animator2.cancel();
                    }
                    Animator loadAnimator = AnimatorInflater.loadAnimator(materialCardView.getContext(), R.animator.card_press_spring);
                    loadAnimator.setTarget(materialCardView);
                    materialCardView.setTag(R.id.tag_press_spring, loadAnimator);
                    loadAnimator.start();
                }
                View inflate = teamActivityPage.getLayoutInflater().inflate(R.layout.dialog_article_reader, null);
                // When blur effects are off, the reader gets a solid background instead.
                if (!DeviceCapabilities.getEnableBlurEffects()) {
                    inflate.setBackgroundResource(R.drawable.bg_article_reader_solid);
                }
                TextView textView2 = (TextView) inflate.findViewById(R.id.tvArticleSourceBadge);
                TextView textView3 = (TextView) inflate.findViewById(R.id.tvArticleType);
                TextView textView4 = (TextView) inflate.findViewById(R.id.tvArticleHeadline);
                TextView textView5 = (TextView) inflate.findViewById(R.id.tvArticleByline);
                TextView textView6 = (TextView) inflate.findViewById(R.id.tvArticleBody);
                TextView textView7 = (TextView) inflate.findViewById(R.id.tvArticleSourceDisclosure);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.ivArticleImage);
                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.imageHeader);
                String upperCase = "Maplewood Network".toUpperCase(Locale.US);
                textView2.setText(upperCase);
                textView2.setBackgroundColor(-15584166);
                textView2.setTextColor(-7550721);
                String type = article2.getType();
                // A blank type counts as absent: the label is hidden (8 is View.GONE, 0 is
                // View.VISIBLE) and its text cleared.
                if (type == null || StringsKt.isBlank(type)) {
                    type = null;
                }
                textView3.setVisibility(type != null ? 0 : 8);
                textView3.setText(type != null ? type : "");
                textView4.setText(article2.getTitleText());
                // The byline joins up to three parts in order (author, formatted date,
                // categories), and each is dropped when blank. For example, author "A", no date
                // and categories ["X", "", "Y"] give "A  ·  X · Y"; a limit of -1 means nothing is
                // truncated.
                ArrayList bylineParts = new ArrayList();
                String byline = article2.getByline();
                if (byline != null) {
                    if (StringsKt.isBlank(byline)) {
                        byline = null;
                    }
                    if (byline != null) {
                        bylineParts.add(byline);
                    }
                }
                String publishedDate = article2.getPublishedDate();
                if (publishedDate != null) {
                    String formatDate = ColumnViews.formatDate(publishedDate);
                    if (StringsKt.isBlank(formatDate)) {
                        formatDate = null;
                    }
                    if (formatDate != null) {
                        bylineParts.add(formatDate);
                    }
                }
                List<String> categories = article2.getCategories();
                if (categories != null) {
                    ArrayList categoryNames = new ArrayList();
                    Iterator<String> it2 = categories.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (!StringsKt.isBlank((String) next)) {
                            categoryNames.add(next);
                        }
                    }
                    if (!categoryNames.isEmpty()) {
                        bylineParts.add(CollectionsKt.joinToString(categoryNames, " · ", "", "", -1, "...", null));
                    }
                }
                textView5.setText(CollectionsKt.joinToString(bylineParts, "  ·  ", "", "", -1, "...", null));
                // The byline is hidden when none of its parts survived.
                textView5.setVisibility(bylineParts.isEmpty() ? 8 : 0);
                String bodyText = article2.getBodyText();
                // A blank body is replaced by a placeholder message, so the reader never shows an
                // empty body.
                if (StringsKt.isBlank(bodyText)) {
                    bodyText = "No story body is available for this article.";
                } else {
                    // Splitting on ". " removes the separator, so joining a chunk with ". " puts
                    // it back between sentences. Blank pieces are dropped, so a doubled separator
                    // does not leave an empty sentence.
                    List split = StringsKt.split(bodyText, new String[]{". "}, false, 0);
                    ArrayList sentences = new ArrayList();
                    for (Object sentence : split) {
                        if (!StringsKt.isBlank((String) sentence)) {
                            sentences.add(sentence);
                        }
                    }
                    // Group the sentences into paragraphs of three
                    StringBuilder sb = new StringBuilder();
                    int chunkStart = 0;
                    // The loop walks chunk starts 0, 3, 6, … and stops after handling
                    // lastChunkStart; a negative value skips the loop and leaves the body empty.
                    int lastChunkStart = ChildViewFinder.lastChunkStart(0, sentences.size() - 1, 3);
                    if (lastChunkStart >= 0) {
                        while (true) {
                            // With 7 sentences the chunks are [0,3), [3,6) and [6,7), the last
                            // clamped by Math.min. The first two each get a period if missing and
                            // a blank line after them; the last gets neither, because its chunkEnd
                            // of 9 is not below 7.
                            int chunkEnd = chunkStart + 3;
                            String join = CollectionsKt.joinToString(sentences.subList(chunkStart, Math.min(chunkEnd, sentences.size())), ". ", "", "", -1, "...", null);
                            // Only non-final chunks need a period added: the split removed their
                            // final ". ", while the last sentence keeps whatever ending the body
                            // had.
                            boolean needsPeriod = !StringsKt.endsWith(join, ".", false) && chunkEnd < sentences.size();
                            sb.append(join);
                            if (needsPeriod) {
                                sb.append(".");
                            }
                            if (chunkEnd < sentences.size()) {
                                sb.append("\n\n");
                            }
                            // Checking against lastChunkStart before advancing is what ends the
                            // loop; chunkStart only ever steps by 3 from 0.
                            if (chunkStart == lastChunkStart) {
                                break;
                            }
                            chunkStart = chunkEnd;
                        }
                    }
                    bodyText = sb.toString();
                }
                textView6.setText(bodyText);
                // The source disclosure line is always hidden here.
                textView7.setVisibility(8);
                String imageUrlOrMedia = article2.getImageUrlOrMedia();
                // Without an image the header is hidden. Otherwise the image is loaded at 1280×640
                // in RGB_565, with no animation or transformation.
                if (imageUrlOrMedia == null) {
                    frameLayout.setVisibility(8);
                } else {
                    frameLayout.setVisibility(0);
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(imageUrlOrMedia).override(1280, 640)).format(DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).dontAnimate()).dontTransform()).into(imageView);
                }
                UiHelper.showCustomDialog(teamActivityPage, inflate, 0.62d, new ActionDispatcher5((byte) 6));
                // The body view's setup is posted rather than run at once, so it runs on a later
                // turn of the main loop, after the dialog has been shown.
                final View findViewById = inflate.findViewById(R.id.svArticleBody);
                if (findViewById != null) {
                    findViewById.post(new ViewPostRunnable(teamActivityPage, inflate, findViewById, (byte) 0));
                    return null;
                }
                return null;
            case 27:
                Fixture fixture = (Fixture) first;
                TeamActivityPage teamActivityPage2 = (TeamActivityPage) second;
                Fixture fixture2 = (Fixture) third;
                // A fixture in the first slot opens its game directly; only without one does the
                // second fixture go through the live check.
                if (fixture != null) {
                    teamActivityPage2.openGameDetail(fixture.getGameId());
                    return null;
                }
                // startMillis stays 0 when the date cannot be parsed, and the check below then
                // always shows the toast.
                long startMillis = 0;
                try {
                    startMillis = ZonedDateTime.parse(fixture2.getDate()).toInstant().toEpochMilli();
                } catch (Exception unused) {
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Only open games that started within the last three hours
                if (1 > startMillis || startMillis > currentTimeMillis || currentTimeMillis >= startMillis + 10800000) {
                    Toast.makeText(teamActivityPage2, "This game is not live yet.", 0).show();
                    return null;
                } else {
                    teamActivityPage2.openGameDetail(fixture2.getGameId());
                    return null;
                }
            case 10:
                ItemAdapter3 itemAdapter3 = (ItemAdapter3) first;
                app.fenvarex.player.ui.updates.MonthGroup sectionGroup = (app.fenvarex.player.ui.updates.MonthGroup) second;
                // The row's position is read from the holder at click time and passed with the
                // group to the adapter's listener.
                itemAdapter3.listener.onItemClick(sectionGroup, ((StateHolder) third).getPosition());
                return null;
            case 28:
                final TeamPicker teamPicker = (TeamPicker) first;
                app.fenvarex.player.databinding.ItemTeamPickerSuggestionBinding dnsResolver = (app.fenvarex.player.databinding.ItemTeamPickerSuggestionBinding) second;
                PseudoContactViewHolder pseudoContactViewHolder = (PseudoContactViewHolder) third;
                LinearLayout linearLayout = (LinearLayout) dnsResolver.getRoot();
                final ButtonAction buttonAction = new ButtonAction(teamPicker, pseudoContactViewHolder, (byte) 29);
                View view2 = linearLayout;
                // The row is made unclickable before the 180 ms fade, so a second tap during the
                // fade cannot start it again. buttonAction is handed to the end action, which runs
                // once the fade finishes.
                view2.setClickable(false);
                view2.setForeground(new ColorDrawable(Color.parseColor("#806495ED")));
                view2.animate().alpha(0.0f).scaleX(0.92f).scaleY(0.92f).setDuration(180L).withEndAction(new UiTaskRunnable(linearLayout, buttonAction, (byte) 19)).start();
                return null;
            // Made only by ClubCardSection, the Java copy of CastAdapter that nothing creates (a cast
            // avatar's click).
            case 3:
                PersonViewHolder personViewHolder = (PersonViewHolder) first;
                ClubCardSection clubCardSection = (ClubCardSection) second;
                CastMember castMember = (CastMember) third;
                OneShotFlag oneShotFlag = personViewHolder.pressFlag;
                // pressFlag acts as a one-shot skip: when it is set, this click is swallowed and
                // the flag cleared, so only the next click animates and reaches onItemClick.
                if (!oneShotFlag.consumed) {
                    if (UrlJoiner.isPressAnimatable(view)) {
                        Object tag = view.getTag(R.id.tag_press_spring);
                        Animator animator = tag instanceof Animator ? (Animator) tag : null;
                        if (animator != null) {
                            animator.cancel();
                        }
                        UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                    }
                    clubCardSection.onItemClick.invoke(castMember);
                    return null;
                }
                oneShotFlag.consumed = false;
                return null;
            // Made only by the left-out GlassListAdapter (a row's checkbox toggle).
            case 8:
                TrackedValue trackedValue = (TrackedValue) first;
                RowViewHolder rowViewHolder = (RowViewHolder) second;
                GlassListAdapter glassListAdapter = (GlassListAdapter) third;
                // The selection flips, the checkbox is set to match, and the same changed value is
                // then passed to rowModel.
                boolean selected = !trackedValue.selected;
                trackedValue.selected = selected;
                rowViewHolder.checkBox.setChecked(selected);
                glassListAdapter.rowModel.invoke(trackedValue);
                return null;
            case 16:
                AlertDialog alertDialog4 = (AlertDialog) first;
                Activity activity3 = (Activity) second;
                IntentConfig intentConfig = (IntentConfig) third;
                // The dialog is dismissed before the activity for the intent built from
                // intentConfig is started.
                alertDialog4.dismiss();
                activity3.startActivity(ListUtils3.createIntent(activity3, intentConfig));
                return null;
        }
        return null;
    }
}
