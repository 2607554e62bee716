package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.HighlightPlayerActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.TrailerActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.WrestlingPromotionSnapshot;
import app.fenvarex.player.ui.sports.leaguedetail.WweStaticData;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;

/**
 * Helpers of the wrestling pages of the league screen: text views, category labels, wrestler and
 * media cards, the promotion the page shows, image addresses, and what a card opens.
 */
public class LoaderUtils {

    /** Guards sharedExecutor: BaseListAdapter creates the diff executor that all its adapters share once, under it. */
    public static final Object LOCK = new Object();
    public static java.util.concurrent.ExecutorService sharedExecutor;

    public LoaderUtils() {
    }

    /** The constructor that FontKey, which shares this base, calls. */
    public LoaderUtils(int unused) {
    }

    /** A one-line label in the page's type: size in sp, colour as an ARGB int, bold or regular. */
    public static TextView createTextView(Context context, String text, float sizeSp, int color, boolean bold) {
        TextView view = new TextView(context);
        view.setText(text == null ? "" : text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setTypeface(Typeface.create(bold ? "sans-serif-medium" : "sans-serif", bold ? Typeface.BOLD : Typeface.NORMAL));
        view.setIncludeFontPadding(false);
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    /** The small upper-case pill above a card's title; solid gives it a filled accent background. */
    public static TextView createCategoryLabel(Context context, String category, boolean solid) {
        TextView label = createTextView(context, category == null ? "" : category.toUpperCase(Locale.ROOT), 9.0F, -1, true);
        float density = context.getResources().getDisplayMetrics().density;
        int padH = (int) (9 * density);
        int padV = (int) (4 * density);
        label.setPadding(padH, padV, padH, padV);
        label.setLetterSpacing(0.08F);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(10 * density);
        if (solid) {
            background.setColor(0xFF6495ED);
        } else {
            background.setColor(0x336495ED);
            background.setStroke((int) density, 0xFF6495ED);
        }
        label.setBackground(background);
        label.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return label;
    }

    /**
     * An image address as the page loads it: a path on the backend ("/images/...") is put under
     * api_host, "//host/..." gets https, a blank address gives null and anything else is kept.
     */
    public static String resolveImageUrl(Context context, String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        String clean = url.trim();
        if (clean.startsWith("//")) {
            return "https:" + clean;
        }
        if (clean.startsWith("/")) {
            String host = context.getString(R.string.api_host);
            while (host.endsWith("/")) {
                host = host.substring(0, host.length() - 1);
            }
            return host + clean;
        }
        return clean;
    }

    /**
     * The promotion the wrestling page shows, normalised for the page; null until its snapshot
     * has arrived.
     */
    public static WrestlingPromotionSnapshot getPromotion(LeagueDetailActivity activity) {
        return activity.promotionProfile;
    }

    /** A weekly show (one with an air window) can be live; other cards never are. */
    public static boolean isLiveProgram(LeagueDetailActivity activity, WweStaticData.MediaCard event) {
        return event != null && event.getLiveWindow() != null;
    }

    /** The wrestler's card dialog: brand, name, role, portrait, bio, moves, highlights and facts. */
    public static void openProfile(LeagueDetailActivity activity, WweStaticData.Superstar wrestler) {
        List<Pair<String, String>> facts = new ArrayList<>();
        addFact(facts, "Height", wrestler.getHeight());
        addFact(facts, "Weight", wrestler.getWeight());
        addFact(facts, "Hometown", wrestler.getHometown());
        addFact(facts, "Brand", wrestler.getBrand());
        LeagueUiUtils.showPlayerCardDialog(activity, wrestler.getBrand(), wrestler.getName(), wrestler.getRole(),
                wrestler.getImageUrl(), wrestler.getBio(), wrestler.getSignatureMoves(), wrestler.getCareerHighlights(),
                facts, null, null, false, Collections.emptyList(), 0);
    }

    /**
     * A card with a streamable address plays it: a YouTube video on the trailer screen, any other
     * stream in the highlight player. Other cards show their details.
     */
    public static void openPlayerForEvent(LeagueDetailActivity activity, WweStaticData.MediaCard event) {
        String url = event.getPlaybackUrl();
        if (!WorkUtils.isStreamableUrl(url)) {
            LeagueUiUtils.showEventDetailDialog(activity, event);
            return;
        }
        String videoId = YoutubeIdExtractor.extractVideoId(url);
        if (videoId != null) {
            activity.startActivity(new Intent(activity, TrailerActivity.class).putExtra("trailerUrl", "https://youtu.be/".concat(videoId))
                    .putExtra("toastLabel", "Playing Highlight")
                    .putExtra("toastUnavailableLabel", "Highlight Unavailable"));
        } else {
            activity.startActivity(new Intent(activity, HighlightPlayerActivity.class).putExtra("highlight_url", url));
        }
    }

    /** A roster card: portrait, name and role; OK opens the wrestler's card dialog. */
    public static View createWrestlerCard(LeagueDetailActivity activity, LinearLayout row, WweStaticData.Superstar wrestler) {
        LinearLayout card = card(activity, 138);
        ImageView image = image(activity, card, 150, wrestler.getImageUrl(), true);
        card.addView(image);
        TextView name = createTextView(activity, wrestler.getName(), 12.8F, -1, true);
        name.setMaxLines(1);
        name.setPadding(LeagueUtils.dpToPx(activity, 9), LeagueUtils.dpToPx(activity, 8), LeagueUtils.dpToPx(activity, 9), 0);
        card.addView(name);
        TextView role = createTextView(activity, wrestler.getRole(), 8.2F, -6643532, false);
        role.setMaxLines(2);
        role.setPadding(LeagueUtils.dpToPx(activity, 9), LeagueUtils.dpToPx(activity, 3), LeagueUtils.dpToPx(activity, 9), LeagueUtils.dpToPx(activity, 9));
        card.addView(role);
        card.setOnClickListener(v -> openProfile(activity, wrestler));
        return card;
    }

    /**
     * A show, title or video card: picture, category, title and subtitle. OK plays a video that
     * has a streamable address and shows the details of anything else.
     */
    public static View createEventCard(LeagueDetailActivity activity, LinearLayout row, WweStaticData.MediaCard event) {
        LinearLayout card = card(activity, 220);
        card.addView(image(activity, card, 124, event.getImageUrl(), false));
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        int pad = LeagueUtils.dpToPx(activity, 10);
        body.setPadding(pad, pad, pad, pad);
        body.addView(createCategoryLabel(activity, event.getCategory(), false));
        TextView title = createTextView(activity, event.getTitle(), 12.0F, -1, true);
        title.setMaxLines(2);
        title.setPadding(0, LeagueUtils.dpToPx(activity, 6), 0, 0);
        body.addView(title);
        TextView subtitle = createTextView(activity, event.getSubtitle(), 9.5F, -6643532, false);
        subtitle.setMaxLines(1);
        subtitle.setPadding(0, LeagueUtils.dpToPx(activity, 3), 0, 0);
        body.addView(subtitle);
        card.addView(body);
        card.setOnClickListener(v -> {
            WrestlingPromotionSnapshot promotion = getPromotion(activity);
            boolean isVideo = false;
            if (promotion != null) {
                for (WweStaticData.MediaCard video : promotion.getVideos()) {
                    if (video.getTitle().equals(event.getTitle())) {
                        isVideo = true;
                        break;
                    }
                }
            }
            if (isVideo && WorkUtils.isStreamableUrl(event.getPlaybackUrl())) {
                openPlayerForEvent(activity, event);
            } else {
                LeagueUiUtils.showEventDetailDialog(activity, event);
            }
        });
        return card;
    }

    /** A set of exactly one element, as the league matchers take it. */
    public static Set<String> singleton(String value) {
        return Collections.singleton(value);
    }

    public static Set<String> singletonSet(String value) {
        return singleton(value);
    }

    private static void addFact(List<Pair<String, String>> facts, String label, String value) {
        if (value != null && !value.trim().isEmpty()) {
            facts.add(new Pair<>(label, value));
        }
    }

    private static LinearLayout card(LeagueDetailActivity activity, int widthDp) {
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setFocusable(true);
        card.setFocusableInTouchMode(true);
        card.setClickable(true);
        card.setClipToOutline(true);
        card.setBackground(activity.getDrawable(R.drawable.bg_glass_data_row));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LeagueUtils.dpToPx(activity, widthDp), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(LeagueUtils.dpToPx(activity, 10));
        card.setLayoutParams(params);
        card.setOnFocusChangeListener((v, hasFocus) -> {
            float scale = hasFocus ? 1.06F : 1.0F;
            v.animate().scaleX(scale).scaleY(scale).setDuration(120L).start();
        });
        return card;
    }

    private static ImageView image(LeagueDetailActivity activity, LinearLayout card, int heightDp, String url, boolean fit) {
        ImageView image = new ImageView(activity);
        image.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LeagueUtils.dpToPx(activity, heightDp)));
        image.setScaleType(fit ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(0xFF141722);
        String resolved = resolveImageUrl(activity, url);
        if (resolved != null) {
            Glide.with(activity).load(resolved).into(image);
        }
        return image;
    }

    /** A wrestling page starts on its command center while the promotion snapshot loads. */
    public static void prepareWrestling(LeagueDetailActivity activity) {
        activity.getBinding().wweCommandCenter.getRoot().setVisibility(View.VISIBLE);
    }

    /** The page loader stays shown while the promotion snapshot is still loading (none yet, request running), else it is hidden. */
    public static void showPromotionLoader(LeagueDetailActivity activity) {
        LeagueDetailState state = (LeagueDetailState) activity.getViewModel().state.getValue();
        if (state.source == null && state.isFavorite) {
            activity.getBinding().shimmerContent.setVisibility(View.VISIBLE);
            activity.getBinding().shimmerContent.startShimmer();
        } else {
            activity.getBinding().shimmerContent.stopShimmer();
            activity.getBinding().shimmerContent.setVisibility(View.GONE);
        }
    }

    /** Kotlin's SetBuilder.build: freezes the set's map; an empty set gives the shared EMPTY. */
    public static Set build(MapBackedSet set) {
        set.map.build();
        return set.size() > 0 ? set : MapBackedSet.EMPTY;
    }
}
