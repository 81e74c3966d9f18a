/*
 * Gathers a LoginInfo under data, an EnterpriseInfoData and a TencentMeetingInfo on top of
 * BaseInfoData. It is marked Serializable, so Java serialization of an instance succeeds only if
 * each non-null field's object is serializable too; otherwise writing it throws
 * NotSerializableException.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.info.TencentMeetingInfo;

import java.io.Serializable;

    public class LoginInfoData extends BaseInfoData implements Serializable {

        private LoginInfo data;

        private EnterpriseInfoData enterprise;

        private TencentMeetingInfo tencentMeeting;

        public EnterpriseInfoData getEnterprise() {
            return enterprise;
        }

        public void setEnterprise(EnterpriseInfoData enterprise) {
            this.enterprise = enterprise;
        }

        public LoginInfo getData() {
            return data;
        }

        public void setData(LoginInfo data) {
            this.data = data;
        }


        public TencentMeetingInfo getTencentMeeting() {
            return tencentMeeting;
        }

        public void setTencentMeeting(TencentMeetingInfo tencentMeeting) {
            this.tencentMeeting = tencentMeeting;
        }
    }
