/*
 * Shows live fixtures in a RecyclerView as match cards, optionally followed by one view-more item.
 * setMatches filters by teamFilter when it is set, caps the list at visibleLimit when a view-more
 * listener exists, and submits the result for diffing. onCreateViewHolder inflates a card or the
 * view-more layout by view type. onBindViewHolder fills a card's names, scores, status and logos
 * and wires its listeners. onViewRecycled clears Glide requests and the focus listener so a reused
 * holder starts clean.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.domain.model.LiveFixture;
import app.fenvarex.player.ui.sports.util.SportsScoreDisplay;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LiveNowAdapter extends ListAdapter {

    public final ValueTransform itemListener;
    /**
     * When null, the list is never capped and no view-more item is added.
     */
    public final PlayerDataSource moreListener;
    /**
     * When non-null, only fixtures whose category equals it are listed; null lists all of them.
     */
    public String teamFilter;
    /**
     * Largest number of match cards before the view-more item; the constructor fixes it at 15.
     */
    public final byte visibleLimit;
    /**
     * Count after filtering but before the cap, so it can exceed the number of cards shown.
     */
    public int matchCount;

    public static final CardDiffCallback DIFF_CALLBACK = new CardDiffCallback((byte) 15);
    
    // Cached Typefaces for different styles
    public static final Typeface LIGHT_TYPEFACE = Typeface.create("sans-serif-light", Typeface.NORMAL);
    public static final Typeface MEDIUM_TYPEFACE = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    public LiveNowAdapter(PlayerDataSource moreListener, ValueTransform itemListener) {
        // The shared diff callback lets ListAdapter compare old and new lists off the main thread.
        super(DIFF_CALLBACK);
        this.itemListener = itemListener;
        this.moreListener = moreListener;
        visibleLimit = 15;
        this.teamFilter = null;
    }

    public void setMatches(List<LiveFixture> matches) {
        // A null list fails here with NullPointerException, before the count or the list changes.
        matches.getClass();
        var filtered = matches;
        if (teamFilter != null) {
            var temp = new ArrayList<LiveFixture>();
            for (var m : matches) {
                // Intrinsics.areEqual is null-safe, so a fixture with a null category never
                // matches a non-null filter.
                if (Intrinsics.areEqual(m.getCategory(), teamFilter)) {
                    temp.add(m);
                }
            }
            filtered = temp;
        }
        
        // Number of matches after filtering
        this.matchCount = filtered.size();
        
        var list = new ArrayList();
        // Limit the list only when a view-more listener is set and there are more items than the limit
        var useLimit = moreListener != null && filtered.size() > visibleLimit;
        
        // With 20 filtered fixtures and a listener, this yields the first 15 cards plus a
        // view-more item, 16 items in all. Without a listener, all 20 cards are shown.
        var toDisplay = useLimit ? CollectionsKt.take(filtered, visibleLimit) : filtered;
        
        for (var e : toDisplay) {
            list.add(new MatchListItem(e));
        }
        
        if (useLimit) {
            list.add(ViewMoreListItem.INSTANCE);
        }
        
        // submitList diffs asynchronously, so the displayed items may change after this method
        // returns.
        submitList(list);
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is a match card and 1 is the view-more item; onCreateViewHolder branches on
        // these same values.
        var item = (LiveNowListItem) this.getItem(position);
        if (item instanceof MatchListItem) return 0;
        if (item instanceof ViewMoreListItem) return 1;
        // Any other item type is reported as unreachable; 0 is returned only if that call returns.
        Logger2.unreachable();
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the item, selects which binding path runs.
        if (holder instanceof TabItemHolder) {
            var e = this.getItem(position);
            var item = (MatchListItem) e;
            var h = (TabItemHolder) holder;
            var m = item.match;
            var adapter = h.adapter;
            m.getClass();

            var title = m.getSport();
            var subtitle = m.getCategory();
            var live = m.isLive();
            var b = h.binding;
            var tvLeagueName = b.leagueNameText;
            var ivHomeLogo = b.homeLogo;
            var ivAwayLogo = b.awayLogo;
            var liveBadge = (GradientFocusFrame) b.card;
            var tvAwayName = b.awayNameText;
            var tvHomeName = b.homeNameText;
            
            // UPPERCASE COUNTRY NAME
            tvLeagueName.setText(m.getLeagueName().toUpperCase(Locale.ROOT));
            
            tvHomeName.setText(m.getHomeName());
            tvAwayName.setText(m.getAwayName());
            // A score is shown only for a live fixture whose category and sport show a scoreboard;
            // otherwise scoreText receives false.
            b.homeScoreText.setText(SportsScoreDisplay.INSTANCE.scoreText(m.getHomeScore(),live&&SportsScoreDisplay.INSTANCE.showsScoreboard(subtitle,title)));
            b.awayScoreText.setText(SportsScoreDisplay.INSTANCE.scoreText(m.getAwayScore(),live&&SportsScoreDisplay.INSTANCE.showsScoreboard(subtitle,title)));

            // Status text for the elapsed field
            var t = m.getStatusCode();
            var rank = m.getElapsed();
            var status = m.getStatusName();
            // The text starts as the raw status code and is replaced by the first rule below that
            // matches.
            var resultText = t;
            
            var loc = Locale.US;
            if (t.equals("HT")) resultText = "HT";
            else if (t.equals("BT")) resultText = "Break";
            else if (CollectionsKt.listOf(new String[] { "1H", "2H", "ET" }).contains(t) && rank != null) {
                // During halves and extra time the elapsed minute is shown, so 2H with elapsed 67
                // reads 67'. Without an elapsed value the code itself is kept.
                resultText = rank + "'";
            } else if (StringsKt.startsWith(t, "Q", false) && t.length() == 2) {
                resultText = t; // Shows Q1, Q2, Q3
            } else if (Pattern.compile("\\d(st|nd|rd|th)").matcher(t).matches() || (StringsKt.startsWith(t, "P", false) && t.length() == 2) || StringsKt.contains(t, "Top", false) || StringsKt.contains(t, "Bot", false)) {
                // Matches ordinals such as 3rd, two-character codes starting with P, and any code
                // containing Top or Bot.
                resultText = t; // Period names are shown as they are
            } else if (t.equals("PEN")) resultText = "PEN";
            else if (t.equals("OT") || t.equals("AOT")) resultText = "OT";
            else if (t.equals("NS") || status.equals("Not Started") || status.equals("Scheduled")) {
                // A not-started fixture shows its date as MM/dd/yyyy. A value containing T is
                // parsed as a date-time with an offset; any other value is parsed as a plain
                // yyyy-MM-dd date.
                var s = m.getDate();
                String formattedDate = null;
                if (s != null && !StringsKt.isBlank(s)) {
                    try {
                        SimpleDateFormat inputFormat;
                        // Both parse and output use Locale.US, so digits and month handling don't
                        // follow the device locale.
                        if (StringsKt.contains(s, "T", false)) {
                            inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", loc);
                        } else {
                            inputFormat = new SimpleDateFormat("yyyy-MM-dd", loc);
                        }
                        var outputFormat = new SimpleDateFormat("MM/dd/yyyy", loc);
                        var date = inputFormat.parse(s);
                        if (date != null) {
                            formattedDate = outputFormat.format(date);
                        }
                    } catch (Exception unused) {
                        // ignore
                    }
                }
                // When the date is blank or fails to parse, the status name is used; if that is
                // blank too, the raw code stays.
                if (formattedDate != null) resultText = formattedDate;
                else if (!StringsKt.isBlank(status)) resultText = status;
            } else if (StringsKt.isBlank(status)) {
                // With no status name, the elapsed minute is shown, for example 12', or LIVE when
                // there is no elapsed value.
                if (rank != null) resultText = rank + "'";
                else resultText = "LIVE";
            } else {
                // Any other code shows the status name as given.
                resultText = status;
            }
            
            b.elapsedText.setText(resultText);
            // GONE removes the badge from layout for a fixture that is not live, so it takes no
            // space.
            b.liveBadge.setVisibility(live ? View.VISIBLE : View.GONE);

            // LIGHT TYPOGRAPHY - Apply cached Typefaces
            tvHomeName.setTypeface(LIGHT_TYPEFACE);
            tvAwayName.setTypeface(LIGHT_TYPEFACE);
            
            // Slightly translucent white
            tvHomeName.setTextColor(0xE6FFFFFF);
            // Alpha 0xE6 is 230 of 255, about 90% opaque.
            tvAwayName.setTextColor(0xE6FFFFFF);

            // The away-logo view shows the away logo and the home logo view the home logo. Both load at
            // 40×40 in RGB_565, which uses 2 bytes per pixel instead of 4.
            var ivLeagueLogo = ivAwayLogo;
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(ivLeagueLogo).load(m.getAwayLogo()).override(40, 40)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).format(DecodeFormat.PREFER_RGB_565)).dontAnimate()).circleCrop()).into(ivLeagueLogo);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(ivHomeLogo).load(m.getHomeLogo()).override(40, 40)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).format(DecodeFormat.PREFER_RGB_565)).dontAnimate()).circleCrop()).into(ivHomeLogo);
            
            // Set click, focus and key listeners
            liveBadge.setOnClickListener(new ActionClickListener(adapter, m, (byte) 12));
            // Each bind sets new listeners, replacing those left from a previous fixture. The
            // click listener captures this fixture, while the focus and key listeners get the
            // holder.
            liveBadge.setOnFocusChangeListener(new FocusChangeHandler2(h,(byte) 10));
            liveBadge.setOnKeyListener(new KeyDispatcher(h, adapter, (byte) 16));
        } else if (holder instanceof AdapterViewHolder) {
            var h = (AdapterViewHolder) holder;
            var b = h.itemView;
            var b2 = h.adapter;
            // Listeners are set again on every bind because onViewRecycled clears the focus
            // listener.
            b.setOnClickListener(new ClickRouter(b2, (byte)14));
            b.setOnFocusChangeListener(new FocusChangeListener2((byte) 8));
            b.setOnKeyListener(new ActivityKeyListener(h, (byte) 8));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 1 inflates the view-more layout; any other value builds a match card.
        if (viewType == 1) {
            var inflate = UrlJoiner.inflate(parent,R.layout.item_live_now_view_more, parent, false);
            return new AdapterViewHolder(this, Objects.requireNonNull(inflate));
        }
        var root = UrlJoiner.inflate(parent,R.layout.item_live_now_card, parent, false);
        // The root must be a GradientFocusFrame. It is passed twice to the binding, as root and as
        // card, and onBindViewHolder casts the card back.
        var frame = (GradientFocusFrame) root;
        
        // Required children are looked up in a fixed order, and the first one missing throws with
        // its resource name. A layout that renames an ID therefore fails when the holder is
        // created, not later during bind.
        var ivAwayLogo = (ImageView) ViewBindings.findChildViewById(root,R.id.ivAwayLogo);
        if (ivAwayLogo != null) {
            var ivHomeLogo = (ImageView) ViewBindings.findChildViewById(root,R.id.ivHomeLogo);
            if (ivHomeLogo != null) {
                var liveBadge = (LinearLayout) ViewBindings.findChildViewById(root,R.id.liveBadge);
                if (liveBadge != null) {
                    var tvAwayName = (TextView) ViewBindings.findChildViewById(root,R.id.tvAwayName);
                    if (tvAwayName != null) {
                        var tvAwayScore = (TextView) ViewBindings.findChildViewById(root,R.id.tvAwayScore);
                        if (tvAwayScore != null) {
                            var tvElapsed = (TextView) ViewBindings.findChildViewById(root,R.id.tvElapsed);
                            if (tvElapsed != null) {
                                var tvHomeName = (TextView) ViewBindings.findChildViewById(root,R.id.tvHomeName);
                                if (tvHomeName != null) {
                                    var tvHomeScore = (TextView) ViewBindings.findChildViewById(root,R.id.tvHomeScore);
                                    if (tvHomeScore != null) {
                                        var tvLeagueName = (TextView) ViewBindings.findChildViewById(root,R.id.tvLeagueName);
                                        if (tvLeagueName != null) {
                                            var binding =
                                                    new ViewBindingHolder(
                                                            frame,
                                                            frame,
                                                            ivAwayLogo,
                                                            ivHomeLogo,
                                                            liveBadge,
                                                            tvAwayName,
                                                            tvAwayScore,
                                                            tvElapsed,
                                                            tvHomeName,
                                                            tvHomeScore,
                                                            tvLeagueName,
                                                            (byte) 4);
                                            return new TabItemHolder(this, binding);
                                        }
                                        var missingId = R.id.tvLeagueName;
                                        var missingIdName = root.getResources().getResourceName(missingId);
                                        // Intrinsics.throwJavaNpe throws a NullPointerException,
                                        // so the return null after it is not reached; the same
                                        // holds for each branch below.
                                        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingIdName));
                                        return null;
                                    }
                                    var missingId = R.id.tvHomeScore;
                                    var missingIdName = root.getResources().getResourceName(missingId);
                                    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingIdName));
                                    return null;
                                }
                                var missingId = R.id.tvHomeName;
                                var missingIdName = root.getResources().getResourceName(missingId);
                                Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingIdName));
                                return null;
                            }
                            var missingId = R.id.tvElapsed;
                            var missingIdName = root.getResources().getResourceName(missingId);
                            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingIdName));
                            return null;
                        }
                        var missingId = R.id.tvAwayScore;
                        var missingIdName = root.getResources().getResourceName(missingId);
                        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingIdName));
                        return null;
                    }
                    var missingId = R.id.tvAwayName;
                    var missingIdName = root.getResources().getResourceName(missingId);
                    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingIdName));
                    return null;
                }
                var missingId = R.id.liveBadge;
                var missingIdName = root.getResources().getResourceName(missingId);
                Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingIdName));
                return null;
            }
            var missingId = R.id.ivHomeLogo;
            var missingIdName = root.getResources().getResourceName(missingId);
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingIdName));
            return null;
        }
        var missingId = R.id.ivAwayLogo;
        var missingIdName = root.getResources().getResourceName(missingId);
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingIdName));
        return null;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A null holder fails here with NullPointerException.
        holder.getClass();
        var b = holder.itemView;
        if (holder instanceof TabItemHolder) {
            var binding = ((TabItemHolder) holder).binding;
            var liveBadge = (GradientFocusFrame) binding.card;
            var ivHomeLogo = binding.homeLogo;
            var ivLeagueLogo = binding.awayLogo;
            // Only the focus listener is cleared on cards; the click and key listeners stay until
            // the next bind replaces them.
            liveBadge.setOnFocusChangeListener(null);
            RequestManager leagueRequests = com.bumptech.glide.Glide.with(ivLeagueLogo);
            leagueRequests.getClass();
            // Clearing cancels any pending logo load, so a late image can't land in a view that
            // now shows another fixture.
            leagueRequests.clear(ivLeagueLogo);
            RequestManager homeRequests = com.bumptech.glide.Glide.with(ivHomeLogo);
            homeRequests.getClass();
            homeRequests.clear(ivHomeLogo);
        } else {
            if (holder instanceof AdapterViewHolder) {
                // The animation is cancelled and scale reset to 1, so a reused view-more item
                // starts at normal size even if an animation had scaled it.
                b.animate().cancel();
                b.setScaleX(1.0f);
                b.setScaleY(1.0f);
                b.setOnFocusChangeListener(null);
            }
        }
    }
}
