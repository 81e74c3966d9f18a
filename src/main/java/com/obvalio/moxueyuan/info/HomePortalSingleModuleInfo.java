/*
 * Holds one portal module's id, content, load marker and total, plus a HomePartSettingInfo whose
 * edit settings lead to a HomePortalEditInfo. Reaching a value such as
 * getSetting().getEdit().getQuantity() passes through two references, and either may be null.
 */
package com.obvalio.moxueyuan.info;

/**
 * 门户首页独立的模块，每个接口返回的模块状态都不一样
 */
public class HomePortalSingleModuleInfo {
    private String id;  //模块id标识
    private String modulecontent;   //模块内容
    private HomePartSettingInfo setting;    //门户首页模块子项的配置属性
    private String loaded;  //模块是否添加的网络请求数据接口标识
    /**
     * Text, like the other values; parse it before comparing sizes.
     */
    private String total;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public HomePartSettingInfo getSetting() {
        return setting;
    }

    public void setSetting(HomePartSettingInfo setting) {
        this.setting = setting;
    }

    public String getModulecontent() {
        return modulecontent;
    }

    public void setModulecontent(String modulecontent) {
        this.modulecontent = modulecontent;
    }

    public String getLoaded() {
        return loaded;
    }

    public void setLoaded(String loaded) {
        this.loaded = loaded;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
