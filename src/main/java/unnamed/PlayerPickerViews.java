package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.BackAwareEditText;

/** The views of the player picker dialog (dialog_player_picker); the search field is also read as searchInput. */
public final class PlayerPickerViews implements ViewBinding {
    public final LinearLayout root;
    public final ImageView btnClearSearch;
    public final BackAwareEditText etSearch;
    public final BackAwareEditText searchInput;
    public final LinearLayout followingSection;
    public final RecyclerView rvFollowingChips;
    public final LinearLayout searchResultsContainer;
    public final LinearLayout suggestedContainer;
    public final LinearLayout suggestedSection;
    public final TextView tvFollowingHeader;

    public PlayerPickerViews(LinearLayout root, ImageView btnClearSearch, BackAwareEditText etSearch,
            LinearLayout followingSection, RecyclerView rvFollowingChips, LinearLayout searchResultsContainer,
            LinearLayout suggestedContainer, LinearLayout suggestedSection, TextView tvFollowingHeader) {
        this.root = root;
        this.btnClearSearch = btnClearSearch;
        this.etSearch = etSearch;
        this.searchInput = etSearch;
        this.followingSection = followingSection;
        this.rvFollowingChips = rvFollowingChips;
        this.searchResultsContainer = searchResultsContainer;
        this.suggestedContainer = suggestedContainer;
        this.suggestedSection = suggestedSection;
        this.tvFollowingHeader = tvFollowingHeader;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
