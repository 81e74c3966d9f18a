/*
 * Holds one AudioVideoSignatureInfo on top of BaseInfoData, with a getter and setter and no
 * checks.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.AudioVideoSignatureInfo;

public class AudioVideoSignatureInfoData extends BaseInfoData{
    /**
     * Null until set; the setter stores the given reference.
     */
    private AudioVideoSignatureInfo data ;

    public AudioVideoSignatureInfo getData() {
        return data;
    }

    public void setData(AudioVideoSignatureInfo data) {
        this.data = data;
    }
}
