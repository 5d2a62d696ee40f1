/*
 * Produces the HTML page a WebView shows for an article body, plus a JSON snapshot of reader
 * settings. buildPageHtml turns AppConfig's font and text size and the current network type into
 * CSS class names on the wrapping div. It points every stylesheet and script link at one resource
 * root: the bundled assets, a downloaded dist bundle, or the HTML debug folder from CacheDirs.
 */
package app.html;

import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.quavanix.ebook.App;

import app.cache.CacheDirs;

import java.util.HashMap;
import java.util.Map;

import dist.DistManager;
import config.AppConfig;

public abstract class HtmlPages {

    public static String buildPageHtml(String body) {

        // Any font other than the system normal font file selects the alternative class.
        String cpmTag = "defultft";
        if (!TextUtils.equals("fonts/SYSTEM_normal.ttf", AppConfig.getFont())) {
            cpmTag = "songtift";
        }

        String textSize = "fontml";
        // Sizes 0, 1, 3, 4 and 5 map to their own classes; 2 and any other value keep "fontml".
        int size = AppConfig.getTextSize();
        if (size == 0) {
            textSize = "fontexsm";
        } else if (size == 1) {
            textSize = "fontsm";
        } else if (size == 3) {
            textSize = "fontbig";
        } else if (size == 4) {
            textSize = "fontexbig";
        } else if (size == 5) {
            textSize = "fontlabig";
        }

        String networkTag = App.is4GConnected() ? "netfourg" : "netwifi";

        // Resource root: bundled assets unless a downloaded dist bundle is available
        String path = "file:///android_asset";
        if (DistManager.getInstance().isDistReady()) {
            path = "file://" + DistManager.getInstance().getDistDir();
        }

        // Checked after the dist bundle, so the debug folder wins whenever it is enabled.
        if (AppConfig.isHtmlDebugEnabled()) {
            path = "file://" + CacheDirs.getHtmlDebugDir();
        }

        // The first six %s take the resource root and the next five the div classes. body is
        // passed as an argument, so a % inside it is not read as a format specifier. With size 3,
        // a non-system font and a 4G connection the div gets "fontbig songtift modelbai netfourg
        // hasimgs".
        String result = String.format("<!DOCTYPE html>\n"
                        + "<html lang=\"cn\">\n"
                        + "    <head>\n"
                        + "        <meta charset=\"UTF-8\">\n"
                        + "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n"
                        + "        <link rel=\"stylesheet\" href=\"%s/dist/css/font.css\">\n"
                        + "        <link rel=\"stylesheet\" href=\"%s/dist/css/app_new_detail.min.css\">\n"
                        + "        <script src=\"%s/dist/js/jquery-1.8.3.min.js\"></script>\n"
                        + "        <script src=\"%s/dist/js/audioplayer.min.js\"></script>\n"
                        + "        <script src=\"%s/dist/js/app_new_detail.min.js\"></script>\n"
                        + "        <script src=\"%s/dist/js/lazyload.min.js\"></script>\n"
                        + "   </head>\n"
                        + "   <body>\n"
                        + "        <div class=\"app_new_detail %s %s %s %s %s\">%s</div>\n"
                        + "   </body>\n"
                        + "</html>",
                path,
                path,
                path,
                path,
                path,
                path,
                textSize,
                cpmTag,
                "modelbai",
                networkTag,
                "hasimgs",
                body);
        return result;
    }

    public static String buildSettingsJson(boolean textSize, boolean font, boolean night, boolean statusBar) {
        // Only requested keys are added, so with both flags false the result is "{}". With
        // textSize true and size 2 it is {"text_size":"2"}. The font value is "0" for the system
        // font and "1" otherwise.
        Map<String, String> config = new HashMap<String, String>(1);
        if (textSize) {
            config.put("text_size", AppConfig.getTextSize() + "");
        }
        if (font) {
            config.put("font", TextUtils.equals("fonts/SYSTEM_normal.ttf", AppConfig.getFont()) ? "0" : "1");
        }
        return new Gson().toJson(config);
    }

    public static float getZoom(WebView webView) {
        // Returns the WebView's current scale factor unchanged.
        return webView.getScale();
    }

}
