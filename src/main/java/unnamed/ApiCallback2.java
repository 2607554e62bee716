package unnamed;

import android.app.Activity;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.GenericResponse;
import java.io.IOException;
import java.util.Objects;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The fields are typed Object and hold different things depending on which constructor built the
 * instance. The OkHttp callback role (five-argument constructor, onFailure, onResponse), which
 * nothing creates, is in the left-out ApiCallback2Roles.
 */
public final class ApiCallback2 {
    public final Object activity;
    public final Object tag;
    public Object errorListener;
    public Object successListener;
    public Object callbackHandler;

    public ApiCallback2(MainHandler activity, ActionDispatcher3 actionDispatcher3) {
        this.activity = activity;
        Objects.requireNonNull(activity);
        this.tag = actionDispatcher3;
    }

    public ApiCallback2(MainHandler activity, Listener service, ActionDispatcher3 actionDispatcher3) {
        this.activity = activity;
        Objects.requireNonNull(activity);
        this.tag = service;
        this.errorListener = actionDispatcher3;
    }
}
