package ng;

/**
 * Stands in for DanmakuFlameMaster's DanmakuTimer (obfuscated ng.d): the play clock, in
 * milliseconds.
 */
public class d_2 {
    public long a;
}
