/*
 * A ListAdapter for followed-team grid cards. onCreateViewHolder inflates the card and looks up
 * each required child, failing with the resource name of the first one that is missing.
 * onBindViewHolder fills in the name, the league line and the logo. It then switches the status
 * area among live, upcoming and finished layouts and attaches click, long-press, focus and key
 * listeners. The holder's animator field is shared state: a live bind starts an endless border
 * pulse and stores it there, and the other states and onViewRecycled reset it. onViewRecycled also
 * restores scale and alpha, hides the Lottie view and clears the Glide request.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TeamCardAdapter extends ListAdapter {
    /**
     * Created once and handed to ListAdapter, which uses it to diff each submitted list. The byte
     * argument is passed as given.
     */
    public static final CardDiffCallback DIFF_CALLBACK = new CardDiffCallback((byte) 22);
    public static final Typeface mediumTypeface;
    public static final Typeface regularTypeface;

    /**
     * Tap and long-press callbacks. Listeners built in onBindViewHolder reach them through the
     * holder's owner adapter.
     */
    public final TeamSelectListener onTeamClick;
    public final TeamSelectListener onTeamLongClick;

    static {
        // Both typefaces are built once in the static block and shared by every adapter instance.
        // regularTypeface is set on the team name at each bind.
        Typeface typeface = Typeface.create("sans-serif", Typeface.NORMAL);
        regularTypeface = typeface;
        Typeface mediumTypeface2 = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        mediumTypeface = mediumTypeface2;
    }

    public TeamCardAdapter(TeamSelectListener onTeamClick2, TeamSelectListener onTeamLongClick2) {
        super(DIFF_CALLBACK);
        onTeamClick = onTeamClick2;
        onTeamLongClick = onTeamLongClick2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder must be an AnimatedCardViewHolder from onCreateViewHolder and the item an
        // ItemPayload, or these casts throw ClassCastException.
        AnimatedCardViewHolder animatedCardViewHolder = (AnimatedCardViewHolder) holder;
        ItemPayload teamData = (ItemPayload) getItem(position);
        ItemPayload pair = teamData;
        TeamCardAdapter owner = animatedCardViewHolder.owner;
        PremiumDialogHolder binding = animatedCardViewHolder.binding;
        MaterialCardView card = (MaterialCardView) binding.plansSection;
        TextView ivTeamLogo = (TextView) binding.userAvatar;
        View vLiveBorder = binding.root;
        ImageView ivTeamLogo2 = binding.qrCodeImage;
        LinearLayout contentLive = (LinearLayout) binding.planScroll;
        FrameLayout innerContent = (FrameLayout) binding.progressBar;
        MaterialCardView card2 = (MaterialCardView) binding.planHint;
        View planProgressBackground = binding.planContainer;
        LinearLayout contentUpcoming = (LinearLayout) binding.qrSection;
        Context context = card.getContext();
        TextView textView = binding.primaryButton;
        Typeface boldTypeface = MyTeamsAdapter.SANS_SERIF_BOLD;
        // The name goes through MyTeamCardAdapter.Companion.truncateTeamName before it is shown.
        textView.setText(MyTeamCardAdapter.Companion.truncateTeamName(pair.name));
        textView.setTypeface(regularTypeface);
        TextView leagueText = binding.planHintIcon;
        // The league line shows description when it is present and falls back to the url field
        // when it is null.
        if (pair.description == null) {
            leagueText.setText(pair.url);
        } else {
            leagueText.setText(pair.description);
        }
        // Glide loads the logo from the label field at 80x80 and caches the transformed resource
        // on disk. It prefers RGB_565, which uses 2 bytes per pixel instead of 4. It skips the
        // fade-in and crops the image to a circle.
        com.bumptech.glide.Glide.with(ivTeamLogo2).load(pair.label).override(80, 80).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.PREFER_RGB_565).dontAnimate().circleCrop().into(ivTeamLogo2);
        LinearLayout statusPill = (LinearLayout) binding.statusRow;
        TextView statusIcon = binding.statusIcon;
        TeamStatus statusModel = pair.status;
        // The live state shows the pill and the border, pulses the border's alpha and shows both
        // scores.
        if (statusModel instanceof LiveStatus) {
            statusPill.setVisibility(View.VISIBLE);
            statusPill.setBackground(context.getDrawable(R.drawable.my_teams_status_pill_live));
            vLiveBorder.setVisibility(View.VISIBLE);
            statusIcon.setText("LIVE");
            statusIcon.setTextColor(-495247);
            Animator animator = animatedCardViewHolder.animator;
            // A new pulse starts only when none is running, so rebinding a live card keeps one
            // animator instead of stacking several. It fades alpha from 1.0 to 0.35 over 800 ms,
            // reverses and repeats without end.
            if (animator == null || !animator.isRunning()) {
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(vLiveBorder, "alpha", new float[]{1.0f, 0.35f});
                objectAnimator.setDuration(800);
                objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator.start();
                animatedCardViewHolder.animator = objectAnimator;
            }
            innerContent.setBackground(context.getDrawable(R.drawable.my_teams_inner_content_live));
            contentLive.setVisibility(View.VISIBLE);
            contentUpcoming.setVisibility(View.GONE);
            planProgressBackground.setVisibility(View.GONE);
            TextView selectedPlanText = binding.selectedPlanText;
            LiveStatus liveStatus = (LiveStatus) statusModel;
            // The team's own score is the away one (position) when it plays away (label).
            boolean away = liveStatus.label.equalsIgnoreCase(pair.name);
            Integer myScore = away ? liveStatus.position : liveStatus.count;
            // A null score shows as 0. Example: name "Lions", label "lions", position 2, count 1.
            // Here away is true, so 2 is shown as this team's score and 1 as the opponent's.
            selectedPlanText.setText(String.valueOf(myScore != null ? myScore.intValue() : 0));
            TextView statusText = binding.statusText;
            Integer opponentScore = away ? liveStatus.count : liveStatus.position;
            statusText.setText(String.valueOf(opponentScore != null ? opponentScore.intValue() : 0));
        } else if (statusModel instanceof UpcomingStatus) {
            statusPill.setVisibility(View.VISIBLE);
            statusPill.setBackground(context.getDrawable(R.drawable.my_teams_status_pill_upcoming));
            vLiveBorder.setVisibility(View.GONE);
            animatedCardViewHolder.resetAnimation();
            TextView textView4 = statusIcon;
            textView4.setText("SOON");
            textView4.setTextColor(-10443270);
            innerContent.setBackground(context.getDrawable(R.drawable.my_teams_inner_content_upcoming));
            contentLive.setVisibility(View.GONE);
            contentUpcoming.setVisibility(View.VISIBLE);
            planProgressBackground.setVisibility(View.GONE);
            ivTeamLogo.setText(((UpcomingStatus) statusModel).timeLabel);
        } else if (statusModel instanceof FinishedStatus) {
            statusPill.setVisibility(View.GONE);
            vLiveBorder.setVisibility(View.GONE);
            animatedCardViewHolder.resetAnimation();
            contentLive.setVisibility(View.GONE);
            String scoreStatus = ((FinishedStatus) statusModel).timeLabel;
            if (scoreStatus != null) {
                innerContent.setBackground(context.getDrawable(R.drawable.my_teams_inner_content_upcoming));
                contentUpcoming.setVisibility(View.VISIBLE);
                planProgressBackground.setVisibility(View.GONE);
                ivTeamLogo.setText(scoreStatus);
            } else {
                innerContent.setBackground(context.getDrawable(R.drawable.my_teams_inner_content_idle));
                contentUpcoming.setVisibility(View.GONE);
                planProgressBackground.setVisibility(View.VISIBLE);
                binding.premiumSubtitle.setText("Not playing today");
            }
        } else {
            // If Logger2.unreachable returns, binding stops here, before any listeners are
            // attached.
            Logger2.unreachable();
            return;
        }
        // Listeners are rebuilt on every bind so they capture the current item. Click and long
        // press go through the adapter owner, focus through the holder, and key events through
        // both. The byte arguments are passed as given.
        card2.setOnClickListener(new ActionClickListener(owner, pair, (byte) 26));
        card2.setOnLongClickListener(new ItemLongClickHandler(owner, pair, (byte) 11));
        card2.setOnFocusChangeListener(new FocusChangeHandler2(animatedCardViewHolder, (byte) 17));
        card2.setOnKeyListener(new KeyDispatcher(animatedCardViewHolder, owner, (byte) 28));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root must be a MaterialCardView; it is passed as both of the binding's
        // first two arguments.
        View view = UrlJoiner.inflate(parent, R.layout.item_my_team_grid_card, parent, false);
        MaterialCardView card = (MaterialCardView) view;
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.contentIdle;
        // Each lookup runs only after the previous one found its view, and missingId is advanced
        // just before each. On failure it therefore names the first absent child, in order from
        // contentIdle to tvUpcomingTime.
        LinearLayout contentIdle = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contentIdle);
        if (contentIdle != null) {
            missingId = R.id.contentLive;
            LinearLayout contentLive = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contentLive);
            if (contentLive != null) {
                missingId = R.id.contentUpcoming;
                LinearLayout contentUpcoming = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contentUpcoming);
                if (contentUpcoming != null) {
                    missingId = R.id.innerContent;
                    FrameLayout innerContent = (FrameLayout) ViewBindings.findChildViewById(view, R.id.innerContent);
                    if (innerContent != null) {
                        missingId = R.id.ivTeamLogo;
                        ImageView ivTeamLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTeamLogo);
                        if (ivTeamLogo != null) {
                            missingId = R.id.poof_anim;
                            LottieAnimationView poofAnim = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.poof_anim);
                            if (poofAnim != null) {
                                missingId = R.id.statusPill;
                                LinearLayout statusPill = (LinearLayout) ViewBindings.findChildViewById(view, R.id.statusPill);
                                if (statusPill != null) {
                                    missingId = R.id.statusPillDot;
                                    View statusPillDot = ViewBindings.findChildViewById(view, R.id.statusPillDot);
                                    if (statusPillDot != null) {
                                        missingId = R.id.tvIdleText;
                                        TextView tvIdleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvIdleText);
                                        if (tvIdleText != null) {
                                            missingId = R.id.tvLeagueName;
                                            TextView tvLeagueName = (TextView) ViewBindings.findChildViewById(view, R.id.tvLeagueName);
                                            if (tvLeagueName != null) {
                                                missingId = R.id.tvLiveMyScore;
                                                TextView tvLiveMyScore = (TextView) ViewBindings.findChildViewById(view, R.id.tvLiveMyScore);
                                                if (tvLiveMyScore != null) {
                                                    missingId = R.id.tvLiveOpponentScore;
                                                    TextView tvLiveOpponentScore = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.tvLiveOpponentScore);
                                                    if (tvLiveOpponentScore != null) {
                                                        missingId = R.id.tvStatusPillText;
                                                        TextView tvStatusPillText = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.tvStatusPillText);
                                                        if (tvStatusPillText != null) {
                                                            missingId = R.id.tvTeamName;
                                                            TextView tvTeamName = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.tvTeamName);
                                                            if (tvTeamName != null) {
                                                                missingId = R.id.tvUpcomingTime;
                                                                TextView tvUpcomingTime = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tvUpcomingTime);
                                                                if (tvUpcomingTime != null) {
                                                                    // All 15 children were found, so the binding is
                                                                    // built and wrapped in a holder that keeps a
                                                                    // reference to this adapter.
                                                                    PremiumDialogHolder premiumDialogHolder = new PremiumDialogHolder(
                                                                            card, card, contentIdle, contentLive,
                                                                            contentUpcoming, innerContent, ivTeamLogo,
                                                                            poofAnim, statusPill, statusPillDot,
                                                                            tvIdleText, tvLeagueName, tvLiveMyScore,
                                                                            tvLiveOpponentScore, tvStatusPillText,
                                                                            tvTeamName, tvUpcomingTime);
                                                                    return new AnimatedCardViewHolder(this, premiumDialogHolder);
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
        // Reached only when a lookup failed. throwJavaNpe throws a NullPointerException carrying
        // the view's resource name, so the null return that follows is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Undoes per-bind state before reuse. It cancels the card's view animation, sets scale and
        // alpha back to 1 and removes the focus listener. It stops and hides the Lottie view and
        // resets the pulse animator. Clearing Glide cancels a pending logo load, so the load
        // cannot land on another team's card.
        AnimatedCardViewHolder animatedCardViewHolder = (AnimatedCardViewHolder) holder;
        MaterialCardView card = (MaterialCardView) animatedCardViewHolder.binding.planHint;
        card.animate().cancel();
        card.setScaleX(1.0f);
        card.setScaleY(1.0f);
        card.setAlpha(1.0f);
        card.setOnFocusChangeListener(null);
        LottieAnimationView poofAnim = animatedCardViewHolder.binding.confettiAnimation;
        poofAnim.cancelAnimation();
        poofAnim.setVisibility(View.GONE);
        animatedCardViewHolder.resetAnimation();
        ImageView ivTeamLogo = animatedCardViewHolder.binding.qrCodeImage;
        com.bumptech.glide.Glide.with(ivTeamLogo).clear(ivTeamLogo);
    }
}
