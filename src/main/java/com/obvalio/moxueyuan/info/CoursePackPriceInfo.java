/*
 * An empty type that declares no fields or methods, so it carries no data.
 */
package com.obvalio.moxueyuan.info;

public class CoursePackPriceInfo {
}
