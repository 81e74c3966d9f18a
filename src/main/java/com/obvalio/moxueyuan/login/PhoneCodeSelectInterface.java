/*
 * Callback for reporting a chosen country phone code entry.
 */
package com.obvalio.moxueyuan.login;

import com.obvalio.moxueyuan.info.CountryPhoneCodeInfo;

public interface PhoneCodeSelectInterface {
	public void onSelectPhoneCodeMethod(CountryPhoneCodeInfo phoneCodeInfo);
}
