package unnamed;

// TypeIdentified: a value that names its type by an int id; written from its callers (TypeIdKey implements getTypeId).
public interface TypeIdentified {
    int getTypeId();
}
