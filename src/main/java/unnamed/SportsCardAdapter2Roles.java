/*
 * Builds and fills the roster spotlight card for a list of Suggestion items, each of which carries
 * a player record in its target. Creation inflates the card, checks every required child view in a
 * fixed order, wraps the views in the generated binding and sets the card's width to half the
 * usable row. Binding copies the player's name, jersey number, stat tiles and photo onto the card,
 * along with the suggestion's category, name, team footer and accent colour, then installs fresh
 * click, focus and key listeners. Recycling removes the focus listener and the photo, and the next
 * bind sets both again.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.fenvarex.player.EventPlayer;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;
import com.google.android.material.card.MaterialCardView;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * SportsCardAdapter2's view type that nothing in the app creates (2: a team roster spotlight card of a Suggestion),
 * its bind, create and recycle branches; this file stays out of the build.
 */
public final class SportsCardAdapter2Roles extends ListAdapter {
    /**
     * Fixed at 2, so each of the three switches below only ever runs its case 2 branch. The int
     * view type that RecyclerView passes in is never consulted.
     */
    public final byte viewType = 2;

    /**
     * The diff callback goes to ListAdapter, which compares submitted lists with it and serves
     * getItem from the current list.
     */
    public SportsCardAdapter2Roles(CardDiffCallback adapterHost) {
        super(adapterHost);
    }

