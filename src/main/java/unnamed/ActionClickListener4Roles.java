/*
 * Runs one of several click behaviours, chosen by the kind byte given at construction, and casts
 * target and argument to the types that kind expects. Some kinds play a spring press animation on
 * the card and then hand its item to a listener. Others open a game, league or fighter detail
 * screen through an Intent, or pass a count or an event to a callback. The team page's game click
 * reads the game's start time to decide whether a game without details may open yet. All three
 * fields are final, so each instance always performs the same action.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.domain.model.SortDirection;
import app.fenvarex.player.domain.model.SortOption;

import app.fenvarex.player.SearchHistoryEntry;
import app.fenvarex.player.domain.model.SortOption;
import app.fenvarex.player.domain.model.SortDirection;
import kotlin.jvm.functions.Function1;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.fenvarex.player.R;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.FighterDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;

import com.bumptech.glide.Glide;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * ActionClickListener4's kinds that nothing creates; this file stays out of the build: 2 (a
 * channel card on an absent back-key state), 3 (a controls count callback), 10-12 (the team page's league and game
 * clicks), 13 (a player row), 18 and 19 (the UFC event page's watch and fighter clicks, which the page makes with
 * GameClickAdapter).
 *
 * A single click listener whose behaviour is picked by kind. The runtime types of target and
 * argument must match that kind, or the casts throw ClassCastException.
 * Also 17 (the team picker copy's game row click), made only by the left-out picker copy.
 */
public final class ActionClickListener4Roles implements View.OnClickListener {
   /**
    * Picks the branch in onClick; a kind with no case does nothing on click.
    */
   public final byte kind;
   /**
    * Object the action works on (a page, activity, controller or row state); its runtime type is
    * fixed by kind.
    */
   public final Object target;
   /**
    * Data the action needs (a slot, team, list, config or slug); its type is also fixed by kind.
    */
   public final Object argument;

