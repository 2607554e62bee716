/*
 * Binds the activity_avatar layout: its FrameLayout root plus seventeen required child views.
 * These include two RecyclerViews, a ShimmerFrameLayout from the com.facebook.shimmer library, and
 * several text and image views. inflate creates the tree and forwards it to bind, and bind can
 * also wrap a tree the caller already inflated. bind resolves each view by id in the same order as
 * the fields and returns a binding only if every one is present; otherwise it throws an exception
 * naming the first missing id. The object keeps no state beyond these final references.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityAvatarBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView avatarGrid;

  /**
   * Comes from the com.facebook.shimmer package, so the layout must declare this view as a
   * ShimmerFrameLayout or bind's cast fails.
   */
  @NonNull
  public final ShimmerFrameLayout avatarShimmer;

  @NonNull
  public final RecyclerView avatarShimmerRecycler;

  @NonNull
  public final TextView ornamentEyebrow;

  @NonNull
  public final ImageView ornamentFace;

  @NonNull
  public final FrameLayout ornamentFaceContainer;

  /**
   * Typed as plain View, so bind stores whatever view carries this id without a cast.
   */
  @NonNull
  public final View ornamentFaceFocusHalo;

  @NonNull
  public final TextView ornamentMeta;

  @NonNull
  public final TextView ornamentName;

  @NonNull
  public final LinearLayout ornamentPanel;

  @NonNull
  public final TextView ornamentSelect;

  @NonNull
  public final LinearLayout previewChip;

  @NonNull
  public final ImageView previewChipAvatar;

  @NonNull
  public final TextView previewChipGreeting;

  @NonNull
  public final TextView previewChipName;

  @NonNull
  public final TextView previewTileProfile;

  @NonNull
  public final TextView previewTileStatus;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ActivityAvatarBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView avatarGrid,
      @NonNull ShimmerFrameLayout avatarShimmer,
      @NonNull RecyclerView avatarShimmerRecycler, @NonNull TextView ornamentEyebrow,
      @NonNull ImageView ornamentFace, @NonNull FrameLayout ornamentFaceContainer,
      @NonNull View ornamentFaceFocusHalo, @NonNull TextView ornamentMeta,
      @NonNull TextView ornamentName, @NonNull LinearLayout ornamentPanel,
      @NonNull TextView ornamentSelect, @NonNull LinearLayout previewChip,
      @NonNull ImageView previewChipAvatar, @NonNull TextView previewChipGreeting,
      @NonNull TextView previewChipName, @NonNull TextView previewTileProfile,
      @NonNull TextView previewTileStatus) {
    this.rootView = rootView;
    this.avatarGrid = avatarGrid;
    this.avatarShimmer = avatarShimmer;
    this.avatarShimmerRecycler = avatarShimmerRecycler;
    this.ornamentEyebrow = ornamentEyebrow;
    this.ornamentFace = ornamentFace;
    this.ornamentFaceContainer = ornamentFaceContainer;
    this.ornamentFaceFocusHalo = ornamentFaceFocusHalo;
    this.ornamentMeta = ornamentMeta;
    this.ornamentName = ornamentName;
    this.ornamentPanel = ornamentPanel;
    this.ornamentSelect = ornamentSelect;
    this.previewChip = previewChip;
    this.previewChipAvatar = previewChipAvatar;
    this.previewChipGreeting = previewChipGreeting;
    this.previewChipName = previewChipName;
    this.previewTileProfile = previewTileProfile;
    this.previewTileStatus = previewTileStatus;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the root is returned
    // detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that it returns the layout root rather than
    // the parent. parent is used here only to resolve layout params.
    View root = inflater.inflate(R.layout.activity_avatar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is assigned before each search, so breaking out leaves id at the view that
    // was not found, and the code after the block reports it.
    missingId: {
      id = R.id.avatar_grid;
      RecyclerView avatarGrid = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (avatarGrid == null) {
        break missingId;
      }

      id = R.id.avatar_shimmer;
      // If the view under this id is not a ShimmerFrameLayout, the cast throws ClassCastException
      // before the null check can run.
      ShimmerFrameLayout avatarShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarShimmer == null) {
        break missingId;
      }

      id = R.id.avatar_shimmer_recycler;
      RecyclerView avatarShimmerRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (avatarShimmerRecycler == null) {
        break missingId;
      }

      id = R.id.ornament_eyebrow;
      TextView ornamentEyebrow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ornamentEyebrow == null) {
        break missingId;
      }

      id = R.id.ornament_face;
      ImageView ornamentFace = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ornamentFace == null) {
        break missingId;
      }

      id = R.id.ornament_face_container;
      FrameLayout ornamentFaceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ornamentFaceContainer == null) {
        break missingId;
      }

      id = R.id.ornament_face_focus_halo;
      // No cast, so any view type is accepted here; only the view's absence stops the bind.
      View ornamentFaceFocusHalo = ViewBindings.findChildViewById(rootView, id);
      if (ornamentFaceFocusHalo == null) {
        break missingId;
      }

      id = R.id.ornament_meta;
      TextView ornamentMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ornamentMeta == null) {
        break missingId;
      }

      id = R.id.ornament_name;
      TextView ornamentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ornamentName == null) {
        break missingId;
      }

      id = R.id.ornament_panel;
      LinearLayout ornamentPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ornamentPanel == null) {
        break missingId;
      }

      id = R.id.ornament_select;
      TextView ornamentSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ornamentSelect == null) {
        break missingId;
      }

      id = R.id.preview_chip;
      LinearLayout previewChip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewChip == null) {
        break missingId;
      }

      id = R.id.preview_chip_avatar;
      ImageView previewChipAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewChipAvatar == null) {
        break missingId;
      }

      id = R.id.preview_chip_greeting;
      TextView previewChipGreeting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previewChipGreeting == null) {
        break missingId;
      }

      id = R.id.preview_chip_name;
      TextView previewChipName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previewChipName == null) {
        break missingId;
      }

      id = R.id.preview_tile_profile;
      TextView previewTileProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previewTileProfile == null) {
        break missingId;
      }

      id = R.id.preview_tile_status;
      TextView previewTileStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previewTileStatus == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root is cast to FrameLayout, so a
      // different root type throws ClassCastException here.
      return new ActivityAvatarBinding((FrameLayout) rootView, avatarGrid, avatarShimmer,
          avatarShimmerRecycler, ornamentEyebrow, ornamentFace, ornamentFaceContainer,
          ornamentFaceFocusHalo, ornamentMeta, ornamentName, ornamentPanel, ornamentSelect,
          previewChip, previewChipAvatar, previewChipGreeting, previewChipName, previewTileProfile,
          previewTileStatus);
    }
    // For example, if preview_chip were absent, the lookups through ornament_select would succeed
    // and id would stay at R.id.preview_chip. The message would then name that resource, and no
    // later view would be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
