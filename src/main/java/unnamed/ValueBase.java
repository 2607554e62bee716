package unnamed;

/**
 * What a quick toggle tile shows besides its title: an on/off switch (SourceWrapper), a value
 * (ValueWrapper) or a screen to open (OpenState). A ValueWrapper also stands in a player config's
 * extension list (RequestConfig), so the type is a PlayerExtension.
 */
public abstract class ValueBase implements PlayerExtension {
}
