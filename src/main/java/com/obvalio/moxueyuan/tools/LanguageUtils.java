/*
 * Returns a context built from a copy of the given configuration, with its locale set from the
 * saved language setting; the original configuration is not changed.
 */
package com.obvalio.moxueyuan.tools;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 多语言: 按保存的语言设置包装Context
 */
public class LanguageUtils {

    public Context attachBaseContext(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(Utils.getLocale(Utils.getLanguage(context)));
        return context.createConfigurationContext(config);
    }
}
