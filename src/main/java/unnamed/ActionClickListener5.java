/*
 * Runs one of three click actions, chosen by the action byte; the six Object slots hold different
 * things for each action, and onClick casts them back. Action 0 moves to the next playlist in a
 * list and rewrites labelled info rows, the identity line, the status colour and, for premium
 * users, a duration view. Action 1 invokes a data source, re-renders a video grid and then posts a
 * focus request to the container. Any other action saves a favourite: signed-out users get a
 * message, and otherwise the first stored playlist's id goes to a coroutine launched in the
 * activity's lifecycle scope.
 */
package unnamed;

import app.fenvarex.player.ui.sports.leaguedetail.WrestlingPromotionSnapshot;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.util.List;
import app.fenvarex.player.domain.model.BookmarkRef;
import app.fenvarex.player.Playlist;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ActionClickListener5 implements View.OnClickListener {
  /**
   * Selects the branch in onClick: 0 is the playlist switcher, 1 is the grid refresh, and every
   * other value is the favourite save.
   */
  public final byte action;
  /**
   * The slots are untyped because their meaning depends on action; onClick casts each one to the
   * type that branch expects.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;
  public final Object sixth;

  /**
   * Fixes the action to 1 and stores the arguments in the slot order that the action 1 branch
   * reads back.
   */
  public ActionClickListener5(PlayerDataSource dataSource, LinearLayout container, LinearLayout grid, BooleanFlag flag, WrestlingPromotionSnapshot profile, LeagueDetailActivity activity) {
    this.action = (byte) 1;
    this.first = dataSource;
    this.second = container;
    this.third = grid;
    this.fourth = flag;
    this.fifth = profile;
    this.sixth = activity;
  }

  @Override
  public final void onClick(View view) {
    byte action = this.action;
    // Stays null unless the status view's parent is a View, and a null parent means the plain
    // resource colour is used.
    View parentView = null;
    Object sixth = this.sixth;
    Object fifth = this.fifth;
    Object fourth = this.fourth;
    Object second = this.second;
    Object third = this.third;
    Object first = this.first;
    switch (action) {
      case 0: {
        MutableIntHolder indexHolder = (MutableIntHolder) first;
        List playlists = (List) third;
        LinearLayout fields = (LinearLayout) second;
        TextView identityText = (TextView) fourth;
        Context context = (BaseDrawerActivity) fifth;
        View root = (View) sixth;
        // Advances the shared index with wrap-around before reading the list, so the index
        // survives between clicks. For example, a value of 2 with 3 playlists becomes (2+1)%3 = 0,
        // which returns to the first playlist. An empty list makes the modulo throw
        // ArithmeticException.
        PlaylistInfo playlist = (PlaylistInfo) playlists.get(indexHolder.value = (indexHolder.value + 1) % playlists.size());
        // Value views are found by their row label text; a row that is not found is skipped
        // instead of failing.
        TextView playlistView = UiHelper.findFieldValueView(fields, "Playlist:");
        if (playlistView != null) {
          playlistView.setText(UiHelper.firstNonBlank(playlist.getPlaylistName(), "Unknown"));
        }

        TextView usernameView = UiHelper.findFieldValueView(fields, "Username:");
        if (usernameView != null) {
          usernameView.setText(UiHelper.firstNonBlank(playlist.getUsername(), "Unknown"));
        }

        TextView expiresView = UiHelper.findFieldValueView(fields, "Expires:");
        if (expiresView != null) {
          expiresView.setText(UiHelper.firstNonBlank(playlist.getExpireDate(), "N/A"));
        }

        TextView connectionsView = UiHelper.findFieldValueView(fields, "Connections:");
        if (connectionsView != null) {
          connectionsView.setText(UiHelper.formatScore(playlist));
        }

        TextView createdView = UiHelper.findFieldValueView(fields, "Created:");
        if (createdView != null) {
          createdView.setText(UiHelper.firstNonBlank(playlist.getCreatedAt(), "N/A"));
        }

        // The identity line combines the username, or "Unknown", with a fixed version string.
        identityText.setText(context.getString(R.string.user_info_identity_version,
            UiHelper.firstNonBlank(playlist.getUsername(), "Unknown"), "2.2.3"));
        String status = UiHelper.firstNonBlank(playlist.getStatus(), "Unknown");
        int colorRes;
        // The match is case-sensitive, so "Active" turns green, while "Inactive" turns orange
        // because it has no capital "Active" in it.
        if (StringsKt.contains(status, "Active", false)) {
          colorRes = android.R.color.holo_green_light;
        } else {
          colorRes = android.R.color.holo_orange_light;
        }

        TextView statusView = UiHelper.findFieldValueView(fields, "Status:");
        if (statusView != null) {
          statusView.setText(status);
          // The chosen colour resource id is kept as the view's tag next to the text.
          statusView.setTag(Integer.valueOf(colorRes));
          ViewParent viewParent = statusView.getParent();
          if (viewParent instanceof View) {
            parentView = (View) viewParent;
          }

          // A focused row uses fixed colors instead of the resource color
          statusView.setTextColor(parentView != null && parentView.hasFocus()
              ? colorRes != android.R.color.holo_green_light
                  ? colorRes != android.R.color.holo_orange_light ? -15856104 : -6664448
                  : -14972099
              : context.getColor(colorRes));
        }

        // The duration row is touched only for premium users. A null result from
        // formatBillingPeriod hides the row (8 is GONE), and any other result shows it (0 is
        // VISIBLE).
        if (AppPreferences.getHasPremium()) {
          String duration = UiHelper.formatBillingPeriod(UiHelper.firstNonBlank(playlist.getCreatedAt(), "N/A"), UiHelper.firstNonBlank(playlist.getExpireDate(), "N/A"));
          TextView durationView = (TextView) root.findViewById(R.id.glass_tier_duration);
          if (duration != null) {
            durationView.setText(duration);
            durationView.setVisibility(0);
          } else {
            durationView.setVisibility(8);
          }
        }
        return;
      }
      case 1: {
        PlayerDataSource dataSource = (PlayerDataSource) first;
        LinearLayout container = (LinearLayout) second;
        LinearLayout grid = (LinearLayout) third;
        BooleanFlag flag = (BooleanFlag) fourth;
        WrestlingPromotionSnapshot profile = (WrestlingPromotionSnapshot) fifth;
        LeagueDetailActivity activity = (LeagueDetailActivity) sixth;
        // The data source runs before the grid is rebuilt, so renderVideoGrid sees whatever it
        // updated.
        dataSource.invoke();
        LeagueUiUtils.renderVideoGrid(grid, flag, profile, activity);
        // Posting defers the focus request to the container's message queue, so it runs after the
        // grid changes above have been queued.
        container.post(new FocusRequester(container, (byte) 0));
        return;
      }
      default: {
        Activity activity = (Activity) first;
        Dialog dialog = (AlertDialog) third;
        BookmarkRef favoriteKey = (BookmarkRef) second;
        String key = (String) fourth;
        Integer position = (Integer) fifth;
        ValueTransform callback = (ValueTransform) sixth;
        // Signed-out users only see the message, posted through the main looper, and the dialog
        // closes without saving.
        if (AppPreferences.getNoAuth()) {
          new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Sign in to save favorites", (byte) 12));
          dialog.dismiss();
        } else {
          List playlists = AppPreferences.getPlaylists();
          Playlist firstPlaylist;
          String playlistId;
          // A null list, an empty list or a null first element all leave the id null.
          if (playlists != null && (firstPlaylist = (Playlist) CollectionsKt.firstOrNull(playlists)) != null) {
            playlistId = firstPlaylist.getId();
          } else {
            playlistId = null;
          }

          // A missing playlist id is passed on as an empty string, not null.
          String resolvedId = playlistId == null ? "" : playlistId;
          // The dialog closes before the save starts, so the save runs without it.
          dialog.dismiss();
          LifecycleOwner owner;
          if (activity instanceof LifecycleOwner) {
            owner = (LifecycleOwner) activity;
          } else {
            owner = null;
          }

          // If the activity is not a LifecycleOwner, the dialog just closes and nothing is saved.
          if (owner != null) {
            // The lifecycle scope cancels this coroutine when the activity's lifecycle is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine2(favoriteKey, key, position, resolvedId, activity, callback, null, (byte) 3));
          }
        }
        return;
      }
    }
  }

  /**
   * Generic constructor used for any action. Note that the argument order puts third before
   * second, unlike the field order.
   */
  public ActionClickListener5(Object first, Object third, Object second, Object fourth, Object fifth, Object sixth, byte action) {
    this.action = action;
    this.first = first;
    this.third = third;
    this.second = second;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
  }
}
