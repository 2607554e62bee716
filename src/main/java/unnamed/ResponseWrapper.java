/*
 * Value pair of an int status and a nullable StatsSummary, with value-based equality but an
 * identity-based toString; only the data has a getter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseWrapper {

    private final int status;

    private final StatsSummary data;

    public ResponseWrapper(int status, StatsSummary data) {
        this.status = status;
        this.data = data;
    }

    public final StatsSummary getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseWrapper)) {
            return false;
        }
        ResponseWrapper carouselDetailApiResponse = (ResponseWrapper) obj;
        if (this.status != carouselDetailApiResponse.status || !Intrinsics.areEqual(this.data, carouselDetailApiResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the status plus the data's hash, or 0 for null data; status 200 with null data
        // gives 6200.
        int iHashCode = Integer.hashCode(this.status) * 31;
        StatsSummary statsSummary = this.data;
        return iHashCode + (statsSummary == null ? 0 : statsSummary.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the class name and identity hash, so two equal instances print differently.
        return new StringBuilder(ResponseWrapper.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
