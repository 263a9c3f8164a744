/*
 * Wraps an InputConnection for a TextView so that surrounding-text deletions go first to an
 * emoji-aware handler, falling back to the wrapped connection when the handler declines. At
 * construction, when emoji support reports load state 1 and editor info is present, it writes the
 * emoji metadata version and a replaceAll flag of false into the editor's extras, creating the
 * extras bundle if needed.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {

    public final TextView textView;
    public final EmojiDelegate emojiDelegate;

    public EmojiInputConnection(EditorInfo outAttrs, InputConnection target, TextView textView) {
        super(target, false);
        EmojiDelegate delegate = new EmojiDelegate(4);
        this.textView = textView;
        this.emojiDelegate = delegate;

        if (EmojiSupport.isConfigured()) {
            EmojiSupport emojiCompat = EmojiSupport.get();
            int emojiCompatState = emojiCompat.getLoadState();
            // Any other load state, or missing editor info, leaves the extras untouched.
            if (emojiCompatState != 1 || outAttrs == null)
                return;

            if (outAttrs.extras == null)
                outAttrs.extras = new Bundle();

            MetadataHolder config = emojiCompat.helper;
            config.getClass();
            BaseBundle bundle = outAttrs.extras;
            FlatTable metadataList = (MetadataTable) config.repo.list;
            // A zero offset means the table holds no such field, so the version written is 0;
            // otherwise the int is read at the offset plus the table's position in its buffer.
            int metadataListVersion = metadataList.offsetOf(4);
            int value = metadataListVersion != 0 ? ((ByteBuffer) metadataList.buffer).getInt(metadataListVersion + metadataList.position) : 0;
            bundle.putInt("android.support.text.emoji.emojiCompat_metadataVersion", value);
            outAttrs.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editable = textView.getEditableText();
        EmojiDelegate delegate = emojiDelegate;
        delegate.getClass();

        // Here the handler counts in code units (false), while the variant below counts in code
        // points (true); a true result from the handler skips the superclass call.
        return EmojiDelegate.handleDeleteSurroundingText(this, editable, beforeLength,
                afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editable = textView.getEditableText();
        EmojiDelegate delegate = emojiDelegate;
        delegate.getClass();
        return EmojiDelegate.handleDeleteSurroundingText(this, editable, beforeLength,
                afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
