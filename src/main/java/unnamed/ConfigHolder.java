package unnamed;

// ConfigHolder: DelegateBase's shared defaultConfig, holding the ConfigOptions it is made with; that one
// caller only constructs it.
public final class ConfigHolder {
    public final ConfigOptions options;

    public ConfigHolder(ConfigOptions options) {
        this.options = options;
    }
}
