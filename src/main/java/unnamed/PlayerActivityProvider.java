/*
 * Runs one fixed operation against a PlayerActivity, chosen by the type code. Code 0, code 1 and
 * the default case perform an action and return UnitObject.INSTANCE. Codes 2 and 3 query the top
 * screen's ViewHost, 4 builds a RequestConfig, 5 builds a PlaybackNavigator, and 6 to 9 return one
 * of the activity's members. Each member read from the activity is checked first and raises an
 * uninitialized-property error while it is unset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import app.fenvarex.player.playback.ui.PlayerActivity;

public final class PlayerActivityProvider implements PlayerDataSource {
    public final PlayerActivity activity;
    public final byte type;

    public PlayerActivityProvider(PlayerActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        UnitObject unit = UnitObject.INSTANCE;
        PlayerActivity a = activity;

        switch (type) {
            case 0:
                VlcLauncher.openInAppStore(a);
                return unit;

            case 1:
                ScreenStack stack = a.screens;
                if (stack == null) Intrinsics.throwUninitializedPropertyAccessException("screens");
                stack.controller.dismissAll();
                return unit;

            case 2:
                ScreenStack stack2 = a.screens;
                if (stack2 == null) Intrinsics.throwUninitializedPropertyAccessException("screens");
                // Requires the top screen's view to be a ViewHost; the result is boxed by the cast
                // through Object.
                ViewHost host = (ViewHost) stack2.top().view;
                return host.isOpen();

            case 3:
                ScreenStack stack3 = a.screens;
                if (stack3 == null) Intrinsics.throwUninitializedPropertyAccessException("screens");
                ViewHost host2 = (ViewHost) stack3.top().view;
                return host2.getOverlay();

            case 4:
                int OP_MODE = PlayerActivity.DEFAULT_FLAGS;

                a.getApplication();

                // The config holds a SwitchFunction with code 6 and a list built from two items,
                // an EventReporter followed by a ValueWrapper. The other slots are null and 480 is
                // passed as the last argument.
                SwitchFunction decoder = new SwitchFunction((byte) 6);
                java.util.List itemList = kotlin.collections.CollectionsKt.createListBuilder();

                itemList.add(new EventReporter());
                itemList.add(new ValueWrapper(new LazyValueFactory((byte) 27)));

                java.util.List items = kotlin.collections.CollectionsKt.build(itemList);
                return new RequestConfig(decoder, null, items, null, null, null, 480);

            case 5:
                Builder b = a.pendingSwitch;
                StepRunner q = a.ui;
                if (q == null) Intrinsics.throwUninitializedPropertyAccessException("ui");

                // Calling getClass on the result throws a NullPointerException if getDependencies
                // returns null, before the navigator is built.
                a.getDependencies().getClass();
                return new PlaybackNavigator(b, q);

            case 6:
                SharedPreferences prefs = a.appPrefs;
                if (prefs == null) Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                return prefs;

            case 7:
                PlaybackStatsOverlay d = a.chrome;
                if (d == null) Intrinsics.throwUninitializedPropertyAccessException("chrome");
                return d;

            case 8:
                PlaybackOverlayController r = a.renderer;
                if (r == null) Intrinsics.throwUninitializedPropertyAccessException("renderer");
                return r;

            case 9:
                ScreenStack stack4 = a.screens;
                if (stack4 == null) Intrinsics.throwUninitializedPropertyAccessException("screens");
                return stack4;

            default:
                PlaybackHelper h = a.hold;
                if (h == null) Intrinsics.throwUninitializedPropertyAccessException("hold");
                ((TvPlaylistItem) h.primary).release();
                return unit;
        }
    }
}
