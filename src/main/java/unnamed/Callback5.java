package unnamed;

/**
 * Single-method callback that receives a Scope2 result.
 */
public interface Callback5 {
    void onResult(Scope2 scope2);
}
