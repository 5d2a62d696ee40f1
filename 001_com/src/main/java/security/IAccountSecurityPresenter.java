/*
 * Actions of the account security screen, with request parameters passed as untyped maps.
 */
package security;

import java.util.Map;

/** What the account security screen asks of its presenter. */
public interface IAccountSecurityPresenter {
    void doSubscribe();

    void logoutRequest(Map params);

    void bindAccount(Map params, String platform, String message);

    void accreditBind(Map params, String platform);
}
