/*
 * Value object holding a domain, a description and a value under the fixed label "----", compared
 * by exact class and all three fields.
 */
package unnamed;

public final class DomainTag extends LabeledValue {
    public final String domain;
    public final String description;
    public final String value;

    public DomainTag(String domain, String description, String value) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Classes are compared exactly, so only another DomainTag with equal fields matches, and
        // all three fields of this instance must be non-null or equals throws.
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                Class cls2 = DomainTag.class;
                if (cls2 == cls) {
                    DomainTag domainTag = (DomainTag) obj;
                    if (this.description.equals(domainTag.description) && this.domain.equals(domainTag.domain) && this.value.equals(domainTag.value)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + UrlJoiner.combineHash(this.description, UrlJoiner.combineHash(this.domain, 527, 31), 31);
    }

    @Override
    public final String toString() {
        // The value field is left out of this text even though equals and hashCode use it.
        return this.label + ": domain=" + this.domain + ", description=" + this.description;
    }
}
