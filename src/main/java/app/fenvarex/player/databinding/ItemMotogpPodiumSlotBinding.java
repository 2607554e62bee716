/*
 * Binds a podium slot layout to its four text views so a caller can fill medal, name, team and
 * time without further view lookups. Either inflate overload creates the slot and hands it to
 * bind, which can also be used on a view inflated elsewhere. bind resolves all four ids and throws
 * on the first missing one; the root must be a LinearLayout.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemMotogpPodiumSlotBinding {

    /**
     * Root of the slot; getRoot and getRootLayout both return this same object.
     */
    private final LinearLayout rootView;

    public final TextView tvPodiumMedal;

    public final TextView tvPodiumName;

    public final TextView tvPodiumTeam;

    public final TextView tvPodiumTime;

    private ItemMotogpPodiumSlotBinding(LinearLayout rootView, TextView tvPodiumMedal,
                                        TextView tvPodiumName, TextView tvPodiumTeam, TextView tvPodiumTime) {
        this.rootView = rootView;
        this.tvPodiumMedal = tvPodiumMedal;
        this.tvPodiumName = tvPodiumName;
        this.tvPodiumTeam = tvPodiumTeam;
        this.tvPodiumTime = tvPodiumTime;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ItemMotogpPodiumSlotBinding inflate(LayoutInflater inflater) {
        // Creates a detached slot with no parent; the caller must attach getRoot to a container.
        return inflate(inflater, null, false);
    }

    public static ItemMotogpPodiumSlotBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot false keeps the returned view as the slot itself rather than the parent, so
        // bind looks up ids under the right view.
        View root = inflater.inflate(R.layout.item_motogp_podium_slot, parent, false);
        // Attaching is done by hand here, so a null parent with attachToParent true throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMotogpPodiumSlotBinding bind(View rootView) {
        // Ids are resolved in this order; the first one not found throws and the rest are skipped.
        TextView tvPodiumMedal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPodiumMedal);
        if (tvPodiumMedal == null) {
            // getResourceName turns the integer id into a name of the form
            // package:id/tvPodiumMedal for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvPodiumMedal)));
        }
        TextView tvPodiumName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPodiumName);
        if (tvPodiumName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvPodiumName)));
        }
        TextView tvPodiumTeam = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPodiumTeam);
        if (tvPodiumTeam == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvPodiumTeam)));
        }
        TextView tvPodiumTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPodiumTime);
        if (tvPodiumTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvPodiumTime)));
        }
        // The root is cast last, so a root of another type throws ClassCastException only after
        // all four children were found.
        return new ItemMotogpPodiumSlotBinding((LinearLayout) rootView, tvPodiumMedal, tvPodiumName, tvPodiumTeam,
                tvPodiumTime);
    }
}
