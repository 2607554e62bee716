package unnamed;

// ViewSpec: an item that names its type; ViewItem implements getTypeName.
public interface ViewSpec {
    String getTypeName();
}
