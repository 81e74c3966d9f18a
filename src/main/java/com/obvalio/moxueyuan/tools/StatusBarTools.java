/*
 * Static helpers for an Activity window's status bar: making it transparent with content drawn
 * beneath it, setting its color, and switching its icons and text between dark and light.
 * setStatusBarMode picks a path through OSUtil. On MIUI and Flyme it sets vendor window flags
 * found by reflection; otherwise it toggles SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the decor view.
 * setRootViewFitsSystemWindows controls whether the first content child fits the system windows,
 * which matters once content is laid out under the bar.
 */
package com.obvalio.moxueyuan.tools;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏工具类
 */
public class StatusBarTools {

    /**
     * 设置状态栏透明全屏
     * @param activity
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added because
        // setStatusBarColor has no visible effect unless the window draws the bar background
        // itself and is not translucent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the status bar while
        // keeping the reported insets stable. This call replaces any other visibility flags
        // already on the decor view.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置状态栏颜色
     * @param activity
     * @param color 颜色的ColorInt
     */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }


    /**
     * 设置状态栏模式（true为深色模式，false为浅色模式），并且设置状态栏背景颜色
     * @param activity 当前活动页
     * @param isDarkMode 是否是深色模式（true为深色模式，false为浅色模式）
     * @param bgColor 状态栏背景颜色
     */
    public static void setStatusBarMode(Activity activity, boolean isDarkMode, int bgColor) {
        setStatusBarColor(activity, bgColor);
        if(OSUtil.isMIUI()){
            setMIUIStatusBarTextMode(activity, isDarkMode);
        }else if(OSUtil.isFlyme()){
            setFlymeStatusBarTextMode(activity, isDarkMode);
        }else{
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 获取window的根视图
            View view = window.getDecorView();
            // 获取根视图的视图可见性
            int vis = view.getSystemUiVisibility();
            // isDarkMode true sets LIGHT_STATUS_BAR, which asks for dark icons and text on a light
            // background. The read-modify-write keeps every other visibility flag as it was.
            if(isDarkMode) {
                // 修改成适应深色模式的颜色模式（如果本身为适应深色模式，则这样设置不会改变）
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }else{
                // 修改成适应浅色模式的颜色模式
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            view.setSystemUiVisibility(vis);
        }
    }

    /**
     * 设置状态栏模式（true为深色模式，false为浅色模式）
     * @param activity 当前活动页
     * @param isDarkMode 是否是深色模式（true为深色模式，false为浅色模式）
     */
    public static void setStatusBarMode(Activity activity, boolean isDarkMode) {
        // Same as the three-argument overload except that the status bar color is left unchanged.
        if(OSUtil.isMIUI()){
            setMIUIStatusBarTextMode(activity, isDarkMode);
        }else if(OSUtil.isFlyme()){
            setFlymeStatusBarTextMode(activity, isDarkMode);
        }else{
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 获取window的根视图
            View view = window.getDecorView();
            // 获取根视图的视图可见性
            int vis = view.getSystemUiVisibility();
            if(isDarkMode) {
                // 修改成适应深色模式的颜色模式（如果本身为适应深色模式，则这样设置不会改变）
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }else{
                // 修改成适应浅色模式的颜色模式
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            view.setSystemUiVisibility(vis);
        }
    }

    /**
     * 设置MIUI状态栏字体图标为深色
     *
     * @param activity
     * @param darkModel 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMIUIStatusBarTextMode(Activity activity, boolean darkModel) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                // This class and field exist only on MIUI builds. Elsewhere the reflection throws,
                // the outer catch prints it, and the method returns false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModelFlag;
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModelFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkModel) {
                    // setExtraFlags takes a value and a mask: passing the flag as both sets the
                    // bit, while 0 with the flag as mask clears it.
                    extraFlagField.invoke(window, darkModelFlag, darkModelFlag);//状态栏黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModelFlag);//清除黑色字体
                }
                result = true;

                //同时通过系统API设置状态栏字体颜色
                try{
                    if (darkModel) {
                        // These calls overwrite the whole visibility value. The dark case sets
                        // only fullscreen layout plus light status bar; the light case sets
                        // SYSTEM_UI_FLAG_VISIBLE, which is zero and clears all flags, including
                        // those from setTranslucentStatus.
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    result = true;
                }catch (Exception e){
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 设置Flyme状态栏深色浅色切换
     *
     * @param activity
     * @param dark     状态栏字色是否为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setFlymeStatusBarTextMode(Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // These vendor fields exist only in Flyme's LayoutParams. On other systems
                // getDeclaredField throws and the method returns false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit is a static constant, so it is read with a null receiver. meizuFlags is
                // read from the window's attributes, the bit is set or cleared, and setAttributes
                // writes it back so the window applies the change.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 设置根布局参数（针对Activity）
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        //设置内容根视图的第一个子视图是否适配系统窗口
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        // Only the first child of android.R.id.content is changed, and nothing happens when no
        // content view has been set yet. That child is cast to ViewGroup, so a plain View as the
        // content root would throw.
        if (rootView.getChildCount() > 0) {
            ViewGroup parentView = (ViewGroup) rootView.getChildAt(0);
            if (parentView != null) {
                parentView.setFitsSystemWindows(fitSystemWindows);
            }
        }
    }
}
