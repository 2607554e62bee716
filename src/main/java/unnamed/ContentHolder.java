package unnamed;

/**
 * Lets callers get a Content from any implementing object.
 */
public interface ContentHolder {
    Content getContent();
}
