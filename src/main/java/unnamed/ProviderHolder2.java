/*
 * Exposes two providers through getters: a Response and a SecondaryResponse.
 */
package unnamed;

public interface ProviderHolder2 {
    Response getFirstProvider();

    SecondaryResponse getSecondProvider();
}
