// Stand-in for Aliyun's VOD player SDK (com.aliyun.vodplayer), which Maven Central does not
// serve: only the members the app calls, written from its callers.
package com.aliyun.vodplayer.media;

/**
 * A source played from its address (a file, http or rtmp url), with a title.
 */
public class AliyunLocalSource {
    private final String source;
    private final String title;

    private AliyunLocalSource(String source, String title) {
        this.source = source;
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;
        private String title;

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(source, title);
        }
    }
}
