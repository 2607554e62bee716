package unnamed;

// Play services' account accessor binder interface (IAccountAccessor), implemented by AccountAccessorProxy and
// tested for by AccountAccessorValidateRequest; its callers call no member through it.
public interface AccountAccessorInterface {
}
