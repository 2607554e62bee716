/*
 * Gives typed access to a news row's headline, meta and source text views. The inflate methods
 * create the row and delegate to bind, which looks up the three children in order and either
 * returns a binding holding them or throws, naming the first absent id.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemPlayerNewsRowBinding {
    public final TextView tvNewsHeadline;
    public final TextView tvNewsMeta;
    public final TextView tvNewsSource;
    private final LinearLayout rootView;

    private ItemPlayerNewsRowBinding(LinearLayout rootView, TextView tvNewsHeadline, TextView tvNewsMeta,
            TextView tvNewsSource) {
        this.rootView = rootView;
        this.tvNewsHeadline = tvNewsHeadline;
        this.tvNewsMeta = tvNewsMeta;
        this.tvNewsSource = tvNewsSource;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public android.view.View getRoot() {
        return rootView;
    }

    public static ItemPlayerNewsRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlayerNewsRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is kept off so the returned root is the row itself; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_player_news_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlayerNewsRowBinding bind(View rootView) {
        int id;
        // id is set before each search, so breaking out on a null leaves it holding the missing
        // view's id. For example, if the headline and meta are both absent, the headline is the
        // one reported.
        missingId: {
            id = R.id.tvNewsHeadline;
            TextView tvNewsHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewsHeadline != null) {
                id = R.id.tvNewsMeta;
                TextView tvNewsMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvNewsMeta != null) {
                    id = R.id.tvNewsSource;
                    TextView tvNewsSource = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvNewsSource != null) {
                        // The root is cast only after all three children are found, so a
                        // non-LinearLayout root fails here with ClassCastException.
                        return new ItemPlayerNewsRowBinding((LinearLayout) rootView, tvNewsHeadline, tvNewsMeta,
                                tvNewsSource);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Resolves the stored id to its resource name for the exception message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
