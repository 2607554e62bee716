/*
 * Builds a vertical list of discipline groups from competition data. setLeagues clears the
 * container, keeps leagues with a non-blank discipline and groups them by trimmed discipline. It
 * puts the featured disciplines first, then adds each group's header and rows of four equal-width
 * cards inflated through LeagueCardBinding. Each card gets click and long-press listener objects
 * holding this section and its league, and only the first card of a row gets a key listener. The
 * setters only store callbacks, so favoriteStateResolver affects cards only from the next
 * setLeagues call.
 */
package app.fenvarex.player.ui.sports.components.fightingleagues;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.PlayerDataSource;
import kotlin.collections.EmptyList;
import unnamed.ItemLongClickHandler;
import unnamed.ValueTransform;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.Competition;
import app.fenvarex.player.LeagueCountry;
import unnamed.ActivityKeyListener;
import unnamed.LeagueCardBinding;
import unnamed.ClickActionListener;

/**
 * FeaturedFightingLeaguesSection
 * ------------------------------------------------------------------
 * PURPOSE:
 *  - Displays fighting leagues grouped by discipline
 *  - MMA, Pro Wrestling and Boxing come first, other disciplines follow
 *  - Each group is laid out in rows of four league cards
 */
public final class FeaturedFightingLeaguesSection extends LinearLayout {

    /**
     * Featured disciplines in display order. Matching is exact and case-sensitive against the
     * trimmed discipline, so " MMA " joins MMA but "mma" falls among the other disciplines.
     */
    public static final List<String> featuredLeagues = CollectionsKt.listOf(new String[]{"MMA", "Pro Wrestling", "Boxing"});

    /**
     * Sole child of this section. Every render removes and rebuilds all of its views.
     */
    public final LinearLayout leagueContainer;

    @Nullable public unnamed.ValueTransform leagueClickListener;
    @Nullable public unnamed.ValueTransform leagueLongPressListener;
    @Nullable public unnamed.PlayerDataSource leftEdgeListener;
    /**
     * Asked once per card while rendering, so changing it does not update cards already built.
     */
    @Nullable public unnamed.ValueTransform favoriteStateResolver;

    public FeaturedFightingLeaguesSection(Context context,
                                          @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        leagueContainer = new LinearLayout(context);
        leagueContainer.setOrientation(VERTICAL);
        leagueContainer.setClipChildren(false);
        leagueContainer.setClipToPadding(false);
        leagueContainer.setLayoutParams(
                new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                )
        );

