/*
 * Adapter for the sports hero carousel. Lists go through an AsyncListDiffer: setItems submits
 * them, pages match by item id and count as unchanged when equal, and every bind reads the
 * differ's current list. Venues live in a separate map, so setVenue can refresh a page with
 * notifyItemChanged without submitting a new list. The shared focused flag is applied both on full
 * binds and on "focus" payload binds. A page click passes its item to listener.
 */
package unnamed;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.FixtureMedia;
import app.fenvarex.player.R;
import app.fenvarex.player.databinding.ItemHeroCarouselPageBinding;
import app.fenvarex.player.ui.sports.components.myteams.MyTeamCardAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The sports hero's carousel: one page per favourite team with a current game (TeamGameItem). A
 * page click goes to listener; venues arrive later, keyed by the game's event id; the "focus"
 * payload restyles the team names only.
 */
public final class ScrollController extends RecyclerView.Adapter<TeamViewHolder> {
    /**
     * Items with equal ids are the same page, so a team whose game details change keeps its page
     * and gets a change rather than a remove and insert.
     */
    public static final DiffUtil.ItemCallback<TeamGameItem> DIFF = new DiffUtil.ItemCallback<TeamGameItem>() {
        @Override
        public boolean areItemsTheSame(TeamGameItem oldItem, TeamGameItem newItem) {
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(TeamGameItem oldItem, TeamGameItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * The differ computes diffs off the main thread and applies them later, so getCurrentList can
     * still return the previous list right after setItems.
     */
    public final AsyncListDiffer<TeamGameItem> differ = new AsyncListDiffer<>(this, DIFF);
    public final ValueTransform listener;
    /** Venues by event id, kept across list updates; a venue stored before its page binds still shows. */
    public final LinkedHashMap<String, String> venues = new LinkedHashMap<>();
    /**
     * Read on every full bind and every "focus" payload bind, so it must be set before those binds
     * are triggered.
     */
    public boolean focused;

    public ScrollController(ValueTransform listener) {
        this.listener = listener;
    }

    public final void setItems(List<TeamGameItem> items) {
        this.differ.submitList(items);
    }

    /** Stores the venue of an event and rebinds the pages showing that game; an unchanged venue rebinds nothing. */
    public final void setVenue(String eventId, String venue) {
        // Returns early when the stored venue equals the new one. A null venue for an event with
        // no entry also returns here, since both are null.
        if (Intrinsics.areEqual(this.venues.get(eventId), venue)) {
            return;
        }
        this.venues.put(eventId, venue);
        List<TeamGameItem> items = this.differ.getCurrentList();
        // The loop does not stop at the first match, so every page whose game has this event id is
        // rebound.
        for (int i = 0; i < items.size(); i++) {
            MatchEvent event = items.get(i).getEvent();
            if (event != null && Intrinsics.areEqual(event.getId(), eventId)) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder receives this adapter along with the inflated page binding.
        return new TeamViewHolder(this, ItemHeroCarouselPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position, List<Object> payloads) {
        // Only "focus" payloads restyle in place; anything else is a full bind.
        if (!payloads.isEmpty() && allFocus(payloads)) {
            // Only the team-name styling changes here; the rest of the page keeps its last full
            // bind.
            holder.applyFocusStyle(this.focused);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    /**
     * An empty list would count as all focus, which is why the caller tests isEmpty first.
     */
    private static boolean allFocus(List<Object> payloads) {
        for (Object payload : payloads) {
            if (!"focus".equals(payload)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        TeamGameItem item = this.differ.getCurrentList().get(position);
        ItemHeroCarouselPageBinding binding = holder.binding;
        MatchEvent game = item.getEvent();
        // A team without a current game leaves the page as it is.
        if (game == null) {
            return;
        }
        TeamBrand league = game.getLeague();
        // The league label is the abbreviated league name, else the game's category name, else an
        // empty string.
        String leagueText = MyTeamCardAdapter.Companion.abbreviateLeagueName(league != null ? league.getName() : null);
        if (leagueText == null) {
            leagueText = game.getCategoryName() != null ? game.getCategoryName() : "";
        }
        binding.tvCarouselLeague.setText(leagueText);
        String leagueLogo = league != null ? league.getDisplayImageUrl() : null;
        // A missing or blank logo URL hides the view and clears its Glide request, so a recycled
        // page does not keep the previous game's logo.
        if (leagueLogo == null || StringsKt.isBlank(leagueLogo)) {
            binding.ivCarouselLeagueLogo.setVisibility(View.GONE);
            Glide.with(binding.ivCarouselLeagueLogo).clear(binding.ivCarouselLeagueLogo);
        } else {
            binding.ivCarouselLeagueLogo.setVisibility(View.VISIBLE);
            // The league logo is decoded at 48 by 48 pixels, and the RESOURCE strategy caches that
            // transformed result on disk.
            Glide.with(binding.ivCarouselLeagueLogo).load(leagueLogo).override(48, 48)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().into(binding.ivCarouselLeagueLogo);
        }

        // Live (with elapsed minutes) before full time before the raw status name; no status hides the row.
        MatchStatus status = game.getStatus();
        boolean live = status != null && status.isLive();
        boolean finished = status != null && status.isFinished();
        String statusText = null;
        // The default colour covers full time and raw status names; only live replaces it.
        int statusColor = 0xFF9CA3AF;
        if (live) {
            Integer minutes = status.getElapsed();
            // With 67 elapsed minutes the text is "Live · 67'". With no elapsed value it is just
            // "Live".
            statusText = "Live" + (minutes != null ? " \u00b7 " + minutes + "'" : "");
            statusColor = 0xFFF87171;
        } else if (finished) {
            statusText = "Full Time";
        } else if (status != null && status.getName() != null && !StringsKt.isBlank(status.getName())) {
            statusText = status.getName();
        }
        if (statusText != null) {
            binding.statusRow.setVisibility(View.VISIBLE);
            binding.tvCarouselStatus.setText(statusText);
            binding.tvCarouselStatus.setTextColor(statusColor);
            binding.liveDot.setVisibility(live ? View.VISIBLE : View.GONE);
        } else {
            binding.statusRow.setVisibility(View.GONE);
        }

        // Venues are looked up by the game's id, the same key setVenue stores under, so a venue
        // stored before this bind shows at once.
        String venue = this.venues.get(game.getId());
        if (venue == null || StringsKt.isBlank(venue)) {
            binding.venueRow.setVisibility(View.GONE);
        } else {
            binding.venueRow.setVisibility(View.VISIBLE);
            binding.tvCarouselVenue.setText(venue);
        }

        FixtureMedia media = game.getMedia();
        String description = media != null ? media.getDescription() : null;
        if (description != null && !StringsKt.isBlank(description)) {
            binding.tvCarouselDescription.setVisibility(View.VISIBLE);
            binding.tvCarouselDescription.setText(description);
        } else {
            binding.tvCarouselDescription.setVisibility(View.GONE);
        }

        // Live or finished games show 0 for a missing score; others show the score if any, else "-".
        Competitor home = game.getHome();
        Competitor away = game.getAway();
        String homeText = scoreText(home, live || finished);
        String awayText = scoreText(away, live || finished);
        String separator = " - ";
        // The separator alone is dimmed. For "2 - 1" the home text has length 1, so the span
        // covers characters 1 to 4. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        SpannableString score = new SpannableString(homeText + separator + awayText);
        score.setSpan(new ForegroundColorSpan(0x4DFFFFFF), homeText.length(), homeText.length() + separator.length(), 33);
        binding.tvCarouselScore.setText(score);

        // The favourite's side prefers the favourite's own logo; home is checked first.
        boolean favoriteIsHome = TeamViewHolder.matchesTeam(home, item);
        // Away is only tested when home does not match, so if both sides match only the home logo
        // is replaced.
        boolean favoriteIsAway = !favoriteIsHome && TeamViewHolder.matchesTeam(away, item);
        String homeLogo = home != null ? home.logoUrl() : null;
        String awayLogo = away != null ? away.logoUrl() : null;
        if (favoriteIsHome && item.getTeamLogo() != null) {
            homeLogo = item.getTeamLogo();
        }
        if (favoriteIsAway && item.getTeamLogo() != null) {
            awayLogo = item.getTeamLogo();
        }
        // The logo dimension is scaled by 2.5 and truncated. A 40 px dimension gives 100 px.
        int logoSize = (int) (binding.getRoot().getResources().getDimensionPixelSize(R.dimen.sports_hero_carousel_logo_size) * 2.5f);
        binding.tvCarouselHomeName.setText(home != null && home.getName() != null ? home.getName() : "");
        loadLogo(binding.ivCarouselHomeLogo, homeLogo, logoSize);
        binding.tvCarouselAwayName.setText(away != null && away.getName() != null ? away.getName() : "");
        loadLogo(binding.ivCarouselAwayLogo, awayLogo, logoSize);

        // Applied after the full bind so a rebound page keeps the current focus styling.
        holder.applyFocusStyle(this.focused);
        // Each bind replaces the listener, so a recycled page always reports the item it shows
        // now.
        binding.getRoot().setOnClickListener(view -> this.listener.invoke(item));
    }

    private static String scoreText(Competitor side, boolean started) {
        Integer score = side != null ? side.getScore() : null;
        // A live or finished game with no score shows "0"; a game not yet started with no score
        // shows "-".
        if (score == null && started) {
            score = 0;
        }
        return score != null ? String.valueOf(score.intValue()) : "-";
    }

    private static void loadLogo(ImageView view, String url, int size) {
        // Team logos are cached on disk under Glide's automatic strategy and prefer the 16-bit
        // RGB_565 format to cut bitmap memory.
        Glide.with(view).load(url).override(size, size).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565).dontAnimate().into(view);
    }

    @Override
    public void onViewRecycled(TeamViewHolder holder) {
        // Glide refuses requests for a destroyed activity, so nothing is cleared then.
        Object context = holder.itemView.getContext();
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        // Clearing cancels pending loads and releases the bitmaps, so a late image cannot land on
        // the holder after it is reused.
        Glide.with(holder.binding.ivCarouselHomeLogo).clear(holder.binding.ivCarouselHomeLogo);
        Glide.with(holder.binding.ivCarouselAwayLogo).clear(holder.binding.ivCarouselAwayLogo);
        Glide.with(holder.binding.ivCarouselLeagueLogo).clear(holder.binding.ivCarouselLeagueLogo);
    }
}
