package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/**
 * Holds the views of view_league_ufc_hero: the hero content, its slide, the primary call to action and the two next-up slots.
 */
public final class ViewLeagueUfcHeroBinding {
    private final FrameLayout rootView;

    public final FrameLayout content;

    public final LinearLayout ufcHeroCtaPrimary;

    public final LinearLayout ufcHeroNextUpSlot1;

    public final LinearLayout ufcHeroNextUpSlot2;

    public final LinearLayout ufcHeroSlideContent;

    private ViewLeagueUfcHeroBinding(FrameLayout rootView, FrameLayout content, LinearLayout ufcHeroCtaPrimary, LinearLayout ufcHeroNextUpSlot1, LinearLayout ufcHeroNextUpSlot2, LinearLayout ufcHeroSlideContent) {
        this.rootView = rootView;
        this.content = content;
        this.ufcHeroCtaPrimary = ufcHeroCtaPrimary;
        this.ufcHeroNextUpSlot1 = ufcHeroNextUpSlot1;
        this.ufcHeroNextUpSlot2 = ufcHeroNextUpSlot2;
        this.ufcHeroSlideContent = ufcHeroSlideContent;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewLeagueUfcHeroBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ufcHeroCtaPrimary;
            LinearLayout ufcHeroCtaPrimary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcHeroCtaPrimary == null) {
                break missingId;
            }

            id = R.id.ufcHeroNextUpSlot1;
            LinearLayout ufcHeroNextUpSlot1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcHeroNextUpSlot1 == null) {
                break missingId;
            }

            id = R.id.ufcHeroNextUpSlot2;
            LinearLayout ufcHeroNextUpSlot2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcHeroNextUpSlot2 == null) {
                break missingId;
            }

            id = R.id.ufcHeroSlideContent;
            LinearLayout ufcHeroSlideContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcHeroSlideContent == null) {
                break missingId;
            }

            return new ViewLeagueUfcHeroBinding((FrameLayout) rootView, content, ufcHeroCtaPrimary, ufcHeroNextUpSlot1, ufcHeroNextUpSlot2, ufcHeroSlideContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
