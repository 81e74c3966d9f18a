/*
 * Holds a list of EnterpriseInfo entries on top of BaseInfoData, and is declared Serializable.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.EnterpriseInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class EnterpriseInfoData extends BaseInfoData implements Serializable{
    /**
     * Java serialization of this object succeeds only if the list's EnterpriseInfo entries are
     * serializable too. The list is null until set.
     */
    private ArrayList<EnterpriseInfo> data ;

    public ArrayList<EnterpriseInfo> getData()
    {
        return data ;
    }
    public void setData(ArrayList<EnterpriseInfo> data)
    {
        this.data = data ;
    }
}
