/*
 * Gives callers typed references to the views of the tab_episodes_layout resource, so they do not
 * have to look each one up by id. Both inflate overloads build the view tree from that resource
 * and pass it to bind. bind resolves four required children and stores them, with the root, in one
 * instance whose fields never change. A missing child stops binding with a NullPointerException
 * that names the resource id, and the root must be a LinearLayout.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class TabEpisodesLayoutBinding {

    /**
     * Kept private and exposed through getRootLayout, and through getRoot as a plain View.
     */
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView episodeRecycler;

    /**
     * bind does not search for this view: it passes the root itself here, so this field and
     * rootView hold the same object.
     */
    @NonNull
    public final LinearLayout episodesFocusContainer;

    @NonNull
    public final TextView episodesSectionTitle;

    @NonNull
    public final LinearLayout seasonColumn;

    @NonNull
    public final ScrollView seasonScroll;

    private TabEpisodesLayoutBinding(
            LinearLayout rootView,
            RecyclerView episodeRecycler,
            LinearLayout episodesFocusContainer,
            TextView episodesSectionTitle,
            LinearLayout seasonColumn,
            ScrollView seasonScroll
    ) {
        this.rootView = rootView;
        this.episodeRecycler = episodeRecycler;
        this.episodesFocusContainer = episodesFocusContainer;
        this.episodesSectionTitle = episodesSectionTitle;
        this.seasonColumn = seasonColumn;
        this.seasonScroll = seasonScroll;
    }

    @NonNull
    public static TabEpisodesLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // was not found. For example, if the recycler is found but the title is absent, the
        // message names episodes_section_title and the season views are never searched.
        int id = R.id.episode_recycler;
        RecyclerView episodeRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (episodeRecycler != null) {
            // The cast runs only after the recycler lookup succeeds, so a root that is not a
            // LinearLayout fails here and not earlier.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.episodes_section_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.season_column;
                LinearLayout seasonColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (seasonColumn != null) {
                    id = R.id.season_scroll;
                    ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (scroll != null) {
                        return new TabEpisodesLayoutBinding(container, episodeRecycler, container, title, seasonColumn, scroll);
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the int id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static TabEpisodesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static TabEpisodesLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.tab_episodes_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }
}
