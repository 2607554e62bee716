/*
 * Looks up twenty-three views of the activity_base layout by ID beneath a root view and holds them
 * in public final fields, so callers can reach the side menu, the profile, settings and logout
 * rows, and the app container without repeated lookups. inflate first inflates the layout into the
 * given parent, then hands that same parent to bind. bind resolves every ID in a fixed order and
 * builds the instance through the constructor. A single missing view aborts binding with a
 * NullPointerException that names that view's resource. No state is kept between calls, so each
 * bind searches afresh.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.FloatingNavRecyclerView;

/** ActivityBase 根布局视图绑定。 */
public final class ActivityBaseBinding {
  /**
   * Holds the view that bind searched, which after inflate is the caller's parent rather than a
   * view created here; it is typed as plain View because bind never casts it.
   */
  private final View rootView;

  public final FrameLayout appContainer;

  public final View dimOverlay;

  public final View drawerDimOverlay;

  public final LinearLayout logoutButton;

  public final TextView logoutIcon;

  public final View logoutIndicator;

  public final TextView logoutLabel;

  public final View logoutUnderline;

  public final View profileDivider;

  public final ImageView profileImage;

  public final FrameLayout profileImageContainer;

  public final TextView profileName;

  public final LinearLayout profileSection;

  public final View profileUnderline;

  public final LinearLayout settingsButton;

  public final TextView settingsIcon;

  public final View settingsIndicator;

  public final TextView settingsLabel;

  public final View settingsUnderline;

  public final LinearLayout sideMenu;

  public final ImageView sideMenuBlurOverlay;

  public final FrameLayout sideMenuContainer;

  /**
   * Typed as the app's own FloatingNavRecyclerView, so any other class under
   * side_menu_recycler_view makes bind fail with ClassCastException instead of the missing-view
   * NullPointerException.
   */
  public final FloatingNavRecyclerView sideMenuRecyclerView;

  /**
   * Public, unlike the constructors of the document's other bindings, so code outside bind can
   * assemble an instance from views it already holds; it stores the references as given and checks
   * none of them for null.
   */
  public ActivityBaseBinding(View rootView, FrameLayout appContainer, View dimOverlay,
      View drawerDimOverlay, LinearLayout logoutButton, TextView logoutIcon, View logoutIndicator,
      TextView logoutLabel, View logoutUnderline, View profileDivider, ImageView profileImage,
      FrameLayout profileImageContainer, TextView profileName, LinearLayout profileSection,
      View profileUnderline, LinearLayout settingsButton, TextView settingsIcon,
      View settingsIndicator, TextView settingsLabel, View settingsUnderline, LinearLayout sideMenu,
      ImageView sideMenuBlurOverlay, FrameLayout sideMenuContainer,
      FloatingNavRecyclerView sideMenuRecyclerView) {
    this.rootView = rootView;
    this.appContainer = appContainer;
    this.dimOverlay = dimOverlay;
    this.drawerDimOverlay = drawerDimOverlay;
    this.logoutButton = logoutButton;
    this.logoutIcon = logoutIcon;
    this.logoutIndicator = logoutIndicator;
    this.logoutLabel = logoutLabel;
    this.logoutUnderline = logoutUnderline;
    this.profileDivider = profileDivider;
    this.profileImage = profileImage;
    this.profileImageContainer = profileImageContainer;
    this.profileName = profileName;
    this.profileSection = profileSection;
    this.profileUnderline = profileUnderline;
    this.settingsButton = settingsButton;
    this.settingsIcon = settingsIcon;
    this.settingsIndicator = settingsIndicator;
    this.settingsLabel = settingsLabel;
    this.settingsUnderline = settingsUnderline;
    this.sideMenu = sideMenu;
    this.sideMenuBlurOverlay = sideMenuBlurOverlay;
    this.sideMenuContainer = sideMenuContainer;
    this.sideMenuRecyclerView = sideMenuRecyclerView;
  }

  /**
   * For an instance made by inflate, this returns the parent passed in, not a child created by the
   * inflation.
   */
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is rejected up front with a NullPointerException whose message is "parent",
   * before any inflation happens.
   */
  public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to the non-null parent; its return value is
    // ignored and parent itself becomes the search root, so lookups cover every view under parent,
    // including children it already had.
    inflater.inflate(R.layout.activity_base, parent);
    return bind(parent);
  }

  /**
   * Returns a binding only when all twenty-three IDs are found under rootView; the first absent
   * one ends the search.
   */
  public static ActivityBaseBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the ID that was not found.
    missingId: {
      // id is assigned before each lookup so that after any break it names exactly the view that
      // failed; e.g. if app_container and dim_overlay resolve but drawer_dim_overlay does not, the
      // exception reports drawer_dim_overlay and no later ID is tried.
      id = R.id.app_container;
      // The cast runs before the null check, so a view with this ID but a different class throws
      // ClassCastException here rather than being reported as missing.
      FrameLayout appContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (appContainer == null) {
        break missingId;
      }

      id = R.id.dim_overlay;
      View dimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }

      id = R.id.drawer_dim_overlay;
      View drawerDimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (drawerDimOverlay == null) {
        break missingId;
      }

      id = R.id.logout_button;
      LinearLayout logoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.logout_icon;
      TextView logoutIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.logout_indicator;
      View logoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (logoutIndicator == null) {
        break missingId;
      }

      id = R.id.logout_label;
      TextView logoutLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logoutLabel == null) {
        break missingId;
      }

      id = R.id.logout_underline;
      View logoutUnderline = ViewBindings.findChildViewById(rootView, id);
      if (logoutUnderline == null) {
        break missingId;
      }

      id = R.id.profile_divider;
      View profileDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileDivider == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_container;
      FrameLayout profileImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_section;
      LinearLayout profileSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileSection == null) {
        break missingId;
      }

      id = R.id.profile_underline;
      View profileUnderline = ViewBindings.findChildViewById(rootView, id);
      if (profileUnderline == null) {
        break missingId;
      }

      id = R.id.settings_button;
      LinearLayout settingsButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      TextView settingsIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.settings_indicator;
      View settingsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (settingsIndicator == null) {
        break missingId;
      }

      id = R.id.settings_label;
      TextView settingsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsLabel == null) {
        break missingId;
      }

      id = R.id.settings_underline;
      View settingsUnderline = ViewBindings.findChildViewById(rootView, id);
      if (settingsUnderline == null) {
        break missingId;
      }

      id = R.id.side_menu;
      LinearLayout sideMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sideMenu == null) {
        break missingId;
      }

      id = R.id.side_menu_blur_overlay;
      ImageView sideMenuBlurOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sideMenuBlurOverlay == null) {
        break missingId;
      }

      id = R.id.side_menu_container;
      FrameLayout sideMenuContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sideMenuContainer == null) {
        break missingId;
      }

      id = R.id.side_menu_recycler_view;
      FloatingNavRecyclerView sideMenuRecyclerView = (FloatingNavRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sideMenuRecyclerView == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out, so every argument passed here is
      // non-null.
      return new ActivityBaseBinding(rootView, appContainer, dimOverlay, drawerDimOverlay,
          logoutButton, logoutIcon, logoutIndicator, logoutLabel, logoutUnderline, profileDivider,
          profileImage, profileImageContainer, profileName, profileSection, profileUnderline,
          settingsButton, settingsIcon, settingsIndicator, settingsLabel, settingsUnderline,
          sideMenu, sideMenuBlurOverlay, sideMenuContainer, sideMenuRecyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message; this local shares the label's name without clashing because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
