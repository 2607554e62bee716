/*
 * Focus listener that restyles a list row when the row gains or loses focus, choosing its
 * behaviour by the kind byte given at construction. Only kind 1 is handled. For that kind, first,
 * second and third are the programme view holder, its EpgAdapter and the EpgProgram shown. Every
 * other kind returns without doing anything.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.fenvarex.player.EpgProgram;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class FocusStyler2 implements View.OnFocusChangeListener {
    /**
     * Selects the branch of onFocusChange. The three Object fields are cast according to it, so a
     * kind paired with the wrong arguments fails with ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FocusStyler2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        byte styler = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        // Kind 1 (a guide programme); the kinds that nothing creates stand in FocusStyler2Roles.
        switch (styler) {
            case 1: {
                ProgramViewHolder programHolder = (ProgramViewHolder) first;
                EpgAdapter epgAdapter = (EpgAdapter) second;
                EpgProgram channelItem = (EpgProgram) third;
                int adapterPosition = programHolder.getAdapterPosition();
                TextView programName = programHolder.titleView;
                // An adapter position of -1 leaves the row untouched, with no restyling and no
                // handler call.
                if (adapterPosition != -1) {
                    programName.setTypeface(hasFocus ? epgAdapter.mediumTypeface : epgAdapter.lightTypeface);
                    // Focus switches the typeface, the title and time colours and the highlight
                    // background together, so losing focus undoes exactly what gaining it set.
                    programName.setTextColor(hasFocus ? -1 : -419430401);
                    programHolder.timeView.setTextColor(hasFocus ? -419430401 : -855638017);
                    programHolder.focusBackground.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                    // Only gaining focus calls clickHandler, with the programme and its channel's
                    // name; losing focus reports nothing.
                    if (hasFocus) {
                        epgAdapter.clickHandler.invoke(channelItem, epgAdapter.channel.getName());
                    }
                }
                return;
            }
        }
    }
}
