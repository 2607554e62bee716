/*
 * Immutable settings copied from a Builder2: its version becomes timeoutMillis, its snapshot
 * becomes policy and its value becomes payload. DEFAULT holds an untouched builder's values.
 */
package unnamed;

public final class SettingsSnapshot {
    public static final SettingsSnapshot DEFAULT = new Builder2().build();
    public final androidx.media3.common.Timeline policy;
    public final Object payload;
    public final long timeoutMillis;

    public SettingsSnapshot(Builder2 builder2) {
        this.timeoutMillis = builder2.version;
        this.policy = builder2.snapshot;
        this.payload = builder2.value;
    }
}
