package unnamed;

import app.fenvarex.player.R;

/**
 * The attribute arrays that the app's custom views read; res/values/attrs.xml declares them, and
 * each array lists its attributes in the index order that the views read.
 */
public final class GradientFocusFrameStyleable {
    public static final int[] GradientFocusFrame = R.styleable.GradientFocusFrame;
    public static final int[] DiagonalHatchViewAttrs = R.styleable.DiagonalHatchView;
    public static final int[] equalizerView = R.styleable.EqualizerView;
    public static final int[] gatedLinearLayout = R.styleable.GatedLinearLayout;

    private GradientFocusFrameStyleable() {
    }
}
