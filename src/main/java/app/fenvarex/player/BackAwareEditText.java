/*
 * An edit text that lets its owner react to BACK while the soft keyboard is up. onKeyPreIme sees
 * the key before the input method, runs the onImeBack callback on key release and consumes that
 * event.
 */
package app.fenvarex.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;
import unnamed.PlayerDataSource;

public final class BackAwareEditText extends AppCompatEditText {
    public PlayerDataSource onImeBack;

    public BackAwareEditText(Context context, AttributeSet attrs) {
        // Passing the platform editTextStyle as the default style keeps the usual EditText look.
        super(context, attrs, android.R.attr.editTextStyle);
    }

    public final PlayerDataSource getOnImeBack() {
        return onImeBack;
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of BACK is handled here; the press goes to super. True is returned even
        // with no callback set, so the release is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            PlayerDataSource playerDataSource = this.onImeBack;
            if (playerDataSource != null) {
                playerDataSource.invoke();
            }
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public final void setOnImeBack(PlayerDataSource playerDataSource) {
        this.onImeBack = playerDataSource;
    }
}
