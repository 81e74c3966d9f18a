/*
 * Callback that receives a chosen language's code and display text.
 */
package com.obvalio.moxueyuan.login;

public interface LanguageSelectInterface{
    void onLanguageSelectMethod(String languageName, String languageText);
}
