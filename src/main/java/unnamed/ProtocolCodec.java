package unnamed;

import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.savedstate.SavedStateRegistryOwner;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * One class serving many small callback roles. Among the methods here, kind only changes the
 * toString text. Its library roles that nothing in the app creates (OkHttp's protocol names and a request-untracking
 * callback, androidx.sqlite's open-helper factory, Glide's file stream, GIF encoder and size roles, media3's empty chunk
 * iterator and extractor output, a scroll feedback no-op) stand unchanged in the left-out ProtocolCodecRoles.
 */
public final class ProtocolCodec implements DigestUpdater {
    public final byte kind;

    public ProtocolCodec(byte kind) {
        this.kind = kind;
    }

    private final void ignore(Object value) {
    }

    @Override
    public void updateDigest(@NonNull byte[] name, @NonNull Object key, @NonNull MessageDigest messageDigest) {
        return;
    }

    @NonNull
    @Override
    public String toString() {
        // Kinds 27 and 28 describe CreationExtras keys by their hash in hex and their value class.
        // Other kinds use the default text.
        switch (kind) {
            case 27: {
                int hashCode = hashCode();
                kotlin.text.CharsKt.checkRadix(16);
                String hexString = Integer.toString(hashCode, 16);
                return "CreationExtras.Key@" + hexString + "<" + ReflectionHelper.createKotlinClass(SavedStateRegistryOwner.class).getQualifiedName() + ">";
            }
            case 28: {
                int hashCode = hashCode();
                kotlin.text.CharsKt.checkRadix(16);
                String hexString = Integer.toString(hashCode, 16);
                return "CreationExtras.Key@" + hexString + "<" + ReflectionHelper.createKotlinClass(Bundle.class).getQualifiedName() + ">";
            }
        }
        return super.toString();
    }

    @NonNull
    public ReviewPromptStore getReviewPromptStore(@NonNull ContextWrapper context) {
        // The unlocked read skips locking once the store exists. The second read under the lock
        // stops two threads from creating two stores.
        ReviewPromptStore store = ReviewPromptStore.instance;
        if (store == null) {
            ReviewPromptStore created;
            // Double-checked creation of the shared store
            synchronized (this) {
                created = ReviewPromptStore.instance;
                if (created == null) {
                    // Mode 0 keeps the ReviewPrompt file private to the app.
                    created = new ReviewPromptStore(Objects.requireNonNull(context.getApplicationContext()
                            .getSharedPreferences("ReviewPrompt", 0)));
                    ReviewPromptStore.instance = created;
                }
            }
            return created;
        }
        return store;
    }
}
