package unnamed;

// TypeIdentified: a value that names its type by an int id; TypeIdKey implements getTypeId.
public interface TypeIdentified {
    int getTypeId();
}
