/*
 * Holds the SMS code exactly as the server sent it; the class does no decryption, so verifyCode
 * stays as received.
 */
package cn.com.tordavia.whb.entity;

/**
 * An SMS verification code as the server sends it (encrypted with the app's key).
 */
public class VerificationCodeEntity extends cn.com.tordavia.android.base.entity.BaseEntity {
    private String verifyCode;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