        setOrientation(VERTICAL);
        setClipChildren(false);
        setClipToPadding(false);
        // setPadding takes left, top, right and bottom, so the right edge gets 4dp more padding
        // than the left.
        setPadding(dpToPx(16), dpToPx(8), dpToPx(20), dpToPx(8));
        addView(leagueContainer);
    }

    /**
     * Renders the given leagues
     *
     * FLOW:
     *  - Keep leagues that have a non-blank discipline
     *  - Group by trimmed discipline
     *  - Render featured disciplines first (MMA, Pro Wrestling, Boxing), then the rest
     */

    public final void setLeagues(@NonNull List<Competition> leagues) {
        // Old views are removed before the empty check, so an empty list clears the section.
        leagueContainer.removeAllViews();
        if (leagues.isEmpty()) return;

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // -------------------------------------------------
        // STEP 1: Keep leagues with a non-blank discipline
        // -------------------------------------------------
        List<Competition> curated = new ArrayList<>();
        for (Competition league : leagues) {
            String discipline = league.getDiscipline();
            // isBlank also rejects whitespace-only disciplines, so no group ends up with an empty
            // key.
            if (discipline != null && !StringsKt.isBlank(discipline)) {
                curated.add(league);
            }
        }

        if (curated.isEmpty()) return;

        // -------------------------------------------------
        // STEP 2: Group by discipline (once)
        // -------------------------------------------------
        LinkedHashMap<String, List<Competition>> grouped = new LinkedHashMap<>();
        for (Competition league : curated) {
            String discipline = league.getDiscipline();
            // Trimming merges values that differ only in surrounding spaces, such as "Boxing" and
            // "Boxing ", into one group. LinkedHashMap keeps first-seen order, and the other
            // disciplines use that order.
            String key = StringsKt.trim(discipline).toString();
            List<Competition> group = grouped.get(key);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(key, group);
            }
            group.add(league);
        }

        if (grouped.isEmpty()) return;

        // -------------------------------------------------
        // STEP 3: Fixed order (MMA → Pro Wrestling → Boxing)
        // -------------------------------------------------
        List<String> knownOrdered = new ArrayList<>();
        // Walking featuredLeagues rather than the map fixes the featured order whatever the input
        // order is. Disciplines seen as Boxing, Kickboxing, MMA render as MMA, Boxing, Kickboxing.
        for (String name : featuredLeagues) {
            if (grouped.containsKey(name)) knownOrdered.add(name);
        }

        // unknown disciplines AFTER
        List<String> unknown = new ArrayList<>();
        for (String name : grouped.keySet()) {
            if (!featuredLeagues.contains(name)) unknown.add(name);
        }
        List disciplineOrder = CollectionsKt.plus(knownOrdered, unknown);

        // -------------------------------------------------
        // STEP 4: Render groups
        // -------------------------------------------------
        int groupIndex = 0;

        for (Object disciplineObj : disciplineOrder) {
            String discipline = (String) disciplineObj;
            List items = grouped.get(discipline);
            if (items == null) items = EmptyList.INSTANCE;
            if (items.isEmpty()) continue;

            // The 16dp spacer goes only between groups, never above the first one.
            if (groupIndex > 0) {
                View spacer = new View(getContext());
                spacer.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dpToPx(16)
                ));
                leagueContainer.addView(spacer);
            }

            TextView header = new TextView(getContext());
            header.setText(discipline);
            header.setTextColor(Color.parseColor("#6495ED")); // light blue
            header.setTextSize(11f);
            header.setTypeface(header.getTypeface(), Typeface.BOLD);

            LinearLayout.LayoutParams headerParams =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
            headerParams.bottomMargin = dpToPx(8);
            header.setLayoutParams(headerParams);
            leagueContainer.addView(header);

            int itemSpacing = dpToPx(6);
            int verticalSpacing = dpToPx(10);

            // Each pass builds one row from up to four items. For six items, the rows start at i=0
            // (items 0 to 3) and i=4 (items 4 and 5 plus two placeholders). Rows after the first
            // in a group get a 10dp top margin.
            for (int i = 0; i < items.size(); i += 4) {
                LinearLayout rowView = new LinearLayout(getContext());
                rowView.setOrientation(HORIZONTAL);
                rowView.setClipChildren(false);
                rowView.setClipToPadding(false);

                LinearLayout.LayoutParams rowParams =
                        new LinearLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT
                        );
                rowParams.topMargin = i > 0 ? verticalSpacing : 0;
                rowView.setLayoutParams(rowParams);

                int j = 0;
                // Every row always gets four slots of zero width and weight 1, so slots share the
                // row width equally. The first three slots carry a 6dp end margin.
                while (j < 4) {
                    int index = i + j;
                    LinearLayout.LayoutParams itemParams =
                            new LinearLayout.LayoutParams(
                                    0,
                                    LayoutParams.WRAP_CONTENT,
                                    1f
                            );
                    itemParams.setMarginEnd(j < 3 ? itemSpacing : 0);

                    // A slot past the end of the group gets an empty view, which keeps cards in a
                    // short last row as wide as cards in full rows.
                    if (index < items.size()) {
                        LeagueCardBinding binding = LeagueCardBinding.inflate(inflater, rowView);
                        Competition league = (Competition) items.get(index);

                        TextView nameView = binding.nameText;
                        ImageView logoView = binding.logo;
                        View card = binding.root;

                        String name = league.getName();
                        nameView.setText(name != null ? name : "");
                        LeagueCountry country = league.getCountry();
                        String countryName = country != null ? country.getName() : null;
                        binding.countryText.setText(countryName != null ? countryName : "");

                        View favoriteIcon = binding.favoriteIcon;
                        boolean isFavorite = false;
                        if (favoriteStateResolver != null) {
                            // The resolver's result is unboxed to a boolean. Without a resolver,
                            // every favorite icon is hidden.
                            isFavorite = (boolean) favoriteStateResolver.invoke(league);
                        }
                        favoriteIcon.setVisibility(isFavorite ? VISIBLE : GONE);

                        // Glide ties the image request to the logo view and loads the league's
                        // image or logo URL into it.
                        Glide.with(logoView)
                                .load(league.getImageOrLogoUrl())
                                .into(logoView);

                        card.setOnClickListener(new unnamed.ClickActionListener(this, league, (byte) 18));
                        card.setOnLongClickListener(new unnamed.ItemLongClickHandler(this, league, (byte) 3));

                        // Only the first card in each row gets the key listener. Every other card
                        // has its key listener cleared.
                        if (j == 0) {
                            card.setOnKeyListener(new unnamed.ActivityKeyListener(this, (byte) 3));
                        } else {
                            card.setOnKeyListener(null);
                        }

                        // The card is added with this slot's weighted params, replacing any params
                        // from inflation.
                        rowView.addView(binding.getRoot(), itemParams);
                    } else {
                        View placeholder = new View(getContext());
                        rowView.addView(placeholder, itemParams);
                    }

                    j++;
                }

                leagueContainer.addView(rowView);
            }

            groupIndex++;
        }
    }


    public final void setFavoriteStateResolver(@Nullable unnamed.ValueTransform resolver) {
        this.favoriteStateResolver = resolver;
    }


    public final void setOnLeagueClick(@Nullable unnamed.ValueTransform listener) {
        this.leagueClickListener = listener;
    }

    public final void setOnLeagueLongPress(@Nullable unnamed.ValueTransform listener) {
        this.leagueLongPressListener = listener;
    }

    public final void setOnLeftEdge(@Nullable unnamed.PlayerDataSource listener) {
        this.leftEdgeListener = listener;
    }

   
    // ================= UTILS =================

    public final int dpToPx(int dp) {
        // Scaling by density and casting truncates toward zero. At a density of 1.5, 16dp gives
        // 24px, and at 1.75, 6dp gives 10.5, which becomes 10px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
