package unnamed;

/**
 * What a quick toggle tile shows besides its title: an on/off switch (SourceWrapper), a value
 * (ValueWrapper) or a screen to open (OpenState).
 */
public abstract class ValueBase {
}
