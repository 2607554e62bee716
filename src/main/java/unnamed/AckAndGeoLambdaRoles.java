/*
 * Runs a coroutine body chosen by kind, using the Kotlin SuspendLambda pattern. invoke has create
 * build a fresh instance for the given scope and continuation, then runs that instance's
 * invokeSuspend with Unit and returns Unit. create copies payload and extra into the new instance.
 * Kind 0 also copies the URL held in input, and kind 1 stores the scope in input. invokeSuspend
 * then either posts one acknowledgement request and logs any failure, or launches two child
 * coroutines in the stored scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.SpeedTestActivity;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * AckAndGeoLambda's kinds that nothing creates; this file stays out of the
 * build: kind 0, the compiled body of AppMessagesApi.ack's coroutine (the Kotlin source carries the
 * logic), and kind 1, a start of two multiview tile tasks. The speed test's geo result (kind 2)
 * stays in AckAndGeoLambda.
 */
public final class AckAndGeoLambdaRoles extends SuspendLambda implements Function2 {
   /**
    * Picks the body that create and invokeSuspend run, and is fixed for the life of the instance.
    */
   public final byte kind;
   /**
    * Not final because kind 1's create assigns it after construction. It holds the request URL for
    * kind 0 and the coroutine scope for kind 1.
    */
   public Object input;
   public final Object payload;
   public final Object extra;

   /**
    * The arity 2 passed to SuspendLambda matches Function2's two arguments, the scope and the
    * continuation.
    */
   public AckAndGeoLambdaRoles(Object input, Serializable payload, Serializable extra, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.input = input;
      this.payload = payload;
      this.extra = extra;
   }

   /**
    * Every kind takes the same path: a new instance per call, so one run's input cannot leak into
    * another. Whatever invokeSuspend returns is dropped.
    */
   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      byte kind = this.kind;
      UnitObject unit = UnitObject.INSTANCE;
      CoroutineScope scope = (CoroutineScope) scopeArg;
      Continuation continuation = (Continuation) continuationArg;
      switch (kind) {
         case 0:
            ((AckAndGeoLambdaRoles) this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         case 1:
            ((AckAndGeoLambdaRoles) this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((AckAndGeoLambdaRoles) this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   /**
    * value is the scope that invoke passes in; only kind 1 keeps it.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      byte kind = this.kind;
      Object extra = this.extra;
      Object payload = this.payload;
      switch (kind) {
         case 0:
            return new AckAndGeoLambdaRoles((String) this.input, (String) payload, (String) extra, continuation, (byte) 0);
         case 1: {
            AckAndGeoLambdaRoles lambda = new AckAndGeoLambdaRoles((PlaybackController3) payload, (MultiViewTile) extra, continuation);
            lambda.input = value;
            return lambda;
         }
         default:
            return null;
      }
   }

   /**
    * result is the resume value, and each body checks it for a failure before doing any work.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Object extra = this.extra;
      Object payload = this.payload;
      UnitObject unit = UnitObject.INSTANCE;
      switch (kind) {
         case 0: {
            // Acknowledge a message; failures are only logged and retried by the next heartbeat.
            String messageId = (String) extra;
            // A failure carried in the resume value is rethrown here, so no request goes out.
            RuntimeChecks.throwOnFailure(result);
            Request.Builder builder = new Request.Builder();
            builder.url((String) this.input);
            // payload is the token, so a token "abc" produces the header "Bearer abc".
            builder.header("Authorization", "Bearer ".concat((String) payload));
            // The body is the literal empty JSON object, sent with MessagesApiConfig.JSON_TYPE as
            // its content type.
            builder.method("POST", RequestBody.create("{}", MessagesApiConfig.JSON_TYPE));
            Request request = builder.build();
            Response response;
            try {
               // execute() is synchronous, so the coroutine's thread blocks until a reply arrives
               // or an I/O error occurs.
               OkHttpClient client = PlaybackUtils.getHttpClient();
               // getClass() throws NullPointerException if the client is null, and the surrounding
               // catch logs that like any other failure.
               client.getClass();
               response = client.newCall(request).execute();
            } catch (Exception e) {
               Log.w("AppMessagesApi",
                     ("ack " + messageId + " failed: " + e.getMessage() + "; self-healing via next heartbeat"));
               // No response exists on this path, so there is nothing to close.
               return unit;
            }
            try {
               // If reading the status throws, closeFinally closes the response while keeping the
               // original throwable, then rethrows it for the outer catch.
               try {
                  if (!response.isSuccessful()) {
                     Log.w("AppMessagesApi",
                           "ack " + messageId + " \u2192 HTTP " + response.code() + "; self-healing via next heartbeat");
                  }
               } catch (Throwable t) {
                  kotlin.io.CloseableKt.closeFinally(response, t);
                  throw t;
               }
               // Runs for both 2xx and non-2xx replies, so the connection is released either way.
               response.close();
            } catch (Exception e) {
               // Only Exceptions are logged here; an Error thrown while checking the reply
               // propagates out of the coroutine.
               Log.w("AppMessagesApi",
                     ("ack " + messageId + " failed: " + e.getMessage() + "; self-healing via next heartbeat"));
            }
            return unit;
         }
         case 1: {
            // create stored the launching scope here, so the two children become its siblings and
            // share its cancellation.
            CoroutineScope scope = (CoroutineScope) this.input;
            RuntimeChecks.throwOnFailure(result);
            PlaybackController3 controller = (PlaybackController3) payload;
            MultiViewTile tile = (MultiViewTile) extra;
            // Task kinds 0 and 1 start without waiting for each other, and this body returns at
            // once.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TileTaskLambda(controller, tile, null, (byte) 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TileTaskLambda(controller, tile, null, (byte) 1));
            return unit;
         }
         default:
            return unit;
      }
   }

   /**
    * Sets kind 1 by itself. input stays null until create assigns the scope.
    */
   public AckAndGeoLambdaRoles(PlaybackController3 controller, MultiViewTile tile, Continuation continuation) {
      super(2, continuation);
      this.kind = 1;
      this.payload = controller;
      this.extra = tile;
   }
}
