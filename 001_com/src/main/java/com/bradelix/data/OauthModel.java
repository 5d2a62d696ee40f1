/*
 * Holds retCode, token and validSeconds as strings, plus an Apis reference.
 */
package com.bradelix.data;

public class OauthModel {
    private String retCode;
    private String token;
    private String validSeconds;
    private Apis apis;

    public Apis getApis() {
        // Because an empty Apis is created here when none is stored, getApis() never returns null,
        // and getApis().getRecognizeUrl() yields an empty string rather than throwing; the created
        // object is kept, so later calls return the same instance.
        if (apis==null)
            apis=new Apis();
        return apis;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getToken() {
        return token;
    }

    public String getValidSeconds() {
        return validSeconds;
    }

    public void setApis(Apis apis) {
        this.apis = apis;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setValidSeconds(String validSeconds) {
        this.validSeconds = validSeconds;
    }
}
