package unnamed;

import fonts.FontLoader;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.R;

/**
 * Restyles a settings chip on focus change across three states: focused and selected, focused
 * only, and unfocused. Background, title, value, arrow, subtitle and glyph icon are all updated
 * together.
 */
public final class ChipFocusListener implements View.OnFocusChangeListener {

    /**
     * Whether this chip is drawn in its selected (accent-filled) state when focused.
     */
    public final boolean isSelected;

    public final SettingsRowViewHolder holder;

    public final SettingsItem item;

    /**
     * FontAwesome glyph drawn as the row icon; null when the row has no glyph icon.
     */
    public final String iconChar;

    public ChipFocusListener(boolean isSelected, SettingsItem item, SettingsRowViewHolder holder,
                        String iconChar) {
        this.isSelected = isSelected;
        this.holder = holder;
        this.iconChar = iconChar;
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Unfocused text takes its accent from item.iconRes; a null value falls back to white
        // further down.
        Integer accentColor = item.iconRes;
        TextView titleTv;
        float d;
        View typeOneView;
        // -------------------------------------------------------------------
        // Focus / selected background

        d = view.getResources().getDisplayMetrics().density;
        titleTv = holder.title;
        // The kind-3 title action is posted to the title's queue, so it runs after this callback
        // returns rather than inside it.
        titleTv.post(new ActionRunnable(holder, hasFocus, (byte)3));
        typeOneView = holder.itemView;

        if (hasFocus && isSelected) {
            // Focused and selected — rounded pill filled with the item's accent colour.
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(item.summaryRes);
            bg.setCornerRadius(12f * d);
            view.setBackground(bg);
        } else if (hasFocus) {
            // Focused but not selected — white rounded pill.
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(android.graphics.Color.WHITE);
            bg.setCornerRadius(12f * d);
            view.setBackground(bg);
        } else {
            // Default — uses the existing hero_team_card_bg shape drawable.
            view.setBackgroundResource(R.drawable.hero_team_card_bg);
        }

        // -------------------------------------------------------------------
        // Text colours:
        //   focused && selected -> white
        //   focused             -> #0A0F1E
        //   else                -> accent colour (white if none) at 60% alpha
        int finalTextColor = (hasFocus && isSelected)
                ? Color.WHITE
                : hasFocus
                    ? Color.parseColor("#0A0F1E")
                    : (0x99000000 | (accentColor != null ? accentColor : Color.WHITE) & 0xFFFFFF);

        // In the unfocused colour, & binds tighter than |, so only the RGB of the accent is kept
        // and alpha is forced to 0x99 (153/255, about 60%). For example, 0xFF3366CC becomes
        // 0x993366CC.
        titleTv.setTextColor(finalTextColor);
        // The value text is recoloured only for enabled items; otherwise it keeps whatever colour
        // it had.
        if (item.isEnabled) holder.value.setTextColor(finalTextColor);

        // Arrow: 3-way colour swap.
        if (item.isVisible) holder.arrow.setTextColor(
                    (hasFocus && isSelected) ? Color.parseColor("#DDFFFFFF")
                    : hasFocus ? Color.parseColor("#3A3A52")
                    : Color.parseColor("#593C3C43"));

        // Subtitle: 3-way colour swap, only when it is shown.
        if (holder.subtitle.getVisibility() == View.VISIBLE) holder.subtitle.setTextColor(
                    (hasFocus && isSelected) ? Color.parseColor("#CCFFFFFF")
                    : hasFocus ? Color.parseColor("#3A3A52")
                    : Color.parseColor("#8A8A8E"));

        // -------------------------------------------------------------------
        // FontAwesome icon — draw the glyph onto a small Canvas-backed Bitmap
        // (solid font when focused, regular otherwise) and show it through a
        // BitmapDrawable.
        // -------------------------------------------------------------------
        if (iconChar != null) {
            // When focused, item.subtitle, if set, replaces the glyph; otherwise the same glyph is
            // drawn in the solid font.
            String focusIconChar = hasFocus && item.subtitle != null ? item.subtitle : iconChar;
            int resolvedColor;
            // The unfocused icon colour prefers item.titleRes, then the accent, then white, always
            // at the same 60% alpha.
            if (hasFocus && isSelected) resolvedColor = Color.WHITE;
            else if (hasFocus) resolvedColor = Color.parseColor("#0A0F1E");
            else resolvedColor = (0x99000000 | (item.titleRes != null ? item.titleRes : accentColor != null ? accentColor : Color.WHITE) & 0xFFFFFF);

            int faRes = hasFocus ? R.font.fa_solid_900 : R.font.fa_regular_400;
            Typeface tf = FontLoader.loadFont(typeOneView.getContext(), faRes);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTypeface(tf);
            paint.setTextSize(20f);
            paint.setColor(resolvedColor);
            paint.setTextAlign(Paint.Align.CENTER);

            // Bitmap and text sizes are raw pixels and are not scaled by density.
            int sizePx = 28;
            Bitmap bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Ascent is negative and descent positive, so subtracting their average centres the
            // glyph vertically. With ascent -18 and descent 5, yPos = 14 + 6.5 = 20.5.
            float yPos = sizePx / 2f - (paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2f;
            canvas.drawText(focusIconChar, sizePx / 2f, yPos, paint);

            // A new bitmap is allocated on every focus change.
            holder.icon.setImageDrawable(new BitmapDrawable(typeOneView.getContext().getResources(), bitmap));
        }
    }
}
