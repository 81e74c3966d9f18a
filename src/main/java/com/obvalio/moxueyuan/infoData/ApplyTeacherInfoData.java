/*
 * Adds nothing to BaseInfoData; it gives that envelope its own type.
 */
package com.obvalio.moxueyuan.infoData;

public class ApplyTeacherInfoData extends BaseInfoData {
}
