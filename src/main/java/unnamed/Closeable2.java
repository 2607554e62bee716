package unnamed;

/**
 * Base of a window's system bar controller for the platforms before WindowInsetsController (WindowStyleController
 * extends it, with the window's decor view flags): light status bars on or off, bars shown transiently by swipe, and
 * hiding the system bars.
 */
public abstract class Closeable2 {
    public abstract void setActive(boolean z);

    public abstract void refresh();

    public abstract void hideSystemBars();
}
