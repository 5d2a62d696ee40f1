/*
 * Describes one push-notification switch as a title, a name, an isOpen string and an
 * isLogoutPushNotification flag, accessed through getters and setters over package-private fields.
 * No Parcel, equality or hashing methods are declared here, so whatever BaseInfo provides applies.
 */
package com.quavanix.ebook.bean;

public class PushSwitchBean extends BaseInfo {

    /**
     * title : string
     * name : string
     * isOpen : string
     * isLogoutPushNotification: true
     */

    String title;
    String name;
    String isOpen;
    /**
     * The flag defaults to false. Its accessors, isLogoutPushNotification and
     * setLogoutPushNotification, follow the JavaBean pattern for a boolean property named
     * logoutPushNotification.
     */
    boolean isLogoutPushNotification;

    public String getIsOpen() {
        return isOpen;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLogoutPushNotification() {
        return isLogoutPushNotification;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setLogoutPushNotification(boolean logoutPushNotification) {
        isLogoutPushNotification = logoutPushNotification;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
