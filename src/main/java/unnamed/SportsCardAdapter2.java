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
import app.fenvarex.player.ui.glass.GradientFocusFrame;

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

    public static final CardDiffCallback typeRoster = new CardDiffCallback((byte) 25);

    public static final CardDiffCallback typeH2h = new CardDiffCallback((byte) 8);

    public static final CardDiffCallback typeHighlight = new CardDiffCallback((byte) 12);

    public static final CardDiffCallback typeTimeline = new CardDiffCallback((byte) 27);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int n) {
        // The view type is fixed at construction: 0 binds H2hViewHolder, 1 HighlightViewHolder, 2
        // ItemHolder, anything else EventViewHolder.
        switch (this.viewType) {
            case 0: {
                H2hViewHolder h2hViewHolder = (H2hViewHolder) itemViewHolder;
                MatchSummary summary = (MatchSummary) this.getItem(n);
                TextView dateView = h2hViewHolder.dateText;
                String dateText = summary.getDate();
                // A null or blank date shows as empty. Input "yyyy-MM-dd" is shown as "MMM dd,
                // yyyy"; Locale.US keeps month names in English whatever the device locale.
                if (dateText != null && !(dateText == null || StringsKt.isBlank(dateText))) {
                    try {
                        // Fresh formatters on each bind, since a SimpleDateFormat instance keeps
                        // mutable parsing state.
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
                // A missing score shows as 0, so a meeting with no scores reads "0 − 0"; the
                // separator is a minus sign, not a hyphen.
                Integer homeScore = summary.getHomeScore();
                int homeScoreValue = homeScore != null ? homeScore.intValue() : 0;
                Integer awayScore = summary.getAwayScore();
                int resultNumber = awayScore != null ? awayScore.intValue() : 0;
                h2hViewHolder.scoreText.setText(homeScoreValue + " − " + resultNumber);
                return;
            }
            case 1: {
                HighlightViewHolder highlightViewHolder = (HighlightViewHolder) itemViewHolder;
                app.fenvarex.player.HighlightEntry highlightItem = (app.fenvarex.player.HighlightEntry) this.getItem(n);
                // The index is read once at bind time and handed to the key listener as it stands.
                int currentIndex = this.getCurrentIndex();
                View dimView = highlightViewHolder.typeOne;
                ImageView thumbnail = highlightViewHolder.thumbnail;
                highlightViewHolder.titleText.setText(highlightItem.getTitle());
                String imageUrl = highlightItem.thumbnailForDisplay();
                // Only a null URL falls back to a thumbnail built from the video id; a blank URL
                // skips the fallback and clears the image below.
                if (imageUrl == null) {
                    kotlin.text.Regex pattern = YoutubeIdExtractor.queryIdPattern;
                    String videoId = YoutubeIdExtractor.extractVideoId(highlightItem.videoUrlForPlayback());
                    if (videoId == null) {
                        imageUrl = null;
                    } else {
                        imageUrl = AnimUtils.concat3("https://img.youtube.com/vi/", videoId, "/mqdefault.jpg");
                    }
                }
                if (imageUrl != null && !(imageUrl == null || StringsKt.isBlank(imageUrl))) {
                    com.bumptech.glide.Glide.with(thumbnail).load(imageUrl).centerCrop().into(thumbnail);
                } else {
                    // Clearing cancels any pending Glide load for this reused view, so an earlier
                    // item's image cannot arrive after the view is emptied.
                    com.bumptech.glide.Glide.with(thumbnail).clear(thumbnail);
                    thumbnail.setImageDrawable(null);
                }
                dimView.setOnClickListener(new ClickRouter(highlightViewHolder, highlightItem));
                dimView.setOnFocusChangeListener(new FocusChangeListener2((byte) 4));
                dimView.setOnKeyListener(new KeyNavigationListener3(highlightViewHolder, currentIndex, (byte) 0));
                return;
            }
            case 2: {
                ItemHolder itemHolder = (ItemHolder) itemViewHolder;
                Suggestion suggestion = (Suggestion) this.getItem(n);
                PlayerInfo2 playerData = suggestion.target;
                app.fenvarex.player.databinding.ItemTeamRosterSpotlightCardBinding binding = itemHolder.binding;

                TextView clockText = binding.tvSpotlightName;
                View homeLogo = binding.statTileAge;
                View venueText = (LinearLayout) binding.statTileWeight;
                View leagueLogo = binding.statTileHeight;
                TextView livePillText = binding.tvSpotlightJersey;
                TextView followHomeButton = binding.tvSpotlightFooter;
                TextView awayNameText = binding.tvSpotlightPosition;
                ImageView awayLogo = binding.ivSpotlightPhoto;

                MaterialCardView root = (MaterialCardView) binding.cardRoot;

                clockText.setText(playerData.getName());
                binding.tvSpotlightEyebrow.setText(suggestion.category);
                String str2 = suggestion.name;
                // Blank counts as missing: the text ends up empty and the view is hidden (8 is
                // GONE, 0 is VISIBLE).
                if (str2 == null || (str2 == null || StringsKt.isBlank(str2))) {
                    str2 = null;
                }
                if (str2 == null) {
                    str2 = "";
                }
                awayNameText.setText(str2);
                awayNameText.setVisibility((str2 == null || StringsKt.isBlank(str2)) ? 8 : 0);
                String accent = suggestion.url;
                // The accent is read as a colour, with "#" added when missing, so "ff8800" parses
                // as "#ff8800". A bad value makes parseColor throw; the failure becomes null and
                // the backdrop keeps whatever background it already had.
                if (accent != null) {
                    Object parsed;
                    try {
                        parsed = Color.parseColor(!StringsKt.startsWith(accent, "#", false) ? "#".concat(accent) : accent);
                    } catch (Throwable e) {
                        parsed = new kotlin.Result.Failure(e);
                    }
                    Integer color = (Integer) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                    if (color != null) {
                        int[] colors = new int[3];
                        int colorValue = color;
                        int red = Color.red(colorValue);
                        int green = Color.green(colorValue);
                        int blue = Color.blue(colorValue);
                        GradientDrawable drawable = new GradientDrawable();
                        // Rectangle shape with a radial gradient, 220 dp radius (440 px at density
                        // 2), centred halfway across and 45% down.
                        drawable.setShape(0);
                        drawable.setGradientType(1);
                        drawable.setGradientRadius(((GradientFocusFrame) binding.getRoot()).getResources().getDisplayMetrics().density
                                * 220.0f);
                        drawable.setGradientCenter(0.5f, 0.45f);
                        // The accent fades from alpha 42 of 255 (about 16%) to 14 (about 5%) and
                        // ends in an opaque near-black.
                        colors[0] = Color.argb(42, red, green, blue);
                        colors[1] = Color.argb(14, red, green, blue);
                        colors[2] = Color.argb(255, 7, 9, 18);
                        drawable.setColors(colors);
                        ((FrameLayout) binding.spotlightPhotoBackdrop).setBackground(drawable);
                    }
                }
                String team = suggestion.imageUrl;
                if (team == null || (team == null || StringsKt.isBlank(team))) {
                    team = null;
                }
                String footer;
                // str2 is never null here, only possibly empty, so the longer sentence is used
                // only when a name is present.
                if (team != null && !(str2 == null || StringsKt.isBlank(str2))) {
                    footer = AnimUtils.concat5("Active on the ", team, " roster at ", str2, ".");
                } else if (team != null) {
                    footer = AnimUtils.concat3("Active on the ", team, " roster.");
                } else {
                    footer = null;
                }
                if (footer != null) {
                    followHomeButton.setText(footer);
                    followHomeButton.setVisibility(0);
                } else {
                    followHomeButton.setVisibility(8);
                }
                Integer number = playerData.getNumber();
                // A number of 0 still shows, as "#0"; only null hides the pill.
                if (number != null) {
                    livePillText.setText("#" + number);
                    livePillText.setVisibility(0);
                } else {
                    livePillText.setVisibility(8);
                }
                String height = playerData.getHeight();
                if (height == null || (height == null || StringsKt.isBlank(height))) {
                    height = null;
                }
                String str3 = playerData.getWeight();
                if (str3 == null || (str3 == null || StringsKt.isBlank(str3))) {
                    str3 = null;
                }
                Integer age = playerData.getAge();
                // Text is set only when a tile is shown, so a hidden tile may still hold the text
                // of an earlier binding.
                if (height != null) {
                    binding.tvStatHeight.setText(height);
                    leagueLogo.setVisibility(0);
                } else {
                    leagueLogo.setVisibility(8);
                }
                if (str3 != null) {
                    binding.tvStatWeight.setText(str3);
                    venueText.setVisibility(0);
                } else {
                    venueText.setVisibility(8);
                }
                if (age != null) {
                    binding.tvStatAge.setText(String.valueOf(age.intValue()));
                    homeLogo.setVisibility(0);
                } else {
                    homeLogo.setVisibility(8);
                }
                // The first non-empty of image URL, cutout and photo wins, each trimmed first.
                String photo = SportsUiUtils.trimToNull(playerData.getImageUrl());
                if (photo == null) {
                    photo = SportsUiUtils.trimToNull(playerData.getCutout());
                    if (photo == null) {
                        photo = SportsUiUtils.trimToNull(playerData.getPhoto());
                    }
                }
                if (photo != null && !(photo == null || StringsKt.isBlank(photo))) {
                    // Decoded at most 400 x 400 and in full 32-bit colour with alpha.
                    com.bumptech.glide.Glide.with(awayLogo).load(photo).override(400, 400)
                            .format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate().fitCenter()
                            .into(awayLogo);
                } else {
                    awayLogo.setImageDrawable(null);
                }
                root.setOnClickListener(new ActionClickListener4(playerData, suggestion, (byte) 14));
                // Set on every bind so a reused card starts from the holder's stroke width rather
                // than one left by an earlier item.
                root.setStrokeWidth(itemHolder.strokeWidth);
                root.setOnFocusChangeListener(new FocusChangeHandler2(itemHolder, (byte) 29));
                root.setOnKeyListener(new KeyNavigationListener(itemHolder, itemHolder.adapter, (byte) 6));
                return;
            }
            default: {
                EventViewHolder eventViewHolder = (EventViewHolder) itemViewHolder;
                TimelineEvent event = (TimelineEvent) this.getItem(n);
                TextView detailView = eventViewHolder.detailView;
                ImageView teamLogoView = eventViewHolder.teamLogoView;
                // A null pair leaves both elapsed and extra null.
                ElapsedPair elapsedPair = event.getElapsedPair();
                Integer elapsed;
                if (elapsedPair != null) {
                    elapsed = elapsedPair.getElapsed();
                } else {
                    elapsed = null;
                }
                ElapsedPair extraPair = event.getElapsedPair();
                Integer extra;
                if (extraPair != null) {
                    extra = extraPair.getExtra();
                } else {
                    extra = null;
                }
                // Elapsed 45 with extra 2 gives "45+2'", elapsed 90 alone gives "90'"; extra time
                // without elapsed shows nothing.
                eventViewHolder.timeView.setText(elapsed != null && extra != null ? elapsed + "+" + extra + "'"
                        : elapsed != null ? elapsed + "'" : "");
                View ringView = eventViewHolder.ringView;
                String ringType = event.getType();
                String ringText = event.getText();
                // Locale.ROOT keeps lower-casing independent of the device locale, so "INNING"
                // still matches "inning" under a Turkish locale.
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
                        // "period" shares the quarter ring, and any unlisted type gets the default
                        // ring.
                        ringRes = !ringTypeLower.equals("period") ? R.drawable.timeline_ring_default : R.drawable.timeline_ring_quarter;
                    }
                } else {
                    ringRes = R.drawable.timeline_ring_quarter;
                }
                ringView.setBackgroundResource(ringRes);
                TextView iconView = eventViewHolder.iconView;
                String iconType = event.getType();
                String iconText = event.getText();
                String iconTypeLower = iconType != null ? iconType.toLowerCase(Locale.ROOT) : "";
                String iconTextLower = iconText != null ? iconText.toLowerCase(Locale.ROOT) : "";
                // Same type order as the ring choice; unknown types show a bullet.
                iconView.setText(iconTypeLower.equals("goal") ? "⚽"
                        : iconTypeLower.equals("card") && StringsKt.contains(iconTextLower, "red", false) ? "🟥"
                        : iconTypeLower.equals("card") ? "🟨"
                        : iconTypeLower.equals("subst") ? "🔄"
                        : iconTypeLower.equals("var") ? "📺"
                        : iconTypeLower.equals("quarter") ? "🏀"
                        : iconTypeLower.equals("inning") ? "⚾" : iconTypeLower.equals("period") ? "🏒" : "•");
                TextView titleView = eventViewHolder.titleView;
                String title = event.getType();
                String titleText = event.getText();
                String titleTypeLower = title != null ? title.toLowerCase(Locale.ROOT) : "";
                String titleTextLower = titleText != null ? titleText.toLowerCase(Locale.ROOT) : "";
                // Order matters: text naming both "own" and "penalty" is titled "Own Goal".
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
                EventPlayer primaryPlayer = event.getPrimaryPlayer();
                String primaryName;
                if (primaryPlayer == null || (primaryName = primaryPlayer.getName()) == null
                        || (primaryName == null || StringsKt.isBlank(primaryName))) {
                    primaryName = null;
                }
                // A title and a player join as "Goal · name"; a blank title falls back to the
                // player, then the event text, then "".
                if (!(title == null || StringsKt.isBlank(title)) && primaryName != null) {
                    title = AnimUtils.concat3(title, " · ", primaryName);
                } else if ((title == null || StringsKt.isBlank(title))) {
                    if (primaryName == null) {
                        title = event.getText();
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
                detailBlock: {
                    // A substitution without an outgoing name drops through the goal check and so
                    // ends on the event text.
                    if (detailTypeLower.equals("subst")) {
                        EventPlayer outPlayer = event.getSecondaryPlayer();
                        String outName = outPlayer != null ? outPlayer.getName() : null;
                        if (outName != null && !(outName == null || StringsKt.isBlank(outName))) {
                            EventPlayer secondaryPlayer = event.getSecondaryPlayer();
                            detail = AnimUtils.concat2("Out: ", secondaryPlayer != null ? secondaryPlayer.getName() : null);
                            break detailBlock;
                        }
                    }
                    // A goal shows its assist when the secondary player has a non-blank name,
                    // otherwise the event text.
                    if (detailTypeLower.equals("goal")) {
                        EventPlayer assistPlayer = event.getSecondaryPlayer();
                        String assistName = assistPlayer != null ? assistPlayer.getName() : null;
                        if (assistName != null && !(assistName == null || StringsKt.isBlank(assistName))) {
                            EventPlayer secondaryPlayer = event.getSecondaryPlayer();
                            detail = AnimUtils.concat2("Assist: ", secondaryPlayer != null ? secondaryPlayer.getName() : null);
                        } else {
                            detail = event.getText();
                        }
                    } else {
                        detail = event.getText();
                    }
                }
                if (detail != null && !(detail == null || StringsKt.isBlank(detail))) {
                    detailView.setVisibility(0);
                    detailView.setText(detail);
                } else {
                    detailView.setVisibility(8);
                }
                app.fenvarex.player.FixtureTeam team = event.getTeam();
                String logo = team != null ? team.getLogo() : null;
                // A missing or blank logo hides the view; the image it held is not cleared here.
                if (logo != null && !(logo == null || StringsKt.isBlank(logo))) {
                    teamLogoView.setVisibility(0);
                    com.bumptech.glide.Glide.with(teamLogoView).load(logo).fitCenter().into(teamLogoView);
                } else {
                    teamLogoView.setVisibility(8);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Must follow the same mapping as bindViewHolder, which casts the holder to the class made
        // here.
        switch (this.viewType) {
            case 0: {
                View view = UrlJoiner.inflate(viewGroup, R.layout.item_h2h_meeting, viewGroup, false);
                return new H2hViewHolder(view);
            }
            case 1: {
                View view = UrlJoiner.inflate(viewGroup, R.layout.item_highlight_tile, viewGroup, false);
                return new HighlightViewHolder(view);
            }
            case 2: {
                View view = UrlJoiner.inflate(viewGroup, R.layout.item_team_roster_spotlight_card, viewGroup, false);

                // Each lookup first records the id it is about to find, so when one comes back
                // null the log below names exactly that view. The stats row is only checked, never
                // kept.
                int missingId = R.id.cardRoot;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardRoot);
                if (materialCardView != null) {
                    missingId = R.id.ivSpotlightPhoto;
                    ImageView ivSpotlightPhoto = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSpotlightPhoto);
                    if (ivSpotlightPhoto != null) {
                        missingId = R.id.spotlightPhotoBackdrop;
                        FrameLayout photoLayer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.spotlightPhotoBackdrop);
                        if (photoLayer != null) {
                            missingId = R.id.spotlightStatDivider;
                            View statDivider = ViewBindings.findChildViewById(view, R.id.spotlightStatDivider);
                            if (statDivider != null) {
                                missingId = R.id.spotlightStatsRow;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.spotlightStatsRow) != null) {
                                    missingId = R.id.statTileAge;
                                    LinearLayout statAgeTile = (LinearLayout) ViewBindings.findChildViewById(view, R.id.statTileAge);
                                    if (statAgeTile != null) {
                                        missingId = R.id.statTileHeight;
                                        LinearLayout statHeightTile = (LinearLayout) ViewBindings.findChildViewById(view, R.id.statTileHeight);
                                        if (statHeightTile != null) {
                                            missingId = R.id.statTileWeight;
                                            LinearLayout statWeightTile = (LinearLayout) ViewBindings.findChildViewById(view, R.id.statTileWeight);
                                            if (statWeightTile != null) {
                                                missingId = R.id.tvSpotlightEyebrow;
                                                TextView tvEyebrow = (TextView) ViewBindings.findChildViewById(view, R.id.tvSpotlightEyebrow);
                                                if (tvEyebrow != null) {
                                                    missingId = R.id.tvSpotlightFooter;
                                                    TextView tvFooter = (TextView) ViewBindings.findChildViewById(view, R.id.tvSpotlightFooter);
                                                    if (tvFooter != null) {
                                                        missingId = R.id.tvSpotlightJersey;
                                                        TextView tvJersey = (TextView) ViewBindings.findChildViewById(view, R.id.tvSpotlightJersey);
                                                        if (tvJersey != null) {
                                                            missingId = R.id.tvSpotlightName;
                                                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvSpotlightName);
                                                            if (tvName != null) {
                                                                missingId = R.id.tvSpotlightPosition;
                                                                TextView tvPosition = (TextView) ViewBindings.findChildViewById(view, R.id.tvSpotlightPosition);
                                                                if (tvPosition != null) {
                                                                    missingId = R.id.tvStatAge;
                                                                    TextView tvStatAge = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatAge);
                                                                    if (tvStatAge != null) {
                                                                        missingId = R.id.tvStatHeight;
                                                                        TextView tvStatHeight = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatHeight);
                                                                        if (tvStatHeight != null) {
                                                                            missingId = R.id.tvStatWeight;
                                                                            TextView tvStatWeight = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatWeight);
                                                                            if (tvStatWeight != null) {
                                                                                GradientFocusFrame frame = (GradientFocusFrame) view;
                                                                                app.fenvarex.player.databinding.ItemTeamRosterSpotlightCardBinding binding = app.fenvarex.player.databinding.ItemTeamRosterSpotlightCardBinding.bind(frame);
                                                                                float density = viewGroup.getResources().getDisplayMetrics().density;
                                                                                int spacing = (int) (16.0F * density);
                                                                                int available = viewGroup.getWidth() - viewGroup.getPaddingStart() - viewGroup.getPaddingEnd();
                                                                                // two cards per row; before layout the width is estimated from the screen
                                                                                int cardWidth;
                                                                                if (available > 0) {
                                                                                    // Example: 1000 px available at density 2 gives a 32
                                                                                    // px gap and (1000 - 32) / 2 = 484 px per card.
                                                                                    cardWidth = (available - spacing) / 2;
                                                                                } else {
                                                                                    // Before the parent is measured its width is 0, so
                                                                                    // the screen width stands in, less 60 dp and two 24
                                                                                    // dp margins. At 1920 px and density 2 that is (1920
                                                                                    // - 120 - 96 - 32) / 2 = 836 px, floored at 0.
                                                                                    int estimated = (viewGroup.getResources().getDisplayMetrics().widthPixels
                                                                                            - (int) (60.0F * density)
                                                                                            - (int) (density * 24.0F) * 2 - spacing) / 2;
                                                                                    cardWidth = estimated >= 0 ? estimated : 0;
                                                                                }
                                                                                // The inflated frame must already carry layout
                                                                                // params, as only their width is replaced here.
                                                                                ViewGroup.LayoutParams layoutParams = frame.getLayoutParams();
                                                                                layoutParams.width = cardWidth;
                                                                                frame.setLayoutParams(layoutParams);
                                                                                return new ItemHolder(this, binding);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required view is missing; the caller then gets null instead
                // of a holder.
                Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
           }
           default: {
                View view = UrlJoiner.inflate(viewGroup, R.layout.item_timeline_event, viewGroup, false);
                return new EventViewHolder(view);
           }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder itemViewHolder3) {
        switch (this.viewType) {
            case 1: {
                HighlightViewHolder highlightViewHolder = (HighlightViewHolder) itemViewHolder3;
                ImageView imageView = highlightViewHolder.thumbnail;
                View view = highlightViewHolder.typeOne;
                view.setTranslationZ(0.0F);
                view.setOnFocusChangeListener(null);
                view.setOnKeyListener(null);
                Context context = view.getContext();
                // Glide refuses a request tied to a destroyed Activity, so the clear is skipped
                // then; any other context is cleared.
                if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
                    com.bumptech.glide.Glide.with(imageView).clear(imageView);
                }
                return;
            }
            case 2: {
                // Roster cards only drop the focus listener and the photo; the click and key
                // listeners are replaced on the next bind.
                ItemHolder itemHolder = (ItemHolder) itemViewHolder3;
                app.fenvarex.player.databinding.ItemTeamRosterSpotlightCardBinding binding = itemHolder.binding;

                ((MaterialCardView) binding.cardRoot).setOnFocusChangeListener(null);
                binding.ivSpotlightPhoto.setImageDrawable(null);
                return;
            }
            // Only view types 1, 2 and 3 release anything here; type 0 and any other value fall to
            // the default and do nothing.
            case 3: {
                EventViewHolder eventViewHolder = (EventViewHolder) itemViewHolder3;
                ImageView imageView = eventViewHolder.teamLogoView;
                Context context = imageView.getContext();
                Activity activity = context instanceof Activity ? (Activity) context : null;
                // Same guard as the highlight case, but a finishing Activity is skipped as well.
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
     * Set once in the constructor, so every row of one adapter uses the same layout.
     */
    public final byte viewType;

    public SportsCardAdapter2(CardDiffCallback adapterHost, byte b) {
        super(adapterHost);
        this.viewType = b;
    }
}
