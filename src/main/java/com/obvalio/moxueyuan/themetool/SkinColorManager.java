/*
 * Holds the theme color and the pressed (hover) color as hex strings in one process-wide instance
 * and pushes changes to registered views. Views implementing ThemeUIInterface register through
 * addListener while attached and are painted at once. changeThemeColor stores a new color, and
 * notifyColorChanged then calls changeCustomColor on each registered view. The other methods
 * derive int colors from the stored strings, build text ColorStateLists, and find one state's
 * drawable inside a StateListDrawable so views can recolor their backgrounds in place.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.obvalio.moxueyuan.tools.Utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 主题工具类
 */
public class SkinColorManager {
    private static SkinColorManager instance;
    /**
     * The singleton holds these views strongly, so each view must call removeListener to be
     * released; the views here do that in onDetachedFromWindow. Views change this list from attach
     * and detach callbacks, which Android runs on the main thread.
     */
    private final List<ThemeUIInterface> mListeners = new ArrayList<>();
    //自定义颜色 RGB 默认为 #f62d2b
    private String customThemeColor = "#f62d2b";
    private String hoverColor = "#C74258";

    public static SkinColorManager getInstance() {
        if (instance == null) {
            synchronized (SkinColorManager.class) {
                if (instance == null) {
                    instance = new SkinColorManager();
                    return instance;
                }
            }
        }
        return instance;
    }

    public String getCustomThemeColor() {
        return customThemeColor;
    }

    public void setCustomThemeColor(String customThemeColor) {
        this.customThemeColor = customThemeColor;
    }

    /**
     * Writes the default back into the field, so getCustomThemeColor reports it afterwards too.
     * The hover, darker and lighter getters parse their strings without this fallback.
     */
    public int getCustomColorIntValue() {
        if (Utils.isNull(customThemeColor)) {//为空则设置成默认颜色
            customThemeColor = "#f62d2b";
        }
        return Color.parseColor(customThemeColor);
    }

    public void setHoverColor(String hoverColor) {
        this.hoverColor = hoverColor;
    }

    public int getHoverColorIntValue() {
        return Color.parseColor(hoverColor);
    }

    /**
     * Shifts toward a deeper shade by raising HSV saturation and lowering value by 0.1 each,
     * keeping the hue. For the default #f62d2b (saturation about 0.83, value about 0.96) that
     * gives roughly 0.93 and 0.86.
     */
    public int getCustomDarkerColorIntValue() {
        int color = Color.parseColor(customThemeColor);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[1] = hsv[1] + 0.1f;
        hsv[2] = hsv[2] - 0.1f;
        return Color.HSVToColor(hsv);
    }

    /**
     * Reverse shift: saturation goes down and value goes up by 0.1 each, hue kept. ThemeEditText
     * uses this for focused outlines.
     */
    public int getCustomLightColorIntValue() {
        int color = Color.parseColor(customThemeColor);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[1] = hsv[1] - 0.1f;
        hsv[2] = hsv[2] + 0.1f;
        return Color.HSVToColor(hsv);
    }

    /**
     * Paints the listener with the current colors before storing it, so a view that registers on
     * attach shows the theme right away. Null and already-registered listeners are ignored, so a
     * repeated attach neither duplicates nor repaints.
     */
    public void addListener(ThemeUIInterface listener) {
        if (listener != null && !mListeners.contains(listener)) {
            listener.changeCustomColor();
            mListeners.add(listener);
        }
    }

    public void removeListener(ThemeUIInterface listener) {
        mListeners.remove(listener);
    }

    /**
     * Walks the list from the end, so a listener that removes itself during its callback does not
     * shift the indices still to be visited.
     */
    public void notifyColorChanged() {
        for (int i = mListeners.size() - 1; i >= 0; i--) {
            if (mListeners.get(i) != null) {
                mListeners.get(i).changeCustomColor();
            }
        }
    }

