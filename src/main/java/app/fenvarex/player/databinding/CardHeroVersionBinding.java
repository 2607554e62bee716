/*
 * Wraps the hero version card layout. The two inflate overloads create the view tree and hand it
 * to bind, which finds six required children under a LinearLayout root in declaration order. The
 * first ID it cannot find stops the search and becomes the message of a NullPointerException, and
 * views after it are never looked up. The instance only holds references set once in the private
 * constructor.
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

public final class CardHeroVersionBinding {
  private final LinearLayout rootView;

  public final LinearLayout heroMetaRow;

  /**
   * Typed as FrameLayout, so the view with this ID must be a FrameLayout or the cast in bind
   * fails.
   */
  public final FrameLayout heroPillSlot;

  public final LinearLayout heroTilesContainer;

  public final TextView tvHeroDate;

  public final TextView tvHeroKicker;

  public final TextView tvHeroVersion;

  private CardHeroVersionBinding(LinearLayout rootView,
      LinearLayout heroMetaRow, FrameLayout heroPillSlot,
      LinearLayout heroTilesContainer, TextView tvHeroDate,
      TextView tvHeroKicker, TextView tvHeroVersion) {
    this.rootView = rootView;
    this.heroMetaRow = heroMetaRow;
    this.heroPillSlot = heroPillSlot;
    this.heroTilesContainer = heroTilesContainer;
    this.tvHeroDate = tvHeroDate;
    this.tvHeroKicker = tvHeroKicker;
    this.tvHeroVersion = tvHeroVersion;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CardHeroVersionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the view is added after inflation so the
   * returned binding always wraps the card's own root.
   */
  public static CardHeroVersionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_hero_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardHeroVersionBinding bind(View rootView) {
    // Updated before each lookup so the error path below can report which ID was absent.
    int id;
    missingId: {
      // These IDs are camelCase resource names and must match the layout's android:id values
      // exactly.
      id = R.id.heroMetaRow;
      LinearLayout heroMetaRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (heroMetaRow == null) {
        break missingId;
      }

      id = R.id.heroPillSlot;
      FrameLayout heroPillSlot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (heroPillSlot == null) {
        break missingId;
      }

      id = R.id.heroTilesContainer;
      LinearLayout heroTilesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (heroTilesContainer == null) {
        break missingId;
      }

      id = R.id.tvHeroDate;
      TextView tvHeroDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeroDate == null) {
        break missingId;
      }

      id = R.id.tvHeroKicker;
      TextView tvHeroKicker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeroKicker == null) {
        break missingId;
      }

      id = R.id.tvHeroVersion;
      TextView tvHeroVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeroVersion == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast requires the layout's top element
      // to be a LinearLayout.
      return new CardHeroVersionBinding((LinearLayout) rootView, heroMetaRow, heroPillSlot,
          heroTilesContainer, tvHeroDate, tvHeroKicker, tvHeroVersion);
    }
    // For example, if tvHeroKicker is absent, id still holds R.id.tvHeroKicker and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
