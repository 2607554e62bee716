package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.E_2;

import app.fenvarex.player.AppResources;
import app.fenvarex.player.FloatingNavRecyclerView;

/** ActivityBase 根布局视图绑定。 */
public final class ActivityBaseBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind received; getRoot returns it
   * unchanged.
   */
  private final View rootView;

  /**
   * bind constructs an instance only after every lookup returned non-null, so none of these public
   * fields is ever null.
   */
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

  public final FloatingNavRecyclerView sideMenuRecyclerView;

  /**
   * Private so that every instance comes from bind and keeps the non-null guarantee.
   */
  private ActivityBaseBinding(View rootView, FrameLayout appContainer, View dimOverlay,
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
   * Typed as View because the root is the caller's parent, not a view produced by this layout.
   */
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag here. The layout is always inflated into parent, and parent itself
   * becomes the binding root.
   */
  public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message "parent" and nothing is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // needed because binding starts from parent.
    inflater.inflate(AppResources.layout.activity_base, parent);
    return bind(parent);
  }

  /**
   * Looks up each required view in a fixed order. A null result stops at the first missing one. A
   * view found with the wrong type throws ClassCastException at its cast instead.
   */
  public static ActivityBaseBinding bind(View rootView) {
    // Always holds the id currently being tried, so after a break it names the missing view.
    int id;
    // Leaving this block by break is the only way to reach the exception below, because the block
    // otherwise ends in return.
    missingId: {
      id = AppResources.id.app_container;
      FrameLayout appContainer = (FrameLayout) E_2.j(rootView, id);
      if (appContainer == null) {
        break missingId;
      }

      id = AppResources.id.dim_overlay;
      View dimOverlay = E_2.j(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }

      id = AppResources.id.drawer_dim_overlay;
      View drawerDimOverlay = E_2.j(rootView, id);
      if (drawerDimOverlay == null) {
        break missingId;
      }

      id = AppResources.id.logout_button;
      LinearLayout logoutButton = (LinearLayout) E_2.j(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = AppResources.id.logout_icon;
      TextView logoutIcon = (TextView) E_2.j(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = AppResources.id.logout_indicator;
      View logoutIndicator = E_2.j(rootView, id);
      if (logoutIndicator == null) {
        break missingId;
      }

      id = AppResources.id.logout_label;
      TextView logoutLabel = (TextView) E_2.j(rootView, id);
      if (logoutLabel == null) {
        break missingId;
      }

      id = AppResources.id.logout_underline;
      View logoutUnderline = E_2.j(rootView, id);
      if (logoutUnderline == null) {
        break missingId;
      }

      id = AppResources.id.profile_divider;
      View profileDivider = E_2.j(rootView, id);
      if (profileDivider == null) {
        break missingId;
      }

      id = AppResources.id.profile_image;
      ImageView profileImage = (ImageView) E_2.j(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = AppResources.id.profile_image_container;
      FrameLayout profileImageContainer = (FrameLayout) E_2.j(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = AppResources.id.profile_name;
      TextView profileName = (TextView) E_2.j(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = AppResources.id.profile_section;
      LinearLayout profileSection = (LinearLayout) E_2.j(rootView, id);
      if (profileSection == null) {
        break missingId;
      }

      id = AppResources.id.profile_underline;
      View profileUnderline = E_2.j(rootView, id);
      if (profileUnderline == null) {
        break missingId;
      }

      id = AppResources.id.settings_button;
      LinearLayout settingsButton = (LinearLayout) E_2.j(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = AppResources.id.settings_icon;
      TextView settingsIcon = (TextView) E_2.j(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = AppResources.id.settings_indicator;
      View settingsIndicator = E_2.j(rootView, id);
      if (settingsIndicator == null) {
        break missingId;
      }

      id = AppResources.id.settings_label;
      TextView settingsLabel = (TextView) E_2.j(rootView, id);
      if (settingsLabel == null) {
        break missingId;
      }

      id = AppResources.id.settings_underline;
      View settingsUnderline = E_2.j(rootView, id);
      if (settingsUnderline == null) {
        break missingId;
      }

      id = AppResources.id.side_menu;
      LinearLayout sideMenu = (LinearLayout) E_2.j(rootView, id);
      if (sideMenu == null) {
        break missingId;
      }

      id = AppResources.id.side_menu_blur_overlay;
      ImageView sideMenuBlurOverlay = (ImageView) E_2.j(rootView, id);
      if (sideMenuBlurOverlay == null) {
        break missingId;
      }

      id = AppResources.id.side_menu_container;
      FrameLayout sideMenuContainer = (FrameLayout) E_2.j(rootView, id);
      if (sideMenuContainer == null) {
        break missingId;
      }

      id = AppResources.id.side_menu_recycler_view;
      FloatingNavRecyclerView sideMenuRecyclerView = (FloatingNavRecyclerView) E_2.j(rootView, id);
      if (sideMenuRecyclerView == null) {
        break missingId;
      }

      return new ActivityBaseBinding(rootView, appContainer, dimOverlay, drawerDimOverlay,
          logoutButton, logoutIcon, logoutIndicator, logoutLabel, logoutUnderline, profileDivider,
          profileImage, profileImageContainer, profileName, profileSection, profileUnderline,
          settingsButton, settingsIcon, settingsIndicator, settingsLabel, settingsUnderline,
          sideMenu, sideMenuBlurOverlay, sideMenuContainer, sideMenuRecyclerView);
    }
    // getResourceName yields the full "package:id/name" form. A missing side menu, for example,
    // gives a message ending in ":id/side_menu".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
