package unnamed;

// PseudoClass: a CSS pseudo-class of a selector, printed after ':'; written from its callers (Selector2), which use
// only its text.
public interface PseudoClass {
}
