/*
 * Binds a playlist item: a FrameLayout root holding a LinearLayout container, a name text and a
 * Lottie animation view. inflate creates the item and hands its root to bind, which finds the
 * three children in order. Any missing child stops the binding with a NullPointerException naming
 * it, so a returned binding has all fields set.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemPlaylistBinding {
    /**
     * The layout ids are snake_case (playlist_item_container), while the fields use camelCase
     * names.
     */
    public final LinearLayout playlistItemContainer;
    public final TextView playlistName;
    public final LottieAnimationView poofAnim;
    private final FrameLayout rootView;

    private ItemPlaylistBinding(FrameLayout rootView, LinearLayout playlistItemContainer, TextView playlistName,
            LottieAnimationView poofAnim) {
        this.rootView = rootView;
        this.playlistItemContainer = playlistItemContainer;
        this.playlistName = playlistName;
        this.poofAnim = poofAnim;
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    public android.view.View getRoot() {
        return rootView;
    }

    public static ItemPlaylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is only used for layout params; the item is added to it in the next step when
        // requested, so bind gets the item root.
        View root = inflater.inflate(R.layout.item_playlist, parent, false);
        // True requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlaylistBinding bind(View rootView) {
        int id;
        // Order is container, name, then animation; each id is stored before searching, so the
        // break keeps the missing one and later views are skipped.
        missingId: {
            id = R.id.playlist_item_container;
            LinearLayout playlistItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (playlistItemContainer != null) {
                id = R.id.playlist_name;
                TextView playlistName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (playlistName != null) {
                    id = R.id.poof_anim;
                    LottieAnimationView poofAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                    if (poofAnim != null) {
                        // The FrameLayout cast on the root happens after all children are found,
                        // so a wrong root type fails here.
                        return new ItemPlaylistBinding((FrameLayout) rootView, playlistItemContainer, playlistName,
                                poofAnim);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Looks up the stored id's resource name so the error message identifies the missing view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
