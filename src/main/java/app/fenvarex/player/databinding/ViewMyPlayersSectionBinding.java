/*
 * Binds the view_my_players_section layout, holding a LinearLayout root, a header row, a
 * ShimmerFrameLayout, a RecyclerView and a count TextView. inflate builds the view tree and passes
 * its root to bind. bind checks the four children in a fixed order and throws with the first
 * missing id's name, or else returns a binding whose fields are all non-null.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewMyPlayersSectionBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout myPlayersHeader;

    @NonNull
    public final ShimmerFrameLayout myPlayersShimmer;

    @NonNull
    public final RecyclerView rvMyPlayers;

    @NonNull
    public final TextView tvMyPlayersCount;

    private ViewMyPlayersSectionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout myPlayersHeader, @NonNull ShimmerFrameLayout myPlayersShimmer,
            @NonNull RecyclerView rvMyPlayers, @NonNull TextView tvMyPlayersCount) {
        this.rootView = rootView;
        this.myPlayersHeader = myPlayersHeader;
        this.myPlayersShimmer = myPlayersShimmer;
        this.rvMyPlayers = rvMyPlayers;
        this.tvMyPlayersCount = tvMyPlayersCount;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyPlayersSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller places getRoot() in the
        // hierarchy later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyPlayersSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflated root itself is what bind receives.
        // Attaching, when asked for, goes through addView on a parent that must then be non-null.
        View root = inflater.inflate(R.layout.view_my_players_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyPlayersSectionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is reassigned before every lookup, so on a break it holds the failing view's id. If
        // both rv_my_players and tv_my_players_count are missing, only rv_my_players is reported.
        missingId: {
            id = R.id.my_players_header;
            LinearLayout myPlayersHeader = ViewBindings.findChildViewById(rootView, id);
            if (myPlayersHeader == null) {
                break missingId;
            }

            id = R.id.my_players_shimmer;
            ShimmerFrameLayout myPlayersShimmer = ViewBindings.findChildViewById(rootView, id);
            if (myPlayersShimmer == null) {
                break missingId;
            }

            id = R.id.rv_my_players;
            RecyclerView rvMyPlayers = ViewBindings.findChildViewById(rootView, id);
            if (rvMyPlayers == null) {
                break missingId;
            }

            id = R.id.tv_my_players_count;
            TextView tvMyPlayersCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPlayersCount == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new ViewMyPlayersSectionBinding((LinearLayout) rootView, myPlayersHeader,
                    myPlayersShimmer, rvMyPlayers, tvMyPlayersCount);
        }
        // getResourceName gives the readable package:type/name form of the id that broke out of
        // the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