    /**
     * 改变主题颜色
     *
     * @param color      颜色值
     * @param hoverColor 触发状态颜色值
     */
    public void changeThemeColor(String color, String hoverColor) {
        // Compared as strings, so "#F62D2B" after "#f62d2b" counts as a change and notifies every
        // view. When the color is unchanged nothing happens, and the hover color is not updated
        // either.
        if (!customThemeColor.equals(color)) {//颜色发生变化后才进行主题色切换
            setCustomThemeColor(color);
            if (!Utils.isNull(hoverColor)) {
                setHoverColor(hoverColor);
            }
            notifyColorChanged();
        }
    }

    /**
     * create ColorStateList for button
     *
     * @param normalColor      normal state color
     * @param pressColor       press state color
     * @param focusedColor     focused state color
     * @param windowFocusColor window_focused state color
     */
    public ColorStateList createColorStateList(int normalColor, int pressColor,
                                               int focusedColor, int windowFocusColor) {
        // Android picks the first state set the view matches, so order matters: pressed+enabled,
        // enabled+focused, enabled alone, then focused or window_focused for a disabled view, and
        // the empty set as fallback. For example, a disabled, unfocused button in a focused window
        // gets windowFocusColor.
        int[] colors = new int[]{pressColor, focusedColor, normalColor, focusedColor, windowFocusColor, normalColor};
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        return new ColorStateList(states, colors);
    }

    /**
     * create ColorStateList with selected state for button
     *
     * @param normalColor      normal state color
     * @param selectColor      select state color
     * @param focusedColor     focused state color
     * @param windowFocusColor window_focused state color
     */
    public ColorStateList createColorStateListWithSelect(int normalColor, int selectColor,
                                                         int focusedColor, int windowFocusColor) {
        // Same order as createColorStateList, with selected+enabled instead of pressed+enabled in
        // the first slot.
        int[] colors = new int[]{selectColor, focusedColor, normalColor, focusedColor, windowFocusColor, normalColor};
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_selected, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        return new ColorStateList(states, colors);
    }

    /**
     * create ColorStateList with checked state for button
     *
     * @param normalColor      normal state color
     * @param checkedColor     check state color
     * @param focusedColor     focused state color
     * @param windowFocusColor window_focused state color
     */
    public ColorStateList createColorStateListWithChecked(int normalColor, int checkedColor,
                                                          int focusedColor, int windowFocusColor) {
        // Same order again with checked+enabled leading, so an enabled checked view takes
        // checkedColor.
        int[] colors = new int[]{checkedColor, focusedColor, normalColor, focusedColor, windowFocusColor, normalColor};
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_checked, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        return new ColorStateList(states, colors);
    }

    /**
     * @param stateListDrawable StateListDrawable
     * @param state             android.R.attr.state_pressed android.R.attr.state_checked
     *                          android:state_selected android:state_checked   android:state_enabled
     * @return if StateListDrawable don't have this state, will return null
     * 根据stateListDrawable和state获取状态为state的drawable
     */
    public Drawable getStateListDrawableByState(StateListDrawable stateListDrawable, int state) {
        // Reads the entries through reflection and returns the drawable of the first entry whose
        // state set contains the given attribute id. Entries declared with that state set to false
        // store the negated id, so they never match. Any reflection failure is printed and yields
        // null, the same as no match.
        Method getStateCount = null;
        Method getStateSet = null;
        Method getStateDrawable = null;
        try {
            getStateCount = StateListDrawable.class.getDeclaredMethod("getStateCount");
            getStateSet = StateListDrawable.class.getDeclaredMethod("getStateSet", int.class);
            getStateDrawable = StateListDrawable.class.getDeclaredMethod("getStateDrawable", int.class);

            int stateCount = (int) getStateCount.invoke(stateListDrawable);
            for (int i = 0; i < stateCount; i++) {
                int[] stateSet = (int[]) getStateSet.invoke(stateListDrawable, i);
                if (stateSet != null || stateSet.length > 0) {
                    for (int j = 0; j < stateSet.length; j++) {
                        if (stateSet[j] == state) {
                            return (Drawable) getStateDrawable.invoke(stateListDrawable, i);
                        }
                    }
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getHoverColor() {
        return hoverColor;
    }
}
