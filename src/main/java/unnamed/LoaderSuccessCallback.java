package unnamed;

import android.app.Activity;
import android.view.View;

import app.fenvarex.player.EditPlaylistResponse;

import kotlin.jvm.functions.Function1;

/**
 * The success callback of a login-screen call made behind a loading overlay (the playlist update):
 * the overlay goes away; status 200 stores the returned playlists (when present) and hands them to
 * the success callback, any other status hands the error (or "Failed to edit playlist") to the
 * message callback.
 */
public final class LoaderSuccessCallback implements ValueTransform {
    public final View loader;
    public final Function1 successCallback;
    public final Function1 messageCallback;
    public final Activity activity;
    public final byte kind;

    public LoaderSuccessCallback(View loader, Function1 successCallback, Function1 messageCallback, Activity activity, byte kind) {
        this.loader = loader;
        this.successCallback = successCallback;
        this.messageCallback = messageCallback;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        EditPlaylistResponse response = (EditPlaylistResponse) value;
        this.loader.setVisibility(View.GONE);
        if (response.getStatus() == 200) {
            if (response.getPlaylists() != null) {
                AppPreferences.setPlaylists(response.getPlaylists());
            }
            this.successCallback.invoke(response.getPlaylists());
        } else {
            String error = response.getError();
            this.messageCallback.invoke(error != null ? error : "Failed to edit playlist");
        }
        return UnitObject.INSTANCE;
    }
}
