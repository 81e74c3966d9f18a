/*
 * Callback through which a picker hands back the single OptionInfo the user chose.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import com.obvalio.moxueyuan.customUserInfo.OptionInfo;

public interface OptionInfoSelectInterfaceListener {
	public void OptionSelectMethod(OptionInfo optionInfo);
}
