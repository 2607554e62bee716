/*
 * Cycles an account dialog through several accounts, one per click. The shared PlaylistSelection
 * index moves on modulo the account count, and the chosen UserInfo's fields are written into
 * label/value rows that are found by their label text. Missing values fall back to "Unknown" or
 * "N/A". The identity line and the status text, with its colour and tag, are updated next, then
 * the plan badge when premium is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.fenvarex.player.R;
import app.fenvarex.player.UserInfo;
import kotlin.text.StringsKt;

/**
 * Kind 0, the Playlist row with several accounts: each click shows the next account (wrapping) in
 * the rows, the identity line, the status colour and, for premium, the plan badge.
 */
public final class PlaylistRowClickListener implements View.OnClickListener {
    public final PlaylistSelection selection;
    public final List accounts;
    public final LinearLayout textColumn;
    public final TextView roleView;
    public final BaseDrawerActivity activity;
    public final View dialogView;
    public final byte kind;

    public PlaylistRowClickListener(PlaylistSelection selection, List accounts, LinearLayout textColumn, TextView roleView,
            BaseDrawerActivity activity, View dialogView, byte kind) {
        this.selection = selection;
        this.accounts = accounts;
        this.textColumn = textColumn;
        this.roleView = roleView;
        this.activity = activity;
        this.dialogView = dialogView;
        this.kind = kind;
    }

    /**
     * Scans only the column's direct LinearLayout children for a glass_field_label whose text
     * equals label with colons trimmed from both ends, so "Status:" matches "Status". Returns that
     * row's glass_field_value, or null when no row matches.
     */
    private TextView valueOf(String label) {
        for (int i = 0; i < textColumn.getChildCount(); i++) {
            View child = textColumn.getChildAt(i);
            if (child instanceof LinearLayout) {
                TextView rowLabel = (TextView) child.findViewById(R.id.glass_field_label);
                if (rowLabel != null && StringsKt.trim(label, ':').equals(String.valueOf(rowLabel.getText()))) {
                    return (TextView) child.findViewById(R.id.glass_field_value);
                }
            }
        }
        return null;
    }

    /**
     * A label with no matching row is skipped silently instead of failing.
     */
    private void set(String label, String text) {
        TextView value = valueOf(label);
        if (value != null) {
            value.setText(text);
        }
    }

    @Override
    public final void onClick(View view) {
        // Wraps past the last account: with 3 accounts and index 2, (2 + 1) % 3 gives 0. An empty
        // list would divide by zero, so at least one account is required.
        selection.index = (selection.index + 1) % accounts.size();
        UserInfo entry = (UserInfo) accounts.get(selection.index);
        String username = UiHelper.orDefault(entry.getUsername(), "Unknown");
        String expires = UiHelper.orDefault(entry.getExpireDate(), "N/A");
        String created = UiHelper.orDefault(entry.getCreatedAt(), "N/A");
        set("Playlist:", UiHelper.orDefault(entry.getPlaylistName(), "Unknown"));
        set("Username:", username);
        set("Expires:", expires);
        set("Connections:", UiHelper.formatConnections(entry));
        set("Created:", created);
        roleView.setText(activity.getString(R.string.user_info_identity_version, username, "2.2.3"));
        String status = UiHelper.orDefault(entry.getStatus(), "Unknown");
        // Only the exact text "Active" gets green; any other status, including the "Unknown"
        // default, gets orange.
        int colorRes = "Active".equals(status) ? android.R.color.holo_green_light : android.R.color.holo_orange_light;
        TextView statusView = valueOf("Status:");
        if (statusView != null) {
            statusView.setText(status);
            // The tag keeps the row's focus listener on the new colour.
            statusView.setTag(Integer.valueOf(colorRes));
            ViewParent parent = statusView.getParent();
            // While the status row holds focus, a fixed colour per status replaces the resource
            // colour; otherwise the resource colour is resolved through the activity.
            boolean focused = parent instanceof View && ((View) parent).hasFocus();
            statusView.setTextColor(focused
                    ? (colorRes == android.R.color.holo_green_light ? 0xFF1B8B3D : 0xFF9A4F00)
                    : activity.getColor(colorRes));
        }
        // The badge is only touched with premium, so without it the view keeps its earlier
        // visibility. A null tier hides the badge.
        if (AppPreferences.getHasPremium()) {
            String tier = UiHelper.formatTierDuration(created, expires);
            TextView tierView = (TextView) dialogView.findViewById(R.id.glass_tier_duration);
            if (tier != null) {
                tierView.setText(tier);
                tierView.setVisibility(View.VISIBLE);
            } else {
                tierView.setVisibility(View.GONE);
            }
        }
    }
}
