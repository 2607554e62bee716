/*
 * One adapter class serves seven card kinds, and which kind is fixed once by the constructor that
 * runs. Each constructor passes a diff callback from SportsCardAdapter's statics to ListAdapter
 * and stores the caller's callback. Every lifecycle method branches on that mode. Creation
 * inflates the mode's layout and checks its required views, binding casts the current item to the
 * mode's model and fills the holder, and recycling cancels the image loads, animations and
 * listeners that the bind set up. League mode also ties its logo load to attach and detach,
 * keeping the URL on the holder between the two.
 */
package unnamed;

import static unnamed.SportsCardAdapter.*;

import androidx.viewbinding.ViewBindings;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import app.fenvarex.player.ui.sports.util.SportsScoreDisplay;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.RequestBuilder;
import app.fenvarex.player.ui.sports.components.PlayerPhotoLoaderKt;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;

/**
 * SportsCardAdapter's modes that nothing in the app creates: 0 (the All Leagues grid card; the
 * screen uses AllLeaguesGridAdapter), 4 (a match card), 5 (the highlights grid card; HighlightsGridAdapter), 6 (the
 * live-now grid card; LiveNowGridAdapter), 8 (the team staff card), 2 (a team picker's chips, made only by the
 * left-out TeamPicker through SportsFeedCallback) and 3 (a roster list), with their constructors, holder builds, binds,
 * recycling and the league logo's attach/detach. This file stays out of the build.
 */
public final class SportsCardAdapterRoles extends ListAdapter {
    /**
     * Set by the constructor and not changed afterwards. Every switch below branches on it, and
     * the int view type that RecyclerView passes to onCreateViewHolder is not consulted.
     */
    public final byte viewType;
    /**
     * Holds the callback the mode was built with. Typing it as kotlin.Function lets all seven
     * constructors share the one field.
     */
    public final kotlin.Function source;

    /**
     * Mode 0, the league grid card. LEAGUE_TYPE is the diff callback ListAdapter uses to compare
     * league lists.
     */
    public SportsCardAdapterRoles(LeagueBrowseCallback sportsFeedCallback) {
        super(LEAGUE_TYPE);
        this.viewType = (byte) 0;
        this.source = sportsFeedCallback;
    }

    /**
     * Mode 2, the team chips, which hold TeamEntry items and use CRICKET_TYPE as their diff
     * callback.
     */
    public SportsCardAdapterRoles(SportsFeedCallback sportsFeedCallback) {
        super(CRICKET_TYPE);
        this.viewType = (byte) 2;
        this.source = sportsFeedCallback;
    }

    /**
     * Mode 3, the roster list of PlayerInfo rows.
     */
    public SportsCardAdapterRoles(RosterSource rosterSource) {
        super(ROSTER_TYPE);
        this.viewType = (byte) 3;
        this.source = rosterSource;
    }

    /**
     * Mode 4, which holds HallOfFamePlayer items and uses MATCH_TYPE as its diff callback.
     */
    public SportsCardAdapterRoles(MediaBrowseCallback mediaBrowseCallback) {
        super(MATCH_TYPE);
        this.viewType = (byte) 4;
        this.source = mediaBrowseCallback;
    }

    /**
     * Mode 5, the highlight cards of Highlight items.
     */
    public SportsCardAdapterRoles(ActionCallback actionCallback) {
        super(HIGHLIGHT_TYPE);
        this.viewType = (byte) 5;
        this.source = actionCallback;
    }

    /**
     * Mode 6, the live-now cards of LiveFixture items.
     */
    public SportsCardAdapterRoles(LiveNowBrowseCallback liveNowBrowseCallback) {
        super(LIVE_TYPE);
        this.viewType = (byte) 6;
        this.source = liveNowBrowseCallback;
    }

    /**
     * Staff mode takes no caller-supplied source and builds its own ActionDispatcher instead.
     */
    public SportsCardAdapterRoles() {
        super(STAFF_TYPE);
        this.viewType = (byte) 8;
        this.source = new ActionDispatcher((byte) 13);
    }

