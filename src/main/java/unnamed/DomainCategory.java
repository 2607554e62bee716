/*
 * Pairs a domain with a category id; both are required non-null, and together they define equality
 * and hash.
 */
package unnamed;

public final class DomainCategory {
    private final String categoryId;
    private final String domain;
    public DomainCategory(String str, String str2) {
        // getClass() throws NullPointerException on a null argument, so neither field can ever
        // hold null.
        str.getClass();
        str2.getClass();
        this.domain = str;
        this.categoryId = str2;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getDomain() {
        return this.domain;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DomainCategory)) {
            return false;
        }
        DomainCategory domainCategory = (DomainCategory) obj;
        if (!java.util.Objects.equals(this.domain, domainCategory.domain) || !java.util.Objects.equals(this.categoryId, domainCategory.categoryId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the domain hash plus the category hash, over the same two fields
        // that equals compares.
        return this.categoryId.hashCode() + (this.domain.hashCode() * 31);
    }

    /**
     * Output shows identity only, not the domain or category.
     */
    public final String toString() {
        return new StringBuilder(DomainCategory.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
