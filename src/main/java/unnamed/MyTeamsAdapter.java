/*
 * Builds and renders a list of team cards with an optional Add Teams tile before them and an
 * optional View All tile after them. submitTeams turns payloads into row objects and hands them to
 * ListAdapter, which diffs them with DIFF_CALLBACK. getItemViewType maps each row class to 0, 1 or
 * 2, onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Team cards
 * switch between live, upcoming and finished layouts, and the live state runs a looping alpha
 * pulse stored on the holder. onViewRecycled undoes per-bind state before a holder is reused.
 */
package unnamed;

import app.fenvarex.player.DeviceCapabilities;
import app.fenvarex.player.DeviceTier;
import androidx.viewbinding.ViewBindings;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.components.myteams.MyTeamCardAdapter;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MyTeamsAdapter extends ListAdapter {
   public static final Typeface SANS_SERIF;
   public static final Typeface SANS_SERIF_MEDIUM;
   public static final Typeface SANS_SERIF_BOLD;
   public static final Map LEAGUE_ABBREVIATIONS;
   /**
    * Upper bound on team cards shown; submitTeams passes it to take, so extra payloads are dropped
    * without notice.
    */
   public final byte maxTeams;
   public final MyTeamsSectionAction teamSelected;
   /**
    * A null addAction or viewAllAction removes the matching tile from the list in submitTeams
    * rather than leaving a disabled tile.
    */
   public final MyTeamsSectionTask addAction;
   public final MyTeamsSectionTask viewAllAction;
   public final MyTeamsSectionAction teamLongPressed;
   /**
    * Shared diff callback handed to ListAdapter's constructor; the static block creates it before
    * any adapter instance exists.
    */
   public static final CardDiffCallback DIFF_CALLBACK;

   public MyTeamsAdapter(
       MyTeamsSectionAction teamSelected,
       MyTeamsSectionTask addAction,
       MyTeamsSectionTask viewAllAction,
       MyTeamsSectionAction teamLongPressed) {
      super(DIFF_CALLBACK);
      this.teamSelected = teamSelected;
      this.addAction = addAction;
      this.viewAllAction = viewAllAction;
      this.teamLongPressed = teamLongPressed;
      this.maxTeams = (byte)10;
   }

   /**
    * Rebuilds the whole row list on each call: the Add tile first, then up to maxTeams team rows,
    * then View All. With 12 payloads and both actions set, that gives 1 + 10 + 1 = 12 rows; with
    * no payloads only the Add tile remains.
    */
   public final void submitTeams(List payloads) {
      payloads.size();
      ArrayList rows = new ArrayList<Object>();
      Iterable first10 = CollectionsKt.take((Iterable)payloads, this.maxTeams);
      if (this.addAction != null) {
         rows.add(AddTeamsRow.INSTANCE);
      }

      for (Object payload : first10) {
         rows.add(new TeamRow((ItemPayload)payload));
      }

      // Tests the untruncated list, so View All appears even when every team fits within the cap,
      // but never for an empty input.
      if (!payloads.isEmpty() && this.viewAllAction != null) {
         rows.add(ViewAllRow.INSTANCE);
      }

      // submitList diffs the new rows against the previous list before dispatching changes;
      // TeamRow wrappers are new objects on each call, so matching depends on DIFF_CALLBACK rather
      // than on identity.
      this.submitList(rows);
   }

   /**
    * These codes must agree with onCreateViewHolder: 0 is a team card, 1 the Add tile and 2 the
    * View All tile.
    */
   @Override
   public int getItemViewType(int position) {
      Object row = this.getItem(position);
      if (row instanceof TeamRow) {
         return 0;
      }
      if (row instanceof AddTeamsRow) {
         return 1;
      }
      if (row instanceof ViewAllRow) {
         return 2;
      }
      Logger2.unreachable();
      return 0;
   }

   /**
    * Dispatches on the holder class created in onCreateViewHolder; the card branch casts the row
    * to TeamRow, so a card holder must only ever sit at a TeamRow position.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof FocusFrameController) {
         TeamRow row = (TeamRow)this.getItem(position);
         FocusFrameController cardHolder = (FocusFrameController)holder;
         ItemPayload payload = row.payload;
         MyTeamsAdapter adapter = cardHolder.adapter;
         PremiumDialogHolder binding = cardHolder.holder;
         TextView tvTeamName = binding.primaryButton;
         TextView tvUpcomingTime = (TextView) binding.userAvatar;
         View statusPillDot = binding.root;
         ImageView ivTeamLogo = binding.qrCodeImage;
         View innerContent = (FrameLayout)binding.progressBar;
         View contentLive = (LinearLayout)binding.planScroll;
         View contentUpcoming = (LinearLayout)binding.qrSection;
         View contentIdle = binding.planContainer;
         View cardRoot = (MaterialCardView)binding.plansSection;
         View statusPill = (LinearLayout)binding.statusRow;
         TextView tvStatusPillText = binding.statusIcon;
         TextView tvLiveMyScore = binding.selectedPlanText;
         TextView tvLiveOpponentScore = binding.statusText;
         TextView tvIdleText = binding.premiumSubtitle;
         tvTeamName.setText(MyTeamCardAdapter.Companion.truncateTeamName(payload.name));
         tvTeamName.setTypeface(SANS_SERIF);
         TextView tvLeagueName = binding.planHintIcon;
         // setText runs on every bind, so a recycled card never keeps the previous team's league;
         // the payload's url field fills in when no abbreviation comes back.
         String league = MyTeamCardAdapter.Companion.abbreviateLeagueName(payload.description);
         if (league == null) {
            league = payload.url;
         }

         tvLeagueName.setText(league);
         // Removes the card shadow on weak-tier devices; other tiers keep the layout's elevation.
         if (DeviceCapabilities.getTier() == DeviceTier.WEAK) {
            cardRoot.setElevation(0.0F);
         }

         ((RequestBuilder)
                 ((RequestBuilder)
                         ((RequestBuilder)
                                 ((RequestBuilder)
                                         com.bumptech.glide.Glide.with(ivTeamLogo).load(payload.label)
                                                 .override(96, 96))
                                         .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                 .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565))
                         .dontAnimate())
                 .into(ivTeamLogo);
         // The logo request above is capped at 96 by 96 pixels, decoded as RGB_565, cached on disk
         // as the transformed resource, and shown without a crossfade.
         Context ctx = cardRoot.getContext();
         TeamStatus statusUi = payload.status;
         // After each branch exactly one of the live, upcoming and idle panels is visible, because
         // a recycled holder may arrive showing any of them.
         if (statusUi instanceof LiveStatus) {
            statusPill.setVisibility(View.VISIBLE);
            statusPill.setBackground(ctx.getDrawable(R.drawable.my_teams_status_pill_live));
            statusPillDot.setVisibility(View.VISIBLE);
            tvStatusPillText.setText("LIVE");
            tvStatusPillText.setTextColor(-495247);
            Animator runningAnimator = cardHolder.animator;
            // A new pulse starts only when none is running, so rebinding a live card does not
            // stack animators on the same dot. The animator is kept on the holder so that later
            // binds and recycling can reach it.
            if (runningAnimator == null || !runningAnimator.isRunning()) {
               // Pulse the live dot until the holder is rebound or recycled
               ObjectAnimator pulse = ObjectAnimator.ofFloat(statusPillDot, "alpha", new float[]{1.0F, 0.35F});
               pulse.setDuration(800L);
               // Mode 2 is REVERSE and count -1 is INFINITE, so alpha swings from 1.0 to 0.35 and
               // back every 1.6 s with no end.
               pulse.setRepeatMode(2);
               pulse.setRepeatCount(-1);
               pulse.start();
               cardHolder.animator = pulse;
            }

            innerContent.setBackground(ctx.getDrawable(R.drawable.my_teams_inner_content_live));
            contentLive.setVisibility(View.VISIBLE);
            contentUpcoming.setVisibility(View.GONE);
            contentIdle.setVisibility(View.GONE);
            LiveStatus live = (LiveStatus)statusUi;
            // The team's own score is the away one (position) when it plays away (label).
            boolean away = live.label.equalsIgnoreCase(payload.name);
            Integer myScore = away ? live.position : live.count;
            // Null scores show as 0. For example, a label equal to the team name ignoring case,
            // with position 2 and count 1, gives my score 2 and opponent score 1.
            tvLiveMyScore.setText(String.valueOf(myScore != null ? myScore.intValue() : 0));
            Integer opponentScore = away ? live.count : live.position;
            tvLiveOpponentScore.setText(String.valueOf(opponentScore != null ? opponentScore.intValue() : 0));
         } else if (statusUi instanceof UpcomingStatus) {
            statusPill.setVisibility(View.VISIBLE);
            statusPill.setBackground(ctx.getDrawable(R.drawable.my_teams_status_pill_upcoming));
            statusPillDot.setVisibility(View.GONE);
            cardHolder.cancelAndResetAlpha();
            tvStatusPillText.setText("SOON");
            tvStatusPillText.setTextColor(-10443270);
            innerContent.setBackground(ctx.getDrawable(R.drawable.my_teams_inner_content_upcoming));
            contentLive.setVisibility(View.GONE);
            contentUpcoming.setVisibility(View.VISIBLE);
            contentIdle.setVisibility(View.GONE);
            tvUpcomingTime.setText(((UpcomingStatus)statusUi).timeLabel);
         } else {
            // A status outside the three handled kinds goes to Logger2.unreachable and returns
            // before the listeners below are reassigned.
            if (!(statusUi instanceof FinishedStatus)) {
               Logger2.unreachable();
               return;
            }

            statusPill.setVisibility(View.GONE);
            statusPillDot.setVisibility(View.GONE);
            cardHolder.cancelAndResetAlpha();
            contentLive.setVisibility(View.GONE);
            String lastResult = ((FinishedStatus)statusUi).timeLabel;
            // A finished match with a time label reuses the upcoming panel and background to show
            // it; with no label the card falls back to the idle text.
            if (lastResult != null) {
               innerContent.setBackground(ctx.getDrawable(R.drawable.my_teams_inner_content_upcoming));
               contentUpcoming.setVisibility(View.VISIBLE);
               contentIdle.setVisibility(View.GONE);
               tvUpcomingTime.setText(lastResult);
            } else {
               innerContent.setBackground(ctx.getDrawable(R.drawable.my_teams_inner_content_idle));
               contentUpcoming.setVisibility(View.GONE);
               contentIdle.setVisibility(View.VISIBLE);
               tvIdleText.setText("Not playing today");
            }
         }

         // Listeners are replaced on every bind because the holder may now show a different
         // payload; the click and long-click listeners capture this payload.
         cardRoot.setOnClickListener(new ActionClickListener(adapter, payload, (byte)23));
         cardRoot.setOnLongClickListener(new ItemLongClickHandler(adapter, payload, (byte)9));
         cardRoot.setOnFocusChangeListener(new FocusChangeHandler2(cardHolder, (byte)15));
         cardRoot.setOnKeyListener(new KeyDispatcher(cardHolder, adapter, (byte)26));
      } else if (holder instanceof ItemViewHolder2) {
         ItemViewHolder2 addHolder = (ItemViewHolder2)holder;
         View itemView = addHolder.itemView;
         ((TextView)itemView.findViewById(R.id.tvAddLabel)).setText("Add Teams");
         MyTeamsAdapter adapter = addHolder.item;
         // The Add and View All tiles share ActionButtonClickListener and FocusChangeListener2 and
         // differ only in the byte argument: 0 and 13 here, 1 and 14 for View All.
         itemView.setOnClickListener(new ActionButtonClickListener(adapter, (byte)0));
         itemView.setOnFocusChangeListener(new FocusChangeListener2((byte)13));
         itemView.setOnKeyListener(new KeyDispatcher(addHolder, adapter, (byte)25));
      } else if (holder instanceof SectionItemHolder) {
         SectionItemHolder viewAllHolder = (SectionItemHolder)holder;
         View itemView = viewAllHolder.itemView;
         MyTeamsAdapter adapter = viewAllHolder.owner;
         itemView.setOnClickListener(new ActionButtonClickListener(adapter, (byte)1));
         itemView.setOnFocusChangeListener(new FocusChangeListener2((byte)14));
         // The View All tile uses ActivityKeyListener, while the card and the Add tile use
         // KeyDispatcher.
         itemView.setOnKeyListener(new ActivityKeyListener(viewAllHolder, (byte)12));
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Any view type other than 1 or 2 falls to the card layout, including 0.
      if (viewType != 1) {
         if (viewType != 2) {
            View view = UrlJoiner.inflate(parent, R.layout.item_my_team_card, parent, false);
            // missingId is advanced before each lookup, so when one comes back null the exception
            // below names that exact id; the lookups stop at the first missing view.
            int missingId = R.id.cardRoot;
            MaterialCardView cardRoot = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.cardRoot);
            if (cardRoot != null) {
               missingId = R.id.contentIdle;
               LinearLayout contentIdle = (LinearLayout)ViewBindings.findChildViewById(view, R.id.contentIdle);
               if (contentIdle != null) {
                  missingId = R.id.contentLive;
                  LinearLayout contentLive = (LinearLayout)ViewBindings.findChildViewById(view, R.id.contentLive);
                  if (contentLive != null) {
                     missingId = R.id.contentUpcoming;
                     LinearLayout contentUpcoming = (LinearLayout)ViewBindings.findChildViewById(view, R.id.contentUpcoming);
                     if (contentUpcoming != null) {
                        missingId = R.id.innerContent;
                        FrameLayout innerContent = (FrameLayout)ViewBindings.findChildViewById(view, R.id.innerContent);
                        if (innerContent != null) {
                           missingId = R.id.ivTeamLogo;
                           ImageView ivTeamLogo = (ImageView)ViewBindings.findChildViewById(view, R.id.ivTeamLogo);
                           if (ivTeamLogo != null) {
                              missingId = R.id.poof_anim;
                              LottieAnimationView poofAnim = (LottieAnimationView)ViewBindings.findChildViewById(view, R.id.poof_anim);
                              if (poofAnim != null) {
                                 missingId = R.id.statusPill;
                                 LinearLayout statusPill = (LinearLayout)ViewBindings.findChildViewById(view, R.id.statusPill);
                                 if (statusPill != null) {
                                    missingId = R.id.statusPillDot;
                                    View statusPillDot = ViewBindings.findChildViewById(view, R.id.statusPillDot);
                                    if (statusPillDot != null) {
                                       missingId = R.id.tvIdleText;
                                       TextView tvIdleText = (TextView)ViewBindings.findChildViewById(view, R.id.tvIdleText);
                                       if (tvIdleText != null) {
                                          missingId = R.id.tvLeagueName;
                                          TextView tvLeagueName = (TextView)ViewBindings.findChildViewById(view, R.id.tvLeagueName);
                                          if (tvLeagueName != null) {
                                             missingId = R.id.tvLiveMyScore;
                                             TextView tvLiveMyScore = (TextView)ViewBindings.findChildViewById(view, R.id.tvLiveMyScore);
                                             if (tvLiveMyScore != null) {
                                                missingId = R.id.tvLiveOpponentScore;
                                                TextView tvLiveOpponentScore = (TextView)ViewBindings.findChildViewById(view,
                                                        R.id.tvLiveOpponentScore);
                                                if (tvLiveOpponentScore != null) {
                                                   missingId = R.id.tvStatusPillText;
                                                   TextView tvStatusPillText = (TextView)ViewBindings.findChildViewById(view,
                                                           R.id.tvStatusPillText);
                                                   if (tvStatusPillText != null) {
                                                      missingId = R.id.tvTeamName;
                                                      TextView tvTeamName = (TextView)ViewBindings.findChildViewById(view,
                                                              R.id.tvTeamName);
                                                      if (tvTeamName != null) {
                                                         missingId = R.id.tvUpcomingTime;
                                                         TextView tvUpcomingTime = (TextView)ViewBindings.findChildViewById(view,
                                                                 R.id.tvUpcomingTime);
                                                         if (tvUpcomingTime != null) {
                                                            // The root is cast to GradientFocusFrame, so the
                                                            // layout's top-level view must be that class or a
                                                            // ClassCastException follows.
                                                            PremiumDialogHolder binding = new PremiumDialogHolder(
                                                               (GradientFocusFrame)view,
                                                               cardRoot,
                                                               contentIdle,
                                                               contentLive,
                                                               contentUpcoming,
                                                               innerContent,
                                                               ivTeamLogo,
                                                               poofAnim,
                                                               statusPill,
                                                               statusPillDot,
                                                               tvIdleText,
                                                               tvLeagueName,
                                                               tvLiveMyScore,
                                                               tvLiveOpponentScore,
                                                               tvStatusPillText,
                                                               tvTeamName,
                                                               tvUpcomingTime
                                                            );
                                                            return new FocusFrameController(this, binding);
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Reached only when a lookup failed; throwJavaNpe throws a NullPointerException
            // carrying the resource name, so the return after it does not run.
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
         }
         View view = UrlJoiner.inflate(parent, R.layout.item_my_teams_view_all, parent, false);
         // requireNonNull turns a null inflate result into an immediate NullPointerException
         // rather than a holder with no view.
         return new SectionItemHolder(this, Objects.requireNonNull(view));
      }
      View view = UrlJoiner.inflate(parent, R.layout.item_add_favorites_card, parent, false);
      return new ItemViewHolder2(this, Objects.requireNonNull(view));
   }

   /**
    * Resets per-bind state before a holder is reused: running property animations, scale, alpha,
    * the focus listener, the poof animation, the pulse and the pending logo load.
    */
   @Override
   public void onViewRecycled(RecyclerView.ViewHolder holder) {
      View itemView = holder.itemView;
      if (holder instanceof FocusFrameController) {
         FocusFrameController cardHolder = (FocusFrameController)holder;
         View cardItemView = cardHolder.itemView;
         // Cancelling first stops a running property animation from overwriting the scale reset
         // just below.
         cardItemView.animate().cancel();
         cardItemView.setScaleX(1.0F);
         cardItemView.setScaleY(1.0F);
         PremiumDialogHolder binding = cardHolder.holder;
         View cardRoot = (MaterialCardView)binding.plansSection;
         ImageView ivTeamLogo = binding.qrCodeImage;
         LottieAnimationView poofAnim = binding.confettiAnimation;
         cardRoot.setAlpha(1.0F);
         // Only the card root's focus listener is cleared; the click, long-click and key listeners
         // stay until the next bind replaces them.
         cardRoot.setOnFocusChangeListener(null);
         poofAnim.cancelAnimation();
         poofAnim.setVisibility(View.GONE);
         cardHolder.cancelAndResetAlpha();
         RequestManager requests = com.bumptech.glide.Glide.with(ivTeamLogo);
         // Clearing the Glide target cancels an in-flight logo request and releases its image, so
         // a reused card does not show the previous team's logo.
         requests.clear(ivTeamLogo);
         return;
      } else if (!(holder instanceof ItemViewHolder2) && !(holder instanceof SectionItemHolder)) {
         return;
      }

      itemView.animate().cancel();
      itemView.setScaleX(1.0F);
      itemView.setScaleY(1.0F);
      itemView.setOnFocusChangeListener(null);
   }

   static {
      // Style 0 is Typeface.NORMAL; of these three, only SANS_SERIF is applied in this class.
      SANS_SERIF = Typeface.create("sans-serif", 0);
      SANS_SERIF_MEDIUM = Typeface.create("sans-serif-medium", 0);
      SANS_SERIF_BOLD = Typeface.create("sans-serif", Typeface.BOLD);
      // Keys are lower-case full league names, with several aliases mapping to one abbreviation,
      // such as both premier league spellings to EPL; none of the 24 keys repeats, so no entry
      // overrides another.
      LEAGUE_ABBREVIATIONS = kotlin.collections.MapsKt.mapOf(
         new Pair[]{
            new Pair("english premier league", "EPL"),
            new Pair("premier league", "EPL"),
            new Pair("uefa champions league", "UCL"),
            new Pair("champions league", "UCL"),
            new Pair("uefa europa league", "UEL"),
            new Pair("europa league", "UEL"),
            new Pair("uefa europa conference league", "UECL"),
            new Pair("europa conference league", "UECL"),
            new Pair("uefa nations league", "UNL"),
            new Pair("nations league", "UNL"),
            new Pair("national football league", "NFL"),
            new Pair("national basketball association", "NBA"),
            new Pair("women's national basketball association", "WNBA"),
            new Pair("major league baseball", "MLB"),
            new Pair("national hockey league", "NHL"),
            new Pair("major league soccer", "MLS"),
            new Pair("canadian football league", "CFL"),
            new Pair("english football league championship", "EFL Champ."),
            new Pair("efl championship", "EFL Champ."),
            new Pair("ncaa men's basketball", "NCAAB"),
            new Pair("ncaa women's basketball", "NCAAW"),
            new Pair("ncaa football", "NCAAF"),
            new Pair("formula 1", "F1"),
            new Pair("formula one", "F1")
         }
      );
      // Created last in the static block; class initialisation finishes before any constructor can
      // read it.
      DIFF_CALLBACK = new CardDiffCallback((byte)20);
   }
}
