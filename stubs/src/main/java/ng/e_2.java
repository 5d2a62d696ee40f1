package ng;

/**
 * Stands in for DanmakuFlameMaster's Duration (obfuscated ng.e): how long a comment stays on
 * screen, in milliseconds.
 */
public class e_2 {
    public long a;

    public e_2(long value) {
        this.a = value;
    }
}
