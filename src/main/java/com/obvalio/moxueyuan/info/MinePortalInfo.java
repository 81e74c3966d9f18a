/*
 * Holds a portal's id, name and switch status as Strings with plain getter and setter pairs, all
 * null until set. None of the methods check or convert any value.
 */
package com.obvalio.moxueyuan.info;

public class MinePortalInfo {
   private String portalId;
   private String portalName;
   /**
    * The status stays raw text, so callers decide how to read it and must handle null.
    */
   private String switchStatus;
public String getSwitchStatus() {
	return switchStatus;
}
public void setSwitchStatus(String switchStatus) {
	this.switchStatus = switchStatus;
}
public String getPortalName() {
	return portalName;
}
public void setPortalName(String portalName) {
	this.portalName = portalName;
}
public String getPortalId() {
	return portalId;
}
public void setPortalId(String portalId) {
	this.portalId = portalId;
}
   
   
}
