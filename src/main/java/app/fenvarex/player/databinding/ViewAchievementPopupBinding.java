/*
 * Wraps the view_achievement_popup layout: a FrameLayout root, also exposed as achievementPopup,
 * holding two required TextViews. inflate creates the tree and bind finds both text views by ID.
 * If one is absent, bind throws a NullPointerException that names the first one missing.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class ViewAchievementPopupBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, not a child; bind passes the same cast reference that it passes as rootView.
   */
  @NonNull
  public final FrameLayout achievementPopup;

  @NonNull
  public final TextView achievementText;

  @NonNull
  public final TextView trophyIcon;

  private ViewAchievementPopupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout achievementPopup, @NonNull TextView achievementText,
      @NonNull TextView trophyIcon) {
    this.rootView = rootView;
    this.achievementPopup = achievementPopup;
    this.achievementText = achievementText;
    this.trophyIcon = trophyIcon;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ViewAchievementPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. When attachToParent is true the root is added with
   * addView, so parent must be non-null in that case.
   */
  @NonNull
  public static ViewAchievementPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_achievement_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAchievementPopupBinding bind(@NonNull View rootView) {
    // The cast happens before the lookups, so a root of the wrong type raises ClassCastException
    // first.
    FrameLayout achievementPopup = (FrameLayout) rootView;
    // Set before each lookup so the message after the labeled block names the missing view.
    // achievement_text is checked before trophy_icon.
    int id;
    missingId: {
      id = R.id.achievement_text;
      TextView achievementText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (achievementText == null) {
        break missingId;
      }

      id = R.id.trophy_icon;
      TextView trophyIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trophyIcon == null) {
        break missingId;
      }

      return new ViewAchievementPopupBinding((FrameLayout) rootView, achievementPopup,
          achievementText, trophyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
