/*
 * Response holder that carries a single query string, read by getQuery.
 */
package com.obvalio.moxueyuan.infoData;

public class UpdateCertificateInfoData extends BaseInfoData {
    private String query;

    public String getQuery() {
        return query;
    }
}
