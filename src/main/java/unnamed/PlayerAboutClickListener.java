/*
 * Click listener for the player profile screen, with two behaviors fixed by the constructor that
 * built it. In mode 0 a click passes the text and the profile to the activity's team search. In
 * mode 1 it inflates the About dialog, with a title from the trimmed player name, the text as its
 * body, and a grid of profile facts. Each fact is added only when its trimmed value is non-blank,
 * and the facts are laid out three per row with hairline dividers before the dialog is shown
 * through DialogLauncher.
 */
package unnamed;

import app.fenvarex.player.DeviceCapabilities;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import kotlin.text.StringsKt;

public final class PlayerAboutClickListener implements View.OnClickListener {
    // 0 runs the search with the text, 1 shows the about dialog with the text as body
    public final byte mode;
    public final PlayerProfileActivity activity;
    public final String text;
    public final PlayerProfile profile;

    /**
     * Passing the profile before the text selects mode 1, the About dialog; the other constructor
     * takes the text before the profile and selects mode 0.
     */
    public PlayerAboutClickListener(PlayerProfileActivity activity, PlayerProfile profile, String text) {
        this.mode = 1;
        this.activity = activity;
        this.profile = profile;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                String str = (String) this.text;
                Set<String> set = PlayerProfileActivity.headlineStatKeys;
                this.activity.searchTeams(this.profile, str);
                return;
            default:
                PlayerProfileActivity playerProfileActivity = this.activity;
                String str2 = (String) this.text;
                PlayerProfile playerProfile = this.profile;
                Set<String> set2 = PlayerProfileActivity.headlineStatKeys;
                View inflate = LayoutInflater.from(playerProfileActivity).inflate((int) R.layout.dialog_player_about, null);
                // Without blur effects, or below API 31, the dialog gets a solid rounded panel
                // background instead of the layout's own.
                if (!DeviceCapabilities.getEnableBlurEffects() || Build.VERSION.SDK_INT < 31) {
                    inflate.setBackgroundResource(R.drawable.glass_panel_solid_r20);
                }
                String rawName = playerProfile.getName();
                String name;
                // A null, empty or whitespace-only name becomes null, so the title is plain
                // "About"; a padded name "  N  " gives "About · N".
                if (rawName == null || (name = StringsKt.trim(rawName).toString()) == null || StringsKt.isBlank(name)) {
                    name = null;
                }
                TextView textView = (TextView) inflate.findViewById(R.id.tvAboutDialogTitle);
                if (textView != null) {
                    textView.setText(name != null ? "About · ".concat(name) : "About");
                }
                TextView textView2 = (TextView) inflate.findViewById(R.id.tvAboutDialogBody);
                if (textView2 != null) {
                    textView2.setText(str2);
                }
                View findViewById = inflate.findViewById(R.id.llAboutFacts);
                LinearLayout linearLayout = (LinearLayout) findViewById;
                java.util.List facts = LeagueScheduleUtils.createBuffer();
                // The birth date appears only when formatDate returns a value.
                String born = PlayerProfileActivity.formatDate(playerProfile.getBirthDate());
                if (born != null) {
                    facts.add(new StringPair5("Born", born));
                }
                String location = playerProfile.getBirthLocation();
                if (location != null) {
                    String birthplace = StringsKt.trim(location).toString();
                    // A whitespace-only value is dropped; otherwise the trimmed text is shown.
                    // College, draft and nationality follow the same rule.
                    if (birthplace != null && StringsKt.isBlank(birthplace)) {
                        birthplace = null;
                    }
                    if (birthplace != null) {
                        facts.add(new StringPair5("Birthplace", birthplace));
                    }
                }
                String college = playerProfile.getCollege();
                if (college != null) {
                    String collegeName = StringsKt.trim(college).toString();
                    if (collegeName != null && StringsKt.isBlank(collegeName)) {
                        collegeName = null;
                    }
                    if (collegeName != null) {
                        facts.add(new StringPair5("College", collegeName));
                    }
                }
                String draft = playerProfile.getDraft();
                if (draft != null) {
                    String draftInfo = StringsKt.trim(draft).toString();
                    if (draftInfo != null && StringsKt.isBlank(draftInfo)) {
                        draftInfo = null;
                    }
                    if (draftInfo != null) {
                        facts.add(new StringPair5("Draft", draftInfo));
                    }
                }
                String height = playerProfile.getHeight();
                String weight = playerProfile.getWeight();
                String heightTrim = height != null ? StringsKt.trim(height).toString() : null;
                if (heightTrim == null || StringsKt.isBlank(heightTrim)) {
                    heightTrim = null;
                }
                String weightTrim = weight != null ? StringsKt.trim(weight).toString() : null;
                if (weightTrim == null || StringsKt.isBlank(weightTrim)) {
                    weightTrim = null;
                }
                // Height and weight share one fact. With both it reads "6-8 · 240 lb", with only a
                // weight it reads "240 lb", with only a height it keeps the height, and with
                // neither no fact is added.
                if (heightTrim != null && weightTrim != null) {
                    heightTrim = RequestFactory.join(heightTrim, " · ", weightTrim);
                } else if (!(heightTrim != null || weightTrim == null)) {
                    heightTrim = weightTrim;
                }
                if (heightTrim != null) {
                    facts.add(new StringPair5("Height / Weight", heightTrim));
                }
                String nationality = playerProfile.getNationality();
                if (nationality != null) {
                    String nationalityTrim = StringsKt.trim(nationality).toString();
                    if (nationalityTrim != null && StringsKt.isBlank(nationalityTrim)) {
                        nationalityTrim = null;
                    }
                    if (nationalityTrim != null) {
                        // The lookup key is the lowercased trimmed nationality, so "Canada"
                        // becomes "canada". When a code is found, its flag emoji is placed before
                        // the name with two spaces; otherwise only the name is shown.
                        String key = StringsKt.trim(nationalityTrim).toString();
                        String lowerKey = key != null ? key.toLowerCase(Locale.ROOT) : null;
                        String countryCode = (String) CountryCodes.countryCodes.get(lowerKey == null ? "" : lowerKey);
                        String flagEmoji = null;
                        if (countryCode != null) {
                            flagEmoji = CountryCodes.toFlagEmoji(countryCode);
                        }
                        facts.add(new StringPair5("Nationality", flagEmoji != null ? RequestFactory.join(flagEmoji, "  ", nationalityTrim) : nationalityTrim));
                    }
                }
                java.util.List completedFacts = LeagueScheduleUtils.markCompleted(facts);
                // With no facts, the whole grid is hidden (GONE).
                if (completedFacts.isEmpty()) {
                    linearLayout.setVisibility(8);
                } else {
                    linearLayout.setVisibility(0);
                    linearLayout.removeAllViews();
                    linearLayout.setOrientation(1);
                    // pad to full rows of three cells
                    ArrayList<StringPair5> arrayList = new ArrayList<>(completedFacts);
                    // Blank cells pad the list to a multiple of three so every row has three cells
                    // and get(i2 + i3) stays in range; for example, 4 facts become 6 cells, 2 of
                    // them empty.
                    while (arrayList.size() % 3 != 0) {
                        arrayList.add(new StringPair5("", ""));
                    }
                    LayoutInflater from = LayoutInflater.from(playerProfileActivity);
                    // One dp in pixels, truncated: at density 2.75 the hairline is 2 px.
                    int dp1 = (int) (playerProfileActivity.getResources().getDisplayMetrics().density * 1.0f);
                    int color = playerProfileActivity.getColor(R.color.player_hairline);
                    int i2 = 0;
                    while (i2 < arrayList.size()) {
                        // Horizontal dividers go between rows only, never above the first row.
                        if (i2 > 0) {
                            linearLayout.addView(playerProfileActivity.createDivider(color, dp1, false));
                        }
                        LinearLayout linearLayout2 = new LinearLayout(playerProfileActivity);
                        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        linearLayout2.setOrientation(0);
                        for (int i3 = 0; i3 < 3; i3++) {
                            // Vertical dividers separate the three cells within a row.
                            if (i3 > 0) {
                                linearLayout2.addView(playerProfileActivity.createDivider(color, dp1, true));
                            }
                            StringPair5 stringPair5 = arrayList.get(i2 + i3);
                            View inflate2 = from.inflate(R.layout.item_player_about_fact, linearLayout2, false);
                            ViewGroup.LayoutParams layoutParams = inflate2.getLayoutParams();
                            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
                            // Zero width with weight 1 splits each row into three equal columns,
                            // whatever the text length.
                            layoutParams2.width = 0;
                            layoutParams2.weight = 1.0f;
                            inflate2.setLayoutParams(layoutParams2);
                            ((TextView) inflate2.findViewById(R.id.tvFactLabel)).setText(stringPair5.first);
                            ((TextView) inflate2.findViewById(R.id.tvFactValue)).setText(stringPair5.second);
                            linearLayout2.addView(inflate2);
                        }
                        linearLayout.addView(linearLayout2);
                        i2 += 3;
                    }
                }
                PlayerProfileCallback playerProfileCallback = new PlayerProfileCallback(playerProfileActivity, (byte) 1);
                // The dialog is shown with 0.7 and a callback bound to the activity.
                DialogLauncher.show(playerProfileActivity, inflate, 0.7, playerProfileCallback);
                return;
        }
    }

    /**
     * Passing the text before the profile selects mode 0, the team search.
     */
    public PlayerAboutClickListener(PlayerProfileActivity activity, String text, PlayerProfile profile) {
        this.mode = 0;
        this.activity = activity;
        this.text = text;
        this.profile = profile;
    }
}
