package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * Edit text that reports each press of the delete (backspace) key, from a hardware or a soft
 * keyboard, before the text is changed. A listener that returns true takes the key, and nothing is
 * deleted.
 */
public class BackDetectableEditText extends EditText {

    public interface EditTextImeBackListener {
        /**
         * @param text the text as it is before the key acts
         * @return true when the key was handled and must not delete anything
         */
        boolean onImeBack(BackDetectableEditText ctrl, String text);
    }

    private EditTextImeBackListener imeBackListener;

    public BackDetectableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEditTextImeBackListener(EditTextImeBackListener listener) {
        imeBackListener = listener;
    }

    private boolean onBack() {
        return imeBackListener != null && imeBackListener.onImeBack(this, getText().toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && onBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            return null;
        }
        // Soft keyboards usually delete through the connection rather than with a key event.
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                if (beforeLength == 1 && afterLength == 0 && onBack()) {
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
