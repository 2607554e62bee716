package unnamed;

/**
 * A marker that CornerGradient implements; nothing calls a member through it.
 */
public interface Painter {
}
