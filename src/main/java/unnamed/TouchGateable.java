package unnamed;

/**
 * A view whose touch input can be switched off and on.
 */
public interface TouchGateable {
    void setAcceptsTouches(boolean acceptsTouches);
}