   /**
    * The parameter order (target, argument, kind) differs from the field order, so callers must
    * pass kind last.
    */
   public ActionClickListener4Roles(Object target, Object argument, byte kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 2: {
            BackKeyState state = (BackKeyState)this.target;
            NavigatorHolder navigator = (NavigatorHolder)this.argument;
            // A set skipNext swallows exactly one click and clears itself, so the next click runs
            // normally.
            if (state.skipNext) {
               state.skipNext = false;
            } else {
               View itemView = state.typeOne;
               if (UrlJoiner.isPressAnimatable(itemView)) {
                  Object tag = itemView.getTag(R.id.tag_press_spring);
                  Animator animator;
                  // The tag may hold an animator from an earlier press; cancelling it first keeps
                  // two springs from driving the same view at once.
                  if (tag instanceof Animator) {
                     animator = (Animator)tag;
                  } else {
                     animator = null;
                  }

                  if (animator != null) {
                     animator.cancel();
                  }

                  UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, itemView, itemView);
               }

               ChannelItem item = state.item;
               // With no bound item, the spring still plays but nothing is forwarded.
               if (item != null) {
                  navigator.listener.onItem(item);
               }
            }
            break;
         }
         case 3: {
            ControlsController controller = (ControlsController)this.target;
            ArrayList list = (ArrayList)this.argument;
            // A missing callback makes the click a no-op; otherwise it receives the list size at
            // click time, e.g. 4 for a four-element list.
            Function1 callback = (Function1)controller.callback;
            if (callback != null) {
               callback.invoke(list.size());
            }
            break;
         }
         case 10: {
            TeamActivityPage page = (TeamActivityPage)this.target;
            GameSlot slot = (GameSlot)this.argument;
            int defaultIndex = TeamActivityPage.DEFAULT_INDEX;
            String gameId = slot.id;
            String startTime = slot.startTime;
            // Games with details open at once, whatever their start time.
            if (slot.detailsAvailable) {
               page.openGameDetail(gameId);
            } else {
               // Stays 0 when the start time is absent or unparseable, and 0 fails the 1L lower
               // bound below, so such games only show the toast.
               long startMillis = 0L;
               if (startTime != null) {
                  try {
                     // ZonedDateTime.parse expects ISO-style text with a zone or offset; any other
                     // format throws and falls back to 0.
                     startMillis = ZonedDateTime.parse(startTime).toInstant().toEpochMilli();
                  } catch (Exception e) {
                     startMillis = 0L;
                  }
               }

               // Example: start 1,000,000 ms and now 4,600,000 ms lies inside the window and
               // opens; now at 11,800,000 ms or later shows the toast.
               long now = System.currentTimeMillis();
               // Open only from the start time until three hours after it
               if (1L <= startMillis && startMillis <= now && now < startMillis + 10800000L) {
                  page.openGameDetail(gameId);
                  return;
               }

               // Shown both before the start and once the three-hour window has passed.
               Toast.makeText((Context)page, "This game hasn't started yet.", Toast.LENGTH_SHORT).show();
            }
            break;
         }
         case 11: {
            TeamActivityPage page = (TeamActivityPage)this.target;
            TeamInfo3 team = (TeamInfo3)this.argument;
            int defaultIndex = TeamActivityPage.DEFAULT_INDEX;
            String canonicalId = team.getCanonicalId();
            String leagueId = null;
            if (canonicalId != null) {
               // The canonical id is trimmed, and a blank result counts as absent.
               leagueId = StringsKt.trim(canonicalId).toString();
               if (StringsKt.isBlank(leagueId)) {
                  leagueId = null;
               }
            }

            if (leagueId == null) {
               // Without a canonical id, use the plain id only if it is not purely numeric
               String id = StringsKt.trim(team.getId()).toString();
               if (!StringsKt.isBlank(id)) {
                  // The loop stops at the first non-digit: "123" leaves leagueId null and the
                  // click returns, while "abc1" is used as is.
                  for (int i = 0; i < id.length(); i++) {
                     if (!Character.isDigit(id.charAt(i))) {
                        leagueId = id;
                        break;
                     }
                  }
               }

               if (leagueId == null) {
                  return;
               }
            }

            Intent intent = new Intent((Context)page, LeagueDetailActivity.class);
            intent.putExtra("sport", page.sport);
            intent.putExtra("leagueId", leagueId);
            intent.putExtra("leagueName", team.getName());
            String logo = team.getDisplayImageUrl();
            // A missing logo becomes an empty string, so the extra is always a String.
            if (logo == null) {
               logo = "";
            }

            intent.putExtra("leagueLogo", logo);
            intent.putExtra("leagueCountry", "");
            page.startActivity(intent);
            break;
         }
         case 12:
            ((TeamActivityPage)this.target).openGameDetail(((Fixture)this.argument).getId());
            break;
         case 13: {
            RowState row = (RowState)this.target;
            PlayerInfo2 player = (PlayerInfo2)this.argument;
            // This branch animates the clicked view itself rather than a stored item view.
            if (UrlJoiner.isPressAnimatable(view)) {
               Object tag = view.getTag(R.id.tag_press_spring);
               Animator animator;
               if (tag instanceof Animator) {
                  animator = (Animator)tag;
               } else {
                  animator = null;
               }

               if (animator != null) {
                  animator.cancel();
               }

               UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
            }

            row.listener.onItem(player);
            break;
         }
         case 18: {
            UfcEventDetailActivity activity = (UfcEventDetailActivity)this.target;
            // When no event id is found, the click does nothing.
            String gameId = UfcEventDetailActivity.findEventId((SessionConfig)this.argument);
            if (gameId != null) {
               Intent intent = new Intent((Context)activity, GameDetailActivity.class);
               // Sport and category are fixed values for this event page.
               intent.putExtra("sport", "mma");
               intent.putExtra("gameId", gameId);
               intent.putExtra("category", "fighting");
               activity.startActivity(intent);
            }
            break;
         }
         case 19: {
            UfcEventDetailActivity activity = (UfcEventDetailActivity)this.target;
            String fighterSlug = (String)this.argument;
            int defaultFlag = UfcEventDetailActivity.DEFAULT_FLAG;
            Intent intent = new Intent((Context)activity, FighterDetailActivity.class);
            intent.putExtra("EXTRA_FIGHTER_SLUG", fighterSlug);
            // The page's league kind goes along so the fighter screen knows which organisation to
            // load.
            intent.putExtra("EXTRA_COMBAT_LEAGUE", activity.league.kind);
            activity.startActivity(intent);
            break;
         }
         case 17:
            ((SportsFeedCallback)this.target).invoke((MatchEvent)this.argument);
            break;
      }

   }
}
