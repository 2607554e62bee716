package unnamed;

import androidx.media3.decoder.DecoderOutputBuffer;

/**
 * Adds nothing to DecoderOutputBuffer. It is an abstract type for subclasses to extend.
 */
public abstract class AbstractOkBase extends DecoderOutputBuffer {}
