/*
 * Adds no field to BaseInfoData, so only the envelope values are read.
 */
package com.obvalio.moxueyuan.infoData;

public class BooleanInfoData extends BaseInfoData {
}
