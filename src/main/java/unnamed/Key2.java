package unnamed;

/** What NamedKey2 is: a key that names one of the search screen's states (NamedKey2 keeps only its name). */
public interface Key2 {
}
