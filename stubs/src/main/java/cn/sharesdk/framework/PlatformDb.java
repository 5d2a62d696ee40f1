// Stands in for MobTech ShareSDK (cn.sharesdk.framework.PlatformDb), which no public registry serves.
package cn.sharesdk.framework;

import java.util.HashMap;

/** A platform's stored sign-in: empty until an authorisation succeeds (none does here). */
public class PlatformDb {
    /**
     * Held in memory only, so it is empty after every restart. ShareSDK keeps a platform's sign-in
     * across launches.
     */
    private final HashMap<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getToken() { return get("token"); }
    public String getUserId() { return get("userID"); }
    public String getUserName() { return get("nickname"); }
    public String getUserIcon() { return get("icon"); }
    public String getUserGender() { return get("gender"); }

    public boolean isValid() {
        return getToken() != null && getUserId() != null;
    }

    public void removeAccount() {
        values.clear();
    }
}
