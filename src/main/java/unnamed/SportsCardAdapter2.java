/*
 * Binds one of three card kinds into a RecyclerView list whose items are diffed by the
 * CardDiffCallback handed to the constructor. A single byte viewType, fixed per adapter instance,
 * picks the layout in onCreateViewHolder, the binding in onBindViewHolder and the cleanup in
 * onViewRecycled, so one adapter shows one kind only: head-to-head meetings, highlight tiles or
 * timeline events. Event rows are built by classifying each event's type and detail strings
 * case-insensitively into a ring drawable, an icon, a title and a detail line. Images load through
 * Glide and are cleared on recycling for view types 1 and 3.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.EventPlayer;
import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SportsCardAdapter2 extends ListAdapter {

    /**
     * Shared static diff callbacks, each built with its own byte argument; any of them can be
     * passed to the constructor as the item differ.
     */
    public static final CardDiffCallback typeRoster = new CardDiffCallback((byte) 25);

    public static final CardDiffCallback typeH2h = new CardDiffCallback((byte) 8);

    public static final CardDiffCallback typeHighlight = new CardDiffCallback((byte) 12);

    public static final CardDiffCallback typeTimeline = new CardDiffCallback((byte) 27);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int n) {
        // The view type is fixed at construction: 0 binds H2hViewHolder, 1 HighlightViewHolder,
        // anything else EventViewHolder (type 2, which nothing creates, stands in the left-out
        // SportsCardAdapter2Roles).
        switch (this.viewType) {
            case 0: {
                H2hViewHolder h2hViewHolder = (H2hViewHolder) itemViewHolder;
                app.fenvarex.player.H2HMeeting summary = (app.fenvarex.player.H2HMeeting) this.getItem(n);
                TextView dateView = h2hViewHolder.dateText;
                String dateText = summary.getDate();
                // A null or blank date becomes an empty string; otherwise it is reformatted from
                // yyyy-MM-dd to MMM dd, yyyy in the US locale, and if parsing throws, the
                // assignment at the end of the try is skipped so the raw text is shown.
                if (dateText != null && !(dateText == null || StringsKt.isBlank(dateText))) {
                    try {
                        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        DateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
                        Date date = inputFormat.parse(dateText);
                        String formatted;
                        if (date != null) {
                            formatted = outputFormat.format(date);
                        } else {
                            formatted = dateText;
                        }
                        dateText = formatted;
                    } catch (Exception e) {
                        // an unparseable date is shown as it came
                    }
                } else {
                    dateText = "";
                }
                dateView.setText(dateText);
                TextView textView = h2hViewHolder.homeTeamText;
                String homeTeam = summary.getHomeTeam();
                textView.setText(homeTeam == null ? "" : homeTeam);
                TextView textView1 = h2hViewHolder.awayTeamText;
                String awayTeam = summary.getAwayTeam();
                textView1.setText(awayTeam != null ? awayTeam : "");
                Integer homeScore = summary.getHomeScore();
                // Missing scores show as 0, so a meeting with neither score reads 0 − 0.
                int homeScoreValue = homeScore != null ? homeScore.intValue() : 0;
                Integer awayScore = summary.getAwayScore();
                int resultNumber = awayScore != null ? awayScore.intValue() : 0;
                h2hViewHolder.scoreText.setText(homeScoreValue + " − " + resultNumber);
                return;
            }
            case 1: {
                HighlightViewHolder highlightViewHolder = (HighlightViewHolder) itemViewHolder;
                app.fenvarex.player.HighlightEntry highlightItem = (app.fenvarex.player.HighlightEntry) this.getItem(n);
                // The item count is read once at bind time and handed to the key listener as it stands.
                int currentIndex = this.getItemCount();
                View dimView = highlightViewHolder.typeOne;
                ImageView thumbnail = highlightViewHolder.thumbnail;
                highlightViewHolder.titleText.setText(highlightItem.getTitle());
                // Prefers the entry's own thumbnail; when that is null, builds a medium-quality
                // thumbnail address from the video ID extracted from the playback URL, or stays
                // null when no ID is found.
                String imageUrl = highlightItem.thumbnailForDisplay();
                if (imageUrl == null) {
                    kotlin.text.Regex pattern = YoutubeIdExtractor.queryIdPattern;
                    String videoId = YoutubeIdExtractor.extractVideoId(highlightItem.videoUrlForPlayback());
                    if (videoId == null) {
                        imageUrl = null;
                    } else {
                        imageUrl = AnimUtils.concat3("https://img.youtube.com/vi/", videoId, "/mqdefault.jpg");
                    }
                }
                // A null or blank address cancels any pending Glide load and drops the drawable,
                // so a recycled tile doesn't keep the previous item's image.
                if (imageUrl != null && !(imageUrl == null || StringsKt.isBlank(imageUrl))) {
                    com.bumptech.glide.Glide.with(thumbnail).load(imageUrl).centerCrop().into(thumbnail);
                } else {
                    com.bumptech.glide.Glide.with(thumbnail).clear(thumbnail);
                    thumbnail.setImageDrawable(null);
                }
                // Listeners go on the typeOne view rather than the whole item and are set anew on
                // every bind, replacing those from the holder's previous item.
                dimView.setOnClickListener(new ClickRouter(highlightViewHolder, highlightItem));
                dimView.setOnFocusChangeListener(new FocusChangeListener2((byte) 4));
                dimView.setOnKeyListener(new KeyNavigationListener3(highlightViewHolder, currentIndex, (byte) 0));
                return;
            }
            default: {
                EventViewHolder eventViewHolder = (EventViewHolder) itemViewHolder;
                app.fenvarex.player.GameEvent event = (app.fenvarex.player.GameEvent) this.getItem(n);
                TextView detailView = eventViewHolder.detailView;
                ImageView teamLogoView = eventViewHolder.teamLogoView;
                // Time label: elapsed 45 with extra 2 gives 45+2', elapsed 90 alone gives 90', and
                // a missing elapsed gives an empty label even when extra is present.
                app.fenvarex.player.EventTime elapsedPair = event.getTime();
                Integer elapsed;
                if (elapsedPair != null) {
                    elapsed = elapsedPair.getElapsed();
                } else {
                    elapsed = null;
                }
                app.fenvarex.player.EventTime extraPair = event.getTime();
                Integer extra;
                if (extraPair != null) {
                    extra = extraPair.getExtra();
                } else {
                    extra = null;
                }
                eventViewHolder.timeView.setText(elapsed != null && extra != null ? elapsed + "+" + extra + "'"
                        : elapsed != null ? elapsed + "'" : "");
                View ringView = eventViewHolder.ringView;
                String ringType = event.getType();
                String ringText = event.getDetail();
                // Lowercasing with Locale.ROOT keeps matching independent of the device locale; a
                // card whose detail contains red anywhere gets the red ring, any other card the
                // yellow one.
                String ringTypeLower = ringType != null ? ringType.toLowerCase(Locale.ROOT) : "";
                String ringTextLower = ringText != null ? ringText.toLowerCase(Locale.ROOT) : "";
                int ringRes;
                if (ringTypeLower.equals("goal")) {
                    ringRes = R.drawable.timeline_ring_goal;
                } else if (ringTypeLower.equals("card") && StringsKt.contains(ringTextLower, "red", false)) {
                    ringRes = R.drawable.timeline_ring_card_red;
                } else if (ringTypeLower.equals("card")) {
                    ringRes = R.drawable.timeline_ring_card_yellow;
                } else if (ringTypeLower.equals("subst")) {
                    ringRes = R.drawable.timeline_ring_subst;
                } else if (ringTypeLower.equals("var")) {
                    ringRes = R.drawable.timeline_ring_var;
                } else if (!ringTypeLower.equals("quarter")) {
                    if (ringTypeLower.equals("inning")) {
                        ringRes = R.drawable.timeline_ring_inning;
                    } else {
                        ringRes = !ringTypeLower.equals("period") ? R.drawable.timeline_ring_default : R.drawable.timeline_ring_quarter;
                    }
                } else {
                    ringRes = R.drawable.timeline_ring_quarter;
                }
                ringView.setBackgroundResource(ringRes);
                TextView iconView = eventViewHolder.iconView;
                String iconType = event.getType();
                String iconText = event.getDetail();
                String iconTypeLower = iconType != null ? iconType.toLowerCase(Locale.ROOT) : "";
                String iconTextLower = iconText != null ? iconText.toLowerCase(Locale.ROOT) : "";
                // The icon follows the same classification order as the ring, with a bullet for
                // anything unmatched.
                iconView.setText(iconTypeLower.equals("goal") ? "⚽"
                        : iconTypeLower.equals("card") && StringsKt.contains(iconTextLower, "red", false) ? "🟥"
                        : iconTypeLower.equals("card") ? "🟨"
                        : iconTypeLower.equals("subst") ? "🔄"
                        : iconTypeLower.equals("var") ? "📺"
                        : iconTypeLower.equals("quarter") ? "🏀"
                        : iconTypeLower.equals("inning") ? "⚾" : iconTypeLower.equals("period") ? "🏒" : "•");
                TextView titleView = eventViewHolder.titleView;
                String title = event.getType();
                String titleText = event.getDetail();
                String titleTypeLower = title != null ? title.toLowerCase(Locale.ROOT) : "";
                String titleTextLower = titleText != null ? titleText.toLowerCase(Locale.ROOT) : "";
                // Goals are refined by their detail, own checked before penalty, so a detail
                // containing both gives Own Goal; period-like types and a null type yield an empty
                // title, and any other type keeps its text with the first letter upper-cased, e.g.
                // foul becomes Foul.
                if (titleTypeLower.equals("goal") && StringsKt.contains(titleTextLower, "own", false)) {
                    title = "Own Goal";
                } else if (titleTypeLower.equals("goal") && StringsKt.contains(titleTextLower, "penalty", false)) {
                    title = "Penalty";
                } else if (titleTypeLower.equals("goal")) {
                    title = "Goal";
                } else if (titleTypeLower.equals("card") && StringsKt.contains(titleTextLower, "red", false)) {
                    title = "Red Card";
                } else if (titleTypeLower.equals("card")) {
                    title = "Yellow Card";
                } else if (titleTypeLower.equals("subst")) {
                    title = "Substitution";
                } else if (titleTypeLower.equals("var")) {
                    title = "VAR";
                } else if (titleTypeLower.equals("quarter") || titleTypeLower.equals("inning")
                        || titleTypeLower.equals("period") || title == null) {
                    title = "";
                } else if (title.length() > 0) {
                    title = Character.toUpperCase(title.charAt(0)) + title.substring(1);
                }
                app.fenvarex.player.EventPlayer primaryPlayer = event.getPlayer();
                String primaryName;
                // A blank player name counts as missing.
                if (primaryPlayer == null || (primaryName = primaryPlayer.getName()) == null
                        || (primaryName == null || StringsKt.isBlank(primaryName))) {
                    primaryName = null;
                }
                // With both a title and a name the result is the title, a middle dot and the name,
                // e.g. Goal · name; with no title the name is used, else the raw detail, else
                // empty, while a title without a name is kept as it is.
                if (!(title == null || StringsKt.isBlank(title)) && primaryName != null) {
                    title = AnimUtils.concat3(title, " · ", primaryName);
                } else if ((title == null || StringsKt.isBlank(title))) {
                    if (primaryName == null) {
                        title = event.getDetail();
                        if (title == null) {
                            title = "";
                        }
                    } else {
                        title = primaryName;
                    }
                }
                titleView.setText(title);
                String detailType = event.getType();
                String detailTypeLower = detailType != null ? detailType.toLowerCase(Locale.ROOT) : "";
                String detail;
                // The detail line is resolved in a labelled block: a substitution with a named
                // assist player leaves early with Out: and that name, while a substitution without
                // one falls through and, not being a goal, takes the raw detail.
                detailBlock: {
                    if (detailTypeLower.equals("subst")) {
                        app.fenvarex.player.EventPlayer outPlayer = event.getAssist();
                        String outName = outPlayer != null ? outPlayer.getName() : null;
                        if (outName != null && !(outName == null || StringsKt.isBlank(outName))) {
                            app.fenvarex.player.EventPlayer secondaryPlayer = event.getAssist();
                            detail = AnimUtils.concat2("Out: ", secondaryPlayer != null ? secondaryPlayer.getName() : null);
                            break detailBlock;
                        }
                    }
                    // A goal with a named assist player shows Assist: and that name; any other
                    // goal shows the raw detail.
                    if (detailTypeLower.equals("goal")) {
                        app.fenvarex.player.EventPlayer assistPlayer = event.getAssist();
                        String assistName = assistPlayer != null ? assistPlayer.getName() : null;
                        if (assistName != null && !(assistName == null || StringsKt.isBlank(assistName))) {
                            app.fenvarex.player.EventPlayer secondaryPlayer = event.getAssist();
                            detail = AnimUtils.concat2("Assist: ", secondaryPlayer != null ? secondaryPlayer.getName() : null);
                        } else {
                            detail = event.getDetail();
                        }
                    } else {
                        detail = event.getDetail();
                    }
                }
                // A null or blank detail hides the line with GONE so it takes no space in the row.
                if (detail != null && !(detail == null || StringsKt.isBlank(detail))) {
                    detailView.setVisibility(View.VISIBLE);
                    detailView.setText(detail);
                } else {
                    detailView.setVisibility(View.GONE);
                }
                app.fenvarex.player.FixtureTeam team = event.getTeam();
                String logo = team != null ? team.getLogo() : null;
                // The logo is loaded with fitCenter only when a non-blank URL exists; otherwise
                // the view is hidden.
                if (logo != null && !(logo == null || StringsKt.isBlank(logo))) {
                    teamLogoView.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(teamLogoView).load(logo).fitCenter().into(teamLogoView);
                } else {
                    teamLogoView.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Layouts come from the same viewType switch as binding, so the holder class created here
        // matches the cast in onBindViewHolder; the int view-type argument is not read.
        switch (this.viewType) {
            case 0: {
                View view = UrlJoiner.inflate(viewGroup, R.layout.item_h2h_meeting, viewGroup, false);
                return new H2hViewHolder(view);
            }
            case 1: {
                View view = UrlJoiner.inflate(viewGroup, R.layout.item_highlight_tile, viewGroup, false);
                return new HighlightViewHolder(view);
            }
           default: {
                View view = UrlJoiner.inflate(viewGroup, R.layout.item_timeline_event, viewGroup, false);
                return new EventViewHolder(view);
           }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder itemViewHolder3) {
        // For type 1, recycling resets the tile's translationZ to 0 and detaches its focus and key
        // listeners, while the click listener stays until the next bind replaces it.
        switch (this.viewType) {
            case 1: {
                HighlightViewHolder highlightViewHolder = (HighlightViewHolder) itemViewHolder3;
                ImageView imageView = highlightViewHolder.thumbnail;
                View view = highlightViewHolder.typeOne;
                view.setTranslationZ(0.0F);
                view.setOnFocusChangeListener(null);
                view.setOnKeyListener(null);
                Context context = view.getContext();
                // Glide refuses requests for a destroyed Activity, so the clear is skipped then; a
                // context that is not an Activity is treated as live.
                if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
                    com.bumptech.glide.Glide.with(imageView).clear(imageView);
                }
                return;
            }
            // Only type 3 clears the team logo here, skipping a destroyed or finishing Activity;
            // every other type, including event holders created for any other byte, does nothing
            // in this method.
            case 3: {
                EventViewHolder eventViewHolder = (EventViewHolder) itemViewHolder3;
                ImageView imageView = eventViewHolder.teamLogoView;
                Context context = imageView.getContext();
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if ((activity == null || !activity.isDestroyed()) && (activity == null || !activity.isFinishing())) {
                    com.bumptech.glide.Glide.with(imageView).clear(imageView);
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Set once in the constructor and read by all three switches.
     */
    public final byte viewType;

    /**
     * adapterHost goes to ListAdapter as the item diff callback, and b becomes viewType.
     */
    public SportsCardAdapter2(CardDiffCallback adapterHost, byte b) {
        super(adapterHost);
        this.viewType = b;
    }
}
