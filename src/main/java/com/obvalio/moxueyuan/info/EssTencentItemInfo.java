/*
 * Serializable pair of boolean flags, each false until set and read through plain accessors.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class EssTencentItemInfo implements Serializable{
    private boolean hasTemplate;
    private boolean alreadySign;

    /**
     * The getter keeps the is prefix before has, so the bean property is hasTemplate.
     */
    public boolean isHasTemplate() {
        return hasTemplate;
    }

    public void setHasTemplate(boolean hasTemplate) {
        this.hasTemplate = hasTemplate;
    }

    public boolean isAlreadySign() {
        return alreadySign;
    }

    public void setAlreadySign(boolean alreadySign) {
        this.alreadySign = alreadySign;
    }

}