    /**
     * Reads the Suggestion at position n and its target, then writes each view of the holder's
     * binding. The visibility of every optional view is recomputed on each call, so a reused
     * card's shown or hidden state always follows the item it now holds.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int n) {
        switch (this.viewType) {
            case 2: {
                ItemHolder itemHolder = (ItemHolder) itemViewHolder;
                Suggestion suggestion = (Suggestion) this.getItem(n);
                // The target supplies the name, number, height, weight, age and the three photo
                // fields. The suggestion supplies the eyebrow category, the text of the position
                // line, the accent colour and the team name.
                PlayerInfo2 playerData = suggestion.target;
                app.fenvarex.player.databinding.ItemTeamRosterSpotlightCardBinding binding = itemHolder.binding;

                // Each local holds the binding field on its right; go by that field, not by the
                // local's name.
                TextView clockText = binding.tvSpotlightName;
                View homeLogo = binding.statTileAge;
                View venueText = (LinearLayout) binding.statTileWeight;
                View leagueLogo = binding.statTileHeight;
                TextView livePillText = binding.tvSpotlightJersey;
                TextView followHomeButton = binding.tvSpotlightFooter;
                TextView awayNameText = binding.tvSpotlightPosition;
                ImageView awayLogo = binding.ivSpotlightPhoto;

                // The root is cast to MaterialCardView so the end of the bind can set its stroke
                // width and attach the listeners to it.
                MaterialCardView root = (MaterialCardView) binding.cardRoot;

                // Name and category are set with no blank check, and neither view's visibility
                // ever changes, so an empty category leaves an empty but visible eyebrow line.
                clockText.setText(playerData.getName());
                binding.tvSpotlightEyebrow.setText(suggestion.category);
                String str2 = suggestion.name;
                // Blank counts as missing: the text ends up empty and the view is hidden (8 is
                // GONE, 0 is VISIBLE).
                if (str2 == null || (str2 == null || StringsKt.isBlank(str2))) {
                    str2 = null;
                }
                if (str2 == null) {
                    str2 = "";
                }
                awayNameText.setText(str2);
                awayNameText.setVisibility((str2 == null || StringsKt.isBlank(str2)) ? 8 : 0);
                String accent = suggestion.url;
                // The accent is read as a colour, with "#" added when missing, so "ff8800" parses
                // as "#ff8800". A bad value makes parseColor throw; the failure becomes null and
                // the backdrop keeps whatever background it already had.
                if (accent != null) {
                    // parsed ends up as either the Integer colour or a kotlin.Result.Failure
                    // holding the thrown error, the same two shapes that runCatching yields.
                    Object parsed;
                    try {
                        parsed = Color.parseColor(!StringsKt.startsWith(accent, "#", false) ? "#".concat(accent) : accent);
                    } catch (Throwable e) {
                        parsed = new kotlin.Result.Failure(e);
                    }
                    // A failure maps to null, so a malformed accent skips the gradient and no
                    // exception reaches the caller.
                    Integer color = (Integer) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                    if (color != null) {
                        int[] colors = new int[3];
                        int colorValue = color;
                        // Only the red, green and blue channels are reused. Any alpha in the
                        // accent string is dropped in favour of the fixed alphas set on the stops
                        // below.
                        int red = Color.red(colorValue);
                        int green = Color.green(colorValue);
                        int blue = Color.blue(colorValue);
                        // A new drawable is made on each bind, so changing one card's tint never
                        // touches another card's backdrop.
                        GradientDrawable drawable = new GradientDrawable();
                        // Rectangle shape with a radial gradient, 220 dp radius (440 px at density
                        // 2), centred halfway across and 45% down.
                        drawable.setShape(0);
                        drawable.setGradientType(1);
                        // The root is read as a GradientFocusFrame only for its Resources. The
                        // radius is a float in pixels, so 220 dp is scaled by density before it is
                        // set.
                        drawable.setGradientRadius(((GradientFocusFrame) binding.getRoot()).getResources().getDisplayMetrics().density
                                * 220.0f);
                        drawable.setGradientCenter(0.5f, 0.45f);
                        // The accent fades from alpha 42 of 255 (about 16%) to 14 (about 5%) and
                        // ends in an opaque near-black.
                        colors[0] = Color.argb(42, red, green, blue);
                        colors[1] = Color.argb(14, red, green, blue);
                        // This last stop does not depend on the accent, so every tinted backdrop
                        // fades to the same dark edge.
                        colors[2] = Color.argb(255, 7, 9, 18);
                        drawable.setColors(colors);
                        ((FrameLayout) binding.spotlightPhotoBackdrop).setBackground(drawable);
                    }
                }
                // The suggestion's imageUrl field is used here as the team name inside the footer
                // text, after the same blank-to-null step applied to the position line.
                String team = suggestion.imageUrl;
                if (team == null || (team == null || StringsKt.isBlank(team))) {
                    team = null;
                }
                String footer;
                // str2 is never null here, only possibly empty, so the longer sentence is used
                // only when a name is present.
                if (team != null && !(str2 == null || StringsKt.isBlank(str2))) {
                    footer = AnimUtils.concat5("Active on the ", team, " roster at ", str2, ".");
                } else if (team != null) {
                    footer = AnimUtils.concat3("Active on the ", team, " roster.");
                } else {
                    // With no team, footer stays null and the footer view is hidden, whether or
                    // not a position is present.
                    footer = null;
                }
                // Footer text is written only when the footer is shown. The hidden case leaves any
                // earlier text in the view.
                if (footer != null) {
                    followHomeButton.setText(footer);
                    followHomeButton.setVisibility(0);
                } else {
                    followHomeButton.setVisibility(8);
                }
                Integer number = playerData.getNumber();
                // A number of 0 still shows, as "#0"; only null hides the pill.
                if (number != null) {
                    livePillText.setText("#" + number);
                    livePillText.setVisibility(0);
                } else {
                    livePillText.setVisibility(8);
                }
                String height = playerData.getHeight();
                // This is the same blank-to-null rule as for the position line, so a height of
                // only spaces hides its tile.
                if (height == null || (height == null || StringsKt.isBlank(height))) {
                    height = null;
                }
                String str3 = playerData.getWeight();
                if (str3 == null || (str3 == null || StringsKt.isBlank(str3))) {
                    str3 = null;
                }
                // Age has no blank step: any non-null value, including 0, shows its tile.
                Integer age = playerData.getAge();
                // Text is set only when a tile is shown, so a hidden tile may still hold the text
                // of an earlier binding.
                if (height != null) {
                    binding.tvStatHeight.setText(height);
                    leagueLogo.setVisibility(0);
                } else {
                    leagueLogo.setVisibility(8);
                }
                if (str3 != null) {
                    binding.tvStatWeight.setText(str3);
                    venueText.setVisibility(0);
                } else {
                    venueText.setVisibility(8);
                }
                if (age != null) {
                    // Age is shown as a bare integer. Height and weight are shown exactly as the
                    // strings arrived, with no unit added.
                    binding.tvStatAge.setText(String.valueOf(age.intValue()));
                    homeLogo.setVisibility(0);
                } else {
                    homeLogo.setVisibility(8);
                }
                // The first non-empty of image URL, cutout and photo wins, each trimmed first.
                String photo = SportsUiUtils.trimToNull(playerData.getImageUrl());
                // Each fallback is tried only when every earlier field trimmed to nothing.
                if (photo == null) {
                    photo = SportsUiUtils.trimToNull(playerData.getCutout());
                    if (photo == null) {
                        photo = SportsUiUtils.trimToNull(playerData.getPhoto());
                    }
                }
                if (photo != null && !(photo == null || StringsKt.isBlank(photo))) {
                    // Decoded at most 400 x 400 and in full 32-bit colour with alpha.
                    com.bumptech.glide.Glide.with(awayLogo).load(photo).override(400, 400)
                            .format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate().fitCenter()
                            .into(awayLogo);
                } else {
                    // Glide's clear cancels any load still pending for this view, so a late result
                    // for an earlier player cannot fill the card after it has been rebound. The
                    // drawable is then nulled explicitly.
                    com.bumptech.glide.Glide.with(awayLogo).clear(awayLogo);
                    awayLogo.setImageDrawable(null);
                }
                // A new listener is created on each bind around this item's player record and
                // suggestion, so a reused card acts on the item it now shows.
                root.setOnClickListener(new ActionClickListener4(playerData, suggestion, (byte) 14));
                // Set on every bind so a reused card starts from the holder's stroke width rather
                // than one left by an earlier item.
                root.setStrokeWidth(itemHolder.strokeWidth);
                // The focus listener captures the holder. Recycling sets it to null, and this line
                // installs it again on the next bind.
                root.setOnFocusChangeListener(new FocusChangeHandler2(itemHolder, (byte) 29));
                // The key listener receives both the holder and the holder's adapter, so key
                // handling can reach the adapter as well as this card.
                root.setOnKeyListener(new KeyNavigationListener(itemHolder, itemHolder.adapter, (byte) 6));
                return;
            }
        }
    }

    /**
     * Builds one card per call. It inflates the roster spotlight layout, confirms that all sixteen
     * required child views exist, then creates the binding and the holder with a width fitted to
     * the row.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        switch (this.viewType) {
            case 2: {
                View view = UrlJoiner.inflate(viewGroup, R.layout.item_team_roster_spotlight_card, viewGroup, false);

                // Each lookup first records the id it is about to find, so when one comes back
                // null the log below names exactly that view. The stats row is only checked, never
                // kept.
                int missingId = R.id.cardRoot;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardRoot);
                if (materialCardView != null) {
                    missingId = R.id.ivSpotlightPhoto;
                    ImageView ivSpotlightPhoto = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSpotlightPhoto);
                    if (ivSpotlightPhoto != null) {
                        missingId = R.id.spotlightPhotoBackdrop;
                        FrameLayout photoLayer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.spotlightPhotoBackdrop);
                        if (photoLayer != null) {
                            missingId = R.id.spotlightStatDivider;
                            View statDivider = ViewBindings.findChildViewById(view, R.id.spotlightStatDivider);
                            if (statDivider != null) {
                                missingId = R.id.spotlightStatsRow;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.spotlightStatsRow) != null) {
                                    missingId = R.id.statTileAge;
                                    LinearLayout statAgeTile = (LinearLayout) ViewBindings.findChildViewById(view, R.id.statTileAge);
                                    if (statAgeTile != null) {
                                        missingId = R.id.statTileHeight;
                                        LinearLayout statHeightTile = (LinearLayout) ViewBindings.findChildViewById(view, R.id.statTileHeight);
                                        if (statHeightTile != null) {
                                            missingId = R.id.statTileWeight;
                                            LinearLayout statWeightTile = (LinearLayout) ViewBindings.findChildViewById(view, R.id.statTileWeight);
                                            if (statWeightTile != null) {
                                                missingId = R.id.tvSpotlightEyebrow;
                                                TextView tvEyebrow = (TextView) ViewBindings.findChildViewById(view, R.id.tvSpotlightEyebrow);
                                                if (tvEyebrow != null) {
                                                    missingId = R.id.tvSpotlightFooter;
                                                    TextView tvFooter = (TextView) ViewBindings.findChildViewById(view, R.id.tvSpotlightFooter);
                                                    if (tvFooter != null) {
                                                        missingId = R.id.tvSpotlightJersey;
                                                        TextView tvJersey = (TextView) ViewBindings.findChildViewById(view, R.id.tvSpotlightJersey);
                                                        if (tvJersey != null) {
                                                            missingId = R.id.tvSpotlightName;
                                                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvSpotlightName);
                                                            if (tvName != null) {
                                                                missingId = R.id.tvSpotlightPosition;
                                                                TextView tvPosition = (TextView) ViewBindings.findChildViewById(view, R.id.tvSpotlightPosition);
                                                                if (tvPosition != null) {
                                                                    missingId = R.id.tvStatAge;
                                                                    TextView tvStatAge = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatAge);
                                                                    if (tvStatAge != null) {
                                                                        missingId = R.id.tvStatHeight;
                                                                        TextView tvStatHeight = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatHeight);
                                                                        if (tvStatHeight != null) {
                                                                            missingId = R.id.tvStatWeight;
                                                                            TextView tvStatWeight = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatWeight);
                                                                            if (tvStatWeight != null) {
                                                                                // Reached only when all sixteen lookups succeeded.
                                                                                // The layout's root must be a GradientFocusFrame,
                                                                                // which the generated bind then wraps.
                                                                                GradientFocusFrame frame = (GradientFocusFrame) view;
                                                                                app.fenvarex.player.databinding.ItemTeamRosterSpotlightCardBinding binding = app.fenvarex.player.databinding.ItemTeamRosterSpotlightCardBinding.bind(frame);
                                                                                // Density converts the dp sizes below into pixels.
                                                                                float density = viewGroup.getResources().getDisplayMetrics().density;
                                                                                // This is the 16 dp gap between two cards, truncated
                                                                                // to whole pixels; at density 1.5 it is 24 px.
                                                                                int spacing = (int) (16.0F * density);
                                                                                // The usable width is the parent's width less its
                                                                                // start and end padding. It is 0 or less before the
                                                                                // parent has been laid out.
                                                                                int available = viewGroup.getWidth() - viewGroup.getPaddingStart() - viewGroup.getPaddingEnd();
                                                                                // two cards per row; before layout the width is estimated from the screen
                                                                                int cardWidth;
                                                                                if (available > 0) {
                                                                                    // Example: 1000 px available at density 2 gives a 32
                                                                                    // px gap and (1000 - 32) / 2 = 484 px per card.
                                                                                    cardWidth = (available - spacing) / 2;
                                                                                } else {
                                                                                    // Before the parent is measured its width is 0, so
                                                                                    // the screen width stands in, less 60 dp and two 24
                                                                                    // dp margins. At 1920 px and density 2 that is (1920
                                                                                    // - 120 - 96 - 32) / 2 = 836 px, floored at 0.
                                                                                    int estimated = (viewGroup.getResources().getDisplayMetrics().widthPixels
                                                                                            - (int) (60.0F * density)
                                                                                            - (int) (density * 24.0F) * 2 - spacing) / 2;
                                                                                    cardWidth = estimated >= 0 ? estimated : 0;
                                                                                }
                                                                                // The inflated frame must already carry layout
                                                                                // params, as only their width is replaced here.
                                                                                ViewGroup.LayoutParams layoutParams = frame.getLayoutParams();
                                                                                // The width is set only here, at creation. Cards
                                                                                // made before and after the parent is measured can
                                                                                // differ in width, and an existing card is not
                                                                                // resized later.
                                                                                layoutParams.width = cardWidth;
                                                                                frame.setLayoutParams(layoutParams);
                                                                                // The holder keeps the binding, which the bind and
                                                                                // recycle paths read from later.
                                                                                return new ItemHolder(this, binding);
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
                // Reached only when a required view is missing; the caller then gets null instead
                // of a holder.
                Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
           }
        }
        return null;
    }

    /**
     * RecyclerView calls this when it returns a holder to its pool, before that holder is bound to
     * another item.
     */
    public void onViewRecycled(RecyclerView.ViewHolder itemViewHolder3) {
        switch (this.viewType) {
            case 2: {
                // Roster cards only drop the focus listener and the photo; the click and key
                // listeners are replaced on the next bind.
                ItemHolder itemHolder = (ItemHolder) itemViewHolder3;
                app.fenvarex.player.databinding.ItemTeamRosterSpotlightCardBinding binding = itemHolder.binding;

                ((MaterialCardView) binding.cardRoot).setOnFocusChangeListener(null);
                // With the drawable nulled, a pooled card shows no photo until the next bind
                // either loads one or clears the view.
                binding.ivSpotlightPhoto.setImageDrawable(null);
                return;
            }
        }
    }
}
