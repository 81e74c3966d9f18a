/*
 * Response holder whose data nests two levels below this class. ReportData carries the redirect,
 * the share text and a ShareImg, and ShareImg carries one string each for zh and en. No level has
 * setters, and an object field left unset is null. Callers therefore check each level before they
 * read the next.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ReportRedirect;

/**
 * 年度报告：报告页地址、分享文案和中英文分享图
 */
public class UserReportInfoData extends BaseInfoData {
    private ReportData data;

    public ReportData getData() {
        return data;
    }

    public static class ReportData {
        private ReportRedirect redirect;
        private String shareText;
        private ShareImg shareImg;

        public ReportRedirect getRedirect() {
            return redirect;
        }

        public String getShareText() {
            return shareText;
        }

        public ShareImg getShareImg() {
            return shareImg;
        }
    }

    public static class ShareImg {
        private String zh;
        private String en;

        public String getZh() {
            return zh;
        }

        public String getEn() {
            return en;
        }
    }
}
