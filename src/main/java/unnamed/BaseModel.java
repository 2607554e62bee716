package unnamed;

/** Base of EmptyModel: its callers only extend it and add nothing. */
public abstract class BaseModel {
}
