package unnamed;

/** Base of EmptyModel, written from its callers: they only extend it and add nothing. */
public abstract class BaseModel {
}
