package unnamed;

// BaseStub: the base of a remote service's client stub (Play services' binder stub base); its one
// caller, BaseClient, builds it with a kind byte and adds nothing it reads.
public abstract class BaseStub {
    protected BaseStub(byte kind) {
    }
}
