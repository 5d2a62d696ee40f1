/*
 * Validates what the user types as an account: mobile numbers through ValidateUtils, account names
 * against one precompiled regular expression.
 */
package app.validate;

import cn.com.tordavia.whb.utils.ValidateUtils;

import java.util.regex.Pattern;

/** Checks what the user typed into the sign-in screens' account field. */
public final class LoginInputValidator {
    private static final Pattern ACCOUNT = Pattern.compile("^[A-Za-z][A-Za-z0-9_]{3,19}$");

    private LoginInputValidator() {
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isValidMobile(String s) {
        return ValidateUtils.isMobile(s);
    }

    /** An account name: a letter, then 3 to 19 letters, digits or underscores. */
    public static boolean isValidAccount(String s) {
        // The whole string must match and be 4 to 20 characters long. "ab_1" passes, "abc" and
        // "1abc" fail, and null gives false.
        return s != null && ACCOUNT.matcher(s).matches();
    }
}
