/*
 * Runs as a one-shot coroutine: invoke asks create for a fresh copy bound to the given completion,
 * then starts that copy's invokeSuspend with Unit. The copy carries the same activity, URL and
 * kind, so each run works on its own instance. invokeSuspend has no suspension point, so it
 * finishes on its first call.
 */
package unnamed;

import android.graphics.Bitmap;

import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;

import com.google.zxing.WriterException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the login screen's QR overlay (kind 17): encodes the URL as a QR image and
 * shows it in qrCodeImage. An URL that cannot be encoded leaves the image empty.
 */
public final class QrPollTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginActivity activity;
    public final String url;
    public final byte kind;

    public QrPollTask(LoginActivity activity, String url, Continuation completion, byte kind) {
        super(2, completion);
        this.activity = activity;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The fresh copy runs rather than this instance, so a block reused by several launches
        // keeps no state between them.
        return ((QrPollTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new QrPollTask(this.activity, this.url, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start result is rethrown here, before any image is built or shown.
        ResultKt.throwOnFailure(result);
        try {
            Bitmap qr = AppUpdatesActivity.createQrBitmap(null, this.url);
            this.activity.qrCodeImage.setImageBitmap(qr);
        } catch (WriterException e) {
            // Clearing the image keeps an earlier code from staying on screen for a URL that
            // failed to encode.
            this.activity.qrCodeImage.setImageDrawable(null);
        }
        // Unit is returned at once because nothing in the body suspends.
        return Unit.INSTANCE;
    }
}
