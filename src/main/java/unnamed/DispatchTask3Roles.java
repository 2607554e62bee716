/*
 * Acts as a Kotlin function reference whose invoke() picks an action by a one-byte kind. Kind 6
 * sets AppState.d and posts a new SurfaceFlag through AppState.b, and kinds 8 and 9 both update
 * the receiver's enabled callbacks. Kind 10 cancels an HTTP source's coroutine scope, calls f(),
 * then closes its connection manager's result source. Every path returns the Unit instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * DispatchTask3's kinds that nothing creates; this file stays out of the build.
 * Kind 6 marks the absent AppState and posts its surface flag, 8 and 9 re-run the left-out
 * BackPressHandler's (OnBackPressedDispatcher copy) enabled-callback update, 10 tears down the absent
 * HttpSource (its scope, then its connection).
 */
public final class DispatchTask3Roles extends KotlinFunctionRef implements PlayerDataSource {

    /**
     * Chooses the branch in invoke(). The other constructor arguments go to the superclass
     * unchanged.
     */
    public final byte kind;

    public DispatchTask3Roles(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) { super(arity, receiver, owner, name, signature, flags); this.kind = kind; }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6: {
                AppState.d = true;
                AppState.b.post(new SurfaceFlag((byte) 0));
                return UnitObject.INSTANCE;
            }
            case 8: {
                ((BackPressHandler) this.receiver).updateEnabledCallbacks();
                return UnitObject.INSTANCE;
            }
            case 9: {
                ((BackPressHandler) this.receiver).updateEnabledCallbacks();
                return UnitObject.INSTANCE;
            }
            case 10: {
                final HttpSource source = (HttpSource) this.receiver;
                final CoroutineScope analyticsFactory = source.a;
                // An unset scope throws Kotlin's uninitialized-property error naming
                // coroutineScope, and the throw null after it never runs.
                if (analyticsFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                // The scope is cancelled before the connection check. If the connection manager is
                // unset, the scope is therefore already cancelled when that error is thrown.
                CoroutineScopeKt.cancel(analyticsFactory, null);
                source.f();
                final ConnectionManager connectionManager = source.d;
                if (connectionManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                    throw null;
                }
                ((ResultSource) connectionManager.f).close();
                return UnitObject.INSTANCE;
            }
            default:
                return UnitObject.INSTANCE;
        }
    }
}
