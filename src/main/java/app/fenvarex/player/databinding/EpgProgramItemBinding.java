/*
 * Gives a program cell of the EPG layout a typed view holder with a FrameLayout root and seven
 * named child views. The layout is turned into views by inflate, or an existing tree is passed to
 * bind. In both cases bind finds the seven ids in a fixed order and throws with the name of the
 * first one not found; otherwise it builds the binding with every field set. Fields never change
 * after construction, so one binding serves one tree for its whole life.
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

import app.fenvarex.player.R;

public final class EpgProgramItemBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Here the catchup_badge id must be an ImageView, while the row layout binds the same id as a
   * TextView; each layout must keep the type its binding expects, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView catchupBadge;

  /**
   * focusBackground and programProgress are plain View fields, so the layout may use any view
   * class for them.
   */
  @NonNull
  public final View focusBackground;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final View programProgress;

  @NonNull
  public final TextView programTime;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final FrameLayout progressContainer;

  private EpgProgramItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView catchupBadge,
      @NonNull View focusBackground, @NonNull LinearLayout infoContainer,
      @NonNull View programProgress, @NonNull TextView programTime, @NonNull TextView programTitle,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.catchupBadge = catchupBadge;
    this.focusBackground = focusBackground;
    this.infoContainer = infoContainer;
    this.programProgress = programProgress;
    this.programTime = programTime;
    this.programTitle = programTitle;
    this.progressContainer = progressContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params here; attaching is done separately, so the
    // returned root is the cell itself.
    View root = inflater.inflate(R.layout.epg_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgProgramItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup updates id first, so after a break it names the absent view; with seven
      // checks, if the fourth fails then three succeeded and program_progress is reported.
      id = R.id.catchup_badge;
      ImageView catchupBadge = ViewBindings.findChildViewById(rootView, id);
      if (catchupBadge == null) {
        break missingId;
      }

      id = R.id.focus_background;
      View focusBackground = ViewBindings.findChildViewById(rootView, id);
      if (focusBackground == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.program_progress;
      View programProgress = ViewBindings.findChildViewById(rootView, id);
      if (programProgress == null) {
        break missingId;
      }

      id = R.id.program_time;
      TextView programTime = ViewBindings.findChildViewById(rootView, id);
      if (programTime == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups pass.
      return new EpgProgramItemBinding((FrameLayout) rootView, catchupBadge, focusBackground,
          infoContainer, programProgress, programTime, programTitle, progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
