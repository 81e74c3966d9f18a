/*
 * Shares objects by string key through one static instance, keeping only weak references so that
 * saving an object does not keep it alive; every method synchronizes on that instance.
 */
package com.obvalio.moxueyuan.tools;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 界面间传递大数据(避免放入Intent), 以弱引用保存
 */
public class WeakDataHolder {

    private static final WeakDataHolder instance = new WeakDataHolder();
    private final Map<String, WeakReference<Object>> map = new HashMap<>();

    public static WeakDataHolder getInstance() {
        return instance;
    }

    public synchronized void saveData(String key, Object data) {
        map.put(key, new WeakReference<>(data));
    }

    public synchronized Object getData(String key) {
        WeakReference<Object> reference = map.get(key);
        // Null means either the key was never saved or its object has been garbage-collected; the
        // map entry stays until removeDataByKeyMethod drops it.
        return reference == null ? null : reference.get();
    }

    public synchronized void removeDataByKeyMethod(String key) {
        map.remove(key);
    }
}
