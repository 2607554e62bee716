/*
 * Focus styling for a player profile tile. The view scales up when focused and back when
 * unfocused. The tile background and its three text views switch between fixed focused styling and
 * the unfocused resource and colors given at construction. When focus arrives, it also posts work
 * on the progress indicator's root view for the activity.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TileFocusListener implements View.OnFocusChangeListener {
    public final View background;
    public final PlayerProfileActivity activity;
    public final int unfocusedTitleColor;

    public final TextView subtitleView;

    public final TextView detailView;

    public final int unfocusedBackgroundRes;
    public final int unfocusedSubtitleColor;

    public final int unfocusedDetailColor;

    public final TextView titleView;
    public TileFocusListener(View view, TextView textView, TextView textView3, TextView textView4, PlayerProfileActivity playerProfileActivity, int i, int i2, int i3, int i4) {
        this.background = view;
        this.titleView = textView;
        this.subtitleView = textView3;
        this.detailView = textView4;
        this.activity = playerProfileActivity;
        this.unfocusedBackgroundRes = i;
        this.unfocusedTitleColor = i2;
        this.unfocusedSubtitleColor = i3;
        this.unfocusedDetailColor = i4;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        Set set = PlayerProfileActivity.headlineStatKeys;
        // 1.05 when focused and 1.0 otherwise, passed for both axes with a duration argument of
        // 140.
        float f2 = z ? 1.05f : 1.0f;
        SportsUiUtils.animateScale(view, f2, f2, 140L);
        View view2 = this.background;
        TextView textView = this.titleView;
        TextView textView3 = this.subtitleView;
        TextView textView4 = this.detailView;
        if (z) {
            view2.setBackgroundResource(R.drawable.bg_snapshot_tile_focused);
            textView.setTextColor(-1728053248);
            textView3.setTextColor(-15066598);
            textView4.setTextColor(-15054196);
            PlayerProfileActivity activity = this.activity;
            ScreenBinding binding = activity.binding;
            // binding is late-initialized, so focus arriving before it is set throws.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view3 = binding.progressIndicator.root;
            // Posted rather than run now, so it runs later from the UI thread's queue. Only the
            // focused path posts; losing focus restores styling only.
            view3.post(new PrefetchTask(activity, view3, view, (byte) 27));
            return;
        }
        view2.setBackgroundResource(this.unfocusedBackgroundRes);
        textView.setTextColor(this.unfocusedTitleColor);
        textView3.setTextColor(this.unfocusedSubtitleColor);
        textView4.setTextColor(this.unfocusedDetailColor);
    }
}
