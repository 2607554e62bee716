/*
 * Wraps the views of the person context menu layout in typed final fields, so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree from
 * R.layout.dialog_person_context_menu and passes it to bind. bind resolves all six children and
 * creates the only instance through the private constructor. A missing child makes bind throw
 * rather than return a partly filled object, so every public field holds a view once a binding
 * exists.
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

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogPersonContextMenuBinding {
  /**
   * Kept private and exposed through getRoot, so callers use the root itself, not a child, as the
   * content they attach.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout optionPersonFavorite;

  @NonNull
  public final View optionPersonFavoriteDivider;

  @NonNull
  public final TextView optionPersonFavoriteText;

  @NonNull
  public final LinearLayout optionPersonMoreInfo;

  @NonNull
  public final ShapeableImageView personDialogAvatar;

  @NonNull
  public final TextView personDialogTitle;

  private DialogPersonContextMenuBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout optionPersonFavorite, @NonNull View optionPersonFavoriteDivider,
      @NonNull TextView optionPersonFavoriteText, @NonNull LinearLayout optionPersonMoreInfo,
      @NonNull ShapeableImageView personDialogAvatar, @NonNull TextView personDialogTitle) {
    this.rootView = rootView;
    this.optionPersonFavorite = optionPersonFavorite;
    this.optionPersonFavoriteDivider = optionPersonFavoriteDivider;
    this.optionPersonFavoriteText = optionPersonFavoriteText;
    this.optionPersonMoreInfo = optionPersonMoreInfo;
    this.personDialogAvatar = personDialogAvatar;
    this.personDialogTitle = personDialogTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes become matching layout
    // params. attachToRoot stays false and attaching is done below, so bind always gets the layout
    // root, not the parent. When attachToParent is true the parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_person_context_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonContextMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.option_person_favorite;
      LinearLayout optionPersonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (optionPersonFavorite == null) {
        break missingId;
      }

      id = R.id.option_person_favorite_divider;
      View optionPersonFavoriteDivider = ViewBindings.findChildViewById(rootView, id);
      if (optionPersonFavoriteDivider == null) {
        break missingId;
      }

      id = R.id.option_person_favorite_text;
      TextView optionPersonFavoriteText = ViewBindings.findChildViewById(rootView, id);
      if (optionPersonFavoriteText == null) {
        break missingId;
      }

      id = R.id.option_person_more_info;
      LinearLayout optionPersonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (optionPersonMoreInfo == null) {
        break missingId;
      }

      id = R.id.person_dialog_avatar;
      ShapeableImageView personDialogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personDialogAvatar == null) {
        break missingId;
      }

      id = R.id.person_dialog_title;
      TextView personDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (personDialogTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast assumes the root is a
      // MaterialCardView; any other root type fails here with ClassCastException.
      return new DialogPersonContextMenuBinding((MaterialCardView) rootView, optionPersonFavorite,
          optionPersonFavoriteDivider, optionPersonFavoriteText, optionPersonMoreInfo,
          personDialogAvatar, personDialogTitle);
    }
    // Reached only through a break, with id still holding the child that failed. getResourceName
    // turns that number into a readable package:type/entry name for the message. For example, if
    // only option_person_favorite_divider is absent, that entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
