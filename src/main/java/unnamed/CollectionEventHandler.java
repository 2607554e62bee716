/*
 * Runs as a two-argument suspend block whose behaviour depends on `kind`. Kind 0 receives each
 * `CollectionState` and pushes it into the host fragment and its hosting detail activity. Any
 * other kind receives a scope and launches two `StartupCoroutine` children in it. Each call to `g`
 * builds a fresh instance through `m`, stores the argument in `L$0`, and runs `o` on that copy, so
 * `o` always reads the argument of its own invocation.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.fenvarex.player.ui.collections.CollectionDetailActivity;

public final class CollectionEventHandler extends fj4 implements te1 {
   /**
    * Argument of the current invocation (a state for kind 0, a scope otherwise); `m` sets it
    * before `o` reads it.
    */
   public Object L$0;
   /**
    * 0 selects the state-handling branch; every other value selects the launcher branch in `g`,
    * `m` and `o`.
    */
   public final byte kind;
   public final CollectionFragment host;

   public CollectionEventHandler(CollectionFragment host, lf0 completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object g(Object value, Object completion) {
      rx4 unit = rx4.a;
      switch(this.kind) {
      case 0: {
         CollectionState state = (CollectionState) value;
         ((CollectionEventHandler) this.m((lf0) completion, state)).o(unit);
         return unit;
      }
      default: {
         og0 scope = (og0) value;
         ((CollectionEventHandler) this.m((lf0) completion, scope)).o(unit);
         return unit;
      }
      }
   }

   @Override
   public final lf0 m(lf0 completion, Object value) {
      CollectionEventHandler handler;
      switch(this.kind) {
      case 0:
         // The copy keeps the same host and kind, so it takes the same branch in `o` as its
         // creator.
         handler = new CollectionEventHandler(this.host, completion, (byte) 0);
         handler.L$0 = value;
         return handler;
      default:
         handler = new CollectionEventHandler(this.host, completion, (byte) 1);
         handler.L$0 = value;
         return handler;
      }
   }

   @Override
   public final Object o(Object result) {
      rx4 unit = rx4.a;
      CollectionFragment host = this.host;
      CollectionDetailActivity activity = null;
      Object state = this.L$0;
      switch(this.kind) {
      case 0: {
         CollectionState info = (CollectionState) state;
         xh1.F(result);
         // A `LoadingState` matches none of the inner branches and simply returns `unit` without
         // touching the UI.
         if (!(info instanceof LoadingState)) {
            if (info instanceof LoadedState) {
               CollectionDetails details = ((LoadedState) info).data;
               host.updateEntries(details.entries);
               // The header is updated only when the fragment's host is a
               // `CollectionDetailActivity`; otherwise `activity` stays null and only the entry
               // list changes.
               lb hostActivity = host.i();
               if (hostActivity instanceof CollectionDetailActivity) {
                  activity = (CollectionDetailActivity) hostActivity;
               }

               if (activity != null) {
                  String title = details.title;
                  int size = details.entries.size();
                  String summary = details.summary;
                  // The count is the number of entries, and `subtitle` is used only when `summary`
                  // is null; for example, a null summary with subtitle "Drama" shows "Drama".
                  activity.showCollection(size, title, summary == null ? details.subtitle : summary);
               }
            } else if (info instanceof StringKey) {
               lb hostActivity = host.i();
               if (hostActivity instanceof CollectionDetailActivity) {
                  activity = (CollectionDetailActivity) hostActivity;
               }

               if (activity != null) {
                  activity.postTitle(((StringKey) info).value);
               }
            } else {
               // An unrecognised state is logged, and `o` returns null instead of `unit` for it.
               Logger2.logUnexpectedState();
               unit = null;
            }
         }

         return unit;
      }
      default: {
         og0 scope = (og0) state;
         xh1.F(result);
         // Both children start immediately in the received scope and run concurrently; the
         // trailing byte 0 or 1 selects which work each `StartupCoroutine` does.
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(host, null, (byte) 0));
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(host, null, (byte) 1));
         return unit;
      }
      }
   }
}
