package app.validate;

import java.util.regex.Pattern;

/** Checks what the user typed into the sign-in screens' account field. */
public final class LoginInputValidator {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ACCOUNT = Pattern.compile("^[A-Za-z][A-Za-z0-9_]{3,19}$");

    private LoginInputValidator() {
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isValidMobile(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    /** An account name: a letter, then 3 to 19 letters, digits or underscores. */
    public static boolean isValidAccount(String s) {
        return s != null && ACCOUNT.matcher(s).matches();
    }
}
