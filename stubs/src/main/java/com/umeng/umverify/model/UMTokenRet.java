// Stands in for Umeng one-key login (com.umeng.umverify), which no public registry serves.
package com.umeng.umverify.model;

/** The JSON the listeners receive, read back with Gson. */
public class UMTokenRet {
    private String code;
    private String msg;
    private String token;
    private String vendorName;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getVendorName() { return vendorName; }
    public void setVendorName(String vendorName) { this.vendorName = vendorName; }

    @Override
    public String toString() {
        return "UMTokenRet{code=" + code + ", msg=" + msg + ", vendorName=" + vendorName + "}";
    }
}
