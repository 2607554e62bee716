/*
 * Callback with no arguments that reports an invalid URL: it sends "Invalid URL: " followed by
 * host, a slash and path to the listener and returns UnitObject.INSTANCE.
 */
package unnamed;

public final class UrlErrorReporter implements PlayerDataSource {
    public final ValueTransform listener;
    public final String host;
    public final String path;
    public final byte variant;

    public UrlErrorReporter(ValueTransform valueTransform, String host, String path, byte variant) {
        this.variant = variant;
        this.listener = valueTransform;
        this.host = host;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        UnitObject unitObject = UnitObject.INSTANCE;
        String path = this.path;
        String host = this.host;
        ValueTransform valueTransform = this.listener;
        // Every variant, including any value reaching default, sends the same message, so variant
        // does not change the output; host h and path p give "Invalid URL: h/p", and a null part
        // appears as the text null.
        switch (variant) {
            case 0:
                valueTransform.invoke("Invalid URL: " + host + "/" + path);
                return unitObject;
            case 1:
                valueTransform.invoke("Invalid URL: " + host + "/" + path);
                return unitObject;
            case 2:
                valueTransform.invoke("Invalid URL: " + host + "/" + path);
                return unitObject;
            case 3:
                valueTransform.invoke("Invalid URL: " + host + "/" + path);
                return unitObject;
            default:
                valueTransform.invoke("Invalid URL: " + host + "/" + path);
                return unitObject;
        }
    }
}
