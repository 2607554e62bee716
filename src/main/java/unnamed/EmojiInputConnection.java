/*
 * Input-connection wrapper that ties an editor to a TextView for emoji handling. When an
 * EmojiManager instance exists and reports load state 1, the constructor writes the metadata
 * version and a replaceAll flag of false into the editor's extras bundle. Both delete methods
 * first offer the request to FlowBuilder.handleDeleteSurroundingText, using the TextView's
 * editable text. Only if that returns false do they pass the request on to the wrapped connection.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView mTextView;

    public EmojiInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        // Passing false makes the wrapper non-mutable, so its target stays the connection given
        // here.
        super(inputConnection, false);
        this.mTextView = textView;
        if (EmojiManager.instance != null) {
            EmojiManager emojiManager = EmojiManager.get();
            // Any load state other than 1, or a null editorInfo, leaves the editor extras
            // untouched.
            if (emojiManager.getLoadState() == 1) {
                if (editorInfo == null) {
                    return;
                }
                // The bundle is created on demand so that the two puts below always have somewhere
                // to write.
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                ProviderHolder providerHolder = emojiManager.helper;
                FlatBufferTable metadataList = (Mp4Metadata) providerHolder.cachedState.metadata;
                // version field of the metadata table, 0 when absent
                int versionOffset = metadataList.fieldOffset(4);
                // The int is read at the field offset plus the table's base position. For example,
                // offset 8 with position 100 reads bytes 108 to 111.
                editorInfo.extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                        versionOffset != 0 ? ((ByteBuffer) metadataList.buffer).getInt(versionOffset + metadataList.position) : 0);
                editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        // Short-circuit order matters here: the base wrapper forwards the delete only when the
        // helper declines.
        return FlowBuilder.handleDeleteSurroundingText(this, this.mTextView.getEditableText(), i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        // This is the code-point variant, so the helper gets true as its last flag.
        return FlowBuilder.handleDeleteSurroundingText(this, this.mTextView.getEditableText(), i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
