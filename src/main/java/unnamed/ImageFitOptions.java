package unnamed;

/**
 * Text scrim options of UiHelper.applyFocusOverlay: enabled gives unfocused text a dark glow,
 * scaleType chooses how the focused scrim is made.
 */
public final class ImageFitOptions {
    public final boolean enabled;
    public final ImageScaleType scaleType;

    public ImageFitOptions(boolean enabled, ImageScaleType scaleType) {
        this.enabled = enabled;
        this.scaleType = scaleType;
    }
}
