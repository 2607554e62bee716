/*
 * Text element whose getSource returns its path and whose type name is "textPath".
 */
package unnamed;

/**
 * A "textPath" element.
 */
public final class PathText extends TextContainer implements DataSource2 {
  public Path2 path;
  public String textValue;
  public TextStyle textStyle;

  @Override
  public Path2 getSource() {
    return path;
  }

  @Override
  public String getTypeName() {
    return "textPath";
  }
}
