package unnamed;

// ConfigHolder: DelegateBase's shared defaultConfig, holding the ConfigOptions it is made with; written from that one
// caller, which only constructs it.
public final class ConfigHolder {
    public final ConfigOptions options;

    public ConfigHolder(ConfigOptions options) {
        this.options = options;
    }
}
