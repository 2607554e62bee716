/*
 * Runnable bound to a SettingsActivity that either rebuilds its settings list or marks the
 * quick-toggle adapter ready, chosen by kind. Each property is checked before use and, if unset,
 * Kotlin's uninitialized-property exception names it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.SettingsActivity;

import java.util.ArrayList;

public final class SettingsRefreshTask implements Runnable {
    public final byte kind;
    public final SettingsActivity activity;

    public SettingsRefreshTask(SettingsActivity settingsActivity, byte b) {
        this.kind = b;
        this.activity = settingsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        SettingsActivity settingsActivity = this.activity;
        switch (b) {
            case 0:
                int i = SettingsActivity.DEFAULT_INDEX;
                // reloadSections runs before sections is read, so the adapter gets whatever list
                // that call leaves behind.
                settingsActivity.reloadSections();
                ContentAdapter contentAdapter = settingsActivity.sectionAdapter;
                if (contentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sectionAdapter");
                    throw null;
                }
                ArrayList arrayList = settingsActivity.sections;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sections");
                    throw null;
                }
                // Sections are pushed first and quick-toggle tiles second; a missing
                // quickTogglesAdapter throws only after the section adapter has been updated.
                contentAdapter.setItems(arrayList);
                ContentAdapter2 contentAdapter2 = settingsActivity.quickTogglesAdapter;
                if (contentAdapter2 != null) {
                    contentAdapter2.refreshTiles();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("quickTogglesAdapter");
                    throw null;
                }
            default:
                ContentAdapter2 contentAdapter22 = settingsActivity.quickTogglesAdapter;
                if (contentAdapter22 != null) {
                    // Any other kind only sets initialized on the quick-toggle adapter.
                    contentAdapter22.initialized = true;
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("quickTogglesAdapter");
                    throw null;
                }
        }
    }
}
