/*
 * Answers an editor action from a picker's search field by hiding the keyboard: the stored id
 * picks the case, and param is cast to PlayerPickerDialog for id 1 or TeamPicker for id 3.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * EditorActionHandler2's kinds that only the left-out picker copies create; this file stays out
 * of the build: 1 (the player picker's search field closes the keyboard) and 3 (the team picker's).
 */
public final class EditorActionHandler2Roles {
    public final byte id;
    public final Object param;

    public EditorActionHandler2Roles(Object param, byte id) {
        this.id = id;
        this.param = param;
    }

    public final boolean onEditorAction(TextView tv, int id, KeyEvent event) {
        // The parameter id is the editor action id and shadows the field, so the field's value is
        // copied into argId first.
        byte argId = this.id;
        Object param = this.param;

        switch (argId){
            case 1:{
                PlayerPickerDialog dialog = (PlayerPickerDialog) param;



                // The action is consumed when its id is 3, 6 or 2, or when a non-null event has
                // key code 66; event can be null, so the key code is read only after that check.
                if (id == 3 || id == 6 || id == 2 || event != null && event.getKeyCode() == 66) {
                    dialog.hideKeyboard();
                    return true;
                }

                return false;
            }
            case 3:{
                TeamPicker picker = (TeamPicker)param;
                if (id != 3 && id != 6 && id != 2) {
                    if (event != null && event.getKeyCode() == 66) {
                        picker.hideKeyboard();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    picker.hideKeyboard();
                    return true;
                }
            }
            // Every other stored id returns false, so the action is left to the field's default
            // handling.
            default:
                return false;
        }
    }
}
