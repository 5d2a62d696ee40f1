/*
 * The class has only getters, so both fields are filled while the JSON is parsed and read
 * afterwards; a field stays null when the JSON lacks it.
 */
package model;

/**
 * A WeChat mini program that a web page asks to open (weChatApplet), parsed from the page's JSON
 * and posted on the event bus: its original id (userName) and the page path in it (path), the
 * names of WeChat's own launch request.
 */
public class AppletInfo {
    private String userName;
    private String path;

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }
}
