/*
 * Names five ways an action can be shown: a row, three button kinds, or a plain action.
 */
package unnamed;

public enum ActionStyle {
  ROW,
  BUTTON_PRIMARY,
  BUTTON_SECONDARY,
  BUTTON_DESTRUCTIVE,
  ACTION;

  private ActionStyle() {
  }
}
