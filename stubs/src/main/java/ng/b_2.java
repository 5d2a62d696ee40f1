package ng;

/**
 * Stands in for DanmakuFlameMaster's BaseDanmaku (obfuscated ng.b): one flying comment, with its
 * text (b), text size in pixels (e) and display duration.
 */
public class b_2 {
    public CharSequence b;
    public float e;
    public e_2 duration;

    public b_2(e_2 duration) {
        this.duration = duration;
    }
}
