package model;

/**
 * A WeChat mini program that a web page asks to open (weChatApplet), parsed from the page's JSON
 * and posted on the event bus.
 */
public class AppletInfo {
}
