/*
 * Holds the views of the player picker layout under a LinearLayout root. These are a search field
 * with a clear button, a following section with a RecyclerView and header, a suggested section
 * with its container, and a search results container. Both inflate overloads create the tree from
 * R.layout.dialog_player_picker and send it through bind, which resolves the eight children in a
 * fixed order. A binding exists only when all eight were found, so callers can use the fields
 * without null checks.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.BackAwareEditText;

public final class DialogPlayerPickerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final BackAwareEditText etSearch;

  @NonNull
  public final LinearLayout followingSection;

  /**
   * Only the reference is kept; no adapter is attached here, so the list stays empty until a
   * caller sets one.
   */
  @NonNull
  public final RecyclerView rvFollowingChips;

  @NonNull
  public final LinearLayout searchResultsContainer;

  @NonNull
  public final LinearLayout suggestedContainer;

  @NonNull
  public final LinearLayout suggestedSection;

  @NonNull
  public final TextView tvFollowingHeader;

  /**
   * bind passes the arguments in the same order as the fields are declared. Four of them are
   * LinearLayouts, so swapping two would still compile but would mix up the sections.
   */
  private DialogPlayerPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClearSearch, @NonNull BackAwareEditText etSearch,
      @NonNull LinearLayout followingSection, @NonNull RecyclerView rvFollowingChips,
      @NonNull LinearLayout searchResultsContainer, @NonNull LinearLayout suggestedContainer,
      @NonNull LinearLayout suggestedSection, @NonNull TextView tvFollowingHeader) {
    this.rootView = rootView;
    this.btnClearSearch = btnClearSearch;
    this.etSearch = etSearch;
    this.followingSection = followingSection;
    this.rvFollowingChips = rvFollowingChips;
    this.searchResultsContainer = searchResultsContainer;
    this.suggestedContainer = suggestedContainer;
    this.suggestedSection = suggestedSection;
    this.tvFollowingHeader = tvFollowingHeader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params, and attaching is left to the branch
    // below so the returned root stays the LinearLayout. attachToParent may be true only when a
    // parent is given.
    View root = inflater.inflate(R.layout.dialog_player_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run from btnClearSearch to tvFollowingHeader. If etSearch and rvFollowingChips are
      // both absent, the block stops at etSearch, and only that id is reported.
      id = R.id.btnClearSearch;
      ImageView btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The view at this id must be BackAwareEditText or a subclass. Otherwise the implicit cast
      // throws ClassCastException before the null check runs.
      BackAwareEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.followingSection;
      LinearLayout followingSection = ViewBindings.findChildViewById(rootView, id);
      if (followingSection == null) {
        break missingId;
      }

      id = R.id.rvFollowingChips;
      RecyclerView rvFollowingChips = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowingChips == null) {
        break missingId;
      }

      id = R.id.searchResultsContainer;
      LinearLayout searchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContainer == null) {
        break missingId;
      }

      id = R.id.suggestedContainer;
      LinearLayout suggestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestedContainer == null) {
        break missingId;
      }

      id = R.id.suggestedSection;
      LinearLayout suggestedSection = ViewBindings.findChildViewById(rootView, id);
      if (suggestedSection == null) {
        break missingId;
      }

      id = R.id.tvFollowingHeader;
      TextView tvFollowingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingHeader == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views; the cast assumes the layout
      // root is a LinearLayout.
      return new DialogPlayerPickerBinding((LinearLayout) rootView, btnClearSearch, etSearch,
          followingSection, rvFollowingChips, searchResultsContainer, suggestedContainer,
          suggestedSection, tvFollowingHeader);
    }
    // Converts the numeric id into its resource name, so the exception message shows which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
