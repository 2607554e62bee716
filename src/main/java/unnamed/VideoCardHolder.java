/*
 * RecyclerView holder for a video card. It keeps the SectionList passed in and looks up the title,
 * source, meta and duration text views and the thumbnail once, at construction. Each lookup is
 * null-checked through getClass. A layout missing any of the five ids therefore throws
 * NullPointerException when the holder is created, not later during binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoCardHolder extends RecyclerView.ViewHolder {
    public final SectionList section;
    public final TextView title;
    public final TextView source;
    public final TextView meta;
    public final TextView duration;
    public final ImageView thumb;

    public VideoCardHolder(SectionList section, View view) {
        super(view);
        this.section = section;
        View titleView = view.findViewById(R.id.ufcVideoCardTitle);
        titleView.getClass();
        this.title = (TextView) titleView;
        View sourceView = view.findViewById(R.id.ufcVideoCardSource);
        sourceView.getClass();
        this.source = (TextView) sourceView;
        View metaView = view.findViewById(R.id.ufcVideoCardMeta);
        metaView.getClass();
        this.meta = (TextView) metaView;
        View durationView = view.findViewById(R.id.ufcVideoCardDuration);
        durationView.getClass();
        this.duration = (TextView) durationView;
        View thumbView = view.findViewById(R.id.ufcVideoCardThumb);
        thumbView.getClass();
        this.thumb = (ImageView) thumbView;
    }
}
