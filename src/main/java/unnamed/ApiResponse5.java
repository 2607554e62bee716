/*
 * Holds an integer status and a PromotionProfile payload, with value equality over both fields,
 * while toString reports only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse5 {
    private final int status;
    private final PromotionProfile data;

    public ApiResponse5(int status, PromotionProfile data) {
        this.status = status;
        this.data = data;
    }

    public final PromotionProfile getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResponse5)) {
            return false;
        }
        ApiResponse5 apiResponse5 = (ApiResponse5) obj;
        if (this.status != apiResponse5.status) {
            return false;
        }
        // Status already matched, so the result rests on the payload comparison, which treats two
        // null payloads as equal.
        return unnamed.Intrinsics.areEqual(this.data, apiResponse5.data);
    }

    @Override
    public final int hashCode() {
        // Status is weighted by 31 and the payload hash is added, with a null payload counting as
        // 0. For example, status 200 with null data gives 6200.
        int hashCode = Integer.hashCode(this.status) * 31;
        PromotionProfile promotionProfile = this.data;
        return hashCode + (promotionProfile == null ? 0 : promotionProfile.hashCode());
    }

    @Override
    public final String toString() {
        // This uses the identity hash, so two instances that are equal under equals still print
        // different strings.
        return ApiResponse5.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
