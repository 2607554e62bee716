package unnamed;

// PseudoClass: a CSS pseudo-class of a selector, printed after ':'; used by Selector2, which uses
// only its text.
public interface PseudoClass {
}
