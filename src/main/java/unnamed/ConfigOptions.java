package unnamed;

// ConfigOptions: the options that DelegateBase's defaultConfig is made with, by kind (DelegateBase passes 0); written
// from that one caller, which only constructs it.
public final class ConfigOptions {
    public final byte kind;

    public ConfigOptions(byte kind) {
        this.kind = kind;
    }
}