    /**
     * Returns a holder for the adapter's single mode. Modes 0, 5 and 6 check each required child
     * view in a fixed order and throw a NullPointerException naming the first one missing. Modes
     * 2, 3 and 4 and the staff mode do no ID check in this method.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        int missingId;
        switch (this.viewType) {
            case (byte) 2:
                // Modes 2 and 3 inflate the same NavBinding layout; only the holder class, and so
                // the bind branch taken, differs.
                return new NavHolder(this, NavBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            case (byte) 3:
                return new RosterHolder(this, NavBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            case (byte) 0:
                // attachToRoot is false, so RecyclerView attaches the row itself while the parent
                // still supplies the layout params.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_league_grid_card, parent, false);
                // The root of item_all_league_grid_card must be a GradientFocusFrame. It is passed
                // twice, as the binding root and as the focusable container.
                GradientFocusFrame gradientFocusFrame = (GradientFocusFrame) inflate;
                // The four lookups run in the order logo, meta, name, type. The first one that
                // comes back null sets missingId and falls through to the throw below.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivLeagueLogo);
                if (imageView != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLeagueMeta);
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLeagueName);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLeagueType);
                            if (textView3 != null) {
                                // The binding is assembled by hand from the checked views, with
                                // the root passed as both the root and the container.
                                return new LeagueHolder(this, new LeagueCardBinding(gradientFocusFrame, gradientFocusFrame, imageView, textView, textView2, textView3, (byte) 0));
                            } else {
                                missingId = R.id.tvLeagueType;
                            }
                        } else {
                            missingId = R.id.tvLeagueName;
                        }
                    } else {
                        missingId = R.id.tvLeagueMeta;
                    }
                } else {
                    missingId = R.id.ivLeagueLogo;
                }
                // Only the first missing ID is reported. Adding it back can expose the next
                // missing one.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case (byte) 4:
                // HallOfFameBinding.inflate is given the parent so the card gets layout params.
                // Mode 4 runs no ID check of its own here.
                return new MatchHolder(this, HallOfFameBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            case (byte) 5:
                // Ten child views are checked for highlight cards, in the order of the branches
                // below, before any binding is made.
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_highlight_grid_card, parent, false);
                // The root of item_highlight_grid_card must be a CardView. It is passed both as
                // root and as the clickable card.
                CardView cardView = (CardView) inflate2;
                // The fallback view is only checked here. The generated binding's bind later takes
                // the CardView root.
                View fallbackView = ViewBindings.findChildViewById(inflate2, R.id.fallbackBg);
                if (fallbackView != null) {
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivAwayLogo);
                    if (imageView2 != null) {
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivHomeLogo);
                        if (imageView3 != null) {
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivLeagueLogo);
                            if (imageView4 != null) {
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivScoreAwayLogo);
                                if (imageView5 != null) {
                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivScoreHomeLogo);
                                    if (imageView6 != null) {
                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivThumb);
                                        if (imageView7 != null) {
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvDate);
                                            if (textView4 != null) {
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvMatchTitle);
                                                if (textView5 != null) {
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvScore);
                                                    if (textView6 != null) {
                                                        return new HighlightHolder(this, app.fenvarex.player.databinding.ItemHighlightGridCardBinding.bind(cardView));
                                                    } else {
                                                        missingId = R.id.tvScore;
                                                    }
                                                } else {
                                                    missingId = R.id.tvMatchTitle;
                                                }
                                            } else {
                                                missingId = R.id.tvDate;
                                            }
                                        } else {
                                            missingId = R.id.ivThumb;
                                        }
                                    } else {
                                        missingId = R.id.ivScoreHomeLogo;
                                    }
                                } else {
                                    missingId = R.id.ivScoreAwayLogo;
                                }
                            } else {
                                missingId = R.id.ivLeagueLogo;
                            }
                        } else {
                            missingId = R.id.ivHomeLogo;
                        }
                    } else {
                        missingId = R.id.ivAwayLogo;
                    }
                } else {
                    missingId = R.id.fallbackBg;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            case (byte) 6:
                // This is the same check-then-throw pattern as mode 0, run over nine child views
                // of the live card.
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_now_grid_card, parent, false);
                // The root of item_live_now_grid_card must be a FrameLayout. It is used both as
                // root and as the card.
                FrameLayout frameLayout = (FrameLayout) inflate3;
                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate3, R.id.ivAwayLogo);
                if (imageView8 != null) {
                    ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate3, R.id.ivHomeLogo);
                    if (imageView9 != null) {
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate3, R.id.liveBadge);
                        if (linearLayout != null) {
                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tvAwayName);
                            if (textView7 != null) {
                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tvAwayScore);
                                if (textView8 != null) {
                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tvElapsed);
                                    if (textView9 != null) {
                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tvHomeName);
                                        if (textView10 != null) {
                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tvHomeScore);
                                            if (textView11 != null) {
                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tvLeagueName);
                                                if (textView12 != null) {
                                                    // As in mode 0, the binding is assembled by hand,
                                                    // with the root FrameLayout passed as both the root
                                                    // and the card.
                                                    return new FrameViewHolder(this, new ViewBindingHolder(frameLayout, frameLayout, imageView8, imageView9, linearLayout, textView7, textView8, textView9, textView10, textView11, textView12, (byte) 5));
                                                } else {
                                                    missingId = R.id.tvLeagueName;
                                                }
                                            } else {
                                                missingId = R.id.tvHomeScore;
                                            }
                                        } else {
                                            missingId = R.id.tvHomeName;
                                        }
                                    } else {
                                        missingId = R.id.tvElapsed;
                                    }
                                } else {
                                    missingId = R.id.tvAwayScore;
                                }
                            } else {
                                missingId = R.id.tvAwayName;
                            }
                        } else {
                            missingId = R.id.liveBadge;
                        }
                    } else {
                        missingId = R.id.ivHomeLogo;
                    }
                } else {
                    missingId = R.id.ivAwayLogo;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId)));
            // Mode 8 (staff), and any mode value not listed above, builds a staff card.
            default:
                // Staff cards are inflated with no view check here, and any lookups are left to
                // StaffHolder.
                View inflate6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_staff_card, parent, false);
                // getClass() on a null view throws a NullPointerException, so this acts as a
                // non-null check before the holder is built.
                inflate6.getClass();
                return new StaffHolder(this, inflate6);
        }
    }

    /**
     * Casts getItem(position) to the current mode's model and writes it onto that mode's holder.
     * Each branch returns on its own, so only one mode's code runs per call. Each getClass() call
     * on an item is a non-null check that throws if the list holds null.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String simpleDateFormat;
        byte b = this.viewType;
        // This strategy is shared by every disk-cached Glide load below, in the highlight and
        // staff modes.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
        switch (b) {
            case (byte) 2:
                NavHolder navHolder = (NavHolder) holder;
                Object item2 = getItem(position);
                item2.getClass();
                TeamEntry teamEntry = (TeamEntry) item2;
                NavBinding navBinding = navHolder.binding;
                navBinding.titleText.setText(teamEntry.getTeamName());
                View view3 = navBinding.button;
                SportsCardAdapter sportsCardAdapter2 = navHolder.adapter;
                // The button and the whole row each get a listener on the same entry; the two
                // listeners differ only in the byte passed.
                view3.setOnClickListener(new ItemClickListener(sportsCardAdapter2, teamEntry, (byte) 0));
                View view4 = navBinding.root;
                view4.setOnClickListener(new ItemClickListener(sportsCardAdapter2, teamEntry, (byte) 1));
                // Focus is enabled even in touch mode so D-pad focus can land on the row. The key
                // listener receives keys only while the row holds focus.
                view4.setFocusable(true);
                view4.setFocusableInTouchMode(true);
                view4.setOnKeyListener(new KeyDispatcher(sportsCardAdapter2, teamEntry, (byte) 8));
                return;
            case (byte) 3:
                RosterHolder rosterHolder = (RosterHolder) holder;
                Object item3 = getItem(position);
                item3.getClass();
                PlayerInfo playerInfo2 = (PlayerInfo) item3;
                NavBinding navBinding2 = rosterHolder.binding;
                navBinding2.titleText.setText(playerInfo2.getPlayerName());
                View view5 = navBinding2.button;
                SportsCardAdapter sportsCardAdapter3 = rosterHolder.adapter;
                // Roster rows get click listeners only. Unlike team chips, they are not made
                // focusable here and get no key listener.
                view5.setOnClickListener(new RosterClickListener(sportsCardAdapter3, playerInfo2, (byte) 0));
                navBinding2.root.setOnClickListener(new RosterClickListener(sportsCardAdapter3, playerInfo2, (byte) 1));
                return;
            case (byte) 0:
                LeagueHolder leagueHolder = (LeagueHolder) holder;
                Object item0 = getItem(position);
                item0.getClass();
                LeagueItem leagueItem = (LeagueItem) item0;
                SportsCardAdapter leagueAdapter = leagueHolder.adapter;
                LeagueCardBinding leagueCardBinding = leagueHolder.binding;
                String logoUrl = leagueItem.logoUrl;
                // Null and blank logo URLs are both stored as null, so the holder has a single "no
                // logo" value.
                leagueHolder.imageUrl = logoUrl == null || StringsKt.isBlank(logoUrl) ? null : logoUrl;
                View leagueCard = leagueCardBinding.container;
                // The name is set as given, with no blank fallback.
                leagueCardBinding.nameText.setText(leagueItem.name);
                // The meta line is meta, plus " - " and metaExtra only when metaExtra is
                // non-blank. For example, "Premier" and "England" give "Premier - England", while
                // a blank extra gives just "Premier".
                StringBuilder metaBuilder = new StringBuilder();
                metaBuilder.append(leagueItem.meta);
                String metaExtra = leagueItem.metaExtra;
                if (metaExtra != null && !StringsKt.isBlank(metaExtra)) {
                    metaBuilder.append(" - ");
                    metaBuilder.append(metaExtra);
                }
                leagueCardBinding.metaText.setText(metaBuilder.toString());
                String leagueType = leagueItem.type;
                String typeLabel;
                // The type is upper-cased with Locale.US so the label does not change with the
                // device locale, such as the Turkish dotted i. A null or blank type shows
                // "LEAGUE".
                if (leagueType != null && !StringsKt.isBlank(leagueType)) {
                    Locale typeLocale = Locale.US;
                    typeLabel = CommonUtils2.toUpperCase(typeLocale, leagueType, typeLocale);
                } else {
                    typeLabel = "LEAGUE";
                }
                leagueCardBinding.typeText.setText(typeLabel);
                // The placeholder is set before loadLogo so a reused view never shows the previous
                // league's logo while the new one loads.
                leagueCardBinding.logoImage.setImageResource(R.drawable.placeholder_league);
                leagueHolder.loadLogo();
                // Click and key listeners are set on every bind because recycling removes both of
                // them.
                leagueCard.setOnClickListener(new ClickActionListener(leagueAdapter, leagueItem, (byte) 1));
                leagueCard.setOnKeyListener(new KeyDispatcher(leagueHolder, leagueAdapter, (byte) 1));
                return;
            case (byte) 4:
                MatchHolder matchHolder = (MatchHolder) holder;
                Object item4 = getItem(position);
                item4.getClass();
                // Mode 4 shows one HallOfFamePlayer: photo, name, sport and team.
                app.fenvarex.player.domain.model.HallOfFamePlayer matchItem = (app.fenvarex.player.domain.model.HallOfFamePlayer) item4;
                SportsCardAdapter sportsCardAdapter4 = matchHolder.adapter;
                String str = matchItem.getPlayerPhoto();
                HallOfFameBinding hallOfFameBinding2 = matchHolder.binding;
                TextView textView4 = hallOfFameBinding2.nameText;
                View view6 = hallOfFameBinding2.card;
                View view7 = hallOfFameBinding2.placeholder;
                ImageView imageView3 = hallOfFameBinding2.photoImage;
                textView4.setText(matchItem.getPlayerName());
                TextView textView5 = hallOfFameBinding2.subtitleText;
                // getSport must not return null, because its length is read directly.
                String str2 = matchItem.getSport();
                // Only the first character is upper-cased, using Locale.ROOT. "football" becomes
                // "Football", and an empty category stays empty.
                if (str2.length() > 0) {
                    String firstLetter = String.valueOf(str2.charAt(0));
                    firstLetter.getClass();
                    String upperCase = firstLetter.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    // substring(1) keeps the rest of the string unchanged, so "BASKETBALL" stays
                    // all upper-case and "eSports" becomes "ESports".
                    str2 = upperCase + str2.substring(1);
                }
                textView5.setText(str2);
                TextView textView6 = hallOfFameBinding2.detailText;
                String str3 = matchItem.getTeamName();
                // A null team shows as empty text, and the detail view stays visible.
                if (str3 == null) {
                    str3 = "";
                }
                textView6.setText(str3);
                // Exactly one of the photo and the placeholder is visible. A null or blank URL
                // hides the photo; otherwise the placeholder is hidden before the load starts.
                if (str == null || StringsKt.isBlank(str)) {
                    imageView3.setVisibility(8);
                    view7.setVisibility(0);
                } else {
                    view7.setVisibility(8);
                    imageView3.setVisibility(0);
                    // The circle-cropped request is passed through withPhotoFallback, together
                    // with the placeholder view, before into() starts it.
                    RequestBuilder matchOptions = com.bumptech.glide.Glide.with(imageView3).load(str).transform(new CircleCrop());
                    PlayerPhotoLoaderKt.withPhotoFallback((RequestBuilder) matchOptions, imageView3, view7).into(imageView3);
                }
                // Unlike mode 1, the ring's existing background is reused rather than reloaded.
                // The drawable, which may be null, is also passed to the focus listener.
                Drawable background2 = hallOfFameBinding2.ring.getBackground();
                GradientDrawable gradientDrawable2 = background2 instanceof GradientDrawable ? (GradientDrawable) background2 : null;
                // Same 2 dp stroke, truncated to whole pixels, as in mode 1.
                int i4 = (int) (2.0f * hallOfFameBinding2.root.getResources().getDisplayMetrics().density);
                // Without a GradientDrawable background no stroke is set, and the focus listener
                // below receives null.
                if (gradientDrawable2 != null) {
                    gradientDrawable2.setStroke(i4, -11908518);
                }
                view6.setOnClickListener(new ClickActionListener(sportsCardAdapter4, matchItem, (byte) 22));
                // The focus listener gets the same drawable and stroke width that were just
                // applied.
                view6.setOnFocusChangeListener(new FocusHighlightListener(gradientDrawable2, i4, (byte) 1));
                view6.setOnKeyListener(new KeyDispatcher(matchHolder, sportsCardAdapter4, (byte) 10));
                return;
            case (byte) 5:
                HighlightHolder highlightHolder = (HighlightHolder) holder;
                Object item5 = getItem(position);
                item5.getClass();
                // Mode 5 shows one Highlight: a title built as "home vs away", the date, the
                // score, a thumbnail and five logos.
                app.fenvarex.player.domain.model.Highlight mediaInfoRecord = (app.fenvarex.player.domain.model.Highlight) item5;
                SportsCardAdapter sportsCardAdapter5 = highlightHolder.adapter;
                String str4 = mediaInfoRecord.getAwayLogo();
                String str5 = mediaInfoRecord.getHomeLogo();
                String str6 = mediaInfoRecord.getThumb();
                app.fenvarex.player.databinding.ItemHighlightGridCardBinding profileBinding = highlightHolder.binding;
                ImageView imageView4 = (ImageView) profileBinding.ivThumb;
                View fallbackBackground = (View) profileBinding.fallbackBg;
                ImageView imageView6 = (ImageView) profileBinding.ivScoreAwayLogo;
                ImageView imageView7 = (ImageView) profileBinding.ivHomeLogo;
                ImageView imageView8 = (ImageView) profileBinding.ivAwayLogo;
                ImageView imageView9 = (ImageView) profileBinding.ivLeagueLogo;
                ImageView imageView10 = (ImageView) profileBinding.ivScoreHomeLogo;
                CardView cardView = (CardView) profileBinding.cardRoot;
                ((TextView) profileBinding.tvMatchTitle).setText(new StringBuilder(mediaInfoRecord.getHomeName()).append(" vs ").append(mediaInfoRecord.getAwayName()).toString());
                ((TextView) profileBinding.tvDate).setText(mediaInfoRecord.getDate());
                // A missing score is shown as "-". Home 2 with away null gives "2 - -".
                TextView textView7 = (TextView) profileBinding.tvScore;
                Object obj = mediaInfoRecord.getHomeScore();
                // Kept as an Object so that an Integer score and the "-" string concatenate the
                // same way.
                Object homeScore = obj == null ? "-" : obj;
                Integer num = mediaInfoRecord.getAwayScore();
                Object awayScore = num != null ? num : "-";
                textView7.setText(homeScore + " - " + awayScore);
                // With a thumbnail, the fallback background is hidden and the two large team logos
                // become INVISIBLE (4), which keeps their layout space. Without one, the fallback
                // and both logos are shown. The logos are loaded in either case. The loads that
                // follow request fixed pixel sizes: 40 for team logos, 32 for the league logo, and
                // 14, circle-cropped, for the score-line logos.
                if (str6 != null) {
                    imageView4.setVisibility(0);
                    fallbackBackground.setVisibility(8);
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView4).load(str6).diskCacheStrategy(cacheStrategy)).format(DecodeFormat.PREFER_RGB_565)).dontAnimate()).centerCrop()).into(imageView4);
                    imageView7.setVisibility(4);
                    imageView8.setVisibility(4);
                } else {
                    imageView4.setVisibility(8);
                    fallbackBackground.setVisibility(0);
                    imageView7.setVisibility(0);
                    imageView8.setVisibility(0);
                }
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView7).load(str5).override(40, 40)).diskCacheStrategy(cacheStrategy)).format(DecodeFormat.PREFER_RGB_565)).dontAnimate()).into(imageView7);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView8).load(str4).override(40, 40)).diskCacheStrategy(cacheStrategy)).format(DecodeFormat.PREFER_RGB_565)).dontAnimate()).into(imageView8);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView9).load(mediaInfoRecord.getLeagueLogo()).override(32, 32)).diskCacheStrategy(cacheStrategy)).format(DecodeFormat.PREFER_RGB_565)).dontAnimate()).into(imageView9);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView10).load(str5).override(14, 14)).diskCacheStrategy(cacheStrategy)).format(DecodeFormat.PREFER_RGB_565)).dontAnimate()).circleCrop()).into(imageView10);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView6).load(str4).override(14, 14)).diskCacheStrategy(cacheStrategy)).format(DecodeFormat.PREFER_RGB_565)).dontAnimate()).circleCrop()).into(imageView6);
                // Click, focus and key listeners are set on every bind. Recycling removes the
                // focus listener along with the six image requests.
                cardView.setOnClickListener(new ClickActionListener(sportsCardAdapter5, mediaInfoRecord, (byte) 25));
                cardView.setOnFocusChangeListener(new CardFocusListener((byte) 3));
                cardView.setOnKeyListener(new KeyDispatcher(highlightHolder, sportsCardAdapter5, (byte) 12));
                return;
            case (byte) 6:
                FrameViewHolder frameViewHolder = (FrameViewHolder) holder;
                Object item6 = getItem(position);
                item6.getClass();
                // Mode 6 shows one LiveFixture: the league, both teams, their scores, a status
                // label, the live badge and the team logos.
                app.fenvarex.player.domain.model.LiveFixture sportsEventInfo = (app.fenvarex.player.domain.model.LiveFixture) item6;
                String str8 = sportsEventInfo.getSport();
                String str9 = sportsEventInfo.getCategory();
                SportsCardAdapter sportsCardAdapter6 = frameViewHolder.adapter;
                ViewBindingHolder viewBindingHolder = frameViewHolder.binding;
                TextView textView8 = (TextView) viewBindingHolder.leagueNameText;
                View view8 = (FrameLayout) viewBindingHolder.card;
                ImageView imageView11 = (ImageView) viewBindingHolder.homeLogo;
                ImageView imageView12 = (ImageView) viewBindingHolder.awayLogo;
                // The league name is upper-cased with Locale.ROOT for a locale-independent label.
                String upperCase2 = sportsEventInfo.getLeagueName().toUpperCase(Locale.ROOT);
                upperCase2.getClass();
                textView8.setText(upperCase2);
                ((TextView) viewBindingHolder.homeNameText).setText(sportsEventInfo.getHomeName());
                ((TextView) viewBindingHolder.awayNameText).setText(sportsEventInfo.getAwayName());
                TextView textView9 = (TextView) viewBindingHolder.homeScoreText;
                Integer num2 = sportsEventInfo.getHomeScore();
                SportsScoreDisplay scoreDisplay = app.fenvarex.player.ui.sports.util.SportsScoreDisplay.INSTANCE;
                // isLive drives the live badge on its own, and it drives the score formatting only
                // when combined with showsScoreboard.
                boolean live = sportsEventInfo.isLive();
                // Both scores get the live formatting flag only when the event is live and
                // the category and sport keep a scoreboard (SportsScoreDisplay.showsScoreboard).
                textView9.setText(scoreDisplay.scoreText(num2, live && scoreDisplay.showsScoreboard(str9, str8)));
                ((TextView) viewBindingHolder.awayScoreText).setText(scoreDisplay.scoreText(sportsEventInfo.getAwayScore(), live && scoreDisplay.showsScoreboard(str9, str8)));
                // These three fields feed the status-label chain below, which leaves its result in
                // str11.
                TextView elapsedText = (TextView) viewBindingHolder.elapsedText;
                Locale locale = Locale.US;
                // Both the status code and the status name must be non-null, because equals is
                // called directly on the code and, in the later branches, on the name.
                String str11 = sportsEventInfo.getStatusCode();
                Integer num4 = sportsEventInfo.getElapsed();
                String str12 = sportsEventInfo.getStatusName();
                // Status label: period or minute while playing, otherwise a break label or the start date
                if (str11.equals("HT")) {
                    // "HT" is kept as it is.
                    str11 = "HT";
                } else if (str11.equals("BT")) {
                    // "BT" is shown as "Break".
                    str11 = "Break";
                } else if (ArraysKt.asList(new String[]{"1H", "2H", "ET"}).contains(str11) && num4 != null) {
                    // "1H", "2H" or "ET" with an elapsed minute show that minute, so "2H" with 67
                    // gives "67'". With no minute, these codes fall through to the later checks.
                    str11 = num4 + "'";
                } else if (!StringsKt.startsWith(str11, "Q", false) || str11.length() != 2) {
                    // Reached unless the code is a two-character Q code such as "Q3", which keeps
                    // its raw text. matches needs the whole code to fit the pattern, so "2nd"
                    // matches and is shown as it is, while "12th" does not match. Two-character P
                    // codes such as "P2" and codes containing "Top" or "Bot" are also kept as they
                    // stand.
                    Pattern compile = Pattern.compile("\\d(st|nd|rd|th)");
                    compile.getClass();
                    if (!compile.matcher(str11).matches() && (!StringsKt.startsWith(str11, "P", false) || str11.length() != 2)
                            && !StringsKt.contains(str11, "Top", false) && !StringsKt.contains(str11, "Bot", false)) {
                        // "PEN" is kept as it is, and "OT" and "AOT" both show "OT".
                        if (str11.equals("PEN")) {
                            str11 = "PEN";
                        } else if (str11.equals("OT") || str11.equals("AOT")) {
                            str11 = "OT";
                        } else if (!str11.equals("NS") && !str12.equals("Not Started") && !str12.equals("Scheduled")) {
                            // Any other code counts as in play unless the code is "NS" or the
                            // status name is "Not Started" or "Scheduled"; those go to the date
                            // branch. In play with a blank name shows the minute or "LIVE",
                            // otherwise the name itself. For example, "2H" with no minute and the
                            // name "Second Half" shows "Second Half".
                            if (StringsKt.isBlank(str12)) {
                                if (num4 != null) {
                                    str11 = num4 + "'";
                                } else {
                                    str11 = "LIVE";
                                }
                            } else {
                                str11 = str12;
                            }
                        } else {
                            // Events not yet started show their start date as MM/dd/yyyy. Input
                            // containing a T is parsed as an ISO timestamp with a zone offset.
                            // Input without one is parsed as a bare yyyy-MM-dd date.
                            String str14 = sportsEventInfo.getDate();
                            if (str14 == null || StringsKt.isBlank(str14)) {
                                simpleDateFormat = null;
                            } else {
                                try {
                                    // The input format is chosen by whether the string contains a
                                    // "T". The X pattern accepts zone offsets written as Z, +02,
                                    // +0200 or +02:00.
                                    DateFormat inputFormat = StringsKt.contains(str14, "T", false)
                                            ? new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", locale)
                                            : new SimpleDateFormat("yyyy-MM-dd", locale);
                                    // SimpleDateFormat formats in the default time zone. A
                                    // timestamp parsed with an offset can therefore land on a
                                    // different calendar day than its source. Bare dates parse and
                                    // format in the same zone, so they keep their day.
                                    DateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy", locale);
                                    Date parse = inputFormat.parse(str14);
                                    if (parse != null) {
                                        simpleDateFormat = outputFormat.format(parse);
                                    } else {
                                        simpleDateFormat = null;
                                    }
                                } catch (Exception e) {
                                    // Parse errors and any other exception map to null, and the
                                    // label then falls back as below.
                                    simpleDateFormat = null;
                                }
                            }
                            // A formatted date wins. Otherwise a non-blank status name is used,
                            // and if there is none the raw code, such as "NS", is left in place.
                            if (simpleDateFormat != null) {
                                str11 = simpleDateFormat;
                            } else if (!StringsKt.isBlank(str12)) {
                                str11 = str12;
                            }
                        }
                    }
                }
                // str11 now holds either a rewritten label or the raw code when no rule matched.
                // The live badge that follows depends on isLive alone, not on this text.
                elapsedText.setText(str11);
                ((LinearLayout) viewBindingHolder.liveBadge).setVisibility(live ? 0 : 8);
                ((RequestBuilder) com.bumptech.glide.Glide.with(imageView12).load(sportsEventInfo.getAwayLogo()).circleCrop()).into(imageView12);
                ((RequestBuilder) com.bumptech.glide.Glide.with(imageView11).load(sportsEventInfo.getHomeLogo()).circleCrop()).into(imageView11);
                // Both team logos above are loaded circle-cropped, with no size override or cache
                // setting of their own. The card then gets click and key listeners.
                view8.setOnClickListener(new ActionClickListener(sportsCardAdapter6, sportsEventInfo, (byte) 13));
                view8.setOnKeyListener(new KeyDispatcher(frameViewHolder, sportsCardAdapter6, (byte) 17));
                return;
            default:
                // The default branch covers mode 8 and any other value, matching the staff holder
                // that creation builds for its own default.
                StaffHolder staffHolder = (StaffHolder) holder;
                Object item8 = getItem(position);
                item8.getClass();
                app.fenvarex.player.TeamCoach coachInfo = (app.fenvarex.player.TeamCoach) item8;
                ImageView imageView14 = staffHolder.photoImage;
                staffHolder.nameText.setText(coachInfo.getName());
                // The role label is always "Manager". The nationality goes to the detail line,
                // which is hidden when it is null or blank.
                staffHolder.roleLabelText.setText("Manager");
                TextView textView12 = staffHolder.detailText;
                // A null nationality becomes empty text, so setText never receives null.
                String role = coachInfo.getNationality();
                if (role == null) {
                    role = "";
                }
                textView12.setText(role);
                // Visibility comes from a second read of the nationality, so both null and blank
                // hide the line.
                String role2 = coachInfo.getNationality();
                textView12.setVisibility(role2 == null || StringsKt.isBlank(role2) ? 8 : 0);
                String photoUrl = coachInfo.getPhoto();
                // With no photo URL the image is cleared, so a recycled view does not keep the
                // previous coach's photo.
                if (photoUrl == null || StringsKt.isBlank(photoUrl)) {
                    com.bumptech.glide.Glide.with(imageView14).clear(imageView14);
                    imageView14.setImageDrawable(null);
                } else {
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(staffHolder.itemView.getContext()).load(coachInfo.getPhoto()).override(240, 240)).format(DecodeFormat.PREFER_ARGB_8888)).diskCacheStrategy(cacheStrategy)).dontAnimate()).fitCenter()).into(imageView14);
                }
                // The click listener gets the holder's adapter and this coach.
                staffHolder.card.setOnClickListener(new StaffClickListener(staffHolder.adapter, coachInfo, (byte) 15));
                return;
        }
    }

    /**
     * Resets what each mode's bind set up before the holder is pooled for another item. Modes 2
     * and 3 and the staff mode need nothing reset here.
     */
    public void onViewRecycled(RecyclerView.ViewHolder baseViewHolder) {
        switch (this.viewType) {
            case (byte) 0:
                LeagueHolder leagueHolder = (LeagueHolder) baseViewHolder;
                leagueHolder.getClass();
                LeagueCardBinding leagueCardBinding = leagueHolder.binding;
                View container = leagueCardBinding.container;
                // Both listeners are removed here, and the next bind sets them again.
                container.setOnClickListener((View.OnClickListener) null);
                container.setOnKeyListener((View.OnKeyListener) null);
                ImageView imageView = leagueCardBinding.logoImage;
                RequestManager f = com.bumptech.glide.Glide.with(imageView);
                // getClass() is a non-null check on the RequestManager before clear cancels the
                // logo load.
                f.getClass();
                f.clear(imageView);
                imageView.setImageResource(R.drawable.placeholder_league);
                // Cleared here, unlike on detach, because a recycled holder will next be bound to
                // a different item.
                leagueHolder.imageUrl = null;
                return;
            case (byte) 4:
                MatchHolder matchHolder = (MatchHolder) baseViewHolder;
                matchHolder.getClass();
                View view2 = matchHolder.binding.card;
                // Any running view animation is cancelled and the scale restored to 1, so a pooled
                // card starts unscaled for its next item.
                view2.animate().cancel();
                view2.setScaleX(1.0f);
                view2.setScaleY(1.0f);
                view2.setOnFocusChangeListener((View.OnFocusChangeListener) null);
                // Only the drawable is dropped here. The next bind either loads the photo again or
                // hides it behind the placeholder.
                matchHolder.binding.photoImage.setImageDrawable(null);
                return;
            case (byte) 5:
                HighlightHolder highlightHolder = (HighlightHolder) baseViewHolder;
                highlightHolder.getClass();
                app.fenvarex.player.databinding.ItemHighlightGridCardBinding profileBinding = highlightHolder.binding;
                View cardView = (CardView) profileBinding.cardRoot;
                // This is the same animation and scale reset as in mode 4.
                cardView.animate().cancel();
                cardView.setScaleX(1.0f);
                cardView.setScaleY(1.0f);
                cardView.setOnFocusChangeListener((View.OnFocusChangeListener) null);
                ImageView homeLogo = (ImageView) profileBinding.ivHomeLogo;
                // Each of the six image views has its Glide request cleared, which cancels loads
                // still in flight so that none lands on the card's next item.
                com.bumptech.glide.Glide.with(homeLogo).clear(homeLogo);
                ImageView awayLogo = (ImageView) profileBinding.ivAwayLogo;
                com.bumptech.glide.Glide.with(awayLogo).clear(awayLogo);
                ImageView leagueLogo = (ImageView) profileBinding.ivLeagueLogo;
                com.bumptech.glide.Glide.with(leagueLogo).clear(leagueLogo);
                ImageView thumbnail = (ImageView) profileBinding.ivThumb;
                com.bumptech.glide.Glide.with(thumbnail).clear(thumbnail);
                ImageView scoreHomeLogo = (ImageView) profileBinding.ivScoreHomeLogo;
                com.bumptech.glide.Glide.with(scoreHomeLogo).clear(scoreHomeLogo);
                ImageView scoreAwayLogo = (ImageView) profileBinding.ivScoreAwayLogo;
                com.bumptech.glide.Glide.with(scoreAwayLogo).clear(scoreAwayLogo);
                return;
            case (byte) 6:
                FrameViewHolder frameViewHolder = (FrameViewHolder) baseViewHolder;
                frameViewHolder.getClass();
                ViewBindingHolder viewBindingHolder = frameViewHolder.binding;
                ((FrameLayout) viewBindingHolder.card).setOnFocusChangeListener((View.OnFocusChangeListener) null);
                // The focus listener has just been removed, and both team logo requests are
                // cleared next.
                ImageView liveAwayLogo = (ImageView) viewBindingHolder.awayLogo;
                com.bumptech.glide.Glide.with(liveAwayLogo).clear(liveAwayLogo);
                ImageView liveHomeLogo = (ImageView) viewBindingHolder.homeLogo;
                com.bumptech.glide.Glide.with(liveHomeLogo).clear(liveHomeLogo);
                return;
            // Modes 2 and 3 and the staff mode keep their views as they were bound, and their next
            // bind overwrites them.
            default:
                return;
        }
    }

    /**
     * League mode loads the logo on every attach, matching the clear in onViewDetachedFromWindow.
     */
    public void onViewAttachedToWindow(RecyclerView.ViewHolder baseViewHolder) {
        // Only league mode reacts to attach; the other modes load their images during bind.
        if (this.viewType == 0) {
            ((LeagueHolder) baseViewHolder).loadLogo();
        }
    }

    /**
     * Detaching cancels the league logo request and restores the placeholder. It leaves imageUrl
     * set, so the holder still carries its URL when attached again. Only recycling clears
     * imageUrl.
     */
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder baseViewHolder) {
        // The detach handling applies only to league mode; every other mode leaves its views alone
        // when they leave the window.
        if (this.viewType == 0) {
            LeagueHolder leagueHolder = (LeagueHolder) baseViewHolder;
            ImageView imageView = leagueHolder.binding.logoImage;
            // getClass() is the same non-null check on the RequestManager as on recycle.
            RequestManager f = com.bumptech.glide.Glide.with(imageView);
            f.getClass();
            f.clear(imageView);
            imageView.setImageResource(R.drawable.placeholder_league);
        }
    }

}
