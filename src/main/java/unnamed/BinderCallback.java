package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.CastMember;
import app.fenvarex.player.MovieItemActivity;

import com.google.android.material.button.MaterialButton;

/**
 * The movie screen's row and card callbacks, chosen by kind: 0 and 3 open a recommended or
 * collection item, 1 opens a cast member's page, 2 shows a cast member's options, 5 shows the
 * favourites button once the featured card is bound.
 */
public final class BinderCallback implements ValueTransform {
    public final byte kind;
    public final MovieItemActivity activity;

    public BinderCallback(MovieItemActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        MovieItemActivity activity = this.activity;
        switch (kind) {
            case 1: {
                CastMember castMember = (CastMember) obj;
                Intent intent = new Intent(activity, CastDetailActivity.class);
                // Only the name identifies the cast member; the id stays -1.
                intent.putExtra("castId", -1);
                intent.putExtra("castName", castMember.getName());
                activity.startActivity(intent);
                return UnitObject.INSTANCE;
            }
            case 2: {
                CastMember castMember = (CastMember) obj;
                AnalyticsClient.showPersonContextMenu(activity, castMember.getId(), castMember.getName(), castMember.getProfilePath(), null);
                return UnitObject.INSTANCE;
            }
            case 5: {
                app.fenvarex.player.ui.media.detail.PreviewExtras item = (app.fenvarex.player.ui.media.detail.PreviewExtras) obj;
                MaterialButton button = activity.bookmarkButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                    throw null;
                }
                button.setVisibility(View.VISIBLE);
                // The screen keeps the bookmark flag in isFocusRestored (MovieDetailHandler reads it
                // for the icon).
                activity.isFocusRestored = item.isBookmarked();
                button.setText(ExpandableButtons.createFavoriteIcon(activity, item.isBookmarked(), button.isFocused()));
                return UnitObject.INSTANCE;
            }
            default: {
                activity.openMovie((MediaItem) obj);
                return UnitObject.INSTANCE;
            }
        }
    }
}
