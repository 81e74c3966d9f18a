/*
 * Clears views held by the system input method manager when they belong to a given context, so a
 * finished screen is not kept reachable through them. Three private manager fields are read by
 * reflection. Each is set to null only when it holds a view whose context is that exact object,
 * and a field that cannot be found or accessed is skipped.
 */
package com.obvalio.moxueyuan.tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 修复InputMethodManager持有已销毁界面View造成的内存泄露
 */
public class LeakFixUtils {

    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                // 只清除属于该界面的View
                if (value instanceof View && ((View) value).getContext() == destContext) {
                    field.set(imm, null);
                }
            } catch (Throwable e) {
                // 系统版本没有该字段或不允许访问时跳过
            }
        }
    }
}
