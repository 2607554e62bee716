/*
 * Fills the speed test screen's server details once a geo lookup has finished, reading the result
 * from a shared Ref holder. invoke builds a fresh instance through create and runs its
 * invokeSuspend at once, so each start works on its own copy of the activity, holder and server
 * name list. invokeSuspend leaves the screen alone when the activity is finishing or destroyed. A
 * null result shows a failure text with the joined server names and hides the IP line. A
 * ServerGeoInfo result fills the ISP, location and IP lines and hides each line whose value is
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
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
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Coroutine body of the speed test (kind 2): writes a geo lookup result into the screen. The input,
 * payload and extra fields hold the activity, the result holder and the server names. (Its kinds
 * 0 and 1 are the left-out AckAndGeoLambdaRoles.)
 */
public final class AckAndGeoLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Picks the branch in invoke, create and invokeSuspend; each switch in this class has only a
    * default branch, so every value runs the same code.
    */
   public final byte kind;
   public Object input;
   public final Object payload;
   public final Object extra;

   public AckAndGeoLambda(Object input, Serializable payload, Serializable extra, Continuation continuation, byte kind) {
      // Arity 2 matches the scope and continuation that invoke receives.
      super(2, continuation);
      this.kind = kind;
      this.input = input;
      this.payload = payload;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      byte kind = this.kind;
      UnitObject unit = UnitObject.INSTANCE;
      CoroutineScope scope = (CoroutineScope) scopeArg;
      Continuation continuation = (Continuation) continuationArg;
      switch (kind) {
         default:
            ((AckAndGeoLambda) this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      byte kind = this.kind;
      Object extra = this.extra;
      Object payload = this.payload;
      switch (kind) {
         default:
            // The copy is always given kind 2, and the casts fail with ClassCastException if the
            // fields do not hold an activity, a Ref and an ArrayList.
            return new AckAndGeoLambda((SpeedTestActivity) this.input, (Ref.ObjectRef) payload, (ArrayList) extra, continuation, (byte) 2);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Object extra = this.extra;
      Object payload = this.payload;
      UnitObject unit = UnitObject.INSTANCE;
      switch (kind) {
         default: {
            Ref.ObjectRef holder = (Ref.ObjectRef) payload;
            // A failed Result passed in is rethrown here, before any view is touched.
            ResultKt.throwOnFailure(result);
            SpeedTestActivity activity = (SpeedTestActivity) this.input;
            // A result that arrives after the screen has closed is dropped instead of being
            // written into its views.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
               Object geo = holder.element;
               TextView ispText = activity.serverIspText;
               if (geo == null) {
                  if (ispText == null) {
                     // The view fields are lateinit properties; this helper throws when one is
                     // still unset, and throw null only ends the path.
                     Intrinsics.throwUninitializedPropertyAccessException("serverIspText");
                     throw null;
                  }
                  ispText.setText("Geo failed");
                  TextView locationText = activity.serverLocationText;
                  if (locationText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("serverLocationText");
                     throw null;
                  }
                  // Joins the names with " · ", with no prefix, postfix or item limit, then keeps
                  // the first 80 characters; names "A" and "B" give "A · B".
                  locationText.setText(StringsKt.take(CollectionsKt.joinToString((ArrayList) extra, " \u00b7 ", "", "", -1, "...", null), 80));
                  View locationView = activity.serverLocationText;
                  if (locationView == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("serverLocationText");
                     throw null;
                  }
                  locationView.setVisibility(View.VISIBLE);
                  View ipView = activity.serverIpText;
                  if (ipView == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("serverIpText");
                     throw null;
                  }
                  // With no result there is no address to show, so the IP line takes no space.
                  ipView.setVisibility(View.GONE);
               } else {
                  if (ispText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("serverIspText");
                     throw null;
                  }
                  String isp = ((ServerGeoInfo) geo).isp;
                  // A null ISP shows a fixed fallback text instead of an empty line.
                  ispText.setText(isp == null ? "Unknown ISP" : isp);
                  TextView locationText = activity.serverLocationText;
                  if (locationText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("serverLocationText");
                     throw null;
                  }
                  String location = ((ServerGeoInfo) holder.element).location;
                  String empty = "";
                  // Prefixes the location, so a location of Paris gives "Server: Paris"; a null
                  // location leaves the text empty.
                  locationText.setText(location != null ? "Server: ".concat(location) : "");
                  View locationView = activity.serverLocationText;
                  if (locationView == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("serverLocationText");
                     throw null;
                  }
                  // The location line takes no space when
                  // the location is null.
                  locationView.setVisibility(((ServerGeoInfo) holder.element).location != null ? View.VISIBLE : View.GONE);
                  TextView ipText = activity.serverIpText;
                  if (ipText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("serverIpText");
                     throw null;
                  }
                  String ip = ((ServerGeoInfo) holder.element).ip;
                  // The IP line follows the same rule with an "IP: " prefix, and is hidden below
                  // when the address is null.
                  ipText.setText(ip != null ? "IP: ".concat(ip) : empty);
                  View ipView = activity.serverIpText;
                  if (ipView == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("serverIpText");
                     throw null;
                  }
                  ipView.setVisibility(((ServerGeoInfo) holder.element).ip == null ? View.GONE : View.VISIBLE);
               }
            }
            // Unit is returned on every path, including the one that skips a closing activity.
            return unit;
         }
      }
   }

}
