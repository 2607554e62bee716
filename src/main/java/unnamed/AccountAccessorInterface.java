package unnamed;

// Play services' account accessor binder interface (IAccountAccessor), implemented by AccountAccessorProxy and
// tested for by AccountAccessorValidateRequest; written from its callers, which call no member through it.
public interface AccountAccessorInterface {
}
