/*
 * Keeps at most one CourseInfo in a static weak reference, so it can be handed between screens
 * without keeping it alive; the getter returns null before any set, after clearCache, or once the
 * object is collected.
 */
package com.obvalio.moxueyuan.course;

import com.obvalio.moxueyuan.info.CourseInfo;

import java.lang.ref.WeakReference;

public class CourseDataManager {
    private static WeakReference<CourseInfo> courseCache;

    public static void setCourseCache(CourseInfo course){
        courseCache = new WeakReference<>(course);
    }

    public static CourseInfo getCourseCache(){
        if (null != courseCache){
            return courseCache.get();
        }
        return null;
    }

    public static void clearCache(){
        courseCache = null;
    }

}
