package unnamed;

// ViewSpec: an item that names its type; written from its callers (ViewItem implements getTypeName).
public interface ViewSpec {
    String getTypeName();
}
