package com.obvalio.moxueyuan.richEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Rich text editor on a web view: an editable page whose commands (bold, color, alignment, image
 * and so on) run as script in the page. The page reports every change of its content and of the
 * formatting at the cursor, and the last content reported is what getHtml returns. Commands given
 * before the page has loaded run once it has.
 */
public class RichEditor extends WebView {

    /**
     * The formatting states that the page reports at the cursor.
     */
    public enum Type {
        BOLD, ITALIC, UNDERLINE, JUSTIFYLEFT, JUSTIFYCENTER, JUSTIFYRIGHT
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    private static final String EDITOR_PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">"
            + "<style>html,body{margin:0;height:100%;}img{max-width:100%;}"
            + "#editor{box-sizing:border-box;min-height:100%;padding:8px;outline:none;word-wrap:break-word;}</style>"
            + "</head><body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var RE={e:document.getElementById('editor')};"
            + "RE.d=function(s){return decodeURIComponent(s.replace(/\\+/g,'%20'));};"
            + "RE.changed=function(){var t=[];"
            + "['bold','italic','underline','justifyLeft','justifyCenter','justifyRight'].forEach(function(c){"
            + "if(document.queryCommandState(c))t.push(c.toUpperCase());});"
            + "RichEditorBridge.onChange(RE.e.innerHTML,t.join(','));};"
            + "RE.cmd=function(c,v){document.execCommand(c,false,v||null);RE.changed();};"
            + "RE.setHtml=function(h){RE.e.innerHTML=RE.d(h);RE.changed();};"
            + "RE.insertImage=function(u,a,w){RE.cmd('insertHTML','<img src=\"'+RE.d(u)+'\" alt=\"'+RE.d(a)+'\" width=\"'+w+'\"/>');};"
            + "RE.focus=function(){var r=document.createRange(),s=window.getSelection();"
            + "r.selectNodeContents(RE.e);r.collapse(false);s.removeAllRanges();s.addRange(r);RE.e.focus();};"
            + "RE.loadCSS=function(h){var l=document.createElement('link');l.rel='stylesheet';l.href=RE.d(h);"
            + "document.head.appendChild(l);};"
            + "RE.e.addEventListener('input',RE.changed);"
            + "document.addEventListener('selectionchange',RE.changed);"
            + "</script></body></html>";

    private final List<String> pending = new ArrayList<>();
    private boolean loaded;
    private String contents;
    private OnTextChangeListener textChangeListener;
    private OnDecorationStateListener decorationStateListener;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loaded = true;
                for (String script : pending) {
                    evaluateJavascript(script, null);
                }
                pending.clear();
            }
        });
        loadDataWithBaseURL("file:///android_asset/", EDITOR_PAGE, "text/html", "utf-8", null);
    }

    /**
     * Receives the page's reports on the script thread and hands them to the main thread.
     */
    private class Bridge {
        @JavascriptInterface
        public void onChange(final String html, final String types) {
            post(new Runnable() {
                @Override
                public void run() {
                    boolean textChanged = html != null && !html.equals(contents);
                    contents = html;
                    if (textChanged && textChangeListener != null) {
                        textChangeListener.onTextChange(html);
                    }
                    if (decorationStateListener != null) {
                        List<Type> list = new ArrayList<>();
                        for (String name : types.split(",")) {
                            for (Type type : Type.values()) {
                                if (type.name().equals(name)) {
                                    list.add(type);
                                }
                            }
                        }
                        decorationStateListener.onStateChangeListener(html, list);
                    }
                }
            });
        }
    }

    private void exec(String script) {
        if (loaded) {
            evaluateJavascript(script, null);
        } else {
            pending.add(script);
        }
    }

    /**
     * A string as a quoted script literal, decoded again in the page by RE.d.
     */
    private static String quote(String value) {
        try {
            return "'" + URLEncoder.encode(value == null ? "" : value, "UTF-8") + "'";
        } catch (UnsupportedEncodingException e) {
            return "''";
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        decorationStateListener = listener;
    }

    /**
     * Replaces the whole content.
     */
    public void setHtml(String html) {
        contents = html == null ? "" : html;
        exec("RE.setHtml(" + quote(contents) + ");");
    }

    /**
     * The content as last set or reported by the page; null until either has happened.
     */
    public String getHtml() {
        return contents;
    }

    /**
     * Adds a style sheet to the page, for example to style marks in the content.
     */
    public void loadCSS(String cssFile) {
        exec("RE.loadCSS(" + quote(cssFile) + ");");
    }

    public void setInputEnabled(boolean enabled) {
        exec("RE.e.contentEditable=" + enabled + ";");
    }

    /**
     * Puts the cursor at the end of the content and focuses the editor.
     */
    public void focusEditor() {
        requestFocus();
        exec("RE.focus();");
    }

    public void scrollToBottom() {
        exec("window.scrollTo(0,document.body.scrollHeight);");
    }

    public void setTextColor(int color) {
        exec("RE.cmd('foreColor','" + String.format("#%06X", 0xFFFFFF & color) + "');");
    }

    public void setBold() {
        exec("RE.cmd('bold');");
    }

    public void setItalic() {
        exec("RE.cmd('italic');");
    }

    public void setUnderline() {
        exec("RE.cmd('underline');");
    }

    public void setAlignLeft() {
        exec("RE.cmd('justifyLeft');");
    }

    public void setAlignCenter() {
        exec("RE.cmd('justifyCenter');");
    }

    public void setAlignRight() {
        exec("RE.cmd('justifyRight');");
    }

    public void undo() {
        exec("RE.cmd('undo');");
    }

    public void redo() {
        exec("RE.cmd('redo');");
    }

    /**
     * Inserts an image at the cursor, width pixels wide.
     */
    public void insertImage(String url, String alt, int width) {
        exec("RE.insertImage(" + quote(url) + "," + quote(alt) + "," + width + ");");
    }
}
