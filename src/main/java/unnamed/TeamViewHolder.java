/*
 * Holds one hero carousel page that shows a home and an away team. applyFocusStyle gives both team
 * name views a larger, bold, opaque white look when focused and a smaller, normal, partly
 * transparent one otherwise, reading the sizes from dimension resources. matchesTeam decides
 * whether a competitor is the team of a game item, first by team id and then by a case-insensitive
 * comparison of names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.databinding.ItemHeroCarouselPageBinding;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class TeamViewHolder extends RecyclerView.ViewHolder {
    public final ItemHeroCarouselPageBinding binding;
    public final ScrollController model;

    public TeamViewHolder(ScrollController model, ItemHeroCarouselPageBinding binding) {
        super(binding.getRoot());
        this.model = model;
        this.binding = binding;
    }

    public final void applyFocusStyle(boolean hasFocus) {
        ItemHeroCarouselPageBinding itemBinding = binding;
        Resources resources = itemBinding.getRoot().getResources();
        // getDimension returns pixels, which is why setTextSize below passes unit 0,
        // TypedValue.COMPLEX_UNIT_PX, so the size is not scaled again.
        float dimension = hasFocus ? resources.getDimension(R.dimen.sports_hero_carousel_team_name_size_focused) : resources.getDimension(R.dimen.sports_hero_carousel_team_name_size);
        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL.
        Typeface focusedTypeface = hasFocus ? Typeface.create("sans-serif", 1) : Typeface.create("sans-serif", 0);
        // ARGB colours: 0xFFFFFFFF is opaque white and 0xCCFFFFFF is white at alpha 204; the
        // long-to-int cast keeps the low 32 bits, giving the negative int that setTextColor
        // expects.
        int focusedColor = hasFocus ? (int) 4294967295L : (int) 3439329279L;
        TextView[] nameViews = {itemBinding.tvCarouselHomeName, itemBinding.tvCarouselAwayName};
        for (TextView textView : CollectionsKt.listOf(nameViews)) {
            textView.setTextSize(0, dimension);
            textView.setTypeface(focusedTypeface);
            textView.setTextColor(focusedColor);
        }
    }

    public static boolean matchesTeam(Competitor competitor, TeamGameItem game) {
        // A null competitor never matches.
        if (competitor == null) {
            return false;
        }
        // areEqual treats two nulls as equal, so if both helpers return null this returns true
        // without comparing names.
        if (Intrinsics.areEqual(StandingsHelper.extractTeamId(competitor), StandingsHelper.extractTeamIdFromRefs(game))) {
            return true;
        }
        String str = game.getTeamName();
        String name = competitor.getName();
        String trimmed;
        if (name != null) {
            trimmed = StringsKt.trim(name).toString();
        } else {
            trimmed = null;
        }
        // Only the competitor name is trimmed; a null name becomes "", and a null team name never
        // equals it. For example " Rovers " against "rovers" matches.
        return StringsKt.equals(str, trimmed == null ? "" : trimmed, true);
    }
}
