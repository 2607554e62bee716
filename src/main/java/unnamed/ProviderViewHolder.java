/*
 * RecyclerView row holder that looks up the provider name text and image views once, when the row
 * is created, so binding code can use the fields directly.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;

public final class ProviderViewHolder extends RecyclerView.ViewHolder {
    public final TextView providerName;
    public final ImageView providerImage;

    public ProviderViewHolder(View itemView) {
        super(itemView);
        View nameView = itemView.findViewById(R.id.provider_name);
        // getClass fails fast with NullPointerException if the row layout lacks this id.
        nameView.getClass();
        this.providerName = (TextView)nameView;
        View imageView = itemView.findViewById(R.id.provider_image);
        imageView.getClass();
        this.providerImage = (ImageView)imageView;
    }
}
