/*
 * Binds the dialog_team_picker layout to typed fields for a search box, its clear button and
 * several sections and containers. The inflate overloads inflate the layout detached, attach it to
 * a parent on request, and pass the root to bind. bind looks up ten children by ID in a fixed
 * order, building the binding only if all ten are found and otherwise throwing for the first
 * absent one. Unlike the other bindings, these IDs are camelCase, and each field name matches its
 * ID exactly.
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

public final class DialogTeamPickerBinding {
  /**
   * Typed LinearLayout because bind casts the root to it; getRoot exposes it to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClearSearch;

  /**
   * The view behind this ID must be a BackAwareEditText, since bind casts the found view to that
   * class.
   */
  @NonNull
  public final BackAwareEditText etSearch;

  @NonNull
  public final LinearLayout followingSection;

  @NonNull
  public final RecyclerView rvFollowingChips;

  @NonNull
  public final LinearLayout searchResultsContainer;

  @NonNull
  public final LinearLayout suggestedContainer;

  @NonNull
  public final LinearLayout suggestedSection;

  @NonNull
  public final LinearLayout topGamesContainer;

  @NonNull
  public final LinearLayout topGamesSection;

  @NonNull
  public final TextView tvFollowingHeader;

  /**
   * Private; instances exist only through bind, after all ten lookups returned a view.
   */
  private DialogTeamPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClearSearch,
      @NonNull BackAwareEditText etSearch, @NonNull LinearLayout followingSection,
      @NonNull RecyclerView rvFollowingChips, @NonNull LinearLayout searchResultsContainer,
      @NonNull LinearLayout suggestedContainer, @NonNull LinearLayout suggestedSection,
      @NonNull LinearLayout topGamesContainer, @NonNull LinearLayout topGamesSection,
      @NonNull TextView tvFollowingHeader) {
    this.rootView = rootView;
    this.btnClearSearch = btnClearSearch;
    this.etSearch = etSearch;
    this.followingSection = followingSection;
    this.rvFollowingChips = rvFollowingChips;
    this.searchResultsContainer = searchResultsContainer;
    this.suggestedContainer = suggestedContainer;
    this.suggestedSection = suggestedSection;
    this.topGamesContainer = topGamesContainer;
    this.topGamesSection = topGamesSection;
    this.tvFollowingHeader = tvFollowingHeader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root still has to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root, which bind requires; with true it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.dialog_team_picker, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamPickerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once a lookup breaks out, the code after the block still
    // knows which ID failed.
    int id;
    missingId: {
      // Order matters only for error reporting: if btnClearSearch and tvFollowingHeader were both
      // absent, the exception would name btnClearSearch.
      id = R.id.btnClearSearch;
      ImageView btnClearSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      BackAwareEditText etSearch = (BackAwareEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.followingSection;
      LinearLayout followingSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (followingSection == null) {
        break missingId;
      }

      id = R.id.rvFollowingChips;
      RecyclerView rvFollowingChips = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFollowingChips == null) {
        break missingId;
      }

      id = R.id.searchResultsContainer;
      LinearLayout searchResultsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContainer == null) {
        break missingId;
      }

      id = R.id.suggestedContainer;
      LinearLayout suggestedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (suggestedContainer == null) {
        break missingId;
      }

      id = R.id.suggestedSection;
      LinearLayout suggestedSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (suggestedSection == null) {
        break missingId;
      }

      id = R.id.topGamesContainer;
      LinearLayout topGamesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topGamesContainer == null) {
        break missingId;
      }

      id = R.id.topGamesSection;
      LinearLayout topGamesSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topGamesSection == null) {
        break missingId;
      }

      id = R.id.tvFollowingHeader;
      TextView tvFollowingHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingHeader == null) {
        break missingId;
      }

      // Reached after all ten lookups succeed; the final cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogTeamPickerBinding((LinearLayout) rootView, btnClearSearch, etSearch,
          followingSection, rvFollowingChips, searchResultsContainer, suggestedContainer,
          suggestedSection, topGamesContainer, topGamesSection, tvFollowingHeader);
    }
    // Turns the failed numeric ID into its package:type/entry name, for example one ending in
    // id/topGamesSection, and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
