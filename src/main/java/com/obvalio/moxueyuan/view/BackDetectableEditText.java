package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * Edit text that reports the back key pressed while its soft keyboard is open, that is when the
 * user closes the keyboard, so the text can be tidied up then. The keyboard closes as usual.
 */
public class BackDetectableEditText extends EditText {

    public interface EditTextImeBackListener {
        /**
         * @param text the text at the moment the keyboard is closed
         * @return true when the listener handled the event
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

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && imeBackListener != null) {
            imeBackListener.onImeBack(this, getText().toString());
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
